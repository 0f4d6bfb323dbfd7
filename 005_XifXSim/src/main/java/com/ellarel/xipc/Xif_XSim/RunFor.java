/*
 * One-way "XSim::RunFor" message carrying one 64-bit value, Time_in_fs, with no reply.
 */
package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class RunFor extends Xipc_MessageHandler{
    public RunFor() {
        super();
        SetMessageName("XSim::RunFor");
        SetDoesRespond(false);
 	}

 	/**
 	 * Kept as a long, so the receiver must read it with Readlong to match the long overload of
 	 * Write used here.
 	 */
 	protected	long 	Time_in_fs; 	// Parameter

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Time_in_fs); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Time_in_fs 	= stream.Readlong(); 	// Read parameter (Parameter) (Parameter)
 	}

 	public void ProcessMessage() {

 	}

}
