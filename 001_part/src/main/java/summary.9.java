import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.LoadDocument;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Translet that writes a chip summary as HTML, one section per Print method, each separated by a
 * br element.
 */
public class summary
  extends AbstractTranslet
{

  /**
   * Passed to LoadDocument as the DOM that loaded documents are combined with.
   */
  public DOM _dom;

  /**
   * These label fields are read through getStringValue(), so each must be set before any Print
   * method runs; a null field throws NullPointerException.
   */
  public DOM xc95PreStr;
  public DOM xa95PreStr;
  public DOM xpla3PreStr;
  public DOM sumStr;

  public DOM dsgnNameStr;
  public DOM fitStatStr;
  public DOM swVerStr;

   public DOM devUsedStr;
   public DOM comTimeStr;
   public DOM showDocStr;

   public DOM pwrresStr;
   public DOM mchpStr;
   public DOM mclpStr;
   public DOM mcuseStr;

  public void PrintSummary(DOM document,
                           NodeIterator iterator,
                           TransletOutputHandler output,
                           int node)
  {
                                NodeIterator parentNode_;
                                parentNode_ = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 67)), node);
                                    // AbsoluteIterator evaluates from the document root whatever
                                    // node is current, and DupFilterIterator drops repeated nodes
                                    // and puts the rest in document order.
                                    parentNode_ = new DupFilterIterator(new AbsoluteIterator(parentNode_));

                          parentNode_ = parentNode_.setStartNode(node);
                          parentNode_ = parentNode_.reset();

                                String res1 = document.getDocumentURI(node);
                                // The selected nodes name the documents to load; this document's
                                // URI serves as the base for resolving them, and the result is
                                // iterated instead of the original selection.
                                parentNode_ = LoadDocument.document(parentNode_.cloneIterator(), res1, 
                                    "file:/build/xfndry7/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printSummary.xsl", this, _dom);

          parentNode_ = parentNode_.setStartNode(node);
                    // The step runs from the loaded documents, so every later "chipData" parameter
                    // points into them and not into document.
                    parentNode_ = document.orderNodes(new StepIterator(parentNode_.reset(), new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 68))), node);
          parentNode_ = parentNode_.setStartNode(node);

          NodeIterator chipDeviceIt = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 32)).includeSelf(), document.getTypedAxisIterator(2, 34)), node);
          chipDeviceIt = new DupFilterIterator(new AbsoluteIterator(chipDeviceIt));
          chipDeviceIt = chipDeviceIt.setStartNode(node);

          String chipDevice;
          
          pushParamFrame();
                AbstractTranslet translet = this;
                // The parameter is not a default (false), so it replaces any "chipData" already in
                // scope for the callee.
                translet.addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                // Each Print call sits between pushParamFrame and popParamFrame, so one section's
                // "chipData" is never visible in the next.
                PrintSummaryReport(document, iterator, output, node);

           popParamFrame();
           output.startElement("br");
           output.endElement("br");
 
                  pushParamFrame();
              AbstractTranslet translet_ = this;
              // A fresh clone is passed for each section so one callee cannot advance the iterator
              // another one receives.
              translet_.addParameter("chipData", parentNode_.reset().cloneIterator(), false);
              PrintSummaryResources(document,iterator, output, node);
            popParamFrame();
 
            chipDevice = "";
                            // The iterator is reset and cloned so chipDeviceIt stays reusable for
                            // the same lookup at 118 and 132.
                            int child = chipDeviceIt.reset().cloneIterator().next();
                // With no node found, chipDevice keeps the empty string and indexOf runs against
                // it.
                if (child != 0) chipDevice = document.getNodeValue(child);
                
            if(chipDevice.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                                output.startElement("br");
                  output.endElement("br");
 
                          pushParamFrame();
                    AbstractTranslet translet_1 = this;
                    translet_1.addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                    PrintLCTResources(document, iterator, output, node);
                popParamFrame();
 
             }
 
            output.startElement("br");
            output.endElement("br");
 
                    pushParamFrame();
                AbstractTranslet translet_2 = this;
                translet_2.addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                PrintPinResources(document, iterator, output, node);
             popParamFrame();    
            
 
                output.startElement("br");
            output.endElement("br");
 
                    pushParamFrame();
               AbstractTranslet translet_3 = this;
               translet_3.addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                PrintGlobalResources(document, iterator, output, node);                 
            popParamFrame();
 

             chipDevice = "";
             int child_ = chipDeviceIt.reset().cloneIterator().next();
             if (child_ != 0) chipDevice = document.getNodeValue(child_);

             if((chipDevice.indexOf(xc95PreStr.getStringValue()) >= 0) || (chipDevice.indexOf(xa95PreStr.getStringValue()) >= 0)) {
                        output.startElement("br");
                output.endElement("br");
  
                      pushParamFrame();
                       // No "chipData" parameter is added to this frame; PrintPwrResources builds
                       // its own iterators from node.
                       PrintPwrResources(document, iterator, output, node);

                    popParamFrame();
              }

               chipDevice = "";
               int child__ = chipDeviceIt.reset().cloneIterator().next();
               if (child__ != 0) chipDevice = document.getNodeValue(child__);

                if(chipDevice.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                          output.startElement("br");
                  output.endElement("br");
 
                  pushParamFrame();
                     AbstractTranslet translet_5 = this;
                     translet_5.addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                    PrintFBResources(document, iterator, output, node);
                popParamFrame();
               
             }

    
  }

  public void PrintSummaryReport(DOM document,
                                 NodeIterator iterator,
                                 TransletOutputHandler output, int node)
  {
    int current, child;
    
    // Every lookup below resets chipDataIt and prints only the first matching attribute, or
    // nothing when none exists.
    NodeIterator chipDataIt = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 32)), node);
    chipDataIt = new DupFilterIterator(new AbsoluteIterator(chipDataIt));
    chipDataIt = chipDataIt.setStartNode(node);
      
          output.startElement("span");
            output.attribute("id", "summary");
            output.attribute("class", "pgRef");
             output.startElement("h3");
              output.attribute("align", "center");
                characters(sumStr.getStringValue(), output);
            output.endElement("h3");
            output.startElement("table");
              output.attribute("align", "center");
              output.attribute("width", "75%");
              output.attribute("border", "1");
              output.attribute("cellspacing", "0");
              output.attribute("cellpadding", "3");
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 // The non-breaking space keeps each cell from being empty even when the value
                 // below is missing.
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(dsgnNameStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "60%");		
                               output.characters("\u00A0");

                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 52)), node).setStartNode(node).next();
                                characters((current != 0 ? document.getNodeValue(current) : ""), output);
                               
                output.endElement("td");
             output.endElement("tr");
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(fitStatStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "60%");		
                                 output.characters("\u00A0");
                                                
                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 53)), node).setStartNode(node).next();
                                characters((current != 0 ? document.getNodeValue(current) : ""), output);
                               
                output.endElement("td");
             output.endElement("tr");
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(swVerStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "60%");		
                                 output.characters("\u00A0");
                                                
                          current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 54)), node).setStartNode(node).next();
                          characters((current != 0 ? document.getNodeValue(current) : ""), output);                                                   
                          
                output.endElement("td");
             output.endElement("tr");
                                                
                   // devUsedStr

                   output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(devUsedStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
               output.startElement("td");
                 output.attribute("width", "60%");
                      output.characters("\u00A0");
                     
output.startElement("a");
    output.attribute("href", "#");
    // attribute values are collected in the translet's string value handler
    StringValueHandler valueHandler = stringValueHandler;
    // With an attribute value X this produces showDoc('X').
    valueHandler.characters("showDoc('");
    current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 34)), node).setStartNode(node).next();
    characters((current != 0 ? document.getNodeValue(current) : ""), valueHandler);
    valueHandler.characters("')");
    output.attribute("onclick", valueHandler.getValue());
                valueHandler = stringValueHandler;
                valueHandler.characters("window.status='");
                characters(showDocStr.getStringValue(), valueHandler);
                valueHandler.characters("'; return true;");
                output.attribute("onmouseover", valueHandler.getValue());
// A fixed value clears the status text set by onmouseover.
output.attribute("onmouseout", "window.status=''");

current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 34)), node).setStartNode(node).next();
characters((current != 0 ? document.getNodeValue(current) : ""), output);
                                // Two attributes joined by a hyphen; when both are missing only
                                // "-" is written.
                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), 
                              document.getTypedAxisIterator(2, 55)), node).setStartNode(node).next();
                                characters((current != 0 ? document.getNodeValue(current) : ""), output);
                                output.characters("-");
                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), 
                              document.getTypedAxisIterator(2, 33)), node).setStartNode(node).next();
                                characters((current != 0 ? document.getNodeValue(current) : ""), output);

                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 56)), node).setStartNode(node).next();
                                // The parenthesised part is written only when the attribute
                                // exists; a value of 3.3 gives a non-breaking space and "(3.3V)".
                                if (current != 0)
                {
                                              output.characters("\u00A0");
                                        output.characters("(");
                  child =  document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 56)), node).setStartNode(node).next();
                  
                  characters((child != 0 ? document.getNodeValue(child) : ""), output);
                  output.characters("V)");
                }
                        output.endElement("a");
               output.endElement("td");
             output.endElement("tr");
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(comTimeStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "60%");		
                                 output.characters("\u00A0");

                                // Two values separated by a comma; a missing value leaves its side
                                // empty, e.g. "12," when the second is absent.
                                child = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 57)), node).setStartNode(node).next();
        characters((child != 0 ? document.getNodeValue(child) : ""), output);
              output.characters(",");                        
                      child = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 58)), node).setStartNode(node).next();
        characters((child != 0 ? document.getNodeValue(child) : ""), output);                                
                          
                output.endElement("td");
             output.endElement("tr");
            output.endElement("table");
            output.endElement("span");
    
  }
  
  public void PrintPwrResources(DOM document, NodeIterator iterator, TransletOutputHandler output, int node) { 

  // CountPwrUsed writes one character per match into a temporary tree; its string length is the count
  DOM mcHpTemp = null;
  
  {
    DOMImpl idom2 = new DOMImpl(64);
    TransletOutputHandler handler2 = idom2.getOutputDomBuilder();
    String[] ns_ = null; 
    handler2.startDocument();    
    { 
       pushParamFrame();
       AbstractTranslet translet = this;
                      {DOMImpl idom;
                      TransletOutputHandler builder;
                    idom = new DOMImpl(64);
                    builder = idom.getOutputDomBuilder();
                 
                builder.startDocument();
                builder.characters("1");
                builder.endDocument();
              
            // The "type" tree holds the text "1", and CountPwrUsed compares its own "type" against
            // 1, so this pass counts rows whose attribute reads "STD".
            translet.addParameter("type", (new DOMAdapter(idom, (ns_ = new String[0]), ns_)), false);
    }
                    CountPwrUsed(document, iterator, handler2, node);


        // The frame must be popped only after CountPwrUsed returns, or its "type" parameter would
        // fall back to the empty default.
        popParamFrame(); 
     } 
    
       // endDocument must come before the DOMAdapter is built, so the count string is complete
       // when it is read at 377.
       handler2.endDocument(); 
    mcHpTemp = new DOMAdapter(idom2, (ns_ = new String[0]), ns_);
  }    
  DOM mcLpTemp = null;
  
  {
    DOMImpl idom2 = new DOMImpl(64);
    TransletOutputHandler handler2 = idom2.getOutputDomBuilder();
   String[] ns_ = null; 
    handler2.startDocument();
          
    { 
       pushParamFrame();
       AbstractTranslet translet = this;
                      {DOMImpl idom;
                      TransletOutputHandler builder;
                    idom = new DOMImpl(64);
                    builder = idom.getOutputDomBuilder();
                 
                builder.startDocument();
                builder.characters("0");
                builder.endDocument();
              
            // This pass passes "type" as "0", which CountPwrUsed compares against 0.0, so only
            // rows whose attribute reads "LOW" are counted.
            translet.addParameter("type", (new DOMAdapter(idom, (ns_ = new String[0]), ns_)), false);
    }
            
                           CountPwrUsed(document, iterator, handler2, node);


        popParamFrame();
     } 
    
       handler2.endDocument(); 
    mcLpTemp = new DOMAdapter(idom2, (ns_ = new String[0]), ns_);
  }
  int mcHp = 0;
  int mcLp = 0;
  int mcUse = 0;
  
  // The count includes only the nodes passed by the summary$65 filter; the same query at 379 uses
  // summary$66.
  NodeIterator chipDataIt = document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 18), new summary$65(), node, this)).includeSelf(), node);
    chipDataIt = new DupFilterIterator(new AbsoluteIterator(chipDataIt));
    chipDataIt = chipDataIt.setStartNode(node);  

   // countF consumes the iterator, so chipDataIt is rebuilt from scratch before the second count.
   mcHp = BasisLibrary.countF(chipDataIt);
   // The total is the filtered node count plus the written-character count; 4 filtered nodes and
   // "111" give mcHp = 7.
   mcHp += mcHpTemp.getStringValue().length(); 

   chipDataIt = document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 18), new summary$66(), node, this)).includeSelf(), node);
    chipDataIt = new DupFilterIterator(new AbsoluteIterator(chipDataIt));
    chipDataIt = chipDataIt.setStartNode(node);


   mcLp = BasisLibrary.countF(chipDataIt);
   mcLp += mcLpTemp.getStringValue().length();
   
         // mcUse is always exactly mcHp + mcLp; e.g. 7 and 2 give 9.
         mcUse = mcHp + mcLp;
        output.startElement("span");
            output.attribute("id", "pwrres");
            output.attribute("class", "pgRef");
             output.startElement("h5");
              output.attribute("align", "center");
                characters(pwrresStr.getStringValue(), output);
            output.endElement("h5");
            output.startElement("table");
              output.attribute("align", "center");
              output.attribute("width", "90%");
              output.attribute("border", "1");
              output.attribute("cellspacing", "0");
              output.attribute("cellpadding", "0");

             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "50%");
                 output.characters("\u00A0");
                characters(mchpStr.getStringValue(), output);
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "50%");
                output.characters("\u00A0");
                  characters(Integer.toString(mcHp), output);
               output.endElement("td");
              output.endElement("tr");
               
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "50%");
                 output.characters("\u00A0");
                
                  characters(mclpStr.getStringValue(), output);
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "50%");
               output.characters("\u00A0");
                characters(Integer.toString(mcLp), output);
               output.endElement("td");
               output.endElement("tr");
               
           
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "50%");
                 output.characters("\u00A0");
               
                characters(mcuseStr.getStringValue(), output);
               output.endElement("td");
              output.startElement("td");
               output.attribute("width", "50%");
              output.characters("\u00A0");

                  characters(Integer.toString(mcUse), output);
              output.endElement("td");
              output.endElement("tr");
              
            output.endElement("table");
            output.endElement("span"); 
  }
  
public void CountPwrUsed(DOM document, NodeIterator iterator, TransletOutputHandler output, int node){
  int current, child, grndChild;
  // Two slots are reserved because variables 0 and 1 are both written in the loops below;
  // popVarFrame at the end must stay paired with this push.
  pushVarFrame(2);
                                   // With isDefault true, a "type" set by the caller's frame is
                                   // returned unchanged; "" is used only when no caller set one.
                                   Object type = this.addParameter("type", "", true);
  NodeIterator chipDataIt = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 13)).includeSelf(), document.getTypedAxisIterator(3, 14)), node);
    chipDataIt = new DupFilterIterator(new AbsoluteIterator(chipDataIt));
    chipDataIt = chipDataIt.setStartNode(node);
  
  NodeIterator category_ChipdataIt = document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "O", false)).includeSelf(), node);
    category_ChipdataIt = new DupFilterIterator(new AbsoluteIterator(category_ChipdataIt));
    category_ChipdataIt = category_ChipdataIt.setStartNode(node);

  
    NodeIterator chipDataIt_ = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 17)).includeSelf(), document.getTypedAxisIterator(3, 18)), node);
    chipDataIt_ = new DupFilterIterator(new AbsoluteIterator(chipDataIt_));
    chipDataIt_ = chipDataIt_.setStartNode(node);
  
       
          // The shared iterators are reset and cloned before each use, so the nested loops never
          // disturb each other's position.
          NodeIterator childIt = chipDataIt.reset().cloneIterator();
          
                 child = 0;
                 // next() returns 0 once the iterator is exhausted, so 0 ends each loop and is
                 // never a real node.
                 while ((child = childIt.next()) != 0)
                {
                  
                    // Slot 0 is overwritten for every outer node before the middle iterator is
                    // built with that node as its context.
                    this.addVariable(0, document.getTypedAxisIterator(2, 19).setStartNode(child));
                    NodeIterator currentIt = new CurrentNodeListIterator(category_ChipdataIt.reset().cloneIterator(), true, new summary$67(), child, this).setStartNode(child);
                    current = 0;
                    while ((current = currentIt.next()) != 0)
                    {
                    
                      // Slot 1 is overwritten for every middle node, so it always refers to the
                      // row currently being filtered.
                      this.addVariable(1, document.getTypedAxisIterator(2, 19).setStartNode(current));
                      NodeIterator grndChildIt = new CurrentNodeListIterator(chipDataIt_.reset().cloneIterator(), true, new summary$68(), current, this).setStartNode(current);
                      grndChild = 0;
                        while ((grndChild = grndChildIt.next()) != 0)
                        {
                          // A row can write more than one character if it satisfies more than one
                          // test, because each test below is checked separately.
                          if (BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(grndChild), "STD", 0, document)) {
                            if (BasisLibrary.compare(type, new Integer(1), 0, grndChild, document))
                            {
                               
                            output.characters("1");
                            }
                          }
                          if (BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(grndChild), "LOW", 0, document)) {
                            if (BasisLibrary.compare(type, new Double(0.0), 0, grndChild, document))
                            {
                            
                              output.characters("1");
                            }
                          }

                          // This test has no attribute condition, so any row compares only its
                          // "type" against 3.
                          if (BasisLibrary.compare(type, new Integer(3), 0, grndChild, document))
                          {
                          
                            output.characters("1");

                          }
                        }
                      }
                    }
                     
 
  this.popVarFrame();
}
}
