import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$36 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// Bidirectional pins: the first use value contains "IO". A missing value gives "" and fails.
		int nodeHandle = dom.getTypedAxisIterator(2, 15).setStartNode(node).next();
		String value = nodeHandle != 0 ? dom.getNodeValue(nodeHandle) : "";
		return value.indexOf("IO") >= 0;
	}
}
