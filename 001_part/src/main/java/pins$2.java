import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Two-level sort key for the pin assignments. Both levels read the pin's @pinnum (type 26): first
 * as a number, then as text.
 */
public final class pins$2 extends NodeSortRecord {

	static {
		_collator.setStrength(Collator.TERTIARY);
	}

	public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last) {
		switch (level) {
		case 0:
		case 1:
			{
			final NodeIterator iter = dom.getTypedAxisIterator(2, 26);
			final int node = iter.setStartNode(current).next();
			return (node != 0) ? dom.getNodeValue(node) : "";
			}
		// Levels above 1 yield "", so they add no ordering.
		default:
			return "";
		}
	}
}
