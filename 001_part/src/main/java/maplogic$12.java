/*
 * Keeps a node when any of its type-11 attributes equals, as a string, any node in the node set
 * stored in variable slot 1.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$12 implements CurrentNodeListFilter
{
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // Operator 0 is equality, and the rewound clone lets every call scan variable 1 from its
        // start.
        return (BasisLibrary.compare(aDom.getTypedAxisIterator(2, 11).setStartNode(node), ((NodeIterator)translet.getVariable(1)).reset().cloneIterator(), 0, node, aDom));
    }
}
