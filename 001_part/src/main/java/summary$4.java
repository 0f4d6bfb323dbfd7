import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$4 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// Keeps the package pins whose number is the one held in variable slot 2, the pin number of
		// the current clock pin.
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 25).setStartNode(node), ((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, node, dom);
	}
}
