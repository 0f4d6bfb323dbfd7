/*
 * Node filter that accepts a node when a typed axis iterator (ids 2, 41) started at it returns a
 * first node other than 0; it reads no translet variables.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class maplogic$82 implements CurrentNodeListFilter {

    private static boolean testNode(int nodeToTest,
                               int positionInList,
                               int listSize,
			       int last,
			       AbstractTranslet translet,
			       NodeIterator iterator)
    {
	final maplogic current = (maplogic)translet;
	final DOM document = current._dom;

	// Only the first result is fetched, so one node on the axis is enough to pass.
	return(document.getTypedAxisIterator(2, 41).setStartNode(nodeToTest).next() != 0);
    }

    public final boolean test(int nodeToTest, int position, int last, int current,
			      AbstractTranslet translet, NodeIterator iterator)
    {
	return testNode(nodeToTest, position, -1, last, translet, iterator);
    }
}
