/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** A DOMImpl seen with a translet's names: the name at index i of namesArray is node type 7 + i. */
public final class DOMAdapter extends DOMBase {
    private static final int FIRST_NAME_TYPE = 7;

    final DOMImpl _impl;
    private final Map<String, Integer> _types = new HashMap<>();
    /** The type of each of the tree's names, -1 where namesArray lacks it; extended as names appear. */
    private int[] _typeOfName = new int[0];

    public DOMAdapter(DOMImpl dom, String[] namesArray, String[] namespaceArray) {
        _impl = dom;
        for (int i = 0; i < namesArray.length; i++) {
            _types.putIfAbsent(namesArray[i], FIRST_NAME_TYPE + i);
        }
    }

    public String getStringValue() {
        return _impl.getStringValue();
    }

    DOMImpl impl(int node) {
        return _impl;
    }

    DOMAdapter adapter(int node) {
        return this;
    }

    /** The type of the tree's name number name; builtin (element or attribute) when it has none. */
    int typeOf(int name, int builtin) {
        if (name >= _typeOfName.length) {
            int known = _typeOfName.length;
            _typeOfName = Arrays.copyOf(_typeOfName, _impl._names.size());
            for (int i = known; i < _typeOfName.length; i++) {
                _typeOfName[i] = _types.getOrDefault(_impl._names.get(i), -1);
            }
        }
        return _typeOfName[name] >= 0 ? _typeOfName[name] : builtin;
    }
}
