import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class maplogic extends AbstractTranslet {

    public DOM xc95PreStr;

    public DOM xa95PreStr;

    public DOM xvPreStr;

    public DOM xbrPreStr;

    public DOM acr2PreStr;

    public DOM sPreStr;

    public DOM sigNameStr;

    public DOM totalPTStr;

    public DOM sigUsedStr;

    public DOM fbStr;

    public DOM mcStr;

    public DOM pwrModeStr;

    public DOM slewRateStr;

    public DOM bankStr;

    public DOM pinNumStr;

    public DOM pinTypeStr;

    public DOM pinUseStr;

    public DOM regUseStr;

    public DOM outbankStr;

    public DOM iostdStr;

    public DOM iostyleStr;

    public DOM regInitStr;

    // Writes the header row of the logic table; some columns depend on the device family.
    public void PrintLogicHeader(final DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler, final int node) {
        // Both parameters default to an empty string; a value the caller has already set takes
        // precedence over that default.
        Object type = addParameter("type","",true);
        Object xmlDev = addParameter("xmlDev","",true);
        // methodout, thout and aout all alias the same handler, so the reassignments below never
        // change where output goes.
        org.apache.xalan.xsltc.TransletOutputHandler methodout = handler;
        handler.startElement("tr");
        handler.attribute("class","pgHeader");
        org.apache.xalan.xsltc.TransletOutputHandler thout = handler;
        handler.startElement("th");
        handler.attribute("width","28%");
        // Only when type equals 0 do the signal name, FB and pin number headers become sort links;
        // otherwise they are plain text.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Double(0.0),0,node,document)) {
            org.apache.xalan.xsltc.TransletOutputHandler aout = handler;
            handler.startElement("a");
            handler = aout;
            // The Sort indices 0, 1 and 2 follow the order of the three sortable columns: signal
            // name, FB and pin number.
            handler.attribute("href","javascript:Sort(0);");
            handler = thout;
            characters(sigNameStr.getStringValue(),handler);
            handler = methodout;
            handler.endElement("a");
        }
        else characters(sigNameStr.getStringValue(),handler);
        handler = methodout;
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(totalPTStr.getStringValue(),handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(sigUsedStr.getStringValue(),handler);
        handler.endElement("th");
        thout = handler;
        handler.startElement("th");
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Double(0.0),0,node,document)) {
            org.apache.xalan.xsltc.TransletOutputHandler aout = handler;
            handler.startElement("a");
            handler = aout;
            handler.attribute("href","javascript:Sort(1);");
            handler = thout;
            characters(fbStr.getStringValue(),handler);
            handler = methodout;
            handler.endElement("a");
        }
        else characters(fbStr.getStringValue(),handler);
        handler = methodout;
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(mcStr.getStringValue(),handler);
        handler.endElement("th");
        // The power mode column appears only when xmlDev contains the xc95PreStr or the xa95PreStr
        // prefix.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(xc95PreStr.getStringValue()) >= 0 || org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(xa95PreStr.getStringValue()) >= 0) {
            handler.startElement("th");
            handler.attribute("align","center");
            characters(pwrModeStr.getStringValue(),handler);
            handler.endElement("th");
        }
        // Slew rate is left out only when xmlDev contains both xbrPreStr and sPreStr; containing
        // just one of them still shows the column.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(xbrPreStr.getStringValue()) < 0 || org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(sPreStr.getStringValue()) < 0) {
            handler.startElement("th");
            handler.attribute("align","center");
            characters(slewRateStr.getStringValue(),handler);
            handler.endElement("th");
        }
        // The bank column appears when xmlDev contains either xbrPreStr or acr2PreStr.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(xbrPreStr.getStringValue()) >= 0 || org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(acr2PreStr.getStringValue()) >= 0) {
            handler.startElement("th");
            handler.attribute("align","center");
            characters(bankStr.getStringValue(),handler);
            handler.endElement("th");
        }
        thout = handler;
        handler.startElement("th");
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Double(0.0),0,node,document)) {
            org.apache.xalan.xsltc.TransletOutputHandler aout = handler;
            handler.startElement("a");
            handler = aout;
            handler.attribute("href","javascript:Sort(2);");
            handler = thout;
            characters(pinNumStr.getStringValue(),handler);
            handler = methodout;
            handler.endElement("a");
        }
        else characters(pinNumStr.getStringValue(),handler);
        handler = methodout;
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(pinTypeStr.getStringValue(),handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(pinUseStr.getStringValue(),handler);
        handler.endElement("th");
        // This takes the first node, in document order and without duplicates, of an absolute path
        // evaluated from node; with no match the text tested is empty.
        int testNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,13)),document.getTypedAxisIterator(2,14)),node))).setStartNode(node).next();
        // The output bank column needs the looked-up value to contain both xc95PreStr and
        // xvPreStr.
        if ((testNode != DOM.NULL ? document.getNodeValue(testNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
            // This re-evaluates the same expression on the same document and node, so it yields
            // the same node as above.
            testNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,13)),document.getTypedAxisIterator(2,14)),node))).setStartNode(node).next();
            if ((testNode != DOM.NULL ? document.getNodeValue(testNode) : "").indexOf(xvPreStr.getStringValue()) >= 0) {
                handler.startElement("th");
                handler.attribute("align","center");
                characters(outbankStr.getStringValue(),handler);
                handler.endElement("th");
            }
        }
        // The three columns in block l0 share a single condition: the value must contain xbrPreStr
        // or acr2PreStr.
        testNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,13)),document.getTypedAxisIterator(2,14)),node))).setStartNode(node).next();
        l0: {
            if ((testNode != DOM.NULL ? document.getNodeValue(testNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                testNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,13)),document.getTypedAxisIterator(2,14)),node))).setStartNode(node).next();
                // Containing neither prefix leaves the block, which skips register use, I/O
                // standard and I/O style together.
                if ((testNode != DOM.NULL ? document.getNodeValue(testNode) : "").indexOf(acr2PreStr.getStringValue()) < 0) break l0;
            }
            handler.startElement("th");
            handler.attribute("align","center");
            characters(regUseStr.getStringValue(),handler);
            handler.endElement("th");
            handler.startElement("th");
            handler.attribute("align","center");
            characters(iostdStr.getStringValue(),handler);
            handler.endElement("th");
            handler.startElement("th");
            handler.attribute("align","center");
            characters(iostyleStr.getStringValue(),handler);
            handler.endElement("th");
        }
        // The register init column is always written last, whatever the device.
        handler.startElement("th");
        handler.attribute("align","center");
        characters(regInitStr.getStringValue(),handler);
        handler.endElement("th");
        handler = methodout;
        handler.endElement("tr");
        return ;
    }
}
