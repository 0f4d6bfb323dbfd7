/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.util.Arrays;

import org.apache.xalan.xsltc.NodeIterator;

/**
 * Base of the iterators: each one collects its node-set when it is started, then hands it out.
 * A clone is a fixed copy: starting it again only rewinds it, so a node-set kept in a variable or
 * parameter keeps its nodes when it is used as the source of a new path.
 */
public abstract class NodeIteratorBase implements NodeIterator, Cloneable {
    /** Passed to fill() when next() comes before any setStartNode(): read the sources as they stand. */
    static final int AS_STARTED = -1;

    private int[] _nodes = new int[8];
    private int _count;
    private int _position;
    private boolean _filled;
    private boolean _isRestartable = true;

    /** Collects the nodes for the start node (or AS_STARTED) through add(). */
    abstract void fill(int node);

    final void add(int node) {
        if (_count == _nodes.length) {
            _nodes = Arrays.copyOf(_nodes, _count * 2);
        }
        _nodes[_count++] = node;
    }

    /** Adds what is left of it. */
    final void addAll(NodeIterator it) {
        int node;
        while ((node = it.next()) != END) {
            add(node);
        }
    }

    /** Puts the collected nodes in document order without repeats. */
    final void sortUnique() {
        Arrays.sort(_nodes, 0, _count);
        int kept = 0;
        for (int i = 0; i < _count; i++) {
            if (kept == 0 || _nodes[kept - 1] != _nodes[i]) {
                _nodes[kept++] = _nodes[i];
            }
        }
        _count = kept;
    }

    /** Makes this a fixed node-set that setStartNode() only rewinds. */
    final void fix() {
        _filled = true;
        _isRestartable = false;
    }

    public NodeIterator setStartNode(int node) {
        if (_isRestartable) {
            _count = 0;
            _filled = true;
            fill(node);
        }
        _position = 0;
        return this;
    }

    public int next() {
        ensureFilled();
        return _position < _count ? _nodes[_position++] : END;
    }

    public NodeIterator reset() {
        ensureFilled();
        _position = 0;
        return this;
    }

    public int getPosition() {
        return _position;
    }

    public NodeIterator cloneIterator() {
        ensureFilled();
        try {
            NodeIteratorBase copy = (NodeIteratorBase) clone();
            copy._nodes = Arrays.copyOf(_nodes, Math.max(_count, 1));
            copy._isRestartable = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The descendant-or-self axis already holds its start node. */
    public NodeIterator includeSelf() {
        return this;
    }

    private void ensureFilled() {
        if (!_filled) {
            _filled = true;
            fill(AS_STARTED);
        }
    }
}
