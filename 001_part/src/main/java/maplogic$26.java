/*
 * Sort key record that returns each node's first type-25 attribute value as its text key.
 */
import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$26 extends NodeSortRecord
{
    static
    {
        // Tertiary strength makes case and accent differences count when keys are compared.
        _collator.setStrength(Collator.TERTIARY);
    }

    public final String extractValueFromDOM(DOM dom, int current, int level,
                                            AbstractTranslet translet,
                                            int last)
    {
        int next = dom.getTypedAxisIterator(2, 25).setStartNode(current).next();
        return next != 0 ? dom.getNodeValue(next) : "";
    }
}
