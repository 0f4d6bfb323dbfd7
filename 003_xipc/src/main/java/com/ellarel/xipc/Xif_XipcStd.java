package com.ellarel.xipc;

//---------------------------------------------------------------------------
// The standard messages exchanged by every pair of connected peers.
//---------------------------------------------------------------------------

public interface Xif_XipcStd
{
	//-----------------------------------------------------------------------
	// Xipc_GetConnectorName : The handler for this message gets the
	// connector name from the peer to whom it is connected.
	//-----------------------------------------------------------------------

	public static class Xipc_GetConnectorName extends Xipc_MessageHandler
	{
		protected String connectorName;

		public Xipc_GetConnectorName()
		{
			SetMessageName("XipcStd::Xipc_GetConnectorName");
			SetDoesRespond(true);
		}

		public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{}

		public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{}

		public void ProcessMessage()
		{}

		public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			stream.Write(connectorName);
		}

		public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			connectorName = stream.ReadString();
		}
	}

	//-----------------------------------------------------------------------
	// Xipc_RegisterToSend : The handler for this message tells the peer
	// which messages are possible from this host, and returns an ID which is
	// used to generate that message.
	//-----------------------------------------------------------------------

	public static class Xipc_RegisterToSend extends Xipc_MessageHandler
	{
		protected String MessageName;
		protected int result;

		public Xipc_RegisterToSend()
		{
			SetMessageName("XipcStd::Xipc_RegisterToSend");
			SetDoesRespond(true);
		}

		public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			stream.Write(MessageName);
		}

		public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			MessageName = stream.ReadString();
		}

		public void ProcessMessage()
		{}

		public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			stream.Write(result);
		}

		public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			result = stream.Readint();
		}
	}

	//-----------------------------------------------------------------------
	// Xipc_CanConnectionHandleMessage : The peer uses this to see if a
	// particular message is supported.
	//-----------------------------------------------------------------------

	public static class Xipc_CanConnectionHandleMessage extends Xipc_MessageHandler
	{
		protected String MessageName;
		protected int result;

		public Xipc_CanConnectionHandleMessage()
		{
			SetMessageName("XipcStd::Xipc_CanConnectionHandleMessage");
			SetDoesRespond(true);
		}

		public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			stream.Write(MessageName);
		}

		public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			MessageName = stream.ReadString();
		}

		public void ProcessMessage()
		{}

		public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			stream.Write(result);
		}

		public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{
			result = stream.Readint();
		}
	}

	//-----------------------------------------------------------------------
	// Xipc_CloseConnection : The handler for this message closes the
	// connection. It carries no data and expects no response.
	//-----------------------------------------------------------------------

	public static class Xipc_CloseConnection extends Xipc_MessageHandler
	{
		public Xipc_CloseConnection()
		{
			SetMessageName("XipcStd::Xipc_CloseConnection");
			SetDoesRespond(false);
		}

		public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{}

		public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception
		{}

		public void ProcessMessage()
		{}
	}
}
