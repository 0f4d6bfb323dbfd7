import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$23 extends NodeSortRecord {
	static {
		_collator.setStrength(2);
	}
	
	public final String extractValueFromDOM(final DOM dom, final int node, final int level, final AbstractTranslet translet, final int last) {
		// The sort key is the type-25 value of the first type-24 child; a handle of 0 sorts as "".
		final int next = new StepIterator(dom.getTypedAxisIterator(3, 24), dom.getTypedAxisIterator(2, 25)).setStartNode(node).next();
		return (next != 0) ? dom.getNodeValue(next) : "";
	}
}
