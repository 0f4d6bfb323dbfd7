/*
 * Keeps a node when the nodes reached by stepping (10, 23) then (2, 26) compare with the string
 * "I" under operator code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$63 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// This matches the second half of summary$56's test, but without its "I/O" substring
		// check.
		return BasisLibrary.compare(new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(node), "I", 0, dom);
	}
}
