import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Translet that writes the Global Resources section as an HTML span holding a centred table. State
 * shared between steps passes through the AbstractTranslet variable and parameter frames.
 */
public class summary extends AbstractTranslet
{
    /**
     * Label text fields, read only through getStringValue(). A null field throws
     * NullPointerException at its first use, which may come after part of the section has already
     * been written.
     */
    public DOM xc95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM acr2PreStr;
    public DOM xpla3PreStr;
    public DOM glbresStr;
    public DOM nogckresStr;
    public DOM nogtsresStr;
    public DOM nogsrresStr;
    public DOM glbgckresStr;
    public DOM glbgtsresStr;
    public DOM uctStr;
    public DOM divbyStr;
    public DOM withStr;
    public DOM withoutStr;
    public DOM delayStr;
    public DOM reservedStr;

    
    /* print section 'Global Resources' */
    public void PrintGlobalResources(final DOM dom, final NodeIterator onOffNodes, final TransletOutputHandler handler, final int root)
        throws TransletException
    {
        // Opens three variable slots for this call. Slot 0 holds the sig-type nodes, slot 1 the
        // current signal name iterator, and slot 2 the current clock node's attribute iterator.
        // Any new addVariable index must stay below 3, and the popVarFrame at the end must stay
        // paired with this push.
        pushVarFrame(3);
        final Object chipData = addParameter("chipData", "", true);
        final NodeIterator chipNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 32)).includeSelf(), dom.getTypedAxisIterator(2, 34)), root))).setStartNode(root);
        final NodeIterator sigTypeNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 32)).includeSelf(), dom.getTypedAxisIterator(2, 33)), root))).setStartNode(root);
        addVariable(0, sigTypeNodes);
        final NodeIterator notelementSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 40)).includeSelf(), root))).setStartNode(root);
        // reset().cloneIterator() is used throughout so each consumer gets its own cursor starting
        // at the first node. Reading a shared iterator directly would advance it, and later uses
        // would start mid-list or see nothing.
        final NodeIterator nodesetNodeList = BasisLibrary.referenceToNodeSet(chipData).reset();
        final NodeIterator attributeNodes = new StepIterator(dom.getTypedAxisIterator(3, 22), dom.getTypedAxisIterator(3, 23));
        final NodeIterator architectureAttrNodes = dom.getTypedAxisIterator(3, 24);
        final NodeIterator sigTypeNodes2 = (NodeIterator)getVariable(0);
        final int node = sigTypeNodes2.reset().cloneIterator().next();
        // A node handle of 0 is taken as "no node" everywhere in this method. A missing node
        // therefore reads as the empty string instead of being passed to getNodeValue.
        final String string = (node != 0) ? dom.getNodeValue(node) : "";
        // valueNodes keeps only entries whose architecture value is tested against the first
        // sig-type value. When no sig-type node exists, that test is made against "".
        final NodeIterator attributeNodes2 = new StepIterator(nodesetNodeList, new StepIterator(attributeNodes, dom.getNodeValueIterator(architectureAttrNodes, 0, string, true)));
        final NodeIterator valueNodes = dom.orderNodes(attributeNodes2, root).setStartNode(root);
        final NodeIterator commentSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 39)).includeSelf(), root))).setStartNode(root);
        final NodeIterator gckSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new summary$0(), root, this)).includeSelf(), root))).setStartNode(root);
        final NodeIterator gtsSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new summary$1(), root, this)).includeSelf(), root))).setStartNode(root);
        // Keeps signals whose value passes the test against the literal "CDRST". These are used
        // only by the output enable rows.
        final NodeIterator allSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3, 16), dom.getTypedAxisIterator(2, 15)), 1, "CDRST", true)).includeSelf(), root))).setStartNode(root);
        final NodeIterator resignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new summary$2(), root, this)).includeSelf(), root))).setStartNode(root);
        final TransletOutputHandler handler2 = handler;
        handler2.startElement("span");
        handler.attribute("id", "glbres");
        handler.attribute("class", "pgRef");
        handler.startElement("h5");
        handler.attribute("align", "center");
        characters(glbresStr.getStringValue(), handler);
        handler.endElement("h5");
        final TransletOutputHandler handler3 = handler;
        handler3.startElement("table");
        handler.attribute("align", "center");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellspacing", "0");
        handler.attribute("cellpadding", "0");
        // countF is compared as a double, so any count above zero takes the detailed branch.
        // Otherwise fixed rows with a count of 0 are printed.
        if (BasisLibrary.countF(commentSignalNodes.reset().cloneIterator()) != 0.0) {
            // global clock rows
            final NodeIterator iter = commentSignalNodes.reset().cloneIterator();
            int node2;
            while ((node2 = iter.next()) != 0) {
                final NodeIterator commentOnNodes = dom.getTypedAxisIterator(2, 41).setStartNode(node2);
                final NodeIterator sigIterator = dom.getTypedAxisIterator(2, 19).setStartNode(node2);
                // Slot 1 is overwritten on each pass, so anything that reads it during PrintSignal
                // or the filters below sees only the current comment signal.
                addVariable(1, sigIterator);
                // render the signal into a temporary DOM
                final DOMImpl newdom = new DOMImpl(64);
                final TransletOutputHandler domBuilder = newdom.getOutputDomBuilder();
                // startDocument/endDocument must bracket PrintSignal. The parameter frame must be
                // popped before endDocument so sigArray and signal do not leak into later calls.
                domBuilder.startDocument();
                pushParamFrame();
                // Cloned iterators are passed so PrintSignal can consume them without moving
                // notelementSignalNodes or sigIterator.
                addParameter("sigArray", notelementSignalNodes.reset().cloneIterator(), false);
                addParameter("signal", sigIterator.reset().cloneIterator(), false);
                PrintSignal(dom, iter, domBuilder, node2);
                popParamFrame();
                domBuilder.endDocument();
                // The empty namespace arrays are enough because the adapter is only read for its
                // string value.
                final DOM result = new DOMAdapter(newdom, new String[0], new String[0]);
                final NodeIterator divbyNodes = dom.getTypedAxisIterator(2, 42).setStartNode(node2);
                final NodeIterator withoutNodes = dom.getTypedAxisIterator(2, 43).setStartNode(node2);
                final NodeIterator ckNodes = new CurrentNodeListIterator(gckSignalNodes.reset().cloneIterator(), true, new summary$3(), node2, this).setStartNode(node2);
                int node3;
                while ((node3 = ckNodes.next()) != 0) {
                    // Slot 2 is rebound for each clock node before the inner filter runs.
                    addVariable(2, dom.getTypedAxisIterator(2, 30).setStartNode(node3));
                    final NodeIterator outNodes = new CurrentNodeListIterator(valueNodes.reset().cloneIterator(), true, new summary$4(), node3, this).setStartNode(node3);
                    int outNode;
                    while ((outNode = outNodes.next()) != 0) {
                        final NodeIterator subNodes = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(outNode);
                        handler.startElement("tr");
                        // The chip value is re-read for every row. Both branches print the same
                        // label and substring; only the branch without the XPLA3 prefix may add
                        // the divide-by text.
                        final int node4 = chipNodes.reset().cloneIterator().next();
                        final String value = (node4 != 0) ? dom.getNodeValue(node4) : "";
                        if (value.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgckresStr.getStringValue(), handler);
                            handler.characters(" (");
                            final int node5 = subNodes.reset().cloneIterator().next();
                            // XPath substring from position 5 drops the first four characters, so
                            // "ABCD1234" prints "1234". A value of four characters or fewer, or a
                            // missing node, prints nothing.
                            characters(BasisLibrary.substringF((node5 != 0) ? dom.getNodeValue(node5) : "", 5), handler);
                            handler.characters(")");
                            handler.endElement("td");
                        }
                        else {
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgckresStr.getStringValue(), handler);
                            handler.characters(" (");
                            final int node6 = subNodes.reset().cloneIterator().next();
                            characters(BasisLibrary.substringF((node6 != 0) ? dom.getNodeValue(node6) : "", 5), handler);
                            handler.characters(")");
                            // This is a presence test only. The value is read again from a fresh
                            // clone on the following lines.
                            if (divbyNodes.reset().cloneIterator().next() != 0) {
                                handler.characters("\u00a0");
                                characters(divbyStr.getStringValue(), handler);
                                handler.characters("\u00a0");
                                final int node7 = divbyNodes.reset().cloneIterator().next();
                                characters((node7 != 0) ? dom.getNodeValue(node7) : "", handler);
                                // Newlines and indentation in these literals are written to the
                                // output as they stand.
                                handler.characters("\u00a0\n                      ");
                                if (withoutNodes.reset().cloneIterator().next() != 0) {
                                    characters(withStr.getStringValue(), handler);
                                }
                                else {
                                    characters(withoutStr.getStringValue(), handler);
                                }
                                handler.characters("\n                      \u00a0");
                                characters(delayStr.getStringValue(), handler);
                            }
                            handler.endElement("td");
                        }
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        // The presence test comes first, and the attribute is compared to "ON"
                        // only when it exists. A match prefixes the signal text with "/".
                        if (commentOnNodes.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(commentOnNodes.reset().cloneIterator(), "ON", 0, dom)) {
                            handler.characters("/");
                        }
                        characters(result.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
            }
            // XC95 parts other than XL and XV
            final int chipNode = chipNodes.reset().cloneIterator().next();
            final String value2 = (chipNode != 0) ? dom.getNodeValue(chipNode) : "";
            // Only XC95 chips whose value contains neither the XL nor the XV prefix get one row
            // per signal from the node list below. The chip value is re-read from a fresh clone at
            // each test.
            if (value2.indexOf(xc95PreStr.getStringValue()) >= 0) {
                final int chipNode2 = chipNodes.reset().cloneIterator().next();
                final String value3 = (chipNode2 != 0) ? dom.getNodeValue(chipNode2) : "";
                if (value3.indexOf(xlPreStr.getStringValue()) < 0) {
                    final int chipNode3 = chipNodes.reset().cloneIterator().next();
                    final String value5 = (chipNode3 != 0) ? dom.getNodeValue(chipNode3) : "";
                    if (value5.indexOf(xvPreStr.getStringValue()) < 0) {
                        final NodeIterator allusAlliSignalNodes2 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 44)).includeSelf(), root))).setStartNode(root);
                        int sigNode;
                        while ((sigNode = allusAlliSignalNodes2.next()) != 0) {
                            handler.startElement("tr");
                            int node8 = dom.getTypedAxisIterator(2, 15).setStartNode(sigNode).next();
                            final String value7 = (node8 != 0) ? dom.getNodeValue(node8) : "";
                            // Names containing GCK get the glbgckresStr label, and all others get
                            // glbgtsresStr. Both print the full name in parentheses.
                            if (value7.indexOf("GCK") >= 0) {
                                handler.startElement("td");
                                handler.attribute("width", "50%");
                                handler.characters("\u00a0");
                                characters(glbgckresStr.getStringValue(), handler);
                                handler.characters(" (");
                                node8 = dom.getTypedAxisIterator(2, 15).setStartNode(sigNode).next();
                                characters((node8 != 0) ? dom.getNodeValue(node8) : "", handler);
                                handler.characters(")");
                                handler.endElement("td");
                            }
                            else {
                                handler.startElement("td");
                                handler.attribute("width", "50%");
                                handler.characters("\u00a0");
                                characters(glbgtsresStr.getStringValue(), handler);
                                handler.characters(" (");
                                node8 = dom.getTypedAxisIterator(2, 15).setStartNode(sigNode).next();
                                characters((node8 != 0) ? dom.getNodeValue(node8) : "", handler);
                                handler.characters(")");
                                handler.endElement("td");
                            }
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            // There is no presence test here. An XPath comparison of an empty
                            // node-set with a string is false, so a missing attribute simply omits
                            // the "/".
                            if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 41).setStartNode(sigNode), "ON", 0, dom)) {
                                handler.characters("/");
                            }
                            node8 = dom.getTypedAxisIterator(2, 19).setStartNode(sigNode).next();
                            characters((node8 != 0) ? dom.getNodeValue(node8) : "", handler);
                            handler.endElement("td");
                            handler.endElement("tr");
                        }
                    }
                }
            }
            final int chipNode4 = chipNodes.reset().cloneIterator().next();
            final String value8 = (chipNode4 != 0) ? dom.getNodeValue(chipNode4) : "";
            // output enable rows for XBR and ACR2 parts
            reservedRows: {
                if (value8.indexOf(xbrPreStr.getStringValue()) < 0) {
                    final int chipNode5 = chipNodes.reset().cloneIterator().next();
                    final String value9 = (chipNode5 != 0) ? dom.getNodeValue(chipNode5) : "";
                    if (value9.indexOf(acr2PreStr.getStringValue()) < 0) {
                        break reservedRows;
                    }
                }
                final NodeIterator iter3 = commentSignalNodes.reset().cloneIterator();
                int node9;
                while ((node9 = iter3.next()) != 0) {
                    final NodeIterator sigIterator3 = dom.getTypedAxisIterator(2, 19).setStartNode(node9);
                    addVariable(1, sigIterator3);
                    final DOMImpl newdom2 = new DOMImpl(64);
                    final TransletOutputHandler domBuilder2 = newdom2.getOutputDomBuilder();
                    domBuilder2.startDocument();
                    pushParamFrame();
                    addParameter("sigArray", notelementSignalNodes.reset().cloneIterator(), false);
                    addParameter("signal", sigIterator3.reset().cloneIterator(), false);
                    PrintSignal(dom, iter3, domBuilder2, node9);
                    popParamFrame();
                    domBuilder2.endDocument();
                    final DOM result2 = new DOMAdapter(newdom2, new String[0], new String[0]);
                    final NodeIterator ckNodes2 = new CurrentNodeListIterator(allSignalNodes.reset().cloneIterator(), true, new summary$5(), node9, this).setStartNode(node9);
                    int ckNode;
                    while ((ckNode = ckNodes2.next()) != 0) {
                        addVariable(2, dom.getTypedAxisIterator(2, 30).setStartNode(ckNode));
                        final NodeIterator outNodes2 = new CurrentNodeListIterator(valueNodes.reset().cloneIterator(), true, new summary$6(), ckNode, this).setStartNode(ckNode);
                        int outNode;
                        while ((outNode = outNodes2.next()) != 0) {
                            final NodeIterator subNodes2 = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(outNode);
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgtsresStr.getStringValue(), handler);
                            handler.characters(" (");
                            int node8 = subNodes2.reset().cloneIterator().next();
                            characters(BasisLibrary.substringF((node8 != 0) ? dom.getNodeValue(node8) : "", 5), handler);
                            handler.characters(")");
                            node8 = sigIterator3.reset().cloneIterator().next();
                            final String value11 = (node8 != 0) ? dom.getNodeValue(node8) : "";
                            // A signal name containing _DEFAULT_ gets the reserved label in the
                            // left cell and an empty right cell. This test and the one for the
                            // right cell are exact opposites, so each row gets one or the other.
                            if (value11.indexOf("_DEFAULT_") >= 0) {
                                handler.characters("\u00a0");
                                characters(reservedStr.getStringValue(), handler);
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            node8 = sigIterator3.reset().cloneIterator().next();
                            final String value12 = (node8 != 0) ? dom.getNodeValue(node8) : "";
                            if (value12.indexOf("_DEFAULT_") < 0) {
                                characters(result2.getStringValue(), handler);
                            }
                            handler.endElement("td");
                            handler.endElement("tr");
                        }
                    }
                }
            }
            // Third pass over the same comment signals, now matched against gtsSignalNodes. It may
            // add one type-based GTS row per signal after its output rows.
            final NodeIterator iter4 = commentSignalNodes.reset().cloneIterator();
            int node10;
            while ((node10 = iter4.next()) != 0) {
                final NodeIterator commentOnNodes3 = dom.getTypedAxisIterator(2, 41).setStartNode(node10);
                final NodeIterator sigIterator4 = dom.getTypedAxisIterator(2, 19).setStartNode(node10);
                addVariable(1, sigIterator4);
                final DOMImpl newdom3 = new DOMImpl(64);
                final TransletOutputHandler domBuilder3 = newdom3.getOutputDomBuilder();
                domBuilder3.startDocument();
                pushParamFrame();
                addParameter("sigArray", notelementSignalNodes.reset().cloneIterator(), false);
                addParameter("signal", sigIterator4.reset().cloneIterator(), false);
                PrintSignal(dom, iter4, domBuilder3, node10);
                popParamFrame();
                domBuilder3.endDocument();
                final DOM result3 = new DOMAdapter(newdom3, new String[0], new String[0]);
                final NodeIterator ctNodes = new CurrentNodeListIterator(gtsSignalNodes.reset().cloneIterator(), true, new summary$7(), node10, this).setStartNode(node10);
                int node9;
                while ((node9 = ctNodes.next()) != 0) {
                    addVariable(2, dom.getTypedAxisIterator(2, 30).setStartNode(node9));
                    final NodeIterator outNodes3 = new CurrentNodeListIterator(valueNodes.reset().cloneIterator(), true, new summary$8(), node9, this).setStartNode(node9);
                    int outNode;
                    while ((outNode = outNodes3.next()) != 0) {
                        final NodeIterator subNodes3 = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(outNode);
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        characters(glbgtsresStr.getStringValue(), handler);
                        handler.characters(" (");
                        final int node8 = subNodes3.reset().cloneIterator().next();
                        characters(BasisLibrary.substringF((node8 != 0) ? dom.getNodeValue(node8) : "", 5), handler);
                        handler.characters(")");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        if (commentOnNodes3.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(commentOnNodes3.reset().cloneIterator(), "ON", 0, dom)) {
                            handler.characters("/");
                        }
                        characters(result3.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
                final int chipNode6 = chipNodes.reset().cloneIterator().next();
                if (((chipNode6 != 0) ? dom.getNodeValue(chipNode6) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                    final int chipNode7 = chipNodes.reset().cloneIterator().next();
                    if (((chipNode7 != 0) ? dom.getNodeValue(chipNode7) : "").indexOf(acr2PreStr.getStringValue()) < 0) {
                        // For chips other than XBR or ACR2 this skips only the extra GTS row. The
                        // per-output rows for this signal have already been written.
                        continue;
                    }
                }
                int typeNode = dom.getTypedAxisIterator(2, 30).setStartNode(node10).next();
                // Only signals whose type value contains GTS get this row. The full type value is
                // printed in parentheses, e.g. "GTS2" prints "(GTS2)".
                if (((typeNode != 0) ? dom.getNodeValue(typeNode) : "").indexOf("GTS") >= 0) {
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "50%");
                    handler.characters("\u00a0");
                    characters(glbgtsresStr.getStringValue(), handler);
                    handler.characters(" (");
                    typeNode = dom.getTypedAxisIterator(2, 30).setStartNode(node10).next();
                    characters((typeNode != 0) ? dom.getNodeValue(typeNode) : "", handler);
                    handler.characters(")");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width", "50%");
                    handler.characters("\u00a0");
                    characters(result3.getStringValue(), handler);
                    handler.endElement("td");
                    handler.endElement("tr");
                }
            }
            // Fourth pass, matched against resignalNodes. Rows have the same layout as the third
            // pass but without the extra GTS row.
            final NodeIterator iter5 = commentSignalNodes.reset().cloneIterator();
            int node11;
            while ((node11 = iter5.next()) != 0) {
                final NodeIterator commentOnNodes4 = dom.getTypedAxisIterator(2, 41).setStartNode(node11);
                final NodeIterator sigIterator5 = dom.getTypedAxisIterator(2, 19).setStartNode(node11);
                addVariable(1, sigIterator5);
                final DOMImpl newdom4 = new DOMImpl(64);
                final TransletOutputHandler domBuilder4 = newdom4.getOutputDomBuilder();
                domBuilder4.startDocument();
                pushParamFrame();
                addParameter("sigArray", notelementSignalNodes.reset().cloneIterator(), false);
                addParameter("signal", sigIterator5.reset().cloneIterator(), false);
                PrintSignal(dom, iter5, domBuilder4, node11);
                popParamFrame();
                domBuilder4.endDocument();
                final DOM result4 = new DOMAdapter(newdom4, new String[0], new String[0]);
                final NodeIterator rsNodes = new CurrentNodeListIterator(resignalNodes.reset().cloneIterator(), true, new summary$9(), node11, this).setStartNode(node11);
                int rsNode;
                while ((rsNode = rsNodes.next()) != 0) {
                    addVariable(2, dom.getTypedAxisIterator(2, 30).setStartNode(rsNode));
                    final NodeIterator outNodes4 = new CurrentNodeListIterator(valueNodes.reset().cloneIterator(), true, new summary$10(), rsNode, this).setStartNode(rsNode);
                    int outNode;
                    while ((outNode = outNodes4.next()) != 0) {
                        final NodeIterator subNodes4 = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(outNode);
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        characters(glbgtsresStr.getStringValue(), handler);
                        handler.characters(" (");
                        final int node8 = subNodes4.reset().cloneIterator().next();
                        characters(BasisLibrary.substringF((node8 != 0) ? dom.getNodeValue(node8) : "", 5), handler);
                        handler.characters(")");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        if (commentOnNodes4.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(commentOnNodes4.reset().cloneIterator(), "ON", 0, dom)) {
                            handler.characters("/");
                        }
                        characters(result4.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
            }
        }
        else {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(nogckresStr.getStringValue(), handler);
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width", "50%");
            // Each placeholder count cell is a non-breaking space followed by the digit 0.
            handler.characters("\u00a00");
            handler.endElement("td");
            handler.endElement("tr");
            final int node11 = chipNodes.reset().cloneIterator().next();
            final String value13 = (node11 != 0) ? dom.getNodeValue(node11) : "";
            // The GTS and SR placeholder rows are printed only for chips without the XPLA3 prefix.
            // The clock placeholder above is always printed in this branch.
            if (value13.indexOf(xpla3PreStr.getStringValue()) < 0) {
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a0");
                characters(nogtsresStr.getStringValue(), handler);
                handler.endElement("td");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a00");
                handler.endElement("td");
                handler.endElement("tr");
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a0");
                characters(nogsrresStr.getStringValue(), handler);
                handler.endElement("td");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a00");
                handler.endElement("td");
                handler.endElement("tr");
            }
        }
        final int node12 = chipNodes.reset().cloneIterator().next();
        final String value14 = (node12 != 0) ? dom.getNodeValue(node12) : "";
        // XPLA3 chips get one more row, whichever branch ran above. It shows the count of matching
        // nodes under root, a slash, then the first matching attribute value taken from chipData.
        // For example, 3 nodes and a value of "8" print "3/8"; with no such attribute it prints
        // "3/".
        if (value14.indexOf(xpla3PreStr.getStringValue()) >= 0) {
            // unique clock terms: count / total
            final NodeIterator ctNodes3 = dom.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(), dom.getTypedAxisIterator(2, 45)), root).setStartNode(root);
            final int ct3 = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 46)).includeSelf(), root))).setStartNode(root));
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(uctStr.getStringValue(), handler);
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(Integer.toString(ct3), handler);
            handler.characters("/");
            final int sigp2 = ctNodes3.reset().cloneIterator().next();
            characters((sigp2 != 0) ? dom.getNodeValue(sigp2) : "", handler);
            handler.endElement("td");
            handler.endElement("tr");
        }
        // Closes the table and span opened at the top. handler2 and handler3 are the same object
        // as handler, so only the order of these closing calls matters.
        handler3.endElement("table");
        handler2.endElement("span");
        popVarFrame();
    }
}
