package com.ellarel.xipc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

//---------------------------------------------------------------------------
// The connection stream implementation class. All interesting stuff
// happens here.
//---------------------------------------------------------------------------

class Xipc_ConnectionStream_Imp
{
	//-----------------------------------------------------------------------
	// The constructor registers the RegisterToSend message for reception,
	// so the peer can register the messages it wants to send.
	//-----------------------------------------------------------------------

	Xipc_ConnectionStream_Imp(Xipc_ConnectionStream stream, Xipc_Connector connector)
	{
		m_stream = stream;
		m_connectorImp = connector.GetImp();
		String messageName = new String(m_connectorImp.GetRegisterToSendHandler().GetMessageName());
		int id = RegisterMessageForReception(messageName);
		m_messageTypeIds.put(messageName, new Integer(id));
	}

	//-----------------------------------------------------------------------
	// Nothing to release here.
	//-----------------------------------------------------------------------

	protected void finalize()
	{
	}

	//-----------------------------------------------------------------------
	// GetOtherConnectorName : Sends a message to the other connector
	// requesting its name, and returns either the other connector name or a
	// string indicating failure to get one.
	//-----------------------------------------------------------------------

	String GetOtherConnectorName()
	{
		Xipc_GetConnectorName_Imp handler = new Xipc_GetConnectorName_Imp();
		if (SendTheMessage(handler, true, s_responseTimeout))
			return handler.GetConnectorName();
		else
			return "Failed to get other connector name";
	}

	//-----------------------------------------------------------------------
	// GetSendId : Returns the peer's type ID for a message name. On first
	// use the name is registered with the peer, and the table that points
	// Host message names to Peer message type IDs is updated; a failed
	// registration is stored as -1.
	//-----------------------------------------------------------------------

	int GetSendId(String MessageName)
	{
		if ( ! m_messageTypeIds.containsKey(MessageName) )
		{
			Xipc_RegisterToSend_Imp handler = new Xipc_RegisterToSend_Imp();
			handler.SetMessageNameToRegister(MessageName);
			if (SendTheMessage(handler, true, s_responseTimeout))
				m_messageTypeIds.put(MessageName, new Integer(handler.GetResult()));
			else
				m_messageTypeIds.put(MessageName, new Integer(-1));
		}
		return ((Integer) m_messageTypeIds.get(MessageName)).intValue();
	}

	//-----------------------------------------------------------------------
	// CanConnectionHandleMessage : Asks the peer whether it can handle the
	// named message.
	//-----------------------------------------------------------------------

	boolean CanConnectionHandleMessage(String messageName)
	{
		Xipc_CanConnectionHandleMessage_Imp ch = new Xipc_CanConnectionHandleMessage_Imp();
		ch.SetQueryMessageName(messageName);
		if (SendTheMessage(ch, true, s_responseTimeout))
			return (ch.GetResult() == 1);
		else
			return false;
	}

	//-----------------------------------------------------------------------
	// SetSocket : Sets the socket to a new socket by the provided pointer.
	//-----------------------------------------------------------------------

	void SetSocket(Socket socket) throws Xipc_Exception
	{
		m_socket = socket;

		try
		{
			m_input = m_socket.getInputStream();
			m_output = m_socket.getOutputStream();
		}
		catch (IOException e)
		{
			System.out.println("Exception caught in Xip_ConnectionStream_Imp::SetSocket.");
			System.out.println(e.getLocalizedMessage());
			throw new Xipc_Exception(Xipc_Exception.SocketError);
		}
	}

	//-----------------------------------------------------------------------
	// RegisterMessageForReception : This checks that the connector is
	// registered to receive the indicated message name, and returns a
	// receive ID if the message is recognized, or a -1 if it is not.
	//-----------------------------------------------------------------------

	int RegisterMessageForReception(String messageName)
	{
		Xipc_MessageHandler handler = m_connectorImp.GetHandler(messageName);
		if (handler != null)
		{
			m_messageHandlers.add(handler);
			return m_messageHandlers.size();
		}
		else
			return -1;
	}

	//-----------------------------------------------------------------------
	// StartListening : Starts the thread which listens to the connection
	// and passes each message on to the correct handler.
	//-----------------------------------------------------------------------

	void StartListening()
	{
		m_listenToConnectionThread = new Xipc_ListenToConnection(this);
		m_listenToConnectionThread.start();
	}

	//-----------------------------------------------------------------------
	// SendTheMessage : Calls SendHelper. If the message has a response to the
	// function, a wait on the handler is initiated, with notify to be issued
	// when the response is received. The handler object serves as its own
	// mutex/condition.
	//-----------------------------------------------------------------------

	boolean SendTheMessage(Xipc_MessageHandler handler, boolean doesResponse, long maxWaitTime)
	{
		Xipc_MessageHandler_Imp handlerImp = handler.GetImp();
		handlerImp.SetConnectionStream(m_stream);
		int typeId = GetSendId(handler.GetMessageName());
		if (typeId == -1)
			return false;

		if (doesResponse && handler.DoesRespond())
		{
			synchronized (handler)
			{
				SendHelper(handler, typeId);
				if (handlerImp.GetMessageStatus() == Xipc_MessageHandler_Imp.e_error)
					return false;
				handlerImp.SetMessageStatus(Xipc_MessageHandler_Imp.e_awaitingResponse);
				try
				{
					long deadline = System.currentTimeMillis() + maxWaitTime;
					while (handlerImp.GetMessageStatus() == Xipc_MessageHandler_Imp.e_awaitingResponse)
					{
						long remaining = deadline - System.currentTimeMillis();
						if (maxWaitTime > 0 && remaining <= 0)
							break;
						handler.wait(maxWaitTime > 0 ? remaining : maxWaitTime);
					}
				}
				catch (InterruptedException e)
				{
					handlerImp.SetMessageStatus(Xipc_MessageHandler_Imp.e_error);
					return false;
				}
				if (handlerImp.GetMessageStatus() == Xipc_MessageHandler_Imp.e_awaitingResponse)
				{
					handlerImp.SetMessageStatus(Xipc_MessageHandler_Imp.e_timedOutOnResponse);
					return false;
				}
			}
		}
		else
		{
			SendHelper(handler, typeId);
			if (handlerImp.GetMessageStatus() == Xipc_MessageHandler_Imp.e_error)
				return false;
		}
		return true;
	}

	//-----------------------------------------------------------------------
	// SendHelper : Writes the type ID, a pending ID if a response is
	// expected, and the message data.
	//-----------------------------------------------------------------------

	void SendHelper(Xipc_MessageHandler handler, int typeId)
	{
		synchronized (m_stream)
		{
			try {
				m_stream.Write(typeId);

				// Here we check if the handler requires a response, if so, then we need to generate
				// a pending ID and add to a special queues so that we can match up responses.

				if (handler.DoesRespond())
				{
					int pendingId;
					synchronized (m_pendingHandlers)
					{
						m_pendingHandlers.add(handler);
						pendingId = m_nextPendingIndex++;
					}
					m_stream.Write(pendingId);
				}

				handler.SendMessageData(m_stream);
				handler.GetImp().SetMessageStatus(Xipc_MessageHandler_Imp.e_sent);
			} catch (Xipc_Exception e) {
				handler.GetImp().SetMessageStatus(Xipc_MessageHandler_Imp.e_error);
			}
		}
	}

	//-----------------------------------------------------------------------
	// SendTheResponse : Pushes a response handler down to the Peer. The
	// return value is presently just useless.
	//-----------------------------------------------------------------------

	boolean SendTheResponse(int pendingId, Xipc_MessageHandler handler)
	{
		synchronized (m_stream) {
			try {
				m_stream.Write(-pendingId);
				handler.SendResponseData(m_stream);
			} catch (Xipc_Exception e) {}
		}
		return true;
	}

	//-----------------------------------------------------------------------
	// ReceiveMessage : This is usually called from the
	// Xipc_ListenToConnection class, and causes a message to be received.
	//-----------------------------------------------------------------------

	void ReceiveMessage() throws Xipc_Exception
	{
		Xipc_MessageHandler handler;
		int typeId = m_stream.Readint();

		// This just helps us decide if we have a handler or response.

		if (typeId < 0)
		{
			synchronized(m_pendingHandlers)
			{
				// Find the pending handler that this response answers.

				int handlerIndex = (-typeId) - m_pendingPopCount;
				handler = (Xipc_MessageHandler) m_pendingHandlers.set(handlerIndex, null);
			}
			CleanPendingQueue();

			handler.ReceiveResponseData(m_stream);

			synchronized (handler)
			{
				handler.GetImp().SetMessageStatus(Xipc_MessageHandler_Imp.e_responseReceived);
				handler.ProcessResponse();
				handler.notifyAll();
			}
		}
		else
		{
			handler = (Xipc_MessageHandler) ((Xipc_MessageHandler) m_messageHandlers.get(typeId - 1)).clone();
			handler.GetImp().SetConnectionStream(m_stream);

			if (handler.DoesRespond())
			{
				int pendingId = m_stream.Readint();
				handler.GetImp().SetPendingId(pendingId);
			}

			handler.ReceiveMessageData(m_stream);
			handler.ProcessMessage();
		}
	}

	//-----------------------------------------------------------------------
	// CloseConnection : We send a message to the other side if we have not
	// been notified that they have closed. We deactivate the stream and
	// call the user-defined ConnectionClosed method.
	//-----------------------------------------------------------------------

	synchronized void CloseConnection(boolean notify, boolean wait)
	{
		if (notify)
			SendTheMessage(new Xipc_CloseConnection_Imp(), false, s_responseTimeout);
		m_connectorImp.DeactivateStream(m_stream);
		if ( ! notify )
			m_connectorImp.GetConnector().ConnectionClosedRemotely(m_stream);
		m_connectorImp.GetConnector().ConnectionClosed(m_stream);
	}

	//-----------------------------------------------------------------------
	// CleanPendingQueue : Drops answered handlers from the head of the
	// pending queue.
	//-----------------------------------------------------------------------

	void CleanPendingQueue()
	{
		synchronized(m_pendingHandlers)
		{
			while (m_pendingHandlers.size() > 0 && m_pendingHandlers.get(0) == null)
			{
				m_pendingHandlers.removeFirst();
				m_pendingPopCount++;
			}
		}
	}

	//-----------------------------------------------------------------------
	// READ AND WRITE: Provides generic Read and Write.
	//-----------------------------------------------------------------------

	byte[] Read(int n) throws Xipc_Exception
	{
		byte[] data;
		data = new byte[n];
		try
		{
			int bytesRead = 0;
			int count;
			while (bytesRead < n && (count = m_input.read(data, bytesRead, n - bytesRead)) != -1)
				bytesRead += count;
			if (bytesRead == 0)
				throw new Xipc_Exception(Xipc_Exception.ConnectionClosed);
			else if (bytesRead < n)
				throw new Xipc_Exception(Xipc_Exception.ReadUnderrun);
		}
		catch (IOException e)
		{
			System.out.println("Exception caught in Xip_ConnectionStream_Imp::Read.");
			System.out.println(e.getLocalizedMessage());
			throw new Xipc_Exception(Xipc_Exception.ConnectionClosed);
		}
		return data;
	}

	void Write(byte[] data) throws Xipc_Exception
	{
		try
		{
			m_output.write(data);
		}
		catch (IOException e)
		{
			System.out.println("Exception caught in Xip_ConnectionStream_Imp::Write.");
			System.out.println(e.getLocalizedMessage());
			throw new Xipc_Exception(Xipc_Exception.ConnectionClosed);
		}
	}

	//-----------------------------------------------------------------------
	// The rest of these methods are just used to allow for the preparation
	// and transmission, and reception and unpacking of binary data.
	//-----------------------------------------------------------------------

	byte ReadByte() throws Xipc_Exception
	{
		return Read(1)[0];
	}

	void WriteByte(byte x) throws Xipc_Exception
	{
		byte[] data = new byte[1];
		data[0] = x;
		Write(data);
	}

	short ReadShort() throws Xipc_Exception
	{
		short x;
		byte[] data = Read(2);
		x = (short) (((data[0] << 8) | (data[1] & 0xff)));
		return x;
	}

	void WriteShort(short x) throws Xipc_Exception
	{
		byte[] data = new byte[2];
		data[0] = (byte) (x >> 8);
		data[1] = (byte) x;
		Write(data);
	}

	int ReadInt32() throws Xipc_Exception
	{
		int x;
		byte[] data = Read(4);
		x = ((data[0] << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff));
		return x;
	}

	void WriteInt32(int x) throws Xipc_Exception
	{
		byte[] data = new byte[4];
		data[0] = (byte) ((x >>> 24) & 0xFF);
		data[1] = (byte) ((x >>> 16) & 0xFF);
		data[2] = (byte) ((x >>>  8) & 0xFF);
		data[3] = (byte) ((x >>>  0) & 0xFF);
		Write(data);
	}

	long ReadInt64() throws Xipc_Exception
	{
		long x = 0;
		byte[] data = Read(8);
		for (int i = 0; i < 8; i++)
			x = (x << 8) | (data[i] & 0xff);
		return x;
	}

	void WriteInt64(long x) throws Xipc_Exception
	{
		byte[] data = new byte[8];
		for (int i = 7; i >= 0; i--)
		{
			data[i] = (byte) x;
			x >>>= 8;
		}
		Write(data);
	}

	float ReadFloat() throws Xipc_Exception
	{
		return Float.intBitsToFloat(ReadInt32());
	}

	void WriteFloat(float x) throws Xipc_Exception
	{
		WriteInt32(Float.floatToIntBits(x));
	}

	double ReadDouble() throws Xipc_Exception
	{
		return Double.longBitsToDouble(ReadInt64());
	}

	void WriteDouble(double x) throws Xipc_Exception
	{
		WriteInt64(Double.doubleToLongBits(x));
	}

	String ReadString() throws Xipc_Exception
	{
		return ReadString(s_defaultEncoding);
	}

	String ReadString(String encoding) throws Xipc_Exception
	{
		String s;
		int length;
		try {
			length = this.ReadInt32();
			if (length < 0)
				throw new Xipc_Exception(Xipc_Exception.ReadUnderrun);
			int chunkSize = Math.min(length, 8192);
			ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
			byte[] chunk = new byte[chunkSize];
			int remaining = length;
			while (remaining > 0)
			{
				int bytesRead = m_input.read(chunk, 0, Math.min(remaining, chunk.length));
				if (bytesRead == -1)
					throw new Xipc_Exception(Xipc_Exception.ConnectionClosed);
				buffer.write(chunk, 0, bytesRead);
				remaining -= bytesRead;
			}
			s = new String(buffer.toByteArray(), encoding);
		} catch (IOException e) {
			System.out.println("Exception caught in Xip_ConnectionStream_Imp::ReadString.");
			System.out.println(e.getLocalizedMessage());
			throw new Xipc_Exception(Xipc_Exception.ReadUnderrun);
		}
		return s;
	}

	void WriteString(String s) throws Xipc_Exception
	{
		WriteString(s, s_defaultEncoding);
	}

	void WriteString(String s, String encoding) throws Xipc_Exception
	{
		try {
			byte[] data = s.getBytes(encoding);
			int length = data.length;
			this.WriteInt32(length);
			m_output.write(data, 0, length);
		} catch (UnsupportedEncodingException e) {
			System.out.println("Exception caught in Xip_ConnectionStream_Imp::WriteString.");
			System.out.println(e.getLocalizedMessage());
		} catch (IOException e){
			System.out.println("Exception caught in Xip_ConnectionStream_Imp::WriteString.");
			System.out.println(e.getLocalizedMessage());
			throw new Xipc_Exception(Xipc_Exception.WriteUnfulfilled);
		}
	}

	//-----------------------------------------------------------------------
	// DATA MEMBERS
	//-----------------------------------------------------------------------

	private static final int s_responseTimeout = 30 * 1000; // 30 seconds

	protected static String s_defaultEncoding = "US-ASCII";

	Hashtable m_messageTypeIds = new Hashtable(); // A table of types supported elsewhere and IDs.
	Vector m_messageHandlers = new Vector(); // Registered handlers; receive ID n is at index n - 1.
	LinkedList m_pendingHandlers = new LinkedList();
	int m_nextPendingIndex = 1; // Pending ID for the next sent message that awaits a response.
	int m_pendingPopCount = 1; // Pending ID of the queue head; index = -typeId - m_pendingPopCount
	Xipc_ConnectionStream m_stream;  // Pointer to the stream class using this imp.
	private Socket m_socket; // Pointer to the socket.
	protected InputStream m_input; // Input and output streams for communication
	protected OutputStream m_output;
	Xipc_Connector_Imp m_connectorImp;
	Xipc_ListenToConnection m_listenToConnectionThread;
}
