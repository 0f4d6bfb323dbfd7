package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * The request is a single int Block_id. The reply is an int followed by three strings.
 */
public class GetBlkNameByID extends Xipc_MessageHandler{
    public GetBlkNameByID() {
        super();
        SetMessageName("XSim::GetBlkNameByID");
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
	protected	String 	Component_name; 	// Return parameter
	protected	String 	Entity_name; 	// Return parameter
	protected	String 	Architecture_name; 	// Return parameter

 	/**
 	 * The order Component_name, Entity_name, Architecture_name must match the reader. All three
 	 * are strings, so swapping two still parses but silently exchanges their values.
 	 */
 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
		stream.Write(Component_name); 	// Write parameter (Return parameter)
		stream.Write(Entity_name); 	// Write parameter (Return parameter)
		stream.Write(Architecture_name); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
		Component_name 	= stream.ReadString(); 	// Read parameter (Return parameter)
		Entity_name 	= stream.ReadString(); 	// Read parameter (Return parameter)
		Architecture_name 	= stream.ReadString(); 	// Read parameter (Return parameter)
 	}
}
