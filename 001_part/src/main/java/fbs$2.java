import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping an equation of the macrocell's function block whose @id (type 14) equals the
 * macrocell's @signal (variable 1) or that signal with "_EQN" appended (variable 2).
 */
public class fbs$2 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbs) translet)._dom;
		// Variable 1 is a node-set, rewound and cloned so its position stays put; variable 2 is a
		// string. The second test runs only when the first fails.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 14).setStartNode(node), ((NodeIterator) translet.getVariable(1)).reset().cloneIterator(), 0, node, dom)
				|| BasisLibrary.compare(dom.getTypedAxisIterator(2, 14).setStartNode(node), translet.getVariable(2), 0, node, dom);
	}
}
