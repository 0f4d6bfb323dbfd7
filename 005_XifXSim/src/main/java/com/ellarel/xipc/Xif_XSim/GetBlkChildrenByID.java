package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * One int Block_id goes out. The reply is an int followed by two count-prefixed int arrays.
 */
public class GetBlkChildrenByID extends Xipc_MessageHandler{
    public GetBlkChildrenByID() {
        super();
        SetMessageName("XSim::GetBlkChildrenByID");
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
	 * theArray inside these holders stays null until ReadFrom runs or it is assigned, so both must
	 * be filled before SendResponseData.
	 */
	protected	intArray	Child_ids = new intArray(); 	// Return parameter
	protected	intArray	Child_flags = new intArray(); 	// Return parameter

 	/**
 	 * Each intArray writes its own count before its elements, so the two arrays may differ in
 	 * length. Child_ids must precede Child_flags on both sides.
 	 */
 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
		Child_ids.WriteTo(stream); 	// Write parameter (Return parameter)
		Child_flags.WriteTo(stream); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
		Child_ids.ReadFrom(stream); 	// Read parameter (Return parameter) (Return parameter)
		Child_flags.ReadFrom(stream); 	// Read parameter (Return parameter) (Return parameter)
 	}
}
