import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class failtable$0 extends NodeSortRecord
{
	/**
	* static setup of the shared collator, for NodeSortRecords
	 */
	static {
		Object dummy=null;
		
		// TERTIARY makes case and accent differences count when sort keys are compared, so "a" and
		// "A" are not equal.
		_collator.setStrength(java.text.Collator.TERTIARY);

	}
	
	/**
	 * returns the value of the first node of type 23 on axis 2 from the
	 * current node, or "" if there is none.
	 */
	public final String extractValueFromDOM(DOM dom, int current, int level, 
	            				AbstractTranslet translet, int last)
	{

		
		Object dummy = null;
		
		
		String returnString;             // the return value of the method
		// Only the first matching node is read; any later ones are ignored.
		int nodeHandle = dom.getTypedAxisIterator(2, 23).setStartNode(current).next();

		

		// A missing node yields "" so every record still gets a key.
		if (nodeHandle!=DOM.NULL)
			returnString=dom.getNodeValue(nodeHandle);
		else
			returnString="";
		
		
		return returnString;
		
	
	}
}
