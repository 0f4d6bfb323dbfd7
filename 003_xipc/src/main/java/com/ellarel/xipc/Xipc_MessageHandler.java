package com.ellarel.xipc;

/** 
 * The Xipc_MessageHandler class is the base class for all messages
 * that can be sent and received by the interconnector.
 * Attributes and methods common to all message definitions are implemented
 * here.  Note that message definition behaviors are implemted mostly from
 * the "ptototype" objects.  These objects get cloned and then filled with the
 * appropriate data.
 */
public abstract class Xipc_MessageHandler implements java.lang.Cloneable
{
  /**
   * The <b>s_blockIndefinitely</b> constant is used to indicate that a given
   * operation should block indefinitely until it completes successfully.
   */
  static final public long s_blockIndefinitely = 0l;


  /**
   * The <b>GetMessageName</b> method returns the name of the handler.  If it
   * is called on a prototype, the prototype's name is returned.  If it is
   * called on a filled form of a prototype, the filled form's name is returned.
   */
  public String GetMessageName()
    {
      // Name, response flag and stream live in m_imp, so each clone carries its own copies.
      return m_imp.GetMessageName();
    }


  /** 
   * The <b>GetConnectionStream</b> method returns a pointer to the connection
   * stream through which the handler should communicate.  When handling a
   * newly received request, it is the connection from which the request 
   * came.  When handling a response, it is the connection communicating the
   * request that caused this response.
   */
  public Xipc_ConnectionStream GetConnectionStream()
    {
      return m_imp.GetConnectionStream();
    }


  /**
   * The method <b>DoesRespond</b> returns indication of whether a message requires a
   * response message.  This is declared in the base class because it is used to
   * simplify the message prototypes.
   */
  public boolean DoesRespond()
    {
      return m_imp.DoesRespond();
    }


  /**
   * The method <b>GetImp</b> returns the message handler imp object, from which
   * all methods can be obtained.
   */
  Xipc_MessageHandler_Imp GetImp()
    {
      return m_imp;
    }


  /**
   * The method <b>SetMessageName</b> sets the 
   * name of the handler.  If it is called on a prototype, the prototype's
   * name is set.  If it is called on a filled form of a prototype, the
   * filled form's name is set.
   */
  protected void SetMessageName(String messageName)
    {
      m_imp.SetMessageName(messageName);
    }


  /**
   * The method <b>SetDoesRespond</b> declares if a message requires a response
   * message.  If it is called on a prototype, the prototype's response
   * attribute is set.  If it is called on a filled form of a prototype, the
   * filled form's response attribute is set.
   */
  protected void SetDoesRespond(boolean doesRespond)
    {
      m_imp.SetDoesRespond(doesRespond);
    }


  /**
   * The method <b>SendTheMessage</b> is used to send a new message through
   * the given connection stream, optionally waiting for a response.
   *
   * Information about the message itself should have been read into the
   * message handler prior to this call.  The choice of handlers to use is made
   * by the caller.
   */
  public boolean SendTheMessage(Xipc_ConnectionStream requestor,
                                boolean waitForResponse,
                                int blockingTime) 
    {
      // The connection stream performs the send. This method only passes itself along.
      return requestor.SendTheMessage (this, waitForResponse, blockingTime);
    }

  
  /**
   * The method <b>SendTheMessage</b> is used to send a new message without
   * waiting for a response.  The application continues executing without
   * delay.  This method handles the case in which no response message is
   * expected.  If the method is called, the response is ignored.
   */
  public boolean SendTheMessage (Xipc_ConnectionStream requestor)
    {
      // Always sends with waitForResponse false.
      return SendTheMessage (requestor, false, 42);
    }


  /**
   * The method <b>SendMessageData</b> sends the data in the parameter attributes
   * via the given connection stream.  
   */
  public abstract void SendMessageData(Xipc_ConnectionStream connectionStream) throws Xipc_Exception;


  /**
   * The method <b>ReceiveMessageData</b> receives data into the appropriate
   * parameter attributes at this point in the message data stream.
   */
  public abstract void ReceiveMessageData(Xipc_ConnectionStream connectionStream) throws Xipc_Exception;


  /**
   * The default method <b>ProcessMessage</b> does nothing.  This method
   * should be overridden in derived classes to provide functionality that
   * occurs when the message is received.  The class already knows about the
   * parameters that were given with the message and it has a handle to the
   * requestor's connection stream.  
   */
  public void ProcessMessage()
    {
      /* do nothing */
    }


  /**
   * The method <b>SendTheResponse</b> is used to send the response for 
   * messages that require responses.  Specifically, if the message being 
   * handled expects a response, then this method should be used to send
   * that response.  The object will already have been filled with the
   * appropriate response data, and the connection stream object will be
   * pointing to the requestor's connection stream.  The pending id identifies
   * the request being answered.
   */
  public boolean SendTheResponse() 
    {
      // If the message does not respond, then do nothing.
      if (DoesRespond() != true) 
        return false;

      // If the connection stream does not exist, then do nothing.
      Xipc_ConnectionStream_Imp connectionStreamImp =
        m_imp.GetConnectionStream().GetImp();
      // Reached only for handlers whose DoesRespond is true. Others return false without sending
      // anything.
      if (connectionStreamImp == null)
        return false;

      // Ask the connection stream to send the response.
      return connectionStreamImp.SendTheResponse (m_imp.GetPendingId(), this);
    }


  /**
   * The method <b>SendResponseData</b> sends the data in the response parameter
   * attributes via the given connection stream.  
   */
  public void SendResponseData(Xipc_ConnectionStream connectionStream ) throws Xipc_Exception
    {
      // The default does nothing.
      return;
    }


  /** 
   * The method <b>ReceiveResponseData</b> receives the Xipc response message
   * data for the handler object from the given connection stream.  The object
   * should already have the pending id set, so that it can be found by the
   * incoming data handler.  This call should store into the parameter attributes
   * at the appropriate point in the connection's incoming data stream.
   */
  public void ReceiveResponseData (Xipc_ConnectionStream connectionStream) throws Xipc_Exception
    {
      // The default does nothing.
      return;
    }


  /** 
   * The method <b>ProcessResponse</b> does nothing.  It is overridden in a derived
   * class to react to the response from the response message.
   */
  public void ProcessResponse()
    {
      /* do nothing */
    }


  /**
   * The method <b>clone</b> uses Java's object cloning capability to produce
   * an identical but distinct object.
   */
  public Object clone() {
    // m_imp is cloned separately because super.clone copies only the reference. Without that, a
    // clone and its prototype would share name, pending id, status and stream, and filling one
    // would change the other.
    try 
    {
      // Use Java's clone capability to clone the object.
      Xipc_MessageHandler retval = (Xipc_MessageHandler)super.clone();

      // Use the custom clone method to clone the object's contents.
      retval.m_imp = (Xipc_MessageHandler_Imp)m_imp.clone();

      // Return the created clone.
      return retval;
    }
    catch (CloneNotSupportedException e) {
      // super.clone cannot throw here because this class implements Cloneable.
      return null;
    }
  }



  // Attributes.

  /**
   * The <b>m_imp</b> attribute contains the message handler implementaion object.
   * Note that the message attribute request data are not included inside
   * this class, as they are defined by the derived class.
   */
  protected Xipc_MessageHandler_Imp m_imp = new Xipc_MessageHandler_Imp();
}
