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
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

public class maplogic extends AbstractTranslet
{
	public DOM _dom;
	public DOM xc95PreStr;
	public DOM xa95PreStr;
	public DOM xbrPreStr;
	public DOM acr2PreStr;
	public DOM xpla3PreStr;
	public DOM inStr;
	public DOM showFBStr;
	public DOM showMCStr;
	public DOM showPinStr;

	public void PrintFBInputOrder(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int node) throws TransletException {
		// Six variable slots are reserved here and released by popVarFrame at the end. Slots 2, 3
		// and 4 are overwritten per row and per branch, so a slot's value is only good until the
		// next addVariable on the same index.
		pushVarFrame(6);
		// Both parameters default to the empty string when the caller does not supply them.
		// sortType becomes the sort key expression and appletOn selects linked or plain cells.
		Object sortType = addParameter("sortType", "", true);
		Object appletOn = addParameter("appletOn", "", true);
		// This collects every matching element anywhere in the document, descendant-or-self from
		// the root, with duplicates removed and in document order. Every later path starts from a
		// reset of this one iterator, so none of them can see its cursor moved by another.
		NodeIterator deviceList = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(((NodeIteratorBase) new StepIterator(dom.getAxisIterator(5),
				dom.getTypedAxisIterator(3, 7))).includeSelf(), node))).setStartNode(node);
		// Slot 0 holds the attribute that keys the lookup in the loaded document. It is read back
		// below, so it must be set before lookupEntries is built.
		addVariable(0, dom.orderNodes(new StepIterator(deviceList.reset(),
				new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))), node).setStartNode(node));
		NodeIterator deviceName = dom.orderNodes(new StepIterator(deviceList.reset(),
				new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))), node).setStartNode(node);
		NodeIterator inputEntries = dom.orderNodes(new StepIterator(deviceList.reset(),
				new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new maplogic$45(), node, this)), node)
				.setStartNode(node);
		NodeIterator sigArray = dom.orderNodes(new StepIterator(deviceList.reset(), dom.getTypedAxisIterator(3, 17)), node)
				.setStartNode(node);
		NodeIterator markList = dom.orderNodes(new StepIterator(deviceList.reset(), dom.getTypedAxisIterator(3, 52)), node)
				.setStartNode(node);
		// The href is resolved against the current node's document URI, with the stylesheet
		// location as the fallback base. The argument is a reset clone so that deviceList keeps
		// its position.
		NodeIterator externalDoc = LoadDocument.document(dom.orderNodes(new StepIterator(deviceList.reset(),
				dom.getTypedAxisIterator(3, 18)), node).setStartNode(node).reset().cloneIterator(), dom.getDocumentURI(node),
				"file:/build/builder/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printMapFBInput.xsl", this, _dom)
				.setStartNode(node);
		NodeIterator externalRoot = externalDoc.reset();
		StepIterator lookupPath = new StepIterator(new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7),
				dom.getTypedAxisIterator(3, 19)), dom.getTypedAxisIterator(3, 20)), dom.getTypedAxisIterator(3, 21));
		NodeIterator keyAttr = dom.getTypedAxisIterator(3, 22);
		// Only the first node of slot 0 is the key. When it is empty, the key is the empty string.
		int keyNode = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
		// These are the nodes under the loaded document's root, along the fixed child path, whose
		// key attribute equals the key value. Each cell later filters a fresh clone of them, so
		// this iterator itself is never advanced.
		NodeIterator lookupEntries = dom.orderNodes(new StepIterator(externalRoot,
				new StepIterator(lookupPath,
				dom.getNodeValueIterator(keyAttr, 0, keyNode != 0 ? dom.getNodeValue(keyNode) : "", true))),
				node).setStartNode(node);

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

		// The header gets its own parameter frame. popParamFrame must pair with it so that "type"
		// and "xmlDev" do not leak into the row templates.
		pushParamFrame();
		// This builds a one-text-node result tree fragment holding "0" and passes it as the "type"
		// parameter, not as a plain string.
		DOMImpl typeDoc = new DOMImpl(64);
		TransletOutputHandler typeBuilder = typeDoc.getOutputDomBuilder();
		typeBuilder.startDocument();
		typeBuilder.characters("0");
		typeBuilder.endDocument();
		String[] typeNames = new String[0];
		DOMAdapter typeFragment = new DOMAdapter(typeDoc, typeNames, typeNames);
		addParameter("type", typeFragment, false);
		// A clone is passed so the header can consume it without moving deviceName, which is
		// re-read many times below.
		addParameter("xmlDev", deviceName.reset().cloneIterator(), false);
		PrintInputHeader(dom, iterator, handler, node);
		popParamFrame();

		// Function blocks are ordered by the string value of sortType, evaluated against the
		// context node, using text ordering. An empty sortType still sorts, just on an empty key.
		NodeIterator functionBlocks = new SortingIterator(dom.orderNodes(new StepIterator(deviceList.reset(),
				dom.getTypedAxisIterator(3, 23)), node),
				new NodeSortRecordFactory(dom, "maplogic$46", this, new String[]{BasisLibrary.stringF(sortType, node, dom)},
				new String[]{"text"})).setStartNode(node);
		int fbNode;
		while ((fbNode = functionBlocks.next()) != 0) {
			NodeIterator fbName = dom.getTypedAxisIterator(2, 25).setStartNode(fbNode);
			NodeIterator fbChildren = dom.getTypedAxisIterator(3, 38).setStartNode(fbNode);
			int childNode;
			while ((childNode = fbChildren.next()) != 0) {
				NodeIterator childName;
				addVariable(5, childName = dom.getTypedAxisIterator(2, 25).setStartNode(childNode));
				NodeIterator connection;
				addVariable(1, connection = dom.getTypedAxisIterator(2, 41).setStartNode(childNode));
				// Only the presence of the connection attribute matters here. Its value is not
				// read in this branch.
				if (connection.reset().cloneIterator().next() != 0) {
					// A reset clone is filtered per child, so each child sees the full input-entry
					// list regardless of earlier children.
					NodeIterator entries = new CurrentNodeListIterator(inputEntries.reset()
							.cloneIterator(), true, new maplogic$47(), childNode, this).setStartNode(childNode);
					int entry;
					while ((entry = entries.next()) != 0) {
						NodeIterator entrySignal;
						addVariable(2, entrySignal = dom.getTypedAxisIterator(2, 11).setStartNode(entry));
						handler.startElement("tr");
						handler.startElement("td");
						handler.attribute("width", "60%");
						pushParamFrame();
						addParameter("sigArray", sigArray.reset().cloneIterator(), false);
						addParameter("signal", entrySignal.reset().cloneIterator(), false);
						// entries and entry are passed as the context list and node so the signal
						// template evaluates relative to this row.
						PrintSignal(dom, entries, handler, entry);
						popParamFrame();
						handler.endElement("td");

						handler.startElement("td");
						handler.attribute("align", "center");
						handler.startElement("a");
						// fbHref, fbOver and fbOut are all the same shared stringValueHandler.
						// Each attribute value must be fully written and read with getValue before
						// the next one is started, or the pieces of two attributes would run
						// together.
						StringValueHandler fbHref = stringValueHandler;
						fbHref.characters("javascript:showFB('");
						int fbHrefNode = fbName.reset().cloneIterator().next();
						characters(fbHrefNode != 0 ? dom.getNodeValue(fbHrefNode) : "", fbHref);
						fbHref.characters("')");
						handler.attribute("href", fbHref.getValue());
						StringValueHandler fbOver = stringValueHandler;
						fbOver.characters("window.status='");
						characters(showFBStr.getStringValue(), fbOver);
						fbOver.characters("'; return true;");
						handler.attribute("onmouseover", fbOver.getValue());
						StringValueHandler fbOut = stringValueHandler;
						fbOut.characters("window.status=''");
						handler.attribute("onmouseout", fbOut.getValue());
						int fbLabelNode = fbName.reset().cloneIterator().next();
						characters(fbLabelNode != 0 ? dom.getNodeValue(fbLabelNode) : "", handler);
						handler.endElement("a");
						NodeIterator marks = new CurrentNodeListIterator(markList.reset()
								.cloneIterator(), true, new maplogic$48(), entry, this).setStartNode(entry);
						int mark;
						// One "*" is written for each mark whose name attribute equals the block
						// name (op 0 is equality). Two matching marks give "**".
						while ((mark = marks.next()) != 0) {
							if (dom.getTypedAxisIterator(2, 26).setStartNode(mark).next() != 0
									&& BasisLibrary.compare(dom.getTypedAxisIterator(2, 26).setStartNode(mark),
									fbName.reset().cloneIterator(), 0, mark, dom)) {
								handler.characters("*");
							}
						}
						handler.endElement("td");

						handler.startElement("td");
						handler.attribute("align", "center");
						int familyNode = deviceName.reset().cloneIterator().next();
						// both device families show the part after '_'
						if ((familyNode != 0 ? dom.getNodeValue(familyNode) : "").indexOf("95") >= 0) {
							int childNameNode = childName.reset().cloneIterator().next();
							characters(BasisLibrary.substring_afterF(childNameNode != 0 ? dom.getNodeValue(childNameNode) : "",
									"_"), handler);
						} else {
							int childNameNode = childName.reset().cloneIterator().next();
							characters(BasisLibrary.substring_afterF(childNameNode != 0 ? dom.getNodeValue(childNameNode) : "",
									"_"), handler);
						}
						handler.endElement("td");

						int bufferCheckNode = deviceName.reset().cloneIterator().next();
						// This is true when the device name contains either the xbr or the acr2
						// prefix. The acr2 test runs only if the xbr test failed. The same test
						// decides the optional buffer column in every branch, and in this branch
						// also the two trailing columns.
						boolean bufferColumn = (bufferCheckNode != 0 ? dom.getNodeValue(bufferCheckNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
						if (!bufferColumn) {
							int acr2CheckNode = deviceName.reset().cloneIterator().next();
							bufferColumn = (acr2CheckNode != 0 ? dom.getNodeValue(acr2CheckNode) : "").indexOf(acr2PreStr.getStringValue()) >= 0;
						}
						if (bufferColumn) {
							handler.startElement("td");
							handler.attribute("align", "center");
							if (dom.getTypedAxisIterator(2, 44).setStartNode(entry).next() != 0) {
								addVariable(3, dom.getTypedAxisIterator(2, 44).setStartNode(entry));
								// collect the matching lookup values into a result tree fragment
								DOMImpl bufferDoc = new DOMImpl(64);
								TransletOutputHandler bufferBuilder = bufferDoc.getOutputDomBuilder();
								bufferBuilder.startDocument();
								NodeIterator bufferEntries = new CurrentNodeListIterator(lookupEntries.reset()
										.cloneIterator(), true, new maplogic$49(), entry, this).setStartNode(entry);
								int bufferEntry;
								while ((bufferEntry = bufferEntries.next()) != 0) {
									// Axis 10 is the parent axis, so the value is taken from an
									// attribute on the parent of each lookup entry. Only the first
									// such node is used.
									int bufferValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
											dom.getTypedAxisIterator(2, 46)).setStartNode(bufferEntry).next();
									characters(bufferValue != 0 ? dom.getNodeValue(bufferValue) : "", bufferBuilder);
								}
								bufferBuilder.endDocument();
								String[] bufferNames = new String[0];
								DOM bufferTree = new DOMAdapter(bufferDoc, bufferNames, bufferNames);
								if (true) {
									characters(bufferTree.getStringValue(), handler);
								} else {
									handler.characters("\u00a0");
								}
							} else {
								// A non-breaking space keeps the cell from collapsing when the
								// entry has no pin attribute.
								handler.characters("\u00a0");
							}
							handler.endElement("td");
						}

						handler.startElement("td");
						handler.attribute("align", "center");
						// appletOn is compared for equality with 1. Only then is the pin wrapped
						// in a showPin link; otherwise the same text is written bare.
						if (BasisLibrary.compare(appletOn, new Integer(1), 0, entry, dom)) {
							handler.startElement("a");
							// The same shared-handler rule applies here: finish and read pinHref
							// before pinOver starts writing into the same object.
							StringValueHandler pinHref = stringValueHandler;
							pinHref.characters("javascript:showPin('");
							int pinHrefNode = dom.getTypedAxisIterator(2, 44).setStartNode(entry).next();
							characters(pinHrefNode != 0 ? dom.getNodeValue(pinHrefNode) : "", pinHref);
							pinHref.characters("')");
							handler.attribute("href", pinHref.getValue());
							StringValueHandler pinOver = stringValueHandler;
							pinOver.characters("window.status='");
							characters(showPinStr.getStringValue(), pinOver);
							pinOver.characters("'; return true;");
							handler.attribute("onmouseover", pinOver.getValue());
							StringValueHandler pinOut = stringValueHandler;
							pinOut.characters("window.status=''");
							handler.attribute("onmouseout", pinOut.getValue());
							int pinLabelNode = dom.getTypedAxisIterator(2, 44).setStartNode(entry).next();
							characters(pinLabelNode != 0 ? dom.getNodeValue(pinLabelNode) : "", handler);
							handler.endElement("a");
						} else {
							int pinLabelNode = dom.getTypedAxisIterator(2, 44).setStartNode(entry).next();
							characters(pinLabelNode != 0 ? dom.getNodeValue(pinLabelNode) : "", handler);
						}
						NodeIterator pinMarks = new CurrentNodeListIterator(markList.reset()
								.cloneIterator(), true, new maplogic$50(), entry, this).setStartNode(entry);
						int pinMark;
						while ((pinMark = pinMarks.next()) != 0) {
							// A "*" is written when the mark's name contains "PIN" and also
							// contains the mark's own pin attribute value. Each matching mark adds
							// one "*".
							if (dom.getTypedAxisIterator(2, 26).setStartNode(pinMark).next() != 0) {
								int markNameNode = dom.getTypedAxisIterator(2, 26).setStartNode(pinMark).next();
								if ((markNameNode != 0 ? dom.getNodeValue(markNameNode) : "").indexOf("PIN") >= 0) {
									int markTextNode = dom.getTypedAxisIterator(2, 26).setStartNode(pinMark).next();
									String markText = markTextNode != 0 ? dom.getNodeValue(markTextNode) : "";
									int markPinNode = dom.getTypedAxisIterator(2, 44).setStartNode(pinMark).next();
									if (markText.indexOf(markPinNode != 0 ? dom.getNodeValue(markPinNode) : "") >= 0) {
										handler.characters("*");
									}
								}
							}
						}
						handler.endElement("td");

						handler.startElement("td");
						// Slot 4 is set before the cell filter runs, which can read it as the
						// current pin.
						addVariable(4, dom.getTypedAxisIterator(2, 44).setStartNode(entry));
						handler.attribute("align", "center");
						NodeIterator cellEntries = new CurrentNodeListIterator(lookupEntries.reset()
								.cloneIterator(), true, new maplogic$51(), entry, this).setStartNode(entry);
						int cellEntry;
						while ((cellEntry = cellEntries.next()) != 0) {
							int cellValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
									dom.getTypedAxisIterator(2, 47)).setStartNode(cellEntry).next();
							// Each matching lookup entry contributes its parent's attribute value
							// directly to the output, again with no separator.
							characters(cellValue != 0 ? dom.getNodeValue(cellValue) : "", handler);
						}
						handler.endElement("td");

						handler.startElement("td");
						handler.attribute("align", "center");
						pushParamFrame();
						addParameter("sigArray", sigArray.reset().cloneIterator(), false);
						// The second signal column reuses the signal template with a different
						// attribute of the same entry.
						addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(entry), false);
						PrintSignal(dom, entries, handler, entry);
						popParamFrame();
						handler.endElement("td");

						int extraCheckNode = deviceName.reset().cloneIterator().next();
						boolean extraColumns = (extraCheckNode != 0 ? dom.getNodeValue(extraCheckNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
						if (!extraColumns) {
							int acr2CheckNode = deviceName.reset().cloneIterator().next();
							extraColumns = (acr2CheckNode != 0 ? dom.getNodeValue(acr2CheckNode) : "").indexOf(acr2PreStr.getStringValue()) >= 0;
						}
						if (extraColumns) {
							handler.startElement("td");
							handler.attribute("align", "center");
							int extraValueNode = dom.getTypedAxisIterator(2, 49).setStartNode(entry).next();
							characters(extraValueNode != 0 ? dom.getNodeValue(extraValueNode) : "", handler);
							handler.endElement("td");
							handler.startElement("td");
							handler.attribute("align", "center");
							// The trailing signal cell is filled only when the entry has that
							// attribute; otherwise it is a non-breaking space.
							if (dom.getTypedAxisIterator(2, 50).setStartNode(entry).next() != 0) {
								pushParamFrame();
								addParameter("sigArray", sigArray.reset().cloneIterator(), false);
								addParameter("signal", dom.getTypedAxisIterator(2, 50).setStartNode(entry), false);
								PrintSignal(dom, entries, handler, entry);
								popParamFrame();
							} else {
								handler.characters("\u00a0");
							}
							handler.endElement("td");
						}
						handler.endElement("tr");
					}
				} else {
					// This is a two-stage filter: candidates are narrowed from the input entries,
					// then filtered again per child. pinEntries iterates clones, so inputEntries
					// stays intact.
					NodeIterator candidates = new CurrentNodeListIterator(inputEntries.reset().cloneIterator(),
							true, new maplogic$52(), childNode, this).setStartNode(childNode);
					NodeIterator pinEntries = new CurrentNodeListIterator(candidates.reset().cloneIterator(),
							true, new maplogic$53(), childNode, this).setStartNode(childNode);
					int pinEntry;
					while ((pinEntry = pinEntries.next()) != 0) {
						int entryNameNode = dom.getTypedAxisIterator(2, 25).setStartNode(pinEntry).next();
						// The part before "_PIN" must equal the child's name for the row to be
						// emitted. For example, "FB1_MC3_PIN12" gives "FB1_MC3".
						String entryPrefix = BasisLibrary.substring_beforeF(entryNameNode != 0 ? dom.getNodeValue(entryNameNode) : "", "_PIN");
						if (BasisLibrary.compare(childName.reset().cloneIterator(), entryPrefix, 0, dom)) {
							NodeIterator pinAttr;
							// Slot 3 now holds this entry's pin attribute. pinAttr is reset and
							// cloned at every read so repeated lookups start from its first node.
							addVariable(3, pinAttr = dom.getTypedAxisIterator(2, 44).setStartNode(pinEntry));
							handler.startElement("tr");
							handler.startElement("td");
							handler.attribute("width", "60%");
							int signalNode = dom.getTypedAxisIterator(2, 11).setStartNode(pinEntry).next();
							// Signal names containing "_DEFAULT_" show a blank cell instead of the
							// name.
							if ((signalNode != 0 ? dom.getNodeValue(signalNode) : "").indexOf("_DEFAULT_") >= 0) {
								handler.characters("\u00a0");
							} else {
								int signalLabelNode = dom.getTypedAxisIterator(2, 11).setStartNode(pinEntry).next();
								characters(signalLabelNode != 0 ? dom.getNodeValue(signalLabelNode) : "", handler);
							}
							handler.endElement("td");

							handler.startElement("td");
							handler.attribute("align", "center");
							handler.startElement("a");
							StringValueHandler fbHref = stringValueHandler;
							fbHref.characters("javascript:showFB('");
							int fbHrefNode = fbName.reset().cloneIterator().next();
							characters(fbHrefNode != 0 ? dom.getNodeValue(fbHrefNode) : "", fbHref);
							fbHref.characters("')");
							handler.attribute("href", fbHref.getValue());
							StringValueHandler fbOver = stringValueHandler;
							fbOver.characters("window.status='");
							characters(showFBStr.getStringValue(), fbOver);
							fbOver.characters("'; return true;");
							handler.attribute("onmouseover", fbOver.getValue());
							StringValueHandler fbOut = stringValueHandler;
							fbOut.characters("window.status=''");
							handler.attribute("onmouseout", fbOut.getValue());
							int fbLabelNode = fbName.reset().cloneIterator().next();
							characters(fbLabelNode != 0 ? dom.getNodeValue(fbLabelNode) : "", handler);
							handler.endElement("a");
							handler.endElement("td");

							handler.startElement("td");
							handler.attribute("align", "center");
							if (BasisLibrary.compare(appletOn, new Integer(1), 0, pinEntry, dom)) {
								handler.startElement("a");
								// mcHref, mcOver and mcOut share one handler, so each is built and
								// consumed in turn, exactly as for the block links.
								StringValueHandler mcHref = stringValueHandler;
								mcHref.characters("javascript:showMC('");
								mcHref.characters("xsl:value-of select=\"$mc\"/>\n                ");
								mcHref.characters("')");
								handler.attribute("href", mcHref.getValue());
								StringValueHandler mcOver = stringValueHandler;
								mcOver.characters("window.status='");
								characters(showMCStr.getStringValue(), mcOver);
								mcOver.characters("'; return true;");
								handler.attribute("onmouseover", mcOver.getValue());
								StringValueHandler mcOut = stringValueHandler;
								mcOut.characters("window.status=''");
								handler.attribute("onmouseout", mcOut.getValue());
								int childNameNode = childName.reset().cloneIterator().next();
								// Only the text after the first "_" of the child name is shown.
								// For example, "FB1_MC3" shows "MC3", and a name with no "_" shows
								// nothing.
								characters(BasisLibrary.substring_afterF(childNameNode != 0 ? dom.getNodeValue(childNameNode) : "",
										"_"), handler);
								handler.endElement("a");
							} else {
								int childNameNode = childName.reset().cloneIterator().next();
								characters(BasisLibrary.substring_afterF(childNameNode != 0 ? dom.getNodeValue(childNameNode) : "",
										"_"), handler);
							}
							handler.endElement("td");

							int bufferCheckNode = deviceName.reset().cloneIterator().next();
							boolean bufferColumn = (bufferCheckNode != 0 ? dom.getNodeValue(bufferCheckNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
							if (!bufferColumn) {
								int acr2CheckNode = deviceName.reset().cloneIterator().next();
								bufferColumn = (acr2CheckNode != 0 ? dom.getNodeValue(acr2CheckNode) : "").indexOf(acr2PreStr.getStringValue()) >= 0;
							}
							if (bufferColumn) {
								handler.startElement("td");
								handler.attribute("align", "center");
								if (pinAttr.reset().cloneIterator().next() != 0) {
									// collect the matching lookup values into a result tree fragment
									DOMImpl bufferDoc = new DOMImpl(64);
									TransletOutputHandler bufferBuilder = bufferDoc.getOutputDomBuilder();
									bufferBuilder.startDocument();
									NodeIterator bufferEntries = new CurrentNodeListIterator(lookupEntries.reset()
											.cloneIterator(), true, new maplogic$54(), pinEntry, this).setStartNode(pinEntry);
									int bufferEntry;
									while ((bufferEntry = bufferEntries.next()) != 0) {
										int bufferValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
												dom.getTypedAxisIterator(2, 46)).setStartNode(bufferEntry).next();
										characters(bufferValue != 0 ? dom.getNodeValue(bufferValue) : "", bufferBuilder);
									}
									bufferBuilder.endDocument();
									String[] bufferNames = new String[0];
									DOM bufferTree = new DOMAdapter(bufferDoc, bufferNames, bufferNames);
									if (true) {
										characters(bufferTree.getStringValue(), handler);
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
							if (BasisLibrary.compare(appletOn, new Integer(1), 0, pinEntry, dom)) {
								handler.startElement("a");
								StringValueHandler pinHref = stringValueHandler;
								pinHref.characters("javascript:showPin('");
								int pinHrefNode = pinAttr.reset().cloneIterator().next();
								characters(pinHrefNode != 0 ? dom.getNodeValue(pinHrefNode) : "", pinHref);
								pinHref.characters("')");
								handler.attribute("href", pinHref.getValue());
								StringValueHandler pinOver = stringValueHandler;
								pinOver.characters("window.status='");
								characters(showPinStr.getStringValue(), pinOver);
								pinOver.characters("'; return true;");
								handler.attribute("onmouseover", pinOver.getValue());
								StringValueHandler pinOut = stringValueHandler;
								pinOut.characters("window.status=''");
								handler.attribute("onmouseout", pinOut.getValue());
								int pinLabelNode = pinAttr.reset().cloneIterator().next();
								characters(pinLabelNode != 0 ? dom.getNodeValue(pinLabelNode) : "", handler);
								handler.endElement("a");
							} else {
								int pinLabelNode = pinAttr.reset().cloneIterator().next();
								characters(pinLabelNode != 0 ? dom.getNodeValue(pinLabelNode) : "", handler);
							}
							handler.endElement("td");

							handler.startElement("td");
							handler.attribute("align", "center");
							NodeIterator cellEntries = new CurrentNodeListIterator(lookupEntries.reset()
									.cloneIterator(), true, new maplogic$55(), pinEntry, this).setStartNode(pinEntry);
							int cellEntry;
							while ((cellEntry = cellEntries.next()) != 0) {
								int cellValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
										dom.getTypedAxisIterator(2, 47)).setStartNode(cellEntry).next();
								characters(cellValue != 0 ? dom.getNodeValue(cellValue) : "", handler);
							}
							handler.endElement("td");

							handler.startElement("td");
							handler.attribute("align", "center");
							pushParamFrame();
							addParameter("sigArray", sigArray.reset().cloneIterator(), false);
							addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(pinEntry), false);
							PrintSignal(dom, pinEntries, handler, pinEntry);
							popParamFrame();
							handler.endElement("td");

							handler.startElement("td");
							handler.attribute("align", "center");
							int defaultCheckNode = dom.getTypedAxisIterator(2, 11).setStartNode(pinEntry).next();
							// The extra-value cell is blanked only for the longer "__DGE_DEFAULT_"
							// marker, a narrower test than the "_DEFAULT_" check on the signal
							// cell.
							if ((defaultCheckNode != 0 ? dom.getNodeValue(defaultCheckNode) : "").indexOf("__DGE_DEFAULT_") >= 0) {
								handler.characters("\u00a0");
							} else {
								int extraValueNode = dom.getTypedAxisIterator(2, 49).setStartNode(pinEntry).next();
								characters(extraValueNode != 0 ? dom.getNodeValue(extraValueNode) : "", handler);
							}
							handler.endElement("td");

							handler.startElement("td");
							handler.attribute("align", "center");
							if (dom.getTypedAxisIterator(2, 50).setStartNode(pinEntry).next() != 0) {
								pushParamFrame();
								addParameter("sigArray", sigArray.reset().cloneIterator(), false);
								addParameter("signal", dom.getTypedAxisIterator(2, 50).setStartNode(pinEntry), false);
								PrintSignal(dom, pinEntries, handler, pinEntry);
								popParamFrame();
							} else {
								handler.characters("\u00a0");
							}
							handler.endElement("td");
							handler.endElement("tr");
						}
					}
				}
			}
		}

		// Output entries are listed only for devices whose name contains neither the xc95 nor the
		// xa95 prefix. The xa95 test is reached only after the xc95 test fails.
		int xc95CheckNode = deviceName.reset().cloneIterator().next();
		if ((xc95CheckNode != 0 ? dom.getNodeValue(xc95CheckNode) : "").indexOf(xc95PreStr.getStringValue()) < 0) {
			int xa95CheckNode = deviceName.reset().cloneIterator().next();
			if ((xa95CheckNode != 0 ? dom.getNodeValue(xa95CheckNode) : "").indexOf(xa95PreStr.getStringValue()) < 0) {
				NodeIterator outputEntries = new CurrentNodeListIterator(inputEntries.reset().cloneIterator(),
						true, new maplogic$56(), node, this).setStartNode(node);
				int outputEntry;
				while ((outputEntry = outputEntries.next()) != 0) {
					NodeIterator pinAttr;
					// Slot 3 is reused for the current output entry's pin, replacing any value
					// left by the block loop.
					addVariable(3, pinAttr = dom.getTypedAxisIterator(2, 44).setStartNode(outputEntry));
					handler.startElement("tr");
					handler.startElement("td");
					handler.attribute("width", "60%");
					pushParamFrame();
					addParameter("sigArray", sigArray.reset().cloneIterator(), false);
					addParameter("signal", dom.getTypedAxisIterator(2, 11).setStartNode(outputEntry), false);
					PrintSignal(dom, outputEntries, handler, outputEntry);
					popParamFrame();
					handler.endElement("td");
					// The block and cell columns have no value for these rows, so they are filled
					// with non-breaking spaces to keep the row aligned.
					handler.startElement("td");
					handler.attribute("align", "center");
					handler.characters("\u00a0");
					handler.endElement("td");
					handler.startElement("td");
					handler.attribute("align", "center");
					handler.characters("\u00a0");
					handler.endElement("td");

					int bufferCheckNode = deviceName.reset().cloneIterator().next();
					boolean bufferColumn = (bufferCheckNode != 0 ? dom.getNodeValue(bufferCheckNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
					if (!bufferColumn) {
						int acr2CheckNode = deviceName.reset().cloneIterator().next();
						bufferColumn = (acr2CheckNode != 0 ? dom.getNodeValue(acr2CheckNode) : "").indexOf(acr2PreStr.getStringValue()) >= 0;
					}
					if (bufferColumn) {
						handler.startElement("td");
						handler.attribute("align", "center");
						if (pinAttr.reset().cloneIterator().next() != 0) {
							// collect the matching lookup values into a result tree fragment
							DOMImpl bufferDoc = new DOMImpl(64);
							TransletOutputHandler bufferBuilder = bufferDoc.getOutputDomBuilder();
							bufferBuilder.startDocument();
							NodeIterator bufferEntries = new CurrentNodeListIterator(lookupEntries.reset()
									.cloneIterator(), true, new maplogic$57(), outputEntry, this).setStartNode(outputEntry);
							int bufferEntry;
							while ((bufferEntry = bufferEntries.next()) != 0) {
								int bufferValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
										dom.getTypedAxisIterator(2, 46)).setStartNode(bufferEntry).next();
								characters(bufferValue != 0 ? dom.getNodeValue(bufferValue) : "", bufferBuilder);
							}
							bufferBuilder.endDocument();
							String[] bufferNames = new String[0];
							DOM bufferTree = new DOMAdapter(bufferDoc, bufferNames, bufferNames);
							if (true) {
								characters(bufferTree.getStringValue(), handler);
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
					if (BasisLibrary.compare(appletOn, new Integer(1), 0, outputEntry, dom)) {
						handler.startElement("a");
						StringValueHandler pinHref = stringValueHandler;
						pinHref.characters("javascript:showPin('");
						int pinHrefNode = pinAttr.reset().cloneIterator().next();
						characters(pinHrefNode != 0 ? dom.getNodeValue(pinHrefNode) : "", pinHref);
						pinHref.characters("')");
						handler.attribute("href", pinHref.getValue());
						StringValueHandler pinOver = stringValueHandler;
						pinOver.characters("window.status='");
						characters(showPinStr.getStringValue(), pinOver);
						pinOver.characters("'; return true;");
						handler.attribute("onmouseover", pinOver.getValue());
						StringValueHandler pinOut = stringValueHandler;
						pinOut.characters("window.status=''");
						handler.attribute("onmouseout", pinOut.getValue());
						int pinLabelNode = pinAttr.reset().cloneIterator().next();
						characters(pinLabelNode != 0 ? dom.getNodeValue(pinLabelNode) : "", handler);
						handler.endElement("a");
					} else {
						int pinLabelNode = pinAttr.reset().cloneIterator().next();
						characters(pinLabelNode != 0 ? dom.getNodeValue(pinLabelNode) : "", handler);
					}
					handler.endElement("td");

					handler.startElement("td");
					handler.attribute("align", "center");
					NodeIterator cellEntries = new CurrentNodeListIterator(lookupEntries.reset()
							.cloneIterator(), true, new maplogic$58(), outputEntry, this).setStartNode(outputEntry);
					int cellEntry;
					while ((cellEntry = cellEntries.next()) != 0) {
						int cellValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
								dom.getTypedAxisIterator(2, 47)).setStartNode(cellEntry).next();
						characters(cellValue != 0 ? dom.getNodeValue(cellValue) : "", handler);
					}
					handler.endElement("td");

					handler.startElement("td");
					handler.attribute("align", "center");
					pushParamFrame();
					addParameter("sigArray", sigArray.reset().cloneIterator(), false);
					addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(outputEntry), false);
					PrintSignal(dom, outputEntries, handler, outputEntry);
					popParamFrame();
					handler.endElement("td");

					handler.startElement("td");
					handler.attribute("align", "center");
					int extraValueNode = dom.getTypedAxisIterator(2, 49).setStartNode(outputEntry).next();
					characters(extraValueNode != 0 ? dom.getNodeValue(extraValueNode) : "", handler);
					handler.endElement("td");

					handler.startElement("td");
					handler.attribute("align", "center");
					if (dom.getTypedAxisIterator(2, 50).setStartNode(outputEntry).next() != 0) {
						pushParamFrame();
						addParameter("sigArray", sigArray.reset().cloneIterator(), false);
						addParameter("signal", dom.getTypedAxisIterator(2, 50).setStartNode(outputEntry), false);
						PrintSignal(dom, outputEntries, handler, outputEntry);
						popParamFrame();
					} else {
						handler.characters("\u00a0");
					}
					handler.endElement("td");
					handler.endElement("tr");
				}
			}
		}

		// The xpla3 section is added only when the device name contains the xpla3 prefix, after
		// the other sections have been written.
		int xpla3CheckNode = deviceName.reset().cloneIterator().next();
		if ((xpla3CheckNode != 0 ? dom.getNodeValue(xpla3CheckNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
			// These elements are collected from the whole document with duplicates removed, then
			// sorted by the same sortType key as the function blocks.
			NodeIterator xplaBlocks = new SortingIterator(new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(((NodeIteratorBase) new StepIterator(dom.getAxisIterator(5),
					dom.getTypedAxisIterator(3, 53))).includeSelf(), node))),
					new NodeSortRecordFactory(dom, "maplogic$59", this, new String[]{BasisLibrary.stringF(sortType, node, dom)},
					new String[]{"text"})).setStartNode(node);
			int xplaBlock;
			while ((xplaBlock = xplaBlocks.next()) != 0) {
				// Slot 2 now holds the block name for the filters below, overwriting the
				// entry-signal value used earlier.
				addVariable(2, dom.getTypedAxisIterator(2, 25).setStartNode(xplaBlock));
				NodeIterator xplaEntries = new CurrentNodeListIterator(inputEntries.reset().cloneIterator(),
						true, new maplogic$60(), xplaBlock, this).setStartNode(xplaBlock);
				int xplaEntry;
				while ((xplaEntry = xplaEntries.next()) != 0) {
					handler.startElement("tr");
					handler.startElement("td");
					handler.attribute("width", "60%");
					pushParamFrame();
					addParameter("sigArray", sigArray.reset().cloneIterator(), false);
					addParameter("signal", dom.getTypedAxisIterator(2, 11).setStartNode(xplaEntry), false);
					PrintSignal(dom, xplaEntries, handler, xplaEntry);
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

					int bufferCheckNode = deviceName.reset().cloneIterator().next();
					boolean bufferColumn = (bufferCheckNode != 0 ? dom.getNodeValue(bufferCheckNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
					if (!bufferColumn) {
						int acr2CheckNode = deviceName.reset().cloneIterator().next();
						bufferColumn = (acr2CheckNode != 0 ? dom.getNodeValue(acr2CheckNode) : "").indexOf(acr2PreStr.getStringValue()) >= 0;
					}
					if (bufferColumn) {
						handler.startElement("td");
						handler.attribute("align", "center");
						if (dom.getTypedAxisIterator(2, 44).setStartNode(xplaEntry).next() != 0) {
							// Slot 3 must be set before the buffer filter runs, since that filter
							// reads the current pin.
							addVariable(3, dom.getTypedAxisIterator(2, 44).setStartNode(xplaEntry));
							// collect the matching lookup values into a result tree fragment
							DOMImpl bufferDoc = new DOMImpl(64);
							TransletOutputHandler bufferBuilder = bufferDoc.getOutputDomBuilder();
							bufferBuilder.startDocument();
							NodeIterator bufferEntries = new CurrentNodeListIterator(lookupEntries.reset()
									.cloneIterator(), true, new maplogic$61(), xplaEntry, this).setStartNode(xplaEntry);
							int bufferEntry;
							while ((bufferEntry = bufferEntries.next()) != 0) {
								int bufferValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
										dom.getTypedAxisIterator(2, 46)).setStartNode(bufferEntry).next();
								characters(bufferValue != 0 ? dom.getNodeValue(bufferValue) : "", bufferBuilder);
							}
							bufferBuilder.endDocument();
							String[] bufferNames = new String[0];
							DOM bufferTree = new DOMAdapter(bufferDoc, bufferNames, bufferNames);
							if (true) {
								characters(bufferTree.getStringValue(), handler);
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
					if (BasisLibrary.compare(appletOn, new Integer(1), 0, xplaEntry, dom)) {
						handler.startElement("a");
						StringValueHandler pinHref = stringValueHandler;
						pinHref.characters("javascript:showPin('");
						int pinHrefNode = dom.getTypedAxisIterator(2, 44).setStartNode(xplaEntry).next();
						characters(pinHrefNode != 0 ? dom.getNodeValue(pinHrefNode) : "", pinHref);
						pinHref.characters("')");
						handler.attribute("href", pinHref.getValue());
						StringValueHandler pinOver = stringValueHandler;
						pinOver.characters("window.status='");
						characters(showPinStr.getStringValue(), pinOver);
						pinOver.characters("'; return true;");
						handler.attribute("onmouseover", pinOver.getValue());
						StringValueHandler pinOut = stringValueHandler;
						pinOut.characters("window.status=''");
						handler.attribute("onmouseout", pinOut.getValue());
						int pinLabelNode = dom.getTypedAxisIterator(2, 44).setStartNode(xplaEntry).next();
						characters(pinLabelNode != 0 ? dom.getNodeValue(pinLabelNode) : "", handler);
						handler.endElement("a");
					} else {
						int pinLabelNode = dom.getTypedAxisIterator(2, 44).setStartNode(xplaEntry).next();
						characters(pinLabelNode != 0 ? dom.getNodeValue(pinLabelNode) : "", handler);
					}
					handler.endElement("td");

					handler.startElement("td");
					addVariable(4, dom.getTypedAxisIterator(2, 44).setStartNode(xplaEntry));
					handler.attribute("align", "center");
					NodeIterator cellEntries = new CurrentNodeListIterator(lookupEntries.reset()
							.cloneIterator(), true, new maplogic$62(), xplaEntry, this).setStartNode(xplaEntry);
					int cellEntry;
					while ((cellEntry = cellEntries.next()) != 0) {
						int cellValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
								dom.getTypedAxisIterator(2, 47)).setStartNode(cellEntry).next();
						characters(cellValue != 0 ? dom.getNodeValue(cellValue) : "", handler);
					}
					handler.endElement("td");

					handler.startElement("td");
					handler.attribute("align", "center");
					pushParamFrame();
					addParameter("sigArray", sigArray.reset().cloneIterator(), false);
					addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(xplaEntry), false);
					PrintSignal(dom, xplaEntries, handler, xplaEntry);
					popParamFrame();
					handler.endElement("td");
					handler.endElement("tr");
				}
			}
		}
		// The table and span are closed in reverse order of opening, after every section, even
		// when all loops produced no rows.
		handler.endElement("table");
		handler.endElement("span");
		// This releases the frame pushed at entry. An early exit that skipped it would leave stale
		// slots for the next template.
		popVarFrame();
	}
}
