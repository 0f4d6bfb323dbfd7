/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.DOM;

/** The nodes on one axis of the start node, optionally of one type (ANY for all). */
final class AxisIterator extends NodeIteratorBase {
    static final int ANY = -1;
    static final int ATTRIBUTE = 2;
    static final int CHILD = 3;
    static final int DESCENDANTORSELF = 5;
    static final int PARENT = 10;

    private final DOMBase _dom;
    private final int _axis;
    private final int _type;

    AxisIterator(DOMBase dom, int axis, int type) {
        _dom = dom;
        _axis = axis;
        _type = type;
    }

    void fill(int node) {
        if (node > DOM.NULL) {
            _dom.impl(node).collect(node, _axis, _type, _dom.adapter(node), this);
        }
    }
}
