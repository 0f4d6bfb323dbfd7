package com.ellarel.xipc;

/**
 * The class <b>Xipc_GetConnectorName_Imp</b> provides the ability to respond
 * to the standard message "Xipc_GetConnectorName".
 */
class Xipc_GetConnectorName_Imp extends Xif_XipcStd.Xipc_GetConnectorName
{

  /**
   * The default constructor is used to set up a Xipc_GetConnectorName handler 
   * object when it is first being registered.
   */
  public Xipc_GetConnectorName_Imp ()
    {
    }


  /**
   * This constructor stores the connector whose name is reported in the
   * response.
   */
  public Xipc_GetConnectorName_Imp (Xipc_Connector connector)
    {
      // The default constructor leaves m_connector unset; this one supplies the connector read in
      // ProcessMessage.
      m_connector = connector;
    }


  /**
   * The method <b>GetConnectorName</b> returns the connector name as a string.
   */
   String GetConnectorName ()
    {
      // Returns whatever connectorName last held, either filled by ProcessMessage or received in a
      // response.
      return connectorName;
    }


 /**
  * The method <b>ProcessMessage</b> handles the incoming Xipc_GetConnectorName
  * message. It stores the result in the message object and then sends the 
  * response.
  */
  public void ProcessMessage ()
    {
      // The field must be filled before SendTheResponse, since the response carries the handler's
      // current fields.
      connectorName = m_connector.GetConnectorName();
      SendTheResponse();
    }


  Xipc_Connector m_connector;
}
