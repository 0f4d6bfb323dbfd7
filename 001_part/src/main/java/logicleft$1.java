import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping the specSig entries whose type-10 attribute (@signal) equals the "signal"
 * parameter.
 */
public class logicleft$1 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((logicleft) translet)._dom;
		// Equality between two node-sets holds when any pair of their string values match.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 10).setStartNode(node), translet.getParameter("signal"), 0, node, dom);
	}
}
