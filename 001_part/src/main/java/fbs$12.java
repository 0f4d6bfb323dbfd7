import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Sort key for product terms: the eq_pterm's @ptindx (type 19).
 */
public final class fbs$12 extends NodeSortRecord {

	static {
		_collator.setStrength(Collator.TERTIARY);
	}

	public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last) {
		// A node without the attribute yields "" and so sorts before every node that has one.
		final int node = dom.getTypedAxisIterator(2, 19).setStartNode(current).next();
		return (node != 0) ? dom.getNodeValue(node) : "";
	}
}
