/*
 * Node filter: test forwards to testNode, which accepts the node when its typed axis (ids 2, 45)
 * compares true with operator code 0 against the node set in translet variable 3.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$9 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	// Requires a maplogic translet, whose _dom is the document the axis iterator reads.
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	return(BasisLibrary.compare(document.getTypedAxisIterator(2, 45).setStartNode(nodeToTest),((NodeIterator)translet.getVariable(3)).reset().cloneIterator(), 0, nodeToTest, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	// Passes -1 as the list size.
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
