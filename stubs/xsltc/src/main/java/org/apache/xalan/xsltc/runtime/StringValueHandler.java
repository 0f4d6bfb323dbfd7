/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.runtime;

import org.apache.xalan.xsltc.TransletOutputHandler;

/** Collects the text written to it, for example to build an attribute value. */
public final class StringValueHandler implements TransletOutputHandler {
    private final StringBuilder _buffer = new StringBuilder();

    public void characters(String text) {
        _buffer.append(text);
    }

    /** The text collected so far; the buffer is then emptied. */
    public String getValue() {
        String value = _buffer.toString();
        _buffer.setLength(0);
        return value;
    }

    public void startDocument() {
    }

    public void endDocument() {
    }

    public void startElement(String name) {
    }

    public void endElement(String name) {
    }

    public void attribute(String name, String value) {
    }
}
