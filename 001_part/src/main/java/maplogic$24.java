/*
 * Filter the translet calls once per candidate node, deciding from the node's type-28 attribute
 * alone; position, last and the passed iterator are ignored.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$24 implements CurrentNodeListFilter
{
    /**
     * Operator 1 is inequality, so a node with no type-28 attribute fails both comparisons and is
     * dropped.
     */
    public final boolean test(
    int node, int position, int last,int current, AbstractTranslet anOriginator, NodeIterator iterator)
    {
        maplogic translet = (maplogic)anOriginator;
        DOM aDom=translet._dom;
        
        // Excludes supply nets: value must be neither "VCC" nor "GND"
        return (BasisLibrary.compare(aDom.getTypedAxisIterator(2, 28).setStartNode(node), "VCC", 1, aDom)) &&(BasisLibrary.compare(aDom.getTypedAxisIterator(2, 28).setStartNode(node), "GND", 1, aDom));
    }
}
