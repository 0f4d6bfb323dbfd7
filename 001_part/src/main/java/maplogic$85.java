/*
 * Accepts a node when its typed axis (ids 2, 45) compares true, with operator code 0, against the
 * node set in translet variable 4, read through the maplogic translet's DOM.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$85 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	// Variable 4 must hold a NodeIterator, or the cast throws ClassCastException; it is reset and
	// cloned on every call.
	return(BasisLibrary.compare(document.getTypedAxisIterator(2, 45).setStartNode(nodeToTest),((NodeIterator)translet.getVariable(4)).reset().cloneIterator(), 0, nodeToTest, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
