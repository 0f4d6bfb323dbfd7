/*
 * Request/response handler for "XSim::GetSigIDByPath": the sender writes one path string, the
 * receiver reads it into Path_name, and the reply carries a single int, Signal_id.
 */
package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class GetSigIDByPath extends Xipc_MessageHandler{
    public GetSigIDByPath() {
        super();
        SetMessageName("XSim::GetSigIDByPath");
        SetDoesRespond(true);
 	}

 	protected	String 	Path_name; 	// Parameter

 	/**
 	 * The request is just the one string, so ReceiveMessageData must read exactly one string to
 	 * stay in step.
 	 */
 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Path_name); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Path_name 	= stream.ReadString(); 	// Read parameter (Parameter) (Parameter)
 	}

 	public void ProcessMessage() {

 	}

	protected	int 	Signal_id; 	// Return parameter

 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Signal_id); 	// Write parameter (Return parameter)
 	}

 	/**
 	 * Reads exactly one int, mirroring SendResponseData; this reply has no separate Return_val
 	 * status field.
 	 */
 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Signal_id 	= stream.Readint(); 	// Read parameter (Return parameter)
 	}
}
