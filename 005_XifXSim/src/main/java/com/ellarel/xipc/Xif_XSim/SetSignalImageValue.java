package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * Sends an int Signal_id and then a string Value_image. It gets back a single int Return_val.
 */
public class SetSignalImageValue extends Xipc_MessageHandler{
    public SetSignalImageValue() {
        super();
        SetMessageName("XSim::SetSignalImageValue");
        SetDoesRespond(true);
 	}

 	protected	int 	Signal_id; 	// Parameter
	protected	String 	Value_image; 	// Parameter

 	/**
 	 * Signal_id must precede Value_image, because the receiver reads an int and then a string.
 	 */
 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Signal_id); 	// Write parameter (Parameter) (Parameter)
		stream.Write(Value_image); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Signal_id 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
		Value_image 	= stream.ReadString(); 	// Read parameter (Parameter) (Parameter)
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
