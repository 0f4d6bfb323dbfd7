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
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Translet that writes the input table of a device map as HTML. xvPreStr, xbrPreStr, acr2PreStr
 * and xpla3PreStr are looked for as substrings of the device name. inStr, showFBStr, showMCStr and
 * showPinStr supply the heading and the status-bar text. Every one of these fields is read with
 * getStringValue(), so all of them must be assigned before this method runs.
 */
public class maplogic extends AbstractTranslet {
    public DOM _dom;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM acr2PreStr;
    public DOM xpla3PreStr;
    public DOM inStr;
    public DOM showFBStr;
    public DOM showMCStr;
    public DOM showPinStr;

    /**
     * Emits one span holding a heading and a table. Rows are driven by the signals, sorted by the
     * sortType key. A signal with matching inputs gets one or more rows. A signal with an output
     * but no pin gets a single reduced row. Any other signal produces nothing. When appletOn
     * compares equal to 1, pins, blocks and macrocells are written as javascript links; otherwise
     * they are plain text.
     */
    public void PrintSignalInputOrder(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int node) {
        // Four variable slots, 0 to 3, used by addVariable below. The frame is popped only at the
        // end of the method, so an exception thrown in between leaves it on the stack.
        pushVarFrame(4);
        // The third argument marks this as a default, so a sortType passed in by the caller is
        // kept. Otherwise the key is the empty string.
        Object sortType = addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);
        // Every later path starts from this iterator, and the DupFilterIterator yields each start
        // node once. It is stateful, so each use calls reset() first; without that, a later use
        // would continue from where the previous one stopped.
        NodeIterator rootNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), node))).setStartNode(node);
        NodeIterator deviceAttr;
        // Stored in slot 0 so that getVariable(0) can read it back when the map entries are
        // filtered below. This must stay ahead of that read.
        addVariable(0,
                deviceAttr = dom.orderNodes(new StepIterator(rootNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))), node).setStartNode(node));
        NodeIterator xmlDev = dom.orderNodes(new StepIterator(rootNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))), node).setStartNode(node);
        // The device name is looked up again for each flag below, always by the same path. A
        // missing node is read as an empty string and so matches none of the prefixes.
        int devNameNode = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 13)),
                dom.getTypedAxisIterator(2, 14)), node))).setStartNode(node).next();
        // 1 when the device name contains either xbrPreStr or acr2PreStr. The acr2 test runs only
        // when the xbr test fails. For example, a name containing xbrPreStr is set to 1 without
        // ever checking acr2PreStr.
        int xbrOrAcr2;
        if ((devNameNode != 0 ? dom.getNodeValue(devNameNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
            int devNameNode1 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                    dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 13)),
                    dom.getTypedAxisIterator(2, 14)), node))).setStartNode(node).next();
            if ((devNameNode1 != 0 ? dom.getNodeValue(devNameNode1) : "").indexOf(acr2PreStr.getStringValue()) < 0) {
                xbrOrAcr2 = 0;
            } else {
                xbrOrAcr2 = 1;
            }
        } else {
            xbrOrAcr2 = 1;
        }
        // Gates the product-term column (together with isXv) and the macrocell column in the
        // NOFB_NOMC rows. Other row kinds re-test the two prefixes against xmlDev instead.
        int isXbrOrAcr2 = xbrOrAcr2;
        int devNameNode1 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 13)),
                dom.getTypedAxisIterator(2, 14)), node))).setStartNode(node).next();
        // Unlike the xbr/acr2 test this is a plain single-prefix check. It enables the extra row
        // per match further down.
        int isXpla3 = (devNameNode1 != 0 ? dom.getNodeValue(devNameNode1) : "").indexOf(xpla3PreStr.getStringValue()) >= 0 ? 1 : 0;
        int devNameNode2 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 13)),
                dom.getTypedAxisIterator(2, 14)), node))).setStartNode(node).next();
        int isXv = (devNameNode2 != 0 ? dom.getNodeValue(devNameNode2) : "").indexOf(xvPreStr.getStringValue()) >= 0 ? 1 : 0;
        NodeIterator inputSignals = dom.orderNodes(new StepIterator(rootNodes.reset(),
                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new maplogic$10(), node, this)), node)
                .setStartNode(node);
        NodeIterator fbSignals = dom.orderNodes(new StepIterator(rootNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 23), dom.getTypedAxisIterator(3, 38))), node).setStartNode(node);
        NodeIterator allSignals = new UnionIterator(dom)
                .addIterator(dom.orderNodes(new StepIterator(rootNodes.reset(), dom.getTypedAxisIterator(3, 52)), node))
                .addIterator(dom.orderNodes(new StepIterator(rootNodes.reset(), dom.getTypedAxisIterator(3, 53)), node))
                .setStartNode(node);
        NodeIterator sigArray = dom.orderNodes(new StepIterator(rootNodes.reset(), dom.getTypedAxisIterator(3, 17)), node)
                .setStartNode(node);
        // Loads the map document named by the values of these child nodes. Relative names resolve
        // against the source document's URI. The loaded nodes join the same DOM as the input, so
        // the same dom handle serves both.
        NodeIterator mapDocument = LoadDocument.document(dom.orderNodes(new StepIterator(rootNodes.reset(),
                dom.getTypedAxisIterator(3, 18)), node).setStartNode(node).reset().cloneIterator(), dom.getDocumentURI(node),
                "file:/build/example/xsl/printMapInput.xsl", this, _dom)
                .setStartNode(node);
        NodeIterator mapRoot = mapDocument.reset();
        StepIterator mapPath = new StepIterator(new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7),
                dom.getTypedAxisIterator(3, 19)), dom.getTypedAxisIterator(3, 20)), dom.getTypedAxisIterator(3, 21));
        NodeIterator keyAxis = dom.getTypedAxisIterator(3, 22);
        // The first device attribute node is used as the lookup key. If there is none, 0 comes
        // back and an empty string becomes the key.
        int deviceNode = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
        // Map entries whose key child has the device attribute's value. The per-row filters below
        // only narrow this set further, so a device that is missing from the map leaves those
        // cells empty.
        NodeIterator mapEntries = dom.orderNodes(new StepIterator(mapRoot,
                new StepIterator(mapPath,
                dom.getNodeValueIterator(keyAxis, 0, deviceNode != 0 ? dom.getNodeValue(deviceNode) : "",
                true))), node).setStartNode(node);
        handler.startElement("span");
        handler.attribute("id", "mapin");
        handler.attribute("class", "pgRef");
        handler.startElement("h3");
        handler.attribute("align", "center");
        characters(inStr.getStringValue(), handler);
        handler.endElement("h3");
        handler.startElement("table");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellpadding", "0");
        handler.attribute("cellspacing", "0");
        // The header call gets its own parameter frame. popParamFrame must follow it so that
        // "type" and "xmlDev" do not leak into the PrintSignal calls below.
        pushParamFrame();
        DOMImpl typeTree = new DOMImpl(64);
        TransletOutputHandler typeBuilder = typeTree.getOutputDomBuilder();
        typeBuilder.startDocument();
        // "type" is passed as a one-text-node tree whose string value is "0", not as a number.
        // Comparisons in the header therefore see the string form.
        typeBuilder.characters("0");
        typeBuilder.endDocument();
        String[] noNames = new String[0];
        DOMAdapter typeValue = new DOMAdapter(typeTree, noNames, noNames);
        TransletOutputHandler out = handler;
        // The false flag makes this an actual value rather than a default, so it replaces any
        // "type" already in the frame.
        addParameter("type", typeValue, false);
        addParameter("xmlDev", xmlDev.reset().cloneIterator(), false);
        PrintInputHeader(dom, iterator, out, node);
        popParamFrame();
        // Sorted with data type "text", so keys compare as strings. For example, "10" sorts before
        // "9". The key expression comes from sortType, evaluated with node as context.
        NodeIterator sortedSignals = new SortingIterator(allSignals.reset(),
                new NodeSortRecordFactory(dom, "maplogic$11", this, new String[]{BasisLibrary.stringF(sortType, node, dom)},
                new String[]{"text"})).cloneIterator();
        int signal;
        // A next() result of 0 ends every loop in this method.
        while ((signal = sortedSignals.next()) != 0) {
            NodeIterator signalType = dom.getTypedAxisIterator(2, 26).setStartNode(signal);
            NodeIterator signalName;
            addVariable(1, signalName = dom.getTypedAxisIterator(2, 25).setStartNode(signal));
            // Checks only whether any input matches this signal. The matching rows are produced by
            // a second iterator built from the same filter inputs.
            if (new CurrentNodeListIterator(inputSignals.reset().cloneIterator(), true, new maplogic$12(),
                    signal, this).setStartNode(signal).next() != 0) {
                // PrintSignal is given the inner iterator as its current list. The outer iterator
                // is kept here and put back after the rows are written.
                NodeIterator savedSignals = sortedSignals;
                NodeIterator matches = new CurrentNodeListIterator(inputSignals.reset().cloneIterator(),
                        true, new maplogic$13(), signal, this).setStartNode(signal);
                int match;
                while ((match = matches.next()) != 0) {
                    NodeIterator matchName;
                    // Slots 1, 2 and 3 are rebound for every signal or match. getVariable(1) in
                    // the xpla3 row reads the current signal name.
                    addVariable(3, matchName = dom.getTypedAxisIterator(2, 25).setStartNode(match));
                    NodeIterator pinAttr;
                    addVariable(2, pinAttr = dom.getTypedAxisIterator(2, 44).setStartNode(match));
                    NodeIterator ptermAttr = dom.getTypedAxisIterator(2, 49).setStartNode(match);
                    NodeIterator macrocellAttr = dom.getTypedAxisIterator(2, 50).setStartNode(match);
                    NodeIterator outputAttr = dom.getTypedAxisIterator(2, 42).setStartNode(match);
                    int matchNameNode = matchName.reset().cloneIterator().next();
                    int context;
                    // A match whose name contains NOFB_NOMC has no function block of its own. It
                    // gets a single row whose block and macrocell-name cells hold non-breaking
                    // spaces. Every other match gets one row per matching function-block signal.
                    if ((matchNameNode != 0 ? dom.getNodeValue(matchNameNode) : "").indexOf("NOFB_NOMC") >= 0) {
                        TransletOutputHandler rowOut = out;
                        rowOut.startElement("tr");
                        out.startElement("td");
                        out.attribute("width", "60%");
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", signalName.reset().cloneIterator(), false);
                        PrintSignal(dom, matches, out, match);
                        popParamFrame();
                        out.endElement("td");
                        out.startElement("td");
                        out.attribute("align", "center");
                        out.characters("\u00a0");
                        out.endElement("td");
                        out.startElement("td");
                        out.attribute("align", "center");
                        out.characters("\u00a0");
                        out.endElement("td");
                        // The pin-map cell is emitted only for xbr or acr2 devices. For any other
                        // device the labelled block is left before its start tag, so no td is
                        // opened and the column is simply absent.
                        int valueNode = xmlDev.reset().cloneIterator().next();
                        l3: {
                            if ((valueNode != 0 ? dom.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                                int textNode = xmlDev.reset().cloneIterator().next();
                                if ((textNode != 0 ? dom.getNodeValue(textNode) : "").indexOf(acr2PreStr.getStringValue()) < 0) {
                                    break l3;
                                }
                            }
                            TransletOutputHandler cellOut = out;
                            cellOut.startElement("td");
                            out.attribute("align", "center");
                            if (pinAttr.reset().cloneIterator().next() != 0) {
                                TransletOutputHandler innerOut = out;
                                // The map values are collected into a temporary tree and written
                                // out as its string value. Several matching entries are therefore
                                // concatenated with no separator; entries "A" and "B" give "AB".
                                DOMImpl fragment = new DOMImpl(64);
                                TransletOutputHandler fragmentBuilder = fragment.getOutputDomBuilder();
                                fragmentBuilder.startDocument();
                                // The entry filter runs with match as its context. The previous
                                // context and list are saved here and restored once the loop ends.
                                int savedContext = match;
                                NodeIterator savedMatches = matches;
                                NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                        .cloneIterator(), true, new maplogic$14(), match, this).setStartNode(match);
                                int textNode;
                                while ((textNode = entries.next()) != 0) {
                                    int itemNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                            dom.getTypedAxisIterator(2, 46)).setStartNode(textNode).next();
                                    // The value is read from the entry's parent element, not from
                                    // the entry itself.
                                    characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", fragmentBuilder);
                                }
                                matches = savedMatches;
                                match = savedContext;
                                fragmentBuilder.endDocument();
                                String[] noFragmentNames = new String[0];
                                DOM fragmentDom = new DOMAdapter(fragment, noFragmentNames, noFragmentNames);
                                out = innerOut;
                                DOM fragmentValue = fragmentDom;
                                if (1 != 0) {
                                    characters(fragmentValue.getStringValue(), out);
                                } else {
                                    out.characters("\u00a0");
                                }
                            } else {
                                out.characters("\u00a0");
                            }
                            cellOut.endElement("td");
                        }
                        // The pin cell is always present in a matched row, whatever the device
                        // kind.
                        TransletOutputHandler cellOut = out;
                        cellOut.startElement("td");
                        out.attribute("align", "center");
                        // appletOn is compared with the integer 1 in the context of the current
                        // match. A caller that leaves the default empty string gets plain text.
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, match, dom)) {
                            TransletOutputHandler innerOut = out;
                            innerOut.startElement("a");
                            // The same string handler is reused for href, onmouseover and
                            // onmouseout. Each value is taken with getValue() before the next one
                            // is written into it, so the three never run together.
                            StringValueHandler hrefValue = stringValueHandler;
                            TransletOutputHandler partOut = hrefValue;
                            partOut.characters("javascript:showPin('");
                            int textNode = pinAttr.reset().cloneIterator().next();
                            characters(textNode != 0 ? dom.getNodeValue(textNode) : "", partOut);
                            partOut.characters("')");
                            out.attribute("href", hrefValue.getValue());
                            TransletOutputHandler attrOut = out;
                            StringValueHandler overValue = stringValueHandler;
                            TransletOutputHandler statusOut = overValue;
                            statusOut.characters("window.status='");
                            characters(showPinStr.getStringValue(), statusOut);
                            statusOut.characters("'; return true;");
                            attrOut.attribute("onmouseover", overValue.getValue());
                            TransletOutputHandler afterOut = attrOut;
                            StringValueHandler leaveValue = stringValueHandler;
                            leaveValue.characters("window.status=''");
                            afterOut.attribute("onmouseout", leaveValue.getValue());
                            out = afterOut;
                            int itemNode = pinAttr.reset().cloneIterator().next();
                            characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", out);
                            innerOut.endElement("a");
                        } else {
                            int textNode = pinAttr.reset().cloneIterator().next();
                            characters(textNode != 0 ? dom.getNodeValue(textNode) : "", out);
                        }
                        cellOut.endElement("td");
                        TransletOutputHandler innerOut = out;
                        innerOut.startElement("td");
                        out.attribute("align", "center");
                        // This map cell reads a different attribute of the entry's parent than the
                        // pin-map cell does. Its value is written straight to the output rather
                        // than through a temporary tree.
                        int savedContext = match;
                        NodeIterator savedMatches = matches;
                        NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                .cloneIterator(), true, new maplogic$15(), match, this).setStartNode(match);
                        int textNode;
                        while ((textNode = entries.next()) != 0) {
                            int itemNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                    dom.getTypedAxisIterator(2, 47)).setStartNode(textNode).next();
                            characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", out);
                        }
                        matches = savedMatches;
                        // From here the row uses context for its remaining cells. The later xpla3
                        // and CDRST/DGE blocks read this value as well.
                        context = savedContext;
                        innerOut.endElement("td");
                        out.startElement("td");
                        out.attribute("align", "center");
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", outputAttr.reset().cloneIterator(), false);
                        // This second PrintSignal call receives the output attribute as "signal".
                        // The first call received the signal's name.
                        PrintSignal(dom, matches, out, context);
                        popParamFrame();
                        out.endElement("td");
                        // The product-term column appears for xbr, acr2 and xv devices. The
                        // macrocell column that follows appears for xbr and acr2 only. An xv row
                        // is therefore one cell shorter.
                        if (isXbrOrAcr2 != 0 || isXv != 0) {
                            out.startElement("td");
                            out.attribute("align", "center");
                            int itemNode = ptermAttr.reset().cloneIterator().next();
                            characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", out);
                            out.endElement("td");
                        }
                        // With no macrocell attribute the cell is still written, holding a
                        // non-breaking space, so the columns stay aligned.
                        if (isXbrOrAcr2 != 0) {
                            TransletOutputHandler partOut = out;
                            partOut.startElement("td");
                            out.attribute("align", "center");
                            if (macrocellAttr.reset().cloneIterator().next() != 0) {
                                pushParamFrame();
                                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                addParameter("signal", macrocellAttr.reset().cloneIterator(), false);
                                PrintSignal(dom, matches, out, context);
                                popParamFrame();
                            } else {
                                out.characters("\u00a0");
                            }
                            partOut.endElement("td");
                        }
                        rowOut.endElement("tr");
                    } else {
                        // One row is written per function-block signal that passes the maplogic$16
                        // filter for this match. When none passes, the match produces no row in
                        // this branch.
                        int savedContext = match;
                        NodeIterator savedMatches = matches;
                        NodeIterator fbMatches = new CurrentNodeListIterator(fbSignals.reset()
                                .cloneIterator(), true, new maplogic$16(), match, this).setStartNode(match);
                        int valueNode;
                        while ((valueNode = fbMatches.next()) != 0) {
                            NodeIterator fbName = dom.getTypedAxisIterator(2, 25).setStartNode(valueNode);
                            NodeIterator fbRef = new StepIterator(dom.getTypedAxisIterator(10, 23),
                                    dom.getTypedAxisIterator(2, 25)).setStartNode(valueNode);
                            TransletOutputHandler rowOut = out;
                            rowOut.startElement("tr");
                            out.startElement("td");
                            out.attribute("width", "60%");
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", signalName.reset().cloneIterator(), false);
                            PrintSignal(dom, fbMatches, out, valueNode);
                            popParamFrame();
                            out.endElement("td");
                            TransletOutputHandler cellOut = out;
                            cellOut.startElement("td");
                            out.attribute("align", "center");
                            TransletOutputHandler innerOut = out;
                            innerOut.startElement("a");
                            StringValueHandler hrefValue = stringValueHandler;
                            TransletOutputHandler partOut = hrefValue;
                            partOut.characters("javascript:showFB('");
                            int textNode = fbRef.reset().cloneIterator().next();
                            characters(textNode != 0 ? dom.getNodeValue(textNode) : "", partOut);
                            partOut.characters("')");
                            out.attribute("href", hrefValue.getValue());
                            TransletOutputHandler attrOut = out;
                            StringValueHandler overValue = stringValueHandler;
                            TransletOutputHandler statusOut = overValue;
                            statusOut.characters("window.status='");
                            characters(showFBStr.getStringValue(), statusOut);
                            statusOut.characters("'; return true;");
                            attrOut.attribute("onmouseover", overValue.getValue());
                            TransletOutputHandler afterOut = attrOut;
                            StringValueHandler leaveValue = stringValueHandler;
                            leaveValue.characters("window.status=''");
                            afterOut.attribute("onmouseout", leaveValue.getValue());
                            out = afterOut;
                            int itemNode = fbRef.reset().cloneIterator().next();
                            characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", out);
                            innerOut.endElement("a");
                            // The asterisk is added only when the signal has a type attribute and
                            // the comparison of that type with the block reference holds. A signal
                            // without a type is never marked.
                            if (signalType.reset().cloneIterator().next() != 0
                                    && BasisLibrary.compare(signalType.reset().cloneIterator(),
                                    fbRef.reset().cloneIterator(), 0, valueNode, dom)) {
                                out.characters("*");
                            }
                            cellOut.endElement("td");
                            TransletOutputHandler extraOut = out;
                            extraOut.startElement("td");
                            out.attribute("align", "center");
                            int fieldNode = xmlDev.reset().cloneIterator().next();
                            if ((fieldNode != 0 ? dom.getNodeValue(fieldNode) : "").indexOf("95") >= 0) {
                                int entryNode = fbName.reset().cloneIterator().next();
                                // Shows the part after the first underscore. For example, "FB3_5"
                                // gives "5", and a name with no underscore gives an empty cell.
                                characters(BasisLibrary.substring_afterF(entryNode != 0 ? dom.getNodeValue(entryNode)
                                        : "", "_"), out);
                            } else {
                                int entryNode = fbName.reset().cloneIterator().next();
                                characters(BasisLibrary.substring_afterF(entryNode != 0 ? dom.getNodeValue(entryNode)
                                        : "", "_"), out);
                            }
                            extraOut.endElement("td");
                            // Same xbr/acr2 gate as the pin-map cell in the NOFB_NOMC rows. Here
                            // it is evaluated against the function-block context.
                            int entryNode = xmlDev.reset().cloneIterator().next();
                            l4: {
                                if ((entryNode != 0 ? dom.getNodeValue(entryNode) : "").indexOf(xbrPreStr.getStringValue())
                                        < 0) {
                                    int keyNode = xmlDev.reset().cloneIterator().next();
                                    if ((keyNode != 0 ? dom.getNodeValue(keyNode) : "")
                                            .indexOf(acr2PreStr.getStringValue()) < 0) {
                                        break l4;
                                    }
                                }
                                TransletOutputHandler pinCellOut = out;
                                pinCellOut.startElement("td");
                                out.attribute("align", "center");
                                if (pinAttr.reset().cloneIterator().next() != 0) {
                                    TransletOutputHandler pinOut = out;
                                    DOMImpl fragment = new DOMImpl(64);
                                    TransletOutputHandler fragmentBuilder = fragment.getOutputDomBuilder();
                                    fragmentBuilder.startDocument();
                                    int savedFbContext = valueNode;
                                    NodeIterator savedFbMatches = fbMatches;
                                    NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                            .cloneIterator(), true, new maplogic$17(), valueNode, this).setStartNode(valueNode);
                                    int keyNode;
                                    while ((keyNode = entries.next()) != 0) {
                                        int dataNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                                dom.getTypedAxisIterator(2, 46)).setStartNode(keyNode).next();
                                        characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "",
                                                fragmentBuilder);
                                    }
                                    fbMatches = savedFbMatches;
                                    valueNode = savedFbContext;
                                    fragmentBuilder.endDocument();
                                    String[] noFragmentNames = new String[0];
                                    DOM fragmentDom = new DOMAdapter(fragment, noFragmentNames, noFragmentNames);
                                    out = pinOut;
                                    DOM fragmentValue = fragmentDom;
                                    if (1 != 0) {
                                        characters(fragmentValue.getStringValue(), out);
                                    } else {
                                        out.characters("\u00a0");
                                    }
                                } else {
                                    out.characters("\u00a0");
                                }
                                pinCellOut.endElement("td");
                            }
                            TransletOutputHandler pinCellOut = out;
                            pinCellOut.startElement("td");
                            out.attribute("align", "center");
                            if (BasisLibrary.compare(appletOn, new Integer(1), 0, valueNode, dom)) {
                                TransletOutputHandler pinOut = out;
                                pinOut.startElement("a");
                                StringValueHandler pinHrefValue = stringValueHandler;
                                TransletOutputHandler pinPartOut = pinHrefValue;
                                pinPartOut.characters("javascript:showPin('");
                                int keyNode = pinAttr.reset().cloneIterator().next();
                                characters(keyNode != 0 ? dom.getNodeValue(keyNode) : "", pinPartOut);
                                pinPartOut.characters("')");
                                out.attribute("href", pinHrefValue.getValue());
                                TransletOutputHandler pinAttrOut = out;
                                StringValueHandler pinOverValue = stringValueHandler;
                                TransletOutputHandler pinStatusOut = pinOverValue;
                                pinStatusOut.characters("window.status='");
                                characters(showPinStr.getStringValue(), pinStatusOut);
                                pinStatusOut.characters("'; return true;");
                                pinAttrOut.attribute("onmouseover", pinOverValue.getValue());
                                TransletOutputHandler pinAfterOut = pinAttrOut;
                                StringValueHandler pinLeaveValue = stringValueHandler;
                                pinLeaveValue.characters("window.status=''");
                                pinAfterOut.attribute("onmouseout", pinLeaveValue.getValue());
                                out = pinAfterOut;
                                int dataNode = pinAttr.reset().cloneIterator().next();
                                characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", out);
                                pinOut.endElement("a");
                            } else {
                                int keyNode = pinAttr.reset().cloneIterator().next();
                                characters(keyNode != 0 ? dom.getNodeValue(keyNode) : "", out);
                            }
                            // Mark the pin when the signal's type refers to it
                            if (signalType.reset().cloneIterator().next() != 0) {
                                int keyNode = signalType.reset().cloneIterator().next();
                                if ((keyNode != 0 ? dom.getNodeValue(keyNode) : "").indexOf("PIN") >= 0) {
                                    int dataNode = signalType.reset().cloneIterator().next();
                                    String signalTypeValue = dataNode != 0 ? dom.getNodeValue(dataNode) : "";
                                    int extraNode = pinAttr.reset().cloneIterator().next();
                                    if (signalTypeValue.indexOf(extraNode != 0 ? dom.getNodeValue(extraNode) : "") >= 0) {
                                        out.characters("*");
                                    }
                                }
                            }
                            pinCellOut.endElement("td");
                            TransletOutputHandler pinOut = out;
                            pinOut.startElement("td");
                            out.attribute("align", "center");
                            int savedFbContext = valueNode;
                            NodeIterator savedFbMatches = fbMatches;
                            NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                    .cloneIterator(), true, new maplogic$18(), valueNode, this).setStartNode(valueNode);
                            int keyNode;
                            while ((keyNode = entries.next()) != 0) {
                                int dataNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                        dom.getTypedAxisIterator(2, 47)).setStartNode(keyNode).next();
                                characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", out);
                            }
                            fbMatches = savedFbMatches;
                            // The output and macrocell cells of this row take their context from
                            // the function-block signal rather than from the match.
                            int fbContext = savedFbContext;
                            pinOut.endElement("td");
                            out.startElement("td");
                            out.attribute("align", "center");
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", outputAttr.reset().cloneIterator(), false);
                            PrintSignal(dom, fbMatches, out, fbContext);
                            popParamFrame();
                            out.endElement("td");
                            int dataNode = xmlDev.reset().cloneIterator().next();
                            l5: {
                                if ((dataNode != 0 ? dom.getNodeValue(dataNode) : "").indexOf(xbrPreStr.getStringValue())
                                        < 0) {
                                    int extraNode = xmlDev.reset().cloneIterator().next();
                                    if ((extraNode != 0 ? dom.getNodeValue(extraNode) : "")
                                            .indexOf(acr2PreStr.getStringValue()) < 0) {
                                        break l5;
                                    }
                                }
                                out.startElement("td");
                                out.attribute("align", "center");
                                int extraNode = ptermAttr.reset().cloneIterator().next();
                                characters(extraNode != 0 ? dom.getNodeValue(extraNode) : "", out);
                                out.endElement("td");
                                TransletOutputHandler pinPartOut = out;
                                pinPartOut.startElement("td");
                                out.attribute("align", "center");
                                if (macrocellAttr.reset().cloneIterator().next() != 0) {
                                    pushParamFrame();
                                    addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                    addParameter("signal", macrocellAttr.reset().cloneIterator(), false);
                                    PrintSignal(dom, fbMatches, out, fbContext);
                                    popParamFrame();
                                } else {
                                    out.characters("\u00a0");
                                }
                                pinPartOut.endElement("td");
                            }
                            rowOut.endElement("tr");
                        }
                        matches = savedMatches;
                        context = savedContext;
                    }
                    // For xpla3 devices an extra row follows whenever some node in the document
                    // carries a block name equal to the current signal's name. This row uses
                    // context as it stands after the branch above, not match.
                    if (isXpla3 != 0) {
                        NodeIterator descendants = dom.getAxisIterator(5);
                        StepIterator fbNamePath = new StepIterator(dom.getTypedAxisIterator(3, 53),
                                dom.getTypedAxisIterator(2, 25));
                        int valueNode = ((NodeIterator) getVariable(1)).reset().cloneIterator()
                                .next();
                        // Only whether any such node exists matters here; the node found is not
                        // used.
                        if (new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(descendants,
                                dom.getNodeValueIterator(fbNamePath, 1,
                                valueNode != 0 ? dom.getNodeValue(valueNode) : "", true)).includeSelf(), context)))
                                .setStartNode(context).next() != 0) {
                            TransletOutputHandler rowOut = out;
                            rowOut.startElement("tr");
                            out.startElement("td");
                            out.attribute("width", "60%");
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", signalName.reset().cloneIterator(), false);
                            PrintSignal(dom, matches, out, context);
                            popParamFrame();
                            out.endElement("td");
                            out.startElement("td");
                            out.attribute("align", "center");
                            out.characters("\u00a0");
                            out.endElement("td");
                            out.startElement("td");
                            out.attribute("align", "center");
                            out.characters("\u00a0");
                            out.endElement("td");
                            int textNode = xmlDev.reset().cloneIterator().next();
                            l6: {
                                if ((textNode != 0 ? dom.getNodeValue(textNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                                    int itemNode = xmlDev.reset().cloneIterator().next();
                                    if ((itemNode != 0 ? dom.getNodeValue(itemNode) : "").indexOf(acr2PreStr.getStringValue())
                                            < 0) {
                                        break l6;
                                    }
                                }
                                TransletOutputHandler cellOut = out;
                                cellOut.startElement("td");
                                out.attribute("align", "center");
                                if (pinAttr.reset().cloneIterator().next() != 0) {
                                    TransletOutputHandler innerOut = out;
                                    DOMImpl fragment = new DOMImpl(64);
                                    TransletOutputHandler fragmentBuilder = fragment.getOutputDomBuilder();
                                    fragmentBuilder.startDocument();
                                    // The context is saved and restored the same way as in the
                                    // matched rows, so the cells after this loop see the original
                                    // context.
                                    int savedContext = context;
                                    NodeIterator savedMatches = matches;
                                    NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                            .cloneIterator(), true, new maplogic$19(), context, this).setStartNode(context);
                                    int itemNode;
                                    while ((itemNode = entries.next()) != 0) {
                                        int fieldNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                                dom.getTypedAxisIterator(2, 46)).setStartNode(itemNode).next();
                                        characters(fieldNode != 0 ? dom.getNodeValue(fieldNode) : "",
                                                fragmentBuilder);
                                    }
                                    matches = savedMatches;
                                    context = savedContext;
                                    fragmentBuilder.endDocument();
                                    String[] noFragmentNames = new String[0];
                                    DOM fragmentDom = new DOMAdapter(fragment, noFragmentNames, noFragmentNames);
                                    out = innerOut;
                                    DOM fragmentValue = fragmentDom;
                                    if (1 != 0) {
                                        characters(fragmentValue.getStringValue(), out);
                                    } else {
                                        out.characters("\u00a0");
                                    }
                                } else {
                                    out.characters("\u00a0");
                                }
                                cellOut.endElement("td");
                            }
                            TransletOutputHandler cellOut = out;
                            cellOut.startElement("td");
                            out.attribute("align", "center");
                            if (BasisLibrary.compare(appletOn, new Integer(1), 0, context, dom)) {
                                TransletOutputHandler innerOut = out;
                                innerOut.startElement("a");
                                StringValueHandler hrefValue = stringValueHandler;
                                TransletOutputHandler partOut = hrefValue;
                                partOut.characters("javascript:showPin('");
                                int itemNode = pinAttr.reset().cloneIterator().next();
                                characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", partOut);
                                partOut.characters("')");
                                out.attribute("href", hrefValue.getValue());
                                TransletOutputHandler attrOut = out;
                                StringValueHandler overValue = stringValueHandler;
                                TransletOutputHandler statusOut = overValue;
                                statusOut.characters("window.status='");
                                characters(showPinStr.getStringValue(), statusOut);
                                statusOut.characters("'; return true;");
                                attrOut.attribute("onmouseover", overValue.getValue());
                                TransletOutputHandler afterOut = attrOut;
                                StringValueHandler leaveValue = stringValueHandler;
                                leaveValue.characters("window.status=''");
                                afterOut.attribute("onmouseout", leaveValue.getValue());
                                out = afterOut;
                                int fieldNode = pinAttr.reset().cloneIterator().next();
                                characters(fieldNode != 0 ? dom.getNodeValue(fieldNode) : "", out);
                                innerOut.endElement("a");
                            } else {
                                int itemNode = pinAttr.reset().cloneIterator().next();
                                characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", out);
                            }
                            cellOut.endElement("td");
                            TransletOutputHandler innerOut = out;
                            innerOut.startElement("td");
                            out.attribute("align", "center");
                            int savedContext = context;
                            NodeIterator savedMatches = matches;
                            NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                    .cloneIterator(), true, new maplogic$20(), context, this).setStartNode(context);
                            int itemNode;
                            while ((itemNode = entries.next()) != 0) {
                                int fieldNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                        dom.getTypedAxisIterator(2, 47)).setStartNode(itemNode).next();
                                characters(fieldNode != 0 ? dom.getNodeValue(fieldNode) : "", out);
                            }
                            matches = savedMatches;
                            context = savedContext;
                            innerOut.endElement("td");
                            out.startElement("td");
                            out.attribute("align", "center");
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", outputAttr.reset().cloneIterator(), false);
                            PrintSignal(dom, matches, out, context);
                            popParamFrame();
                            out.endElement("td");
                            rowOut.endElement("tr");
                        }
                    }
                    // The CDRST/DGE row exists only for xbr and acr2 devices. For any other
                    // device, continue moves on to the next match of the current signal.
                    int valueNode = xmlDev.reset().cloneIterator().next();
                    if ((valueNode != 0 ? dom.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                        int textNode = xmlDev.reset().cloneIterator().next();
                        if ((textNode != 0 ? dom.getNodeValue(textNode) : "").indexOf(acr2PreStr.getStringValue()) < 0) {
                            continue;
                        }
                    }
                    // A row is added when the output attribute compares equal to CDRST or DGE. The
                    // block and macrocell names are derived from the match's own name rather than
                    // from attributes.
                    if (BasisLibrary.compare(outputAttr.reset().cloneIterator(), "CDRST", 0, dom)
                            || BasisLibrary.compare(outputAttr.reset().cloneIterator(), "DGE", 0, dom)) {
                        TransletOutputHandler rowOut = out;
                        rowOut.startElement("tr");
                        int textNode = matchName.reset().cloneIterator().next();
                        // The text before the first underscore; "FB2_7_X" gives "FB2". A name with
                        // no underscore gives an empty string.
                        String blockName = BasisLibrary.substring_beforeF(textNode != 0 ? dom.getNodeValue(textNode) : "", "_");
                        int itemNode = matchName.reset().cloneIterator().next();
                        // The text between the first and second underscores; "FB2_7_X" gives "7".
                        // With only one underscore, as in "FB2_7", the inner substring-before
                        // finds no underscore and the result is empty.
                        String cellName = BasisLibrary.substring_beforeF(BasisLibrary.substring_afterF(itemNode != 0
                                ? dom.getNodeValue(itemNode) : "", "_"), "_");
                        TransletOutputHandler cellOut = out;
                        cellOut.startElement("td");
                        out.attribute("width", "60%");
                        int fieldNode = signalName.reset().cloneIterator().next();
                        // Signal names containing _DEFAULT_ are shown as a blank cell. The rest of
                        // the row is still written.
                        if ((fieldNode != 0 ? dom.getNodeValue(fieldNode) : "").indexOf("_DEFAULT_") >= 0) {
                            out.characters("\u00a0");
                        } else {
                            int entryNode = signalName.reset().cloneIterator().next();
                            characters(entryNode != 0 ? dom.getNodeValue(entryNode) : "", out);
                        }
                        cellOut.endElement("td");
                        TransletOutputHandler innerOut = out;
                        innerOut.startElement("td");
                        out.attribute("align", "center");
                        TransletOutputHandler partOut = out;
                        partOut.startElement("a");
                        StringValueHandler hrefValue = stringValueHandler;
                        TransletOutputHandler attrOut = hrefValue;
                        attrOut.characters("javascript:showFB('");
                        characters(blockName, attrOut);
                        attrOut.characters("')");
                        out.attribute("href", hrefValue.getValue());
                        TransletOutputHandler statusOut = out;
                        StringValueHandler overValue = stringValueHandler;
                        TransletOutputHandler afterOut = overValue;
                        afterOut.characters("window.status='");
                        characters(showFBStr.getStringValue(), afterOut);
                        afterOut.characters("'; return true;");
                        statusOut.attribute("onmouseover", overValue.getValue());
                        TransletOutputHandler extraOut = statusOut;
                        StringValueHandler leaveValue = stringValueHandler;
                        leaveValue.characters("window.status=''");
                        extraOut.attribute("onmouseout", leaveValue.getValue());
                        out = extraOut;
                        characters(blockName, out);
                        partOut.endElement("a");
                        innerOut.endElement("td");
                        TransletOutputHandler pinCellOut = out;
                        pinCellOut.startElement("td");
                        out.attribute("align", "center");
                        // The macrocell link id is rebuilt as blockName + "_" + cellName. For
                        // example, "FB2_7_X" gives showMC('FB2_7').
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, context, dom)) {
                            TransletOutputHandler pinOut = out;
                            pinOut.startElement("a");
                            StringValueHandler pinHrefValue = stringValueHandler;
                            TransletOutputHandler pinPartOut = pinHrefValue;
                            pinPartOut.characters("javascript:showMC('");
                            characters(blockName, pinPartOut);
                            pinPartOut.characters("_");
                            characters(cellName, pinPartOut);
                            pinPartOut.characters("')");
                            out.attribute("href", pinHrefValue.getValue());
                            TransletOutputHandler pinAttrOut = out;
                            StringValueHandler pinOverValue = stringValueHandler;
                            TransletOutputHandler pinStatusOut = pinOverValue;
                            pinStatusOut.characters("window.status='");
                            characters(showMCStr.getStringValue(), pinStatusOut);
                            pinStatusOut.characters("'; return true;");
                            pinAttrOut.attribute("onmouseover", pinOverValue.getValue());
                            TransletOutputHandler pinAfterOut = pinAttrOut;
                            StringValueHandler pinLeaveValue = stringValueHandler;
                            pinLeaveValue.characters("window.status=''");
                            pinAfterOut.attribute("onmouseout", pinLeaveValue.getValue());
                            out = pinAfterOut;
                            characters(cellName, out);
                            pinOut.endElement("a");
                        } else {
                            characters(cellName, out);
                        }
                        pinCellOut.endElement("td");
                        int entryNode = xmlDev.reset().cloneIterator().next();
                        l7: {
                            if ((entryNode != 0 ? dom.getNodeValue(entryNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                                int keyNode = xmlDev.reset().cloneIterator().next();
                                if ((keyNode != 0 ? dom.getNodeValue(keyNode) : "").indexOf(acr2PreStr.getStringValue())
                                        < 0) {
                                    break l7;
                                }
                            }
                            TransletOutputHandler pinOut = out;
                            pinOut.startElement("td");
                            out.attribute("align", "center");
                            if (pinAttr.reset().cloneIterator().next() != 0) {
                                TransletOutputHandler pinPartOut = out;
                                DOMImpl fragment = new DOMImpl(64);
                                TransletOutputHandler fragmentBuilder = fragment.getOutputDomBuilder();
                                fragmentBuilder.startDocument();
                                int savedContext = context;
                                NodeIterator savedMatches = matches;
                                NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                        .cloneIterator(), true, new maplogic$21(), context, this).setStartNode(context);
                                int keyNode;
                                while ((keyNode = entries.next()) != 0) {
                                    int dataNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                            dom.getTypedAxisIterator(2, 46)).setStartNode(keyNode).next();
                                    characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", fragmentBuilder);
                                }
                                matches = savedMatches;
                                context = savedContext;
                                fragmentBuilder.endDocument();
                                String[] noFragmentNames = new String[0];
                                DOM fragmentDom = new DOMAdapter(fragment, noFragmentNames, noFragmentNames);
                                out = pinPartOut;
                                DOM fragmentValue = fragmentDom;
                                if (1 != 0) {
                                    characters(fragmentValue.getStringValue(), out);
                                } else {
                                    out.characters("\u00a0");
                                }
                            } else {
                                out.characters("\u00a0");
                            }
                            pinOut.endElement("td");
                        }
                        TransletOutputHandler pinOut = out;
                        pinOut.startElement("td");
                        out.attribute("align", "center");
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, context, dom)) {
                            TransletOutputHandler pinPartOut = out;
                            pinPartOut.startElement("a");
                            StringValueHandler pinHrefValue = stringValueHandler;
                            TransletOutputHandler pinAttrOut = pinHrefValue;
                            pinAttrOut.characters("javascript:showPin('");
                            int keyNode = pinAttr.reset().cloneIterator().next();
                            characters(keyNode != 0 ? dom.getNodeValue(keyNode) : "", pinAttrOut);
                            pinAttrOut.characters("')");
                            out.attribute("href", pinHrefValue.getValue());
                            TransletOutputHandler pinStatusOut = out;
                            StringValueHandler pinOverValue = stringValueHandler;
                            TransletOutputHandler pinAfterOut = pinOverValue;
                            pinAfterOut.characters("window.status='");
                            characters(showPinStr.getStringValue(), pinAfterOut);
                            pinAfterOut.characters("'; return true;");
                            pinStatusOut.attribute("onmouseover", pinOverValue.getValue());
                            TransletOutputHandler lastOut = pinStatusOut;
                            StringValueHandler pinLeaveValue = stringValueHandler;
                            pinLeaveValue.characters("window.status=''");
                            lastOut.attribute("onmouseout", pinLeaveValue.getValue());
                            out = lastOut;
                            int dataNode = pinAttr.reset().cloneIterator().next();
                            characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", out);
                            pinPartOut.endElement("a");
                        } else {
                            int keyNode = pinAttr.reset().cloneIterator().next();
                            characters(keyNode != 0 ? dom.getNodeValue(keyNode) : "", out);
                        }
                        pinOut.endElement("td");
                        TransletOutputHandler pinPartOut = out;
                        pinPartOut.startElement("td");
                        out.attribute("align", "center");
                        int savedContext = context;
                        NodeIterator savedMatches = matches;
                        NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                .cloneIterator(), true, new maplogic$22(), context, this).setStartNode(context);
                        int keyNode;
                        while ((keyNode = entries.next()) != 0) {
                            int dataNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                    dom.getTypedAxisIterator(2, 47)).setStartNode(keyNode).next();
                            characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", out);
                        }
                        matches = savedMatches;
                        // Holds the restored context for the three remaining cells of this row.
                        int signalContext = savedContext;
                        pinPartOut.endElement("td");
                        out.startElement("td");
                        out.attribute("align", "center");
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", outputAttr.reset().cloneIterator(), false);
                        PrintSignal(dom, matches, out, signalContext);
                        popParamFrame();
                        out.endElement("td");
                        TransletOutputHandler pinAttrOut = out;
                        pinAttrOut.startElement("td");
                        out.attribute("align", "center");
                        int dataNode = signalName.reset().cloneIterator().next();
                        // Only names containing __DGE_DEFAULT_ hide the product term. A name that
                        // contains just _DEFAULT_ blanks the name cell above but still shows it.
                        if ((dataNode != 0 ? dom.getNodeValue(dataNode) : "").indexOf("__DGE_DEFAULT_") >= 0) {
                            out.characters("\u00a0");
                        } else {
                            int extraNode = ptermAttr.reset().cloneIterator().next();
                            characters(extraNode != 0 ? dom.getNodeValue(extraNode) : "", out);
                        }
                        pinAttrOut.endElement("td");
                        TransletOutputHandler pinStatusOut = out;
                        pinStatusOut.startElement("td");
                        out.attribute("align", "center");
                        if (macrocellAttr.reset().cloneIterator().next() != 0) {
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", macrocellAttr.reset().cloneIterator(), false);
                            PrintSignal(dom, matches, out, signalContext);
                            popParamFrame();
                        } else {
                            out.characters("\u00a0");
                        }
                        pinStatusOut.endElement("td");
                        rowOut.endElement("tr");
                    }
                }
                // Restores the signal iterator replaced during the match rows. The continue then
                // skips the no-pin row below, so a signal with matches never also gets that row.
                sortedSignals = savedSignals;
                continue;
            }
            // Signal with an output but no pin: only the signal and its output are shown
            if (dom.getTypedAxisIterator(2, 42).setStartNode(signal).next() != 0
                    && dom.getTypedAxisIterator(2, 44).setStartNode(signal).next() == 0) {
                // This row is written straight to handler, not through out.
                out.startElement("tr");
                out.startElement("td");
                out.attribute("width", "60%");
                pushParamFrame();
                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                addParameter("signal", signalName.reset().cloneIterator(), false);
                PrintSignal(dom, sortedSignals, out, signal);
                popParamFrame();
                out.endElement("td");
                out.startElement("td");
                out.attribute("align", "center");
                out.characters("\u00a0");
                out.endElement("td");
                out.startElement("td");
                out.attribute("align", "center");
                out.characters("\u00a0");
                out.endElement("td");
                // Four placeholder cells put the output cell sixth. That is the same column it
                // takes in a NOFB_NOMC row on a device that is neither xbr nor acr2: name, two
                // blanks, pin, map, output.
                out.startElement("td");
                out.attribute("align", "center");
                out.characters("\u00a0");
                out.endElement("td");
                out.startElement("td");
                out.attribute("align", "center");
                out.characters("\u00a0");
                out.endElement("td");
                out.startElement("td");
                out.attribute("align", "center");
                pushParamFrame();
                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                // The output attribute is read here from a fresh iterator on the signal. The
                // outputAttr variable belongs to a match, and none exists on this path.
                addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(signal), false);
                PrintSignal(dom, sortedSignals, out, signal);
                popParamFrame();
                out.endElement("td");
                out.endElement("tr");
            }
        }
        handler.endElement("table");
        handler.endElement("span");
        // Balances pushVarFrame(4) at the top. Every return from this method has to pass through
        // here.
        popVarFrame();
    }
}
