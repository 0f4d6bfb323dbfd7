import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping a package pkg entry whose @pinNum (type 53) equals the pin's @pinnum held in
 * variable 7.
 */
public class fbs$20 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbs) translet)._dom;
		// Same test as fbs$19, for the pin type column; an empty side gives false.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 53).setStartNode(node), ((NodeIterator) translet.getVariable(7)).reset().cloneIterator(), 0, node, dom);
	}
}
