/*
 * Gives eqns the sort key for the sigNegs list, the same id attribute text as for signals, so both
 * arrays put each equation at one index.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class eqns$1 extends NodeSortRecord {

  static {
    // tertiary collation strength
    _collator.setStrength(2);
  }
  
  // Sort key: the @id attribute.
  public final String extractValueFromDOM(DOM dom,  int current, int level,
				   AbstractTranslet translet,
                                   int last) { 
	int idNode = dom.getTypedAxisIterator(2, 15).setStartNode(current).next();
	return (idNode != 0 ? dom.getNodeValue(idNode) : ""); }

}
