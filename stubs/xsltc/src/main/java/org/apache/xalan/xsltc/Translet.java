/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc;

/** A compiled stylesheet, as loaded by class name. */
public interface Translet {
    /** Sets a global stylesheet parameter before the transform. */
    Object addParameter(String name, Object value);
}
