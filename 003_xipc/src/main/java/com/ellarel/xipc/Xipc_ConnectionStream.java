package com.ellarel.xipc;

//---------------------------------------------------------------------------
// The connection stream class which is passed around. All real activities
// are actually taken care of by the imp class, the pointer to which is
// stored in m_imp.
//---------------------------------------------------------------------------

public class Xipc_ConnectionStream
{
	//-----------------------------------------------------------------------
	// The constructor passes it to the imp, and the destructor is just there.
	// All real action is taken care of in the imp class.
	//-----------------------------------------------------------------------

	public Xipc_ConnectionStream(Xipc_Connector connector)
	{
		m_imp = new Xipc_ConnectionStream_Imp(this, connector);
	}

	protected void finalize()
	{
	}

	//-----------------------------------------------------------------------
	// GetOtherConnectorName : Passes the call to the imp class.
	//-----------------------------------------------------------------------

	public String GetOtherConnectorName()
	{
		return m_imp.GetOtherConnectorName();
	}

	//-----------------------------------------------------------------------
	// GetImp : Returns the Imp pointer.
	//-----------------------------------------------------------------------

	protected Xipc_ConnectionStream_Imp GetImp()
	{
		return m_imp;
	}

	//-----------------------------------------------------------------------
	// SendTheMessage : Passes the call to the imp class.
	//-----------------------------------------------------------------------

	public boolean SendTheMessage(Xipc_MessageHandler handler, boolean waitForResponse, long timeoutMS)
	{
		return m_imp.SendTheMessage(handler, waitForResponse, timeoutMS);
	}

	//-----------------------------------------------------------------------
	// CanConnectionHandleMessage : Passes the call to the imp.
	//-----------------------------------------------------------------------

	public boolean CanConnectionHandleMessage(String messageName)
	{
		return m_imp.CanConnectionHandleMessage(messageName);
	}

	//-----------------------------------------------------------------------
	// CloseConnection : Passes the call to the imp.
	//-----------------------------------------------------------------------

	public void CloseConnection(boolean notify, boolean wait)
	{
		m_imp.CloseConnection(notify, wait);
	}

	//-----------------------------------------------------------------------
	// CloseConnection : As above, but passes defaults.
	//-----------------------------------------------------------------------

	public void CloseConnection()
	{
		boolean notify = true;
		boolean wait = true;
		m_imp.CloseConnection(notify, wait);
	}

	//-----------------------------------------------------------------------
	// SkipBytes : Not yet implemented.
	//-----------------------------------------------------------------------

	public void SkipBytes(int n)
	{}

	//-----------------------------------------------------------------------
	// The reads and writes are all actually handled by the imp class.
	//-----------------------------------------------------------------------

	public byte Readbyte() throws Xipc_Exception
	{
		return m_imp.ReadByte();
	}

	public void Write(byte x) throws Xipc_Exception
	{
		m_imp.WriteByte(x);
	}

	public short Readshort() throws Xipc_Exception
	{
		return m_imp.ReadShort();
	}

	public void Write(short x) throws Xipc_Exception
	{
		m_imp.WriteShort(x);
	}

	public int Readint() throws Xipc_Exception
	{
		return m_imp.ReadInt32();
	}

	public void Write(int x) throws Xipc_Exception
	{
		m_imp.WriteInt32(x);
	}

	public long Readlong() throws Xipc_Exception
	{
		return m_imp.ReadInt64();
	}

	public void Write(long x) throws Xipc_Exception
	{
		m_imp.WriteInt64(x);
	}

	public float Readfloat() throws Xipc_Exception
	{
		return m_imp.ReadFloat();
	}

	public void Write(float x) throws Xipc_Exception
	{
		m_imp.WriteFloat(x);
	}

	public double Readdouble() throws Xipc_Exception
	{
		return m_imp.ReadDouble();
	}

	public void Write(double x) throws Xipc_Exception
	{
		m_imp.WriteDouble(x);
	}

	public String ReadString() throws Xipc_Exception
	{
		return m_imp.ReadString();
	}

	public void Write(String s) throws Xipc_Exception
	{
		m_imp.WriteString(s);
	}

	//-----------------------------------------------------------------------
	// DATA MEMBERS
	// m_imp : The implementation object which does the real work.
	//-----------------------------------------------------------------------

	protected Xipc_ConnectionStream_Imp m_imp;
}
