package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * No request payload. The reply is an int, then a string array, then an int array, each array
 * prefixed by its own count.
 */
public class ListBreakPoints extends Xipc_MessageHandler{
    public ListBreakPoints() {
        super();
        SetMessageName("XSim::ListBreakPoints");
        SetDoesRespond(true);
 	}

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ProcessMessage() {

 	}

	protected	int 	Return_val; 	// Return parameter
	protected	stringArray	File_names = new stringArray(); 	// Return parameter
	protected	intArray	Line_numbers = new intArray(); 	// Return parameter

 	/**
 	 * File_names and Line_numbers are written as separate arrays, and nothing here checks that
 	 * their lengths match.
 	 */
 	public void SendResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(Return_val); 	// Write parameter (Return parameter)
		File_names.WriteTo(stream); 	// Write parameter (Return parameter)
		Line_numbers.WriteTo(stream); 	// Write parameter (Return parameter)
 	}

 	public void ReceiveResponseData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		Return_val 	= stream.Readint(); 	// Read parameter (Return parameter)
		File_names.ReadFrom(stream); 	// Read parameter (Return parameter) (Return parameter)
		Line_numbers.ReadFrom(stream); 	// Read parameter (Return parameter) (Return parameter)
 	}
}
