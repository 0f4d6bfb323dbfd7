import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Existence test: keeps a macrocell that has a @sigUse attribute (type 22), i.e. a used one.
 */
public class fbsum$0 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbsum) translet)._dom;
		// next() returns 0 when the node has no such attribute.
		return dom.getTypedAxisIterator(2, 22).setStartNode(node).next() != 0;
	}
}
