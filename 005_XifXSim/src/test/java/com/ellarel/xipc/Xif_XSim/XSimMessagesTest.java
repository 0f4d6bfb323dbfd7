/*
 * Sends XSim messages between two local connectors. One request comes back with its arrays filled
 * in by the answering side. A one-way message and a broadcast both reach a handler that counts
 * deliveries in static fields.
 */
package com.ellarel.xipc.Xif_XSim;

import static org.junit.jupiter.api.Assertions.*;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Connector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class XSimMessagesTest
{
	static class Children extends GetBlkChildrenByID
	{
		Children(int id) { Block_id = id; }
		/**
		 * Builds Block_id child ids, numbered from 100, with a single flag holding Block_id and a
		 * return value of minus Block_id. For 1500 this gives the ids 100 to 1599, the flags
		 * {1500} and -1500.
		 */
		public void ProcessMessage()
		{
			Child_ids.theArray = new int[Block_id];
			Child_flags.theArray = new int[] {Block_id};
			for (int i = 0; i < Block_id; i++)
				Child_ids.theArray[i] = 100 + i;
			Return_val = -Block_id;
			SendTheResponse();
		}
	}

	static class Run extends RunFor
	{
		/**
		 * Static because the receiving instance is the registered handler, not the one the test
		 * sends. The count of 2 matches the two sends in the test below.
		 */
		static final CountDownLatch received = new CountDownLatch(2);
		static long total;
		Run(long fs) { Time_in_fs = fs; }
		public void ProcessMessage()
		{
			total += Time_in_fs;
			received.countDown();
		}
	}

	@Test
	void arraysComeBackInTheResponse()
	{
		Xipc_Connector server = new Xipc_Connector("Sim");
		server.RegisterMessageHandler(new Children(0));
		assertTrue(server.ListenForConnections(0));
		Xipc_ConnectionStream stream = new Xipc_Connector("Client").ConnectTo(server.GetListenerPort());
		Children request = new Children(1500);
		assertTrue(request.SendTheMessage(stream, true, 10000));
		assertEquals(-1500, request.Return_val);
		assertEquals(1500, request.Child_ids.theArray.length);
		assertEquals(1599, request.Child_ids.theArray[1499]);
		assertArrayEquals(new int[] {1500}, request.Child_flags.theArray);
	}

	@Test
	void oneWayAndBroadcastMessagesArrive() throws Exception
	{
		Xipc_Connector server = new Xipc_Connector("Sim");
		server.RegisterMessageHandler(new Run(0));
		Xipc_Connector client = new Xipc_Connector("Client");
		assertTrue(server.ListenForConnections(0));
		client.ConnectTo(server.GetListenerPort());

		// 1 << 40 does not fit in an int, so the sum checks that the full long arrives.
		assertTrue(new Run(1L << 40).SendTheMessage(client.GetConnectionStream(0)));
		// The client has one connection, so the broadcast reaches 1.
		assertEquals(1, client.BroadcastMessage(new Run(5)));
		assertTrue(Run.received.await(10, TimeUnit.SECONDS));
		assertEquals((1L << 40) + 5, Run.total);
		assertEquals(0, client.BroadcastMessage(new Children(1)));
	}
}
