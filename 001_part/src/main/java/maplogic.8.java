import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.LoadDocument;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

public class maplogic extends AbstractTranslet 
{

    public DOM _dom;
    public DOM xc95PreStr;
    public DOM xa95PreStr;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM acr2PreStr;
    public DOM sPreStr;
    public DOM logStr;
    public DOM stdStr;
    public DOM setStr;
    public DOM resetStr;
    public DOM showFBStr;
    public DOM showMCStr;
    public DOM showEqnStr;
    public DOM showPinStr;

    public void PrintFBLogicOrder(DOM dom, NodeIterator iter, TransletOutputHandler handler, int current) {

        // Reserves variable slots 0 to 5, which are the slots addVariable uses below. A new slot
        // needs a larger frame. Line 617 must pop it, and no path between them returns early.
        pushVarFrame(6);
        Object sortType = addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);

        // topNodes is shared by every path expression below. Each use calls reset() first so it
        // restarts from the first node; DupFilterIterator removes repeats.
        NodeIterator topNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), current))).setStartNode(current);
        addVariable(0, dom.orderNodes(new StepIterator(topNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))), current).setStartNode(current));
        NodeIterator xmlDev = dom.orderNodes(new StepIterator(topNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))), current).setStartNode(current);
        NodeIterator pins = dom.orderNodes(new StepIterator(topNodes.reset(), dom.getTypedAxisIterator(3, 16)), current)
                .setStartNode(current);
        NodeIterator sigArray = dom.orderNodes(new StepIterator(topNodes.reset(), dom.getTypedAxisIterator(3, 17)), current)
                .setStartNode(current);

        // Load the document referenced by the device data
        NodeIterator docNodes = LoadDocument.document(dom.orderNodes(new StepIterator(topNodes.reset(),
                dom.getTypedAxisIterator(3, 18)), current).setStartNode(current).reset().cloneIterator(), dom.getDocumentURI(current),
                "file:/build/builder/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printMapFBLogic.xsl", this, _dom)
                .setStartNode(current);
        NodeIterator docRoot = docNodes.reset();
        StepIterator entryPath = new StepIterator(new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7),
                dom.getTypedAxisIterator(3, 19)), dom.getTypedAxisIterator(3, 20)), dom.getTypedAxisIterator(3, 21));
        NodeIterator keyChildren = dom.getTypedAxisIterator(3, 22);
        // Node handle 0 means "no node" throughout. An empty device variable makes the key lookup
        // below compare against an empty string.
        int devName = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
        // Keeps only the entries of the loaded document whose key child equals the device value
        // taken from slot 0.
        NodeIterator docEntries = dom.orderNodes(new StepIterator(docRoot,
                new StepIterator(entryPath,
                dom.getNodeValueIterator(keyChildren, 0, devName != 0 ? dom.getNodeValue(devName) : "", true))),
                current).setStartNode(current);

        // The span and header open before the table and close at lines 615 and 616, in reverse
        // order.
        handler.startElement("span");
        handler.attribute("id", "maplog");
        handler.attribute("class", "pgRef");
        handler.startElement("h3");
        handler.attribute("align", "center");
        characters(logStr.getStringValue(), handler);
        handler.endElement("h3");

        handler.startElement("table");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellpadding", "0");
        handler.attribute("cellspacing", "0");

        // Parameters for PrintLogicHeader live in their own frame and are discarded at line 94, so
        // they cannot leak into later calls.
        pushParamFrame();
        DOMImpl tempTree = new DOMImpl(64);
        TransletOutputHandler tempHandler = tempTree.getOutputDomBuilder();
        tempHandler.startDocument();
        // The "type" parameter is passed as a tree fragment whose text is "0".
        tempHandler.characters("0");
        tempHandler.endDocument();
        String elemNamePart2[] = new String[0];
        DOM finalTempTree = new DOMAdapter(tempTree, elemNamePart2, elemNamePart2);
        addParameter("type", finalTempTree, false);
        // A clone is passed so the header cannot advance xmlDev, which is reset and read many more
        // times below.
        addParameter("xmlDev", xmlDev.reset().cloneIterator(), false);
        PrintLogicHeader(dom, iter, handler, current);
        popParamFrame();

        // Function blocks are sorted by the string value of sortType, compared as text. sortType
        // defaults to an empty string when no value is passed in.
        NodeIterator blocks = new SortingIterator(dom.orderNodes(new StepIterator(topNodes.reset(),
                dom.getTypedAxisIterator(3, 23)), current),
                new NodeSortRecordFactory(dom, "maplogic$26", this, new String[]{BasisLibrary.stringF(sortType, current, dom)},
                new String[]{"text"})).setStartNode(current);
        int block;
        // Iterators return 0 when exhausted, which ends every loop here.
        while ((block = blocks.next()) != 0) {
            NodeIterator blockName = dom.getTypedAxisIterator(2, 25).setStartNode(block);
            NodeIterator cells = dom.getTypedAxisIterator(3, 38).setStartNode(block);
            int cell;
            while ((cell = cells.next()) != 0) {
                NodeIterator cellName = dom.getTypedAxisIterator(2, 25).setStartNode(cell);
                NodeIterator eqnAttr = dom.getTypedAxisIterator(2, 37).setStartNode(cell);
                // Slots 1, 2 and 3 are overwritten for every cell before the filtered iterators
                // below are built, so they hold only the current cell's values.
                addVariable(2, eqnAttr);
                NodeIterator signalAttr = dom.getTypedAxisIterator(2, 11).setStartNode(cell);
                addVariable(1, signalAttr);
                StringBuffer strBuf = new StringBuffer();
                int signalNode = signalAttr.reset().cloneIterator().next();
                // Slot 3 is the signal text with "_EQN" appended. For example, signal "A" gives
                // "A_EQN"; with no signal attribute it is just "_EQN".
                addVariable(3, strBuf.append(signalNode != 0 ? dom.getNodeValue(signalNode) : "").append("_EQN").toString());
                NodeIterator matches = new StepIterator(dom.getTypedAxisIterator(10, 23),
                        new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 24), new maplogic$27(), cell, this))
                        .setStartNode(cell);
                // Rows are read from a clone, so matches stays rewindable for the reset() calls
                // made later for this cell.
                NodeIterator rows = matches.reset().cloneIterator();
                int row;
                while ((row = rows.next()) != 0) {
                    NodeIterator rowSignal = dom.getTypedAxisIterator(2, 36).setStartNode(row);
                    NodeIterator rowMark = dom.getTypedAxisIterator(2, 26).setStartNode(row);
                    // The row is skipped only when its attribute equals the cell's equation
                    // attribute and the cell also has a signal attribute. Node-set comparison is
                    // true if any node's string value matches.
                    if (BasisLibrary.compare(eqnAttr.reset().cloneIterator(),
                            dom.getTypedAxisIterator(2, 25).setStartNode(row), 0, row, dom)
                            && signalAttr.reset().cloneIterator().next() != 0) {
                        continue;
                    }
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "28%");
                    if (signalAttr.reset().cloneIterator().next() != 0) {
                        // Render the signal into a temporary tree to use its text as the link label
                        DOMImpl tempTree1 = new DOMImpl(64);
                        TransletOutputHandler tempHandler1 = tempTree1.getOutputDomBuilder();
                        tempHandler1.startDocument();
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", signalAttr.reset().cloneIterator(), false);
                        // PrintSignal writes into the scratch tree, not the page; rows and row
                        // give it the current row as context.
                        PrintSignal(dom, rows, tempHandler1, row);
                        popParamFrame();
                        tempHandler1.endDocument();
                        String elemNamePart4[] = new String[0];
                        DOM tempNodeSet = new DOMAdapter(tempTree1, elemNamePart4, elemNamePart4);
                        handler.startElement("a");
                        // Each event-handler attribute is built in stringValueHandler and then
                        // read with getValue(), which hands back the collected text and clears it.
                        // Building two values at once would merge them into one attribute.
                        stringValueHandler.characters("javascript:showEqn('");
                        int signalValue = signalAttr.reset().cloneIterator().next();
                        characters(signalValue != 0 ? dom.getNodeValue(signalValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showEqnStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        // Only the link text is cut at ".FBK"; the href keeps the full signal
                        // value. For example, "X.FBK" shows as "X", and "X.FBK.Y" shows as "X"
                        // because the cut is at the first occurrence.
                        if (tempNodeSet.getStringValue().indexOf(".FBK") >= 0) {
                            characters(BasisLibrary.substring_beforeF(tempNodeSet.getStringValue(), ".FBK"), handler);
                        } else {
                            characters(tempNodeSet.getStringValue(), handler);
                        }
                        handler.endElement("a");
                    } else {
                        handler.startElement("a");
                        stringValueHandler.characters("javascript:showEqn('");
                        int eqnValue = eqnAttr.reset().cloneIterator().next();
                        characters(eqnValue != 0 ? dom.getNodeValue(eqnValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showEqnStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", eqnAttr.reset().cloneIterator(), false);
                        PrintSignal(dom, rows, handler, row);
                        popParamFrame();
                        handler.endElement("a");
                    }
                    handler.endElement("td");

                    handler.startElement("td");
                    handler.attribute("align", "center");
                    // The device string is read again before each test, always from the first node
                    // of xmlDev.
                    int devNode = xmlDev.reset().cloneIterator().next();
                    String device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                    if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                            || device.indexOf(xa95PreStr.getStringValue()) >= 0) {
                        // For these device families every one of the seven counts is filtered; in
                        // the other branch only the first two are. The cell shows the sum. For
                        // example, counts 2, 1, 0, 0, 3, 0, 0 print "6".
                        characters(Integer.toString(
                                BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 27),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$28(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 30),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$29(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 31),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$30(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 32),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$31(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 33),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$32(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 34),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$33(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 35),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$34(), row, this)).setStartNode(row))),
                                handler);
                    } else {
                        characters(Integer.toString(
                                BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 27),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$35(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 30),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$36(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 31),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 32),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 33),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 34),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 35),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))),
                                handler);
                    }
                    handler.endElement("td");

                    // Each macrocell adds cells to the same table row, after the name and count
                    // cells.
                    NodeIterator macrocells = new StepIterator(dom.getTypedAxisIterator(10, 23),
                            new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 38), new maplogic$37(), row, this))
                            .setStartNode(row);
                    int macrocell;
                    while ((macrocell = macrocells.next()) != 0) {
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        int mcValue = dom.getTypedAxisIterator(2, 39).setStartNode(macrocell).next();
                        characters(mcValue != 0 ? dom.getNodeValue(mcValue) : "", handler);
                        handler.endElement("td");

                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.startElement("a");
                        stringValueHandler.characters("javascript:showFB('");
                        // The block name is read from a fresh clone each time, so blockName can be
                        // reused for every macrocell in the block.
                        int fbValue = blockName.reset().cloneIterator().next();
                        characters(fbValue != 0 ? dom.getNodeValue(fbValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showFBStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        fbValue = blockName.reset().cloneIterator().next();
                        characters(fbValue != 0 ? dom.getNodeValue(fbValue) : "", handler);
                        handler.endElement("a");
                        // The asterisk marks the row whose mark attribute names this function
                        // block, and it appears only when the mark attribute exists.
                        if (rowMark.reset().cloneIterator().next() != 0 && BasisLibrary.compare(rowMark.reset()
                                .cloneIterator(), blockName.reset().cloneIterator(), 0, macrocell, dom)) {
                            handler.characters("*");
                        }
                        handler.endElement("td");

                        handler.startElement("td");
                        handler.attribute("align", "center");
                        // appletOn defaults to an empty string, which never equals 1 as a number.
                        // Without the parameter, the macrocell name is printed without a link.
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, macrocell, dom)) {
                            handler.startElement("a");
                            stringValueHandler.characters("javascript:showMC('");
                            int nameValue = cellName.reset().cloneIterator().next();
                            characters(nameValue != 0 ? dom.getNodeValue(nameValue) : "", stringValueHandler);
                            stringValueHandler.characters("')");
                            handler.attribute("href", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status='");
                            characters(showMCStr.getStringValue(), stringValueHandler);
                            stringValueHandler.characters("'; return true;");
                            handler.attribute("onmouseover", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status=''");
                            handler.attribute("onmouseout", stringValueHandler.getValue());
                            nameValue = cellName.reset().cloneIterator().next();
                            // Only the part after the first "_" is shown. For example, "FB1_5"
                            // becomes "5", and a name with no "_" prints nothing.
                            characters(BasisLibrary.substring_afterF(nameValue != 0 ? dom.getNodeValue(nameValue) : "", "_"), handler);
                            handler.endElement("a");
                        } else {
                            int nameValue = cellName.reset().cloneIterator().next();
                            characters(BasisLibrary.substring_afterF(nameValue != 0 ? dom.getNodeValue(nameValue) : "", "_"), handler);
                        }
                        handler.endElement("td");

                        devNode = xmlDev.reset().cloneIterator().next();
                        device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                        if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                                || device.indexOf(xa95PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            // Falls back to stdStr when the macrocell lacks this attribute.
                            if (dom.getTypedAxisIterator(2, 40).setStartNode(macrocell).next() != 0) {
                                int stdValue = dom.getTypedAxisIterator(2, 40).setStartNode(macrocell).next();
                                characters(stdValue != 0 ? dom.getNodeValue(stdValue) : "", handler);
                            } else {
                                characters(stdStr.getStringValue(), handler);
                            }
                            handler.endElement("td");
                        }

                        // Slot 4 is set before cellPins is built, so the pin filter runs against
                        // this macrocell's value.
                        if (dom.getTypedAxisIterator(2, 41).setStartNode(macrocell).next() != 0) {
                            addVariable(4, dom.getTypedAxisIterator(2, 41).setStartNode(macrocell));
                            NodeIterator cellPins = new CurrentNodeListIterator(pins.reset().cloneIterator(), true,
                                    new maplogic$38(), macrocell, this).setStartNode(macrocell);
                            int pin;
                            while ((pin = cellPins.next()) != 0) {
                                devNode = xmlDev.reset().cloneIterator().next();
                                device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                                // This column is omitted only when the device string contains both
                                // xbrPreStr and sPreStr.
                                if (!(device.indexOf(xbrPreStr.getStringValue()) >= 0
                                        && device.indexOf(sPreStr.getStringValue()) >= 0)) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    // Input-only pins get a blank cell. Otherwise the value is
                                    // shown only if the direction contains "O" and the output
                                    // attribute exists.
                                    if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(pin), "I", 0, dom)) {
                                        handler.characters("\u00a0");
                                    } else {
                                        int dirValue = dom.getTypedAxisIterator(2, 42).setStartNode(pin).next();
                                        if ((dirValue != 0 ? dom.getNodeValue(dirValue) : "").indexOf("O") >= 0
                                                && dom.getTypedAxisIterator(2, 43).setStartNode(pin).next() != 0) {
                                            int outValue = dom.getTypedAxisIterator(2, 43).setStartNode(pin).next();
                                            characters(outValue != 0 ? dom.getNodeValue(outValue) : "", handler);
                                        } else {
                                            handler.characters("\u00a0");
                                        }
                                    }
                                    handler.endElement("td");
                                }

                                devNode = xmlDev.reset().cloneIterator().next();
                                device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                                if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                                        || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    if (dom.getTypedAxisIterator(2, 44).setStartNode(pin).next() != 0) {
                                        // Slot 5 holds this pin's attribute while pinEntries is
                                        // filtered.
                                        addVariable(5, dom.getTypedAxisIterator(2, 44).setStartNode(pin));
                                        // Collect the matching document entries into a temporary tree
                                        DOMImpl tempTree4 = new DOMImpl(64);
                                        TransletOutputHandler tempHandler4 = tempTree4.getOutputDomBuilder();
                                        tempHandler4.startDocument();
                                        NodeIterator pinEntries = new CurrentNodeListIterator(docEntries.reset()
                                                .cloneIterator(), true, new maplogic$39(), pin, this).setStartNode(pin);
                                        int entry;
                                        // Entry values are joined with no separator. For example,
                                        // "A" and "B" are shown as "AB".
                                        while ((entry = pinEntries.next()) != 0) {
                                            int entryValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                                    dom.getTypedAxisIterator(2, 46)).setStartNode(entry).next();
                                            characters(entryValue != 0 ? dom.getNodeValue(entryValue) : "", tempHandler4);
                                        }
                                        tempHandler4.endDocument();
                                        String elemNamePart10[] = new String[0];
                                        DOM finalTempTree4 = new DOMAdapter(tempTree4, elemNamePart10, elemNamePart10);
                                        if (1 != 0) {
                                            characters(finalTempTree4.getStringValue(), handler);
                                        } else {
                                            handler.characters("\u00a0");
                                        }
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");
                                }

                                handler.startElement("td");
                                handler.attribute("align", "center");
                                if (BasisLibrary.compare(appletOn, new Integer(1), 0, pin, dom)) {
                                    handler.startElement("a");
                                    stringValueHandler.characters("javascript:showPin('");
                                    int pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                                    characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", stringValueHandler);
                                    stringValueHandler.characters("')");
                                    handler.attribute("href", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status='");
                                    characters(showPinStr.getStringValue(), stringValueHandler);
                                    stringValueHandler.characters("'; return true;");
                                    handler.attribute("onmouseover", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status=''");
                                    handler.attribute("onmouseout", stringValueHandler.getValue());
                                    pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                                    characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", handler);
                                    handler.endElement("a");
                                } else {
                                    int pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                                    characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", handler);
                                }
                                if (rowMark.reset().cloneIterator().next() != 0) {
                                    int markNode = rowMark.reset().cloneIterator().next();
                                    // The asterisk needs both conditions: the mark contains "PIN"
                                    // and it also contains this pin's value.
                                    if ((markNode != 0 ? dom.getNodeValue(markNode) : "").indexOf("PIN") >= 0) {
                                        markNode = rowMark.reset().cloneIterator().next();
                                        String mark = markNode != 0 ? dom.getNodeValue(markNode) : "";
                                        int pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                                        if (mark.indexOf(pinValue != 0 ? dom.getNodeValue(pinValue) : "") >= 0) {
                                            handler.characters("*");
                                        }
                                    }
                                }
                                handler.endElement("td");

                                // Slot 5 is set again here because line 332 sets it only when the
                                // attribute exists; the filter below must see the current pin
                                // either way.
                                addVariable(5, dom.getTypedAxisIterator(2, 44).setStartNode(pin));
                                NodeIterator pinEntries = new CurrentNodeListIterator(docEntries.reset()
                                        .cloneIterator(), true, new maplogic$40(), pin, this).setStartNode(pin);
                                int entry;
                                // One cell per matching entry, so the number of columns in a row
                                // follows the number of matches.
                                while ((entry = pinEntries.next()) != 0) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    int entryValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                            dom.getTypedAxisIterator(2, 47)).setStartNode(entry).next();
                                    characters(entryValue != 0 ? dom.getNodeValue(entryValue) : "", handler);
                                    handler.endElement("td");
                                }

                                handler.startElement("td");
                                handler.attribute("align", "center");
                                if (eqnAttr.reset().cloneIterator().next() != 0) {
                                    handler.startElement("a");
                                    stringValueHandler.characters("javascript:showEqn('");
                                    int eqnValue = eqnAttr.reset().cloneIterator().next();
                                    characters(eqnValue != 0 ? dom.getNodeValue(eqnValue) : "", stringValueHandler);
                                    stringValueHandler.characters("')");
                                    handler.attribute("href", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status='");
                                    characters(showEqnStr.getStringValue(), stringValueHandler);
                                    stringValueHandler.characters("'; return true;");
                                    handler.attribute("onmouseover", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status=''");
                                    handler.attribute("onmouseout", stringValueHandler.getValue());
                                    if (dom.orderNodes(new StepIterator(new CurrentNodeListIterator(matches.reset()
                                            .cloneIterator(), true, new maplogic$41(), pin, this),
                                            new StepIterator(dom.getTypedAxisIterator(3, 31),
                                            dom.getTypedAxisIterator(3, 48))), pin).setStartNode(pin).next() != 0) {
                                        handler.characters("IR");
                                    } else {
                                        handler.characters("IR");
                                    }
                                    handler.endElement("a");
                                } else if (dom.getTypedAxisIterator(2, 42).setStartNode(pin).next() != 0) {
                                    pushParamFrame();
                                    addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                    addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(pin), false);
                                    // PrintSignal gets cellPins with the current pin as context,
                                    // so position-dependent output refers to pins.
                                    PrintSignal(dom, cellPins, handler, pin);
                                    popParamFrame();
                                } else {
                                    handler.characters("\u00a0");
                                }
                                handler.endElement("td");

                                devNode = xmlDev.reset().cloneIterator().next();
                                device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                                // This column needs both xc95PreStr and xvPreStr in the device
                                // string, unlike the either-or tests elsewhere.
                                if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                                        && device.indexOf(xvPreStr.getStringValue()) >= 0) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    if (dom.getTypedAxisIterator(2, 49).setStartNode(pin).next() != 0) {
                                        int value = dom.getTypedAxisIterator(2, 49).setStartNode(pin).next();
                                        characters(value != 0 ? dom.getNodeValue(value) : "", handler);
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");
                                }

                                devNode = xmlDev.reset().cloneIterator().next();
                                device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                                if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                                        || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    // Signal source in priority order: the row's own signal, then
                                    // a signal reached through rows matching the equation, else a
                                    // blank.
                                    if (rowSignal.reset().cloneIterator().next() != 0) {
                                        pushParamFrame();
                                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                        addParameter("signal", rowSignal.reset().cloneIterator(), false);
                                        PrintSignal(dom, cellPins, handler, pin);
                                        popParamFrame();
                                    } else if (eqnAttr.reset().cloneIterator().next() != 0) {
                                        // Rows are taken from a fresh clone of matches and
                                        // filtered against the current pin.
                                        NodeIterator pinMatches = new CurrentNodeListIterator(matches.reset()
                                                .cloneIterator(), true, new maplogic$42(), pin, this).setStartNode(pin);
                                        if (dom.orderNodes(new StepIterator(pinMatches.reset(),
                                                dom.getTypedAxisIterator(2, 36)), pin).setStartNode(pin).next() != 0) {
                                            pushParamFrame();
                                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                            addParameter("signal", dom.orderNodes(new StepIterator(pinMatches.reset(),
                                                    dom.getTypedAxisIterator(2, 36)), pin).setStartNode(pin), false);
                                            PrintSignal(dom, cellPins, handler, pin);
                                            popParamFrame();
                                        } else {
                                            handler.characters("\u00a0");
                                        }
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");

                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    // The value is shown only when the pin's signal equals the
                                    // cell's signal and its direction attribute is not
                                    // "b_SPECSIG".
                                    if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(pin),
                                            signalAttr.reset().cloneIterator(), 0, pin, dom)
                                            && BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(pin),
                                            "b_SPECSIG", 1, dom)) {
                                        int value = dom.getTypedAxisIterator(2, 49).setStartNode(pin).next();
                                        characters(value != 0 ? dom.getNodeValue(value) : "", handler);
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");

                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    if (dom.getTypedAxisIterator(2, 50).setStartNode(pin).next() != 0) {
                                        pushParamFrame();
                                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                        addParameter("signal", dom.getTypedAxisIterator(2, 50).setStartNode(pin), false);
                                        PrintSignal(dom, cellPins, handler, pin);
                                        popParamFrame();
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");
                                }

                                // Set/reset column
                                handler.startElement("td");
                                // The nodes are collected before the align attribute is added;
                                // attributes are still accepted because no content has been
                                // written to the cell yet.
                                NodeIterator setReset = dom.orderNodes(new StepIterator(new CurrentNodeListIterator(matches.reset()
                                        .cloneIterator(), true, new maplogic$43(), pin, this),
                                        new StepIterator(dom.getTypedAxisIterator(3, 51),
                                        dom.getTypedAxisIterator(2, 28))), pin).setStartNode(pin);
                                handler.attribute("align", "center");
                                // VCC is tested first, so a set holding both VCC and GND shows
                                // setStr.
                                if (BasisLibrary.compare(setReset.reset().cloneIterator(), "VCC", 0, dom)) {
                                    characters(setStr.getStringValue(), handler);
                                } else if (BasisLibrary.compare(setReset.reset().cloneIterator(), "GND", 0, dom)) {
                                    characters(resetStr.getStringValue(), handler);
                                } else {
                                    handler.characters("\u00a0");
                                }
                                handler.endElement("td");
                            }
                            // Skips the placeholder cells below, so they are written only for
                            // macrocells without the attribute tested at line 298.
                            continue;
                        }

                        // Macrocell without pins
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        devNode = xmlDev.reset().cloneIterator().next();
                        device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                        if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                                || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.characters("\u00a0");
                            handler.endElement("td");
                        }
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.characters("(b)");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.characters("(b)");
                        handler.endElement("td");
                        devNode = xmlDev.reset().cloneIterator().next();
                        device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                        if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                                && device.indexOf(xvPreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.characters("\u00a0");
                            handler.endElement("td");
                        }
                        devNode = xmlDev.reset().cloneIterator().next();
                        device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                        if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                                || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            if (rowSignal.reset().cloneIterator().next() != 0) {
                                pushParamFrame();
                                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                addParameter("signal", rowSignal.reset().cloneIterator(), false);
                                // Here PrintSignal gets macrocells and macrocell as its context,
                                // because no pin iterator exists in this branch.
                                PrintSignal(dom, macrocells, handler, macrocell);
                                popParamFrame();
                            } else {
                                handler.characters("\u00a0");
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.characters("\u00a0");
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.characters("\u00a0");
                            handler.endElement("td");
                        }

                        // Set/reset column
                        handler.startElement("td");
                        NodeIterator setReset = dom.orderNodes(new StepIterator(new CurrentNodeListIterator(matches.reset()
                                .cloneIterator(), true, new maplogic$44(), macrocell, this),
                                new StepIterator(dom.getTypedAxisIterator(3, 51), dom.getTypedAxisIterator(2, 28))),
                                macrocell).setStartNode(macrocell);
                        handler.attribute("align", "center");
                        // Same precedence as the pin branch: VCC wins over GND, and anything else
                        // gives a blank.
                        if (BasisLibrary.compare(setReset.reset().cloneIterator(), "VCC", 0, dom)) {
                            characters(setStr.getStringValue(), handler);
                        } else if (BasisLibrary.compare(setReset.reset().cloneIterator(), "GND", 0, dom)) {
                            characters(resetStr.getStringValue(), handler);
                        } else {
                            handler.characters("\u00a0");
                        }
                        handler.endElement("td");
                    }
                    handler.endElement("tr");
                }
            }
        }
        handler.endElement("table");
        handler.endElement("span");
        // Pairs with pushVarFrame at line 39.
        popVarFrame();
    }
}
