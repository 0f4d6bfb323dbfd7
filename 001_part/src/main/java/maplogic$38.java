import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping a node when any of its type-25 nodes on axis 2 has the same string value as any
 * node in variable 4.
 */
public class maplogic$38 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 25).setStartNode(node), ((NodeIterator) translet.getVariable(4)).reset().cloneIterator(), 0, node, dom);
	}
}
