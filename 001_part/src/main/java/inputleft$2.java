import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

// Sort record for the unmapped inputs; the sort key is the input's @id attribute.
public final class inputleft$2 extends NodeSortRecord
{
static {
// Strength 2 is Collator.TERTIARY, so keys that differ only in case still sort apart.
_collator.setStrength(2);
}
public final String extractValueFromDOM(final DOM dom, final int current, final int level, final AbstractTranslet translet, final int last) {
String s = null;
final int next = dom.getTypedAxisIterator(2, 18).setStartNode(current).next();
if (next != 0) {
s = dom.getNodeValue(next);
}
else {
s = "";
}
return s;
}
}
