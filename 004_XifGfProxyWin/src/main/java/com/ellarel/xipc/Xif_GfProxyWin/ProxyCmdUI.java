/*
 * Sends windowhand and id as ints, as ProxyCmd does, and receives a reply in three parts: a
 * response_cmd byte, an int_arg int and a string_arg string. The nested ui_cmd class lists byte
 * constants from 0 to 4 of the same type as response_cmd.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class ProxyCmdUI extends Xipc_MessageHandler {

    /**
     * The constants are declared byte to match response_cmd, and they run from as_enable at 0 up
     * to none at 4.
     */
    public class ui_cmd { 
		public static final byte as_enable = 0;
		public static final byte as_set_check = 1;
		public static final byte as_set_radio = 2;
		public static final byte as_set_text = 3;
		public static final byte none = 4;
	}
    
    // message members
    protected int windowhand;
    protected int id;

    public ProxyCmdUI() { 	
		SetMessageName("GfProxyWin::ProxyCmdUI");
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
		// All three fields are written every time, in the order byte, int, string.
		// ReceiveResponseData reads all three in that same order, whatever value response_cmd
		// holds.
		stream.Write(response_cmd);
		stream.Write(int_arg);
		stream.Write(string_arg);
    }

	
    public void ReceiveResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		
		response_cmd = stream.Readbyte();
		int_arg = stream.Readint();
		string_arg = stream.ReadString();
    }
	
    // response members
    protected byte response_cmd;
    protected int int_arg;
    protected String string_arg;

	
}
