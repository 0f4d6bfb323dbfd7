/*
 * test sends each node to testNode, which returns true when the node's typed axis (ids 2, 11)
 * compares true against the node set in translet variable 1 under operator code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$92 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	// The cast throws ClassCastException for a translet that is not a maplogic.
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

        return(BasisLibrary.compare(document.getTypedAxisIterator(2, 11).setStartNode(nodeToTest),((NodeIterator)translet.getVariable(1)).reset().cloneIterator(), 0, nodeToTest, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	// Does not pass current on, and passes -1 as the list size.
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
