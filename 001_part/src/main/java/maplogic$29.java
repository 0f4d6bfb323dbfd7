import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$29 implements CurrentNodeListFilter
{
    /**
     * Same test as maplogic$24 but a separate class, so changing the excluded names means
     * editing every copy.
     */
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        return (BasisLibrary.compare(aDom.getTypedAxisIterator(2, 28).setStartNode(node), "VCC", 1, aDom)) &&(BasisLibrary.compare(aDom.getTypedAxisIterator(2, 28).setStartNode(node), "GND", 1, aDom));
    }
}
