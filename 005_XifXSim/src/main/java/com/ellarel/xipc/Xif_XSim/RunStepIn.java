/*
 * Registers the one-way message "XSim::RunStepIn", which has no parameters and no reply; its send,
 * receive and process methods are all empty.
 */
package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class RunStepIn extends Xipc_MessageHandler{
    public RunStepIn() {
        super();
        SetMessageName("XSim::RunStepIn");
        SetDoesRespond(false);
 	}

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ProcessMessage() {

 	}

}
