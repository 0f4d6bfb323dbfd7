import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

// Compiled stylesheet that writes the summary page as HTML: the navigation buttons, the legend
// button, the print button, and the template dispatch that writes the page frame around each
// matched node.
public class summary extends AbstractTranslet {
    /**
     * Each flag is compared to 1 through BasisLibrary, so it may hold a number, a string or a
     * tree. The matching page section is written only when that comparison holds.
     */
    public Object sumOn;
    public Object optOn;
    public Object legendOn;
    /**
     * Each tree supplies button text or status text through getStringValue. PrintPage calls it
     * with no null check, so every one of these must be set before a page is written.
     */
    public DOM topStr;
    public DOM printStr;
    public DOM nextStr;
    public DOM prevStr;
    public DOM showNextFBStr;
    public DOM showPrevFBStr;
    public DOM toTopStr;
    public DOM toPrintStr;
    public DOM toLegendStr;
    public DOM legendStr;

    /**
     * Writes the toolbar form for the current page: a left cell with the top button, an optional
     * centre cell with previous/next buttons, and a right cell with an optional legend button and
     * the print button. It reads its settings from the parameter frame that the caller pushed.
     */
    public void PrintPage(DOM document, NodeIterator iterator,
                          TransletOutputHandler output, int current)
            throws TransletException {

        // With the last argument true, a value the caller pushed for this name is returned, and
        // the empty string is only the fallback when none was pushed.
        Object type = addParameter("type", "", true);
        // This local hides the field of the same name, so the legend test below uses the
        // parameter. applyTemplates passes the field's value in as that parameter.
        Object legendOn = addParameter("legendOn", "", true);
        Object prevFB = addParameter("prevFB", "", true);
        Object nextFB = addParameter("nextFB", "", true);
        // Elements are opened and closed strictly in nesting order (form, span, table, tr, td,
        // input). Each attribute call applies to the element most recently started, so it must
        // come before any child content.
        output.startElement("form");
        output.startElement("span");
        output.attribute("class", "pgRef");
        output.startElement("table");
        output.attribute("width", "90%");
        output.attribute("align", "center");
        output.startElement("tr");
        output.startElement("td");
        output.attribute("align", "left");
        output.startElement("input");
        output.attribute("type", "button");
        output.attribute("onclick", "javascript:parent.leftnav.showTop()");
        // Every attribute value below is built in this same handler object. Each value must be
        // taken with getValue() before the next one is started, or the two texts would run
        // together.
        StringValueHandler handler = stringValueHandler;
        handler.characters("window.status=\'");
        characters(toTopStr.getStringValue(), handler);
        // Returning true from onmouseover keeps the browser from overwriting the status text just
        // set.
        handler.characters("\'; return true;");
        output.attribute("onmouseover", handler.getValue());
        handler = stringValueHandler;
        // Clears the status bar text again when the pointer leaves the button.
        handler.characters("window.status=\'\'");
        output.attribute("onmouseout", handler.getValue());
        handler = stringValueHandler;
        characters(topStr.getStringValue(), handler);
        output.attribute("value", handler.getValue());
        output.endElement("input");
        output.endElement("td");
        // The centre cell exists only when this comparison of type against zero holds. Otherwise
        // the row has just the left and right cells.
        if (BasisLibrary.compare(type, new Double(0d), 1, current, document)) {
            output.startElement("td");
            output.attribute("align", "center");
            output.startElement("table");
            output.attribute("align", "center");
            output.attribute("width", "90%");
            output.attribute("border", "0");
            output.attribute("cellpadding", "0");
            output.attribute("cellspacing", "0");
            output.startElement("tr");
            // When type compares to 1, only the next button is written. Its onclick passes nextFB
            // as a string inside showFB('...').
            if (BasisLibrary.compare(type, new Integer(1), 0, current, document)) {
                output.startElement("td");
                output.attribute("width", "100%");
                output.attribute("align", "center");
                output.startElement("input");
                output.attribute("type", "button");
                handler = stringValueHandler;
                handler.characters("javascript:showFB(\'");
                characters(BasisLibrary.stringF(nextFB, current, document), handler);
                handler.characters("\')");
                output.attribute("onclick", handler.getValue());
                handler = stringValueHandler;
                handler.characters("window.status=\'");
                characters(showNextFBStr.getStringValue(), handler);
                handler.characters("\'; return true;");
                output.attribute("onmouseover", handler.getValue());
                handler = stringValueHandler;
                handler.characters("window.status=\'\'");
                output.attribute("onmouseout", handler.getValue());
                handler = stringValueHandler;
                characters(nextStr.getStringValue(), handler);
                output.attribute("value", handler.getValue());
                output.endElement("input");
                output.endElement("td");
            } else {
                // When type compares to 2, only the previous button is written, built from prevFB.
                if (BasisLibrary.compare(type, new Integer(2), 0, current, document)) {
                    output.startElement("td");
                    output.attribute("width", "100%");
                    output.attribute("align", "center");
                    output.startElement("input");
                    output.attribute("type", "button");
                    handler = stringValueHandler;
                    handler.characters("javascript:showFB(\'");
                    characters(BasisLibrary.stringF(prevFB, current, document), handler);
                    handler.characters("\')");
                    output.attribute("onclick", handler.getValue());
                    handler = stringValueHandler;
                    handler.characters("window.status=\'");
                    characters(showPrevFBStr.getStringValue(), handler);
                    handler.characters("\'; return true;");
                    output.attribute("onmouseover", handler.getValue());
                    handler = stringValueHandler;
                    handler.characters("window.status=\'\'");
                    output.attribute("onmouseout", handler.getValue());
                    handler = stringValueHandler;
                    characters(prevStr.getStringValue(), handler);
                    output.attribute("value", handler.getValue());
                    output.endElement("input");
                    output.endElement("td");
                } else {
                    // Any other type that passed the outer test gets both buttons in one cell,
                    // previous first, then next.
                    output.startElement("td");
                    output.attribute("width", "100%");
                    output.attribute("align", "center");
                    output.startElement("input");
                    output.attribute("type", "button");
                    handler = stringValueHandler;
                    handler.characters("javascript:showFB(\'");
                    characters(BasisLibrary.stringF(prevFB, current, document), handler);
                    handler.characters("\')");
                    output.attribute("onclick", handler.getValue());
                    handler = stringValueHandler;
                    handler.characters("window.status=\'");
                    characters(showPrevFBStr.getStringValue(), handler);
                    handler.characters("\'; return true;");
                    output.attribute("onmouseover", handler.getValue());
                    handler = stringValueHandler;
                    handler.characters("window.status=\'\'");
                    output.attribute("onmouseout", handler.getValue());
                    handler = stringValueHandler;
                    characters(prevStr.getStringValue(), handler);
                    output.attribute("value", handler.getValue());
                    output.endElement("input");
                    // HTML collapses the plain newlines and spaces, so the two non-breaking spaces
                    // are what keep a visible gap between the two buttons.
                    output.characters(
                        "\n                  \u00A0\u00A0\n                  ");
                    output.startElement("input");
                    output.attribute("type", "button");
                    handler = stringValueHandler;
                    handler.characters("javascript:showFB(\'");
                    characters(BasisLibrary.stringF(nextFB, current, document), handler);
                    handler.characters("\')");
                    output.attribute("onclick", handler.getValue());
                    handler = stringValueHandler;
                    handler.characters("window.status=\'");
                    characters(showNextFBStr.getStringValue(), handler);
                    handler.characters("\'; return true;");
                    output.attribute("onmouseover", handler.getValue());
                    handler = stringValueHandler;
                    handler.characters("window.status=\'\'");
                    output.attribute("onmouseout", handler.getValue());
                    handler = stringValueHandler;
                    characters(nextStr.getStringValue(), handler);
                    output.attribute("value", handler.getValue());
                    output.endElement("input");
                    output.endElement("td");
                }
            }
            output.endElement("tr");
            output.endElement("table");
            output.endElement("td");
        }
        output.startElement("td");
        output.attribute("align", "right");
        // The legend button is added only when this comparison of legendOn against zero holds. Its
        // onclick argument is read from the input document, not from a parameter.
        if (BasisLibrary.compare(legendOn, new Double(0d), 1, current, document)) {
            DOM tree;
            DOMImpl treeTemp;
            TransletOutputHandler handlerTemp;
            String[] strArray;
            {
                // Builds a small result tree holding one text node, so the looked-up value can be
                // read back as a string through getStringValue.
                treeTemp = new DOMImpl(64);
                handlerTemp = treeTemp.getOutputDomBuilder();
                handlerTemp.startDocument();
                // The two branches build the same path and differ only in the type given to the
                // last step. Any other change must be made to both.
                if (BasisLibrary.compare(legendOn, new Integer(1), 0, current, document)) {
                    int node;
                    NodeIterator iterator2;
                    String child;
                    NodeIteratorBase iterator1;
                    {
                        // Chains typed steps from the current node (with includeSelf) down to the
                        // wanted node, and only the first node reached is used.
                        iterator1 = new StepIterator(
                                document.getAxisIterator(5),
                                document.getTypedAxisIterator(3, 7));
                        iterator2 = iterator1.includeSelf();
                        iterator2 = new StepIterator(iterator2,
                                                     document.
                                                     getTypedAxisIterator(3, 8));
                        iterator2 = new StepIterator(iterator2,
                                                     document.
                                                     getTypedAxisIterator(2, 9));
                        // Orders the matches and drops duplicates, so next() gives one
                        // well-defined first node even when several steps reach the same one.
                        iterator2 = document.orderNodes(iterator2, current);
                        iterator2 = new AbsoluteIterator(iterator2);
                        iterator2 = new DupFilterIterator(iterator2);
                        node = iterator2.setStartNode(current).
                                next();
                        // next() returns 0 when nothing matched. The text is then empty and the
                        // button is still written, with showLegend('').
                        if (node != 0) {
                            child = document.getNodeValue(node);
                        } else {
                            child = "";
                        }
                        characters(child, handlerTemp);
                    }
                } else {
                    int node;
                    NodeIterator iterator2;
                    String child;
                    NodeIteratorBase iterator1;
                    {
                        iterator1 = new StepIterator(
                                document.getAxisIterator(5),
                                document.getTypedAxisIterator(3, 7));
                        iterator2 = iterator1.includeSelf();
                        iterator2 = new StepIterator(iterator2,
                                                     document.
                                                     getTypedAxisIterator(3, 8));
                        iterator2 = new StepIterator(iterator2,
                                                     document.
                                                     getTypedAxisIterator(2, 10));
                        iterator2 = document.orderNodes(iterator2, current);
                        iterator2 = new AbsoluteIterator(iterator2);
                        iterator2 = new DupFilterIterator(iterator2);
                        node = iterator2.setStartNode(current).
                                next();
                        if (node != 0) {
                            child = document.getNodeValue(node);
                        } else {
                            child = "";
                        }
                        characters(child, handlerTemp);
                    }
                }
                // The document must be ended before the tree is wrapped and read, or its string
                // value would not include the text.
                handlerTemp.endDocument();
                strArray = new String[0];
            }
            // The empty name arrays are enough because the fragment holds only text and is read
            // only through getStringValue.
            tree = new DOMAdapter(treeTemp, strArray, strArray);
            output.startElement("input");
            output.attribute("type", "button");
            handler = stringValueHandler;
            handler.characters("javascript:showLegend(\'");
            characters(tree.getStringValue(), handler);
            handler.characters("\')");
            output.attribute("onclick", handler.getValue());
            handler = stringValueHandler;
            handler.characters("window.status=\'");
            characters(toLegendStr.getStringValue(), handler);
            handler.characters("\'; return true;");
            output.attribute("onmouseover", handler.getValue());
            handler = stringValueHandler;
            handler.characters("window.status=\'\'");
            output.attribute("onmouseout", handler.getValue());
            handler = stringValueHandler;
            characters(legendStr.getStringValue(), handler);
            output.attribute("value", handler.getValue());
            output.endElement("input");
        }
        // The print button is written in every case, whether or not the legend button was added
        // before it.
        output.startElement("input");
        output.attribute("type", "button");
        handler = stringValueHandler;
        handler.characters("window.print()");
        output.attribute("onclick", handler.getValue());
        handler = stringValueHandler;
        handler.characters("window.status=\'");
        characters(toPrintStr.getStringValue(), handler);
        handler.characters("\'; return true;");
        output.attribute("onmouseover", handler.getValue());
        handler = stringValueHandler;
        handler.characters("window.status=\'\'");
        output.attribute("onmouseout", handler.getValue());
        handler = stringValueHandler;
        characters(printStr.getStringValue(), handler);
        output.attribute("value", handler.getValue());
        output.endElement("input");
        output.endElement("td");
        output.endElement("tr");
        output.endElement("table");
        output.endElement("span");
        output.endElement("form");
    }

    /**
     * Walks the given nodes and dispatches on each node's type. Type 0 writes the whole HTML page;
     * the other listed types either copy the node's text to the output or recurse into its
     * children.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator,
                                     TransletOutputHandler output)
            throws TransletException {
        int node;
        // A node value of 0 marks the end of the iterator.
        while ((node = iterator.next()) != 0) {
            switch (document.getType(node)) {
            // Page template: writes head links to paths.js, summary.js and the stylesheet, then
            // the body with its optional sections and the toolbar.
            case 0:
                output.startElement("html");
                output.startElement("head");
                output.startElement("script");
                output.attribute("src", "paths.js");
                output.endElement("script");
                output.startElement("script");
                output.attribute("src", "summary.js");
                output.endElement("script");
                output.startElement("link");
                output.attribute("rel", "stylesheet");
                output.attribute("type", "text/css");
                output.attribute("href", "../tim/toc.css");
                output.endElement("link");
                output.endElement("head");
                output.startElement("body");
                output.attribute("class", "pgBgnd");
                // The body id is built in the shared handler before any child of body is written,
                // because attributes must precede child content.
                StringValueHandler handler = stringValueHandler;
                {
                    int treeTemp;
                    String tree;
                    NodeIterator iterator2;
                    NodeIteratorBase iterator1;
                    {
                        iterator1 = new StepIterator(
                                document.getAxisIterator(5),
                                document.getTypedAxisIterator(3, 7));
                        iterator2 = iterator1.includeSelf();
                        iterator2 = new StepIterator(iterator2,
                                                     document.
                                                     getTypedAxisIterator(3, 32));
                        iterator2 = new StepIterator(iterator2,
                                                     document.
                                                     getTypedAxisIterator(2, 34));
                        // Same first-match pattern as in PrintPage: the path is ordered and
                        // de-duplicated, and only the first node's value is used. When nothing
                        // matches, the id becomes the empty string.
                        iterator2 = document.orderNodes(iterator2, node);
                        iterator2 = new AbsoluteIterator(iterator2);
                        iterator2 = new DupFilterIterator(iterator2);
                        treeTemp = iterator2.setStartNode(node).
                                next();
                        if (treeTemp != 0) {
                            tree = document.getNodeValue(treeTemp);
                        } else {
                            tree = "";
                        }
                    }
                    characters(tree, handler);
                }
                output.attribute("id", handler.getValue());
                // PrintSummary and PrintOptions each run in their own empty parameter frame,
                // popped right after. This keeps their parameters from leaking into the toolbar
                // call below.
                if (BasisLibrary.compare(sumOn, new Integer(1), 0, node, document)) {
                    pushParamFrame();
                    PrintSummary(document, iterator, output, node);
                    popParamFrame();
                }
                if (BasisLibrary.compare(optOn, new Integer(1), 0, node, document)) {
                    pushParamFrame();
                    PrintOptions(document, iterator, output, node);
                    popParamFrame();
                }
                // type, legendOn, prevFB and nextFB are pushed into one frame that stays open only
                // around PrintPage.
                pushParamFrame();
                {
                    DOM tree;
                    DOMImpl treeTemp;
                    TransletOutputHandler handlerTemp;
                    String[] strArray;
                    {
                        treeTemp = new DOMImpl(64);
                        handlerTemp = treeTemp.getOutputDomBuilder();
                        handlerTemp.startDocument();
                        // Passed as a one-text-node fragment holding "0" rather than as a number.
                        // PrintPage only compares these values and converts them to strings
                        // through BasisLibrary, so either form works there.
                        handlerTemp.characters("0");
                        handlerTemp.endDocument();
                        strArray = new String[0];
                    }
                    tree = new DOMAdapter(treeTemp, strArray, strArray);
                    addParameter("type", tree, false);
                }
                // Passes the field on as the parameter, so the legend button in PrintPage follows
                // the field's value.
                addParameter("legendOn", legendOn, false);
                {
                    DOM tree;
                    DOMImpl treeTemp;
                    TransletOutputHandler handlerTemp;
                    String[] strArray;
                    {
                        treeTemp = new DOMImpl(64);
                        handlerTemp = treeTemp.getOutputDomBuilder();
                        handlerTemp.startDocument();
                        handlerTemp.characters("0");
                        handlerTemp.endDocument();
                        strArray = new String[0];
                    }
                    tree = new DOMAdapter(treeTemp, strArray, strArray);
                    // prevFB and nextFB get the same "0" fragment as type. They reach the page
                    // only as the text inside showFB('...').
                    addParameter("prevFB", tree, false);
                }
                {
                    DOM tree;
                    DOMImpl treeTemp;
                    TransletOutputHandler handlerTemp;
                    String[] strArray;
                    {
                        treeTemp = new DOMImpl(64);
                        handlerTemp = treeTemp.getOutputDomBuilder();
                        handlerTemp.startDocument();
                        handlerTemp.characters("0");
                        handlerTemp.endDocument();
                        strArray = new String[0];
                    }
                    tree = new DOMAdapter(treeTemp, strArray, strArray);
                    addParameter("nextFB", tree, false);
                }
                // PrintPage reads the four values pushed above with addParameter. The frame is
                // popped right after, before body is closed.
                PrintPage(document, iterator, output, node);
                popParamFrame();
                output.endElement("body");
                output.endElement("html");
                break;
            // Types handled this way copy the node's text straight to the output and do not visit
            // children.
            case 1:
                document.characters(node, output);
                break;
            // Nodes of this type produce no output.
            case 2:
                break;
            // Types handled this way write nothing themselves and apply the same dispatch to their
            // children. Deep nesting therefore means deep Java recursion.
            case 3:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 4:
                document.characters(node, output);
                break;
            case 7:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 8:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 9:
                document.characters(node, output);
                break;
            case 10:
                document.characters(node, output);
                break;
            case 11:
                document.characters(node, output);
                break;
            case 12:
                document.characters(node, output);
                break;
            case 13:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 14:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 15:
                document.characters(node, output);
                break;
            case 16:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 17:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 18:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 19:
                document.characters(node, output);
                break;
            case 20:
                document.characters(node, output);
                break;
            case 21:
                document.characters(node, output);
                break;
            case 22:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 23:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 24:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 25:
                document.characters(node, output);
                break;
            case 26:
                document.characters(node, output);
                break;
            case 27:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 28:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 29:
                document.characters(node, output);
                break;
            case 30:
                document.characters(node, output);
                break;
            case 31:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 32:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 33:
                document.characters(node, output);
                break;
            case 34:
                document.characters(node, output);
                break;
            case 35:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 36:
                document.characters(node, output);
                break;
            case 37:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 38:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 39:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 40:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 41:
                document.characters(node, output);
                break;
            case 42:
                document.characters(node, output);
                break;
            case 43:
                document.characters(node, output);
                break;
            case 44:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 45:
                document.characters(node, output);
                break;
            case 46:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 47:
                document.characters(node, output);
                break;
            case 48:
                document.characters(node, output);
                break;
            case 49:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 50:
                document.characters(node, output);
                break;
            case 51:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 52:
                document.characters(node, output);
                break;
            case 53:
                document.characters(node, output);
                break;
            case 54:
                document.characters(node, output);
                break;
            case 55:
                document.characters(node, output);
                break;
            case 56:
                document.characters(node, output);
                break;
            case 57:
                document.characters(node, output);
                break;
            case 58:
                document.characters(node, output);
                break;
            case 59:
                document.characters(node, output);
                break;
            case 60:
                document.characters(node, output);
                break;
            case 61:
                document.characters(node, output);
                break;
            case 62:
                document.characters(node, output);
                break;
            case 63:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 64:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 65:
                document.characters(node, output);
                break;
            case 66:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 67:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 68:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 69:
                applyTemplates(document, document.getChildren(node), output);
                break;
            case 70:
                document.characters(node, output);
                break;
            case 71:
                document.characters(node, output);
                break;
            case 72:
                document.characters(node, output);
                break;
            case 73:
                document.characters(node, output);
                break;
            case 74:
                document.characters(node, output);
                break;
            case 75:
                document.characters(node, output);
                break;
            case 76:
                document.characters(node, output);
                break;
            case 77:
                document.characters(node, output);
                break;
            case 78:
                document.characters(node, output);
                break;
            case 79:
                document.characters(node, output);
                break;
            case 80:
                document.characters(node, output);
                break;
            case 81:
                document.characters(node, output);
                break;
            case 82:
                document.characters(node, output);
                break;
            case 83:
                document.characters(node, output);
                break;
            case 84:
                document.characters(node, output);
                break;
            case 85:
                document.characters(node, output);
                break;
            case 86:
                document.characters(node, output);
                break;
            // Case labels are matched by value, so their order in the switch has no effect on the
            // result.
            case 94:
                document.characters(node, output);
                break;
            case 95:
                document.characters(node, output);
                break;
            case 96:
                document.characters(node, output);
                break;
            case 97:
                document.characters(node, output);
                break;
            case 87:
                document.characters(node, output);
                break;
            case 88:
                document.characters(node, output);
                break;
            case 89:
                document.characters(node, output);
                break;
            case 90:
                document.characters(node, output);
                break;
            case 91:
                document.characters(node, output);
                break;
            case 92:
                document.characters(node, output);
                break;
            case 93:
                document.characters(node, output);
                break;
            // Types not listed produce no output and their children are not visited.
            default:
                break;
            }
        }
    }

    /**
     * Sets the names and output settings the runtime uses before any transformation runs.
     */
    public summary() {
        // The order of this array is significant: the type numbers in the switch and in the typed
        // iterators depend on the position of each name. Inserting, removing or reordering an
        // entry shifts those numbers.
        namesArray = new String[]{"document", "htmlFile", "@logic_legend",
                                  "@pin_legend", "@signal", "@value",
                                  "unmapped_logic",
                                  "unmapped_input", "@use", "pin", "fblock",
                                  "macrocell",
                                  "@id", "@pin", "@pwr", "pads", "pad",
                                  "pkg", "@pinNum", "@pinType", "equation",
                                  "clk", "@inreg",
                                  "@pinnum", "inputs", "header", "@pkg",
                                  "@device", "bct", "@output",
                                  "unmapped_eqn", "unmapped_equation",
                                  "global_inputs", "specSig", "@negated",
                                  "@divby",
                                  "@delay", "global_inverts", "@num_of_uct",
                                  "uct", "@num_of_fbs", "@bct_per_fb",
                                  "eq_pterm",
                                  "@fbn_per_fb", "fbnand", "@design",
                                  "@statusStr", "@swVersion", "@speed",
                                  "@voltage", "@date", "@time",
                                  "@num_of_fb_inputs",
                                  "@mcs_per_fb", "@pts_per_fb", "@sigUse",
                                  "pterm", "PAL", "@inputUse", "fbinput",
                                  "devFile", "chip", "compOpts", "@part",
                                  "@optimize", "@mlopt", "@ignorets",
                                  "@prld",
                                  "@slew", "@loc", "@wysiwyg", "@exhaust",
                                  "@keepio", "@power", "@nouct", "@unused",
                                  "@gclkopt", "@gsropt", "@gtsopt", "@uim",
                                  "@localfbk", "@pinfbk",
                                  "@fbnand", "@isp", "@blkfanin",
                                  "@terminate", "@datagate", "@iostd",
                                  "@tckterminate", "@inputs", "@pterms"};
        namespaceArray = new String[]{};
        // Output is HTML with indentation, and no DOCTYPE is written because both doctype ids are
        // null.
        _method = "html";
        _doctypeSystem = null;
        _doctypePublic = null;
        _indent = true;
    }
}
