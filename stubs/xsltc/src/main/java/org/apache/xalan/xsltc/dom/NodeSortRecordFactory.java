/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.Translet;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Makes the sort records of the class named className (loaded beside the translet). order[k] is
 * "ascending" or "descending" and dataType[k] "text" (collator order) or "number" for key k.
 */
public class NodeSortRecordFactory {
    final DOM _dom;
    final AbstractTranslet _translet;
    final String[] _order;
    private final String[] _dataType;
    private final Class<?> _class;

    public NodeSortRecordFactory(DOM dom, String className, Translet translet, String[] order, String[] dataType) {
        _dom = dom;
        _translet = (AbstractTranslet) translet;
        _order = order;
        _dataType = dataType;
        try {
            _class = Class.forName(className, true, translet.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new TransletException("Sort record class not found: " + className);
        }
    }

    NodeSortRecord makeNodeSortRecord(int node, int last) {
        try {
            NodeSortRecord record = (NodeSortRecord) _class.getDeclaredConstructor().newInstance();
            record.initialize(node, last, this);
            return record;
        } catch (ReflectiveOperationException e) {
            throw new TransletException(e);
        }
    }

    int compare(NodeSortRecord a, NodeSortRecord b) {
        for (int level = 0; level < _order.length; level++) {
            int result;
            if ("number".equals(_dataType[level])) {
                double x = BasisLibrary.stringToReal(a.key(level));
                double y = BasisLibrary.stringToReal(b.key(level));
                // NaN comes before every number.
                result = Double.isNaN(x) ? (Double.isNaN(y) ? 0 : -1) : Double.isNaN(y) ? 1 : Double.compare(x, y);
            } else {
                result = NodeSortRecord._collator.compare(a.key(level), b.key(level));
            }
            if (result != 0) {
                return "descending".equals(_order[level]) ? -result : result;
            }
        }
        return 0;
    }
}
