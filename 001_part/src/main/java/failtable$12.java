import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class failtable$12 implements CurrentNodeListFilter
{

	
	

/**
 * this filter tests, if the nodes of type 7 on axis 2 of a node match
 * the parameter "signal".
 */  
	public final boolean test(int node, int position, int last, int Current,
                         AbstractTranslet _translet, NodeIterator iterator) 
	{
		
		
		// The translet must be a failtable; any other AbstractTranslet makes this cast throw
		// ClassCastException.
		DOM _dom = ((failtable)_translet)._dom;

		
				
		// The parameter value is passed as it is, without first converting it to a string.
		return(BasisLibrary.compare(_dom.getTypedAxisIterator(2, 7).setStartNode(node), _translet.getParameter("signal"), 0, node, _dom));

		
		
		
		
		
		
	}
// end test		
}



// end filter class
