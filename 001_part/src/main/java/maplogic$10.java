/*
 * Filter keeping a node whose type-42 attribute has no capital "O" and is neither "b_SPECSIG" nor
 * "VREF".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$10 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		final int next = dom.getTypedAxisIterator(2, 42).setStartNode(node).next();
		// A missing attribute leaves "", which passes the "O" test, but the not-equal compares
		// then see an empty set and return false.
		final String value = (next != 0) ? dom.getNodeValue(next) : "";
		// The tests run left to right and stop at the first false.
		return value.indexOf("O") < 0 && BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(node), "b_SPECSIG", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(node), "VREF", 1, dom);
	}
}
