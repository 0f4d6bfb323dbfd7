/*
 * Runs as a thread that reads an input stream to its end line by line, echoing each line to
 * standard output and, when a buffer was given, storing it at the next index. An IOException ends
 * reading silently.
 */
package com.ellarel.chipviewer.utility.inout;

import com.ellarel.chipviewer.utility.string.StringArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamGobbler extends Thread
{
    InputStream is;
    String type;
    StringArray buffer;
    
    public StreamGobbler(InputStream is, String  type)
    {
        this.is = is;
        this.type = type;
    	this.buffer = null;
    }
    
    public StreamGobbler(StringArray buffer, InputStream is, String type)
    {
        this.is = is;
        this.type = type;
	this.buffer = buffer;
    }
    
    public void run()
    {
        try
        {            
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
	    int i = 0;
            while ( (line = br.readLine()) != null) {
                // println adds its own line break after the explicit "\n", so echoed lines are
                // separated by blank lines.
                System.out.println(line + "\n");
		if (buffer != null) {
		    buffer.AddElementAt(line,i++);
		}
	    }
	    
        } catch (IOException ioe)
        {
        }
    }
}
