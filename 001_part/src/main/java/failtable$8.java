import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class failtable$8 implements CurrentNodeListFilter
{

	
	

/**
 * this filter tests, if the nodes of type 33 on axis 2 of a node have
 * the value "ON". If this is the case, the node passes the filter.
 */  
	public final boolean test(int node, int position, int last, int Current,
                         AbstractTranslet _translet, NodeIterator iterator) 
	{
		
		
		// The translet must be a failtable; any other AbstractTranslet makes this cast throw
		// ClassCastException.
		DOM _dom = ((failtable)_translet)._dom;

		
		
		// A node with no type 33 nodes on axis 2 fails; the match is exact.
		return(BasisLibrary.compare(_dom.getTypedAxisIterator(2, 33).setStartNode(node), "ON", 0, _dom));
		
		
		
		
		
		
	}
// end test		
}



// end filter class
