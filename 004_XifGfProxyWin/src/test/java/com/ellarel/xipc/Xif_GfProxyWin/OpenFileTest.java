/*
 * Registers an OpenFile answerer on a listening connector and sends it two requests. A second
 * registration of the same message fails. Each answer depends on the file name carried in the
 * request.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import static org.junit.jupiter.api.Assertions.*;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Connector;
import org.junit.jupiter.api.Test;

class OpenFileTest
{
	static class Answering extends OpenFile
	{
		Answering(String fileName) { name = fileName; }
		public void ProcessMessage()
		{
			// The name here is the one received with the request, since the registered handler was
			// built with an empty name. "top.vm6" yields 1 and "top.ucf" yields 0.
			return_val = name.endsWith(".vm6") ? 1 : 0;
			SendTheResponse();
		}
	}

	@Test
	void aRequestIsAnsweredFromItsData()
	{
		Xipc_Connector server = new Xipc_Connector("Proxy");
		assertTrue(server.RegisterMessageHandler(new Answering("")));
		assertFalse(server.RegisterMessageHandler(new Answering("")));
		assertTrue(server.ListenForConnections(0));
		Xipc_ConnectionStream stream = new Xipc_Connector("Client").ConnectTo(server.GetListenerPort());

		Answering design = new Answering("top.vm6");
		assertTrue(design.SendTheMessage(stream, true, 10000));
		assertEquals(1, design.return_val);
		Answering other = new Answering("top.ucf");
		assertTrue(other.SendTheMessage(stream, true, 10000));
		assertEquals(0, other.return_val);
	}
}
