import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping a pin whose @id (type 14) equals the macrocell's @pin held in variable 6.
 */
public class fbs$18 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbs) translet)._dom;
		// Variable 6 is rewound and cloned so its own position stays put; an empty side gives false.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 14).setStartNode(node), ((NodeIterator) translet.getVariable(6)).reset().cloneIterator(), 0, node, dom);
	}
}
