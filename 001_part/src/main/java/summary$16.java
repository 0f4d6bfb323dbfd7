/*
 * Node filter that passes a node when it compares, with operator code 0, to the "pkg" stylesheet
 * parameter and the first node from a two-step walk starting at it has a value containing "GTS".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Node;

public class summary$16 implements CurrentNodeListFilter {
    public summary$16() {
    }
    
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet abstractTranslet, final NodeIterator nodeIterator) {
        final summary summary = (summary)abstractTranslet;
        final DOM _dom = summary._dom;
        // The node is wrapped as a Node value for comparison with the parameter. If they do not
        // match, the method returns false before any walk is built.
        if (BasisLibrary.compare(new Node(node, -1), abstractTranslet.getParameter("pkg"), 0, node, _dom)) {
            String nodeValue = "";
            // Each node from the first typed axis iterator becomes the start of the second. Only
            // the first node produced by this chain is used.
            final NodeIterator stepIterator = new StepIterator(_dom.getTypedAxisIterator(10, 23), _dom.getTypedAxisIterator(2, 26)).setStartNode(node);
            final int next = stepIterator.next();
            // Without a resulting node the value stays "", so the "GTS" check fails and false is
            // returned.
            if (next != 0) {
                nodeValue = _dom.getNodeValue(next);
            }
            // Example: "XGTS" gives index 1 and returns true, while "GT" gives -1 and falls
            // through to false.
            if (nodeValue.indexOf("GTS") >= 0) {
                return true;
            }
        }
        return false;
    }
}
