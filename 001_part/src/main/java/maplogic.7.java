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

/**
 * Translet whose PrintPage writes a navigation bar for the page and whose PrintUnMapInput picks
 * one of three input listings by sortType. Button labels and status texts are read from the DOM
 * fields below.
 */
public class maplogic extends AbstractTranslet {

    /**
     * Each field is read with getStringValue() in PrintPage, so each must be set before a branch
     * that uses it runs. The top, print and their status fields are used on every call, and the
     * legend fields only when legendOn is not 0.
     */
    public DOM topStr, printStr, nextStr, prevStr, showNextFBStr, showPrevFBStr,
    toTopStr, toPrintStr, toLegendStr, legendStr;

    public void PrintPage(DOM dom, NodeIterator current,
                          TransletOutputHandler handler, int node)
                            throws TransletException {
        // The third argument true makes "" only a default, so a value the caller has already bound
        // under the same name is kept.
        Object type = this.addParameter("type", "",true);
        Object legendOn = this.addParameter("legendOn", "",true);
        Object prevFB = this.addParameter("prevFB", "",true);
        Object nextFB = this.addParameter("nextFB", "",true);
        // Element nesting is form > span.pgRef > table > tr, with a left cell, an optional centre
        // cell and a right cell. The endElement calls at the end must close them in reverse order.
        handler.startElement("form");
        handler.startElement("span");
        handler.attribute("class", "pgRef");
        handler.startElement("table");
        handler.attribute("width", "90%");
        handler.attribute("align", "center");
        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("align", "left");
        handler.startElement("input");
        handler.attribute("type", "button");
        handler.attribute("onclick",
            "javascript:parent.leftnav.showTop()");
        // Each attribute value is built piece by piece in stringValueHandler and read with
        // getValue() right after its last piece. Keep that pairing so one attribute's text never
        // runs into the next.
        this.stringValueHandler.characters("window.status='");
        this.characters(this.toTopStr.getStringValue(), this.stringValueHandler);
        this.stringValueHandler.characters("'; return true;");
        handler.attribute("onmouseover", this.stringValueHandler.getValue());
        this.stringValueHandler.characters("window.status=''");
        handler.attribute("onmouseout", this.stringValueHandler.getValue());
        this.characters(this.topStr.getStringValue(), this.stringValueHandler);
        handler.attribute("value", this.stringValueHandler.getValue());
        handler.endElement("input");
        handler.endElement("td");
        // In BasisLibrary.compare, operator code 1 tests inequality and code 0 tests equality.
        // Under XPath rules a non-numeric type becomes NaN, which is unequal to 0. The centre cell
        // is then still written and falls through to the two-button branch.
        if (BasisLibrary.compare(type,new Double(0.0),1,node,dom)) {
            handler.startElement("td");
            handler.attribute("align", "center");
            handler.startElement("table");
            handler.attribute("align", "center");
            handler.attribute("width", "90%");
            handler.attribute("border", "0");
            handler.attribute("cellpadding", "0");
            handler.attribute("cellspacing", "0");
            handler.startElement("tr");
            // type 1 shows only the next button, type 2 only the previous one, and any other
            // non-zero value shows both.
            if (BasisLibrary.compare(type,new Integer(1),0,node,dom)) {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                this.stringValueHandler.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(nextFB, node, dom), this.stringValueHandler);
                this.stringValueHandler.characters("')");
                handler.attribute("onclick", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status='");
                this.characters(this.showNextFBStr.getStringValue(), this.stringValueHandler);
                this.stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", this.stringValueHandler.getValue());
                this.characters(this.nextStr.getStringValue(), this.stringValueHandler);
                handler.attribute("value", this.stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            } else if (BasisLibrary.compare(type,new Integer(2),0,node,dom)) {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                this.stringValueHandler.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(prevFB, node, dom), this.stringValueHandler);
                this.stringValueHandler.characters("')");
                handler.attribute("onclick", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status='");
                this.characters(this.showPrevFBStr.getStringValue(), this.stringValueHandler);
                this.stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", this.stringValueHandler.getValue());
                this.characters(this.prevStr.getStringValue(), this.stringValueHandler);
                handler.attribute("value", this.stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            } else {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                this.stringValueHandler.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(prevFB, node, dom), this.stringValueHandler);
                this.stringValueHandler.characters("')");
                handler.attribute("onclick", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status='");
                this.characters(this.showPrevFBStr.getStringValue(), this.stringValueHandler);
                this.stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", this.stringValueHandler.getValue());
                this.characters(this.prevStr.getStringValue(), this.stringValueHandler);
                handler.attribute("value", this.stringValueHandler.getValue());
                handler.endElement("input");
                // Two non-breaking spaces keep the previous and next buttons apart on one line.
                handler.characters("\n                  \u00a0\u00a0\n                  ");
                handler.startElement("input");
                handler.attribute("type", "button");
                this.stringValueHandler.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(nextFB, node, dom), this.stringValueHandler);
                this.stringValueHandler.characters("')");
                handler.attribute("onclick", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status='");
                this.characters(this.showNextFBStr.getStringValue(), this.stringValueHandler);
                this.stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", this.stringValueHandler.getValue());
                this.characters(this.nextStr.getStringValue(), this.stringValueHandler);
                handler.attribute("value", this.stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            }
            handler.endElement("tr");
            handler.endElement("table");
            handler.endElement("td");
        }
        handler.startElement("td");
        handler.attribute("align", "right");
        // The legend button appears only when legendOn is not 0. The print button below is written
        // in every case.
        if (BasisLibrary.compare(legendOn,new Double(0.0),1,node,dom)) {
            // Build a small result tree holding the legend text selected from the source document
            final DOMImpl absource_impl = new DOMImpl(64);
            final TransletOutputHandler absource_0 = absource_impl.getOutputDomBuilder();
            absource_0.startDocument();
            // legendOn 1 and any other non-zero value select by the same path. They differ only in
            // the type of the final attribute step.
            if (BasisLibrary.compare(legendOn,new Integer(1),0,node,dom)) {
                // The step chain is put in document order from the root, duplicates are dropped,
                // and only the first match is used. Its value is written when legendNode is not 0,
                // and "" otherwise.
                int legendNode = new DupFilterIterator(new AbsoluteIterator(dom
                .orderNodes(new StepIterator(new StepIterator(new StepIterator(dom
                .getAxisIterator(5),dom
                .getTypedAxisIterator(3,7)).includeSelf(), dom
                .getTypedAxisIterator(3,8)),dom
                .getTypedAxisIterator(2,9)) , node))).setStartNode(node).next();
                this.characters(legendNode != 0 ? dom.getNodeValue(legendNode) : "", absource_0);
            } else {
                int legendNode = new DupFilterIterator(new AbsoluteIterator(dom
                .orderNodes(new StepIterator(new StepIterator(new StepIterator(dom
                .getAxisIterator(5),dom
                .getTypedAxisIterator(3,7)).includeSelf(), dom
                .getTypedAxisIterator(3,8)),dom
                .getTypedAxisIterator(2,10)) , node))).setStartNode(node).next();
                this.characters(legendNode != 0 ? dom.getNodeValue(legendNode) : "", absource_0);
            }
            // The fragment must be closed before it is wrapped in the adapter and read.
            absource_0.endDocument();
            // Empty name and namespace tables are enough here, because only the fragment's string
            // value is read.
            String [] names = new String[0];
            final DOM absource_1 = new DOMAdapter(absource_impl, names, names);
            handler.startElement("input");
            handler.attribute("type", "button");
            this.stringValueHandler.characters("javascript:showLegend('");
            this.characters(absource_1.getStringValue(), this.stringValueHandler);
            this.stringValueHandler.characters("')");
            handler.attribute("onclick", this.stringValueHandler.getValue());
            this.stringValueHandler.characters("window.status='");
            this.characters(this.toLegendStr.getStringValue(), this.stringValueHandler);
            this.stringValueHandler.characters("'; return true;");
            handler.attribute("onmouseover", this.stringValueHandler.getValue());
            this.stringValueHandler.characters("window.status=''");
            handler.attribute("onmouseout", this.stringValueHandler.getValue());
            this.characters(this.legendStr.getStringValue(), this.stringValueHandler);
            handler.attribute("value", this.stringValueHandler.getValue());
            handler.endElement("input");
        }
        handler.startElement("input");
        handler.attribute("type", "button");
        // The print button calls window.print() directly, with no value taken from parameters.
        this.stringValueHandler.characters("window.print()");
        handler.attribute("onclick", this.stringValueHandler.getValue());
        this.stringValueHandler.characters("window.status='");
        this.characters(this.toPrintStr.getStringValue(), this.stringValueHandler);
        this.stringValueHandler.characters("'; return true;");
        handler.attribute("onmouseover", this.stringValueHandler.getValue());
        this.stringValueHandler.characters("window.status=''");
        handler.attribute("onmouseout", this.stringValueHandler.getValue());
        this.characters(this.printStr.getStringValue(), this.stringValueHandler);
        handler.attribute("value", this.stringValueHandler.getValue());
        handler.endElement("input");
        handler.endElement("td");
        handler.endElement("tr");
        handler.endElement("table");
        handler.endElement("span");
        handler.endElement("form");
    }
    
    /**
     * Chooses one of three listings by sortType: 0 signal order, 1 FB order, 2 pin order. Any
     * other value writes nothing.
     */
    public void PrintUnMapInput(DOM dom, NodeIterator current,
                                TransletOutputHandler handler, int node)
                                  throws TransletException {
        Object sortOrder = this.addParameter("sortOrder", "",true);
        Object sortType = this.addParameter("sortType", "",true);
        Object appletOn = this.addParameter("appletOn", "",true);
        // Each branch opens its own parameter frame and binds with isDefault false, so the values
        // override any defaults inside the called template. popParamFrame then discards them
        // before returning.
        if (BasisLibrary.compare(sortType,new Double(0.0),0,node,dom)) {
            this.pushParamFrame();
            // The callee's sortType parameter receives this template's sortOrder value.
            this.addParameter("sortType", sortOrder, false);
            this.addParameter("appletOn", appletOn, false);
            this.PrintUnMapSignalInputOrder(dom, current, handler, node);
            this.popParamFrame();
        } else if (BasisLibrary.compare(sortType,new Integer(1),0,node,dom)) {
            this.pushParamFrame();
            this.addParameter("sortType", sortOrder, false);
            this.addParameter("appletOn", appletOn, false);
            this.PrintUnMapFBInputOrder(dom, current, handler, node);
            this.popParamFrame();
        } else if (BasisLibrary.compare(sortType,new Integer(2),0,node,dom)) {
            this.pushParamFrame();
            this.addParameter("sortType", sortOrder, false);
            this.addParameter("appletOn", appletOn, false);
            this.PrintUnMapPinInputOrder(dom, current, handler, node);
            this.popParamFrame();
        }
    }
}
