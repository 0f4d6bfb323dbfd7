import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping a PAL pterm whose @id (type 14) equals the term's @ptindx held in variable 3.
 */
public class fbs$13 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbs) translet)._dom;
		// Variable 3 is rewound and cloned so its own position stays put; an empty side gives false.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 14).setStartNode(node), ((NodeIterator) translet.getVariable(3)).reset().cloneIterator(), 0, node, dom);
	}
}
