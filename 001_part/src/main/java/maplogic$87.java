/*
 * Keeps a candidate node when some type-25 node on axis 2 from it has the same string value as
 * some node in variable 2. test hands the work to testNode, and an empty side on either end
 * rejects the node.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Keeps a node whose type-25 attribute equals some value in the node-set in variable slot 2.
 */
public class maplogic$87 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	// Variable 2 is rewound, then cloned, so every call scans it from its first node without using
	// up the shared iterator.
	return(BasisLibrary.compare(document.getTypedAxisIterator(2, 25).setStartNode(nodeToTest),((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, nodeToTest, document));
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	// current is dropped and listSize is fixed at -1; testNode reads neither, so only nodeToTest
	// and translet decide the result.
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
