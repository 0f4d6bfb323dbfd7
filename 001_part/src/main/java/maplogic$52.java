/*
 * Keeps a node whose typed-axis (2, 42) values compare with "CDRST" or with "DGE" under operator
 * code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$52 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		// Each compare gets a new iterator because compare consumes the one it is given, and the
		// "DGE" test runs only when the "CDRST" test is false.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(node), "CDRST", 0, dom) || BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(node), "DGE", 0, dom);
	}
}
