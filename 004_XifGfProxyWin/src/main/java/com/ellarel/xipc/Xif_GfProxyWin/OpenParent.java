/*
 * Sends a title string and a location byte and receives a windowhand int as the reply. The nested
 * ParentHint class lists byte constants from 0 to 3 that share the type of location.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class OpenParent extends Xipc_MessageHandler {

    /**
     * The constants are declared byte to match location, and their values run without gaps from
     * workspace at 0 to dialogparent at 3.
     */
    public class ParentHint { 
		public static final byte workspace = 0;
		public static final byte sharedcontrolbar = 1;
		public static final byte output = 2;
		public static final byte dialogparent = 3;
	}
    
    // message members
    protected String title;
    protected byte location;

    public OpenParent() { 	
		SetMessageName("GfProxyWin::OpenParent");
		SetDoesRespond(true);
    }

    public void SendMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(title);
		// Location follows title, and ReceiveMessageData reads the string before the byte, so each
		// read type must match what is written here.
		stream.Write(location);
	}
	
    public void ReceiveMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		
		title = stream.ReadString();
		location = stream.Readbyte();
    }
	
    public void ProcessMessage() {
    }

	
    public void SendResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		stream.Write(windowhand);
    }

	
    public void ReceiveResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		// Here windowhand is a response member, while FileIsModified, OkToClosePlugin and the
		// others send it in the request.
		windowhand = stream.Readint();
    }
	
    // response members
    protected int windowhand;

	
}
