/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.trax;

/** The JAXP factory that XSLTProcess names; it hands every request on to the served Xalan factory. */
public class TransformerFactoryImpl extends org.apache.xalan.processor.TransformerFactoryImpl {
}
