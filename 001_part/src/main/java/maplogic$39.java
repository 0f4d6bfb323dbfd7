/*
 * Keeps a node when any of its type-45 attributes equals, as a string, any node in the node set
 * stored in variable slot 5.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$39 implements CurrentNodeListFilter
{
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // Variable 5 is rewound and cloned so this scan does not advance the stored iterator.
        return (BasisLibrary.compare(aDom.getTypedAxisIterator(2, 45).setStartNode(node), ((NodeIterator)translet.getVariable(5)).reset().cloneIterator(), 0, node, aDom));
    }
}
