/*
 * One-way "XSim::Logging" message carrying a single int flag, Turn_trace_on, which the sender
 * writes and the receiver reads back; no reply follows because SetDoesRespond is false.
 */
package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class Logging extends Xipc_MessageHandler{
    public Logging() {
        super();
        SetMessageName("XSim::Logging");
        SetDoesRespond(false);
 	}

 	/**
 	 * Sent as an int, not a boolean.
 	 */
 	protected	int 	Turn_trace_on; 	// Parameter

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Turn_trace_on); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Turn_trace_on 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
 	}

 	public void ProcessMessage() {

 	}

}
