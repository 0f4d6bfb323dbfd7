package com.ellarel.xipc;

/**
 * The class <b>Xipc_ListenToConnection</b> provides functionality for the
 * thread listening on the connection stream.  It executes a simple loop in
 * which the next message is taken from the socket and then processed.
 *
 * This thread will stop when the connection is closed, on a socket error,
 * on a read underrun, or when StopRunning() is called.
 */
class Xipc_ListenToConnection extends Thread
{
  Xipc_ListenToConnection (Xipc_ConnectionStream_Imp connectionStreamImp)
    {
      m_connectionStreamImp = connectionStreamImp;
    }


  /**
   * The method <b>StopRunning</b> is invoked if something has gone wrong.
   * Specifically, this method should be called when it is impossible to
   * notify anyone outside this thread through the normal channels.  It
   * breaks the loop, ending the thread, so that someone still has a chance
   * to get to it.
   */
  void StopRunning()
    {
      // The flag is only read between messages, so a thread blocked in ReceiveMessage keeps
      // waiting until that call returns or throws.
      m_keepRunning = false;
    }


  /**
   * The method <b>run</b> executes the loop ListenToConnection, receiving
   * messages from the connection stream.  It exits the loop on a connection
   * closed, socket error or read underrun exception, or when StopRunning()
   * has been called, and then closes the connection stream.
   */
  public void run()
    {
      // Every exit, by break or through StopRunning, falls through to the close call below.
      while (m_keepRunning)
      {
        try 
        {
          // Process the next single message.
          m_connectionStreamImp.ReceiveMessage ();
        }
        catch (Xipc_Exception ex)
        {
          // The purpose of these exceptions is to get us out of the loop
          // so we can clean things up and get out.
          if (ex.GetExceptionType() == Xipc_Exception.ConnectionClosed)
          {
            // ConnectionClosed, SocketError and ReadUnderrun end the loop.
            break;
          }
          else if (ex.GetExceptionType() == Xipc_Exception.SocketError)
          {
            break;
          }
          else if (ex.GetExceptionType() == Xipc_Exception.ReadUnderrun)
          {
            break;
          }
          else
          {
            // Null, WriteUnfulfilled or any other code is only logged, and the loop reads the next
            // message.
            System.out.println ("Exception caught in Xipc_Connector_ListenToConnections::run.");
            System.out.println (ex.getLocalizedMessage());
          }
        }
      }

      // Close the connection stream.
      m_connectionStreamImp.CloseConnection (false/* non-informative */, 
                                             false/* internal close */);
    }


  /**
  * The <b>m_keepRunning</b> attribute is a boolean that is true whenever 
  * the processing loop should be executing.  It is set by StopRunning().
  */
  volatile boolean m_keepRunning = true;


  /**
   * The <b>m_connectionStreamImp</b> attribute is the connection stream for
   * the thread that is executing in this object.  It is used to call 
   * methods in the connection stream.
   */
  Xipc_ConnectionStream_Imp m_connectionStreamImp;
}
