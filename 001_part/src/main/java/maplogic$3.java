/*
 * Sort key record that gives two sort levels the same key: the value of the node's first type-44
 * attribute.
 */
import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$3 extends NodeSortRecord
{
    static
    {
        // Tertiary strength keeps case and accent differences significant between keys.
        _collator.setStrength(Collator.TERTIARY);
    }

    public final String extractValueFromDOM(DOM dom, int current, int level,
                                            AbstractTranslet translet,
                                            int last)
    {
        // Both sort levels use the value of the first matching node
        switch (level)
        {
            case 0:
            {
                // A node with no type-44 attribute gets "" at both levels, and one whose value is
                // "A7" gets "A7" at both.
                int next = dom.getTypedAxisIterator(2, 44).setStartNode(current).next();
                return next != 0 ? dom.getNodeValue(next) : "";
            }
            case 1:
            {
                int next = dom.getTypedAxisIterator(2, 44).setStartNode(current).next();
                return next != 0 ? dom.getNodeValue(next) : "";
            }
            default: return "";
        }
    }
}
