package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * Takes one int Signal_id. The reply is an int followed by two strings.
 */
public class GetSigNameByID extends Xipc_MessageHandler{
    public GetSigNameByID() {
        super();
        SetMessageName("XSim::GetSigNameByID");
        SetDoesRespond(true);
 	}

 	protected	int 	Signal_id; 	// Parameter

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Signal_id); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Signal_id 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
 	}

 	public void ProcessMessage() {

 	}

	protected	int 	Return_val; 	// Return parameter
	protected	String 	Signal_name; 	// Return parameter
	protected	String 	Path; 	// Return parameter

 	/**
 	 * Signal_name and Path are both strings, so an order mismatch between send and receive would
 	 * swap them without any read error.
 	 */
 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
		stream.Write(Signal_name); 	// Write parameter (Return parameter)
		stream.Write(Path); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
		Signal_name 	= stream.ReadString(); 	// Read parameter (Return parameter)
		Path 	= stream.ReadString(); 	// Read parameter (Return parameter)
 	}
}
