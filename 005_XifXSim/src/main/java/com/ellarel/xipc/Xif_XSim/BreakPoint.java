package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * Request/response pair registered as "XSim::BreakPoint". SetDoesRespond(true) means a reply
 * follows, carried by the Return fields below.
 */
public class BreakPoint extends Xipc_MessageHandler{
    public BreakPoint() {
        super();
        SetMessageName("XSim::BreakPoint");
        SetDoesRespond(true);
 	}

 	protected	int 	Is_Set; 	// Parameter
	protected	String 	File_name; 	// Parameter
	protected	int 	Line_number; 	// Parameter

 	/**
 	 * Field order here is the wire layout: int, string, int. ReceiveMessageData must read in
 	 * exactly this order, or every later field is misparsed.
 	 */
 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Is_Set); 	// Write parameter (Parameter) (Parameter)
		stream.Write(File_name); 	// Write parameter (Parameter) (Parameter)
		stream.Write(Line_number); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Is_Set 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
		File_name 	= stream.ReadString(); 	// Read parameter (Parameter) (Parameter)
		Line_number 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
 	}

 	public void ProcessMessage() {

 	}

	protected	int 	Return_val; 	// Return parameter
	protected	int 	Was_set; 	// Return parameter
	protected	String 	Return_File_name; 	// Return parameter
	protected	int 	Return_Line_number; 	// Return parameter

 	/**
 	 * Reply layout is int, int, string, int, and ReceiveResponseData mirrors it field for field.
 	 */
 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
		stream.Write(Was_set); 	// Write parameter (Return parameter)
		stream.Write(Return_File_name); 	// Write parameter (Return parameter)
		stream.Write(Return_Line_number); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
		Was_set 	= stream.Readint(); 	// Read parameter (Return parameter)
		Return_File_name 	= stream.ReadString(); 	// Read parameter (Return parameter)
		Return_Line_number 	= stream.Readint(); 	// Read parameter (Return parameter)
 	}
}
