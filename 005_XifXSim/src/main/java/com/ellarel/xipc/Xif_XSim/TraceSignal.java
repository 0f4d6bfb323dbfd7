package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * Sends two ints, Signal_id then Turn_trace_on, and expects a single int Return_val back.
 */
public class TraceSignal extends Xipc_MessageHandler{
    public TraceSignal() {
        super();
        SetMessageName("XSim::TraceSignal");
        SetDoesRespond(true);
 	}

 	protected	int 	Signal_id; 	// Parameter
	protected	int 	Turn_trace_on; 	// Parameter

 	/**
 	 * Both fields are ints, so swapping their order would still parse but exchange the values.
 	 */
 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Signal_id); 	// Write parameter (Parameter) (Parameter)
		stream.Write(Turn_trace_on); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Signal_id 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
		Turn_trace_on 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
 	}

 	public void ProcessMessage() {

 	}

	protected	int 	Return_val; 	// Return parameter

 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
 	}
}
