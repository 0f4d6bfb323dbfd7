/*
 * Node filter that accepts a node when the value of the first node from a typed axis iterator
 * started at it contains "GCK". The DOM is read from the summary translet passed to each test
 * call.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$0 implements CurrentNodeListFilter {
    public summary$0() {
    }
    
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet abstractTranslet, final NodeIterator nodeIterator) {
        final summary summary = (summary)abstractTranslet;
        final DOM _dom = summary._dom;
        String nodeValue = "";
        final NodeIterator attributeIterator = _dom.getTypedAxisIterator(2, 15).setStartNode(node);
        final int next2 = attributeIterator.next();
        // A result of 0 means no node was found, so nodeValue stays "" and cannot contain "GCK".
        if (next2 != 0) {
            nodeValue = _dom.getNodeValue(next2);
        }
        // The match can sit anywhere in the value: "XGCK1" gives index 1 and passes, while "GC"
        // gives -1 and fails.
        return nodeValue.indexOf("GCK") >= 0;
    }
}
