import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$5 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// Keeps the CDRST pins whose signal is the current global input, held in variable slot 1.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(node), ((NodeIterator)translet.getVariable(1)).reset().cloneIterator(), 0, node, dom);
	}
}
