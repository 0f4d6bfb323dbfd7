/*
 * Keeps a node when the nodes from typed axis iterator (2, 11), started at that node, compare
 * under operator code 0 with the "signal" parameter.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$54 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		// Throws ClassCastException unless the translet is a summary.
		DOM dom = ((summary)translet)._dom;
		return BasisLibrary.compare((Object)dom.getTypedAxisIterator(2, 11).setStartNode(node), translet.getParameter("signal"), 0, node, dom);
	}
}
