/*
 * Node filter over the maplogic translet's DOM: test forwards to testNode with -1 as the list
 * size, and testNode requires two compares with operator code 1 to hold, one against "VCC" and one
 * against "GND".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$71 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	// Casting to maplogic gives access to its _dom field, and a translet of another class throws
	// ClassCastException here.
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	return(BasisLibrary.compare(document.getTypedAxisIterator(2, 28).setStartNode(nodeToTest), "VCC", 1, document) && 
        BasisLibrary.compare(document.getTypedAxisIterator(2, 28).setStartNode(nodeToTest), "GND", 1, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
