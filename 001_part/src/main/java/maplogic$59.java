/*
 * Sort record that keys each node on the string value of the first node from typed axis iterator
 * (2, 25).
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$59 extends NodeSortRecord {
	static {
		// The static block runs once when the class loads, and the strength it sets on the
		// inherited static _collator is shared by every user of that field.
		_collator.setStrength(2);
	}
	
	public final String extractValueFromDOM(final DOM dom, final int node, final int level, final AbstractTranslet translet, final int last) {
		final int next = dom.getTypedAxisIterator(2, 25).setStartNode(node).next();
		return (next != 0) ? dom.getNodeValue(next) : "";
	}
}
