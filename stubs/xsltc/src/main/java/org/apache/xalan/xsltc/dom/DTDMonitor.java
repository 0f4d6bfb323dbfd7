/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import org.xml.sax.XMLReader;

import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/** Would build the id() index from the input's DTD; no translet uses id() or keys, so both steps do nothing. */
public class DTDMonitor {
    public void handleDTD(XMLReader reader) {
    }

    public void buildIdIndex(DOMImpl dom, int mask, AbstractTranslet translet) {
    }
}
