/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.NodeIterator;

/** A location path step: the step started on every node of the source. */
public class StepIterator extends NodeIteratorBase {
    private final NodeIterator _source;
    private final NodeIterator _step;

    public StepIterator(NodeIterator source, NodeIterator step) {
        _source = source;
        _step = step;
    }

    void fill(int node) {
        if (node != AS_STARTED) {
            _source.setStartNode(node);
        }
        int from;
        while ((from = _source.next()) != END) {
            addAll(_step.setStartNode(from));
        }
    }
}
