import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

public class maplogic extends AbstractTranslet
{

    // Definitions of shared global variable

    public DOM xc95PreStr;
    public DOM xa95PreStr;
    public DOM noUnMapLogicStr;
    public DOM unlogStr;
    public DOM showEqnStr;


    /**
     * Prints the table of unmapped signal logic, sorted by the sortType parameter.
     */
    public void PrintUnMapSignalLogicOrder (DOM document, NodeIterator _nodeIterator, TransletOutputHandler output, int _currentNode)  
		{
		
		NodeIterator		_currentNodeList;
		NodeSortRecordFactory	nodeSortFactory;
		NodeIterator		sortedIterator;
		int			test;
		int			signalNode;
		int 			siglogNode;
		
        	// The "" is a default only; a sortType value already passed in by the caller takes
        	// precedence.
        	Object sortType = addParameter("sortType","",true);

 		addParameter("appletOn","",true);

		NodeIterator unmapped = new DupFilterIterator(  new AbsoluteIterator(  
							document.orderNodes(  new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 54))
									.includeSelf(), _currentNode ) ) ).setStartNode(_currentNode); 

		NodeIterator xmlDev = new DupFilterIterator(  new AbsoluteIterator(  
							document.orderNodes(new StepIterator( new StepIterator(document.getAxisIterator(5),  document.getTypedAxisIterator(3, 13)) 
									.includeSelf(), document.getTypedAxisIterator(2, 14 ) ), _currentNode ) ) ).setStartNode(_currentNode);  

	
		// The count runs on a reset clone so that unmapped itself is not used up; it is iterated
		// again for sorting below. When the count is 0, only the noUnMapLogicStr message is
		// written.
		if( BasisLibrary.countF(unmapped.reset().cloneIterator()) != 0 )
		{
		// Print header lines
	   output.startElement("center");
          output.startElement("h3");
          characters(unlogStr.getStringValue(), output);
          output.endElement("h3");
          output.endElement("center");
		output.startElement("span");
		
		// This is built once, outside the loop. Each PrintSignal call receives a reset clone so
		// that it starts from the first node.
		NodeIterator sigArray = new DupFilterIterator(  new AbsoluteIterator(  
							document.orderNodes(   new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)) 
									  .includeSelf(), document.getTypedAxisIterator(3, 17) ), _currentNode ) ) )  
									.setStartNode(_currentNode); 
	

                // An attribute attaches to the element opened most recently. This line must
                // therefore stay between the span start and the table start, or the class lands on
                // the wrong element.
                output.attribute("class", "pgRef");	
                    
					output.startElement("table");
				 output.attribute("width", "90%");
					output.attribute("border", "1");
					output.attribute("cellpadding", "0");
					output.attribute("cellspacing", "0");


					// The parameter frame limits type and xmlDev to the header call. The pop below
					// must follow it so these values do not leak into later calls.
					super.pushParamFrame();
					DOMImpl dom;
					TransletOutputHandler handler;
					// Result tree fragment holding "1", passed as the type parameter
					dom = new DOMImpl(64);
					handler = dom.getOutputDomBuilder();
					handler.startDocument();
					handler.characters("1");
					handler.endDocument();
					String [] str0 = new String[0];
					// The fragment holds only the text "1", so there are no element names to map
					// and empty arrays are enough.
					DOMAdapter domAdapter7 = new DOMAdapter(dom, str0, str0);

					super.addParameter( "type", domAdapter7, false);
					super.addParameter( "xmlDev", xmlDev.reset().cloneIterator() , false);


PrintLogicHeader(document, _nodeIterator, output, _currentNode); 

					super.popParamFrame();
			
					// Sort the selected nodes

					_currentNodeList = unmapped.reset(); 
					// The sortType string is given as the order of the single sort key, and that
					// key is compared as text. The key itself comes from the record class named
					// here.
					nodeSortFactory = new NodeSortRecordFactory( document,
										     "maplogic$23", this,
										     new String[] { BasisLibrary.stringF(sortType, _currentNode, document)},
										     new String[] { "text"} );

					sortedIterator = new SortingIterator (_currentNodeList, nodeSortFactory).cloneIterator();

					// Loop for each in sorted order

					while( ( _currentNode = sortedIterator.next()) != 0) 
					{
					  NodeIterator signal = new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(2, 25)).setStartNode(_currentNode);

					  int numSignal = BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 27))
											  , new CurrentNodeListIterator(document.getTypedAxisIterator(3, 29), new maplogic$24(), _currentNode, this))  
																.setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 30))
											  , new CurrentNodeListIterator(document.getTypedAxisIterator(3, 29), new maplogic$25(), _currentNode, this)) 
																	.setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 31))
											 , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 32))
											  , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 33))
											 , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 34))
											  , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 35))
											  , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode));
   
					  output.startElement("tr"); 
						
 					  output.startElement("td");
					  output.attribute("width", "28%");
					  output.startElement("a");
					  // getValue returns the text collected so far and empties the buffer, so each
					  // attribute value must be read out before the next one is built.
					  StringValueHandler stringValueHandler = super.stringValueHandler;
					  stringValueHandler.characters("javascript:showEqn('");
					  // Reading through a reset clone leaves signal whole, so the same iterator
					  // can still be passed to PrintSignal below. If it is empty, the call becomes
					  // showEqn('').
					  siglogNode = signal.reset().cloneIterator().next(); 
					  characters(siglogNode==0?"":document.getNodeValue(siglogNode),stringValueHandler);
					  stringValueHandler.characters("')");
					  // The href must be written before PrintSignal, because PrintSignal writes
					  // the link text inside this element.
					  output.attribute("href", stringValueHandler.getValue());
					  stringValueHandler = super.stringValueHandler;
					  stringValueHandler.characters("window.status='");
					  characters(showEqnStr.getStringValue(), stringValueHandler);
					  stringValueHandler.characters("'; return true;");
					  output.attribute("onmouseover", stringValueHandler.getValue());
					  stringValueHandler = super.stringValueHandler;
					  stringValueHandler.characters("window.status=''");
					  output.attribute("onmouseout", stringValueHandler.getValue());

					  super.pushParamFrame();
					  super.addParameter( "sigArray", sigArray.reset().cloneIterator(), false);
					  super.addParameter( "signal", signal.reset().cloneIterator(), 
									  false);

					  PrintSignal(document, sortedIterator, output, _currentNode); 
					  super.popParamFrame();
					  output.endElement("a");	 
					  output.endElement("td");
					  output.startElement("td");
					  output.attribute("align", "center");
					  characters(Integer.toString(numSignal), output);
					  output.endElement("td");
 					  output.startElement("td");
					  output.attribute("align", "center");
					  // A node value of 0 means there is no such node, and the cell is left with
					  // empty text.
					  characters(  (signalNode = document.getTypedAxisIterator(2, 39).setStartNode(_currentNode).next()
										  )==0?"":document.getNodeValue(signalNode),output);
					  output.endElement("td");
					  output.startElement("td");
					  output.attribute("align", "center");
					  // A non-breaking space keeps the empty cell from collapsing in the HTML
					  // table.
					  output.characters("\u00A0");
					  output.endElement("td");
					  output.startElement("td");
					  output.attribute("align", "center");
					  output.characters("\u00A0");
					  output.endElement("td");
					  String deviceData = (  (test = xmlDev.reset().cloneIterator().next() )
							  			  ==0?"":document.getNodeValue(test) ); 

					  // This column appears only when the first xmlDev value contains either
					  // string. The header call above receives the same xmlDev.
					  if( ( deviceData.indexOf(xc95PreStr.getStringValue()) >= 0)  ||  
						(deviceData.indexOf(xa95PreStr.getStringValue()) >= 0 ) )
					  {
						output.startElement("td");
						output.attribute("align", "center");
						characters(  (signalNode = document.getTypedAxisIterator(2, 40).setStartNode(_currentNode).next()
										  )==0?"":document.getNodeValue(signalNode),output);
						output.endElement("td");
					  }
 					  output.startElement("td");
					  output.attribute("align", "center");
					  if ( document.getTypedAxisIterator(2, 43).setStartNode(_currentNode).next() != 0)
						characters(  (signalNode = document.getTypedAxisIterator(2, 43).setStartNode(_currentNode).next()
										  )==0?"":document.getNodeValue(signalNode),output);
					  else
						output.characters("\u00A0");
					  output.endElement("td");
					  output.startElement("td");
					  output.attribute("align", "center");

					  super.pushParamFrame();
					  super.addParameter( "sigArray", sigArray.reset().cloneIterator(), false);
					  super.addParameter( "signal", document.getTypedAxisIterator(2, 42).setStartNode(_currentNode), 
									  false);

					  PrintSignal(document, sortedIterator, output, _currentNode); 
					
					  super.popParamFrame();
					  
					  output.endElement("td");
						
					  output.startElement("td");
					  output.attribute("align", "center");
					  output.characters("\u00A0");
					  output.endElement("td");

					  output.startElement("td");
					  output.attribute("align", "center");

					  super.pushParamFrame();
					  super.addParameter( "sigArray", sigArray.reset().cloneIterator(), false);
					  super.addParameter( "signal", document.getTypedAxisIterator(2, 42).setStartNode(_currentNode), 
									  false);

					  PrintSignal(document, sortedIterator, output, _currentNode); 
					
					  super.popParamFrame();
					 
					  output.endElement("td");
					  output.endElement("tr");
					}
					output.endElement("table");
					output.endElement("span");
	       } 
		else 
			  characters(noUnMapLogicStr.getStringValue(), output);
	
	
						
		}
}
