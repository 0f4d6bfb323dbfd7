/*
 * Filter test that keeps a node when a typed axis iterator over axis 2 and type 11, started at
 * that node, returns anything other than 0 first.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class Axis11NonEmptyFilter implements CurrentNodeListFilter
{
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // Only the first next() is read, so one match suffices.
        return (aDom.getTypedAxisIterator(2, 11).setStartNode(node).next() != 0);
    }
}
