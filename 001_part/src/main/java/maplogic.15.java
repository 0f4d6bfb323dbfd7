import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

// Translet that renders the map and unmap reports and the page as HTML.
public class maplogic extends AbstractTranslet
{    
    /**
     * These four parameters each select one report, which is written only when the parameter
     * compares equal to 1.
     */
    public Object unmapIn;
    public Object unmapLog;
    public Object mapIn;
    public Object mapLog;
    public Object sortType;
    public Object legendOn;
    public Object appletOn;

    /**
     * Dispatches on each node's type: one type writes the whole HTML page, listed types copy their
     * text, other listed types recurse into their children, and any other type writes nothing.
     */
    public final void applyTemplates(DOM dom, NodeIterator iterator, TransletOutputHandler handler)
          throws TransletException
    {
        int node;
        // A next() result of 0 ends the iteration, so no node numbered 0 is ever handled.
        while ((node = iterator.next()) != 0)
        {
          switch(dom.getType(node))
          {
            case 0 :
               handler.startElement("html");
               handler.startElement("head");
               handler.startElement("script");
               handler.attribute("src","maplogic.js");
               handler.endElement("script");
               handler.startElement("link");
               handler.attribute("rel","stylesheet");
               handler.attribute("type","text/css");
               handler.attribute("href","style.css");
               handler.endElement("link");
               handler.endElement("head");
               handler.startElement("body");
               handler.attribute("class","pgBgnd");
               // The body's id is the value of the first node the path selects, or empty
               StringValueHandler stringValueHandler = super.stringValueHandler;
               // The path is evaluated from the document root, put in document order and freed of
               // duplicates, so "first" below means first in document order.
               NodeIterator adaptedSet1 = new DupFilterIterator(
                                 new AbsoluteIterator(
                                 dom.orderNodes(
                                 new StepIterator( new StepIterator( new StepIterator( dom.getAxisIterator(5),dom.getTypedAxisIterator(3, 7)).includeSelf(), 
                                                                      dom.getTypedAxisIterator(3, 13)),
                                                            dom.getTypedAxisIterator(2, 14)),
                                                            node)));
               // If the path selects nothing, next() gives 0 and the id attribute is written as an
               // empty string.
               int s = adaptedSet1.setStartNode(node).next();
               characters(s != 0 ? dom.getNodeValue(s) : "", stringValueHandler);
               handler.attribute("id",stringValueHandler.getValue());   
               // The four report blocks are independent, so several reports can appear, always in
               // the order map logic, map input, unmap logic, unmap input.
               if (BasisLibrary.compare(mapLog, new Integer(1), 0, node, dom)) 
               {
                 // Each block pushes its own parameter frame so its sortOrder, sortType and
                 // appletOn are dropped by the matching popParamFrame before the next report runs.
                 pushParamFrame();
                 // sortOrder is passed as a one-text-node tree holding "ascending", built fresh
                 // for each block.
                 DOMImpl  dom1 = new DOMImpl(64);
                 TransletOutputHandler tOH = dom1.getOutputDomBuilder();
                 tOH.startDocument();
                 tOH.characters("ascending");	
                 tOH.endDocument();
                 AbstractTranslet translet = this;  
                 translet.addParameter("sortOrder", new DOMAdapter(dom1, new String[0], new String[0]), false);
                 translet.addParameter("sortType",sortType, false);
                 translet.addParameter("appletOn",appletOn, false);
                 PrintMapLogic(dom, iterator, handler,node);
                 popParamFrame();
               }
               if (BasisLibrary.compare(mapIn, new Integer(1), 0, node, dom)) 
               {
                 pushParamFrame();
                 DOMImpl  dom1 = new DOMImpl(64);
                 TransletOutputHandler tOH = dom1.getOutputDomBuilder();
                 tOH.startDocument();
                 tOH.characters("ascending");	
                 tOH.endDocument();
                 AbstractTranslet translet = this;
                 translet.addParameter("sortOrder", new DOMAdapter(dom1, new String[0], new String[0]), false);
                 translet.addParameter("sortType",sortType, false);
                 translet.addParameter("appletOn",appletOn, false);
                 PrintMapInput(dom, iterator, handler,node);
                 popParamFrame();
               }
               if (BasisLibrary.compare(unmapLog, new Integer(1), 0, node, dom)) 
               {
                 pushParamFrame();
                 DOMImpl  dom1 = new DOMImpl(64);
                 TransletOutputHandler tOH = dom1.getOutputDomBuilder();
                 tOH.startDocument();
                 tOH.characters("ascending");	
                 tOH.endDocument();
                 AbstractTranslet translet = this;
                 translet.addParameter("sortOrder", new DOMAdapter(dom1, new String[0], new String[0]), false);
                 translet.addParameter("sortType",sortType, false);
                 translet.addParameter("appletOn",appletOn, false);
                 PrintUnMapLogic(dom, iterator, handler,node);
                 popParamFrame();
               }
               if (BasisLibrary.compare(unmapIn, new Integer(1), 0, node, dom)) 
               {
                 pushParamFrame();
                 DOMImpl  dom1 = new DOMImpl(64);
                 TransletOutputHandler tOH = dom1.getOutputDomBuilder();
                 tOH.startDocument();
                 tOH.characters("ascending");	
                 tOH.endDocument();
                 AbstractTranslet translet = this;
                 translet.addParameter("sortOrder", new DOMAdapter(dom1, new String[0], new String[0]), false);
                 translet.addParameter("sortType",sortType, false);
                 translet.addParameter("appletOn",appletOn, false);
                 PrintUnMapInput(dom, iterator, handler,node);
                 popParamFrame();
               }
               // The page section is always written, after any reports, with type, prevFB and
               // nextFB each passed as a tree holding "0".
               pushParamFrame();
               DOMImpl  dom2 = new DOMImpl(64);
               TransletOutputHandler tOH = dom2.getOutputDomBuilder();
               tOH.startDocument();
               tOH.characters("0");	
               tOH.endDocument();
               AbstractTranslet translet = this;
               translet.addParameter("type", new DOMAdapter(dom2, new String[0], new String[0]), false);
               translet.addParameter("legendOn",legendOn, false);
               DOMImpl  dom3 = new DOMImpl(64);
               tOH = dom3.getOutputDomBuilder();
               tOH.startDocument();
               tOH.characters("0");	
               tOH.endDocument();
               translet.addParameter("prevFB", new DOMAdapter(dom3, new String[0], new String[0]), false);
               DOMImpl  dom4 = new DOMImpl(64);
               tOH = dom4.getOutputDomBuilder();
               tOH.startDocument();
               tOH.characters("0");	
               tOH.endDocument();
               translet.addParameter("nextFB", new DOMAdapter(dom4, new String[0], new String[0]), false);
               // PrintPage must run before body and html are closed, so its output lands inside
               // the body.
               PrintPage(dom, iterator, handler,node);
               popParamFrame();
               handler.endElement("body");
               handler.endElement("html");
               break;

            case 1 :
            case 4 :
            case 9 :
            case 10 :
            case 11 :
            case 12 :
            case 14 :
            case 15 :
            case 25 :
            case 26 :
            case 28 :
            case 36 :
            case 37 :
            case 39 :
            case 40 :
            case 41 :
            case 42 :
            case 43 :
            case 44 :
            case 45 :
            case 46 :
            case 47 :
            case 49 :
            case 50 :
              // These node types output only their text content.
              dom.characters(node, handler);
              break;

            case 3 :
            case 7 :
            case 8 :
            case 13 :
            case 16 :
            case 17 :
            case 18 :
            case 19 :
            case 20 :
            case 21 :
            case 22 :
            case 23 :
            case 24 :
            case 27 :
            case 29 :
            case 30 :
            case 31 :
            case 32 :
            case 33 :
            case 34 :
            case 35 :
            case 38 :
            case 48 :
            case 51 :
            case 52 :
            case 53 :
            case 54 :
            case 55 :
            case 56 :
              // These node types output nothing themselves; only their children are processed.
              applyTemplates(dom, dom.getChildren(node), handler);
              break;

            default :
          }
        } // end while loop
    } 

   public maplogic()
   {
      // The position of each name fixes the type number getType reports for it, so reordering or
      // inserting names shifts the case labels above and the typed axis iterators in the id path.
      super.namesArray = new String[] {"document","htmlFile","@logic_legend","@pin_legend","@signal","@value","header",
                                       "@device","@pkg","pin","specSig","devFile","chip","pads","pad","pkg","fblock","equation","@id","@userloc",
                                       "d1","@ptindx","eq_pterm","d2","clk","set","reset","oe","ce","@regUse","@inreg",
                                       "macrocell","@sigUse","@pwr","@pin","@use","@slew","@pinnum","@pinNum","@IOBANK",
                                       "@pinType","fastsig","@iostd","@iostyle","prld","inputs","global_inputs","unmapped_eqn","unmapped_logic","unmapped_input"};
      super.namespaceArray = new String[0];
      // HTML output with indentation and no DOCTYPE.
      super._method = "html";
      super._doctypeSystem = null;
      super._doctypePublic = null;
      super._indent = true;
   }
}
