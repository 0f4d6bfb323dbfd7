/*
 * For a node with one type-42 attribute, keeps the node when that value has no capital O and is
 * neither b_SPECSIG nor VREF.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$2 implements CurrentNodeListFilter
{
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // Value of the first matching node, or "" when there is none
        int next = aDom.getTypedAxisIterator(2, 42).setStartNode(node).next();
        // The && chain stops at the first false: "I" passes, "IO" fails on its O, and "VREF" fails
        // the last check; with no attribute, "" passes the O check but both comparisons on the
        // empty set are false.
        return ((next != 0 ? aDom.getNodeValue(next) : "").indexOf("O")<0) &&(BasisLibrary.compare(aDom.getTypedAxisIterator(2, 42).setStartNode(node), "b_SPECSIG", 1, aDom)) &&(BasisLibrary.compare(aDom.getTypedAxisIterator(2, 42).setStartNode(node), "VREF", 1, aDom));
    }
}
