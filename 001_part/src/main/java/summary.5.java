import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary extends AbstractTranslet {
	
	/*
	 * Writes the LCT resources section: a header table with one column per
	 * LCT, one row per matched node with a cell per child value, and a second
	 * table holding the CE/CLK/OE/SR and UCT labels.
	 * Axis numbers used below: 5 = descendant-or-self, 3 = child, 2 = attribute.
	 */ 
	public void PrintLCTResources(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int autoIndent1) {
			this.addParameter("chipData","",true);
			
				NodeIterator iterator1 = new DupFilterIterator(new AbsoluteIterator(
					dom.orderNodes(new StepIterator(
						((NodeIteratorBase) new StepIterator(
								dom.getAxisIterator(5),
								dom.getTypedAxisIterator(3, 32))).includeSelf(),
							dom.getTypedAxisIterator(2, 33))
						, autoIndent1)));
				iterator1.setStartNode(autoIndent1);
				
				iterator1 = new DupFilterIterator(new AbsoluteIterator(
						dom.orderNodes(new StepIterator(
							((NodeIteratorBase) new StepIterator(
									dom.getAxisIterator(5),
									dom.getTypedAxisIterator(3, 32))).includeSelf(),
								dom.getTypedAxisIterator(2, 34))
							, autoIndent1)));
					iterator1.setStartNode(autoIndent1);
					
					
					handler.startElement("span");
					handler.attribute("id", "lctres");
					handler.attribute("class","pgRef");
					
					handler.startElement("h5");
					handler.attribute("align", "center");
					this.characters(lctresStr.getStringValue(),handler);
					handler.endElement("h5");
					
					handler.startElement("table");
					handler.attribute("align", "center");
					handler.attribute("width", "90%");
					handler.attribute("border", "1");
					handler.attribute("cellspacing", "0");
					handler.attribute("cellpadding", "0");
					
					handler.startElement("tr");
					handler.attribute("class","pgHeader");
					// The non-breaking space keeps the header cell above the label column
					// non-empty.
					handler.startElement("th");
					// Column widths add up to the table width: 20% + 8 × 10% = 100%.
					handler.attribute("width", "20%");
					handler.characters("\u00a0");
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct0Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct1Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct2Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct3Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct4Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct5Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct6Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct7Str.getStringValue(),handler);
					handler.endElement("th");
		
					handler.endElement("tr");
					
					// for each row in the lct resources, print a row of values on the table;
					final NodeIterator labelrows = new DupFilterIterator(new AbsoluteIterator(
							dom.orderNodes( new StepIterator(
									((NodeIteratorBase) new StepIterator(
											dom.getAxisIterator(5),
											dom.getTypedAxisIterator(3, 7))).includeSelf(),
									dom.getTypedAxisIterator(3, 17))
									
									,autoIndent1)
							)).setStartNode(autoIndent1);
					
					// The loop stops when next() returns 0, so 0 is taken as the end marker. The
					// duplicate filter over ordered nodes emits each row node once, in document
					// order.
					for (int b = labelrows.next(); b != 0; b = labelrows.next()) {
						handler.startElement("tr");
						handler.startElement("td"); {
							handler.attribute("align", "center");
							handler.startElement("b"); {
								// Only the first attribute of type 19 is read. If it is missing
								// (0), an empty string is written so the label cell is still
								// emitted.
								final int row_label = dom.getTypedAxisIterator(2, 19).setStartNode(b).next();
								this.characters(row_label != 0?dom.getNodeValue(row_label):"",handler);
						
							} handler.endElement("b");
							
						} handler.endElement("td");
						
							// One data cell is written per child of type 35, with no padding. A
							// row with 8 such children fills all 9 header columns; fewer children
							// leave the row short.
							final NodeIterator numbers = dom.getTypedAxisIterator(3, 35).setStartNode(b);
		         for (int n = numbers.next(); n != 0; n = numbers.next()) {
		        	
		        	 handler.startElement("td"); {	// data
		        		 handler.attribute("align","center");
		        		 // The non-breaking space comes before the value, so a cell whose
		        		 // attribute is missing is still not empty.
		        		 handler.characters("\u00a0");
								final int labelVal = dom.getTypedAxisIterator(2, 15)
									.setStartNode(n).next();
								
								// A missing attribute of type 15 yields an empty string rather
								// than a lookup on node 0.
								this.characters(labelVal != 0?dom.getNodeValue(labelVal):"",handler);
							
		        	 }
		        	 handler.endElement("td");
		         }
					handler.endElement("tr");
					}
					
		        // The resources table is closed before the label table opens, so both sit side by
		        // side inside the span.
		        handler.endElement("table");
		        handler.startElement("table");
		        handler.attribute("align", "center");
		        handler.attribute("width", "90%");
		        handler.attribute("border", "1");
		        handler.attribute("cellspacing", "0");
		        handler.attribute("cellpadding", "0");
		        
		        handler.startElement("tr");
		        handler.startElement("td");
		        // Four cells of 25% fill the row. The second row has the same four-cell layout, so
		        // the columns line up.
		        handler.attribute("width", "25%");
		        this.characters(ceStr.getStringValue(), handler);
		        handler.endElement("td");
		        
			        handler.startElement("td");
			        handler.attribute("width", "25%");
				      this.characters(clkStr.getStringValue(), handler);
			        handler.endElement("td");
			        handler.startElement("td");
			        handler.attribute("width", "25%");
			        this.characters(oeStr.getStringValue(), handler);
			        handler.endElement("td");
			        handler.startElement("td");
			        handler.attribute("width", "25%");
			        this.characters(srStr.getStringValue(), handler);
			        handler.endElement("td");
		        handler.endElement("tr");
		      
		        handler.startElement("tr");
			        handler.startElement("td");
				        handler.attribute("width", "25%");
					      this.characters(uct1Str.getStringValue(), handler);
				             handler.endElement("td");
				      handler.startElement("td");
				        handler.attribute("width", "25%");
					      this.characters(uct2Str.getStringValue(), handler);
				             handler.endElement("td");
				      handler.startElement("td");
					        handler.attribute("width", "25%");
						      this.characters(uct3Str.getStringValue(), handler);
					             handler.endElement("td");
					      handler.startElement("td");
					        handler.attribute("width", "25%");
						      this.characters(uct4Str.getStringValue(), handler);
					             handler.endElement("td");
			     handler.endElement("tr");
		        handler.endElement("table");
					// Closes the span opened before the heading. Every start/end pair above must
					// stay balanced for this to match.
					handler.endElement("span");//lctres
	
	}
	
	/**
	 * Each of these DOM fields supplies label text through getStringValue(). All must be set
	 * before PrintLCTResources runs, or the call throws NullPointerException.
	 */
	public DOM lctresStr;
	public DOM clkStr;
	public DOM ceStr;
	public DOM oeStr;
	public DOM srStr;
	public DOM lct0Str;
	public DOM lct1Str;
	public DOM lct2Str;
	public DOM lct3Str;
	public DOM lct4Str;
	public DOM lct5Str;
	public DOM lct6Str;
	public DOM lct7Str;
	public DOM uct1Str;
	public DOM uct2Str;
	public DOM uct3Str;
	public DOM uct4Str;

}
