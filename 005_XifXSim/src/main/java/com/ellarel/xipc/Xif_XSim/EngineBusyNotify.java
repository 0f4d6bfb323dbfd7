/*
 * Registers the one-way message "XSim::EngineBusyNotify", which carries no data: its send, receive
 * and process methods are empty and no response is expected.
 */
package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class EngineBusyNotify extends Xipc_MessageHandler{
    public EngineBusyNotify() {
        super();
        SetMessageName("XSim::EngineBusyNotify");
        SetDoesRespond(false);
 	}

 	public void SendMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ReceiveMessageData(Xipc_ConnectionStream stream) throws Xipc_Exception {
 	}

 	public void ProcessMessage() {

 	}

}
