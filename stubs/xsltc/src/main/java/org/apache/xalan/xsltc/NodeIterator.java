/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc;

/** A node-set: next() gives the handles in turn and 0 at the end. */
public interface NodeIterator {
    int END = DOM.NULL;

    int next();

    NodeIterator reset();

    NodeIterator setStartNode(int node);

    NodeIterator cloneIterator();

    /** The 1-based position of the node last returned by next(). */
    int getPosition();
}
