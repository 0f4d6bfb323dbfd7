/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.util.ArrayList;
import java.util.List;

import org.apache.xalan.xsltc.NodeIterator;

/** Its source sorted by the keys of the factory's sort records; equal keys keep their order. */
public class SortingIterator extends NodeIteratorBase {
    private final NodeIterator _source;
    private final NodeSortRecordFactory _factory;

    public SortingIterator(NodeIterator source, NodeSortRecordFactory factory) {
        _source = source;
        _factory = factory;
    }

    void fill(int node) {
        if (node != AS_STARTED) {
            _source.setStartNode(node);
        }
        List<Integer> nodes = new ArrayList<>();
        int next;
        while ((next = _source.next()) != END) {
            nodes.add(next);
        }
        List<NodeSortRecord> records = new ArrayList<>();
        for (int each : nodes) {
            records.add(_factory.makeNodeSortRecord(each, nodes.size()));
        }
        records.sort(_factory::compare);
        for (NodeSortRecord record : records) {
            add(record._node);
        }
    }
}
