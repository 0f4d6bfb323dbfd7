/*
 * Keeps a node when BasisLibrary.compare, with operator 0, finds its (2, 11) nodes and the
 * node-set in translet variable 0 to match.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$52 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// Keeps the pins whose signal is the input held in variable slot 0.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(node), ((NodeIterator)translet.getVariable(0)).reset().cloneIterator(), 0, node, dom);
	}
}
