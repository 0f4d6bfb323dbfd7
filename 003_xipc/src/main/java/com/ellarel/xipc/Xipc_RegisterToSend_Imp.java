package com.ellarel.xipc;

/**
 * The class <b>Xipc_RegisterToSend_Imp</b> handles the Xipc_RegisterToSend
 * message, which asks the receiving connector to register a particular
 * message for reception on the connection.
 */
class Xipc_RegisterToSend_Imp extends Xif_XipcStd.Xipc_RegisterToSend
{
  /**
   * The default constructor is used to set up a 
   * Xipc_RegisterToSend handler object when it is first being registered.
   */
  public Xipc_RegisterToSend_Imp ()
    {
    }


  /**
   * The method <b>GetResult</b> returns the result of the registration.
   */
  int GetResult()
    {
      // Holds the value RegisterMessageForReception returned, or the value received in a response.
      return result;
    }


  /** 
   * The method <b>SetMessageNameToRegister</b> is used to provide the message
   * name to be registered.
   */
  void SetMessageNameToRegister (String messageName)
    {
      // Sets the field that ProcessMessage passes to RegisterMessageForReception on the receiving
      // side.
      MessageName = messageName;
    }


  /**
   * The method <b>ProcessMessage</b> handles the "Register to send" message.
   *
   * The method simply calls the connection stream method to register the 
   * requested message for reception on the given connection stream, and
   * then sends the response.
   */
  public void ProcessMessage ()
    {
      Xipc_ConnectionStream_Imp connectionStreamImp =
        GetConnectionStream().GetImp();
      // The result is stored before SendTheResponse so that the response carries it.
      result = connectionStreamImp.RegisterMessageForReception(MessageName);
      SendTheResponse ();
    }
}
