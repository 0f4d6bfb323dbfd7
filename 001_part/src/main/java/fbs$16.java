import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping a uct whose @bct (type 49) equals the @id of the bct (the parent of the product
 * term's eq_pterm) held in variable 4.
 */
public class fbs$16 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbs) translet)._dom;
		// Same test as fbs$15, for the link text; an empty side gives false.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 49).setStartNode(node), ((NodeIterator) translet.getVariable(4)).reset().cloneIterator(), 0, node, dom);
	}
}
