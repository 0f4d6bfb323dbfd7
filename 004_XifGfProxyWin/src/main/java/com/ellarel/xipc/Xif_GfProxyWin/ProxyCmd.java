/*
 * Sends two ints, windowhand and then id, and gets back one int, response, as the reply. Both
 * request fields have the same type, so only a matching order in SendMessageData and
 * ReceiveMessageData keeps each value in its own field.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class ProxyCmd extends Xipc_MessageHandler {

    // message members
    protected int windowhand;
    protected int id;

    public ProxyCmd() { 	
		SetMessageName("GfProxyWin::ProxyCmd");
		SetDoesRespond(true);
    }

    public void SendMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(windowhand);
		stream.Write(id);
	}
	
    public void ReceiveMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		windowhand = stream.Readint();
		id = stream.Readint();
    }
	
    public void ProcessMessage() {
    }

	
    public void SendResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(response);
    }

	
    public void ReceiveResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		// Here response is an int read with Readint, unlike the byte response in OkToClosePlugin.
		response = stream.Readint();
    }
	
    // response members
    protected int response;

	
}
