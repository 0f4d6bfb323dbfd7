/*
 * Keeps a node whose first (2, 30) node has text containing "GCK"; only node and translet are
 * used.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$37 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// Global inputs whose pin value contains "GCK".
		int nodeHandle = dom.getTypedAxisIterator(2, 30).setStartNode(node).next();
		// A handle of 0 means no such node, and the empty string then fails.
		String value = nodeHandle != 0 ? dom.getNodeValue(nodeHandle) : "";
		return value.indexOf("GCK") >= 0;
	}
}
