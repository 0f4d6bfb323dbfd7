/*
 * Filter that tests a node's type-11 attribute against a string built from the "signal" parameter;
 * that parameter is turned into a string against current, the context node, not against the tested
 * node.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$0 implements CurrentNodeListFilter
{
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        // The cast requires the caller to be a maplogic translet, whose _dom holds the document.
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // Matches nodes whose value equals the "signal" parameter with its "_EQN" suffix cut off
        return (BasisLibrary.compare(aDom.getTypedAxisIterator(2, 11).setStartNode(node), BasisLibrary.substring_beforeF(BasisLibrary.stringF(translet.getParameter("signal"), current, aDom), "_EQN"), 0, aDom));
    }
}
