/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/** One node being sorted; a translet's subclass extracts its sort keys. */
public abstract class NodeSortRecord {
    /** Compares the text keys; shared by every sort record class. */
    protected static Collator _collator = Collator.getInstance();

    int _node;
    private String[] _keys;
    private NodeSortRecordFactory _factory;
    private int _last;

    public NodeSortRecord() {
    }

    /** The string of sort key number level for the node current. */
    public abstract String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last);

    final void initialize(int node, int last, NodeSortRecordFactory factory) {
        _node = node;
        _last = last;
        _factory = factory;
        _keys = new String[factory._order.length];
    }

    final String key(int level) {
        if (_keys[level] == null) {
            _keys[level] = extractValueFromDOM(_factory._dom, _node, level, _factory._translet, _last);
        }
        return _keys[level];
    }
}
