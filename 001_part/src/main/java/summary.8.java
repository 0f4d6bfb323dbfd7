import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/*
 * Translet that renders the device resource usage summary as an HTML table.
 */
public class summary
    extends AbstractTranslet
{
    /**
     * Only the string values of these DOM fields are read. The three prefix fields are matched as
     * substrings of the device name, and the rest become the section heading and the column
     * headings.
     */
    public DOM xc95PreStr;

    public DOM xlPreStr;

    public DOM xvPreStr;

    public DOM resStr;

    public DOM mcUsedStr;

    public DOM regUsedStr;

    public DOM ptUsedStr;

    public DOM pinUsedStr;

    public DOM fbiUsedStr;

    /**
     * Writes one heading, then a table with a header row and a data row of five cells. Each cell
     * reads "used/total  (percent%)" and is written to oc. All values are computed first, because
     * every captured fragment must be closed before its string value is read.
     */
    public void PrintSummaryResources(DOM xmlns,
                                      NodeIterator xmlinterator,
                                      TransletOutputHandler oc, int cc)
    {

        // chip information
        Object chipdata = this.addParameter("chipData", "", true);

        // device name attribute
        NodeIterator jar = new DupFilterIterator(
            new AbsoluteIterator(
                xmlns.orderNodes(
                    new StepIterator(
                        new StepIterator(
                            new StepIterator(xmlns.getAxisIterator(5),
                                             xmlns.getTypedAxisIterator(3, 7)).includeSelf(),
                            xmlns.getTypedAxisIterator(3, 32)),
                        xmlns.getTypedAxisIterator(2, 34)),
                    cc))).setStartNode(cc);
        NodeIterator bar = xmlns
            .orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                         xmlns.getTypedAxisIterator(2, 47)),
                        cc).setStartNode(cc);
        NodeIterator far = xmlns
            .orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                         xmlns.getTypedAxisIterator(2, 59)),
                        cc).setStartNode(cc);
        NodeIterator mar = xmlns
            .orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                         xmlns.getTypedAxisIterator(2, 60)),
                        cc).setStartNode(cc);
        NodeIterator par = xmlns
            .orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                         xmlns.getTypedAxisIterator(2, 61)),
                        cc).setStartNode(cc);
        xmlns.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                          xmlns.getTypedAxisIterator(2, 48)),
                         cc).setStartNode(cc);
        // The macrocell total is the product of two chipData attributes, for example 4 * 18 = 72.
        // A missing attribute turns into an empty string, which parses as NaN and carries through
        // every figure that uses this total.
        int nextNode = bar.reset().cloneIterator().next();
        double cb = BasisLibrary.stringToReal(nextNode != 0 ? xmlns.getNodeValue(nextNode) : "");
        nextNode = mar.reset().cloneIterator().next();
        double cc1 = BasisLibrary.stringToReal(nextNode != 0 ? xmlns.getNodeValue(nextNode) : "");
        double dc = cb * cc1;

        // power-used count of type 3
        DOMImpl pwrImpl = new DOMImpl(64);
        // CountPwrUsed writes into this private tree instead of the page, so its output can be
        // read back as a string.
        TransletOutputHandler reouthandler = pwrImpl.getOutputDomBuilder();
        reouthandler.startDocument();
        // The frame is pushed before "type" is added, so the parameter is visible only to this
        // call. Popping the frame restores the caller's parameters.
        this.pushParamFrame();
        DOMImpl typeImpl = new DOMImpl(64);
        TransletOutputHandler outhler = typeImpl.getOutputDomBuilder();
        // The "type" argument is itself a one-node text fragment holding "3". With no elements, it
        // needs no name or namespace tables.
        outhler.startDocument();
        outhler.characters("3");
        outhler.endDocument();
        String[] temp3 = new String[0];
        DOMAdapter dfh = new DOMAdapter(typeImpl, temp3, temp3);
        this.addParameter("type", dfh, false);
        this.CountPwrUsed(xmlns, xmlinterator, reouthandler, cc);
        this.popParamFrame();
        // The captured document is closed only after the frame is popped. It has to be closed
        // before pwrUsed is read.
        reouthandler.endDocument();
        temp3 = new String[0];
        DOMAdapter pwrUsed = new DOMAdapter(pwrImpl, temp3, temp3);

        // total used macrocells
        int whc = BasisLibrary.countF(new DupFilterIterator(
            new AbsoluteIterator(
                xmlns.orderNodes(
                    new StepIterator(
                        new StepIterator(xmlns.getAxisIterator(5),
                                         xmlns.getTypedAxisIterator(3, 18)).includeSelf(),
                        xmlns.getTypedAxisIterator(2, 62)),
                    cc))).setStartNode(cc))
            + pwrUsed.getStringValue().length();
        // The percentage rounds up, so any nonzero use shows at least 1%. For example, 20 used of
        // 72 gives 2000 / 72 = 27.8, shown as 28. The product whc * 100 is integer arithmetic, and
        // the division is in double.
        DOMImpl mcPctImpl = new DOMImpl(64);
        TransletOutputHandler outhl = mcPctImpl.getOutputDomBuilder();
        outhl.startDocument();
        // A total of 0 makes the ratio Infinity, or NaN when the used count is also 0.
        if (Math.ceil(whc * 100 / dc) == 1)
            outhl.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(whc * 100 / dc)), outhl);
        outhl.endDocument();
        temp3 = new String[0];
        DOMAdapter mcPct = new DOMAdapter(mcPctImpl, temp3, temp3);

        // total product terms
        DOMImpl ptTotalImpl = new DOMImpl(64);
        outhl = ptTotalImpl.getOutputDomBuilder();
        outhl.startDocument();
        // The product-term total is the same first chipData attribute multiplied by a third one.
        // It is stored as text and parsed back for the percentage below.
        nextNode = bar.reset().cloneIterator().next();
        cc1 = BasisLibrary.stringToReal(nextNode != 0 ? xmlns.getNodeValue(nextNode) : "");
        nextNode = par.reset().cloneIterator().next();
        this.characters(BasisLibrary.realToString(cc1
            * BasisLibrary.stringToReal(nextNode != 0 ? xmlns.getNodeValue(nextNode) : "")),
                        outhl);
        outhl.endDocument();
        temp3 = new String[0];
        DOMAdapter ptTotal = new DOMAdapter(ptTotalImpl, temp3, temp3);

        // used product terms
        int ptUsed = BasisLibrary.countF(new DupFilterIterator(
            new AbsoluteIterator(
                xmlns.orderNodes(
                    new StepIterator(
                        new StepIterator(xmlns.getAxisIterator(5),
                                         xmlns.getTypedAxisIterator(3, 17)).includeSelf(),
                        xmlns.getTypedAxisIterator(3, 63)),
                    cc))).setStartNode(cc))
            + BasisLibrary.countF(new DupFilterIterator(
                new AbsoluteIterator(
                    xmlns.orderNodes(
                        new StepIterator(
                            new StepIterator(
                                new StepIterator(xmlns.getAxisIterator(5),
                                                 xmlns.getTypedAxisIterator(3, 17)).includeSelf(),
                                xmlns.getTypedAxisIterator(3, 64)),
                            xmlns.getTypedAxisIterator(3, 63)),
                        cc))).setStartNode(cc));
        DOMImpl ptPctImpl = new DOMImpl(64);
        outhl = ptPctImpl.getOutputDomBuilder();
        outhl.startDocument();
        // The total is read back from its fragment. If the fragment is empty or not a number, the
        // percentage is NaN.
        if (Math.ceil(ptUsed * 100 / BasisLibrary.stringToReal(ptTotal.getStringValue())) == 1)
            outhl.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(ptUsed * 100
                / BasisLibrary.stringToReal(ptTotal.getStringValue()))), outhl);
        outhl.endDocument();
        temp3 = new String[0];
        DOMAdapter ptPct = new DOMAdapter(ptPctImpl, temp3, temp3);

        // total I/O pins of the package, type 0
        DOMImpl pinTotalImpl = new DOMImpl(64);
        outhl = pinTotalImpl.getOutputDomBuilder();
        outhl.startDocument();
        // CountIOPins gets a fresh frame that carries chipData through, plus the package attribute
        // node set and a type fragment holding "0". Its output goes into pinTotalImpl, not the
        // page.
        this.pushParamFrame();
        this.addParameter("chipData", chipdata, false);
        this.addParameter("pkg",
                          new DupFilterIterator(
                              new AbsoluteIterator(
                                  xmlns.orderNodes(
                                      new StepIterator(
                                          new StepIterator(
                                              new StepIterator(xmlns.getAxisIterator(5),
                                                               xmlns.getTypedAxisIterator(3, 7)).includeSelf(),
                                              xmlns.getTypedAxisIterator(3, 32)),
                                          xmlns.getTypedAxisIterator(2, 33)),
                                      cc))).setStartNode(cc),
                          false);
        DOMImpl pinTypeImpl = new DOMImpl(64);
        outhler = pinTypeImpl.getOutputDomBuilder();
        outhler.startDocument();
        outhler.characters("0");
        outhler.endDocument();
        temp3 = new String[0];
        DOMAdapter adhperfunction = new DOMAdapter(pinTypeImpl, temp3, temp3);
        this.addParameter("type", adhperfunction, false);
        // Output is captured into outhl, which at this point is the pinTotalImpl builder.
        this.CountIOPins(xmlns, xmlinterator, outhl, cc);
        this.popParamFrame();
        outhl.endDocument();
        temp3 = new String[0];
        DOMAdapter pinTotal = new DOMAdapter(pinTotalImpl, temp3, temp3);

        // used pins
        int pinUsed = BasisLibrary.countF(new DupFilterIterator(
            new AbsoluteIterator(
                xmlns.orderNodes(
                    new StepIterator(xmlns.getAxisIterator(5),
                                     new CurrentNodeListIterator(xmlns.getTypedAxisIterator(3, 16),
                                                                 new summary$64(), cc, this)).includeSelf(),
                    cc))).setStartNode(cc));
        DOMImpl pinPctImpl = new DOMImpl(64);
        outhl = pinPctImpl.getOutputDomBuilder();
        outhl.startDocument();
        // Rounded up the same way as the other percentages, over the captured pin total.
        if (Math.ceil(pinUsed * 100 / BasisLibrary.stringToReal(pinTotal.getStringValue())) == 1)
            outhl.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(pinUsed * 100
                / BasisLibrary.stringToReal(pinTotal.getStringValue()))), outhl);
        outhl.endDocument();
        temp3 = new String[0];
        DOMAdapter pinPct = new DOMAdapter(pinPctImpl, temp3, temp3);

        // used registers
        int regUsed = BasisLibrary.countF(new DupFilterIterator(
            new AbsoluteIterator(
                xmlns.orderNodes(
                    new StepIterator(
                        new StepIterator(
                            new StepIterator(xmlns.getAxisIterator(5),
                                             xmlns.getTypedAxisIterator(3, 17)).includeSelf(),
                            xmlns.getTypedAxisIterator(3, 27)),
                        xmlns.getTypedAxisIterator(3, 28)),
                    cc))).setStartNode(cc));
        DOMImpl regPctImpl = new DOMImpl(64);
        outhl = regPctImpl.getOutputDomBuilder();
        outhl.startDocument();
        // Registers share the macrocell total dc as their denominator.
        if (Math.ceil(regUsed * 100 / dc) == 1)
            outhl.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(regUsed * 100 / dc)), outhl);
        outhl.endDocument();
        temp3 = new String[0];
        DOMAdapter regPct = new DOMAdapter(regPctImpl, temp3, temp3);

        // used function block inputs; summed for XC95 devices that are neither XL nor XV
        DOMImpl fbiUsedImpl = new DOMImpl(64);
        outhl = fbiUsedImpl.getOutputDomBuilder();
        outhl.startDocument();
        // Only the first device-name attribute is used. When none exists, the name is the empty
        // string.
        nextNode = jar.reset().cloneIterator().next();
        String deviceName = nextNode != 0 ? xmlns.getNodeValue(nextNode) : "";
        // A name containing the XC95 prefix and neither the XL nor the XV prefix sums an attribute
        // over the matching nodes. Any other name counts a different node type instead.
        if (deviceName.indexOf(xc95PreStr.getStringValue()) >= 0
            && deviceName.indexOf(xlPreStr.getStringValue()) < 0
            && deviceName.indexOf(xvPreStr.getStringValue()) < 0)
            this.characters(BasisLibrary.realToString(BasisLibrary.sumF(new DupFilterIterator(
                new AbsoluteIterator(
                    xmlns.orderNodes(
                        new StepIterator(
                            new StepIterator(xmlns.getAxisIterator(5),
                                             xmlns.getTypedAxisIterator(3, 17)).includeSelf(),
                            xmlns.getTypedAxisIterator(2, 65)),
                        cc))).setStartNode(cc), xmlns)),
                            outhl);
        else
            this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(
                new AbsoluteIterator(
                    xmlns.orderNodes(
                        new StepIterator(xmlns.getAxisIterator(5),
                                         xmlns.getTypedAxisIterator(3, 66)).includeSelf(),
                        cc))).setStartNode(cc))),
                            outhl);
        // fbiUsed holds either a real number or an integer as text, and it is parsed back below.
        outhl.endDocument();
        temp3 = new String[0];
        DOMAdapter fbiUsed = new DOMAdapter(fbiUsedImpl, temp3, temp3);

        // total function block inputs
        nextNode = bar.reset().cloneIterator().next();
        cb = BasisLibrary.stringToReal(nextNode != 0 ? xmlns.getNodeValue(nextNode) : "");
        nextNode = far.reset().cloneIterator().next();
        // The input total is the first chipData attribute times a fourth one. The product is
        // recomputed here because cb was read before and is refreshed from bar.
        double wholeinv = cb
            * BasisLibrary.stringToReal(nextNode != 0 ? xmlns.getNodeValue(nextNode) : "");
        DOMImpl fbiPctImpl = new DOMImpl(64);
        outhl = fbiPctImpl.getOutputDomBuilder();
        outhl.startDocument();
        // Rounds up the same way. A total of 0 or NaN gives Infinity or NaN.
        if (Math.ceil(BasisLibrary.stringToReal(fbiUsed.getStringValue()) * 100 / wholeinv) == 1)
            outhl.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(BasisLibrary.stringToReal(fbiUsed.getStringValue())
                * 100 / wholeinv)), outhl);
        outhl.endDocument();
        temp3 = new String[0];
        DOMAdapter fbiPct = new DOMAdapter(fbiPctImpl, temp3, temp3);

        // Page output starts only here. Every figure above is already final, so the table can be
        // streamed in order.
        TransletOutputHandler outputhler1 = oc;
        outputhler1.startElement("span");
        outputhler1.attribute("id", "sumres");
        outputhler1.attribute("class", "pgRef");
        outputhler1.startElement("h5");
        outputhler1.attribute("align", "center");
        this.characters(resStr.getStringValue(), outputhler1);
        outputhler1.endElement("h5");
        outputhler1.startElement("table");
        outputhler1.attribute("align", "center");
        outputhler1.attribute("width", "90%");
        outputhler1.attribute("border", "1");
        outputhler1.attribute("cellspacing", "0");
        outputhler1.attribute("cellpadding", "0");
        outputhler1.startElement("tr");
        outputhler1.attribute("class", "pgHeader");
        // The five columns of 20% each fill the table width. The header order must match the data
        // cells below.
        outputhler1.startElement("th");
        outputhler1.attribute("width", "20%");
        this.characters(mcUsedStr.getStringValue(), outputhler1);
        outputhler1.endElement("th");
        outputhler1.startElement("th");
        outputhler1.attribute("width", "20%");
        this.characters(ptUsedStr.getStringValue(), outputhler1);
        outputhler1.endElement("th");
        outputhler1.startElement("th");
        outputhler1.attribute("width", "20%");
        this.characters(regUsedStr.getStringValue(), outputhler1);
        outputhler1.endElement("th");
        outputhler1.startElement("th");
        outputhler1.attribute("width", "20%");
        this.characters(pinUsedStr.getStringValue(), outputhler1);
        outputhler1.endElement("th");
        outputhler1.startElement("th");
        outputhler1.attribute("width", "20%");
        this.characters(fbiUsedStr.getStringValue(), outputhler1);
        outputhler1.endElement("th");
        outputhler1.endElement("tr");
        outputhler1.startElement("tr");
        outputhler1.startElement("td");
        outputhler1.attribute("width", "20%");
        outputhler1.attribute("align", "center");
        // The used count prints as an integer. The total goes through realToString, like the other
        // double totals.
        this.characters((whc + ""), outputhler1);
        outputhler1.characters("/");
        this.characters(BasisLibrary.realToString(dc), outputhler1);
        // Two non-breaking spaces keep the count and the percentage on one line, for example
        // "20/72  (28%)".
        outputhler1.characters("\u00a0\u00a0(");
        this.characters(mcPct.getStringValue(), outputhler1);
        outputhler1.characters("%)");
        outputhler1.endElement("td");
        outputhler1.startElement("td");
        outputhler1.attribute("width", "20%");
        outputhler1.attribute("align", "center");
        this.characters((ptUsed + ""), outputhler1);
        outputhler1.characters("/");
        this.characters(ptTotal.getStringValue(), outputhler1);
        outputhler1.characters("\u00a0\u00a0(");
        this.characters(ptPct.getStringValue(), outputhler1);
        outputhler1.characters("%)");
        outputhler1.endElement("td");
        outputhler1.startElement("td");
        outputhler1.attribute("width", "20%");
        outputhler1.attribute("align", "center");
        this.characters((regUsed + ""), outputhler1);
        outputhler1.characters("/");
        this.characters(BasisLibrary.realToString(dc), outputhler1);
        outputhler1.characters("\u00a0\u00a0(");
        this.characters(regPct.getStringValue(), outputhler1);
        outputhler1.characters("%)");
        outputhler1.endElement("td");
        outputhler1.startElement("td");
        outputhler1.attribute("width", "20%");
        outputhler1.attribute("align", "center");
        this.characters((pinUsed + ""), outputhler1);
        outputhler1.characters("/");
        this.characters(pinTotal.getStringValue(), outputhler1);
        outputhler1.characters("\u00a0\u00a0(");
        this.characters(pinPct.getStringValue(), outputhler1);
        outputhler1.characters("%)");
        outputhler1.endElement("td");
        outputhler1.startElement("td");
        outputhler1.attribute("width", "20%");
        outputhler1.attribute("align", "center");
        // This cell prints fbiUsed as captured, so a summed value follows realToString formatting.
        this.characters(fbiUsed.getStringValue(), outputhler1);
        outputhler1.characters("/");
        this.characters(BasisLibrary.realToString(wholeinv), outputhler1);
        outputhler1.characters("\u00a0\u00a0(");
        this.characters(fbiPct.getStringValue(), outputhler1);
        outputhler1.characters("%)");
        outputhler1.endElement("td");
        outputhler1.endElement("tr");
        outputhler1.endElement("table");
        outputhler1.endElement("span");
    }
}
