/*
 * Accepts a node when iterator (2, 11) from it gives a handle other than 0 and the (2, 21) nodes
 * compare with "LOW" under operator code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$66 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// Both conditions must hold; for example, a first handle of 0 rejects the node without
		// running the compare.
		return dom.getTypedAxisIterator(2, 11).setStartNode(node).next() != 0 && BasisLibrary.compare(dom.getTypedAxisIterator(2, 21).setStartNode(node), "LOW", 0, dom);
	}
}
