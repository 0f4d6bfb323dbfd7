/*
 * Keeps a node when the value of the first node from its typed axis iterator (2, 25) contains
 * "NOFB_NOMC".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class maplogic$56 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((maplogic) translet)._dom;
		final int next = dom.getTypedAxisIterator(2, 25).setStartNode(node).next();
		final String value = (next != 0) ? dom.getNodeValue(next) : "";
		// With no such node the value is the empty string, so indexOf returns -1 and the node is
		// rejected.
		return value.indexOf("NOFB_NOMC") >= 0;
	}
}
