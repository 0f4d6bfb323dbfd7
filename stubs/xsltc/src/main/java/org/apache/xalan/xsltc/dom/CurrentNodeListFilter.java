/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/** A predicate: keeps node (at position of last) with current as the current node. */
public interface CurrentNodeListFilter {
    boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator);
}
