/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.helpers.DefaultHandler;

import org.apache.xalan.xsltc.TransletOutputHandler;

/**
 * One document: the input parsed through getBuilder(), or a result-tree fragment written through
 * getOutputDomBuilder(). Nodes are numbered in document order (an element, its attributes, then
 * its content) from 1, the root; a handle is that number plus the document's bits in a MultiDOM.
 */
public final class DOMImpl extends DOMBase {
    static final int ROOT = 0;
    static final int TEXT = 1;
    static final int ELEMENT = 3;
    static final int ATTRIBUTE = 4;
    private static final int DOCUMENT_BITS = 0xFF000000;

    /** The document bits of this tree's handles: 0, or its place in a MultiDOM. */
    int _base;
    String _documentURI;
    /** Element names, and attribute names as "@name"; a node's name is an index here. */
    final List<String> _names = new ArrayList<>();
    private final Map<String, Integer> _nameIds = new HashMap<>();
    private int _size = 2;
    private int[] _kind;
    private int[] _name;
    private int[] _parent;
    private int[] _firstChild;
    private int[] _lastChild;
    private int[] _nextSibling;
    private int[] _attributeCount;
    private String[] _value;

    public DOMImpl() {
        this(1024);
    }

    /** size is only the starting capacity. */
    public DOMImpl(int size) {
        size = Math.max(size, 4);
        _kind = new int[size];
        _name = new int[size];
        _parent = new int[size];
        _firstChild = new int[size];
        _lastChild = new int[size];
        _nextSibling = new int[size];
        _attributeCount = new int[size];
        _value = new String[size];
        _kind[1] = ROOT;
    }

    public void setDocumentURI(String uri) {
        _documentURI = uri;
    }

    /** The number of nodes. */
    public int getSize() {
        return _size - 1;
    }

    /** Builds the tree from SAX events. */
    public ContentHandler getBuilder() {
        return new Builder();
    }

    /** Builds the tree from what a translet writes. */
    public TransletOutputHandler getOutputDomBuilder() {
        return new Builder();
    }

    public String getStringValue() {
        return value(_base + 1);
    }

    DOMImpl impl(int node) {
        return this;
    }

    DOMAdapter adapter(int node) {
        return null;
    }

    static int rootOf(int node) {
        return (node & DOCUMENT_BITS) + 1;
    }

    int typeOf(int node, DOMAdapter names) {
        int local = node - _base;
        int kind = _kind[local];
        return names != null && (kind == ELEMENT || kind == ATTRIBUTE) ? names.typeOf(_name[local], kind) : kind;
    }

    /** Text and attribute values; the string value of the text below an element or the root. */
    String value(int node) {
        int local = node - _base;
        if (_kind[local] == TEXT || _kind[local] == ATTRIBUTE) {
            return _value[local];
        }
        StringBuilder text = new StringBuilder();
        appendText(local, text);
        return text.toString();
    }

    private void appendText(int local, StringBuilder text) {
        for (int child = _firstChild[local]; child != 0; child = _nextSibling[child]) {
            if (_kind[child] == TEXT) {
                text.append(_value[child]);
            } else {
                appendText(child, text);
            }
        }
    }

    /** Adds the nodes of the axis from node that have the type (3 any element, ANY any node). */
    void collect(int node, int axis, int type, DOMAdapter names, NodeIteratorBase out) {
        int local = node - _base;
        switch (axis) {
        case AxisIterator.ATTRIBUTE:
            for (int i = 1; i <= _attributeCount[local]; i++) {
                addIfType(local + i, type, names, out);
            }
            break;
        case AxisIterator.CHILD:
            for (int child = _firstChild[local]; child != 0; child = _nextSibling[child]) {
                addIfType(child, type, names, out);
            }
            break;
        case AxisIterator.DESCENDANTORSELF:
            addIfType(local, type, names, out);
            for (int child = _firstChild[local]; child != 0; child = _nextSibling[child]) {
                collect(_base + child, axis, type, names, out);
            }
            break;
        case AxisIterator.PARENT:
            if (_parent[local] != 0) {
                addIfType(_parent[local], type, names, out);
            }
            break;
        default:
            break;
        }
    }

    private void addIfType(int local, int type, DOMAdapter names, NodeIteratorBase out) {
        if (type == AxisIterator.ANY || (type == ELEMENT ? _kind[local] == ELEMENT : typeOf(_base + local, names) == type)) {
            out.add(_base + local);
        }
    }

    private int addNode(int kind, int parent, String name, String value) {
        if (_size == _kind.length) {
            int capacity = _size * 2;
            _kind = Arrays.copyOf(_kind, capacity);
            _name = Arrays.copyOf(_name, capacity);
            _parent = Arrays.copyOf(_parent, capacity);
            _firstChild = Arrays.copyOf(_firstChild, capacity);
            _lastChild = Arrays.copyOf(_lastChild, capacity);
            _nextSibling = Arrays.copyOf(_nextSibling, capacity);
            _attributeCount = Arrays.copyOf(_attributeCount, capacity);
            _value = Arrays.copyOf(_value, capacity);
        }
        int node = _size++;
        _kind[node] = kind;
        _parent[node] = parent;
        _value[node] = value;
        if (name != null) {
            _name[node] = _nameIds.computeIfAbsent(name, n -> {
                _names.add(n);
                return _names.size() - 1;
            });
        }
        if (kind != ATTRIBUTE) {
            if (_lastChild[parent] == 0) {
                _firstChild[parent] = node;
            } else {
                _nextSibling[_lastChild[parent]] = node;
            }
            _lastChild[parent] = node;
        }
        return node;
    }

    /** Receives the tree as SAX events (the input) or as a translet's output (a fragment). */
    private final class Builder extends DefaultHandler implements TransletOutputHandler {
        private int _current = 1;

        public void startDocument() {
        }

        public void endDocument() {
        }

        public void startElement(String name) {
            _current = addNode(ELEMENT, _current, name, null);
        }

        public void endElement(String name) {
            _current = _parent[_current];
        }

        /** Attributes come straight after their element, before its content. */
        public void attribute(String name, String value) {
            if (_current + _attributeCount[_current] + 1 == _size) {
                addNode(ATTRIBUTE, _current, "@" + name, value);
                _attributeCount[_current]++;
            }
        }

        public void characters(String text) {
            if (text.isEmpty()) {
                return;
            }
            int last = _lastChild[_current];
            if (last != 0 && _kind[last] == TEXT) {
                _value[last] += text;
            } else {
                addNode(TEXT, _current, null, text);
            }
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            startElement(qName.isEmpty() ? localName : qName);
            for (int i = 0; i < attributes.getLength(); i++) {
                String name = attributes.getQName(i);
                attribute(name.isEmpty() ? attributes.getLocalName(i) : name, attributes.getValue(i));
            }
        }

        public void endElement(String uri, String localName, String qName) {
            endElement(qName);
        }

        public void characters(char[] text, int start, int length) {
            characters(new String(text, start, length));
        }
    }
}
