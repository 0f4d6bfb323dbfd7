/*
 * Passes a node whose values from typed axis iterator (2, 11) compare with the node set in
 * translet variable 2 under operator code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$60 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		// compare works on a clone, so the reset iterator kept in variable 2 is ready for the next
		// node tested.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(node), ((NodeIterator) translet.getVariable(2)).reset().cloneIterator(), 0, node, dom);
	}
}
