package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * The request carries no payload, so both message-data methods write and read nothing. Only the
 * reply has fields.
 */
public class CurrentTime extends Xipc_MessageHandler{
    public CurrentTime() {
        super();
        SetMessageName("XSim::CurrentTime");
        SetDoesRespond(true);
 	}

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ProcessMessage() {

 	}

	protected	int 	Return_val; 	// Return parameter
	protected	long 	Time_in_fs; 	// Return parameter
	protected	int 	Cycle; 	// Return parameter

 	/**
 	 * Reply layout is int, long, int. Time_in_fs is a long on the wire, so it must be read with
 	 * Readlong, not Readint.
 	 */
 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
		stream.Write(Time_in_fs); 	// Write parameter (Return parameter)
		stream.Write(Cycle); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
		Time_in_fs 	= stream.Readlong(); 	// Read parameter (Return parameter)
		Cycle 	= stream.Readint(); 	// Read parameter (Return parameter)
 	}
}
