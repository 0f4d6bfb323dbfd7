import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Node;

/**
 * Filter keeping a package pkg entry whose text equals the header @pkg held in variable 0.
 */
public class pins$0 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((pins) translet)._dom;
		// Variable 0 is rewound and cloned so its own position stays put; an empty side gives false.
		return BasisLibrary.compare(new Node(node, -1), ((NodeIterator) translet.getVariable(0)).reset().cloneIterator(), 0, node, dom);
	}
}
