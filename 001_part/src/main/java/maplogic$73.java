/*
 * Node filter that compares two typed axes of the node, with ids 11 and 37, against the string
 * value of translet variable 1, and accepts the node if either compare holds.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$73 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	// Variable 1 is cast to DOM and its string value is read again for each compare; both compares
	// use operator code 0, and || skips the id 37 axis once the id 11 axis has matched.
	return(
	BasisLibrary.compare(document.getTypedAxisIterator(2, 11).setStartNode(nodeToTest),((DOM)translet.getVariable(1)).getStringValue(), 0, nodeToTest, document) || BasisLibrary.compare(document.getTypedAxisIterator(2, 37).setStartNode(nodeToTest),((DOM)translet.getVariable(1)).getStringValue(), 0, nodeToTest, document)
	);

    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
