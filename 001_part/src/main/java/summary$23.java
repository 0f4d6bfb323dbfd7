/*
 * Node filter that lets a node through at once when the value from its typed axis iterator
 * compares, with operator code 0, to "I", "O" or "VREF". Otherwise it requires a first value
 * containing "IO" and free of "GSR", "GCK", "GTS", "CDR" and "DGE". Every test rebuilds the
 * iterator from node and reads the first value again.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$23 implements CurrentNodeListFilter {
    public summary$23() {
    }
    
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet abstractTranslet, final NodeIterator nodeIterator) {
        final summary summary = (summary)abstractTranslet;
        final DOM _dom = summary._dom;
        // If any one of the three compares holds, the negated && condition is false and the method
        // returns true at the end.
        if (!BasisLibrary.compare(_dom.getTypedAxisIterator(2, 15).setStartNode(node), "I", 0, _dom) && !BasisLibrary.compare(_dom.getTypedAxisIterator(2, 15).setStartNode(node), "O", 0, _dom) && !BasisLibrary.compare(_dom.getTypedAxisIterator(2, 15).setStartNode(node), "VREF", 0, _dom)) {
            String value;
            int next;
            // The body always breaks, so this loop just reads the first node's value. value stays
            // "" when next is 0.
            for (value = "", next = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); next != 0; next = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next()) {
                value = _dom.getNodeValue(next);
                break;
            }
            // Example: "IO_X" passes every test and returns true. "IO_GCK" contains "IO" but is
            // rejected at the "GCK" test.
            if (value.indexOf("IO") >= 0) {
                String value2 = "";
                for (int next2 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); next2 != 0; next2 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next()) {
                    value2 = _dom.getNodeValue(next2);
                    break;
                }
                // The nested loops re-read the same first node, so value2 through value6 hold the
                // same string as value.
                if (value2.indexOf("GSR") < 0) {
                    String value3 = "";
                    for (int next3 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); next3 != 0; next3 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next()) {
                        value3 = _dom.getNodeValue(next3);
                        break;
                    }
                    if (value3.indexOf("GCK") < 0) {
                        String value4 = "";
                        for (int next4 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); next4 != 0; next4 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next()) {
                            value4 = _dom.getNodeValue(next4);
                            break;
                        }
                        if (value4.indexOf("GTS") < 0) {
                            String value5 = "";
                            for (int next5 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); next5 != 0; next5 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next()) {
                                value5 = _dom.getNodeValue(next5);
                                break;
                            }
                            if (value5.indexOf("CDR") < 0) {
                                String value6 = "";
                                for (int next6 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); next6 != 0; next6 = _dom.getTypedAxisIterator(2, 15).setStartNode(node).next()) {
                                    value6 = _dom.getNodeValue(next6);
                                    break;
                                }
                                if (value6.indexOf("DGE") < 0) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when "IO" is absent, an excluded substring is present, or the value is "".
            return false;
        }
        return true;
    }
}
