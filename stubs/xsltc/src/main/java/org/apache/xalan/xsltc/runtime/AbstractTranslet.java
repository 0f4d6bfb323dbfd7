/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.Translet;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.NodeListIterator;

/**
 * The base of every translet: its names and output settings, parameter and variable frames, and
 * transform(dom, handler), which runs the translet's own transform from the root.
 */
public abstract class AbstractTranslet implements Translet {
    /** Entry i names the node type 7 + i. */
    public String[] namesArray;
    public String[] namespaceArray;
    public String _method;
    public String _doctypeSystem;
    public String _doctypePublic;
    public boolean _indent;
    public StringValueHandler stringValueHandler = new StringValueHandler();

    /** Parameter frames; the first holds the global parameters. Lookups see the top frame only. */
    private final List<Map<String, Object>> _paramFrames = new ArrayList<>(List.of(new HashMap<>()));
    /** Variable frames, each a row of slots; the first holds the top-level variables. */
    private final List<Object[]> _varFrames = new ArrayList<>(List.<Object[]>of(new Object[0]));

    public abstract void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler)
        throws TransletException;

    /** Runs the translet over document from its root (node 1). */
    public void transform(DOM document, TransletOutputHandler handler) throws TransletException {
        _paramFrames.subList(1, _paramFrames.size()).clear();
        _varFrames.subList(1, _varFrames.size()).clear();
        transform(document, new NodeListIterator(1), handler);
    }

    public Object addParameter(String name, Object value) {
        return addParameter(name, value, false);
    }

    /**
     * Binds name in the top frame. A default (isDefault) gives way to a value already bound there,
     * and the bound value is returned.
     */
    public Object addParameter(String name, Object value, boolean isDefault) {
        Map<String, Object> frame = _paramFrames.get(_paramFrames.size() - 1);
        if (isDefault && frame.containsKey(name)) {
            return frame.get(name);
        }
        frame.put(name, value);
        return value;
    }

    public Object getParameter(String name) {
        return _paramFrames.get(_paramFrames.size() - 1).get(name);
    }

    public void pushParamFrame() {
        _paramFrames.add(new HashMap<>());
    }

    public void popParamFrame() {
        _paramFrames.remove(_paramFrames.size() - 1);
    }

    public void pushVarFrame(int size) {
        _varFrames.add(new Object[size]);
    }

    public void popVarFrame() {
        _varFrames.remove(_varFrames.size() - 1);
    }

    public void addVariable(int slot, Object value) {
        int top = _varFrames.size() - 1;
        if (slot >= _varFrames.get(top).length) {
            _varFrames.set(top, Arrays.copyOf(_varFrames.get(top), slot + 1));
        }
        _varFrames.get(top)[slot] = value;
    }

    public Object getVariable(int slot) {
        Object[] frame = _varFrames.get(_varFrames.size() - 1);
        return slot < frame.length ? frame[slot] : null;
    }

    public void characters(String text, TransletOutputHandler handler) {
        handler.characters(text);
    }

    /** The parsed document seen with this translet's names. */
    public DOMAdapter makeDOMAdapter(DOM document) {
        return new DOMAdapter((DOMImpl) document, namesArray, namespaceArray);
    }

    /** Hands the output method, indenting and doctype to the serialiser. */
    public void transferOutputSettings(TransletOutputHandler handler) {
        if (handler instanceof TextOutput) {
            ((TextOutput) handler).setOutputSettings(_method, _indent, _doctypeSystem, _doctypePublic);
        }
    }

    /** The id() index is not needed: no translet uses id() or keys. */
    public void setIndexSize(int size) {
    }
}
