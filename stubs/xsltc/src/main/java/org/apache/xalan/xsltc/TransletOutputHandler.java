/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc;

/** Receives what a translet writes. */
public interface TransletOutputHandler {
    void startDocument();

    void endDocument();

    void startElement(String name);

    void endElement(String name);

    /** Adds an attribute to the element most recently started. */
    void attribute(String name, String value);

    void characters(String text);
}
