import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$51 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// Keeps the inputs that carry a pin number, whatever its value.
		return dom.getTypedAxisIterator(2, 30).setStartNode(node).next() != 0;
	}
}
