/*
 * Filter for maplogic: testNode starts a typed axis iterator (ids 2, 25) at the node and compares
 * it, with operator code 0, against the node set in translet variable 4.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$78 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	return(BasisLibrary.compare(document.getTypedAxisIterator(2, 25).setStartNode(nodeToTest),((NodeIterator)translet.getVariable(4)).reset().cloneIterator(), 0, nodeToTest, document));
    }

    /**
     * Entry point from the filter interface: it forwards position and last, supplies -1 for the
     * list size, and does not pass current on.
     */
    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
