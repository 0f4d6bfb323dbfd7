/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc;

/**
 * A tree the translets read. Node handles are ints: 1 is the root of the main input and 0
 * (NULL) means no node. Node types are 0 root, 1 text, 3 element, 4 attribute, and 7 + i for
 * entry i of the translet's namesArray.
 */
public interface DOM {
    int NULL = 0;

    NodeIterator getAxisIterator(int axis);

    NodeIterator getTypedAxisIterator(int axis, int type);

    NodeIterator getChildren(int node);

    NodeIterator orderNodes(NodeIterator source, int node);

    /** Nodes of source whose value equals (op true) or differs from (op false) value; returnType 1 gives their parents. */
    NodeIterator getNodeValueIterator(NodeIterator source, int returnType, String value, boolean op);

    int getType(int node);

    String getNodeValue(int node);

    String getStringValue();

    String getDocumentURI(int node);

    void characters(int node, TransletOutputHandler handler);
}
