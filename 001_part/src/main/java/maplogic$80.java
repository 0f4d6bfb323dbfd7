/*
 * test delegates to testNode, which passes when the node's typed axis (ids 2, 25) and the string
 * value of translet variable 1 compare true with operator code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$80 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	// The translet must be a maplogic for this cast to succeed, and its _dom then gives the
	// document whose axis is walked.
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	return(BasisLibrary.compare(document.getTypedAxisIterator(2, 25).setStartNode(nodeToTest),((DOM)translet.getVariable(1)).getStringValue(), 0, nodeToTest, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
