/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;

/** What DOMImpl, DOMAdapter and MultiDOM share: each node lives in a DOMImpl, seen through an adapter's names. */
abstract class DOMBase implements DOM {
    /** The tree that holds node. */
    abstract DOMImpl impl(int node);

    /** The names that give node its type, or null for the built-in types alone. */
    abstract DOMAdapter adapter(int node);

    public NodeIterator getAxisIterator(int axis) {
        return new AxisIterator(this, axis, AxisIterator.ANY);
    }

    public NodeIterator getTypedAxisIterator(int axis, int type) {
        return new AxisIterator(this, axis, type);
    }

    public NodeIterator getChildren(int node) {
        return getAxisIterator(AxisIterator.CHILD).setStartNode(node);
    }

    public NodeIterator orderNodes(NodeIterator source, int node) {
        return new DupFilterIterator(source);
    }

    public NodeIterator getNodeValueIterator(NodeIterator source, int returnType, String value, boolean op) {
        NodeIterator matching = new CurrentNodeListIterator(source,
            (node, position, last, current, translet, iterator) -> getNodeValue(node).equals(value) == op,
            NULL, null);
        return returnType == 0 ? matching
            : new StepIterator(matching, getTypedAxisIterator(AxisIterator.PARENT, AxisIterator.ANY));
    }

    public int getType(int node) {
        return impl(node).typeOf(node, adapter(node));
    }

    public String getNodeValue(int node) {
        return impl(node).value(node);
    }

    public String getDocumentURI(int node) {
        return impl(node)._documentURI;
    }

    public void characters(int node, TransletOutputHandler handler) {
        handler.characters(getNodeValue(node));
    }
}
