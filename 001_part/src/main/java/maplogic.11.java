import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.LoadDocument;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Top-level stylesheet in Translet form.
 * Used when xsltc has compiled the transformation
 */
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

    /**
     * Writes an HTML table of unmapped function-block inputs, or only the noUnMapInputStr text
     * when there are none. The parameters sortType and appletOn are read from the current
     * parameter frame.
     */
    public void PrintUnMapFBInputOrder(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException
    {
        // Reserves variable slots 0 to 4 for the addVariable calls below. popVarFrame at the end
        // runs on both branches.
        pushVarFrame(5);
        // When the caller has already supplied this parameter, its value is used. Otherwise the
        // empty string is the default.
        Object sortType = addParameter("sortType","",true);
        Object appletOn = addParameter("appletOn","",true);
        // Every later read uses reset() and cloneIterator(), so this list is walked in full each
        // time. One walk never consumes the position that another walk needs.
        NodeIterator unmappedInputs = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(((NodeIteratorBase)new StepIterator(dom.getAxisIterator(5),dom.getTypedAxisIterator(3,7))).includeSelf(),dom.getTypedAxisIterator(3,55)),dom.getTypedAxisIterator(3,56)),current))).setStartNode(current);
        // Counting on a clone leaves unmappedInputs unconsumed. A count of zero skips the whole
        // table and prints only the message in the else branch.
        if (BasisLibrary.countF(unmappedInputs.reset().cloneIterator()) != 0.0){
            // All of the following paths start from this root-anchored set. Each one calls reset()
            // first so it starts over from the beginning.
            NodeIterator rootNode = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(((NodeIteratorBase)new StepIterator(dom.getAxisIterator(5),dom.getTypedAxisIterator(3,7))).includeSelf(),current))).setStartNode(current);
            NodeIterator chipAttr = dom.orderNodes(new StepIterator(rootNode.reset(),new StepIterator(dom.getTypedAxisIterator(3,13),dom.getTypedAxisIterator(2,15))),current).setStartNode(current);
            // Slot 0 is stored so that its first node can be read back through getVariable when
            // the mapping data is filtered.
            addVariable(0,chipAttr);
            NodeIterator xmlDev = dom.orderNodes(new StepIterator(rootNode.reset(),new StepIterator(dom.getTypedAxisIterator(3,13),dom.getTypedAxisIterator(2,14))),current).setStartNode(current);
            // Only nodes that pass the node-value test against the text "O" stay in unmapSigs.
            // Both sections below test signals against this set.
            NodeIterator unmapSigs = dom.orderNodes(new StepIterator(rootNode.reset(),dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,16),dom.getTypedAxisIterator(2,42)),1,"O",false)),current).setStartNode(current);
            NodeIterator sigArray = dom.orderNodes(new StepIterator(rootNode.reset(),dom.getTypedAxisIterator(3,17)),current).setStartNode(current);
            NodeIterator inputSignals = new UnionIterator(dom).addIterator(dom.orderNodes(new StepIterator(rootNode.reset(),dom.getTypedAxisIterator(3,52)),current)).addIterator(dom.orderNodes(new StepIterator(rootNode.reset(),dom.getTypedAxisIterator(3,53)),current)).setStartNode(current);
            // The mapping data is read from the document named by the source's own reference element
            NodeIterator loadedDocument = LoadDocument.document(dom.orderNodes(new StepIterator(rootNode.reset(),dom.getTypedAxisIterator(3,18)),current).setStartNode(current).reset().cloneIterator(),dom.getDocumentURI(current),"file:/build/xfndry7/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printUnMapFBInput.xsl",this,_dom).setStartNode(current);
            NodeIterator documentRoot = loadedDocument.reset();
            StepIterator filterPath = new StepIterator(new StepIterator(new StepIterator(dom.getTypedAxisIterator(3,7),dom.getTypedAxisIterator(3,19)),dom.getTypedAxisIterator(3,20)),dom.getTypedAxisIterator(3,21));
            NodeIterator filterStep = dom.getTypedAxisIterator(3,22);
            // A result of 0 means there is no such attribute. The filter value below then becomes
            // the empty string.
            int chipAttrNode = ((NodeIterator)getVariable(0)).reset().cloneIterator().next();
            // Only the nodes from the loaded document whose value passes the test against the chip
            // attribute's value are kept. Both pin columns read from this set.
            NodeIterator mappingData = dom.orderNodes(new StepIterator(documentRoot,new StepIterator(filterPath,dom.getNodeValueIterator(filterStep,0,chipAttrNode!=0?dom.getNodeValue(chipAttrNode):"",true))),current).setStartNode(current);
            handler.startElement("center");
            handler.startElement("h3");
            characters(uninStr.getStringValue(),handler);
            handler.endElement("h3");
            handler.endElement("center");
            handler.startElement("span");
            handler.attribute("class","pgRef");
            handler.startElement("table");
                handler.attribute("width","90%");
                handler.attribute("border","1");
                handler.attribute("cellpadding","0");
                handler.attribute("cellspacing","0");
            // This frame holds "type" and "xmlDev" only for PrintInputHeader. It is popped right
            // after the call so these parameters do not reach later calls.
            pushParamFrame();
                // The "type" parameter is a result tree holding the text "1"
                DOMImpl typeTree = new DOMImpl(64);
                TransletOutputHandler typeOutput;
                (typeOutput = typeTree.getOutputDomBuilder()).startDocument();
                typeOutput.characters("1");
                typeOutput.endDocument();
                String[] noNames = new String[0];
                addParameter("type",new DOMAdapter(typeTree,noNames,noNames),false);
            // The callee gets a clone, so its walk cannot move xmlDev, which is read again for
            // every row.
            addParameter("xmlDev",xmlDev.reset().cloneIterator(),false);
            PrintInputHeader(dom,iterator,handler,current);
            popParamFrame();
            // Function blocks are sorted as text by the string value of sortType, taken at the
            // current node.
            NodeIterator functionBlocks = new SortingIterator(dom.orderNodes(new StepIterator(rootNode.reset(),dom.getTypedAxisIterator(3,23)),current),new NodeSortRecordFactory(dom,"maplogic$81",this,new String[]{BasisLibrary.stringF(sortType,current,dom)},new String[]{"text"})).setStartNode(current);
            Object savedSortRecord = null;
            int fbNode;
            // next() returns 0 when the iterator is exhausted. The same 0 test means "no node" in
            // the single-node reads below.
            while ((fbNode=functionBlocks.next())!=0){
                NodeIterator fbName = dom.getTypedAxisIterator(2,25).setStartNode(fbNode);
                // The saved iterator is put back at the end of each pass, so the outer loop always
                // continues over its own node list.
                NodeIterator savedFunctionBlocks = functionBlocks;
                NodeIterator macrocells = new CurrentNodeListIterator(dom.getTypedAxisIterator(3,38),new maplogic$82(),fbNode,this).setStartNode(fbNode);
                Object savedMacrocellRecord = null;
                Object savedValue = null;
                int mcNode;
                while ((mcNode=macrocells.next())!=0){
                    NodeIterator mcName = dom.getTypedAxisIterator(2,25).setStartNode(mcNode);
                    // Slot 1 is overwritten for each macrocell, so any reader sees the macrocell
                    // of the current pass.
                    addVariable(1,dom.getTypedAxisIterator(2,41).setStartNode(mcNode));
                    NodeIterator savedMacrocells = macrocells;
                    // A fresh clone is made for every macrocell, so the full unmapped-input list
                    // is walked each time. With 2 blocks, 3 macrocells and 4 inputs there are 24
                    // inner passes, and each pass emits one row per matching signal.
                    NodeIterator inputs = unmappedInputs.reset().cloneIterator();
                    Object savedInputRecord = null;
                    int inputNode;
                    while ((inputNode=inputs.next())!=0){
                        // Slot 2 holds the current input's name attribute. The second section
                        // reuses this slot for the same purpose.
                        addVariable(2,dom.getTypedAxisIterator(2,25).setStartNode(inputNode));
                        NodeIterator savedInputs = inputs;
                        NodeIterator signals = new CurrentNodeListIterator(unmapSigs.reset().cloneIterator(),true,new maplogic$83(),inputNode,this).setStartNode(inputNode);
                        int signalNode;
                        while ((signalNode=signals.next())!=0){
                            handler.startElement("tr");
                                handler.startElement("td");
                                    handler.attribute("width","60%");
                                pushParamFrame();
                                    addParameter("sigArray",sigArray.reset().cloneIterator(),false);
                                    addParameter("signal",dom.getTypedAxisIterator(2,11).setStartNode(signalNode),false);
                                // PrintSignal runs with the signal as its current node and the
                                // signal list as its iterator. It sees only the two parameters
                                // pushed just above.
                                PrintSignal(dom,signals,handler,signalNode);
                                    popParamFrame();
                                handler.endElement("td");
                                handler.startElement("td");
                                    handler.attribute("align","center");
                                    handler.startElement("a");
                                        // The same string handler collects each attribute value in
                                        // turn. getValue() must be read before the next value is
                                        // written, so the order of these calls matters. For
                                        // example, the block name FB1 gives
                                        // javascript:showFB('FB1').
                                        StringValueHandler valueHandler = super.stringValueHandler;
                                        TransletOutputHandler valueOutput = valueHandler;
                                        valueOutput.characters("javascript:showFB('");
                                        // A missing block name becomes the empty string, which
                                        // gives javascript:showFB('').
                                        int fbNameNode = fbName.reset().cloneIterator().next();
                                    characters((fbNameNode!=0? dom.getNodeValue(fbNameNode):""),valueOutput);
                                    valueOutput.characters("')");
                                handler.attribute("href",valueHandler.getValue());
                                    valueHandler = super.stringValueHandler;
                                    valueOutput = valueHandler;
                                    valueOutput.characters("window.status='");
                                    characters(showFBStr.getStringValue(),valueOutput);
                                    valueOutput.characters("'; return true;");
                                // On hover the status bar shows the showFBStr text. Returning true
                                // keeps that text from being replaced.
                                handler.attribute("onmouseover",valueHandler.getValue());
                                    valueHandler = super.stringValueHandler;
                                    ((TransletOutputHandler)valueHandler).characters("window.status=''");
                                handler.attribute("onmouseout",valueHandler.getValue());
                                    fbNameNode = fbName.reset().cloneIterator().next();
                                    characters((fbNameNode!=0? dom.getNodeValue(fbNameNode):""),handler);
                                handler.endElement("a");
                                handler.endElement("td");
                                handler.startElement("td");
                                    handler.attribute("align","center");
                                    int devNode = xmlDev.reset().cloneIterator().next();
                                    // When the device name contains "95", the macrocell name is
                                    // always plain text. Otherwise it becomes a showMC link only
                                    // when appletOn equals 1. The name is cut after the first "_",
                                    // so FB1_MC3 shows MC3, and a name with no "_" shows nothing.
                                    if (((devNode!=0? dom.getNodeValue(devNode):"").indexOf("95")>=0)){
                                        int mcNameNode = mcName.reset().cloneIterator().next();
                                    characters(BasisLibrary.substring_afterF((mcNameNode!=0? dom.getNodeValue(mcNameNode):""),"_"),handler);
                                    }
                                    else if (BasisLibrary.compare(appletOn,new Integer(1),0,signalNode,dom)){
                                        handler.startElement("a");
                                            valueHandler = super.stringValueHandler;
                                            valueOutput = valueHandler;
                                            valueOutput.characters("javascript:showMC('");
                                            int mcNameNode = mcName.reset().cloneIterator().next();
                                        characters((mcNameNode!=0? dom.getNodeValue(mcNameNode):""),valueOutput);
                                        valueOutput.characters("')");
                                        handler.attribute("href",valueHandler.getValue());
                                            valueHandler = super.stringValueHandler;
                                            valueOutput = valueHandler;
                                            valueOutput.characters("window.status='");
                                            characters(showMCStr.getStringValue(),valueOutput);
                                            valueOutput.characters("'; return true;");
                                        handler.attribute("onmouseover",valueHandler.getValue());
                                            valueHandler = super.stringValueHandler;
                                            ((TransletOutputHandler)valueHandler).characters("window.status=''");
                                        handler.attribute("onmouseout",valueHandler.getValue());
                                            mcNameNode = mcName.reset().cloneIterator().next();
                                            characters(BasisLibrary.substring_afterF((mcNameNode!=0? dom.getNodeValue(mcNameNode):""),"_"),handler);
                                        handler.endElement("a");
                                    }
                                    else{
                                        int mcNameNode = mcName.reset().cloneIterator().next();
                                    characters(BasisLibrary.substring_afterF((mcNameNode!=0? dom.getNodeValue(mcNameNode):""),"_"),handler);
                                    }
                                    handler.endElement("td");
                                    // Extra columns only for devices whose name holds one of the two prefixes
                                    devNode = xmlDev.reset().cloneIterator().next();
                                    boolean showExtraColumns = (devNode!=0? dom.getNodeValue(devNode):"").indexOf(xbrPreStr.getStringValue())>=0;
                                    if (!showExtraColumns){
                                        devNode = xmlDev.reset().cloneIterator().next();
                                        showExtraColumns = (devNode!=0? dom.getNodeValue(devNode):"").indexOf(acr2PreStr.getStringValue())>=0;
                                    }
                                    if (showExtraColumns){
                                    handler.startElement("td");
                                        handler.attribute("align","center");
                                        // When the pin attribute is missing, the cell gets a
                                        // non-breaking space, so the HTML cell is not left empty.
                                        if (dom.getTypedAxisIterator(2,44).setStartNode(signalNode).next()!=0){
                                            addVariable(3,dom.getTypedAxisIterator(2,44).setStartNode(signalNode));
                                            // The pin values are first gathered into a result
                                            // tree. Its string value, the values joined with no
                                            // separator, is then written to the cell. For example,
                                            // two pins with A and B give AB.
                                            DOMImpl pinTree = new DOMImpl(64);
                                            TransletOutputHandler pinOutput;
                                            (pinOutput = pinTree.getOutputDomBuilder()).startDocument();
                                                        // The row's signal is saved and restored around the
                                                        // pin loop. The cells that follow must still refer
                                                        // to this signal.
                                                        int savedSignal = signalNode;
                                                        NodeIterator savedSignals = signals;
                                                        NodeIterator mappedPins = new CurrentNodeListIterator(mappingData.reset().cloneIterator(),true,new maplogic$84(),signalNode,this).setStartNode(signalNode);
                                                        int pinNode;
                                                        while ((pinNode=mappedPins.next())!=0){
                                                            // Only the first matching attribute value is taken
                                                            // from each matched pin.
                                                            int valueNode = new StepIterator(dom.getTypedAxisIterator(10,21),dom.getTypedAxisIterator(2,46)).setStartNode(pinNode).next();
                                                                characters((valueNode!=0? dom.getNodeValue(valueNode):""),pinOutput);
                                                        }
                                                        signals = savedSignals;
                                                        signalNode = savedSignal;
                                            pinOutput.endDocument();
                                            String[] noPinNames = new String[0];
                                            DOM pinInfo = new DOMAdapter(pinTree,noPinNames,noPinNames);
                                            if (pinInfo!=null){
                                                characters(pinInfo.getStringValue(),handler);
                                            }
                                            else{
                                                handler.characters("\u00A0");
                                            }
                                        }
                                        else{
                                            handler.characters("\u00A0");
                                        }
                                        handler.endElement("td");
                                    }
                                        handler.startElement("td");
                                            handler.attribute("align","center");
                                            // The pin becomes a showPin link only when appletOn
                                            // equals 1. Otherwise the pin attribute is written as
                                            // plain text, and a missing attribute gives an empty
                                            // cell.
                                            if (BasisLibrary.compare(appletOn,new Integer(1),0,signalNode,dom)){
                                        handler.startElement("a");
                                                valueHandler = super.stringValueHandler;
                                                valueOutput = valueHandler;
                                                valueOutput.characters("javascript:showPin('");
                                                int pinAttrNode = dom.getTypedAxisIterator(2,44).setStartNode(signalNode).next();
                                            characters((pinAttrNode!=0? dom.getNodeValue(pinAttrNode):""),valueOutput);
                                            valueOutput.characters("')");
                                        handler.attribute("href",valueHandler.getValue());
                                                valueHandler = super.stringValueHandler;
                                                valueOutput = valueHandler;
                                                valueOutput.characters("window.status='");
                                                characters(showPinStr.getStringValue(),valueOutput);
                                                valueOutput.characters("'; return true;");
                                        handler.attribute("onmouseover",valueHandler.getValue());
                                                valueHandler = super.stringValueHandler;
                                                ((TransletOutputHandler)valueHandler).characters("window.status=''");
                                        handler.attribute("onmouseout",valueHandler.getValue());
                                                pinAttrNode = dom.getTypedAxisIterator(2,44).setStartNode(signalNode).next();
                                                characters((pinAttrNode!=0? dom.getNodeValue(pinAttrNode):""),handler);
                                        handler.endElement("a");
                                            }
                                            else{
                                                int pinAttrNode = dom.getTypedAxisIterator(2,44).setStartNode(signalNode).next();
                                        characters((pinAttrNode!=0? dom.getNodeValue(pinAttrNode):""),handler);
                                            }
                                        handler.endElement("td");
                                    handler.startElement("td");
                                    // Slot 4 holds this signal's pin attribute while the second
                                    // pin column is built.
                                    addVariable(4,dom.getTypedAxisIterator(2,44).setStartNode(signalNode));
                                        handler.attribute("align","center");
                                                int savedSignal = signalNode;
                                                NodeIterator savedSignals = signals;
                                                // This is the same pin match as the earlier column,
                                                // but it reads a different attribute and writes
                                                // straight to the output. There is no
                                                // non-breaking-space fallback, so the cell can be
                                                // empty.
                                                NodeIterator mappedPins = new CurrentNodeListIterator(mappingData.reset().cloneIterator(),true,new maplogic$85(),signalNode,this).setStartNode(signalNode);
                                                int pinNode;
                                                while ((pinNode=mappedPins.next())!=0){
                                                    int valueNode = new StepIterator(dom.getTypedAxisIterator(10,21),dom.getTypedAxisIterator(2,47)).setStartNode(pinNode).next();
                                                    characters((valueNode!=0? dom.getNodeValue(valueNode):""),handler);
                                                }
                                                signals = savedSignals;
                                                signalNode = savedSignal;
                                    handler.endElement("td");
                                    handler.startElement("td");
                                        handler.attribute("align","center");
                                    pushParamFrame();
                                        addParameter("sigArray",sigArray.reset().cloneIterator(),false);
                                        // This second PrintSignal call passes a different
                                        // attribute of the same signal as the "signal" parameter.
                                        addParameter("signal",dom.getTypedAxisIterator(2,42).setStartNode(signalNode),false);
                                    PrintSignal(dom,signals,handler,signalNode);
                                        popParamFrame();
                                    handler.endElement("td");
                                    devNode = xmlDev.reset().cloneIterator().next();
                                    showExtraColumns = (devNode!=0? dom.getNodeValue(devNode):"").indexOf(xbrPreStr.getStringValue())>=0;
                                    if (!showExtraColumns){
                                        devNode = xmlDev.reset().cloneIterator().next();
                                        showExtraColumns = (devNode!=0? dom.getNodeValue(devNode):"").indexOf(acr2PreStr.getStringValue())>=0;
                                    }
                                    if (showExtraColumns){
                                    handler.startElement("td");
                                        handler.attribute("align","center");
                                        // When this attribute is missing, the cell is left empty.
                                        // The next cell falls back to a non-breaking space
                                        // instead.
                                        int attr49Node = dom.getTypedAxisIterator(2,49).setStartNode(signalNode).next();
                                    characters((attr49Node!=0? dom.getNodeValue(attr49Node):""),handler);
                                    handler.endElement("td");
                                    handler.startElement("td");
                                        handler.attribute("align","center");
                                        if (dom.getTypedAxisIterator(2,50).setStartNode(signalNode).next()!=0){
                                            int attr50Node = dom.getTypedAxisIterator(2,50).setStartNode(signalNode).next();
                                        characters((attr50Node!=0? dom.getNodeValue(attr50Node):""),handler);
                                        }
                                        else{
                                            handler.characters("\u00A0");
                                        }
                                    handler.endElement("td");
                                    }
                                handler.endElement("tr");
                        }
                        inputs = savedInputs;
                        int restoredInput = inputNode;
                    }
                    macrocells = savedMacrocells;
                    int restoredMacrocell = mcNode;
                }
                functionBlocks = savedFunctionBlocks;
                int restoredFunctionBlock = fbNode;
            }
            NodeIterator savedIterator = iterator;
            int savedCurrent = current;
            // Inputs without a mapped signal, one row each marked "I"
            NodeIterator sortedInputs = new SortingIterator(unmappedInputs.reset(),new NodeSortRecordFactory(dom,"maplogic$86",this,new String[]{BasisLibrary.stringF(sortType,savedCurrent,dom)},new String[]{"text"})).cloneIterator();
            Object savedInputRecord = null;
            int inputNode;
            while ((inputNode=sortedInputs.next())!=0){
                NodeIterator inputName = dom.getTypedAxisIterator(2,25).setStartNode(inputNode);
                // Slot 2 is reused for the input's name attribute, just as in the first section.
                addVariable(2,inputName);
                NodeIterator savedInputs = sortedInputs;
                // The candidate signals are the union of two child sets under the root. Each input
                // then filters them.
                NodeIterator inputSignalNodes = new CurrentNodeListIterator(inputSignals.reset().cloneIterator(),true,new maplogic$87(),inputNode,this).setStartNode(inputNode);
                int signalNode;
                while ((signalNode=inputSignalNodes.next())!=0){
                    // Signals that match the unmapSigs filter for this input are skipped.
                    if (new CurrentNodeListIterator(unmapSigs.reset().cloneIterator(),true,new maplogic$88(),signalNode,this).setStartNode(signalNode).next()!=0){
                        continue;
                    }
                    handler.startElement("tr");
                        handler.startElement("td");
                            handler.attribute("width","60%");
                        pushParamFrame();
                            addParameter("sigArray",sigArray.reset().cloneIterator(),false);
                            // Here "signal" is the input's own name attribute, not an attribute of
                            // the signal node as in the first section.
                            addParameter("signal",inputName.reset().cloneIterator(),false);
                        PrintSignal(dom,inputSignalNodes,handler,signalNode);
                            popParamFrame();
                        handler.endElement("td");
                        // Every cell between the signal cell and the "I" marker is filled with a
                        // non-breaking space.
                        handler.startElement("td");
                            handler.attribute("align","center");
                            handler.characters("\u00A0");
                        handler.endElement("td");
                        handler.startElement("td");
                            handler.attribute("align","center");
                            handler.characters("\u00A0");
                        handler.endElement("td");
                        handler.startElement("td");
                            handler.attribute("align","center");
                            handler.characters("\u00A0");
                        handler.endElement("td");
                        handler.startElement("td");
                            handler.attribute("align","center");
                            handler.characters("\u00A0");
                        handler.endElement("td");
                        handler.startElement("td");
                            handler.attribute("align","center");
                            handler.characters("I");
                        handler.endElement("td");
                    handler.endElement("tr");
                }
                sortedInputs = savedInputs;
                int restoredInput = inputNode;
            }
            NodeIterator restoredIterator = savedIterator;
            int restoredCurrent = savedCurrent;
                // The table and the span are closed in the reverse of the order they were opened.
                handler.endElement("table");
            handler.endElement("span");
        }
        else{
            characters(noUnMapInputStr.getStringValue(),handler);
        }
        // This pop matches pushVarFrame(5) and runs on both the table and the message branch.
        popVarFrame();
    }

}
