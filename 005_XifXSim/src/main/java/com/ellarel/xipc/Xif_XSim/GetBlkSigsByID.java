package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * One int goes in. An int plus two count-prefixed int arrays come out.
 */
public class GetBlkSigsByID extends Xipc_MessageHandler{
    public GetBlkSigsByID() {
        super();
        SetMessageName("XSim::GetBlkSigsByID");
        SetDoesRespond(true);
 	}

 	protected	int 	Block_id; 	// Parameter

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Block_id); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Block_id 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
 	}

 	public void ProcessMessage() {

 	}

	protected	int 	Return_val; 	// Return parameter
	/**
	 * theArray stays null until ReadFrom runs or it is assigned, so SendResponseData needs both
	 * arrays filled first.
	 */
	protected	intArray	Signal_ids = new intArray(); 	// Return parameter
	protected	intArray	Signal_flags = new intArray(); 	// Return parameter

 	/**
 	 * Signal_ids is written before Signal_flags. Each array carries its own length, so no separate
 	 * count field is needed.
 	 */
 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
		Signal_ids.WriteTo(stream); 	// Write parameter (Return parameter)
		Signal_flags.WriteTo(stream); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
		Signal_ids.ReadFrom(stream); 	// Read parameter (Return parameter) (Return parameter)
		Signal_flags.ReadFrom(stream); 	// Read parameter (Return parameter) (Return parameter)
 	}
}
