package com.ellarel.xipc;

/** 
 * The Xipc_MessageHandler_Imp class implements functionality common to all 
 * Xipc messages.  It is a member of the actual classes used to send data.
 */
class Xipc_MessageHandler_Imp implements java.lang.Cloneable
{
  // Constants providing the possible values of message status.
  public static final int e_notSent = 0;
  /**
   * Status values held in m_status. Only the e_* constants are meant to be stored.
   */
  public static final int e_sent = 1;
  public static final int e_error = 2;
  public static final int e_awaitingResponse = 3;
  public static final int e_timedOutOnResponse = 4;
  public static final int e_responseReceived = 5;


  // Accessors for the attributes.

  /**
   * The method <b>GetMessageName</b> returns the name of the message.  If 
   * called on a prototype, the prototype's message name is returned.  If called
   * on an actual message object, the message name from the prototype from
   * which the actual message object was cloned is returned.
   */
  String GetMessageName()
    {
      return m_messageName;
    }


  /**
   * The method <b>DoesRespond</b> returns indication of whether a message requires a
   * response message.  If called on a prototype, the prototype
   * information is returned.  If called on an actual message object, the value
   * from the prototype from which the actual message object was cloned is
   * returned.
   */
  boolean DoesRespond()
    {
      return m_dataResponse;
    }


  /**
   * The method <b>GetPendingId</b> returns the pending id of the object.
   */
  int GetPendingId()
    {
      // A response is matched to its request by this id.
      return m_pendingId;
    }


  /**
   * The method <b>GetMessageStatus</b> returns the current message status of the
   * object.  This value can be one of the e_* constants defined above.
   */
  int GetMessageStatus()
    {
      return m_status;
    }


  /**
   * The method <b>GetConnectionStream</b> returns the connection stream
   * stored for the message.  Note that this function can return the null
   * pointer and that it should be checked.
   */
  Xipc_ConnectionStream GetConnectionStream()
    {
      return m_stream;
    }


  /**
   * The method <b>SetMessageName</b> sets the 
   * name of the handler.  If it is called on a prototype, the prototype's
   * name is set.  If it is called on a filled form of a prototype, the
   * filled form's name is set.
   */
  void SetMessageName(String messageName)
    {
      m_messageName = messageName;
    }


  /**
   * The method <b>SetDoesRespond</b> declares if a message requires a response
   * message.  If it is called on a prototype, the prototype's response
   * attribute is set.  If it is called on a filled form of a prototype, the
   * filled form's response attribute is set.
   */
  void SetDoesRespond(boolean doesRespond)
    {
      m_dataResponse = doesRespond;
    }


  /**
   * The method <b>SetPendingId</b> sets the 
   * pending id of the object.
   */
  void SetPendingId(int id)
    {
      // The id must equal the one a response carries for the two to be paired.
      m_pendingId = id;
    }


  /**
   * The method <b>SetMessageStatus</b> sets the current 
   * message status of the object.  This value can be one of the e_* constants
   * defined above.
   */
  void SetMessageStatus(int messageStatus)
    {
      m_status = messageStatus;
    }


  /**
   * The method <b>SetConnectionStream</b> sets the connection stream
   * stored for the message.
   */
  void SetConnectionStream(Xipc_ConnectionStream connectionStream)
    {
      m_stream = connectionStream;
    }


  /**
   * The <b>clone</b> method implements a custom Java clone routine for the 
   * message handler implementation class.  All members of this 
   * object are scalar, immutable (string) or shared references, so Java's
   * built-in clone functionality is used.
   */
  public Object clone()
    {
      try {
        // A shallow copy. Name, response flag, pending id and status are copied by value, but the
        // clone and the original share the same m_stream object.
        return (Xipc_MessageHandler_Imp)super.clone();
      } 
      catch (CloneNotSupportedException e) 
      {
        return null;
      }
    }


  // Attributes.

  /**
   * The <b>m_messageName</b> string contains the name of the message handler.
   */
  String m_messageName;


  /** 
   * The <b>m_dataResponse</b> value indicates if this message requires a
   * response.
   */
  boolean m_dataResponse;


  /**
   * The <b>m_pendingId</b> indicates the ID with which a response must match
   * in order to be identified as a response to this message.
   */
  int m_pendingId;

  
  /**
   * The <b>m_status</b> attribute stores the current status of the message.
   */
  int m_status;


  /**
   * The <b>m_stream</b> attribute stores the communications stream
   * associated with this message.
   */
  Xipc_ConnectionStream m_stream;
}
