/*
 * Filter keeping a node whose type-11 attribute equals the "signal" parameter as given, with no
 * "_EQN" trimming.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$1 implements CurrentNodeListFilter
{
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // A node-set parameter matches when any of its string values equals the attribute; a node
        // without the attribute gives false.
        return (BasisLibrary.compare((Object) (aDom.getTypedAxisIterator(2, 11).setStartNode(node)), (translet.getParameter("signal")), 0, node, aDom));
    }
}
