/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.runtime;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/** The output file, in the given encoding, that a TextOutput writes its markup to. */
public class DefaultSAXOutputHandler {
    private final Writer _writer;

    public DefaultSAXOutputHandler(String fileName, String encoding) throws IOException {
        _writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), Charset.forName(encoding)));
    }

    void write(String text) throws IOException {
        _writer.write(text);
    }

    void close() throws IOException {
        _writer.close();
    }
}
