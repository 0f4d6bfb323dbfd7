import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$34 implements CurrentNodeListFilter
{
    /**
     * Duplicates the maplogic$24 test; each copy is its own class, so a change to one does
     * not reach the others.
     */
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        return (BasisLibrary.compare(aDom.getTypedAxisIterator(2, 28).setStartNode(node), "VCC", 1, aDom)) &&(BasisLibrary.compare(aDom.getTypedAxisIterator(2, 28).setStartNode(node), "GND", 1, aDom));
    }
}
