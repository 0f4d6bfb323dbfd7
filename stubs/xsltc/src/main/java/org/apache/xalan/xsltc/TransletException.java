/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc;

/** A failure while a translet runs. Unchecked, so templates without a throws clause may raise it. */
public class TransletException extends RuntimeException {
    public TransletException(String message) {
        super(message);
    }

    public TransletException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
