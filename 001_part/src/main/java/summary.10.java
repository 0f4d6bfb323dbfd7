import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * This translet writes an options summary as an HTML span holding a heading and a table. Its
 * public DOM fields supply the label texts and the substrings that decide which optional rows
 * appear.
 */
public class summary extends AbstractTranslet
{
    /**
     * These strings are searched for in the test value with indexOf, so a match anywhere in the
     * value counts. Each is read through getStringValue at every test, so a field still null when
     * PrintOptions runs throws NullPointerException.
     */
    public DOM xc95PreStr;
    public DOM xa95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM acr2PreStr;
    public DOM xpla3PreStr;
    public DOM sPreStr;
    /**
     * These are label texts for the heading, the two header cells and the bold label cells. Like
     * the substrings above, each must hold a DOM before PrintOptions runs.
     */
    public DOM comOptStr;
    public DOM optionStr;
    public DOM valueStr;
    public DOM devSpecStr;
    public DOM optMedStr;
    public DOM multiOptStr;
    public DOM timeConstStr;
    public DOM initStr;
    public DOM locStr;
    public DOM wysiStr;
    public DOM ptLimitStr;
    public DOM inLimitStr;
    public DOM keepioStr;
    public DOM exhaustStr;
    public DOM unusedStr;
    public DOM slewStr;
    public DOM unusedXLStr;
    public DOM pwrStr;
    public DOM termXLStr;
    public DOM gclkStr;
    public DOM gsrStr;
    public DOM gtsStr;
    public DOM uimStr;
    public DOM lfbkStr;
    public DOM pfbkStr;
    public DOM inregStr;
    public DOM blkfanStr;
    public DOM nouctStr;
    public DOM termXPLA3Str;
    public DOM fbnStr;
    public DOM ispStr;
    public DOM datagateStr;
    public DOM termStr;
    public DOM iostdStr;
    public DOM tckTermStr;

/**
 * The table shows one block per row node. Some rows are always present and the rest are chosen by
 * substrings of a single test value. Every row is two cells, 50% and 30% wide, and the label cell
 * may carry a literal range after it.
 */
public void PrintOptions(DOM document,
                         NodeIterator iterator,
                         TransletOutputHandler handler, int node) {
    // the value of its first node is matched against the prefix strings to pick the rows shown
    NodeIterator testIterator = (NodeIterator)new DupFilterIterator(
            new AbsoluteIterator(
                    document.orderNodes(
                            new StepIterator(
                                    new StepIterator(
                                            ((NodeIteratorBase)new StepIterator(
                                                    document.getAxisIterator(5),
                                                    document.getTypedAxisIterator(3, 7))).includeSelf(),
                                            document.getTypedAxisIterator(3, 32)),
                                    document.getTypedAxisIterator(2, 34)),
                            node)
            )
    ).setStartNode(node);

    handler.startElement("span");
    handler.attribute("id","options");
    handler.attribute("class","pgRef");
    handler.startElement("h3");
    handler.attribute("align","center");
    // The heading is written once per call, before any row node is read.
    this.characters(comOptStr.getStringValue(), handler);
    handler.endElement("h3");
    handler.startElement("table");
    handler.attribute("align","center");
    handler.attribute("width","90%");
    handler.attribute("border","1");
    handler.attribute("cellpadding","0");
    handler.attribute("cellspacing","0");
    // The row path shares its leading steps with the test path but ends on type 69. Each node it
    // yields gets its own block of rows, header row included. orderNodes returns them in document
    // order, and DupFilterIterator drops repeats, so a node reached twice is printed once.
    // AbsoluteIterator starts from the document root whatever node it is given.
    NodeIterator rowIterator = (NodeIterator)new DupFilterIterator(
            new AbsoluteIterator(
                    document.orderNodes(
                            new StepIterator(
                                    ((NodeIteratorBase)new StepIterator(
                                            document.getAxisIterator(5),
                                            document.getTypedAxisIterator(3, 7))).includeSelf(),
                                    document.getTypedAxisIterator(3, 69)), node)
            )
    ).setStartNode(node);

    int current;
    // DOM.NULL ends the iteration. With no matching node, the output is the span with its heading
    // and a table holding no rows at all.
    while ((current = rowIterator.next()) != DOM.NULL) {
        // The header row sits inside the loop, so it is repeated at the top of every row node's
        // block, not written once for the table.
        handler.startElement("tr");
        handler.startElement("th");
        handler.attribute("width","50%");
        this.characters(optionStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width","30%");
        this.characters(valueStr.getStringValue(), handler);
        handler.endElement("th");
        handler.endElement("tr");
        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        // The leading non-breaking space keeps each cell non-empty even when its value or label
        // text is empty.
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(devSpecStr.getStringValue(),handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        // This reads the first node of type 70 on axis 2 from the current row node. When there is
        // none, the value cell holds only the non-breaking space. Every value row below repeats
        // this lookup with its own type id.
        int valueNode = document.getTypedAxisIterator(2, 70).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(optMedStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 71).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(multiOptStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 72).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(timeConstStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 73).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(initStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 74).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        // Each test rewinds the shared test iterator and reads the first node from a clone, so
        // every later test sees that same first node again. The test path starts from node, not
        // from current, so every row block in one call makes the same choices of optional rows.
        int testNode = testIterator.reset().cloneIterator().next();
        // With no test node the test value is the empty string. Every `>= 0` test on a non-empty
        // substring then fails and every `< 0` test passes.
        String testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // indexOf finds the substring anywhere in the value, not only at its start. The slew row
        // is left out only when the value contains both the xbrPreStr and the sPreStr strings.
        if (!(testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                && testValue.indexOf(sPreStr.getStringValue()) >= 0)) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(slewStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 75).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(locStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 76).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(wysiStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 77).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(exhaustStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 78).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(keepioStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 79).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The pwrStr row uses the same test as the unused-pins label choice further down. A value
        // containing xc95PreStr or xa95PreStr gets this row and the unusedStr label. Any other
        // value gets neither and is labelled with unusedXLStr instead.
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0
                || testValue.indexOf(xa95PreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(pwrStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 80).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The nouctStr row is shown only for a value containing xpla3PreStr. The gclkStr group
        // below uses the opposite test.
        if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(nouctStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 81).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        // The row is opened before the test because only the label cell differs between cases.
        // Each branch must emit exactly one td so that the shared value cell and the closing tr
        // below stay balanced.
        handler.startElement("tr");
        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0
                || testValue.indexOf(xa95PreStr.getStringValue()) >= 0) {
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(unusedStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");

        } else {
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(unusedXLStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
        }
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 82).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The gclkStr, gsrStr and gtsStr rows are shown together, only when the value lacks
        // xpla3PreStr. This is the inverse of the test for the nouctStr row, so exactly one of the
        // two groups appears for any value.
        if (testValue.indexOf(xpla3PreStr.getStringValue()) < 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(gclkStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 83).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");

            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(gsrStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 84).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");

            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(gtsStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 85).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The three nested tests together mean: contains xc95PreStr and contains neither xlPreStr
        // nor xvPreStr. Each re-read inside returns the same node as the read before it, because
        // the iterator is rewound every time. The three rows are shown or left out as a group.
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0) {
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(xlPreStr.getStringValue()) < 0) {
                testNode = testIterator.reset().cloneIterator().next();
                testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                if (testValue.indexOf(xvPreStr.getStringValue()) < 0) {
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(uimStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width","30%");
                    handler.characters("\u00a0");
                    valueNode = document.getTypedAxisIterator(2, 86).setStartNode(current).next();
                    this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
                    handler.endElement("td");
                    handler.endElement("tr");

                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(lfbkStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width","30%");
                    handler.characters("\u00a0");
                    valueNode = document.getTypedAxisIterator(2, 87).setStartNode(current).next();
                    this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
                    handler.endElement("td");
                    handler.endElement("tr");

                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(pfbkStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width","30%");
                    handler.characters("\u00a0");
                    valueNode = document.getTypedAxisIterator(2, 88).setStartNode(current).next();
                    this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
                    handler.endElement("td");
                    handler.endElement("tr");
                }
            }
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The fbnStr and ispStr rows share the nouctStr condition. A value containing xpla3PreStr
        // gets all three rows.
        if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(fbnStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 89).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");

            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(ispStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 90).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The inregStr and blkfanStr rows appear together for a value containing xpla3PreStr or
        // acr2PreStr. They also appear for one containing xbrPreStr without sPreStr.
        if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0
                || testValue.indexOf(acr2PreStr.getStringValue()) >= 0
                || (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                    && testValue.indexOf(sPreStr.getStringValue()) < 0)) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(inregStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 29).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");

            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(blkfanStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 91).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The label depends on the substrings. With xbrPreStr or acr2PreStr present the label is
        // termStr. Otherwise xpla3PreStr gives termXPLA3Str, and anything else gives termXLStr.
        // termXPLA3Str appears only when the value also contains xlPreStr or xvPreStr, because
        // this outer test needs one of its four substrings.
        if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                || testValue.indexOf(acr2PreStr.getStringValue()) >= 0
                || testValue.indexOf(xlPreStr.getStringValue()) >= 0
                || testValue.indexOf(xvPreStr.getStringValue()) >= 0) {
            // The row is opened ahead of the nested label tests. Each of the four leaf branches
            // emits exactly one td, and then the common value cell closes the row.
            handler.startElement("tr");
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(xbrPreStr.getStringValue()) < 0) {
                testNode = testIterator.reset().cloneIterator().next();
                testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                if (testValue.indexOf(acr2PreStr.getStringValue()) < 0) {
                    testNode = testIterator.reset().cloneIterator().next();
                    testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                    if (testValue.indexOf(xpla3PreStr.getStringValue()) < 0) {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(termXLStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.endElement("td");
                    } else {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(termXPLA3Str.getStringValue(), handler);
                        handler.endElement("b");
                        handler.endElement("td");
                    }
                } else {
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(termStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.endElement("td");
                }
            } else {
                handler.startElement("td");
                handler.attribute("width","50%");
                handler.characters("\u00a0");
                handler.startElement("b");
                this.characters(termStr.getStringValue(), handler);
                handler.endElement("b");
                handler.endElement("td");
            }
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 92).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }


        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // This is the inregStr condition minus the xpla3PreStr case. acr2PreStr alone, or
        // xbrPreStr without sPreStr, shows the row.
        if (testValue.indexOf(acr2PreStr.getStringValue()) >= 0
                || (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                    && testValue.indexOf(sPreStr.getStringValue()) < 0)) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(datagateStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 93).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // Here acr2PreStr or xbrPreStr is enough, and sPreStr plays no part. This differs from the
        // inregStr and datagateStr tests.
        if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                || testValue.indexOf(acr2PreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(iostdStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 94).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }


        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // This is the exact complement of the slew-row test. A value containing both xbrPreStr and
        // sPreStr gets this row and loses the slew row, and every other value gets the reverse.
        if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0) {
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(sPreStr.getStringValue()) >= 0) {
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width","50%");
                handler.characters("\u00a0");
                handler.startElement("b");
                this.characters(tckTermStr.getStringValue(), handler);
                handler.endElement("b");
                handler.endElement("td");
                handler.startElement("td");
                handler.attribute("width","30%");
                handler.characters("\u00a0");
                valueNode = document.getTypedAxisIterator(2, 95).setStartNode(current).next();
                this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
                handler.endElement("td");
                handler.endElement("tr");
            }
        }


        // The range text after the label is chosen in this order. A value with xc95PreStr but
        // neither xlPreStr nor xvPreStr gets "(2-36)". A value with neither xc95PreStr nor
        // xa95PreStr gets "(4-40)" for xpla3PreStr, "(4-32)" for xbrPreStr together with sPreStr,
        // and "(4-40)" otherwise. Every remaining value contains xc95PreStr or xa95PreStr and gets
        // "(2-54)".
        handler.startElement("tr");
        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0
                && testValue.indexOf(xlPreStr.getStringValue()) < 0
                && testValue.indexOf(xvPreStr.getStringValue()) < 0) {
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(inLimitStr.getStringValue(), handler);
            handler.endElement("b");
            // The range is plain text written after the bold label and separated from it by a
            // non-breaking space.
            handler.characters("\u00a0(2-36)");
            handler.endElement("td");
        } else {
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            // Test order settles overlaps. A value containing both xc95PreStr and xpla3PreStr
            // never reaches the xpla3PreStr test, so it gets "(2-36)" or "(2-54)" and never
            // "(4-40)". An empty test value falls through every test here and gets "(4-40)".
            if (testValue.indexOf(xc95PreStr.getStringValue()) < 0
                    && testValue.indexOf(xa95PreStr.getStringValue()) < 0) {
                testNode = testIterator.reset().cloneIterator().next();
                testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(inLimitStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.characters("\u00a0(4-40)");
                    handler.endElement("td");
                } else {
                    testNode = testIterator.reset().cloneIterator().next();
                    testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                    if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                            && testValue.indexOf(sPreStr.getStringValue()) >= 0) {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(inLimitStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.characters("\u00a0(4-32)");
                        handler.endElement("td");
                    } else {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(inLimitStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.characters("\u00a0(4-40)");
                        handler.endElement("td");
                    }
                }
            } else {
                handler.startElement("td");
                handler.attribute("width","50%");
                handler.characters("\u00a0");
                handler.startElement("b");
                this.characters(inLimitStr.getStringValue(), handler);
                handler.endElement("b");
                handler.characters("\u00a0(2-54)");
                handler.endElement("td");
            }
        }
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 96).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");


        // This follows the same branch structure as the input-limit row. Both outer ends print
        // "(1-90)", so any value containing xc95PreStr or xa95PreStr gets "(1-90)". Other values
        // get "(3-48)" for xpla3PreStr, "(3-52)" for xbrPreStr with sPreStr, and "(3-56)"
        // otherwise.
        handler.startElement("tr");
        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0
                && testValue.indexOf(xlPreStr.getStringValue()) < 0
                && testValue.indexOf(xvPreStr.getStringValue()) < 0) {
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(ptLimitStr.getStringValue(), handler);
            handler.endElement("b");
            handler.characters("\u00a0(1-90)");
            handler.endElement("td");
        } else {
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(xc95PreStr.getStringValue()) < 0
                    && testValue.indexOf(xa95PreStr.getStringValue()) < 0) {
                testNode = testIterator.reset().cloneIterator().next();
                testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(ptLimitStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.characters("\u00a0(3-48)");
                    handler.endElement("td");
                } else {
                    testNode = testIterator.reset().cloneIterator().next();
                    testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                    if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                            && testValue.indexOf(sPreStr.getStringValue()) >= 0) {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(ptLimitStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.characters("\u00a0(3-52)");
                        handler.endElement("td");
                    } else {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(ptLimitStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.characters("\u00a0(3-56)");
                        handler.endElement("td");
                    }
                }
            } else {
                handler.startElement("td");
                handler.attribute("width","50%");
                handler.characters("\u00a0");
                handler.startElement("b");
                this.characters(ptLimitStr.getStringValue(), handler);
                handler.endElement("b");
                handler.characters("\u00a0(1-90)");
                handler.endElement("td");
            }
        }
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 97).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");
    }
    handler.endElement("table");
    handler.endElement("span");
}

}
