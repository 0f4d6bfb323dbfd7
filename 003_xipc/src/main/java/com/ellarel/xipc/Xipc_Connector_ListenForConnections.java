package com.ellarel.xipc;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The class <b>Xipc_Connector_ListenForConnections</b> provides the background
 * functionality for listening for a connection on a listener socket.  This
 * listening capability is implemented as a thread, which just listens for a
 * connection with the <b>accept</b> call.
 */
class Xipc_Connector_ListenForConnections extends Thread
{
  Xipc_Connector_ListenForConnections (Xipc_Connector_Imp connectorImp,
                                       ServerSocket socket)
    {
      m_connectorImp = connectorImp;
      m_socket = socket;
    }


  /**
   * The method <b>run</b> waits for a single connection on the listener
   * socket and passes it to the connector implementation.  If the wait
   * times out, the connector is notified.
   */
  public void run() 
    {
      // accept blocks up to the socket's timeout. Only one connection is taken; afterwards the
      // thread ends and the socket stays open.
      try 
      {
        // Accept this connection.
        Socket newSocket = m_socket.accept ();

        // The connection has been accepted.  Now pass it back to
        // the wrapper to set up the connection.
        m_connectorImp.AcceptConnection (newSocket);
      }
      catch (InterruptedIOException ex)
      {
        // A timeout from setSoTimeout is a SocketTimeoutException, an InterruptedIOException, so
        // it lands here and not in the general branch. This catch must stay first.
        System.out.println ("Exception caught in Xipc_Connector_ListenForConnections::run.");
        System.out.println (ex.getLocalizedMessage());
        m_connectorImp.m_connector.ListenerTimedOut();
      }
      catch (IOException ex)
      {
        // Other failures, such as the socket being closed by finalize, are only logged, and the
        // connector is not notified.
        System.out.println ("Exception caught in Xipc_Connector_ListenForConnections::run.");
        System.out.println (ex.getLocalizedMessage());
      }
    }

  // The associated connector implementation object.
  Xipc_Connector_Imp m_connectorImp;

  // The socket on which the listener listens for connections.
  ServerSocket m_socket;
}
