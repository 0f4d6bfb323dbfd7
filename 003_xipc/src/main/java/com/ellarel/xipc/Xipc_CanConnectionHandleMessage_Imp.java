package com.ellarel.xipc;

//---------------------------------------------------------------------------
// The Xipc_CanConnectionHandleMessage_Imp class asks the peer whether it
// can handle a message, and answers such questions from the peer.
//---------------------------------------------------------------------------

class Xipc_CanConnectionHandleMessage_Imp extends Xif_XipcStd.Xipc_CanConnectionHandleMessage
{
	//-----------------------------------------------------------------------
	// This constructor sets m_connector so we know where to check.
	//-----------------------------------------------------------------------

	public Xipc_CanConnectionHandleMessage_Imp(Xipc_Connector connector)
	{
		m_connector = connector;
	}

	public Xipc_CanConnectionHandleMessage_Imp()
	{}

	//-----------------------------------------------------------------------
	// GetResult : Returns the answer received from the peer.
	//-----------------------------------------------------------------------

	int GetResult()
	{
		return result;
	}

	//-----------------------------------------------------------------------
	// SetQueryMessageName : Sets the name of the message about which to ask.
	//-----------------------------------------------------------------------

	void SetQueryMessageName(String MessageName)
	{
		this.MessageName = MessageName;
	}

	//-----------------------------------------------------------------------
	// ProcessMessage : This just checks registered handlers for a handler by
	// the desired name, and sends the answer back.
	//-----------------------------------------------------------------------

	public void ProcessMessage()
	{
		if (m_connector.CanHandleMessage(MessageName))
			result = 1;
		else
			result = 0;
		SendTheResponse();
	}

	//-----------------------------------------------------------------------
	// The Connector pointer...
	//-----------------------------------------------------------------------

	Xipc_Connector m_connector;

}
