import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Node;

public class summary$31 implements CurrentNodeListFilter {
    public summary$31() {
    }
    
    /**
     * Accepts a node only if it compares true to the "pkg" parameter and the pin type of its pad
     * equals "I/O".
     */
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet abstractTranslet, final NodeIterator nodeIterator) {
        final summary summary = (summary)abstractTranslet;
        final DOM _dom = summary._dom;
        // The parameter check runs first, so nodes that fail it skip the type test.
        return BasisLibrary.compare(new Node(node, -1), abstractTranslet.getParameter("pkg"), 0, node, _dom)
                && BasisLibrary.compare(new StepIterator(_dom.getTypedAxisIterator(10, 23), _dom.getTypedAxisIterator(2, 26)).setStartNode(node), "I/O", 0, _dom);
    }
}
