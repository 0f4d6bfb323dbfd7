/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.util.ArrayList;
import java.util.List;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;

/** The union of its iterators, in document order. */
public class UnionIterator extends NodeIteratorBase {
    private final List<NodeIterator> _sources = new ArrayList<>();

    public UnionIterator(DOM dom) {
    }

    public UnionIterator addIterator(NodeIterator source) {
        _sources.add(source);
        return this;
    }

    void fill(int node) {
        for (NodeIterator source : _sources) {
            if (node != AS_STARTED) {
                source.setStartNode(node);
            }
            addAll(source);
        }
        sortUnique();
    }
}
