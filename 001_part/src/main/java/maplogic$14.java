/*
 * Keeps a node when any of its type-45 attributes equals, as a string, any node in the node set
 * stored in variable slot 2.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$14 implements CurrentNodeListFilter
{
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // With no type-45 attribute, or with an empty variable 2, there is no pair to match and
        // the node is dropped.
        return (BasisLibrary.compare(aDom.getTypedAxisIterator(2, 45).setStartNode(node), ((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, node, aDom));
    }
}
