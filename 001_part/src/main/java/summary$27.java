/*
 * Keeps a node when any of its type-25 attributes equals, as a string, any node in the node set
 * stored in variable slot 0 of the summary translet.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$27 implements CurrentNodeListFilter {
    public summary$27() {
    }
    
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet abstractTranslet, final NodeIterator nodeIterator) {
        // The filter must run under a summary translet, because this cast throws under any other.
        final summary summary = (summary)abstractTranslet;
        final DOM _dom = summary._dom;
        return BasisLibrary.compare(_dom.getTypedAxisIterator(2, 25).setStartNode(node), ((NodeIterator)abstractTranslet.getVariable(0)).reset().cloneIterator(), 0, node, _dom);
    }
}
