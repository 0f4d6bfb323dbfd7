/*
 * Filters nodes for the maplogic translet: test hands each node to testNode, which compares the
 * node's typed axis (ids 2, 28) in the translet's DOM against "VCC" and against "GND".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$70 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	// Each compare gets its own new iterator and uses operator code 1, and && skips the "GND"
	// check once the "VCC" check fails.
	return(BasisLibrary.compare(document.getTypedAxisIterator(2, 28).setStartNode(nodeToTest), "VCC", 1, document) && 
	BasisLibrary.compare(document.getTypedAxisIterator(2, 28).setStartNode(nodeToTest), "GND", 1, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
