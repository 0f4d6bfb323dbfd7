import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

// DOM fields holding report labels and the method that writes the
// pin-resource summary table.
public class summary extends AbstractTranslet
{

	/**
	 * Labels read for the page. Each starts null, and every label reached on the path taken is
	 * read with getStringValue without a check. Any such label left unset throws
	 * NullPointerException.
	 */
	public DOM xbrPreStr=null;
	public DOM acr2PreStr=null;
	public DOM xpla3PreStr=null;
	public DOM sPreStr=null;
	public DOM pinresStr=null;
	public DOM sigTypeStr=null;
	public DOM requireStr=null;
	public DOM mapStr=null;
	public DOM inStr=null;
	public DOM outStr=null;
	public DOM biStr=null;
	public DOM pingckStr=null;
	public DOM pingtsStr=null;
	public DOM pingsrStr=null;
	public DOM pinvrefStr=null;
	public DOM pinTypeStr=null;
	public DOM useStr=null;
	public DOM totalStr=null;
	public DOM iStr=null;
	public DOM ioStr=null;
	public DOM gckiStr=null;
	public DOM gckioStr=null;
	public DOM gtsioStr=null;
	public DOM gsrioStr=null;
	public DOM cdrioStr=null;
	public DOM dgeioStr=null;

   /**
    * Writes a span with a heading and a two-column table. The left cell holds signal rows (label,
    * required, mapped) and the right cell holds pin-type rows (label, used, total). Which rows
    * appear depends on the text of the first pinposERST node. The path iterators are absolute, so
    * node only serves as their start node.
    */
   public void PrintPinResources(DOM dom, NodeIterator currentNodes, TransletOutputHandler output, int node)throws TransletException{
	// Declares chipData with an empty-string default. Because isDefault is true, a chipData value
	// that is already set is kept and returned instead. The result is passed unchanged to every
	// CountIOPins and CountIOUsed call.
	Object chipData_P0=this.addParameter("chipData","" ,true);
	// Both iterators are absolute paths from the document root, put in document order with
	// duplicates removed. They are built once, and every use below calls reset().cloneIterator(),
	// so each reader starts at the first node and these two are never advanced directly.
	NodeIterator pkgERST =new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator((new StepIterator((dom.getAxisIterator(5)),dom.getTypedAxisIterator(3,32))).includeSelf(), dom.getTypedAxisIterator(2,33)), node)) ).setStartNode(node);
	NodeIterator pinposERST =new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator((new StepIterator((dom.getAxisIterator(5)),dom.getTypedAxisIterator(3,32))).includeSelf(), dom.getTypedAxisIterator(2,34)), node)) ).setStartNode(node);
		output.startElement("span");
			output.attribute("id","pinres");
			output.attribute("class","pgRef");
			output.startElement("h5");
			output.attribute("align","center");
				this.characters(pinresStr.getStringValue(), output);
				output.endElement("h5");
			output.startElement("table");
			output.attribute("align","center");
			output.attribute("width","90%");
                    output.attribute("border","0");		
			output.attribute("cellspacing","0");
			output.attribute("cellpadding","0");
			output.startElement("tr");
			output.startElement("td");
			output.attribute("width","50%");
			output.attribute("valign","top");

				output.startElement("table");
				output.attribute("align","center");
                                output.attribute("width","100%");
                                output.attribute("border","1");		
                                output.attribute("cellspacing","0");
                                output.attribute("cellpadding","0");
					output.startElement("tr");
					output.attribute("class","pgHeader");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(sigTypeStr.getStringValue(), output);
                                            output.endElement("th");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(requireStr.getStringValue(), output);
                                            output.endElement("th");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(mapStr.getStringValue(), output);
                                            output.endElement("th");
					output.endElement("tr");
                                  // The row is opened before CountInReq runs. That call writes
                                  // only to output2, so this row stays open and receives the three
                                  // cells below.
                                  output.startElement("tr");

      					// CountInReq writes into a private DOMImpl instead of output. Its text
      					// becomes a result tree fragment that is measured below and never appears
      					// in the page.
      					DOMImpl	      dom2 = new DOMImpl(64);
							TransletOutputHandler 	      output2 = dom2.getOutputDomBuilder();
							output2.startDocument();
							// An empty frame is pushed around CountInReq so that any parameters it
							// adds are dropped by popParamFrame.
							this.pushParamFrame();
							CountInReq(dom, currentNodes , output2, node);
							this.popParamFrame();
							output2.endDocument();
						     String[] stringArray3 = new String[0];
                                        	// No names are mapped. The adapter is read only
                                        	// through getStringValue.
                                        	DOM     V3_P1 =new DOMAdapter(dom2, stringArray3,stringArray3); 
 
						output.startElement("td");
						output.attribute("width","33%");
						// A non-breaking space leads every cell, so a cell whose value is empty
						// still has content.
						output.characters("\u00a0");
						this.characters(inStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// Required inputs are counted two ways and added: the character length of
						// the CountInReq fragment plus the nodes matched from the document root.
						// For example, a four-character fragment and three nodes give 7.
						this.characters(Integer.toString((V3_P1.getStringValue()).length() +BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes((new StepIterator((dom.getAxisIterator(5)),dom.getTypedAxisIterator(3,14))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// Only nodes whose value equals "I" are counted here. The required cell to
						// the left uses the fragment length plus a different path instead.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,16),dom.getTypedAxisIterator(2,15)),
			 1,"I",true))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");
					
                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(outStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// The required-output count adds the nodes valued "O" to the nodes valued
						// "ON" found by a second path. The mapped cell next to it counts only "O".
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,16),dom.getTypedAxisIterator(2,15)),
			 1,"O",true))).includeSelf(), node)) ).setStartNode(node))+BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,37),dom.getTypedAxisIterator(2,36)),
			 1,"ON",true))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,16),dom.getTypedAxisIterator(2,15)),
			 1,"O",true))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");
                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(biStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// The required count for this row adds the nodes matched by summary$34 and
						// by summary$35. The mapped cell uses only summary$36.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)), new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$34(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))+BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)), new CurrentNodeListIterator( dom.getTypedAxisIterator(3,38),new summary$35(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),new CurrentNodeListIterator( dom.getTypedAxisIterator(3,16),new summary$36(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");
                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(pingckStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),new CurrentNodeListIterator( dom.getTypedAxisIterator(3,39),new summary$37(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),new CurrentNodeListIterator( dom.getTypedAxisIterator(3,16),new summary$38(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");

				// The pinout name prefix selects which device-family rows are shown.
				int pinout = pinposERST.reset().cloneIterator().next();
                                // indexOf tests containment, so xpla3PreStr matches anywhere in
                                // the pinout value, not only at its start. The code treats a
                                // pinout of 0 as no node and tests the empty string instead. Rows
                                // in this block appear only when the value does not contain
                                // xpla3PreStr.
                                if ((pinout != 0 ? dom.getNodeValue(pinout) : "").indexOf(xpla3PreStr.getStringValue())<0){
                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(pingtsStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,39),new summary$39(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$40(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");

                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(pingsrStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,39),new summary$41(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$42(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");
				
					// The pinvrefStr row is written only when at least one node matches
					// summary$43. Its cells count with summary$44 and summary$45. Being nested
					// here, it also requires that the pinout value not contain xpla3PreStr.
					if ((BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
					(new StepIterator((dom.getAxisIterator(5)),
					new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$43(),node,this))).includeSelf(), node)) ).setStartNode(node)))!= 0){
						output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(pinvrefStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$44(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$45(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");

					}
				}
			// Closes the left inner table. Every conditional row above must be written before this
			// line.
			output.endElement("table");
		output.endElement("td");
			output.startElement("td");
			output.attribute("width","50%");
			output.attribute("valign","top");
			// This table gets its attributes only after the pin-type fragments are built below.
			output.startElement("table");

					DOMImpl	      dom3 = new DOMImpl(64);
					TransletOutputHandler 	      output3 = dom3.getOutputDomBuilder();
					output3.startDocument();
					// This frame scopes chipData, pkg and type to the one CountIOPins call.
					// popParamFrame drops them afterwards, so each later call adds its own set.
					this.pushParamFrame();
					this.addParameter("chipData",chipData_P0,false);
					// Each callee gets a freshly reset clone of pkgERST, so a template that
					// consumes its pkg iterator cannot leave the next call's copy past the first
					// node.
					this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom4 = new DOMImpl(64);
					     TransletOutputHandler 	      output4 = dom4.getOutputDomBuilder();
						  output4.startDocument();
						  // type reaches the callee as a result tree fragment whose only text is
						  // "7", built the same way as the count results, not as a plain string.
						  output4.characters("7");
						  output4.endDocument();
						  String[] stringArray5 = new String[0];
                                        DOM     V5_P2 =new DOMAdapter(dom4, stringArray5,stringArray5); 
						this.addParameter("type", V5_P2,false); 
					CountIOPins(dom, currentNodes , output3, node);
					this.popParamFrame();
					output3.endDocument();
 					String[] stringArray6 = new String[0];
                                  DOM     V2_PINType =new DOMAdapter(dom3, stringArray6,stringArray6); 
			
				// These attributes belong to the table started above. They attach to it only
				// because nothing has gone to output since that startElement; the fragments were
				// written to their own handlers. Any child element or text sent to output before
				// this point would leave these attributes with no open start tag to join.
				output.attribute("align","center");
                                output.attribute("width","100%");
                                output.attribute("border","1");		
                                output.attribute("cellspacing","0");
                                output.attribute("cellpadding","0");
					output.startElement("tr");
					output.attribute("class","pgHeader");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(pinTypeStr.getStringValue(), output);
                                            output.endElement("th");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(useStr.getStringValue(), output);
                                            output.endElement("th");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(totalStr.getStringValue(), output);
                                            output.endElement("th");
					output.endElement("tr");
				// The row is written only when the total parses as a number above zero. A
				// non-numeric total parses to NaN, which fails this test, so that row is skipped.
				if (BasisLibrary.stringToReal(V2_PINType.getStringValue())>0){
					output.startElement("tr");

      					DOMImpl	      dom5 = new DOMImpl(64);
							TransletOutputHandler 	      output5 = dom5.getOutputDomBuilder();
							output5.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom6 = new DOMImpl(64);
							     TransletOutputHandler 	      output6 = dom6.getOutputDomBuilder();
								  output6.startDocument();
								  output6.characters("7");
								  output6.endDocument();
								  String[] stringArray7 = new String[0];
                                        		DOM     V7_P3 =new DOMAdapter(dom6, stringArray7,stringArray7); 
							this.addParameter("type", V7_P3,false); 
							CountIOUsed(dom, currentNodes , output5, node);
							this.popParamFrame();
							output5.endDocument();
		 					String[] stringArray8 = new String[0];
                                                	DOM     V4_P2 =new DOMAdapter(dom5, stringArray8,stringArray8); 
	
							output.startElement("td");
                                        		output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(iStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
							output.attribute("width","33%");
							output.attribute("align","center");
							output.characters("\u00a0");
							// The used count is the length of the text CountIOUsed wrote, not a
							// number parsed from it. Each character counts as one, so a fragment
							// holding "xxx" reads as 3.
							this.characters(Integer.toString((V4_P2.getStringValue().length())), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							// The total is the CountIOPins text printed without numeric
							// conversion, so it appears exactly as that template wrote it.
							this.characters(V2_PINType.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");
				}
					// Each row from here on pairs a CountIOPins call with type N and a CountIOUsed
					// call with type N-1: 1 and 0 here, then 2 and 1, 3 and 2, 4 and 3, 5 and 4, 6
					// and 5. The first row uses 7 for both. Keep each pair together when rows are
					// added or moved.
					output.startElement("tr");

      					DOMImpl	      dom7 = new DOMImpl(64);
							TransletOutputHandler 	      output7 = dom7.getOutputDomBuilder();
							output7.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom8 = new DOMImpl(64);
							     TransletOutputHandler 	      output8 = dom8.getOutputDomBuilder();
								  output8.startDocument();
								  output8.characters("1");
								  output8.endDocument();
								  String[] stringArray9 = new String[0];
                                        		DOM     V9_P4 =new DOMAdapter(dom8, stringArray9,stringArray9); 
							this.addParameter("type", V9_P4,false); 
							CountIOPins(dom, currentNodes , output7, node);
							this.popParamFrame();
							output7.endDocument();
		 					String[] stringArray10 = new String[0];
                                                	DOM     V6_OUTPUTS =new DOMAdapter(dom7, stringArray10,stringArray10); 

      					DOMImpl	      dom9 = new DOMImpl(64);
							TransletOutputHandler 	      output9 = dom9.getOutputDomBuilder();
							output9.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom10 = new DOMImpl(64);
							     TransletOutputHandler 	      output10 = dom10.getOutputDomBuilder();
								  output10.startDocument();
								  output10.characters("0");
								  output10.endDocument();
								  String[] stringArray11 = new String[0];
                                        		DOM     V11_P5 =new DOMAdapter(dom10, stringArray11,stringArray11); 
							this.addParameter("type", V11_P5,false); 
							CountIOUsed(dom, currentNodes , output9, node);
							this.popParamFrame();
							output9.endDocument();
		 					String[] stringArray12 = new String[0];
                                                	DOM     V8_BI =new DOMAdapter(dom9, stringArray12,stringArray12); 

							output.startElement("td");
                                        		output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(ioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(Integer.toString((V8_BI.getStringValue().length())), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							// As in every row of this table, the used cell is measured as a length
							// and the total is printed as text.
							this.characters(V6_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");

					output.startElement("tr");

      					DOMImpl	      dom11 = new DOMImpl(64);
							TransletOutputHandler 	      output11 = dom11.getOutputDomBuilder();
							output11.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom12 = new DOMImpl(64);
							     TransletOutputHandler 	      output12 = dom12.getOutputDomBuilder();
								  output12.startDocument();
								  output12.characters("2");
								  output12.endDocument();
								  String[] stringArray13 = new String[0];
                                        		DOM     V13_P6 =new DOMAdapter(dom12, stringArray13,stringArray13); 
							this.addParameter("type", V13_P6,false); 
							CountIOPins(dom, currentNodes , output11, node);
							this.popParamFrame();
							output11.endDocument();
		 					String[] stringArray14 = new String[0];
                                                	DOM     V12_OUTPUTS =new DOMAdapter(dom11, stringArray14,stringArray14); 

      					DOMImpl	      dom13 = new DOMImpl(64);
							TransletOutputHandler 	      output13 = dom13.getOutputDomBuilder();
							output13.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom14 = new DOMImpl(64);
							     TransletOutputHandler 	      output14 = dom14.getOutputDomBuilder();
								  output14.startDocument();
								  output14.characters("1");
								  output14.endDocument();
								  String[] stringArray15 = new String[0];
                                        		DOM     V15_P7 =new DOMAdapter(dom14, stringArray15,stringArray15); 
							this.addParameter("type", V15_P7,false); 
							CountIOUsed(dom, currentNodes , output13, node);
							this.popParamFrame();
							output13.endDocument();
		 					String[] stringArray16 = new String[0];
                                                	DOM     V14_OUTPUTS =new DOMAdapter(dom13, stringArray16,stringArray16); 

							// gckUsed adds the length of the type-1 CountIOUsed fragment to the
							// nodes matched by summary$46. For example, two characters and one
							// node give 3.
							int gckUsed = (V14_OUTPUTS.getStringValue()).length() + BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
		(new StepIterator((dom.getAxisIterator(5)),
		new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$46(),node,this))).includeSelf(), node)) ).setStartNode(node));
							// The pinout value picks only the label of this row: gckiStr when it
							// contains xpla3PreStr, otherwise gckioStr. The counts are built the
							// same way either way.
							pinout = pinposERST.reset().cloneIterator().next();
							if ((pinout != 0 ? dom.getNodeValue(pinout) : "").indexOf(xpla3PreStr.getStringValue())>=0){
								output.startElement("td");
                                        			output.attribute("width","33%");
								output.characters("\u00a0");
								this.characters(gckiStr.getStringValue(), output);
								output.endElement("td");
							} else {
								output.startElement("td");
                                        			output.attribute("width","33%");
								output.characters("\u00a0");
								this.characters(gckioStr.getStringValue(), output);
								output.endElement("td");
							}
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(Integer.toString(gckUsed), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V12_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");

				// The gtsioStr and gsrioStr rows use the same exclusion as the pingtsStr and
				// pingsrStr rows of the left table. Both appear only when the pinout value does
				// not contain xpla3PreStr.
				pinout = pinposERST.reset().cloneIterator().next();
                                if ((pinout != 0 ? dom.getNodeValue(pinout) : "").indexOf(xpla3PreStr.getStringValue())<0){
				output.startElement("tr");

      					DOMImpl	      dom15 = new DOMImpl(64);
							TransletOutputHandler 	      output15 = dom15.getOutputDomBuilder();
							output15.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom16 = new DOMImpl(64);
							     TransletOutputHandler 	      output16 = dom16.getOutputDomBuilder();
								  output16.startDocument();
								  output16.characters("3");
								  output16.endDocument();
								  String[] stringArray17 = new String[0];
                                        		DOM     V17_P8 =new DOMAdapter(dom16, stringArray17,stringArray17); 
							this.addParameter("type", V17_P8,false); 
							CountIOPins(dom, currentNodes , output15, node);
							this.popParamFrame();
							output15.endDocument();
		 					String[] stringArray18 = new String[0];
                                                	DOM     V16_OUTPUTS =new DOMAdapter(dom15, stringArray18,stringArray18); 

      					DOMImpl	      dom17 = new DOMImpl(64);
							TransletOutputHandler 	      output17 = dom17.getOutputDomBuilder();
							output17.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom18 = new DOMImpl(64);
							     TransletOutputHandler 	      output18 = dom18.getOutputDomBuilder();
								  output18.startDocument();
								  output18.characters("2");
								  output18.endDocument();
								  String[] stringArray19 = new String[0];
                                        		DOM     V19_P9 =new DOMAdapter(dom18, stringArray19,stringArray19); 
							this.addParameter("type", V19_P9,false); 
							CountIOUsed(dom, currentNodes , output17, node);
							this.popParamFrame();
							output17.endDocument();
		 					String[] stringArray20 = new String[0];
                                                	DOM     V18_OUTPUTS =new DOMAdapter(dom17, stringArray20,stringArray20); 

							output.startElement("td");
                                        		output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(gtsioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							// The used count is the fragment length plus the nodes matched by
							// summary$47. The total printed next is the CountIOPins text as it
							// stands.
							this.characters(Integer.toString(((V18_OUTPUTS.getStringValue()).length()) +
		 BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
		(new StepIterator((dom.getAxisIterator(5)),
		new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$47(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V16_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");

               			output.startElement("tr");

      					DOMImpl	      dom19 = new DOMImpl(64);
							TransletOutputHandler 	      output19 = dom19.getOutputDomBuilder();
							output19.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom20 = new DOMImpl(64);
							     TransletOutputHandler 	      output20 = dom20.getOutputDomBuilder();
								  output20.startDocument();
								  output20.characters("4");
								  output20.endDocument();
								  String[] stringArray21 = new String[0];
                                        		DOM     V21_P10 =new DOMAdapter(dom20, stringArray21,stringArray21); 
							this.addParameter("type", V21_P10,false); 
							CountIOPins(dom, currentNodes , output19, node);
							this.popParamFrame();
							output19.endDocument();
		 					String[] stringArray22 = new String[0];
                                                	DOM     V20_OUTPUTS =new DOMAdapter(dom19, stringArray22,stringArray22); 

      					DOMImpl	      dom21 = new DOMImpl(64);
							TransletOutputHandler 	      output21 = dom21.getOutputDomBuilder();
							output21.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom22 = new DOMImpl(64);
							     TransletOutputHandler 	      output22 = dom22.getOutputDomBuilder();
								  output22.startDocument();
								  output22.characters("3");
								  output22.endDocument();
								  String[] stringArray23 = new String[0];
                                        		DOM     V23_P11 =new DOMAdapter(dom22, stringArray23,stringArray23); 
							this.addParameter("type", V23_P11,false); 
							CountIOUsed(dom, currentNodes , output21, node);
							this.popParamFrame();
							output21.endDocument();
		 					String[] stringArray24 = new String[0];
                                                	DOM     V22_OUTPUTS =new DOMAdapter(dom21, stringArray24,stringArray24); 

							output.startElement("td");
                                        		output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(gsrioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							// The used count is the fragment length plus the nodes matched by
							// summary$48.
							this.characters(Integer.toString(((V22_OUTPUTS.getStringValue()).length()) +
		 BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
		(new StepIterator((dom.getAxisIterator(5)),
		new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$48(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V20_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");
					}
		
				pinout = pinposERST.reset().cloneIterator().next();
				// xbrPinout holds when the pinout value contains xbrPreStr. The block below runs
				// when the value contains either xbrPreStr or acr2PreStr.
				boolean xbrPinout = (pinout != 0 ? dom.getNodeValue(pinout) : "").indexOf(xbrPreStr.getStringValue())>=0;
				if (!xbrPinout){
					pinout = pinposERST.reset().cloneIterator().next();
				}
				if (xbrPinout || (pinout != 0 ? dom.getNodeValue(pinout) : "").indexOf(acr2PreStr.getStringValue())>=0){
					DOMImpl	      dom23 = new DOMImpl(64);
							TransletOutputHandler 	      output23 = dom23.getOutputDomBuilder();
							output23.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom24 = new DOMImpl(64);
							     TransletOutputHandler 	      output24 = dom24.getOutputDomBuilder();
								  output24.startDocument();
								  output24.characters("5");
								  output24.endDocument();
								  String[] stringArray25 = new String[0];
                                        		DOM     V25_P12 =new DOMAdapter(dom24, stringArray25,stringArray25); 
							this.addParameter("type", V25_P12,false); 
							CountIOPins(dom, currentNodes , output23, node);
							this.popParamFrame();
							output23.endDocument();
		 					String[] stringArray26 = new String[0];
                                                	DOM     V24_OUTPUTS =new DOMAdapter(dom23, stringArray26,stringArray26); 

      					DOMImpl	      dom25 = new DOMImpl(64);
							TransletOutputHandler 	      output25 = dom25.getOutputDomBuilder();
							output25.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom26 = new DOMImpl(64);
							     TransletOutputHandler 	      output26 = dom26.getOutputDomBuilder();
								  output26.startDocument();
								  output26.characters("4");
								  output26.endDocument();
								  String[] stringArray27 = new String[0];
                                        		DOM     V27_P13 =new DOMAdapter(dom26, stringArray27,stringArray27); 
							this.addParameter("type", V27_P13,false); 
							CountIOUsed(dom, currentNodes , output25, node);
							this.popParamFrame();
							output25.endDocument();
		 					String[] stringArray28 = new String[0];
                                                	DOM     V26_OUTPUTS =new DOMAdapter(dom25, stringArray28,stringArray28); 

						// The cdrioStr row is written when the total is nonzero. A non-numeric
						// total parses to NaN, and NaN != 0 holds, so such a total still writes
						// the row.
						if (BasisLibrary.stringToReal(V24_OUTPUTS.getStringValue())!=0){
							output.startElement("tr");

							output.startElement("td");
                                        			output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(cdrioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        			output.attribute("width","33%");
                                        			output.attribute("align","center");
							output.characters("\u00a0");
							// The used count is the fragment length plus the nodes matched by
							// summary$49.
							this.characters(Integer.toString((V26_OUTPUTS.getStringValue()).length() +
			 BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)),
			new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$49(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
							output.endElement("td");
							output.startElement("td");
                                        			output.attribute("width","33%");
                                        			output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V24_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");
					}

					pinout = pinposERST.reset().cloneIterator().next();
                                  // Within that block, the dgeioStr counts are built only when the
                                  // pinout value does not contain sPreStr.
                                  if((pinout != 0 ? dom.getNodeValue(pinout) : "").indexOf(sPreStr.getStringValue())<0){
					DOMImpl	      dom27 = new DOMImpl(64);
							TransletOutputHandler 	      output27 = dom27.getOutputDomBuilder();
							output27.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom28 = new DOMImpl(64);
							      TransletOutputHandler 	      output28 = dom28.getOutputDomBuilder();
								  output28.startDocument();
								  output28.characters("6");
								  output28.endDocument();
								  String[] stringArray29 = new String[0];
                                        		DOM     V29_P14 =new DOMAdapter(dom28, stringArray29,stringArray29); 
							this.addParameter("type", V29_P14,false); 
							CountIOPins(dom, currentNodes , output27, node);
							this.popParamFrame();
							output27.endDocument();
		 					String[] stringArray30 = new String[0];
                                                	DOM     V28_OUTPUTS =new DOMAdapter(dom27, stringArray30,stringArray30); 

      					DOMImpl	      dom29 = new DOMImpl(64);
							TransletOutputHandler 	      output29 = dom29.getOutputDomBuilder();
							output29.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",pkgERST.reset().cloneIterator(),false);

      				             DOMImpl	      dom30 = new DOMImpl(64);
							     TransletOutputHandler 	      output30 = dom30.getOutputDomBuilder();
								  output30.startDocument();
								  output30.characters("5");
								  output30.endDocument();
								  String[] stringArray31 = new String[0];
                                        		DOM     V31_P15 =new DOMAdapter(dom30, stringArray31,stringArray31); 
							this.addParameter("type", V31_P15,false); 
							CountIOUsed(dom, currentNodes , output29, node);
							this.popParamFrame();
							output29.endDocument();
		 					String[] stringArray32 = new String[0];
                                                	DOM     V30_OUTPUTS =new DOMAdapter(dom29, stringArray32,stringArray32); 

						// Same rule as the cdrioStr row above: a nonzero total writes the row, and
						// a NaN total passes this test too.
						if (BasisLibrary.stringToReal(V28_OUTPUTS.getStringValue())!=0){
							output.startElement("tr");

							output.startElement("td");
                                        			output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(dgeioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        			output.attribute("width","33%");
                                        			output.attribute("align","center");
							output.characters("\u00a0");
							// The used count is the fragment length plus the nodes matched by
							// summary$50.
							this.characters(Integer.toString((V30_OUTPUTS.getStringValue()).length() +BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
		(new StepIterator((dom.getAxisIterator(5)),
		new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$50(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
							output.endElement("td");
							output.startElement("td");
                                        			output.attribute("width","33%");
                                        			output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V28_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");
					}
				}
			}
			// Closes the right inner table, its cell, the outer row, the outer table and the span,
			// in that order. Starts and ends must balance on every branch.
			output.endElement("table");
		output.endElement("td");
		output.endElement("tr");
	output.endElement("table");
	output.endElement("span");
}
}
