/*
 * Sort key: the node's first type-25 attribute value, compared by a tertiary-strength collator, so
 * case and accents count.
 */
import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$101 extends NodeSortRecord {

    static {
        _collator.setStrength(Collator.TERTIARY);
    }

    public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet,
					    int last) {
        final NodeIterator iter = dom.getTypedAxisIterator(2,25);
        int node = iter.setStartNode(current).next();
	// next() returns 0 when the attribute is absent, giving key "".
	return((node != 0) ? dom.getNodeValue(node) : "");
    }

}
