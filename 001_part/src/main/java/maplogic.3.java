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
 * Translet for the pin input listing. The DOM fields hold text that is read through getStringValue
 * each time it is needed.
 */
public class maplogic extends AbstractTranslet
{
    public DOM _dom;
    public DOM xbrPreStr ;
    public DOM acr2PreStr ;
    public DOM inStr ;
    public DOM showFBStr ;
    public DOM showMCStr ;
    public DOM showPinStr ;


    /* **************************************************************
        PrintPinInputOrder
    ************************************************************** */
    public void PrintPinInputOrder(DOM document, NodeIterator nodeItr, TransletOutputHandler handler, int node)
    {
        // Parameter initialization
        pushVarFrame(4) ;
        // A non-empty value from the caller takes precedence over the empty default. With the
        // empty default, the appletOn tests below never equal 1 and the sort keys are empty.
        Object sortType = addParameter("sortType", "", true) ;
        Object appletOn = addParameter("appletOn", "", true) ;

        // Every later path starts from rootItr. So each use calls reset() first, or it would
        // continue from where the previous consumer stopped.
        NodeIterator rootItr = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5),
                                                                                                            document.getTypedAxisIterator(3, 7)).includeSelf(),
                                                                                             node))).setStartNode(node) ;

        // Frame slots 0 to 3 are used: 0 here, and 1 to 3 per pin in the loop. pushVarFrame(4)
        // must cover the highest index.
        addVariable(0, document.orderNodes(new StepIterator(rootItr.reset(),
                                                            new StepIterator(document.getTypedAxisIterator(3, 13),
                                                                             document.getTypedAxisIterator(2, 15))),
                                           node).setStartNode(node)) ;

        NodeIterator deviceItr = document.orderNodes(new StepIterator(rootItr.reset(),
                                                                      new StepIterator(document.getTypedAxisIterator(3, 13),
                                                                                       document.getTypedAxisIterator(2, 14))),
                                                     node).setStartNode(node) ;

        NodeIterator pinItr = document.orderNodes(new StepIterator(rootItr.reset(),
                                                                   new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new maplogic$2(), node, this)),
                                                  node).setStartNode(node) ;

        NodeIterator fbmcItr = document.orderNodes(new StepIterator(rootItr.reset(),
                                                                    new StepIterator(document.getTypedAxisIterator(3, 23),
                                                                                     document.getTypedAxisIterator(3, 38))),
                                                   node).setStartNode(node) ;

        NodeIterator unionItr1 = document.orderNodes(new StepIterator(rootItr.reset(), document.getTypedAxisIterator(3, 52)), node)
                                         .setStartNode(node) ;

        NodeIterator unionItr2 = document.orderNodes(new StepIterator(rootItr.reset(), document.getTypedAxisIterator(3, 53)), node)
                                         .setStartNode(node) ;

        NodeIterator sigArrayItr = document.orderNodes(new StepIterator(rootItr.reset(), document.getTypedAxisIterator(3, 17)), node)
                                           .setStartNode(node) ;

        // Process External Files
        NodeIterator externalDocItr = LoadDocument.document(document.orderNodes(new StepIterator(rootItr.reset(),
                                                                                                 document.getTypedAxisIterator(3, 18)),
                                                                                node).setStartNode(node).reset().cloneIterator(),
                                                            document.getDocumentURI(node),
                                                            "file:/build/xfndry7/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printMapPinInput.xsl",
                                                            this, _dom).setStartNode(node) ;

        // Entries of the external document whose key matches variable 0
        NodeIterator externalRootItr = externalDocItr.reset() ;
        StepIterator entryPathItr = new StepIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 7),
                                                                                       document.getTypedAxisIterator(3, 19)),
                                                                      document.getTypedAxisIterator(3, 20)),
                                                     document.getTypedAxisIterator(3, 21)) ;
        NodeIterator keyAttrItr = document.getTypedAxisIterator(3, 22) ;
        // Only the first node of variable 0 supplies the key. When there is none (0), entries are
        // matched against the empty string.
        int keyNode = ((NodeIterator)getVariable(0)).reset().cloneIterator().next() ;
        // Keeps only external entries whose key attribute equals that key value. Rows reuse it by
        // reset and clone.
        NodeIterator entryItr = document.orderNodes(new StepIterator(externalRootItr,
                                                                     new StepIterator(entryPathItr,
                                                                                      document.getNodeValueIterator(keyAttrItr, 0, keyNode != 0 ? document.getNodeValue(keyNode) : "", true))),
                                                    node).setStartNode(node) ;

        // Attributes must follow their startElement before any child content is written, so these
        // calls cannot be reordered.
        handler.startElement("span") ;
        handler.attribute("id", "mapin") ;
        handler.attribute("class", "pgRef") ;
        handler.startElement("h3") ;
        handler.attribute("align", "center") ;
        characters(inStr.getStringValue(), handler) ;
        handler.endElement("h3") ;
        handler.startElement("table") ;
        handler.attribute("width", "90%") ;
        handler.attribute("border", "1") ;
        handler.attribute("cellpadding", "0") ;
        handler.attribute("cellspacing", "0") ;

        // Process Parameters
        pushParamFrame() ;
        // A result tree whose string value is "0", passed as the "type" parameter.
        DOMImpl dom = new DOMImpl(64) ;
        TransletOutputHandler dom_handler = dom.getOutputDomBuilder() ;
        dom_handler.startDocument() ;
        dom_handler.characters("0") ;
        dom_handler.endDocument() ;

        String[]  xStrA = new String[0] ;
        DOM type_DOM = new DOMAdapter(dom, xStrA, xStrA) ;

        addParameter("type", type_DOM, false) ;

        // Cloned so PrintInputHeader walks its own copy and the shared deviceItr stays usable for
        // the loop.
        addParameter("xmlDev", deviceItr.reset().cloneIterator(), false) ;
        PrintInputHeader(document, nodeItr, handler, node) ;
        // Must pair with pushParamFrame above, or "type" and "xmlDev" stay visible to later calls.
        popParamFrame() ;

        // For Loop
        NodeIterator sortedItr = new SortingIterator(pinItr.reset(), new NodeSortRecordFactory(document, "maplogic$3", this, new String[] {
            BasisLibrary.stringF(sortType, node, document), BasisLibrary.stringF(sortType, node, document) }, new String[] {
            "number", "text" })).cloneIterator() ;

        int current ;
        while ((current = sortedItr.next()) != 0)
        {
            // These attribute iterators are built once per pin. Each read resets and clones them,
            // so they can be read any number of times per row.
            NodeIterator nameAttr = document.getTypedAxisIterator(2, 25).setStartNode(current) ;
            addVariable(2, nameAttr) ;

            NodeIterator pinAttr = document.getTypedAxisIterator(2, 44).setStartNode(current) ;
            addVariable(3, pinAttr) ;

            NodeIterator infoAttr = document.getTypedAxisIterator(2, 49).setStartNode(current) ;
            NodeIterator extraSignalAttr = document.getTypedAxisIterator(2, 50).setStartNode(current) ;
            NodeIterator outputSignalAttr = document.getTypedAxisIterator(2, 42).setStartNode(current) ;

            NodeIterator signalAttr = document.getTypedAxisIterator(2, 11).setStartNode(current) ;
            addVariable(1, signalAttr) ;

            // The two filtered lists are merged into one row sequence for the current pin. Each
            // resulting node produces one table row.
            NodeIterator rowItr = new UnionIterator(document)
                .addIterator(new CurrentNodeListIterator(unionItr1.reset().cloneIterator(), true, new maplogic$4(), current, this))
                .addIterator(new CurrentNodeListIterator(unionItr2.reset().cloneIterator(), true, new maplogic$5(), current, this))
                .setStartNode(current) ;

            int current2 ;
            while ((current2 = rowItr.next()) != 0)
            {
                handler.startElement("tr") ;
                handler.startElement("td") ;
                handler.attribute("width", "60%") ;

                // reset().cloneIterator().next() reads the first node without disturbing the
                // shared iterator. 0 means no node, and the value becomes "".
                int current7 = deviceItr.reset().cloneIterator().next() ;
                String deviceName = (current7 != 0) ? document.getNodeValue(current7) : "" ;
                current7 = signalAttr.reset().cloneIterator().next() ;
                String signalName = (current7 != 0) ? document.getNodeValue(current7) : "" ;
                // Default signals of these device families are not printed
                if ((deviceName.indexOf(xbrPreStr.getStringValue()) >= 0 || deviceName.indexOf(acr2PreStr.getStringValue()) >= 0) &&
                    (signalName.indexOf("__CDRST_DEFAULT_") >= 0 || signalName.indexOf("__DGE_DEFAULT_") >= 0))
                {
                    // A non-breaking space keeps the cell from being empty.
                    handler.characters("\u00a0") ;
                }
                else
                {
                    // Parameters pushed here are visible only to this PrintSignal call and are
                    // removed by the matching popParamFrame.
                    pushParamFrame() ;

                    addParameter("sigArray", sigArrayItr.reset().cloneIterator(), false) ;

                    addParameter("signal", signalAttr.reset().cloneIterator(), false) ;

                    PrintSignal(document, rowItr, handler, current2) ;

                    popParamFrame() ;
                }

                handler.endElement("td") ;

                // Checks for at least one match first. The else branch writes a different pair of
                // cells when there is none.
                if (new CurrentNodeListIterator(fbmcItr.reset().cloneIterator(), true, new maplogic$6(), current2, this).setStartNode(current2).next() != 0)
                {
                    NodeIterator fbmcRowItr = new CurrentNodeListIterator(fbmcItr.reset().cloneIterator(), true, new maplogic$7(), current2, this)
                                                  .setStartNode(current2) ;

                    int current3 ;
                    while ((current3 = fbmcRowItr.next()) != 0)
                    {
                        // Name of the parent function block
                        NodeIterator fbNameAttr = new StepIterator(document.getTypedAxisIterator(10, 23),
                                                                   document.getTypedAxisIterator(2, 25)).setStartNode(current3) ;

                        handler.startElement("td") ;
                        handler.attribute("align", "center") ;

                        handler.startElement("a") ;
                        // hrefValue, overValue and outValue are the same shared handler object.
                        // Each value must be read with getValue before the next one is built.
                        StringValueHandler hrefValue = super.stringValueHandler ;
                        hrefValue.characters("javascript:showFB('") ;
                        current7 = fbNameAttr.reset().cloneIterator().next() ;
                        characters((current7 != 0) ? document.getNodeValue(current7) : "", hrefValue) ;
                        hrefValue.characters("')") ;
                        handler.attribute("href", hrefValue.getValue()) ;

                        StringValueHandler overValue = super.stringValueHandler ;
                        overValue.characters("window.status='") ;
                        characters(showFBStr.getStringValue(), overValue) ;
                        overValue.characters("'; return true;") ;
                        handler.attribute("onmouseover", overValue.getValue()) ;

                        StringValueHandler outValue = super.stringValueHandler ;
                        outValue.characters("window.status=''") ;
                        handler.attribute("onmouseout", outValue.getValue()) ;

                        current7 = fbNameAttr.reset().cloneIterator().next() ;
                        characters((current7 != 0) ? document.getNodeValue(current7) : "", handler) ;
                        handler.endElement("a") ;

                        // A star is added only when the block has the attribute and its value
                        // equals the block name (operator 0 is equality).
                        if (document.getTypedAxisIterator(2, 26).setStartNode(current3).next() != 0 &&
                            BasisLibrary.compare(document.getTypedAxisIterator(2, 26).setStartNode(current3), fbNameAttr.reset().cloneIterator(), 0, current3, document))
                        {
                            handler.characters("*") ;
                        }

                        handler.endElement("td") ;

                        handler.startElement("td") ;
                        NodeIterator mcNameAttr = document.getTypedAxisIterator(2, 25).setStartNode(current3) ;
                        handler.attribute("align", "center") ;
                        current7 = deviceItr.reset().cloneIterator().next() ;
                        if (((current7 != 0) ? document.getNodeValue(current7) : "").indexOf("95") >= 0)
                        {
                            current7 = mcNameAttr.reset().cloneIterator().next() ;
                            // Keeps the text after the first "_", for example "A_B" gives "B".
                            // With no "_" the cell is empty.
                            characters(BasisLibrary.substring_afterF((current7 != 0) ? document.getNodeValue(current7) : "", "_"), handler) ;
                        }
                        else
                        {
                            current7 = mcNameAttr.reset().cloneIterator().next() ;
                            characters(BasisLibrary.substring_afterF((current7 != 0) ? document.getNodeValue(current7) : "", "_"), handler) ;
                        }
                        handler.endElement("td") ;
                    }
                }
                else
                {
                    current7 = nameAttr.reset().cloneIterator().next() ;
                    String pinName = (current7 != 0) ? document.getNodeValue(current7) : "" ;
                    // Either branch writes exactly two cells, so every row keeps the same column
                    // count.
                    if (pinName.indexOf("NOFB_NOMC") < 0 && pinName.indexOf("GLOBAL") < 0)
                    {
                        current7 = nameAttr.reset().cloneIterator().next() ;
                        // Text before the first "_", for example "F2_12_3" gives "F2". With no "_"
                        // it is "".
                        String fbName = BasisLibrary.substring_beforeF((current7 != 0) ? document.getNodeValue(current7) : "", "_") ;

                        current7 = nameAttr.reset().cloneIterator().next() ;
                        // Text between the first and second "_", for example "F2_12_3" gives "12".
                        // "F2_12" gives "", because no second "_" follows.
                        String mcName = BasisLibrary.substring_beforeF(BasisLibrary.substring_afterF((current7 != 0) ? document.getNodeValue(current7) : "", "_"), "_") ;

                        handler.startElement("td") ;
                        handler.attribute("align", "center") ;

                        handler.startElement("a") ;
                        StringValueHandler hrefValue = super.stringValueHandler ;
                        hrefValue.characters("javascript:showFB('") ;
                        characters(fbName, hrefValue) ;
                        hrefValue.characters("')") ;
                        handler.attribute("href", hrefValue.getValue()) ;

                        StringValueHandler overValue = super.stringValueHandler ;
                        overValue.characters("window.status='") ;
                        characters(showFBStr.getStringValue(), overValue) ;
                        overValue.characters("'; return true;") ;
                        handler.attribute("onmouseover", overValue.getValue()) ;

                        StringValueHandler outValue = super.stringValueHandler ;
                        outValue.characters("window.status=''") ;
                        handler.attribute("onmouseout", outValue.getValue()) ;

                        characters(fbName, handler) ;
                        handler.endElement("a") ;
                        handler.endElement("td") ;

                        handler.startElement("td") ;
                        handler.attribute("align", "center") ;

                        // appletOn == 1
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, current2, document))
                        {
                            handler.startElement("a") ;
                            StringValueHandler mcHrefValue = super.stringValueHandler ;
                            mcHrefValue.characters("javascript:showMC('") ;
                            characters(fbName, mcHrefValue) ;
                            // The link argument rebuilds the name as block and macrocell joined by
                            // "_", for example "F2_12".
                            mcHrefValue.characters("_") ;
                            characters(mcName, mcHrefValue) ;
                            mcHrefValue.characters("')") ;
                            handler.attribute("href", mcHrefValue.getValue()) ;

                            StringValueHandler mcOverValue = super.stringValueHandler ;
                            mcOverValue.characters("window.status='") ;
                            characters(showMCStr.getStringValue(), mcOverValue) ;
                            mcOverValue.characters("'; return true;") ;
                            handler.attribute("onmouseover", mcOverValue.getValue()) ;

                            StringValueHandler mcOutValue = super.stringValueHandler ;
                            mcOutValue.characters("window.status=''") ;
                            handler.attribute("onmouseout", mcOutValue.getValue()) ;

                            characters(mcName, handler) ;
                            handler.endElement("a") ;
                        }
                        else
                        {
                            characters(mcName, handler) ;
                        }

                        handler.endElement("td") ;
                    }
                    else
                    {
                        // Two blank cells stand in for the block and macrocell columns.
                        handler.startElement("td") ;
                        handler.attribute("align", "center") ;

                        handler.characters("\u00a0") ;

                        handler.endElement("td") ;

                        handler.startElement("td") ;
                        handler.attribute("align", "center") ;

                        handler.characters("\u00a0") ;

                        handler.endElement("td") ;
                    }
                }

                current7 = deviceItr.reset().cloneIterator().next() ;
                deviceName = (current7 != 0) ? document.getNodeValue(current7) : "" ;
                // This column appears only for matching devices. The device is the same for every
                // row, so all rows still have equal width.
                if (deviceName.indexOf(xbrPreStr.getStringValue()) >= 0 || deviceName.indexOf(acr2PreStr.getStringValue()) >= 0)
                {
                    handler.startElement("td") ;
                    handler.attribute("align", "center") ;
                    if (pinAttr.reset().cloneIterator().next() != 0)
                    {
                        // Collect the matching entries of the external document into a text tree
                        DOMImpl dom1 = new DOMImpl(64) ;
                        TransletOutputHandler dom_handler1 = dom1.getOutputDomBuilder() ;
                        dom_handler1.startDocument() ;
                        NodeIterator matchItr = new CurrentNodeListIterator(entryItr.reset().cloneIterator(), true, new maplogic$8(), current2, this)
                                                    .setStartNode(current2) ;
                        int current5 ;
                        while ((current5 = matchItr.next()) != 0)
                        {
                            int current8 = new StepIterator(document.getTypedAxisIterator(10, 21),
                                                            document.getTypedAxisIterator(2, 46)).setStartNode(current5).next() ;
                            characters((current8 != 0) ? document.getNodeValue(current8) : "", dom_handler1) ;
                        }
                        // endDocument must come before the tree is wrapped and read.
                        dom_handler1.endDocument() ;
                        String[]  xStrA1 = new String[0] ;
                        DOM disp_DOM = new DOMAdapter(dom1, xStrA1, xStrA1) ;

                        if (true)
                        {
                            characters(disp_DOM.getStringValue(), handler) ;
                        }
                        else
                        {
                            handler.characters("\u00a0") ;
                        }
                    }
                    else
                    {
                        // A pin without the attribute gets a blank cell, so the column is still
                        // present.
                        handler.characters("\u00a0") ;
                    }
                    handler.endElement("td") ;
                }

                handler.startElement("td") ;
                handler.attribute("align", "center") ;

                // appletOn == 1
                if (BasisLibrary.compare(appletOn, new Integer(1), 0, current2, document))
                {
                    handler.startElement("a") ;
                    StringValueHandler hrefValue = super.stringValueHandler ;
                    hrefValue.characters("javascript:showPin('") ;
                    current7 = pinAttr.reset().cloneIterator().next() ;
                    characters((current7 != 0) ? document.getNodeValue(current7) : "", hrefValue) ;
                    hrefValue.characters("')") ;
                    handler.attribute("href", hrefValue.getValue()) ;

                    StringValueHandler overValue = super.stringValueHandler ;
                    overValue.characters("window.status='") ;
                    characters(showPinStr.getStringValue(), overValue) ;
                    overValue.characters("'; return true;") ;
                    handler.attribute("onmouseover", overValue.getValue()) ;

                    StringValueHandler outValue = super.stringValueHandler ;
                    outValue.characters("window.status=''") ;
                    handler.attribute("onmouseout", outValue.getValue()) ;

                    current7 = pinAttr.reset().cloneIterator().next() ;
                    characters((current7 != 0) ? document.getNodeValue(current7) : "", handler) ;
                    handler.endElement("a") ;
                }
                else
                {
                    current7 = pinAttr.reset().cloneIterator().next() ;
                    characters((current7 != 0) ? document.getNodeValue(current7) : "", handler) ;
                }

                // Mark the pin when its type names this pin
                if (document.getTypedAxisIterator(2, 26).setStartNode(current2).next() != 0)
                {
                    current7 = document.getTypedAxisIterator(2, 26).setStartNode(current2).next() ;
                    if (((current7 != 0) ? document.getNodeValue(current7) : "").indexOf("PIN") >= 0)
                    {
                        current7 = document.getTypedAxisIterator(2, 26).setStartNode(current2).next() ;
                        String typeName = (current7 != 0) ? document.getNodeValue(current7) : "" ;
                        current7 = pinAttr.reset().cloneIterator().next() ;
                        // When the pin value is empty or missing, indexOf("") is 0. Any type
                        // containing "PIN" then earns a star.
                        if (typeName.indexOf((current7 != 0) ? document.getNodeValue(current7) : "") >= 0)
                        {
                            handler.characters("*") ;
                        }
                    }
                }
                handler.endElement("td") ;

                handler.startElement("td") ;
                handler.attribute("align", "center") ;
                // Every matching entry's value is written into this one cell, back to back with no
                // separator.
                NodeIterator matchItr = new CurrentNodeListIterator(entryItr.reset().cloneIterator(), true, new maplogic$9(), current2, this)
                                            .setStartNode(current2) ;
                int current4 ;
                while ((current4 = matchItr.next()) != 0)
                {
                    int current8 = new StepIterator(document.getTypedAxisIterator(10, 21),
                                                    document.getTypedAxisIterator(2, 47)).setStartNode(current4).next() ;
                    characters((current8 != 0) ? document.getNodeValue(current8) : "", handler) ;
                }
                handler.endElement("td") ;

                handler.startElement("td") ;
                handler.attribute("align", "center") ;

                pushParamFrame() ;

                addParameter("sigArray", sigArrayItr.reset().cloneIterator(), false) ;

                // Same signal printing as the first cell, but given the output signal attribute.
                addParameter("signal", outputSignalAttr.reset().cloneIterator(), false) ;

                PrintSignal(document, rowItr, handler, current2) ;

                popParamFrame() ;

                handler.endElement("td") ;

                current7 = deviceItr.reset().cloneIterator().next() ;
                deviceName = (current7 != 0) ? document.getNodeValue(current7) : "" ;
                // These two trailing columns follow the same device test as the earlier extra
                // column.
                if (deviceName.indexOf(xbrPreStr.getStringValue()) >= 0 || deviceName.indexOf(acr2PreStr.getStringValue()) >= 0)
                {
                    handler.startElement("td") ;
                    handler.attribute("align", "center") ;

                    current7 = infoAttr.reset().cloneIterator().next() ;
                    characters((current7 != 0) ? document.getNodeValue(current7) : "", handler) ;

                    handler.endElement("td") ;

                    handler.startElement("td") ;
                    handler.attribute("align", "center") ;

                    // PrintSignal runs only when the attribute exists. Otherwise the cell is
                    // blank.
                    if (extraSignalAttr.reset().cloneIterator().next() != 0)
                    {
                        pushParamFrame() ;

                        addParameter("sigArray", sigArrayItr.reset().cloneIterator(), false) ;

                        addParameter("signal", extraSignalAttr.reset().cloneIterator(), false) ;

                        PrintSignal(document, rowItr, handler, current2) ;

                        popParamFrame() ;
                    }
                    else
                    {
                        handler.characters("\u00a0") ;
                    }
                    handler.endElement("td") ;
                }

                handler.endElement("tr") ;
            }
        }

        handler.endElement("table") ;

        handler.endElement("span") ;

        // Pairs with pushVarFrame at the start. There is no early return, so it always runs.
        popVarFrame();
    }
}
