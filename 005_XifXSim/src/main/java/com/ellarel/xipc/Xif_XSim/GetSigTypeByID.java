package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * The reply is eight ints in a fixed order. No field is self-describing, so the sender and the
 * reader must list them identically.
 */
public class GetSigTypeByID extends Xipc_MessageHandler{
    public GetSigTypeByID() {
        super();
        SetMessageName("XSim::GetSigTypeByID");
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
	protected	int 	Type_id; 	// Return parameter
	protected	int 	Is_declared_signal; 	// Return parameter
	protected	int 	Port_type; 	// Return parameter
	protected	int 	Dimension_flag; 	// Return parameter
	/**
	 * Left_bound and Right_bound are independent signed ints. No ordering between them is enforced
	 * here.
	 */
	protected	int 	Left_bound; 	// Return parameter
	protected	int 	Right_bound; 	// Return parameter
	protected	int 	Direction; 	// Return parameter

 	/**
 	 * Every field is an int, so dropping one on only one side still parses but shifts all later
 	 * values. For example, without Dimension_flag, Left_bound would be read into Dimension_flag.
 	 */
 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
		stream.Write(Type_id); 	// Write parameter (Return parameter)
		stream.Write(Is_declared_signal); 	// Write parameter (Return parameter)
		stream.Write(Port_type); 	// Write parameter (Return parameter)
		stream.Write(Dimension_flag); 	// Write parameter (Return parameter)
		stream.Write(Left_bound); 	// Write parameter (Return parameter)
		stream.Write(Right_bound); 	// Write parameter (Return parameter)
		stream.Write(Direction); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
		Type_id 	= stream.Readint(); 	// Read parameter (Return parameter)
		Is_declared_signal 	= stream.Readint(); 	// Read parameter (Return parameter)
		Port_type 	= stream.Readint(); 	// Read parameter (Return parameter)
		Dimension_flag 	= stream.Readint(); 	// Read parameter (Return parameter)
		Left_bound 	= stream.Readint(); 	// Read parameter (Return parameter)
		Right_bound 	= stream.Readint(); 	// Read parameter (Return parameter)
		Direction 	= stream.Readint(); 	// Read parameter (Return parameter)
 	}
}
