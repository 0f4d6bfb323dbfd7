/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.runtime;

/** One node used as an operand, for example of BasisLibrary.compare. */
public final class Node {
    public int node;
    public int type;

    public Node(int node, int type) {
        this.node = node;
        this.type = type;
    }
}
