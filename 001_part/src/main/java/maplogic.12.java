import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic extends AbstractTranslet
{
/**
 * Dispatches on sortType: 0, 1 or 2 selects signal, FB or pin ordering; any other value writes
 * nothing.
 */
public void PrintMapInput(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current)
    {

	// Default-only: a value the caller already passed is kept, else "" is used.
	Object parameterSortOrder = addParameter("sortOrder","",true);

	Object parameterSortType = addParameter("sortType","",true);

	Object parameterAppletOn = addParameter("appletOn","",true);

	if (BasisLibrary.compare(parameterSortType,new Double(0.0),0,current,document)){
		
		// The new frame scopes the next parameters to the called template; popParamFrame restores
		// the caller's frame.
		pushParamFrame();
		addParameter("sortType",parameterSortOrder,false);				    

        addParameter("appletOn",parameterAppletOn,false);
				    
		PrintSignalInputOrder(document,iterator,handler,current);
		popParamFrame();
		
		}
	else if (BasisLibrary.compare(parameterSortType,new Integer(1),0,current,document)){
		
		pushParamFrame();
		addParameter("sortType",parameterSortOrder,false);				    

        addParameter("appletOn",parameterAppletOn,false);
				    
		PrintFBInputOrder(document,iterator,handler,current);
		popParamFrame();
		
		}

	else if (BasisLibrary.compare(parameterSortType,new Integer(2),0,current,document)){
		
		pushParamFrame();
		addParameter("sortType",parameterSortOrder,false);				    

        addParameter("appletOn",parameterAppletOn,false);
				    
		PrintPinInputOrder(document,iterator,handler,current);
		popParamFrame();
		
		}

    }
}
