import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary extends AbstractTranslet {
    public DOM xc95PreStr;
    public DOM xa95PreStr;
    
    public DOM blkresStr;
    public DOM blkbctStr;
    public DOM blkfbnStr;


    public void CountNonRegMC(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int current)
    {
	{
	    // Push the parameters onto a new variable frame.
	    pushVarFrame(1);
	    final Object device = addParameter("device", "", true);
	    

	    
	    NodeIterator matchedNodes = ((NodeIterator) 
		new DupFilterIterator(
				      new AbsoluteIterator(
							   dom.orderNodes(
									   ((NodeIteratorBase) 
									    new StepIterator(dom.getAxisIterator(5),
											     new CurrentNodeListIterator(
											     (dom.getTypedAxisIterator(3, 16)),
											     new summary$11(),
											     current,this
											     )
							))
									   .includeSelf()
									   ,current))
				      )).setStartNode(current);
	    NodeIterator candidates = ((NodeIterator) 
		new DupFilterIterator(
				      new AbsoluteIterator(
							   dom.orderNodes(
									   ((NodeIteratorBase) 
									    new StepIterator(dom.getAxisIterator(5),
											     dom.getTypedAxisIterator(3, 27)
											     )
							)
									   .includeSelf()
									   ,current))
				      )).setStartNode(current).reset().cloneIterator();
	    int node = candidates.next();
	    while(node != 0) {
		{
		    int excludedChild = dom.getTypedAxisIterator(3, 28).setStartNode(node).next();
		    // Only nodes without a child of type 28 are counted
		    if (excludedChild == 0) {
			{
			    // Append a variable stack frame
			    addVariable(0, dom.getTypedAxisIterator(2, 19).setStartNode(node));
			    
			    NodeIterator filtered = ((NodeIterator) new CurrentNodeListIterator(matchedNodes.reset().cloneIterator(),
											     true,
											     new summary$12(),
											     node, this)).setStartNode(node);
			    
			    int count = BasisLibrary.countF(filtered);
			    if (count != 0) {
				String deviceName = BasisLibrary.stringF(device, node, dom);
				if (deviceName.indexOf(xc95PreStr.getStringValue()) >= 0
				    || deviceName.indexOf(xa95PreStr.getStringValue()) >= 0)
				    {
					handler.characters("1");
				}
				else {
				    {
					NodeIterator ancestors = 
					    dom.getAxisIterator(5);
					StepIterator valueSteps = 
					    new StepIterator(dom.getTypedAxisIterator(3, 18),
							     dom.getTypedAxisIterator(2, 11)
							     );
					String value = "";
					int valueNode = ((NodeIterator)getVariable(0)).reset().cloneIterator().next();
					
					if (valueNode != 0)
					    value = dom.getNodeValue(valueNode);
					NodeIterator valueMatches = ((NodeIterator) 
					    new DupFilterIterator(
								  new AbsoluteIterator(
										       dom.orderNodes(
												       ((NodeIteratorBase) 
													new StepIterator(ancestors,
															 dom.getNodeValueIterator(valueSteps,1,value,true)
															 )
									)
												       .includeSelf()
												       ,node))
									  )).setStartNode(node);
					NodeIterator marked = 
					    dom.orderNodes(
							    new StepIterator(valueMatches.reset(),
									     dom.getTypedAxisIterator(2, 29)
									     )
							    ,node);
					int markedNode = marked.setStartNode(node).next();
					
					if (markedNode == 0)
					    {
						handler.characters("1");
					    }
				    }
				}
			    }
			}
		    }
		}
		node = candidates.next();
	    }
	    // End of variable frame
	    popVarFrame();
	}
	
    }
    

    public void PrintFBResources(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int current)
    {
	{
	    final Object chipData = addParameter("chipData", "", true);
	    
	    
	    handler.startElement("span");
	    handler.attribute("id", "fbres");
	    handler.attribute("class", "pgRef");
	    {
		handler.startElement("h5");
		{handler.attribute("align", "center");}
		{this.characters(this.blkresStr.getStringValue(), handler);}
		handler.endElement("h5");
	    }
	    handler.startElement("table");
	    
	    NodeIterator factorNodes = dom.orderNodes(
							       new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
										dom.getTypedAxisIterator(2, 47)
										),
							       current).setStartNode(current);
	    NodeIterator bctNodes = dom.orderNodes(
							       new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
										dom.getTypedAxisIterator(2, 48)
										),
							       current).setStartNode(current);
	    int factorNode = factorNodes.reset().cloneIterator().next();
	    double factor = BasisLibrary.stringToReal(((factorNode != 0) ? dom.getNodeValue(factorNode) : ""));
	    int bctNode = bctNodes.reset().cloneIterator().next();
	    double bctTotal = factor * BasisLibrary.stringToReal(((bctNode != 0) ? dom.getNodeValue(bctNode) : ""));
	    NodeIterator bctUsed = ((NodeIterator) 
		new DupFilterIterator(
				      new AbsoluteIterator(
							   dom.orderNodes(
											 new StepIterator(
													  ((NodeIteratorBase) 
													   new StepIterator(dom.getAxisIterator(5),
															    dom.getTypedAxisIterator(3, 35)
															    )
									).includeSelf(),
													  dom.getTypedAxisIterator(3, 49)
													  ),
											 current)
							   )
				      )).setStartNode(current);
	    
	    
	    int bctCount = BasisLibrary.countF(bctUsed);
	    NodeIterator fbnNodes = dom.orderNodes(
								new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
										 dom.getTypedAxisIterator(2, 50)
										 )
								,current).setStartNode(current);
	    int factorNode2 = factorNodes.reset().cloneIterator().next();
	    double factor2 = BasisLibrary.stringToReal(((factorNode2 != 0) ? dom.getNodeValue(factorNode2) : ""));
	    int fbnNode = fbnNodes.reset().cloneIterator().next();
	    double fbnTotal = factor2 * BasisLibrary.stringToReal(((fbnNode != 0) ? dom.getNodeValue(fbnNode) : ""));
	    NodeIterator fbnUsed = ((NodeIterator) 
		new DupFilterIterator(
				      new AbsoluteIterator(
							   dom.orderNodes(
											 ((NodeIteratorBase) 
											  new StepIterator(dom.getAxisIterator(5),
													   dom.getTypedAxisIterator(3, 51)
													   )
							).includeSelf()
											 ,current))
				      )).setStartNode(current);
	    int fbnCount = BasisLibrary.countF(fbnUsed);
	    {handler.attribute("align", "center");}
	    {handler.attribute("width", "90%");}
	    {handler.attribute("border", "1");}
	    {handler.attribute("cellspacing", "0");}
	    {handler.attribute("cellpadding", "0");}
	    handler.startElement("tr");
	    {
		handler.startElement("td");
		{handler.attribute("width", "50%");}
		{
		    handler.characters("\u00a0");
		}
		{this.characters(this.blkbctStr.getStringValue(), handler);}
		
		handler.endElement("td");
		handler.startElement("td");
		{handler.attribute("width", "50%");}
		{
		    handler.characters("\u00a0");
		}
		{this.characters(Integer.toString(bctCount), handler);}
		{
		    handler.characters("/");
		}
		{this.characters(BasisLibrary.realToString(bctTotal), handler);}
		
		handler.endElement("td");
		handler.endElement("tr");
	    }
	    handler.startElement("tr");
	    {
		handler.startElement("td");
		{handler.attribute("width", "50%");}
		{
		    handler.characters("\u00a0");
		}
		{this.characters(this.blkfbnStr.getStringValue(), handler);}
		
		handler.endElement("td");
		handler.startElement("td");
		{handler.attribute("width", "50%");}
		{
		    handler.characters("\u00a0");
		}
		{this.characters(Integer.toString(fbnCount), handler);}
		{
		    handler.characters("/");
		}
		{this.characters(BasisLibrary.realToString(fbnTotal), handler);}
		
		handler.endElement("td");
		handler.endElement("tr");
	    }
	    handler.endElement("table");
	    {
		handler.endElement("span");
	    }
	}
    }

    public void CountIOUsed(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int current)
    {
	{
	    // Push the parameters onto a new variable frame.
	    pushVarFrame(1);
	    Object chipData = addParameter("chipData", "", true);
	    
	    addParameter("pkg", "", true);
	    final Object type = addParameter("type", "", true);
	    if (BasisLibrary.compare(type, new Integer(1), 0, current, dom))
		{
		    
		    
		    NodeIterator pins = dom.orderNodes(
								       new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											new StepIterator(
													 new StepIterator(dom.getTypedAxisIterator(3, 22),
															  dom.getTypedAxisIterator(3, 23)
															  ),
													 new CurrentNodeListIterator(
													 dom.getTypedAxisIterator(3, 24),
													 new summary$13(), current, this
													 )
											)
										),
								       current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$14(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    
		    while(node != 0) {
			
			// Append a variable stack frame
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$15(), node, 
									      this)).setStartNode(node);
			    
			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(2), 0, current, dom))
		{
		    
		    
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$16(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$17(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    while(node != 0) {
			// Append a variable stack frame
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$18(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(3), 0, current, dom))
		{
		    
		    
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$19(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$20(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$21(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(4), 0, current, dom))
		{
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$22(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$23(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$24(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(5), 0, current, dom))
		{
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$25(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$26(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    
		    
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$27(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}	
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(7), 0, current, dom))
		{
		    
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$28(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$29(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    int node = nodes.next();
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$30(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}	
			node = nodes.next();
		    }
		}
	    else
		{
		    
		    
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$31(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$32(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    int node = nodes.next();
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									       true,
									       new summary$33(), node, 
									       this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}	
			node = nodes.next();
		    }
		}
	    // End of variable frame
	    popVarFrame();
	}
    }    
}
