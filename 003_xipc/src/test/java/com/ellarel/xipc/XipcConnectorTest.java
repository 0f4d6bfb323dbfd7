/*
 * Exercises the connector over loopback. It covers listening on a fixed or a dynamic port,
 * learning the other side's name and which messages it handles, timing out on a slow request, and
 * telling the other side when the connection closes. A subclassed server releases latches from its
 * connection callbacks, so tests can wait on events raised by other threads. The last test feeds
 * an int to a stream in two separate writes.
 */
package com.ellarel.xipc;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class XipcConnectorTest
{
	static class Server extends Xipc_Connector
	{
		/**
		 * Released by the callback when the listener accepts a connection.
		 */
		final CountDownLatch connected = new CountDownLatch(1);
		final CountDownLatch closedRemotely = new CountDownLatch(1);
		Server() { super("TestServer"); }
		public void ListenerConnected(Xipc_ConnectionStream stream) { connected.countDown(); }
		public void ConnectionClosedRemotely(Xipc_ConnectionStream stream) { closedRemotely.countDown(); }
	}

	// A request that the other side answers only after a second.
	static class Slow extends Xipc_MessageHandler
	{
		Slow() { SetMessageName("Test::Slow"); SetDoesRespond(true); }
		public void SendMessageData(Xipc_ConnectionStream stream) {}
		public void ReceiveMessageData(Xipc_ConnectionStream stream) {}
		/**
		 * Runs on the answering side and holds the response for one second, longer than the short
		 * timeout used below.
		 */
		public void ProcessMessage()
		{
			try { Thread.sleep(1000); } catch (InterruptedException e) {}
			SendTheResponse();
		}
	}

	/**
	 * Returns only once the server has reported the connection, so the server side is registered
	 * before a test goes on.
	 */
	static Xipc_ConnectionStream connect(Server server) throws Exception
	{
		assertTrue(server.ListenForConnections(Xipc_Connector.s_getPortDynamically));
		Xipc_ConnectionStream stream = new Xipc_Connector("TestClient").ConnectTo(server.GetListenerPort());
		assertNotNull(stream);
		assertTrue(server.connected.await(10, TimeUnit.SECONDS));
		return stream;
	}

	@Test
	void listensOnTheGivenPort() throws Exception
	{
		int port;
		// Opening and closing a socket on port 0 finds a port that is free at that moment, which
		// the connector is then told to use.
		try (ServerSocket probe = new ServerSocket(0)) { port = probe.getLocalPort(); }
		Xipc_Connector server = new Xipc_Connector("PortServer");
		assertTrue(server.ListenForConnections(port));
		assertEquals(port, server.GetListenerPort());
		assertNotNull(new Xipc_Connector().ConnectTo(port));

		Xipc_Connector dynamic = new Xipc_Connector();
		// Passing 0 also makes the connector pick its port.
		assertTrue(dynamic.ListenForConnections(0));
		assertNotEquals(0, dynamic.GetListenerPort());
		assertNotEquals(1024, dynamic.GetListenerPort());
	}

	@Test
	void asksTheOtherSidesNameAndWhatItHandles() throws Exception
	{
		Xipc_ConnectionStream stream = connect(new Server());
		assertEquals("TestServer", stream.GetOtherConnectorName());
		assertTrue(stream.CanConnectionHandleMessage("XipcStd::Xipc_GetConnectorName"));
		assertFalse(stream.CanConnectionHandleMessage("NoSuch::Message"));
	}

	@Test
	void aRequestNotAnsweredInTimeFails() throws Exception
	{
		Server server = new Server();
		assertTrue(server.RegisterMessageHandler(new Slow()));
		Xipc_ConnectionStream stream = connect(server);
		// A 200 ms wait is shorter than the handler's one-second sleep, so the send fails. The
		// 10-second wait succeeds.
		assertFalse(new Slow().SendTheMessage(stream, true, 200));
		assertTrue(new Slow().SendTheMessage(stream, true, 10000));
	}

	@Test
	void closingTellsTheOtherSide() throws Exception
	{
		Server server = new Server();
		Xipc_ConnectionStream stream = connect(server);
		assertEquals(1, server.GetNumberOfActiveConnections());
		stream.CloseConnection();
		assertTrue(server.closedRemotely.await(10, TimeUnit.SECONDS));
		// The count drops to 0 only after the remote-close callback has run.
		assertEquals(0, server.GetNumberOfActiveConnections());
	}

	@Test
	void anIntWrittenInTwoPartsArrivesWhole() throws Exception
	{
		try (ServerSocket listener = new ServerSocket(0);
		     Socket writer = new Socket("localhost", listener.getLocalPort());
		     Socket reader = listener.accept())
		{
			// The stream gets the accepted socket directly, with no connector handshake, so
			// Readint sees only the raw bytes.
			Xipc_ConnectionStream stream = new Xipc_ConnectionStream(new Xipc_Connector());
			stream.GetImp().SetSocket(reader);
			OutputStream out = writer.getOutputStream();
			Thread split = new Thread(() -> {
				try
				{
					out.write(new byte[] {0x12, 0x34});
					out.flush();
					// The 200 ms pause splits the value across two arrivals, so Readint must block
					// until all four bytes are in.
					Thread.sleep(200);
					out.write(new byte[] {0x56, 0x78});
					out.flush();
				}
				catch (Exception e) { throw new RuntimeException(e); }
			});
			split.start();
			// The bytes 12 34 56 78 are combined most significant first into 0x12345678.
			assertEquals(0x12345678, stream.Readint());
			split.join();
		}
	}
}
