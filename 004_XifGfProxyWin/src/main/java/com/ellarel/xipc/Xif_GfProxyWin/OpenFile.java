/*
 * Sends one name string and receives one int, return_val, as the reply. Request and response each
 * carry one field, so any field added later must sit at the same position in both the write and
 * the read.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class OpenFile extends Xipc_MessageHandler {

    // message members
    protected String name;

    public OpenFile() { 	
		SetMessageName("GfProxyWin::OpenFile");
		SetDoesRespond(true);
    }

    public void SendMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(name);
	}
	
    public void ReceiveMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		
		name = stream.ReadString();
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
