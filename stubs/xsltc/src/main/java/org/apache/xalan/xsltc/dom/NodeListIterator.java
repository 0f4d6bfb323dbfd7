/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

/** A fixed node-set, such as the root that a transform starts from. */
public final class NodeListIterator extends NodeIteratorBase {
    public NodeListIterator(int... nodes) {
        for (int node : nodes) {
            add(node);
        }
        fix();
    }

    void fill(int node) {
    }
}
