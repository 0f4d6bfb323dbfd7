import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary extends AbstractTranslet
{

    /**
     * Pushes a one-slot variable frame. Slot 0 is rewritten for each signal element, and the frame
     * is popped after the loop.
     */
    public void CountInReq(DOM document, NodeIterator _iter, TransletOutputHandler handler, int current) throws TransletException {
        pushVarFrame(1);
        // Duplicates are dropped and results come back in document order, so a node reached by two
        // paths is tested only once.
        NodeIterator groupSigs = (org.apache.xalan.xsltc.NodeIterator)new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase)new StepIterator(document.getAxisIterator(5), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "I", true))).includeSelf(), current))).setStartNode(current);
        NodeIterator I_Sigs = (org.apache.xalan.xsltc.NodeIterator)new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase)new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 31), new summary$51(), current, this))).includeSelf(), current))).setStartNode(current);
        int sigElem = 0;
        // A node handle of 0 marks the end of the iterator.
        while ((sigElem = I_Sigs.next()) != 0)
        {
            NodeIterator sigAttrs = document.getTypedAxisIterator(2, 19).setStartNode(sigElem);
            // Slot 0 must hold this element's attributes before the filter below runs, since it is
            // reassigned on every pass.
            addVariable(0, sigAttrs);
            // Resetting and cloning gives each test a fresh pass over groupSigs, so one element's
            // test does not use up the nodes the next one needs.
            if (((NodeIterator)new CurrentNodeListIterator(groupSigs.reset().cloneIterator(), true, new summary$52(), sigElem, this)).setStartNode(sigElem).next() != 0)
            {
                // Writes one "1" per matching element, so three matches produce "111".
                handler.characters("1");
            }
        }
        popVarFrame();
    }

    public void PrintSignal(DOM document, NodeIterator _iter, TransletOutputHandler handler, int current) throws TransletException {
        Object sigArray = addParameter("sigArray", "", true);
        Object signal = addParameter("signal", "", true);
        NodeIterator arrayNamedNodes;
        int arrayNamed;
        // The "_SPECSIG_EQN" test must come first. Any name containing it also contains "_SPECSIG"
        // and would otherwise take the second branch.
        if (BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG_EQN") >= 0)
        {
            arrayNamedNodes = ((NodeIterator)new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current), true, new summary$53(), current, this)).setStartNode(current);
            arrayNamed = 0;
            while ((arrayNamed = arrayNamedNodes.next()) != 0)
            {
                int textNode = document.getTypedAxisIterator(2, 12).setStartNode(arrayNamed).next();
                // An element with no matching text node writes an empty string.
                characters(textNode != 0 ? document.getNodeValue(textNode) : "", handler);
            }
        }
        else if (BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG") >= 0)
        {
            arrayNamedNodes = ((NodeIterator)new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current), true, new summary$54(), current, this)).setStartNode(current);
            arrayNamed = 0;
            while ((arrayNamed = arrayNamedNodes.next()) != 0)
            {
                int textNode = document.getTypedAxisIterator(2, 12).setStartNode(arrayNamed).next();
                characters(textNode != 0 ? document.getNodeValue(textNode) : "", handler);
            }
        }
        else
        {
            // A signal name with neither marker is written out unchanged.
            characters(BasisLibrary.stringF(signal, current, document), handler);
        }
    }

    public void CountIOPins(DOM document, NodeIterator _iter, TransletOutputHandler handler, int current) throws TransletException {
        Object chipData = addParameter("chipData", "", true);
        Object pkg = addParameter("pkg", "", true);
        Object type = addParameter("type", "", true);
        NodeIterator lib = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(), new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)), document.getNodeValueIterator(document.getTypedAxisIterator(3, 24), 0, BasisLibrary.stringF(pkg, current, document), true))), current).setStartNode(current);
        // lib is filtered once here, and each count below starts from a reset clone of it.
        lib = ((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$55(), current, this)).setStartNode(current);
        // These tests are independent, not else-if. If more than one holds, the counts are written
        // back to back with no separator. A type matching none of 0 to 7 writes nothing.
        if (BasisLibrary.compare(type, (Object)new Double(0.0D), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$56(), current, this)).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, (Object)new Integer(1), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$57(), current, this)).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, (Object)new Integer(2), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$58(), current, this)).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, (Object)new Integer(3), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$59(), current, this)).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, (Object)new Integer(4), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$60(), current, this)).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, (Object)new Integer(5), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$61(), current, this)).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, (Object)new Integer(6), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$62(), current, this)).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, (Object)new Integer(7), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(((org.apache.xalan.xsltc.NodeIterator)new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$63(), current, this)).setStartNode(current))), handler);
        }
    }
}
