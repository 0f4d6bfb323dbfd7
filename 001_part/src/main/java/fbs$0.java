import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping an equation whose @id (type 14) equals the signal of the function block
 * input held in variable 0.
 */
public class fbs$0 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbs) translet)._dom;
		// Variable 0 is rewound and cloned so its own position stays put; an empty side gives false.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 14).setStartNode(node), ((NodeIterator) translet.getVariable(0)).reset().cloneIterator(), 0, node, dom);
	}
}
