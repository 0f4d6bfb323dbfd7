/*
 * Accepts a node if the first node found by the step (10, 23) then (2, 26) has "GTS" somewhere in
 * its value.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$59 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		int nodeHandle = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(node).next();
		// Later nodes of the step are ignored; a handle of 0 becomes "", which never contains
		// "GTS".
		String value = nodeHandle != 0 ? dom.getNodeValue(nodeHandle) : "";
		return value.indexOf("GTS") >= 0;
	}
}
