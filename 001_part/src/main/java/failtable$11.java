import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class failtable$11 implements CurrentNodeListFilter
{

	
	

/**
 * this filter tests, if the nodes of type 7 on axis 2 of a node match
 * the part of the parameter "signal" before "_EQN".
 */  
	public final boolean test(int node, int position, int last, int Current,
                         AbstractTranslet _translet, NodeIterator iterator) 
	{
		
		
		// The translet must be a failtable, or this cast throws ClassCastException.
		DOM _dom = ((failtable)_translet)._dom;

		
				
		// The parameter is read against Current, not node. For "SPEED_EQN" the target is "SPEED";
		// without "_EQN" the target is "".
		return(BasisLibrary.compare(_dom.getTypedAxisIterator(2, 7).setStartNode(node), BasisLibrary.substring_beforeF(BasisLibrary.stringF(_translet.getParameter("signal"),  Current, _dom),"_EQN"), 0, _dom));
		
		
		
		
		
		
	}
// end test		
}



// end filter class
