/*
 * Node filter: true only when the typed-axis (2, 28) values of the node compare under operator
 * code 1 with both "VCC" and "GND".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$69 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		// The first compare uses up its iterator, so the second builds its own, and it runs only
		// when the first returns true.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 28).setStartNode(node), "VCC", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 28).setStartNode(node), "GND", 1, dom);
	}
}
