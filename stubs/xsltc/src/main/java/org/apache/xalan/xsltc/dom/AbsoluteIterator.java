/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.NodeIterator;

/** Starts its source from the root of the document that holds the start node. */
public class AbsoluteIterator extends NodeIteratorBase {
    private final NodeIterator _source;

    public AbsoluteIterator(NodeIterator source) {
        _source = source;
    }

    void fill(int node) {
        if (node != AS_STARTED) {
            _source.setStartNode(DOMImpl.rootOf(node));
        }
        addAll(_source);
    }
}
