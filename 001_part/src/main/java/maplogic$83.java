/*
 * Node filter requiring two compares with operator code 0 to hold: the node's typed axis with ids
 * 2 and 25 against the node set in translet variable 1, and its axis with ids 2 and 11 against
 * variable 2.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$83 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

        // Because of &&, variable 2 is neither rewound nor cloned when the first compare fails;
        // each variable that is used is reset first, so it compares from its first node.
        return(BasisLibrary.compare(document.getTypedAxisIterator(2, 25).setStartNode(nodeToTest),((NodeIterator)translet.getVariable(1)).reset().cloneIterator(), 0, nodeToTest, document) && BasisLibrary.compare(document.getTypedAxisIterator(2, 11).setStartNode(nodeToTest),((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, nodeToTest, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
