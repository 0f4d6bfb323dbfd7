import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$53 implements CurrentNodeListFilter
{
	public final boolean test(int node,
		int position,
		int last,
		int current,
		AbstractTranslet translet,
		NodeIterator iterator) {
	
		DOM dom = ((summary)translet)._dom;
		// Keeps the special signals named by the part of the "signal" parameter before "_EQN", so
		// "A_SPECSIG_EQN" selects the entry for "A_SPECSIG".
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(node), BasisLibrary.substring_beforeF(BasisLibrary.stringF(translet.getParameter("signal"), current, dom), "_EQN"), 0, dom);
	}
}
