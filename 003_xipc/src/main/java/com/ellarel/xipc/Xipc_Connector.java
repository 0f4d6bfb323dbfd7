package com.ellarel.xipc;

//---------------------------------------------------------------------------
// The connector class which will only be subclassed if the programmer
// wants the connector to do something fancy.
//---------------------------------------------------------------------------

public class Xipc_Connector
{
	//-----------------------------------------------------------------------
	// Some unnamed, unglobal constants are as follows.
	//-----------------------------------------------------------------------

	public static final String s_addressLocalMachine = new String("localhost");
	public static final String s_addressAny = new String("XIPC INADDR_ANY");
	public static final int s_doesNotListen = 1 << 10;
	public static final int s_getPortDynamically = 0;
	public static final int s_listenIndefinitely = -1;
	public static final int s_systemMaxConnections = 1 << 10;

	//-----------------------------------------------------------------------
	// The constructor has the option to initialize the connector name, and
	// it always creates a pointer to a new imp.
	//-----------------------------------------------------------------------

	public Xipc_Connector()
	{
		m_imp.Initialize();
	}

	public Xipc_Connector(String name)
	{
		SetConnectorName(name);
		m_imp.Initialize();
	}

	//-----------------------------------------------------------------------
	// There is nothing to do here, but there is room for subclasses to do
	// something if they want.
	//-----------------------------------------------------------------------

	protected void finalize() {}

	//-----------------------------------------------------------------------
	// The following methods all just are direct passes of the call to the
	// imp class. For this reason, they will not be further documented
	// here.
	//-----------------------------------------------------------------------

	public String GetConnectorName()
	{
		return m_imp.GetConnectorName();
	}

	public int GetListenerPort()
	{
		return m_imp.GetListenerPort();
	}

	public int GetNumberOfActiveConnections()
	{
		return m_imp.GetNumberOfActiveConnections();
	}

	public int GetTotalNumberOfConnections()
	{
		return m_imp.GetTotalNumberOfConnections();
	}

	public Xipc_ConnectionStream GetConnectionStream(int index)
	{
		return m_imp.GetConnectionStream(index);
	}

	public Xipc_ConnectionStream GetConnectionStream(String connectorName)
	{
		return m_imp.GetConnectionStream(connectorName);
	}

	Xipc_Connector_Imp GetImp()
	{
		return m_imp;
	}

	public void SetConnectorName(String name)
	{
		m_imp.SetConnectorName(name);
	}

	public void SetListenerPort(int port)
	{
		m_imp.SetListenerPort(port);
	}

	public boolean RegisterMessageHandler(Xipc_MessageHandler handler)
	{
		return m_imp.RegisterMessageHandler(handler);
	}

	public boolean CanHandleMessage(String MessageName)
	{
		return m_imp.CanHandleMessage(MessageName);
	}

	public boolean ListenForConnections(int port)
	{
		m_imp.SetListenerPort(port);
		return m_imp.ListenForConnections(s_listenIndefinitely);
	}

	int ListenForConnections(String address, int port, int maxConnections, int timeoutMS) throws Xipc_Exception
	{
		return m_imp.ListenForConnections(address, port, maxConnections, timeoutMS);
	}

	public void ListenerTimedOut()
	{}

	public void ListenerConnected(Xipc_ConnectionStream stream)
	{}

	public Xipc_ConnectionStream ConnectTo(int port, String address)
	{
		return m_imp.ConnectTo(port, address);
	}

	public Xipc_ConnectionStream ConnectTo(int port)
	{
		return m_imp.ConnectTo(port, null);
	}

	public int BroadcastMessage(Xipc_MessageHandler handler)
	{
		return m_imp.BroadcastMessage(handler);
	}

	public void CloseAllConnections()
	{
		m_imp.CloseAllConnections(true, true);
	}

	public void ConnectionClosedRemotely(Xipc_ConnectionStream stream)
	{}

	public void ConnectionClosed(Xipc_ConnectionStream stream)
	{}

	protected Xipc_Connector_Imp m_imp = new Xipc_Connector_Imp(this);
}
