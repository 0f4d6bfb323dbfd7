/*
 * Keeps a node if some type-45 node on axis 2 from it matches some node of variable 2 by string
 * value; no match or an empty side rejects it.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$21 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		// Only node and translet feed the comparison; the other arguments are ignored.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 45).setStartNode(node), ((NodeIterator) translet.getVariable(2)).reset().cloneIterator(), 0, node, dom);
	}
}
