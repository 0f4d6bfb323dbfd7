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
	/**
	 * Emits the table of unmapped inputs for the device around context node i, or the
	 * noUnMapInputStr text when there are none. Parameters sortType and appletOn default to ""
	 * when the caller does not pass them.
	 */
	public void PrintUnMapPinInputOrder(org.apache.xalan.xsltc.DOM dom, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler, int i)
		throws org.apache.xalan.xsltc.TransletException
	{
		// Opens four variable slots, 0 to 3, used by addVariable below. The matching popVarFrame
		// at the end runs on both branches and must stay paired with this call.
		pushVarFrame(4);
		Object sortType = addParameter("sortType","",true);
		Object appletOn = addParameter("appletOn","",true);
		org.apache.xalan.xsltc.NodeIterator unmappedInputs = (new DupFilterIterator((new AbsoluteIterator(dom.orderNodes((new StepIterator((new StepIterator((new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 7))).includeSelf(), dom.getTypedAxisIterator(3, 55))), dom.getTypedAxisIterator(3, 56))), i))))).setStartNode(i);
		// The count runs on a clone, so unmappedInputs can still be reset and walked later. A
		// count of zero takes the else branch and prints only noUnMapInputStr.
		if ((double) BasisLibrary.countF(unmappedInputs.reset().cloneIterator()) != 0.0D)
		{
			org.apache.xalan.xsltc.NodeIterator deviceNodes = (new DupFilterIterator((new AbsoluteIterator(dom.orderNodes((new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 7))).includeSelf(), i)))))
																 .setStartNode(i);
			org.apache.xalan.xsltc.NodeIterator devNameNodes;
			addVariable(0, devNameNodes = dom.orderNodes((new StepIterator(deviceNodes.reset(), (new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))))), i).setStartNode(i));
			org.apache.xalan.xsltc.NodeIterator xmlDevNodes = dom.orderNodes((new StepIterator(deviceNodes.reset(), (new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))))), i).setStartNode(i);
			org.apache.xalan.xsltc.NodeIterator outputNodes = dom.orderNodes((new StepIterator(deviceNodes.reset(), dom.getNodeValueIterator((new StepIterator(dom.getTypedAxisIterator(3, 16), dom.getTypedAxisIterator(2, 42))), 1, "O", false))), i).setStartNode(i);
			org.apache.xalan.xsltc.NodeIterator blockNodes = dom.orderNodes((new StepIterator(deviceNodes.reset(), (new StepIterator(dom.getTypedAxisIterator(3, 23), dom.getTypedAxisIterator(3, 38))))), i).setStartNode(i);
			org.apache.xalan.xsltc.NodeIterator inputUnion = (new UnionIterator(dom)).addIterator(dom.orderNodes((new StepIterator(deviceNodes.reset(), dom.getTypedAxisIterator(3, 52))), i))
																  .addIterator(dom.orderNodes((new StepIterator(deviceNodes.reset(), dom.getTypedAxisIterator(3, 53))), i));
			inputUnion = inputUnion.setStartNode(i);
			org.apache.xalan.xsltc.NodeIterator sigArrayNodes = dom.orderNodes((new StepIterator(deviceNodes.reset(), dom.getTypedAxisIterator(3, 17))), i).setStartNode(i);
			org.apache.xalan.xsltc.NodeIterator documentRefNodes = dom.orderNodes((new StepIterator(deviceNodes.reset(), dom.getTypedAxisIterator(3, 18))), i).setStartNode(i);
			// The referenced documents are loaded with the current document's URI as the base for
			// resolving relative references.
			org.apache.xalan.xsltc.NodeIterator loadedDocument = LoadDocument.document(documentRefNodes.reset().cloneIterator(), dom.getDocumentURI(i), "file:/build/xfndry7/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printUnMapPinInput.xsl", this, _dom).setStartNode(i);
			org.apache.xalan.xsltc.NodeIterator documentRoot = loadedDocument.reset();
			org.apache.xalan.xsltc.NodeIterator documentPath = (new StepIterator((new StepIterator((new StepIterator(dom.getTypedAxisIterator(3, 7), dom.getTypedAxisIterator(3, 19))), dom.getTypedAxisIterator(3, 20))), dom.getTypedAxisIterator(3, 21)));
			org.apache.xalan.xsltc.NodeIterator documentKeyAxis = dom.getTypedAxisIterator(3, 22);
			// Only the first device-name node counts. When there is none, the lookup key below is
			// the empty string.
			int devNameNode = ((org.apache.xalan.xsltc.NodeIterator)getVariable(0)).reset().cloneIterator().next();
			// entries of the loaded document whose key equals the device name
			org.apache.xalan.xsltc.NodeIterator documentMatches = dom.orderNodes((new StepIterator(documentRoot, (new StepIterator(documentPath, dom.getNodeValueIterator(documentKeyAxis, 0, (String) (devNameNode != 0 ? dom.getNodeValue(devNameNode) : ""), true))))), i).setStartNode(i);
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
			// This parameter frame holds only the values for PrintInputHeader and is popped right
			// after the call. Leaving it open would expose "type" and "xmlDev" to later calls.
			pushParamFrame();
			// result tree fragment holding "1", passed as the "type" parameter
			DOMImpl typeImpl = new DOMImpl(64);
			TransletOutputHandler typeBuilder;
			(typeBuilder = typeImpl.getOutputDomBuilder()).startDocument();
			typeBuilder.characters("1");
			typeBuilder.endDocument();
			// The adapter is given empty name and namespace arrays, so no names are mapped for the
			// fragment.
			String noNames[] = new String[0];
			DOMAdapter typeAdapter = new DOMAdapter(typeImpl, noNames, noNames);
			TransletOutputHandler out = handler;
			addParameter("type", typeAdapter, false);
			addParameter("xmlDev", xmlDevNodes.reset().cloneIterator(), false);
			PrintInputHeader(dom, iterator, out, i);
			popParamFrame();
			// Builds two sort keys from maplogic$96. The first key is compared as a number and the
			// second as text. Both keys take their order from sortType, evaluated as a string at
			// node i.
			org.apache.xalan.xsltc.NodeIterator sortedOutputs = ((new SortingIterator(outputNodes.reset(), new NodeSortRecordFactory(dom, "maplogic$96", this, new String[] {
						BasisLibrary.stringF(sortType, i, dom),
						BasisLibrary.stringF(sortType, i, dom)
					}, new String[] {
						"number", "text"
			}))));
			org.apache.xalan.xsltc.NodeIterator outputIter = sortedOutputs.cloneIterator();
			int outputNode;
			while ((outputNode = outputIter.next()) != 0)
			{
				org.apache.xalan.xsltc.NodeIterator nameNodes;
				// Slots 1 to 3 are overwritten on every output. Slot 1 is overwritten again by the
				// input loop further down.
				addVariable(2, nameNodes = dom.getTypedAxisIterator(2, 25).setStartNode(outputNode));
				org.apache.xalan.xsltc.NodeIterator pinNodes;
				addVariable(3, pinNodes = dom.getTypedAxisIterator(2, 44).setStartNode(outputNode));
				org.apache.xalan.xsltc.NodeIterator attr49Nodes = dom.getTypedAxisIterator(2, 49).setStartNode(outputNode);
				org.apache.xalan.xsltc.NodeIterator attr50Nodes = dom.getTypedAxisIterator(2, 50).setStartNode(outputNode);
				org.apache.xalan.xsltc.NodeIterator outputSignalNodes = dom.getTypedAxisIterator(2, 42).setStartNode(outputNode);
				org.apache.xalan.xsltc.NodeIterator signalNodes;
				addVariable(1, signalNodes = dom.getTypedAxisIterator(2, 11).setStartNode(outputNode));
				// Keeps only the unmapped inputs accepted by maplogic$97, with outputNode as the
				// current node. The true flag keeps them in document order.
				org.apache.xalan.xsltc.NodeIterator filter = (new CurrentNodeListIterator(unmappedInputs.reset().cloneIterator(), true, new maplogic$97(), outputNode, this));
				org.apache.xalan.xsltc.NodeIterator inputIter = filter.setStartNode(outputNode);
				int inputNode;
				while ((inputNode = inputIter.next()) != 0)
				{
					// rowOut holds the handler that opened this row, so the row is closed on it
					// even after out is reassigned inside the row.
					TransletOutputHandler rowOut = out;
					rowOut.startElement("tr");
					out.startElement("td");
					out.attribute("width", "60%");
					pushParamFrame();
					addParameter("sigArray", sigArrayNodes.reset().cloneIterator(), false);
					addParameter("signal", signalNodes.reset().cloneIterator(), false);
					PrintSignal(dom, inputIter, out, inputNode);
					popParamFrame();
					out.endElement("td");
					// The loop iterator is restored after the block loop, so the later PrintSignal
					// call gets it as its context iterator.
					org.apache.xalan.xsltc.NodeIterator savedInputIter = inputIter;
					// For each input, lists the blocks accepted by maplogic$98. Each block adds
					// two cells to the row: a function-block link and a macrocell cell.
					filter = (new CurrentNodeListIterator(blockNodes.reset().cloneIterator(), true, new maplogic$98(), inputNode, this));
					org.apache.xalan.xsltc.NodeIterator blockIter = filter.setStartNode(inputNode);
					int blockNode;
					while ((blockNode = blockIter.next()) != 0)
					{
						org.apache.xalan.xsltc.NodeIterator blockNameNodes = (new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 25))).setStartNode(blockNode);
						TransletOutputHandler cellOut = out;
						cellOut.startElement("td");
						out.attribute("align", "center");
						TransletOutputHandler linkOut = out;
						linkOut.startElement("a");
						// The href, onmouseover and onmouseout values are all built in the same
						// shared stringValueHandler. Each value must be read with getValue before
						// the next one is written into it.
						StringValueHandler hrefValue = stringValueHandler;
						TransletOutputHandler hrefOut;
						(hrefOut = (TransletOutputHandler)hrefValue).characters("javascript:showFB('");
						int blockName = blockNameNodes.reset().cloneIterator().next();
						characters(blockName != 0 ? dom.getNodeValue(blockName) : "", hrefOut);
						hrefOut.characters("')");
						out.attribute("href", hrefValue.getValue());
						TransletOutputHandler overOut = out;
						StringValueHandler overValue = stringValueHandler;
						TransletOutputHandler overValueOut;
						(overValueOut = (TransletOutputHandler)overValue).characters("window.status='");
						characters(showFBStr.getStringValue(), overValueOut);
						overValueOut.characters("'; return true;");
						overOut.attribute("onmouseover", overValue.getValue());
						TransletOutputHandler outOut = overOut;
						StringValueHandler outValue = stringValueHandler;
						TransletOutputHandler outValueOut = (TransletOutputHandler)outValue;
						outValueOut.characters("window.status=''");
						outOut.attribute("onmouseout", outValue.getValue());
						out = outOut;
						int blockText = blockNameNodes.reset().cloneIterator().next();
						characters(blockText != 0 ? dom.getNodeValue(blockText) : "", out);
						linkOut.endElement("a");
						cellOut.endElement("td");
						TransletOutputHandler mcCellOut = out;
						mcCellOut.startElement("td");
						org.apache.xalan.xsltc.NodeIterator mcNameNodes = dom.getTypedAxisIterator(2, 25).setStartNode(blockNode);
						out.attribute("align", "center");
						int xmlDev = xmlDevNodes.reset().cloneIterator().next();
						String xmlDevName = xmlDev != 0 ? dom.getNodeValue(xmlDev) : "";
						// A device name containing "95" always gets plain text, whatever appletOn
						// is. In every branch the cell shows the text after the first "_": "A_12"
						// gives "12", and a name with no "_" gives an empty cell.
						if (xmlDevName.indexOf("95") >= 0)
						{
							int mcName = mcNameNodes.reset().cloneIterator().next();
							String mcNameText = mcName != 0 ? dom.getNodeValue(mcName) : "";
							characters(BasisLibrary.substring_afterF(mcNameText, "_"), out);
						}
						else if (BasisLibrary.compare(appletOn, new Integer(1), 0, blockNode, dom))
						{
							TransletOutputHandler mcLinkOut = out;
							mcLinkOut.startElement("a");
							StringValueHandler mcHrefValue = stringValueHandler;
							TransletOutputHandler mcHrefOut;
							(mcHrefOut = (TransletOutputHandler)mcHrefValue).characters("javascript:showMC('");
							int mcName = mcNameNodes.reset().cloneIterator().next();
							characters(mcName != 0 ? dom.getNodeValue(mcName) : "", mcHrefOut);
							mcHrefOut.characters("')");
							out.attribute("href", mcHrefValue.getValue());
							TransletOutputHandler mcOverOut = out;
							StringValueHandler mcOverValue = stringValueHandler;
							TransletOutputHandler mcOverValueOut;
							(mcOverValueOut = (TransletOutputHandler)mcOverValue).characters("window.status='");
							characters(showMCStr.getStringValue(), mcOverValueOut);
							mcOverValueOut.characters("'; return true;");
							mcOverOut.attribute("onmouseover", mcOverValue.getValue());
							TransletOutputHandler mcOutOut = mcOverOut;
							StringValueHandler mcOutValue = stringValueHandler;
							TransletOutputHandler mcOutValueOut = (TransletOutputHandler)mcOutValue;
							mcOutValueOut.characters("window.status=''");
							mcOutOut.attribute("onmouseout", mcOutValue.getValue());
							out = mcOutOut;
							int mcText = mcNameNodes.reset().cloneIterator().next();
							String mcNameText = mcText != 0 ? dom.getNodeValue(mcText) : "";
							characters(BasisLibrary.substring_afterF(mcNameText, "_"), out);
							mcLinkOut.endElement("a");
						}
						else
						{
							int mcName = mcNameNodes.reset().cloneIterator().next();
							String mcNameText = mcName != 0 ? dom.getNodeValue(mcName) : "";
							characters(BasisLibrary.substring_afterF(mcNameText, "_"), out);
						}
						mcCellOut.endElement("td");
					}
					inputIter = savedInputIter;
					int xmlDev = xmlDevNodes.reset().cloneIterator().next();
					String xmlDevName = xmlDev != 0 ? dom.getNodeValue(xmlDev) : "";
					int xmlDevAgain = xmlDevNodes.reset().cloneIterator().next();
					// This extra column appears only when the device name contains the xbrPreStr
					// or acr2PreStr text. The same test gates the two trailing columns at 306.
					if (xmlDevName.indexOf(xbrPreStr.getStringValue()) >= 0 || (xmlDevAgain != 0 ? dom.getNodeValue(xmlDevAgain) : "").indexOf(acr2PreStr.getStringValue()) >= 0)
					{
						TransletOutputHandler cellOut = out;
						cellOut.startElement("td");
						out.attribute("align", "center");
						// The cell is filled from document matches only when the output has a pin
						// node.
						if (pinNodes.reset().cloneIterator().next() != 0)
						{
							TransletOutputHandler savedOut = out;
							// Collects the values from every match accepted by maplogic$99 into a
							// temporary tree, then writes that tree's string value into the cell.
							// With no matches the cell is empty, not a no-break space.
							DOMImpl valueImpl = new DOMImpl(64);
							TransletOutputHandler valueBuilder;
							(valueBuilder = valueImpl.getOutputDomBuilder()).startDocument();
							org.apache.xalan.xsltc.NodeIterator savedIter = inputIter;
							filter = (new CurrentNodeListIterator(documentMatches.reset().cloneIterator(), true, new maplogic$99(), inputNode, this));
							org.apache.xalan.xsltc.NodeIterator matchIter = filter.setStartNode(inputNode);
							int matchNode;
							while ((matchNode = matchIter.next()) != 0)
							{
								// Only the first node of this path is used for each match. When
								// there is none, an empty string is written.
								org.apache.xalan.xsltc.NodeIterator valueNodes = (new StepIterator(dom.getTypedAxisIterator(10, 21), dom.getTypedAxisIterator(2, 46))).setStartNode(matchNode);
								int valueNode = valueNodes.next();
								characters(valueNode != 0 ? dom.getNodeValue(valueNode) : "", valueBuilder);
							}
							inputIter = savedIter;
							valueBuilder.endDocument();
							String valueNames[] = new String[0];
							Object valueDom = new DOMAdapter(valueImpl, valueNames, valueNames);
							out = savedOut;
							if (1 != 0)
								characters(((DOM)valueDom).getStringValue(), out);
							else
								out.characters("\u00a0");
						}
						else
						{
							// Without a pin value the cell holds a no-break space, so it is never
							// empty.
							out.characters("\u00a0");
						}
						cellOut.endElement("td");
					}
					TransletOutputHandler pinCellOut = out;
					pinCellOut.startElement("td");
					out.attribute("align", "center");
					// The pin becomes a showPin link only when appletOn equals 1, compared with
					// inputNode as context.
					if (BasisLibrary.compare(appletOn, new Integer(1), 0, inputNode, dom))
					{
						TransletOutputHandler pinLinkOut = out;
						pinLinkOut.startElement("a");
						StringValueHandler pinHrefValue = stringValueHandler;
						TransletOutputHandler pinHrefOut;
						(pinHrefOut = (TransletOutputHandler)pinHrefValue).characters("javascript:showPin('");
						int pin = pinNodes.reset().cloneIterator().next();
						characters(pin != 0 ? dom.getNodeValue(pin) : "", pinHrefOut);
						pinHrefOut.characters("')");
						out.attribute("href", pinHrefValue.getValue());
						TransletOutputHandler pinOverOut = out;
						StringValueHandler pinOverValue = stringValueHandler;
						TransletOutputHandler pinOverValueOut;
						(pinOverValueOut = (TransletOutputHandler)pinOverValue).characters("window.status='");
						characters(showPinStr.getStringValue(), pinOverValueOut);
						pinOverValueOut.characters("'; return true;");
						pinOverOut.attribute("onmouseover", pinOverValue.getValue());
						TransletOutputHandler pinOutOut = pinOverOut;
						StringValueHandler pinOutValue = stringValueHandler;
						TransletOutputHandler pinOutValueOut = (TransletOutputHandler)pinOutValue;
						pinOutValueOut.characters("window.status=''");
						pinOutOut.attribute("onmouseout", pinOutValue.getValue());
						out = pinOutOut;
						int pinText = pinNodes.reset().cloneIterator().next();
						characters(pinText != 0 ? dom.getNodeValue(pinText) : "", out);
						pinLinkOut.endElement("a");
					}
					else
					{
						int pin = pinNodes.reset().cloneIterator().next();
						characters(pin != 0 ? dom.getNodeValue(pin) : "", out);
					}
					pinCellOut.endElement("td");
					TransletOutputHandler matchCellOut = out;
					matchCellOut.startElement("td");
					out.attribute("align", "center");
					org.apache.xalan.xsltc.NodeIterator savedIter = inputIter;
					// Values from the matches accepted by maplogic$100 are written straight into
					// the cell, one after another. With no match the cell is left empty.
					filter = (new CurrentNodeListIterator(documentMatches.reset().cloneIterator(), true, new maplogic$100(), inputNode, this));
					org.apache.xalan.xsltc.NodeIterator matchIter = filter.setStartNode(inputNode);
					int matchNode;
					while ((matchNode = matchIter.next()) != 0)
					{
						org.apache.xalan.xsltc.NodeIterator valueNodes = (new StepIterator(dom.getTypedAxisIterator(10, 21), dom.getTypedAxisIterator(2, 47))).setStartNode(matchNode);
						int valueNode = valueNodes.next();
						characters(valueNode != 0 ? dom.getNodeValue(valueNode) : "", out);
					}
					inputIter = savedIter;
					matchCellOut.endElement("td");
					out.startElement("td");
					out.attribute("align", "center");
					pushParamFrame();
					addParameter("sigArray", sigArrayNodes.reset().cloneIterator(), false);
					// This second signal cell uses the output's own signal attribute instead of
					// the one passed at 113.
					addParameter("signal", outputSignalNodes.reset().cloneIterator(), false);
					PrintSignal(dom, inputIter, out, inputNode);
					popParamFrame();
					out.endElement("td");
					int xmlDevLast = xmlDevNodes.reset().cloneIterator().next();
					String xmlDevLastName = xmlDevLast != 0 ? dom.getNodeValue(xmlDevLast) : "";
					int xmlDevLastAgain = xmlDevNodes.reset().cloneIterator().next();
					if (xmlDevLastName.indexOf(xbrPreStr.getStringValue()) >= 0 || (xmlDevLastAgain != 0 ? dom.getNodeValue(xmlDevLastAgain) : "").indexOf(acr2PreStr.getStringValue()) >= 0)
					{
						out.startElement("td");
						out.attribute("align", "center");
						int attr49 = attr49Nodes.reset().cloneIterator().next();
						characters(attr49 != 0 ? dom.getNodeValue(attr49) : "", out);
						out.endElement("td");
						TransletOutputHandler attr50CellOut = out;
						attr50CellOut.startElement("td");
						out.attribute("align", "center");
						// Falls back to a no-break space when the output has no such attribute.
						if (attr50Nodes.reset().cloneIterator().next() != 0)
						{
							int attr50 = attr50Nodes.reset().cloneIterator().next();
							characters(attr50 != 0 ? dom.getNodeValue(attr50) : "", out);
						}
						else
						{
							out.characters("\u00a0");
						}
						attr50CellOut.endElement("td");
					}
					rowOut.endElement("tr");
				}
			}
			// Reuses the variable to sort the unmapped inputs on a single text key, in the order
			// given by sortType.
			sortedOutputs = ((new SortingIterator(unmappedInputs.reset(), new NodeSortRecordFactory(dom, "maplogic$101", this, new String[] {
						BasisLibrary.stringF(sortType, i, dom)
					}, new String[] {
						"text"
			}))));
			org.apache.xalan.xsltc.NodeIterator sortedInputs = sortedOutputs.cloneIterator();
			int sortedInput;
			while ((sortedInput = sortedInputs.next()) != 0)
			{
				org.apache.xalan.xsltc.NodeIterator inputNameNodes;
				// Overwrites slot 1 with this input's name nodes, which the signal cell below
				// receives.
				addVariable(1, inputNameNodes = dom.getTypedAxisIterator(2, 25).setStartNode(sortedInput));
				org.apache.xalan.xsltc.NodeIterator filter = (new CurrentNodeListIterator(inputUnion.reset().cloneIterator(), true, new maplogic$102(), sortedInput, this));
				org.apache.xalan.xsltc.NodeIterator unionIter = filter.setStartNode(sortedInput);
				int unionNode;
				while ((unionNode = unionIter.next()) != 0)
				{
					// Looks for outputs that maplogic$103 accepts against the current union node.
					filter = (new CurrentNodeListIterator(outputNodes.reset().cloneIterator(), true, new maplogic$103(), unionNode, this));
					// only inputs that have no matching output row
					if (filter.setStartNode(unionNode).next() == 0)
					{
						// Each unmatched input gets a fixed row: a signal cell, four
						// no-break-space cells and a cell containing "I".
						handler.startElement("tr");
						handler.startElement("td");
						handler.attribute("width", "60%");
						pushParamFrame();
						addParameter("sigArray", sigArrayNodes.reset().cloneIterator(), false);
						addParameter("signal", inputNameNodes.reset().cloneIterator(), false);
						PrintSignal(dom, unionIter, handler, unionNode);
						popParamFrame();
						handler.endElement("td");
						handler.startElement("td");
						handler.attribute("align", "center");
						handler.characters("\u00a0");
						handler.endElement("td");
						handler.startElement("td");
						handler.attribute("align", "center");
						handler.characters("\u00a0");
						handler.endElement("td");
						handler.startElement("td");
						handler.attribute("align", "center");
						handler.characters("\u00a0");
						handler.endElement("td");
						handler.startElement("td");
						handler.attribute("align", "center");
						handler.characters("\u00a0");
						handler.endElement("td");
						handler.startElement("td");
						handler.attribute("align", "center");
						handler.characters("I");
						handler.endElement("td");
						handler.endElement("tr");
					}
				}
			}
			handler.endElement("table");
			handler.endElement("span");
		}
		else
		{
			// Reached only when the unmapped-input count at 36 is zero. No table is opened, so
			// nothing needs closing.
			characters(noUnMapInputStr.getStringValue(), handler);
		}
		popVarFrame();
	}
}
