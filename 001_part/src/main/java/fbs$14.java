import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Filter keeping a pterm signal whose @id (type 14) contains "xPUP_0", the pull-up signal.
 */
public class fbs$14 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((fbs) translet)._dom;
		String id = "";
		final int idNode = dom.getTypedAxisIterator(2, 14).setStartNode(node).next();
		if (idNode != 0) {
			id = dom.getNodeValue(idNode);
		}
		// With no @id the value stays "", so indexOf returns -1 and the signal is rejected.
		return id.indexOf("xPUP_0") >= 0;
	}
}
