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

public class maplogic extends AbstractTranslet
{
    public DOM _dom;

    public DOM xbrPreStr;

    public DOM acr2PreStr;

    public DOM uninStr;

    public DOM showFBStr;

    public DOM showMCStr;

    public DOM showPinStr;

    public DOM noUnMapInputStr;

    public void PrintUnMapSignalInputOrder(DOM dom, NodeIterator iterator,
            TransletOutputHandler handler, int contextNode)
    {
        // Reserves four variable slots; addVariable uses indices 0 to 3 below. Both branches reach
        // the popVarFrame at the end, so any early return added here must pop the frame too.
        pushVarFrame(4);
        // addParameter with the last argument true keeps a value the caller already pushed under
        // this name and falls back to "" only when none was passed.
        Object sortType = addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);
        // Collects the signal nodes from the root in document order with duplicates removed. This
        // set is both the emptiness test and the input to the sort.
        NodeIterator signalNodes = (new DupFilterIterator(new AbsoluteIterator(
                dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom
                        .getAxisIterator(5), dom
                        .getTypedAxisIterator(3, 7)).includeSelf(), dom
                        .getTypedAxisIterator(3, 55)), dom.getTypedAxisIterator(3, 56)), contextNode))))
                .setStartNode(contextNode);
        // Counting a clone leaves signalNodes unconsumed for the sort further down. When the count
        // is zero, no table is written and only noUnMapInputStr is printed.
        if (BasisLibrary.countF(signalNodes.reset().cloneIterator()) != 0.0)
        {
            // designRoots is reset before each use below, because every StepIterator built on it
            // consumes it.
            NodeIterator designRoots = (new DupFilterIterator(new AbsoluteIterator(
                    dom.orderNodes(
                            (new StepIterator(dom.getAxisIterator(5), dom
                                    .getTypedAxisIterator(3, 7)))
                                    .includeSelf(), contextNode)))).setStartNode(contextNode);
            NodeIterator deviceAttr;
            // Stored in slot 0 so that its first value can later serve as the key for the entries
            // of the loaded document.
            addVariable(
                    0,
                    deviceAttr = dom.orderNodes(
                            new StepIterator(designRoots.reset(), new StepIterator(dom
                                    .getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))),
                            contextNode).setStartNode(contextNode));
            NodeIterator xmlDevice = dom.orderNodes(
                    new StepIterator(designRoots.reset(), new StepIterator(dom
                            .getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))), contextNode)
                    .setStartNode(contextNode);
            NodeIterator outputNodes = dom.orderNodes(
                    new StepIterator(designRoots.reset(), dom.getNodeValueIterator(
                            new StepIterator(dom.getTypedAxisIterator(3, 16), dom
                                    .getTypedAxisIterator(2, 42)), 1, "O", false)), contextNode).setStartNode(
                    contextNode);
            NodeIterator sourceNodes = dom.orderNodes(
                    new StepIterator(designRoots.reset(), new StepIterator(dom
                            .getTypedAxisIterator(3, 23), dom.getTypedAxisIterator(3, 38))), contextNode)
                    .setStartNode(contextNode);
            NodeIterator sigArray = dom.orderNodes(
                    new StepIterator(designRoots.reset(), dom.getTypedAxisIterator(3, 17)), contextNode)
                    .setStartNode(contextNode);
            // A union of the two descendant kinds, kept in document order, which the per-signal
            // filter selects from.
            NodeIterator inputNodes = (new UnionIterator(dom)).addIterator(
                    dom.orderNodes(
                            new StepIterator(designRoots.reset(), dom.getTypedAxisIterator(3, 52)),
                            contextNode)).addIterator(
                    dom.orderNodes(new StepIterator(designRoots.reset(), dom
                            .getTypedAxisIterator(3, 53)), contextNode));
            inputNodes = inputNodes.setStartNode(contextNode);
            NodeIterator inputDoc = dom.orderNodes(
                    new StepIterator(designRoots.reset(), dom.getTypedAxisIterator(3, 18)), contextNode)
                    .setStartNode(contextNode);
            // Replaces the node set with the documents it names. The base is the URI of the
            // context node's document, and those documents are then navigated through dom as well.
            inputDoc = (LoadDocument.document(inputDoc.reset().cloneIterator(), dom
                    .getDocumentURI(contextNode),
                    "file:/build/builder/data/xsl/printUnMapInput.xsl",
                    this, _dom)).setStartNode(contextNode);
            NodeIterator inputDocRoot = inputDoc.reset();
            StepIterator docPath = new StepIterator(new StepIterator(new StepIterator(dom
                    .getTypedAxisIterator(3, 7), dom.getTypedAxisIterator(3, 19)), dom
                    .getTypedAxisIterator(3, 20)), dom.getTypedAxisIterator(3, 21));
            NodeIterator docLeaf = dom.getTypedAxisIterator(3, 22);
            // Reading variable 0 through a clone leaves the stored iterator unconsumed. Only the
            // first node's value is used as the key, and when there is no node the key is "".
            int deviceAttrNode = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
            // Entries of the loaded document whose key equals the value of variable 0
            NodeIterator docEntries = dom.orderNodes(new StepIterator(inputDocRoot,
                    new StepIterator(docPath, dom.getNodeValueIterator(docLeaf, 0,
                            deviceAttrNode != 0 ? dom.getNodeValue(deviceAttrNode) : "", true))), contextNode)
                    .setStartNode(contextNode);
            handler.startElement("center");
            handler.startElement("h3");
            characters(uninStr.getStringValue(), handler);
            handler.endElement("h3");
            handler.endElement("center");
            handler.startElement("span");
            handler.attribute("class", "pgRef");
            handler.startElement("table");
            handler.attribute("width", "90%");
            handler.attribute("border", "1");
            handler.attribute("cellpadding", "0");
            handler.attribute("cellspacing", "0");
            // A separate parameter frame for the header call, so "type" and "xmlDev" are visible
            // only to PrintInputHeader.
            pushParamFrame();
            // Result tree fragment holding "1", passed as the "type" parameter
            DOMImpl typeDom = new DOMImpl(64);
            TransletOutputHandler typeBuilder = typeDom.getOutputDomBuilder();
            typeBuilder.startDocument();
            typeBuilder.characters("1");
            typeBuilder.endDocument();
            String noNames[] = new String[0];
            DOM typeParam = new DOMAdapter(typeDom, noNames, noNames);
            TransletOutputHandler out = handler;
            addParameter("type", typeParam, false);
            addParameter("xmlDev", xmlDevice.reset().cloneIterator(), false);
            // The header is written into the table that was just opened, before any data rows.
            PrintInputHeader(dom, iterator, out, contextNode);
            popParamFrame();
            // The sort key is sortType converted to a string once, against contextNode, with data
            // type "text". The signals are sorted a single time before the loop, and the loop
            // walks that sorted copy.
            NodeIterator sortedSignals = (new SortingIterator(signalNodes.reset(),
                    new NodeSortRecordFactory(dom, "maplogic$89", this, new String[] { BasisLibrary
                            .stringF(sortType, contextNode, dom) }, new String[] { "text" }))).cloneIterator();
            Object unusedSignal = null;
            int signalNode;
            while ((signalNode = sortedSignals.next()) != 0)
            {
                NodeIterator signalName;
                // Stored in slot 1 and reset and cloned for each PrintSignal call, so every row
                // sees the full set.
                addVariable(1,
                        signalName = dom.getTypedAxisIterator(2, 25).setStartNode(signalNode));
                NodeIterator savedSorted = sortedSignals;
                // Keeps only the inputs that maplogic$90 accepts relative to the current signal
                // node.
                NodeIterator matchedInputs = (new CurrentNodeListIterator(inputNodes.reset()
                        .cloneIterator(), true, new maplogic$90(), signalNode, this)).setStartNode(signalNode);
                int inputNode;
                while ((inputNode = matchedInputs.next()) != 0)
                {
                    // An input gets full rows only when at least one output passes the maplogic$91
                    // filter for it. Otherwise control falls through to the single fallback row
                    // that ends in "I".
                    if ((new CurrentNodeListIterator(outputNodes.reset().cloneIterator(), true,
                            new maplogic$91(), inputNode, this)).setStartNode(inputNode).next() != 0)
                    {
                        NodeIterator savedInputs = matchedInputs;
                        NodeIterator matchedOutputs = (new CurrentNodeListIterator(outputNodes
                                .reset().cloneIterator(), true, new maplogic$92(), inputNode, this))
                                .setStartNode(inputNode);
                        Object unusedOutput1 = null;
                        Object unusedOutput2 = null;
                        Object unusedOutput3 = null;
                        Object unusedOutput4 = null;
                        Object unusedOutput5 = null;
                        int outputNode;
                        while ((outputNode = matchedOutputs.next()) != 0)
                        {
                            NodeIterator outputName;
                            // Slots 2 and 3 are overwritten for each output; nothing reads them
                            // after this loop.
                            addVariable(2,
                                    outputName = dom.getTypedAxisIterator(2, 25).setStartNode(outputNode));
                            NodeIterator outputPin;
                            addVariable(3,
                                    outputPin = dom.getTypedAxisIterator(2, 44)
                                            .setStartNode(outputNode));
                            NodeIterator outputExtra = dom.getTypedAxisIterator(2, 49)
                                    .setStartNode(outputNode);
                            NodeIterator outputOptional = dom.getTypedAxisIterator(2, 50)
                                    .setStartNode(outputNode);
                            NodeIterator outputSignal = dom.getTypedAxisIterator(2, 42)
                                    .setStartNode(outputNode);
                            NodeIterator savedOutputs = matchedOutputs;
                            NodeIterator sources = (new CurrentNodeListIterator(sourceNodes
                                    .reset().cloneIterator(), true, new maplogic$93(), outputNode, this))
                                    .setStartNode(outputNode);
                            Object unusedSource1 = null;
                            Object unusedSource2 = null;
                            int sourceNode;
                            while ((sourceNode = sources.next()) != 0)
                            {
                                NodeIterator sourceName = dom.getTypedAxisIterator(2, 25)
                                        .setStartNode(sourceNode);
                                NodeIterator fbName = (new StepIterator(dom
                                        .getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2,
                                        25))).setStartNode(sourceNode);
                                // rowOut holds the handler that opened the row, so the closing tr
                                // goes to that same handler even though out is reassigned inside
                                // the row.
                                TransletOutputHandler rowOut = out;
                                rowOut.startElement("tr");
                                out.startElement("td");
                                out.attribute("width", "60%");
                                pushParamFrame();
                                addParameter("sigArray", sigArray.reset().cloneIterator(),
                                        false);
                                addParameter("signal", signalName.reset().cloneIterator(), false);
                                // The signal cell is rendered with sources as the iterator and
                                // sourceNode as the context node.
                                PrintSignal(dom, sources, out, sourceNode);
                                popParamFrame();
                                out.endElement("td");
                                TransletOutputHandler fbCellOut = out;
                                fbCellOut.startElement("td");
                                out.attribute("align", "center");
                                TransletOutputHandler fbLinkOut = out;
                                fbLinkOut.startElement("a");
                                // super.stringValueHandler is one shared buffer that builds every
                                // attribute value in this row. Keep each build-then-getValue
                                // sequence together, and do not start another value before the
                                // previous one has been read.
                                StringValueHandler fbHref = super.stringValueHandler;
                                TransletOutputHandler fbHrefOut = fbHref;
                                fbHrefOut.characters("javascript:showFB('");
                                int fbHrefNode = fbName.reset().cloneIterator().next();
                                characters(fbHrefNode != 0 ? dom.getNodeValue(fbHrefNode) : "", fbHrefOut);
                                fbHrefOut.characters("')");
                                out.attribute("href", fbHref.getValue());
                                TransletOutputHandler fbAttrOut = out;
                                StringValueHandler fbOver = super.stringValueHandler;
                                TransletOutputHandler fbOverOut = fbOver;
                                fbOverOut.characters("window.status='");
                                characters(showFBStr.getStringValue(), fbOverOut);
                                fbOverOut.characters("'; return true;");
                                fbAttrOut.attribute("onmouseover", fbOver
                                        .getValue());
                                TransletOutputHandler fbLinkAttrOut = fbAttrOut;
                                StringValueHandler fbOut = super.stringValueHandler;
                                ((TransletOutputHandler) fbOut).characters("window.status=''");
                                fbLinkAttrOut.attribute("onmouseout", fbOut
                                        .getValue());
                                // The link text goes to the same handler that holds the open a
                                // element, which is closed right after.
                                out = fbLinkAttrOut;
                                int fbTextNode = fbName.reset().cloneIterator().next();
                                characters(fbTextNode != 0 ? dom.getNodeValue(fbTextNode) : "", out);
                                fbLinkOut.endElement("a");
                                fbCellOut.endElement("td");
                                TransletOutputHandler mcCellOut = out;
                                mcCellOut.startElement("td");
                                out.attribute("align", "center");
                                // The device value is read again from a fresh clone for each row,
                                // so the xmlDevice iterator never runs dry.
                                int devNode = xmlDevice.reset().cloneIterator().next();
                                // When the device value contains "95", the source name is written
                                // as plain text with no link, whatever appletOn holds.
                                if ((devNode != 0 ? dom.getNodeValue(devNode) : "").indexOf("95") >= 0)
                                {
                                    int sourceNameNode = sourceName.reset().cloneIterator().next();
                                    // Writes the part of the name after the first "_": "MC_12"
                                    // gives "12", and a name without "_" gives an empty cell.
                                    characters(BasisLibrary.substring_afterF(
                                            sourceNameNode != 0 ? dom.getNodeValue(sourceNameNode) : "", "_"), out);
                                }
                                else if (BasisLibrary.compare(appletOn, new Integer(1), 0, sourceNode, dom))
                                {
                                    TransletOutputHandler mcLinkOut = out;
                                    mcLinkOut.startElement("a");
                                    StringValueHandler mcHref = super.stringValueHandler;
                                    TransletOutputHandler mcHrefOut = mcHref;
                                    mcHrefOut.characters("javascript:showMC('");
                                    int mcHrefNode = sourceName.reset().cloneIterator().next();
                                    characters(mcHrefNode != 0 ? dom.getNodeValue(mcHrefNode) : "",
                                            mcHrefOut);
                                    mcHrefOut.characters("')");
                                    out.attribute("href", mcHref.getValue());
                                    TransletOutputHandler mcAttrOut = out;
                                    StringValueHandler mcOver = super.stringValueHandler;
                                    TransletOutputHandler mcOverOut = mcOver;
                                    mcOverOut.characters("window.status='");
                                    characters(showMCStr.getStringValue(), mcOverOut);
                                    mcOverOut.characters("'; return true;");
                                    mcAttrOut.attribute("onmouseover",
                                            mcOver.getValue());
                                    TransletOutputHandler mcLinkAttrOut = mcAttrOut;
                                    StringValueHandler mcOut = super.stringValueHandler;
                                    ((TransletOutputHandler) mcOut).characters("window.status=''");
                                    mcLinkAttrOut.attribute("onmouseout",
                                            mcOut.getValue());
                                    out = mcLinkAttrOut;
                                    int mcTextNode = sourceName.reset().cloneIterator().next();
                                    characters(BasisLibrary.substring_afterF(
                                            mcTextNode != 0 ? dom.getNodeValue(mcTextNode) : "",
                                            "_"), out);
                                    mcLinkOut.endElement("a");
                                }
                                else
                                {
                                    int sourceNameNode = sourceName.reset().cloneIterator().next();
                                    characters(BasisLibrary.substring_afterF(
                                            sourceNameNode != 0 ? dom.getNodeValue(sourceNameNode) : "", "_"), out);
                                }
                                mcCellOut.endElement("td");
                                int xbrDevNode = xmlDevice.reset().cloneIterator().next();
                                // The doc column is written only when the device value contains
                                // xbrPreStr or acr2PreStr. break skips the whole cell, so rows for
                                // other devices have one column fewer.
                                xbrColumn:
                                {
                                    if ((xbrDevNode != 0 ? dom.getNodeValue(xbrDevNode) : "")
                                            .indexOf(xbrPreStr.getStringValue()) < 0)
                                    {
                                        int acrDevNode = xmlDevice.reset().cloneIterator().next();
                                        if ((acrDevNode != 0 ? dom.getNodeValue(acrDevNode) : "")
                                                .indexOf(acr2PreStr.getStringValue()) < 0)
                                        {
                                            break xbrColumn;
                                        }
                                    }
                                    TransletOutputHandler docCellOut = out;
                                    docCellOut.startElement("td");
                                    out.attribute("align", "center");
                                    // This branch runs only when the output has the attribute read
                                    // into outputPin. The values from every matching loaded entry
                                    // are gathered into a temporary tree and written as one joined
                                    // string.
                                    if (outputPin.reset().cloneIterator().next() != 0)
                                    {
                                        TransletOutputHandler docSavedOut = out;
                                        DOMImpl docDom = new DOMImpl(64);
                                        TransletOutputHandler docBuilder = docDom
                                                .getOutputDomBuilder();
                                        docBuilder.startDocument();
                                        int savedNode = sourceNode;
                                        NodeIterator savedSources = sources;
                                        // Filters docEntries, which already carry the device key,
                                        // down to the entries that maplogic$94 accepts for this
                                        // source.
                                        NodeIterator docMatches = (new CurrentNodeListIterator(
                                                docEntries.reset().cloneIterator(), true,
                                                new maplogic$94(), sourceNode, this)).setStartNode(sourceNode);
                                        int docNode;
                                        while ((docNode = docMatches.next()) != 0)
                                        {
                                            int docValueNode = (new StepIterator(dom.getTypedAxisIterator(10,
                                                    21), dom.getTypedAxisIterator(2, 46)))
                                                    .setStartNode(docNode).next();
                                            characters(docValueNode != 0 ? dom.getNodeValue(docValueNode) : "",
                                                    docBuilder);
                                        }
                                        // Restores sourceNode and sources after the inner loop, so
                                        // the cells that follow still work on the current source.
                                        sources = savedSources;
                                        sourceNode = savedNode;
                                        docBuilder.endDocument();
                                        String docNoNames[] = new String[0];
                                        DOM docAdapter = new DOMAdapter(docDom, docNoNames, docNoNames);
                                        out = docSavedOut;
                                        DOM docValue = docAdapter;
                                        if (1 != 0)
                                            characters(docValue.getStringValue(), out);
                                        else
                                            out.characters("\240");
                                    }
                                    else
                                    {
                                        // A non-breaking space keeps the empty cell visible in the
                                        // HTML table.
                                        out.characters("\240");
                                    }
                                    docCellOut.endElement("td");
                                }
                                TransletOutputHandler pinCellOut = out;
                                pinCellOut.startElement("td");
                                out.attribute("align", "center");
                                // Same appletOn test as the source-name column: a showPin link
                                // when it holds, plain pin text otherwise.
                                if (BasisLibrary.compare(appletOn, new Integer(1), 0, sourceNode, dom))
                                {
                                    TransletOutputHandler pinLinkOut = out;
                                    pinLinkOut.startElement("a");
                                    StringValueHandler pinHref = super.stringValueHandler;
                                    TransletOutputHandler pinHrefOut = pinHref;
                                    pinHrefOut.characters("javascript:showPin('");
                                    int pinNode = outputPin.reset().cloneIterator().next();
                                    characters(pinNode != 0 ? dom.getNodeValue(pinNode) : "",
                                            pinHrefOut);
                                    pinHrefOut.characters("')");
                                    out.attribute("href", pinHref.getValue());
                                    TransletOutputHandler pinAttrOut = out;
                                    StringValueHandler pinOver = super.stringValueHandler;
                                    TransletOutputHandler pinOverOut = pinOver;
                                    pinOverOut.characters("window.status='");
                                    characters(showPinStr.getStringValue(), pinOverOut);
                                    pinOverOut.characters("'; return true;");
                                    pinAttrOut.attribute("onmouseover",
                                            pinOver.getValue());
                                    TransletOutputHandler pinLinkAttrOut = pinAttrOut;
                                    StringValueHandler pinOut = super.stringValueHandler;
                                    ((TransletOutputHandler) pinOut).characters("window.status=''");
                                    pinLinkAttrOut.attribute("onmouseout",
                                            pinOut.getValue());
                                    out = pinLinkAttrOut;
                                    int pinTextNode = outputPin.reset().cloneIterator().next();
                                    characters(pinTextNode != 0 ? dom.getNodeValue(pinTextNode) : "", out);
                                    pinLinkOut.endElement("a");
                                }
                                else
                                {
                                    int pinNode = outputPin.reset().cloneIterator().next();
                                    characters(pinNode != 0 ? dom.getNodeValue(pinNode) : "", out);
                                }
                                pinCellOut.endElement("td");
                                TransletOutputHandler entryCellOut = out;
                                entryCellOut.startElement("td");
                                out.attribute("align", "center");
                                // Saves the loop state around the maplogic$95 walk over
                                // docEntries. The restored node is then the context node for the
                                // second PrintSignal call.
                                int savedNode = sourceNode;
                                NodeIterator savedSources = sources;
                                // Unlike the doc column, this cell is always written, and the
                                // values of all matching entries are written one after another
                                // with no separator.
                                NodeIterator entryMatches = (new CurrentNodeListIterator(
                                        docEntries.reset().cloneIterator(), true,
                                        new maplogic$95(), sourceNode, this)).setStartNode(sourceNode);
                                int entryNode;
                                while ((entryNode = entryMatches.next()) != 0)
                                {
                                    int entryValueNode = (new StepIterator(dom.getTypedAxisIterator(10, 21),
                                            dom.getTypedAxisIterator(2, 47))).setStartNode(entryNode)
                                            .next();
                                    characters(entryValueNode != 0 ? dom.getNodeValue(entryValueNode) : "", out);
                                }
                                sources = savedSources;
                                int restoredNode = savedNode;
                                entryCellOut.endElement("td");
                                out.startElement("td");
                                out.attribute("align", "center");
                                // A fresh parameter frame keeps sigArray and signal from leaking
                                // into later calls. Here signal is the output's own signal
                                // attribute, not the outer signal name.
                                pushParamFrame();
                                addParameter("sigArray", sigArray.reset().cloneIterator(),
                                        false);
                                addParameter("signal", outputSignal.reset().cloneIterator(), false);
                                PrintSignal(dom, sources, out, restoredNode);
                                popParamFrame();
                                out.endElement("td");
                                int xbrDevNode2 = xmlDevice.reset().cloneIterator().next();
                                // Uses the same device test as the doc column, so the doc column
                                // and these two extra columns appear or disappear together.
                                extraColumns:
                                {
                                    if ((xbrDevNode2 != 0 ? dom.getNodeValue(xbrDevNode2) : "")
                                            .indexOf(xbrPreStr.getStringValue()) < 0)
                                    {
                                        int acrDevNode2 = xmlDevice.reset().cloneIterator().next();
                                        if ((acrDevNode2 != 0 ? dom.getNodeValue(acrDevNode2) : "")
                                                .indexOf(acr2PreStr.getStringValue()) < 0)
                                        {
                                            break extraColumns;
                                        }
                                    }
                                    out.startElement("td");
                                    out.attribute("align", "center");
                                    int extraNode = outputExtra.reset().cloneIterator().next();
                                    characters(extraNode != 0 ? dom.getNodeValue(extraNode) : "", out);
                                    out.endElement("td");
                                    TransletOutputHandler optionalCellOut = out;
                                    optionalCellOut.startElement("td");
                                    out.attribute("align", "center");
                                    // The attribute is checked for existence first, so an output
                                    // without it gets a non-breaking space instead of an empty
                                    // cell.
                                    if (outputOptional.reset().cloneIterator().next() != 0)
                                    {
                                        int optionalNode = outputOptional.reset().cloneIterator().next();
                                        characters(optionalNode != 0 ? dom.getNodeValue(optionalNode) : "", out);
                                    }
                                    else
                                    {
                                        out.characters("\240");
                                    }
                                    optionalCellOut.endElement("td");
                                }
                                rowOut.endElement("tr");
                            }
                            // Restores the output iterator after the row loop, before moving to
                            // the next input.
                            matchedOutputs = savedOutputs;
                            int finishedOutput = outputNode;
                        }

                        matchedInputs = savedInputs;
                        int finishedInput = inputNode;
                        // Skips the fallback row, so each input yields either its output rows or
                        // the "I" row, never both.
                        continue;
                    }
                    // Fallback row: the signal cell, four non-breaking-space cells and a final "I"
                    // cell. This fills the same six columns as a full row when the two optional
                    // column groups are left out.
                    out.startElement("tr");
                    out.startElement("td");
                    out.attribute("width", "60%");
                    pushParamFrame();
                    addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                    addParameter("signal", signalName.reset().cloneIterator(), false);
                    // In the fallback row, the signal cell is rendered with the input iterator as
                    // the iterator and inputNode as the context node.
                    PrintSignal(dom, matchedInputs, out, inputNode);
                    popParamFrame();
                    out.endElement("td");
                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("\240");
                    out.endElement("td");
                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("\240");
                    out.endElement("td");
                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("\240");
                    out.endElement("td");
                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("\240");
                    out.endElement("td");
                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("I");
                    out.endElement("td");
                    out.endElement("tr");
                }
                sortedSignals = savedSorted;
                int finishedSignal = signalNode;
            }

            NodeIterator restoredIterator = iterator;
            int restoredContext = contextNode;
            handler.endElement("table");
            handler.endElement("span");
        }
        else
        {
            // Written instead of the table when no signal nodes exist.
            characters(noUnMapInputStr.getStringValue(), handler);
        }
        // Balances the pushVarFrame at the start on both branches.
        popVarFrame();
    }
}
