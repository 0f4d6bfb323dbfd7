/*
 * Keeps a node by the text of its first type-15 attribute: either exactly I, O or VREF, or text
 * that contains IO but none of GSR, GCK, GTS, CDR or DGE.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$29 implements CurrentNodeListFilter {
    public summary$29() {
    }
    
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet abstractTranslet, final NodeIterator nodeIterator) {
        final summary summary = (summary)abstractTranslet;
        final DOM _dom = summary._dom;
        // Only the first attribute node is read; without one the value is "" and fails.
        final int next = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next();
        final String value = (next != 0) ? _dom.getNodeValue(next) : "";
        if (value.equals("I") || value.equals("O") || value.equals("VREF")) {
            return true;
        }
        // The substring checks are case-sensitive: "IO_L01" passes, "IO_GCK1" fails on GCK, "IN"
        // lacks IO and fails, and "VREF_2" fails because only an exact VREF is accepted.
        return value.indexOf("IO") >= 0 && value.indexOf("GSR") < 0 && value.indexOf("GCK") < 0
                && value.indexOf("GTS") < 0 && value.indexOf("CDR") < 0 && value.indexOf("DGE") < 0;
    }
}
