/*
 * One-way "XSim::RunEventGrain" message whose only payload is the int Run_grain, written by
 * SendMessageData and read back in the same position by ReceiveMessageData; no reply is sent.
 */
package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class RunEventGrain extends Xipc_MessageHandler{
    public RunEventGrain() {
        super();
        SetMessageName("XSim::RunEventGrain");
        SetDoesRespond(false);
 	}

 	protected	int 	Run_grain; 	// Parameter

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Run_grain); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Run_grain 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
 	}

 	/**
 	 * Empty, so receiving this message only stores Run_grain.
 	 */
 	public void ProcessMessage() {

 	}

}
