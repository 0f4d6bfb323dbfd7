/*
 * Sends a windowhand int and gets back a single byte, response, as the reply. The nested
 * close_response class holds byte constants of the same type as response. Response is written by
 * SendResponseData and read back with Readbyte.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class OkToClosePlugin extends Xipc_MessageHandler {

    /**
     * The constants are declared byte, so either one can be assigned to response without a cast.
     * Ok_to_close is 1 and do_not_close is 0.
     */
    public class close_response { 
		public static final byte ok_to_close = 1;
		public static final byte do_not_close = 0;
	}
    
    
    // message members
    protected int windowhand;

    public OkToClosePlugin() { 	
		SetMessageName("GfProxyWin::OkToClosePlugin");
		SetDoesRespond(true);
    }

    public void SendMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(windowhand);
	}
	
    public void ReceiveMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		windowhand = stream.Readint();
    }
	
    public void ProcessMessage() {
    }

	
    public void SendResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(response);
    }

	
    public void ReceiveResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		
		// This reads a single byte, the type of response as written by SendResponseData, so the
		// read type and the written type must change together.
		response = stream.Readbyte();
    }
	
    // response members
    protected byte response;

	
}
