/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.util.Arrays;

import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/** The nodes of its source that the filter accepts. */
public class CurrentNodeListIterator extends NodeIteratorBase {
    private final NodeIterator _source;
    private final CurrentNodeListFilter _filter;
    private final int _currentNode;
    private final AbstractTranslet _translet;

    public CurrentNodeListIterator(NodeIterator source, CurrentNodeListFilter filter, int currentNode,
                                   AbstractTranslet translet) {
        this(source, true, filter, currentNode, translet);
    }

    public CurrentNodeListIterator(NodeIterator source, boolean docOrder, CurrentNodeListFilter filter,
                                   int currentNode, AbstractTranslet translet) {
        _source = source;
        _filter = filter;
        _currentNode = currentNode;
        _translet = translet;
    }

    void fill(int node) {
        if (node != AS_STARTED) {
            _source.setStartNode(node);
        }
        int[] nodes = new int[8];
        int last = 0;
        int next;
        while ((next = _source.next()) != END) {
            if (last == nodes.length) {
                nodes = Arrays.copyOf(nodes, last * 2);
            }
            nodes[last++] = next;
        }
        for (int i = 0; i < last; i++) {
            if (_filter.test(nodes[i], i + 1, last, _currentNode, _translet, this)) {
                add(nodes[i]);
            }
        }
    }
}
