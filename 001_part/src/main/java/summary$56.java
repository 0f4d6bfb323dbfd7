/*
 * Keeps a node when the first value reached by stepping (10, 23) then (2, 26) contains "I/O", or
 * when that step compares with "I" under operator code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$56 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		int nodeHandle = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(node).next();
		String value = nodeHandle != 0 ? dom.getNodeValue(nodeHandle) : "";
		// The test short-circuits: a value of "I" has no "I/O", so a fresh step iterator is built
		// for the compare.
		return value.indexOf("I/O") >= 0 || BasisLibrary.compare(new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(node), "I", 0, dom);
	}
}
