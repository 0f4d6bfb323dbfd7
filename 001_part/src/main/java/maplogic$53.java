/*
 * Keeps a node when the string value of the first node from its typed axis iterator (2, 25)
 * contains the value of the first node in translet variable 5.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class maplogic$53 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		final int next = dom.getTypedAxisIterator(2, 25).setStartNode(node).next();
		// A zero handle from next() is treated as no node and yields the empty string.
		final String value = (next != 0) ? dom.getNodeValue(next) : "";
		final int variableNext = ((NodeIterator) translet.getVariable(5)).reset().cloneIterator().next();
		final String searched = (variableNext != 0) ? dom.getNodeValue(variableNext) : "";
		// An empty search string always matches because indexOf("") returns 0; for a value of
		// "ABC" and a search string of "B", indexOf returns 1, so the node is also kept.
		return value.indexOf(searched) >= 0;
	}
}
