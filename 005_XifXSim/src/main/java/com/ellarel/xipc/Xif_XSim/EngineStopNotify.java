package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

/**
 * One-way notification with no reply. All of its data rides in the message itself.
 */
public class EngineStopNotify extends Xipc_MessageHandler{
    public EngineStopNotify() {
        super();
        SetMessageName("XSim::EngineStopNotify");
        SetDoesRespond(false);
 	}

 	protected	int 	IsSourceLocationValid; 	// Parameter
	protected	long 	Time_in_fs; 	// Parameter
	protected	int 	Cycle; 	// Parameter
	protected	String 	File_name; 	// Parameter
	protected	int 	Line_number; 	// Parameter

 	/**
 	 * Layout is int, long, int, string, int. File_name and Line_number are written regardless of
 	 * IsSourceLocationValid, so the reader must always consume them to stay aligned.
 	 */
 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		stream.Write(IsSourceLocationValid); 	// Write parameter (Parameter) (Parameter)
		stream.Write(Time_in_fs); 	// Write parameter (Parameter) (Parameter)
		stream.Write(Cycle); 	// Write parameter (Parameter) (Parameter)
		stream.Write(File_name); 	// Write parameter (Parameter) (Parameter)
		stream.Write(Line_number); 	// Write parameter (Parameter) (Parameter)
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 		IsSourceLocationValid 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
		Time_in_fs 	= stream.Readlong(); 	// Read parameter (Parameter) (Parameter)
		Cycle 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
		File_name 	= stream.ReadString(); 	// Read parameter (Parameter) (Parameter)
		Line_number 	= stream.Readint(); 	// Read parameter (Parameter) (Parameter)
 	}

 	public void ProcessMessage() {

 	}

}
