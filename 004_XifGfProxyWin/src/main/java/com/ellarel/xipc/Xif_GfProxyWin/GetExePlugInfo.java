/*
 * Asks the peer for two strings, id and resloc. The request puts no data on the stream, since both
 * message methods are empty of reads and writes. Only the response pair moves data, and it handles
 * id before resloc.
 */
package com.ellarel.xipc.Xif_GfProxyWin;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;
import com.ellarel.xipc.Xipc_MessageHandler;

public class GetExePlugInfo extends Xipc_MessageHandler {

    public GetExePlugInfo() { 	
		SetMessageName("GfProxyWin::GetExePlugInfo");
		SetDoesRespond(true);
    }

    public void SendMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		
	}
	
    public void ReceiveMessageData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
    }
	
    public void ProcessMessage() {
    }

	
    public void SendResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		// ReceiveResponseData reads id and then resloc, so swapping the order on one side alone
		// would put each value into the other field.
		stream.Write(id);
		stream.Write(resloc);
    }

	
    public void ReceiveResponseData(Xipc_ConnectionStream stream)
	throws Xipc_Exception {
		
		id = stream.ReadString();
		resloc = stream.ReadString();
    }
	
    // response members
    protected String id;
    protected String resloc;

	
}
