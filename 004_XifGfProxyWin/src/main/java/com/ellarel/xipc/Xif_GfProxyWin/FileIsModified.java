/*
 * Carries a name string and a windowhand int across a connection stream and gets back one int,
 * return_val, as the reply. SendMessageData and ReceiveMessageData move the request, and
 * SendResponseData and ReceiveResponseData move the reply. Each pair writes and reads its fields
 * in the same order.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class FileIsModified extends Xipc_MessageHandler {

    // message members
    protected String name;
    protected int windowhand;

    public FileIsModified() { 	
		SetMessageName("GfProxyWin::FileIsModified");
		// The respond flag is true, which matches the two response methods this class defines.
		SetDoesRespond(true);
    }

    public void SendMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		// Name is written before windowhand, and ReceiveMessageData reads them in that order, so
		// changing the order on one side alone would misalign the stream.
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
		return_val = stream.Readint();
    }
	
    // response members
    protected int return_val;

	
}
