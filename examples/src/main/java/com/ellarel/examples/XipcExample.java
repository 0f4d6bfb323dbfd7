package com.ellarel.examples;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Connector;
import com.ellarel.xipc.Xipc_MessageHandler;
import com.ellarel.xipc.Xif_GfProxyWin.OpenFile;
import com.ellarel.xipc.Xif_XSim.GetBlkChildrenByID;
import com.ellarel.xipc.Xif_XSim.RunFor;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Example use of the messaging library: a listening connector answers an OpenFile (004) and a
 * GetBlkChildrenByID (005) and receives a one-way RunFor (005) from a second connector that
 * connected to it over loopback.
 */
public class XipcExample
{
	// The listening side's OpenFile: answers with the length of the requested name.
	static class OpenFileHandler extends OpenFile
	{
		OpenFileHandler(String fileName) { name = fileName; }
		public void ProcessMessage()
		{
			return_val = name.length();
			SendTheResponse();
		}
		int Answer() { return return_val; }
	}

	// The listening side's GetBlkChildrenByID: block n has the children n*10+1 .. n*10+n, flags 0/1.
	static class BlkChildrenHandler extends GetBlkChildrenByID
	{
		BlkChildrenHandler(int blockId) { Block_id = blockId; }
		public void ProcessMessage()
		{
			Child_ids.theArray = new int[Block_id];
			Child_flags.theArray = new int[Block_id];
			for (int i = 0; i < Block_id; i++)
			{
				Child_ids.theArray[i] = Block_id * 10 + i + 1;
				Child_flags.theArray[i] = i % 2;
			}
			Return_val = Block_id;
			SendTheResponse();
		}
		String Answer()
		{
			return Return_val + " " + Arrays.toString(Child_ids.theArray) + " " + Arrays.toString(Child_flags.theArray);
		}
	}

	// The listening side's RunFor: records the time it was asked to run for.
	static class RunForHandler extends RunFor
	{
		static final CountDownLatch received = new CountDownLatch(1);
		static long receivedTime;
		RunForHandler(long timeInFs) { Time_in_fs = timeInFs; }
		public void ProcessMessage()
		{
			receivedTime = Time_in_fs;
			received.countDown();
		}
	}

	public static void main(String[] args) throws Exception
	{
		Xipc_Connector listener = new Xipc_Connector("ExampleListener");
		listener.RegisterMessageHandler(new OpenFileHandler(""));
		listener.RegisterMessageHandler(new BlkChildrenHandler(0));
		listener.RegisterMessageHandler(new RunForHandler(0));
		if (!listener.ListenForConnections(Xipc_Connector.s_getPortDynamically))
			throw new IllegalStateException("cannot listen");
		System.out.println("listening on port " + listener.GetListenerPort());

		Xipc_Connector client = new Xipc_Connector("ExampleClient");
		Xipc_ConnectionStream stream = client.ConnectTo(listener.GetListenerPort());
		System.out.println("connected to " + stream.GetOtherConnectorName());

		OpenFileHandler open = new OpenFileHandler("design.vm6");
		open.SendTheMessage(stream, true, 10000);
		System.out.println("OpenFile(design.vm6) answered " + open.Answer());

		BlkChildrenHandler children = new BlkChildrenHandler(3);
		children.SendTheMessage(stream, true, 10000);
		System.out.println("GetBlkChildrenByID(3) answered " + children.Answer());

		new RunForHandler(125000L).SendTheMessage(stream);
		RunForHandler.received.await(10, TimeUnit.SECONDS);
		System.out.println("RunFor received " + RunForHandler.receivedTime + " fs");

		stream.CloseConnection();
		System.out.println("closed");
		System.exit(0);
	}
}
