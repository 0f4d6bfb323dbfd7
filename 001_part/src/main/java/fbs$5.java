import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping an eq_pterm whose type-19 attribute (@ptindx) is neither "VCC" nor "GND".
 */
public class fbs$5 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbs) translet)._dom;
		// Each "not equal" holds if any type-19 node differs; a term without the attribute fails.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 19).setStartNode(node), "VCC", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 19).setStartNode(node), "GND", 1, dom);
	}
}
