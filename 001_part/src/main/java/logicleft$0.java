import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter keeping the specSig entries whose type-10 attribute (@signal) equals the "signal"
 * parameter cut before its first "_EQN".
 */
public class logicleft$0 implements CurrentNodeListFilter {
	public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, NodeIterator iterator) {
		final DOM dom = ((logicleft) translet)._dom;
		// The parameter is read against current, the node PrintSignal runs for. "A_SPECSIG_EQN"
		// gives "A_SPECSIG".
		return BasisLibrary.compare(dom.getTypedAxisIterator(2, 10).setStartNode(node), BasisLibrary.substring_beforeF(BasisLibrary.stringF(translet.getParameter("signal"), current, dom), "_EQN"), 0, dom);
	}
}
