import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping a node when any of its type-25 nodes on axis 2 has the same string value as any
 * node in variable 1 or variable 2, or as the string in variable 3.
 */
public class maplogic$27 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 25).setStartNode(node), ((NodeIterator) translet.getVariable(1)).reset().cloneIterator(), 0, node, dom) || BasisLibrary.compare(dom.getTypedAxisIterator(2, 25).setStartNode(node), ((NodeIterator) translet.getVariable(2)).reset().cloneIterator(), 0, node, dom) || BasisLibrary.compare(dom.getTypedAxisIterator(2, 25).setStartNode(node), (String) translet.getVariable(3), 0, dom);
	}
}
