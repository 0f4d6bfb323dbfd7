/*
 * Forwards writes to a BufferedWriter, letting IOException propagate from each Write but
 * swallowing it on Close.
 */
package com.ellarel.chipviewer.utility.inout;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * <code>OutStream</code> implements a simple wrapper around BufferedWriter
 * 
 */

public class OutStream {

    private BufferedWriter m_ioStr;

    public OutStream(BufferedWriter ioStr) {
	m_ioStr = ioStr;
    }

    public void Write(String str) throws IOException {
	// Writes the whole string; a null string throws NullPointerException from length().
	m_ioStr.write(str, 0, str.length());
    }

    public void Write(String str, int off, int len) throws IOException {
	m_ioStr.write(str, off, len);
    }

    public void Write(int c) throws IOException {
	m_ioStr.write(c);
    }

    public void Close() {
	try {
	    m_ioStr.close();
	} catch (IOException e) {

	}
    }

}

// Class OutStream
