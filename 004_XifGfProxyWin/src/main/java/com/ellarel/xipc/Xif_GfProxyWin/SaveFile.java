/*
 * Sends a name string and a windowhand int and receives an int, return_val, as the reply. The
 * request has the same layout as FileIsModified, with name first and windowhand second.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class SaveFile extends Xipc_MessageHandler {

    // message members
    protected String name;
    protected int windowhand;

    public SaveFile() { 	
		SetMessageName("GfProxyWin::SaveFile");
		SetDoesRespond(true);
    }

    public void SendMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		// The string is written before the int, and ReceiveMessageData depends on that order.
		stream.Write(name);
		stream.Write(windowhand);
	}
	
    public void ReceiveMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		
		name = stream.ReadString();
		windowhand = stream.Readint();
    }
	
    public void ProcessMessage() {
    }

	
    public void SendResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(return_val);
    }

	
    public void ReceiveResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		// Readint matches the int written by SendResponseData.
		return_val = stream.Readint();
    }
	
    // response members
    protected int return_val;

	
}
