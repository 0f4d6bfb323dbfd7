import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Two-level sort key for the package pins. Both levels read the pkg entry's @pinNum (type 15):
 * first as a number, then as text.
 */
public final class pins$1 extends NodeSortRecord {

	static {
		_collator.setStrength(Collator.TERTIARY);
	}

	public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last) {
		switch (level) {
		case 0:
		case 1:
			{
			final NodeIterator iter = dom.getTypedAxisIterator(2, 15);
			final int node = iter.setStartNode(current).next();
			return (node != 0) ? dom.getNodeValue(node) : "";
			}
		// Levels above 1 yield "", so they add no ordering.
		default:
			return "";
		}
	}
}
