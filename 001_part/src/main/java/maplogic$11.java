import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$11 extends NodeSortRecord
{
    /**
     * _collator is static and shared by every sort record class, so this strength applies to all
     * of them; tertiary keeps case and accent differences significant.
     */
    static
    {
        _collator.setStrength(Collator.TERTIARY);
    }

    public final String extractValueFromDOM(DOM dom, int current, int level,
                                            AbstractTranslet translet,
                                            int last)
    {
        // Sort key is the value of the first matching node, or "" when there is none
        int next = dom.getTypedAxisIterator(2, 25).setStartNode(current).next();
        return next != 0 ? dom.getNodeValue(next) : "";
    }
}
