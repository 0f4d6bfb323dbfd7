/*
 * Registers the one-way message "XSim::StopEngine", which has no parameters and expects no
 * response; its send, receive and process methods are all empty.
 */
package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class StopEngine extends Xipc_MessageHandler{
    public StopEngine() {
        super();
        SetMessageName("XSim::StopEngine");
        SetDoesRespond(false);
 	}

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ProcessMessage() {

 	}

}
