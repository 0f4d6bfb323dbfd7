import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$50 implements CurrentNodeListFilter
{
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // Same test as maplogic$41; rewinding and cloning variable 2 keeps each call
        // independent, and an empty side always fails.
        return (BasisLibrary.compare(aDom.getTypedAxisIterator(2, 25).setStartNode(node), ((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, node, aDom));
    }
}
