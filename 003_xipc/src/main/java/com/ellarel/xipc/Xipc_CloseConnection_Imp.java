package com.ellarel.xipc;

//---------------------------------------------------------------------------
// This class handles a message to close a connection.
//---------------------------------------------------------------------------

class Xipc_CloseConnection_Imp extends Xif_XipcStd.Xipc_CloseConnection
{
	public Xipc_CloseConnection_Imp()
	{}

	public void ProcessMessage()
	{
		GetConnectionStream().GetImp().m_listenToConnectionThread.StopRunning();
	}
}
