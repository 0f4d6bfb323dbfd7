/*
 * Sends a single windowhand int and expects no reply. Its respond flag is false, and unlike the
 * other messages in this package the class defines no response methods.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class SetActiveView extends Xipc_MessageHandler {

    // message members
    protected int windowhand;

    public SetActiveView() { 	
		SetMessageName("GfProxyWin::SetActiveView");
		SetDoesRespond(false);
    }

    public void SendMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(windowhand);
	}
	
    public void ReceiveMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		// This reads the one int that SendMessageData writes.
		windowhand = stream.Readint();
    }
	
    public void ProcessMessage() {
    }

}
