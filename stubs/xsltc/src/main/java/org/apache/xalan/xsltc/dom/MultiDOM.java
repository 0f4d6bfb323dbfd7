/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xalan.xsltc.DOM;

/**
 * The input together with the documents that LoadDocument adds: document k holds the handles
 * k * 2^24 + n, so the input keeps its own handles and every tree answers through the same DOM.
 */
public final class MultiDOM extends DOMBase {
    private static final int DOCUMENT_SHIFT = 24;

    private final List<DOMAdapter> _adapters = new ArrayList<>();
    /** Root handles of the loaded documents, by file. */
    final Map<String, Integer> _loaded = new HashMap<>();

    public MultiDOM(DOM main) {
        _adapters.add((DOMAdapter) main);
    }

    /** Adds a document and gives its root handle. */
    int addDOMAdapter(DOMAdapter adapter) {
        adapter._impl._base = _adapters.size() << DOCUMENT_SHIFT;
        _adapters.add(adapter);
        return adapter._impl._base + 1;
    }

    public String getStringValue() {
        return _adapters.get(0).getStringValue();
    }

    DOMImpl impl(int node) {
        return adapter(node)._impl;
    }

    DOMAdapter adapter(int node) {
        return _adapters.get(node >>> DOCUMENT_SHIFT);
    }
}
