/*
 * Asks the CGI script named by the CGISCRIPT environment setting to create, append to, run or
 * delete a file by sending one form-encoded line and reading the reply to its end. Write returns
 * false when no script is set or anything fails.
 */
package com.ellarel.chipviewer.utility.inout;

import com.ellarel.chipviewer.utility.environment.Environment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * <code>URLOutStream</code> writes to file after serverlet
 * 
 */
public class URLOutStream {
    public static final int NEW = 0;

    public static final int APPEND = 1;
   
    public static final int EXEC = 2;
   
    public static final int DEL = 3;

    private static final String m_type[] = {
	"New=",
	"Append=",
	"Exec=",
	"Del="
    };

    public static boolean Write(int type, String fname, String str) {
	
	String cgi = Environment.RetEnv(Environment.CGISCRIPT);
	
	if (cgi == null)
	    return false;

	try {
	    URL url = new URL(cgi);
	    URLConnection connect = url.openConnection();
	    connect.setDoOutput(true);

	    PrintWriter os = new PrintWriter(connect.getOutputStream());

	    // For APPEND, file out.txt and text "a b" the line is Append=out.txt&text=a+b; a type
	    // outside 0 to 3 throws inside the try and yields false.
	    os.println(m_type[type] + URLEncoder.encode(fname) + "&text=" + URLEncoder.encode(str));

	    os.close();
            String inStr;

	    try (BufferedReader in = new BufferedReader(new InputStreamReader(connect.getInputStream()))) {
		// drain the response
		while ((inStr = in.readLine()) != null) {
		}
	    }
	    
	} catch (Exception e) {
	    return false;
	}
        
	return true;
    }
   
}
