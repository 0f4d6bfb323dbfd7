/*
 * Keeps a node when its (2, 15) axis nodes compare under operator code 1 with "b_SPECSIG", "CDRST"
 * and "DGE" in turn, and the first such node's value lacks "VCC".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$64 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 15).setStartNode(node), "b_SPECSIG", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 15).setStartNode(node), "CDRST", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 15).setStartNode(node), "DGE", 1, dom))
		{
			int nodeHandle = dom.getTypedAxisIterator(2, 15).setStartNode(node).next();
			String value = nodeHandle != 0 ? dom.getNodeValue(nodeHandle) : "";
			// For example, "VCCIO" contains "VCC", so the node is rejected even after all three
			// compares pass.
			if (value.indexOf("VCC") < 0)
			{
				return true;
			}
		}
		return false;
	}
}
