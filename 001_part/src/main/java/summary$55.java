/*
 * Keeps a node only when typed axis iterator (2, 25), started at that node, yields at least one
 * handle.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$55 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// A first handle of 0 counts as empty, so the test returns false.
		return dom.getTypedAxisIterator(2, 25).setStartNode(node).next() != 0;
	}
}
