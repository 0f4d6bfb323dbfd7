import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.MultiDOM;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic extends AbstractTranslet {

	public DOM xbrPreStr;
	public DOM acr2PreStr;

	public DOM sigNameStr;
	public DOM fbStr;
	public DOM mcStr;
	public DOM bankStr;
	public DOM pinNumStr;
	public DOM pinTypeStr;
	public DOM pinUseStr;
	public DOM iostdStr;
	public DOM iostyleStr;

	public DOM _dom;

	/**
	 * Keys and top-level variables are set up before startDocument, so templates that run during
	 * applyTemplates can already use them.
	 */
	public void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler)
			throws TransletException {
		_dom = new MultiDOM(makeDOMAdapter(document));
		final int current = 1;
		transferOutputSettings(handler);

		buildKeys(_dom, iterator, handler, current);
		topLevel(_dom, iterator, handler);
		handler.startDocument();
		applyTemplates(_dom, iterator, handler);
		handler.endDocument();
	}

	/**
	 * With type compared to 0 the sort links are Sort(10), Sort(11), Sort(12); otherwise they are
	 * Sort(30), Sort(31), Sort(32).
	 */
	public void PrintInputHeader(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current)
			throws TransletException {
		Object param1_ = addParameter("type", "", true);
		Object param2_ = addParameter("xmlDev", "", true);

		handler.startElement("tr");
		handler.attribute("class", "pgHeader");
		handler.startElement("th");
		handler.attribute("width", "60%");
		if (BasisLibrary.compare(param1_, new Double(0), 0, current, document)) {
			handler.startElement("a");
			handler.attribute("href", "javascript:Sort(10);");
			characters(sigNameStr.getStringValue(), handler);
			handler.endElement("a");
		} else {
			handler.startElement("a");
			handler.attribute("href", "javascript:Sort(30);");
			characters(sigNameStr.getStringValue(), handler);
			handler.endElement("a");
		}

		handler.endElement("th");
		handler.startElement("th");
		if (BasisLibrary.compare(param1_, new Double(0), 0, current, document)) {
			handler.startElement("a");
			handler.attribute("href", "javascript:Sort(11);");
			characters(fbStr.getStringValue(), handler);
			handler.endElement("a");
		} else {
			handler.startElement("a");
			handler.attribute("href", "javascript:Sort(31);");
			characters(fbStr.getStringValue(), handler);
			handler.endElement("a");
		}

		handler.endElement("th");
		handler.startElement("th");
		handler.attribute("align", "center");
		characters(mcStr.getStringValue(), handler);
		handler.endElement("th");
		// The bank column appears only when xmlDev contains either prefix, so data rows must apply
		// the same test to keep their cells in line.
		if ((BasisLibrary.stringF(param2_, current, document).indexOf(xbrPreStr.getStringValue()) >= 0)
				|| (BasisLibrary.stringF(param2_, current, document).indexOf(acr2PreStr.getStringValue()) >= 0)) {
			handler.startElement("th");
			handler.attribute("align", "center");
			characters(bankStr.getStringValue(), handler);
			handler.endElement("th");
		}
		handler.startElement("th");
		if (BasisLibrary.compare(param1_, new Double(0), 0, current, document)) {
			handler.startElement("a");
			handler.attribute("href", "javascript:Sort(12);");
			characters(pinNumStr.getStringValue(), handler);
			handler.endElement("a");
		} else {
			handler.startElement("a");
			handler.attribute("href", "javascript:Sort(32);");
			characters(pinNumStr.getStringValue(), handler);
			handler.endElement("a");
		}

		handler.endElement("th");
		handler.startElement("th");
		handler.attribute("align", "center");
		characters(pinTypeStr.getStringValue(), handler);
		handler.endElement("th");
		handler.startElement("th");
		handler.attribute("align", "center");
		characters(pinUseStr.getStringValue(), handler);
		handler.endElement("th");
		// The device name is read from the document; I/O columns are shown only for matching devices
		final int deviceNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
						document.getTypedAxisIterator(3, 7))).includeSelf(), document.getTypedAxisIterator(3, 13)),
				document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
		// If the path finds no node, next() gives 0 and device is empty.
		final String device = deviceNode != 0 ? document.getNodeValue(deviceNode) : "";
		// The two I/O columns depend on the device read from the document, not on xmlDev, so they
		// follow a different test than the bank column.
		if ((device.indexOf(xbrPreStr.getStringValue()) >= 0) || (device.indexOf(acr2PreStr.getStringValue()) >= 0)) {
			handler.startElement("th");
			handler.attribute("align", "center");
			characters(iostdStr.getStringValue(), handler);
			handler.endElement("th");
			handler.startElement("th");
			handler.attribute("align", "center");
			characters(iostyleStr.getStringValue(), handler);
			handler.endElement("th");
		}

		handler.endElement("tr");

	}

	/**
	 * Signals containing "_SPECSIG_EQN" are cut before the first "_EQN". For example,
	 * "A_SPECSIG_EQN" prints "A_SPECSIG", and "X_EQN_SPECSIG_EQN" prints only "X".
	 */
	public void GetRawSignal(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current)
			throws TransletException {
		Object param1_ = addParameter("signal", "", true);

		if (BasisLibrary.stringF(param1_, current, document).indexOf("_SPECSIG_EQN") >= 0) {
			characters(BasisLibrary.substring_beforeF(BasisLibrary.stringF(param1_, current, document), "_EQN"),
					handler);
		} else {
			characters(BasisLibrary.stringF(param1_, current, document), handler);

		}
	}

	/**
	 * sortType 0, 1 or 2 picks the signal, FB or pin order, and any other value prints nothing.
	 * sortOrder is handed on under the name sortType.
	 */
	public void PrintMapLogic(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current)
			throws TransletException {
		Object param1_ = addParameter("sortOrder", "", true);
		Object param2_ = addParameter("sortType", "", true);
		Object param3_ = addParameter("appletOn", "", true);

		if (BasisLibrary.compare(param2_, new Double(0), 0, current, document)) {
			// The pushed frame keeps these parameters scoped to the callee, so popParamFrame must
			// follow every push.
			pushParamFrame();

			addParameter("sortType", param1_, false);
			addParameter("appletOn", param3_, false);
			PrintSignalLogicOrder(document, iterator, handler, current);
			popParamFrame();

		} else if (BasisLibrary.compare(param2_, new Integer(1), 0, current, document)) {
			pushParamFrame();

			addParameter("sortType", param1_, false);
			addParameter("appletOn", param3_, false);
			PrintFBLogicOrder(document, iterator, handler, current);
			popParamFrame();

		} else if (BasisLibrary.compare(param2_, new Integer(2), 0, current, document)) {
			pushParamFrame();

			addParameter("sortType", param1_, false);
			addParameter("appletOn", param3_, false);
			PrintPinLogicOrder(document, iterator, handler, current);
			popParamFrame();

		}
	}

	public void PrintSignal(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current)
			throws TransletException {
		Object param1_ = addParameter("sigArray", "", true);
		Object param2_ = addParameter("signal", "", true);

		// This test must come before the "_SPECSIG" test, because every name containing
		// "_SPECSIG_EQN" also contains "_SPECSIG".
		if (BasisLibrary.stringF(param2_, current, document).indexOf("_SPECSIG_EQN") >= 0) {

			// sigArray is filtered by a predicate, and for each match the value of the first node
			// on the typed axis is printed. A match with no such node prints nothing.
			NodeIterator nodesIteratorToStep = new CurrentNodeListIterator(
					BasisLibrary.referenceToNodeSet(param1_).reset().setStartNode(current), true, new maplogic$0(),
					current, this).setStartNode(current);
			// A next() result of 0 ends the walk.
			for (int nodeToStep; (nodeToStep = nodesIteratorToStep.next()) != 0;) {
				NodeIterator valueIterator = document.getTypedAxisIterator(2, 12);
				valueIterator = valueIterator.setStartNode(nodeToStep);
				int value = valueIterator.next();
				characters(((value != 0) ? document.getNodeValue(value) : ""), handler);
			}
		} else if (BasisLibrary.stringF(param2_, current, document).indexOf("_SPECSIG") >= 0) {
			NodeIterator nodesIteratorToStep = new CurrentNodeListIterator(
					BasisLibrary.referenceToNodeSet(param1_).reset().setStartNode(current), true, new maplogic$1(),
					current, this).setStartNode(current);
			for (int nodeToStep; (nodeToStep = nodesIteratorToStep.next()) != 0;) {
				NodeIterator valueIterator = document.getTypedAxisIterator(2, 12);
				valueIterator = valueIterator.setStartNode(nodeToStep);
				int value = valueIterator.next();
				characters(((value != 0) ? document.getNodeValue(value) : ""), handler);
			}
		} else {
			// A plain signal name is printed unchanged.
			characters(BasisLibrary.stringF(param2_, current, document), handler);
			return;
		}
	}
}
