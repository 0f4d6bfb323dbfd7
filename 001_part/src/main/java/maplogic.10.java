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

/**
 * Translet that renders the map-logic page as an HTML table: one header row, then rows for each
 * mapped link of each signal name. The DOM fields hold localized label strings and device-family
 * prefixes, which are read with getStringValue().
 */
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

    /**
     * Writes the logic table for the signals under node. Opens a five-slot variable frame; slots 0
     * to 4 are the only indices passed to addVariable here, and the frame is popped only at the
     * end of the method.
     */
    public void PrintSignalLogicOrder(DOM dom, NodeIterator el, TransletOutputHandler out, int node)
    {
        // The matching popVarFrame is the last statement. An exception thrown in between leaves
        // this frame on the stack.
        pushVarFrame(5);

        // The third argument true makes these defaults. A caller's value set by addParameter
        // before the call takes precedence; otherwise both read as "".
        Object sortType = addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);

        // Base node set shared by every later path: duplicates are removed and the result is
        // anchored at the root. Each reuse calls reset() first because a StepIterator consumes its
        // source.
        NodeIterator meqn = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 7)).includeSelf(), node))).setStartNode(node);

        // Slot 0 must be filled before line 56 reads it back with getVariable(0).
        addVariable(0, dom.orderNodes(new StepIterator(meqn.reset(), new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))), node).setStartNode(node));

        NodeIterator xmlDev = dom.orderNodes(new StepIterator(meqn.reset(), new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))), node).setStartNode(node);
        NodeIterator pins = dom.orderNodes(new StepIterator(meqn.reset(), dom.getTypedAxisIterator(3, 16)), node).setStartNode(node);

        NodeIterator sigArray = dom.orderNodes(new StepIterator(meqn.reset(), dom.getTypedAxisIterator(3, 17)), node).setStartNode(node);

        // The node set is cloned before LoadDocument gets it, so the later meqn.reset() calls do
        // not disturb it. Relative references resolve against the current node's document URI.
        NodeIterator es = LoadDocument.document(dom.orderNodes(new StepIterator(meqn.reset(), dom.getTypedAxisIterator(3, 18)), node).setStartNode(node).reset().cloneIterator(), dom.getDocumentURI(node), "file:/build/xfndry7/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printMapLogic.xsl", this, _dom).setStartNode(node);

        NodeIterator dcPath = new StepIterator(new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7), dom.getTypedAxisIterator(3, 19)), dom.getTypedAxisIterator(3, 20)), dom.getTypedAxisIterator(3, 21));
        NodeIterator dcValue = dom.getTypedAxisIterator(3, 22);
        // First node of slot 0. The value 0 means the set is empty, and the filter below then
        // compares against "".
        int temp = ((NodeIterator)getVariable(0)).reset().cloneIterator().next();
        // Keeps dcValue nodes whose value equals that first node's value. With an empty slot 0,
        // only nodes with an empty value pass.
        NodeIterator dcCond = dom.getNodeValueIterator(dcValue, 0, (temp != 0 ? dom.getNodeValue(temp) : ""), true);

        // Nodes found by dcPath in the loaded documents that pass dcCond. The per-pin loops
        // re-filter this set.
        NodeIterator dc = dom.orderNodes(new StepIterator(es.reset(), new StepIterator(dcPath, dcCond)), node).setStartNode(node);
        NodeIterator sigNames = dom.orderNodes(new StepIterator(meqn.reset(), new StepIterator(dom.getTypedAxisIterator(3, 23), dom.getTypedAxisIterator(3, 24))), node).setStartNode(node);

        // Write page context
        out.startElement("span");
        out.attribute("id", "maplog");
        out.attribute("class", "pgRef");

        // Write title
        out.startElement("h3");
        out.attribute("align", "center");

        characters(logStr.getStringValue(), out);

        out.endElement("h3");

        // Write table header
        out.startElement("table");
        out.attribute("width", "90%");
        out.attribute("border", "1");
        out.attribute("cellpadding", "0");
        out.attribute("cellspacing", "0");

        // Write table column header
        pushParamFrame();

        // Write param type
        DOMImpl root = new DOMImpl(64);

        TransletOutputHandler ohd = root.getOutputDomBuilder();

        ohd.startDocument();
        ohd.characters("0");
        ohd.endDocument();

        String[] attributes = new String[0];
        DOMAdapter paramDom = new DOMAdapter(root, attributes, attributes);

        // false means this value is set for the callee, not a default. It lives only inside the
        // push/popParamFrame pair around PrintLogicHeader.
        addParameter("type", paramDom, false);

        // Write param xmlDev
        addParameter("xmlDev", xmlDev.reset().cloneIterator(), false);

        PrintLogicHeader(dom, el, out, node);

        popParamFrame();

        // print rows
        NodeIterator sortedNames = new SortingIterator(sigNames.reset(), new NodeSortRecordFactory(dom, "maplogic$63", this, new String[]{BasisLibrary.stringF(sortType, node, dom)}, new String[]{"text"})).cloneIterator();

        int txtValue;

        // next() returns 0 when the set is exhausted, which ends the loop. The -1 is never read.
        for (int name = -1; (name = sortedNames.next()) != 0;)
        {
            NodeIterator fb = dom.getTypedAxisIterator(2, 26).setStartNode(name);

            // Write param signal
            root = new DOMImpl(64);

            ohd = root.getOutputDomBuilder();

            ohd.startDocument();

            pushParamFrame();

            addParameter("signal", dom.getTypedAxisIterator(2, 25).setStartNode(name), false);

            GetRawSignal(dom, sortedNames, ohd, name);

            popParamFrame();

            ohd.endDocument();

            attributes = new String[0];
            DOM rawSignal = new DOMAdapter(root, attributes, attributes);

            // Slot 1 is overwritten for each name, so it always holds the current name's raw
            // signal.
            addVariable(1, rawSignal);

            // Write logic
            root = new DOMImpl(64);

            ohd = root.getOutputDomBuilder();

            ohd.startDocument();

            // The count has seven terms, added as integers before being written as text. Which
            // filters apply to the last five terms depends on whether the first xmlDev value
            // contains the xc95 or xa95 prefix. The device string is read again on each test; it
            // is not cached.
            if (((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xc95PreStr.getStringValue()) >= 0) || ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xa95PreStr.getStringValue()) >= 0))
                characters(Integer.toString(BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 27), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$64(), name, this)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 30), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$65(), name, this)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 31), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$66(), name, this)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 32), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$67(), name, this)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 33), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$68(), name, this)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 34), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$69(), name, this)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 35), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$70(), name, this)).setStartNode(name))), ohd);
            else
                characters(Integer.toString(BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 27), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$71(), name, this)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 30), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$72(), name, this)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 31), dom.getTypedAxisIterator(3, 29)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 32), dom.getTypedAxisIterator(3, 29)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 33), dom.getTypedAxisIterator(3, 29)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 34), dom.getTypedAxisIterator(3, 29)).setStartNode(name)) + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 35), dom.getTypedAxisIterator(3, 29)).setStartNode(name))), ohd);

            ohd.endDocument();

            attributes = new String[0];
            // logic holds the count as a tree, and its text fills column 1 of every row written
            // for this name.
            DOM logic = new DOMAdapter(root, attributes, attributes);

            // Read xref
            NodeIterator xref = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 25)).setStartNode(name);
            // Read eqn
            NodeIterator eqn = dom.getTypedAxisIterator(2, 36).setStartNode(name);
            // Read mapped signals
            NodeIterator olnks = new StepIterator(dom.getTypedAxisIterator(10, 23), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 38), new maplogic$73(), name, this)).setStartNode(name);

            for (int olnk = -1; (olnk = olnks.next()) != 0;)
            {
                NodeIterator mappedSignal = dom.getTypedAxisIterator(2, 37).setStartNode(olnk);
                // Slot 4 is overwritten for each olnk.
                addVariable(4, mappedSignal);

                // A link is skipped, and no row is written, when its mapped signal is equal (op 0)
                // to the raw signal and the link also has attribute 11. If either part fails, the
                // row is written.
                if (BasisLibrary.compare(mappedSignal.reset().cloneIterator(), rawSignal.getStringValue(), 0, olnk, dom) && dom.getTypedAxisIterator(2, 11).setStartNode(olnk).next() != 0)
                    continue;

                out.startElement("tr");
                out.startElement("td");
                // write column 0
                root = new DOMImpl(64);

                ohd = root.getOutputDomBuilder();

                ohd.startDocument();

                pushParamFrame();

                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                addParameter("signal", rawSignal, false);

                PrintSignal(dom, olnks, ohd, olnk);

                popParamFrame();

                ohd.endDocument();

                attributes = new String[0];
                DOM signal = new DOMAdapter(root, attributes, attributes);

                out.attribute("width", "28%");
                out.startElement("a");

                // All StringValueHandler locals refer to the one shared stringValueHandler. Each
                // attribute's text is read with getValue() right after it is built and before the
                // next one starts, so the values are not mixed.
                StringValueHandler savedHandler1 = stringValueHandler;
                TransletOutputHandler out1 = savedHandler1;

                out1.characters("javascript:showEqn('");
                characters(rawSignal.getStringValue(), out1);
                out1.characters("')");

                out.attribute("href", savedHandler1.getValue());

                StringValueHandler savedHandler2 = stringValueHandler;
                TransletOutputHandler out2 = savedHandler2;

                out2.characters("window.status='");
                characters(showEqnStr.getStringValue(), out2);
                out2.characters("'; return true;");

                out.attribute("onmouseover", savedHandler2.getValue());

                StringValueHandler savedHandler3 = stringValueHandler;
                TransletOutputHandler out3 = savedHandler3;

                out3.characters("window.status=''");
                out.attribute("onmouseout", savedHandler3.getValue());

                // A ".FBK" suffix is cut from the displayed name. For example, "A12.FBK" shows as
                // "A12". The href still uses the raw signal.
                if (signal.getStringValue().indexOf(".FBK") >= 0)
                    characters(BasisLibrary.substring_beforeF(signal.getStringValue(), ".FBK"), out);
                else
                    characters(signal.getStringValue(), out);

                out.endElement("a");

                out.endElement("td");
                out.startElement("td");
                out.attribute("align", "center");

                // write column 1
                characters(logic.getStringValue(), out);
                out.endElement("td");
                out.startElement("td");
                out.attribute("align", "center");

                // write column 2
                txtValue = dom.getTypedAxisIterator(2, 39).setStartNode(olnk).next();
                characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                out.endElement("td");
                out.startElement("td");
                out.attribute("align", "center");

                // print fbk signal
                out.startElement("a");

                StringValueHandler savedHandler4 = stringValueHandler;
                TransletOutputHandler out4 = savedHandler4;

                out4.characters("javascript:showFB('");

                txtValue = xref.reset().cloneIterator().next();

                characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out4);
                out4.characters("')");

                out.attribute("href", savedHandler4.getValue());

                StringValueHandler savedHandler5 = stringValueHandler;
                TransletOutputHandler out5 = savedHandler5;

                out5.characters("window.status='");
                characters(showFBStr.getStringValue(), out5);
                out5.characters("'; return true;");

                out.attribute("onmouseover", savedHandler5.getValue());

                StringValueHandler savedHandler6 = stringValueHandler;
                TransletOutputHandler out6 = savedHandler6;

                out6.characters("window.status=''");
                out.attribute("onmouseout", savedHandler6.getValue());

                txtValue = xref.reset().cloneIterator().next();

                characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                out.endElement("a");

                // The star marks a link whose fb attribute exists and is equal to its xref value.
                // A missing fb never gets a star.
                if (fb.reset().cloneIterator().next() != 0 && BasisLibrary.compare(fb.reset().cloneIterator(), xref.reset().cloneIterator(), 0, olnk, dom))
                    out.characters("*");

                out.endElement("td");
                out.startElement("td");
                out.attribute("align", "center");

                // print macrocell signal
                if (BasisLibrary.compare(appletOn, new Integer(1), 0, olnk, dom))
                {
                    out.startElement("a");

                    StringValueHandler savedHandler7 = stringValueHandler;
                    TransletOutputHandler out7 = savedHandler7;

                    out7.characters("javascript:showMC('");

                    txtValue = dom.getTypedAxisIterator(2, 25).setStartNode(olnk).next();
                    characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out7);
                    out7.characters("')");

                    out.attribute("href", savedHandler7.getValue());

                    StringValueHandler savedHandler8 = stringValueHandler;
                    TransletOutputHandler out8 = savedHandler8;

                    out8.characters("window.status='");
                    characters(showMCStr.getStringValue(), out8);
                    out8.characters("'; return true;");

                    out.attribute("onmouseover", savedHandler8.getValue());

                    StringValueHandler savedHandler9 = stringValueHandler;
                    TransletOutputHandler out9 = savedHandler9;

                    out9.characters("window.status=''");
                    out.attribute("onmouseout", savedHandler9.getValue());

                    txtValue = dom.getTypedAxisIterator(2, 25).setStartNode(olnk).next();
                    // Only the part after the first "_" is shown. For example, "AB_12" shows "12".
                    // A name with no "_" shows as empty.
                    characters(BasisLibrary.substring_afterF((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), "_"), out);
                    out.endElement("a");
                }
                else
                {
                    txtValue = dom.getTypedAxisIterator(2, 25).setStartNode(olnk).next();
                    characters(BasisLibrary.substring_afterF((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), "_"), out);
                }

                out.endElement("td");

                // This column appears only for xc95 or xa95 devices. If the link lacks attribute
                // 40, the stdStr label stands in.
                if (((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xc95PreStr.getStringValue()) >= 0) || ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xa95PreStr.getStringValue()) >= 0))
                {
                    out.startElement("td");
                    out.attribute("align", "center");
                    if (dom.getTypedAxisIterator(2, 40).setStartNode(olnk).next() != 0)
                    {
                        txtValue = dom.getTypedAxisIterator(2, 40).setStartNode(olnk).next();
                        characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                    }
                    else
                        characters(stdStr.getStringValue(), out);
                    out.endElement("td");
                }

                // Links with attribute 41 get per-pin cells. Links without it get placeholder
                // cells in the else branch.
                if (dom.getTypedAxisIterator(2, 41).setStartNode(olnk).next() != 0)
                {
                    addVariable(2, dom.getTypedAxisIterator(2, 41).setStartNode(olnk));

                    // Every pin that passes this filter appends its own set of cells to the same
                    // row. A link matching two pins therefore produces a row with twice as many
                    // cells.
                    NodeIterator pinIter = new CurrentNodeListIterator(pins.reset().cloneIterator(), true, new maplogic$74(), olnk, this).setStartNode(olnk);

                    for (int pinNode = -1; (pinNode = pinIter.next()) != 0;)
                    {
                        // This cell is left out only when the device string contains both the xbr
                        // and the s prefixes.
                        if (!(((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xbrPreStr.getStringValue()) >= 0) && ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(sPreStr.getStringValue()) >= 0)))
                        {
                            out.startElement("td");
                            out.attribute("align", "center");

                            // An "I" value (equal, op 0) shows a blank cell. Otherwise the
                            // attribute 43 text is shown only when the value contains "O" and
                            // attribute 43 exists.
                            if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(pinNode), "I", 0, dom))
                                out.characters("\u00A0");
                            else
                            {
                                txtValue = dom.getTypedAxisIterator(2, 42).setStartNode(pinNode).next();
                                if ((txtValue != 0 ? dom.getNodeValue(txtValue) : "").indexOf("O") >= 0 && dom.getTypedAxisIterator(2, 43).setStartNode(pinNode).next() != 0)
                                {
                                    txtValue = dom.getTypedAxisIterator(2, 43).setStartNode(pinNode).next();
                                    characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                                }
                                else
                                    out.characters("\u00A0");
                            }

                            out.endElement("td");
                        }

                        if (((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xbrPreStr.getStringValue()) >= 0) || ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(acr2PreStr.getStringValue()) >= 0))
                        {
                            out.startElement("td");
                            out.attribute("align", "center");

                            if (dom.getTypedAxisIterator(2, 44).setStartNode(pinNode).next() != 0)
                            {
                                // Slot 3 holds this pin's attribute 44 before the dc filter is
                                // built. It is reassigned at line 460 for the pin-path cells even
                                // when this branch was not taken.
                                addVariable(3, dom.getTypedAxisIterator(2, 44).setStartNode(pinNode));

                                // collect fit pin text
                                root = new DOMImpl(64);

                                ohd = root.getOutputDomBuilder();

                                ohd.startDocument();

                                // The text of every matching fit path is joined into one string
                                // with no separator. For example, "A" and "B" give "AB".
                                NodeIterator fitPaths = new CurrentNodeListIterator(dc.reset().cloneIterator(), true, new maplogic$75(), pinNode, this).setStartNode(pinNode);

                                for (int fitPath = -1; (fitPath = fitPaths.next()) != 0;)
                                {
                                    txtValue = new StepIterator(dom.getTypedAxisIterator(10, 21), dom.getTypedAxisIterator(2, 46)).setStartNode(fitPath).next();
                                    characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), ohd);
                                }

                                ohd.endDocument();

                                attributes = new String[0];
                                DOM fitPin = new DOMAdapter(root, attributes, attributes);

                                if (1 != 0)
                                    characters(fitPin.getStringValue(), out);
                                else
                                    out.characters("\u00A0");
                            }
                            else
                                out.characters("\u00A0");

                            out.endElement("td");
                        }

                        out.startElement("td");
                        out.attribute("align", "center");

                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, pinNode, dom))
                        {
                            out.startElement("a");

                            StringValueHandler savedHandler10 = stringValueHandler;
                            TransletOutputHandler out10 = savedHandler10;

                            out10.characters("javascript:showPin('");
                            txtValue = dom.getTypedAxisIterator(2, 44).setStartNode(pinNode).next();
                            characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out10);
                            out10.characters("')");

                            out.attribute("href", savedHandler10.getValue());

                            StringValueHandler savedHandler11 = stringValueHandler;
                            TransletOutputHandler out11 = savedHandler11;

                            out11.characters("window.status='");
                            characters(showPinStr.getStringValue(), out11);
                            out11.characters("'; return true;");

                            out.attribute("onmouseover", savedHandler11.getValue());

                            StringValueHandler savedHandler12 = stringValueHandler;
                            TransletOutputHandler out12 = savedHandler12;

                            out12.characters("window.status=''");
                            out.attribute("onmouseout", savedHandler12.getValue());
                            txtValue = dom.getTypedAxisIterator(2, 44).setStartNode(pinNode).next();
                            characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                            out.endElement("a");
                        }
                        else
                        {
                            txtValue = dom.getTypedAxisIterator(2, 44).setStartNode(pinNode).next();
                            characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                        }

                        // The star needs fb to contain "PIN" and also contain the pin's attribute
                        // 44 text. When attribute 44 is missing, indexOf("") is 0, so any fb
                        // containing "PIN" gets the star.
                        if (fb.reset().cloneIterator().next() != 0 ? (fb.reset().cloneIterator().next() != 0 ? dom.getNodeValue(fb.reset().cloneIterator().next()) : "").indexOf("PIN") >= 0 : false)
                            if ((fb.reset().cloneIterator().next() != 0 ? dom.getNodeValue(fb.reset().cloneIterator().next()) : "").indexOf(dom.getTypedAxisIterator(2, 44).setStartNode(pinNode).next() != 0 ? dom.getNodeValue(dom.getTypedAxisIterator(2, 44).setStartNode(pinNode).next()) : "") >= 0)
                                out.characters("*");

                        out.endElement("td");

                        // print pin path signal
                        addVariable(3, dom.getTypedAxisIterator(2, 44).setStartNode(pinNode));

                        // Writes one cell per matching path. The number of cells in a row can
                        // differ from pin to pin.
                        NodeIterator bpaths = new CurrentNodeListIterator(dc.reset().cloneIterator(), true, new maplogic$76(), pinNode, this).setStartNode(pinNode);

                        for (int bpath = -1; (bpath = bpaths.next()) != 0;)
                        {
                            out.startElement("td");
                            out.attribute("align", "center");
                            txtValue = new StepIterator(dom.getTypedAxisIterator(10, 21), dom.getTypedAxisIterator(2, 47)).setStartNode(bpath).next();
                            characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                            out.endElement("td");
                        }

                        out.startElement("td");
                        out.attribute("align", "center");
                        // In order, the first of these applies: a link to the mapped equation,
                        // then the pin's attribute 42 signal, then a blank.
                        if (mappedSignal.reset().cloneIterator().next() != 0)
                        {
                            out.startElement("a");

                            StringValueHandler savedHandler13 = stringValueHandler;
                            TransletOutputHandler out13 = savedHandler13;

                            out13.characters("javascript:showEqn('");
                            txtValue = mappedSignal.reset().cloneIterator().next();
                            characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out13);
                            out13.characters("')");

                            out.attribute("href", savedHandler13.getValue());

                            StringValueHandler savedHandler14 = stringValueHandler;
                            TransletOutputHandler out14 = savedHandler14;

                            out14.characters("window.status='");
                            characters(showEqnStr.getStringValue(), out14);
                            out14.characters("'; return true;");

                            out.attribute("onmouseover", savedHandler14.getValue());

                            StringValueHandler savedHandler15 = stringValueHandler;
                            TransletOutputHandler out15 = savedHandler15;

                            out15.characters("window.status=''");
                            out.attribute("onmouseout", savedHandler15.getValue());

                            if (dom.orderNodes(new StepIterator(new CurrentNodeListIterator(sigNames.reset().cloneIterator(), true, new maplogic$77(), pinNode, this), new StepIterator(dom.getTypedAxisIterator(3, 31), dom.getTypedAxisIterator(3, 48))), pinNode).setStartNode(pinNode).next() != 0)
                                out.characters("IR");
                            else
                                out.characters("IR");

                            out.endElement("a");
                        }
                        else if (dom.getTypedAxisIterator(2, 42).setStartNode(pinNode).next() != 0)
                        {
                            pushParamFrame();

                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(pinNode), false);

                            // pinIter is passed as the iterator argument. The signal shown comes
                            // from the "signal" parameter pushed just above.
                            PrintSignal(dom, pinIter, out, pinNode);

                            popParamFrame();
                        }
                        else
                            out.characters("\u00A0");

                        out.endElement("td");

                        // This cell is written only when the device string contains both the xc95
                        // and the xv prefixes.
                        if (((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xc95PreStr.getStringValue()) >= 0) ? ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xvPreStr.getStringValue()) >= 0) : false)
                        {
                            out.startElement("td");
                            out.attribute("align", "center");

                            if (dom.getTypedAxisIterator(2, 49).setStartNode(pinNode).next() != 0)
                            {
                                txtValue = dom.getTypedAxisIterator(2, 49).setStartNode(pinNode).next();
                                characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                            }
                            else
                                out.characters("\u00A0");

                            out.endElement("td");
                        }

                        if (((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xbrPreStr.getStringValue()) >= 0) || ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(acr2PreStr.getStringValue()) >= 0))
                        {
                            out.startElement("td");
                            out.attribute("align", "center");

                            // In order, the first of these applies: the link's own eqn, then the
                            // eqn of the sigNames entries that pass the filter, then a blank.
                            if (eqn.reset().cloneIterator().next() != 0)
                            {
                                pushParamFrame();

                                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                addParameter("signal", eqn.reset().cloneIterator(), false);

                                PrintSignal(dom, pinIter, out, pinNode);

                                popParamFrame();
                            }
                            else if (mappedSignal.reset().cloneIterator().next() != 0)
                            {
                                // print eqn
                                NodeIterator eqnNames = new CurrentNodeListIterator(sigNames.reset().cloneIterator(), true, new maplogic$78(), pinNode, this).setStartNode(pinNode);

                                if (dom.orderNodes(new StepIterator(eqnNames.reset(), dom.getTypedAxisIterator(2, 36)), pinNode).setStartNode(pinNode).next() != 0)
                                {
                                    pushParamFrame();

                                    addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                    addParameter("signal", dom.orderNodes(new StepIterator(eqnNames.reset(), dom.getTypedAxisIterator(2, 36)), pinNode).setStartNode(pinNode), false);

                                    PrintSignal(dom, pinIter, out, pinNode);

                                    popParamFrame();
                                }
                                else
                                    out.characters("\u00A0");
                            }
                            else
                                out.characters("\u00A0");

                            out.endElement("td");
                            out.startElement("td");
                            out.attribute("align", "center");

                            // print special signal
                            if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(pinNode), rawSignal.getStringValue(), 0, pinNode, dom) ? BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(pinNode), "b_SPECSIG", 1, dom) : false)
                            {
                                txtValue = dom.getTypedAxisIterator(2, 49).setStartNode(pinNode).next();
                                characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), out);
                            }
                            else
                                out.characters("\u00A0");

                            out.endElement("td");
                            out.startElement("td");
                            out.attribute("align", "center");

                            // print export signal
                            if (dom.getTypedAxisIterator(2, 50).setStartNode(pinNode).next() != 0)
                            {
                                pushParamFrame();

                                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                addParameter("signal", dom.getTypedAxisIterator(2, 50).setStartNode(pinNode), false);

                                PrintSignal(dom, pinIter, out, pinNode);

                                popParamFrame();
                            }
                            else
                                out.characters("\u00A0");

                            out.endElement("td");
                        }

                        out.startElement("td");
                        // print vcc signal
                        NodeIterator vcc = dom.orderNodes(new StepIterator(new CurrentNodeListIterator(sigNames.reset().cloneIterator(), true, new maplogic$79(), pinNode, this), new StepIterator(dom.getTypedAxisIterator(3, 51), dom.getTypedAxisIterator(2, 28))), pinNode).setStartNode(pinNode);

                        out.attribute("align", "center");
                        if (BasisLibrary.compare(vcc.reset().cloneIterator(), "VCC", 0, dom))
                            characters(setStr.getStringValue(), out);
                        else if (BasisLibrary.compare(vcc.reset().cloneIterator(), "GND", 0, dom))
                            characters(resetStr.getStringValue(), out);
                        else
                            out.characters("\u00A0");

                        out.endElement("td");
                    }
                }
                else
                {
                    // write pin
                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("\u00A0");
                    out.endElement("td");
                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("\u00A0");
                    out.endElement("td");

                    if (((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xbrPreStr.getStringValue()) >= 0) || ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(acr2PreStr.getStringValue()) >= 0))
                    {
                        out.startElement("td");
                        out.attribute("align", "center");
                        out.characters("\u00A0");
                        out.endElement("td");
                    }

                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("(b)");
                    out.endElement("td");
                    out.startElement("td");
                    out.attribute("align", "center");
                    out.characters("(b)");
                    out.endElement("td");

                    if (((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xc95PreStr.getStringValue()) >= 0) ? ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xvPreStr.getStringValue()) >= 0) : false)
                    {
                        out.startElement("td");
                        out.attribute("align", "center");
                        out.characters("\u00A0");
                        out.endElement("td");
                    }

                    if (((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(xbrPreStr.getStringValue()) >= 0) || ((xmlDev.reset().cloneIterator().next() != 0 ? dom.getNodeValue(xmlDev.reset().cloneIterator().next()) : "").indexOf(acr2PreStr.getStringValue()) >= 0))
                    {
                        out.startElement("td");
                        out.attribute("align", "center");

                        if (eqn.reset().cloneIterator().next() != 0)
                        {
                            pushParamFrame();

                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", eqn.reset().cloneIterator(), false);

                            // Here the link itself, not a pin, is passed as the context node.
                            PrintSignal(dom, olnks, out, olnk);

                            popParamFrame();
                        }
                        else
                            out.characters("\u00A0");

                        out.endElement("td");
                        out.startElement("td");
                        out.attribute("align", "center");
                        out.characters("\u00A0");
                        out.endElement("td");
                        out.startElement("td");
                        out.attribute("align", "center");
                        out.characters("\u00A0");
                        out.endElement("td");
                    }

                    out.startElement("td");
                    // print vcc signal
                    NodeIterator vcc = dom.orderNodes(new StepIterator(new CurrentNodeListIterator(sigNames.reset().cloneIterator(), true, new maplogic$80(), olnk, this), new StepIterator(dom.getTypedAxisIterator(3, 51), dom.getTypedAxisIterator(2, 28))), olnk).setStartNode(olnk);

                    out.attribute("align", "center");
                    if (BasisLibrary.compare(vcc.reset().cloneIterator(), "VCC", 0, dom))
                        characters(setStr.getStringValue(), out);
                    else if (BasisLibrary.compare(vcc.reset().cloneIterator(), "GND", 0, dom))
                        characters(resetStr.getStringValue(), out);
                    else
                        out.characters("\u00A0");

                    out.endElement("td");
                }

                out.endElement("tr");
            }
        }

        // The table and span are closed only after every name has been processed. No rows are
        // written after this point.
        out.endElement("table");
        out.endElement("span");

        popVarFrame();
    }

    /**
     * Forwards to PrintUnMapSignalLogicOrder. This method's sortOrder is passed on as that
     * method's sortType, and appletOn is passed through. The sortType declared here is never
     * forwarded.
     */
    public void PrintUnMapLogic(DOM dom, NodeIterator eles, TransletOutputHandler out, int node)
    {
        Object sortOrder = addParameter("sortOrder", "", true);
        addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);

        // The forwarded values live only in this frame. popParamFrame discards them after the call
        // returns.
        pushParamFrame();

        addParameter("sortType", sortOrder, false);

        addParameter("appletOn", appletOn, false);

        PrintUnMapSignalLogicOrder(dom, eles, out, node);

        popParamFrame();
    }
}
