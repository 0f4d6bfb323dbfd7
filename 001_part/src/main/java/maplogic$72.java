/*
 * Node filter that accepts a node only when two compares on its typed axis (ids 2, 28), one
 * against "VCC" and one against "GND", both return true.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$72 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	// A new iterator is started at nodeToTest for each compare, so the second compare never reads
	// an iterator the first has already advanced; the second runs only if the first passed.
	return(BasisLibrary.compare(document.getTypedAxisIterator(2, 28).setStartNode(nodeToTest), "VCC", 1, document) && 
        BasisLibrary.compare(document.getTypedAxisIterator(2, 28).setStartNode(nodeToTest), "GND", 1, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
