/*
 * Renders a failure table as an HTML page. transform wraps the input in a MultiDOM, fills the
 * global label trees in topLevel, then hands the nodes to applyTemplates, whose type 0 branch
 * writes the whole page. That branch loads a second document named in the input and reads a count
 * from it. It then calls PrintFBFail once per group of four function-block numbers, each call
 * writing a header row plus one sorted row per signal with FailureSignal cells. PrintFTLegend and
 * PrintPage add the legend table and the button bar, with each template taking its arguments from
 * a parameter frame the caller pushes before the call and pops after it.
 */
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
import org.apache.xalan.xsltc.dom.MultiDOM;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Holds every fixed label as a small DOM so that templates can read it with getStringValue and
 * splice it into text or attributes; the templates also use the inherited parameter-frame calls
 * and the shared stringValueHandler.
 */
public class failtable extends AbstractTranslet
{
	/**
	 * Set in transform to the MultiDOM around the input; the type 0 branch of applyTemplates
	 * passes it to LoadDocument together with the node set that names the file to load.
	 */
	public DOM	_dom;
	/**
	 * These label fields stay null until topLevel assigns them, so any template that calls
	 * getStringValue on one, such as showEqnStr in PrintFBFail, depends on transform having run
	 * topLevel first.
	 */
	public DOM	resStr, logStr, inStr;
	public DOM	unlogStr, uninStr;
	public DOM	sigNameStr, totalPTStr, sigUsedStr;
	public DOM	fbStr, mcStr;
	public DOM	pwrModeStr, slewRateStr;
	public DOM	bankStr, pinNumStr, pinTypeStr;
	public DOM	pinUseStr;
	/**
	 * userAssign is the one field here without the Str suffix; it is built by topLevel the same
	 * way as its neighbours.
	 */
	public DOM	regUseStr, outbankStr, iostdStr, iostyleStr, regInitStr, userAssign;
	public DOM	stdStr, fastStr, setStr, resetStr;
	public DOM	showFBStr, showMCStr, showEqnStr;
	public DOM	showPinStr;
	public DOM	noMapLogicStr, noUnMapLogicStr;
	public DOM	noMapInputStr, noUnMapInputStr;
	public DOM	topStr, printStr, nextStr, prevStr, showNextFBStr;
	public DOM	showPrevFBStr, toTopStr, toPrintStr, toLegendStr;
	public DOM	legendStr;
	/**
	 * xc95PreStr through sPreStr hold device-prefix labels; of these, the type 0 branch of
	 * applyTemplates reads xbrPreStr and acr2PreStr to choose the legend type.
	 */
	public DOM	xc95PreStr, xa95PreStr, xlPreStr, xvPreStr, xbrPreStr;
	public DOM	acr2PreStr, xpla3PreStr, sPreStr;

	/**
	 * Called by transform before topLevel; the body is empty, so the document, iterator, handler
	 * and current arguments have no effect here.
	 */
	public void buildKeys(final DOM document, final NodeIterator iterator,
			final TransletOutputHandler handler, final int current)
			throws TransletException
	{
		// The stylesheet defines no keys
	}

	/**
	 * Builds each global label the same way: a fresh DOMImpl with initial size 64, one text node
	 * written through its output builder, and a DOMAdapter with empty name and namespace arrays
	 * around it. getStringValue on that adapter later returns exactly the written text.
	 */
	public void topLevel(final DOM document, final NodeIterator iterator,
			final TransletOutputHandler handler) throws TransletException
	{
		// Initialize local variables
		DOMImpl tempTree;
		// tempTree, tempHandler and nsArray are scratch variables that every block below assigns
		// anew, so no two label fields share a tree.
		TransletOutputHandler tempHandler;
		String[] nsArray;

		// Each global string variable is stored as a small result tree
		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			// The single text node must be written between startDocument and endDocument so that
			// the tree is complete before the adapter wraps it.
			tempHandler.startDocument();
			tempHandler.characters("Resources");
			tempHandler.endDocument();
			nsArray = new String[0];
			// resStr now yields "Resources"; each following block repeats this pattern, changing
			// only the text and the field it assigns.
			resStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Logic");
			tempHandler.endDocument();
			nsArray = new String[0];
			logStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Inputs");
			tempHandler.endDocument();
			nsArray = new String[0];
			inStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Unmapped Logic");
			tempHandler.endDocument();
			nsArray = new String[0];
			unlogStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Unmapped Inputs");
			tempHandler.endDocument();
			nsArray = new String[0];
			uninStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Signal Name");
			tempHandler.endDocument();
			nsArray = new String[0];
			sigNameStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Total Pterms");
			tempHandler.endDocument();
			nsArray = new String[0];
			totalPTStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Total Inputs");
			tempHandler.endDocument();
			nsArray = new String[0];
			sigUsedStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Function Block");
			tempHandler.endDocument();
			nsArray = new String[0];
			fbStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Macrocell");
			tempHandler.endDocument();
			nsArray = new String[0];
			mcStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Power Mode");
			tempHandler.endDocument();
			nsArray = new String[0];
			pwrModeStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Slew Rate");
			tempHandler.endDocument();
			nsArray = new String[0];
			slewRateStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Bank");
			tempHandler.endDocument();
			nsArray = new String[0];
			bankStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Pin Number");
			tempHandler.endDocument();
			nsArray = new String[0];
			pinNumStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Pin Type");
			tempHandler.endDocument();
			nsArray = new String[0];
			pinTypeStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Pin Use");
			tempHandler.endDocument();
			nsArray = new String[0];
			pinUseStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Reg Use");
			tempHandler.endDocument();
			nsArray = new String[0];
			regUseStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Output Bank");
			tempHandler.endDocument();
			nsArray = new String[0];
			outbankStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("I/O Std");
			tempHandler.endDocument();
			nsArray = new String[0];
			iostdStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("I/O Style");
			tempHandler.endDocument();
			nsArray = new String[0];
			iostyleStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("Reg Init State");
			tempHandler.endDocument();
			nsArray = new String[0];
			regInitStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("User Assignment");
			tempHandler.endDocument();
			nsArray = new String[0];
			userAssign = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("STD");
			tempHandler.endDocument();
			nsArray = new String[0];
			stdStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("FAST");
			tempHandler.endDocument();
			nsArray = new String[0];
			fastStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("SET");
			tempHandler.endDocument();
			nsArray = new String[0];
			setStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("RESET");
			tempHandler.endDocument();
			nsArray = new String[0];
			resetStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("goto Function Block detail");
			tempHandler.endDocument();
			nsArray = new String[0];
			showFBStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("show Macrocell Diagram");
			tempHandler.endDocument();
			nsArray = new String[0];
			showMCStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("show Equation");
			tempHandler.endDocument();
			nsArray = new String[0];
			// Read in PrintFBFail to build the hover status text of every signal link.
			showEqnStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("show Pin Diagram");
			tempHandler.endDocument();
			nsArray = new String[0];
			showPinStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("There is no mapped logic");
			tempHandler.endDocument();
			nsArray = new String[0];
			noMapLogicStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("There is no unmapped logic");
			tempHandler.endDocument();
			nsArray = new String[0];
			noUnMapLogicStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("There is no mapped input");
			tempHandler.endDocument();
			nsArray = new String[0];
			noMapInputStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("There is no unmapped input");
			tempHandler.endDocument();
			nsArray = new String[0];
			noUnMapInputStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("back to top");
			tempHandler.endDocument();
			nsArray = new String[0];
			// topStr and printStr become button captions in PrintPage, while toTopStr and
			// toPrintStr supply the matching hover status text.
			topStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("print page");
			tempHandler.endDocument();
			nsArray = new String[0];
			printStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("next");
			tempHandler.endDocument();
			nsArray = new String[0];
			nextStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("prev");
			tempHandler.endDocument();
			nsArray = new String[0];
			prevStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("show next Function Block");
			tempHandler.endDocument();
			nsArray = new String[0];
			// showNextFBStr and showPrevFBStr give the hover text of the next and previous buttons
			// in PrintPage, whose captions come from nextStr and prevStr.
			showNextFBStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("show previous Function Block");
			tempHandler.endDocument();
			nsArray = new String[0];
			showPrevFBStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("goto top of page");
			tempHandler.endDocument();
			nsArray = new String[0];
			toTopStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("print page");
			tempHandler.endDocument();
			nsArray = new String[0];
			toPrintStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("show Legend");
			tempHandler.endDocument();
			nsArray = new String[0];
			// toLegendStr is the hover text and legendStr the caption of the legend button that
			// PrintPage writes when legendOn is not 0.
			toLegendStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("legend");
			tempHandler.endDocument();
			nsArray = new String[0];
			legendStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("XC95");
			tempHandler.endDocument();
			nsArray = new String[0];
			xc95PreStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("XA95");
			tempHandler.endDocument();
			nsArray = new String[0];
			xa95PreStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("XL");
			tempHandler.endDocument();
			nsArray = new String[0];
			xlPreStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("XV");
			tempHandler.endDocument();
			nsArray = new String[0];
			xvPreStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("XC2C");
			tempHandler.endDocument();
			nsArray = new String[0];
			// The type 0 branch of applyTemplates tests whether the device value contains this
			// text.
			xbrPreStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("XA2C");
			tempHandler.endDocument();
			nsArray = new String[0];
			// Checked only after the xbrPreStr test fails; if neither text is found, the legend
			// type becomes "1".
			acr2PreStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("XCR3");
			tempHandler.endDocument();
			nsArray = new String[0];
			xpla3PreStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

		{
			tempTree = new DOMImpl(64);
			tempHandler = tempTree.getOutputDomBuilder();
			tempHandler.startDocument();
			tempHandler.characters("S");
			tempHandler.endDocument();
			nsArray = new String[0];
			sPreStr = new DOMAdapter(tempTree, nsArray, nsArray);
		}

	}

	/**
	 * The steps run in a fixed order: the input is wrapped first, output settings reach the
	 * handler before the document starts, and topLevel fills the label fields before
	 * applyTemplates reads them. current is fixed at 1 and goes only to buildKeys.
	 */
	public void transform(DOM document, final NodeIterator iterator,
			final TransletOutputHandler handler) throws TransletException
	{
		// makeDOMAdapter wraps the input using the names and namespace arrays set in the
		// constructor, and the MultiDOM around it is what later loads through LoadDocument are
		// given.
		_dom = new MultiDOM(makeDOMAdapter(document));
		final int current = 1;
		transferOutputSettings(handler);

		// Build all keys in the DOM
		buildKeys(_dom, iterator, handler, current);

		// Output top level elements
		topLevel(_dom, iterator, handler);

		// Start the transformation
		handler.startDocument();
		// The caller's iterator supplies the starting nodes; applyTemplates recurses into children
		// on its own, so this single call covers the whole input.
		applyTemplates(_dom, iterator, handler);
		handler.endDocument();

	}

	/***************************************************
	 * Template failtable/PrintFBFail
	 **************************************************/
	public void PrintFBFail(final DOM document, final NodeIterator iterator,
			final TransletOutputHandler handler, final int current)
			throws TransletException
	{
		// Initialize local variables
		NodeIterator iter;
		// Writes one block of rows for the function blocks whose id number lies between startFB
		// and endFB: a header row naming those blocks, then one row per signal in ascending text
		// order, each row holding a link cell and one failure cell per in-range block. node is
		// reused by both loops.
		int node;

		// Process global variables and parameters
		Object startFB = addParameter("startFB", "", true);
		// startFB and endFB come from the frame the caller pushed. Without a bound value,
		// addParameter returns the empty-string default, which compares as NaN, so no block would
		// pass the range test.
		Object endFB = addParameter("endFB", "", true);

		// sigArrayIter is built once per call from an absolute, de-duplicated path. Each row
		// passes a reset clone to PrintSignal, so every call starts at the first node instead of
		// where the previous row left off.
		final NodeIterator sigArrayIter = new DupFilterIterator(
				new AbsoluteIterator(document.orderNodes(new StepIterator(
						new StepIterator(document.getAxisIterator(5),
								document.getTypedAxisIterator(3, 9)).includeSelf(),
						document.getTypedAxisIterator(3, 18)), current)))
				.setStartNode(current);

		// The header row begins with a fixed "Signal Name" cell and then adds one th per in-range
		// block, in document order.
		handler.startElement("tr");
		handler.attribute("class", "pgHeader");
		handler.startElement("th");
		handler.attribute("align", "left");
		handler.characters("Signal Name");
		handler.endElement("th");
		// iter walks the same kind of nodes that the per-row loop tests later; each node's id text
		// comes from a typed lookup and is "" when that lookup finds nothing.
		iter = new StepIterator(document.getTypedAxisIterator(3, 9),
				document.getTypedAxisIterator(3, 19)).setStartNode(current);
		while ((node = iter.next()) != 0) {
			int idNode = document.getTypedAxisIterator(2, 20)
					.setStartNode(node).next();
			// substring_afterF keeps the text after "FB": an id "FB12" gives "12", and an id
			// without "FB" gives "", which fails both comparisons below.
			String fbNumber = BasisLibrary.substring_afterF(
					idNode != 0 ? document.getNodeValue(idNode) : "", "FB");
			// Operator codes 4 and 5 are BasisLibrary's greater-or-equal and less-or-equal, so the
			// range is inclusive: with startFB 9 and endFB 12, "12" passes and "13" does not.
			if (BasisLibrary.compare(fbNumber, startFB, 4, node, document)
					&& BasisLibrary.compare(fbNumber, endFB, 5, node,
							document)) {
				handler.startElement("th");
				handler.attribute("align", "left");
				// The id is fetched again and written whole, so the header shows "FB12" rather
				// than the "12" used for the test.
				idNode = document.getTypedAxisIterator(2, 20)
						.setStartNode(node).next();
				characters(idNode != 0 ? document.getNodeValue(idNode) : "",
						handler);
				handler.endElement("th");
			}
		}
		handler.endElement("tr");

		// The signal nodes are sorted by their text in ascending order; the sort records come from
		// the failtable$0 class named here and are created through NodeSortRecordFactory.
		final NodeIterator sortIter = new SortingIterator(
				new StepIterator(
						new StepIterator(
								document.getTypedAxisIterator(3, 9),
								document.getTypedAxisIterator(3, 21)),
						document.getTypedAxisIterator(3, 22)),
				new NodeSortRecordFactory(document, "failtable$0", this,
						new String[] { "ascending" }, new String[] { "text" }))
				.setStartNode(current);
		// Each sorted node becomes one table row, closed at the end of this loop body.
		while ((node = sortIter.next()) != 0) {

			// Setup a result tree in the root variable
			final DOMImpl tempTree = new DOMImpl(64);
			// GetRawSignal writes into this temporary tree rather than to the page, so its text
			// can be read back and used twice: inside the href and as the signal parameter passed
			// to PrintSignal.
			final TransletOutputHandler tempHandler = tempTree
					.getOutputDomBuilder();
			tempHandler.startDocument();

			// Bind a new parameter frame
			pushParamFrame();
			// Binds signal to the node's typed lookup iterator, which GetRawSignal turns into a
			// string; the frame is popped right after the call so the binding does not leak into
			// later template calls.
			addParameter("signal", document.getTypedAxisIterator(2, 23)
					.setStartNode(node), false);

			// Apply this template
			GetRawSignal(document, sortIter, tempHandler, node);

			// Unbind the current parameter frame
			popParamFrame();

			// End the root variable
			tempHandler.endDocument();

			// Empty name and namespace arrays are enough because the temporary tree holds only
			// text.
			final String[] _sortIterNS = new String[0];
			final DOMAdapter _sortIterDOM = new DOMAdapter(tempTree, _sortIterNS,
					_sortIterNS);

			handler.startElement("tr");
			handler.startElement("td");
			handler.attribute("width", "20%");
			handler.attribute("align", "left");
			handler.startElement("a");
			// Attribute values are built on the shared stringValueHandler: characters appends text
			// and getValue returns it and empties the buffer, so each value must be finished and
			// read before the next one starts. A raw signal "A_SPECSIG" gives the href
			// javascript:showEqn('A_SPECSIG').
			super.stringValueHandler.characters("javascript:showEqn(\'");
			characters(_sortIterDOM.getStringValue(), super.stringValueHandler);
			super.stringValueHandler.characters("\')");
			handler.attribute("href", super.stringValueHandler.getValue());
			super.stringValueHandler.characters("window.status=\'");
			// The hover text comes from the global showEqnStr, which topLevel must already have
			// filled.
			characters(showEqnStr.getStringValue(), super.stringValueHandler);
			super.stringValueHandler.characters("\'; return true;");
			handler.attribute("onmouseover", super.stringValueHandler.getValue());
			// onmouseout resets the status text that onmouseover set.
			super.stringValueHandler.characters("window.status=\'\'");
			handler.attribute("onmouseout", super.stringValueHandler.getValue());

			// Bind a new parameter frame
			pushParamFrame();
			// PrintSignal writes the visible link text; it receives a fresh clone of sigArrayIter
			// and the raw signal tree in its own frame.
			addParameter("sigArray", sigArrayIter.reset().cloneIterator(), false);
			addParameter("signal", _sortIterDOM, false);

			// Apply this template
			PrintSignal(document, sortIter, handler, node);

			// Unbind the current parameter frame
			popParamFrame();
			// The link and the first cell close before the failure cells are added.
			handler.endElement("a");
			handler.endElement("td");

			// For each node funcIter yields, the same inclusive FB range test as in the header
			// decides whether a failure cell is written, so a row gets at most one failure cell
			// for each node funcIter yields.
			final NodeIterator funcIter = document.getTypedAxisIterator(3, 24)
					.setStartNode(node);
			int funcNode;
			while ((funcNode = funcIter.next()) != 0) {
				// The id is read the same way as in the header, falling back to "" when absent,
				// which fails the range test.
				final int idNode = document.getTypedAxisIterator(2, 20)
						.setStartNode(funcNode).next();
				final String fbNumber = BasisLibrary.substring_afterF(
						idNode != 0 ? document.getNodeValue(idNode) : "", "FB");
				if (BasisLibrary.compare(fbNumber, startFB, 4, funcNode, document)
						&& BasisLibrary.compare(fbNumber, endFB, 5, funcNode,
								document)) {

					// Bind a new parameter frame
					pushParamFrame();
					// failreason is an iterator started at funcNode; FailureSignal filters it ten
					// times, once per failure code.
					addParameter("failreason", document.getTypedAxisIterator(3, 25)
							.setStartNode(funcNode), false);

					// Apply this template
					FailureSignal(document, funcIter, handler, funcNode);

					// Unbind the current parameter frame
					popParamFrame();
				}
			}
			// The row closes after its cells; when no node is in range, the row holds only the
			// link cell.
			handler.endElement("tr");
		}

	}

	/***************************************************
	 * Template failtable/FailureSignal
	 **************************************************/
	public void FailureSignal(final DOM document, final NodeIterator iterator,
			final TransletOutputHandler handler, final int current)
			throws TransletException
	{
		// Initialize local variables
		NodeIterator iter;

		// Process global variables and parameters
		Object failreason = addParameter("failreason", "", true);

		// Writes one cell listing the failure codes found for the current block. failreason is
		// filtered through each of the predicate classes failtable$1 to failtable$10, and every
		// class that matches at least one node appends its code. Codes appear in fixed order and
		// several can share a cell, e.g. "bnk clk " when the first and third match.
		handler.startElement("td");
		handler.attribute("width", "10%");
		handler.attribute("align", "left");

		// referenceToNodeSet turns the parameter into an iterator; reset is needed because the
		// same failreason object is walked ten times, and each pass must begin from its first
		// node.
		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		// CurrentNodeListIterator keeps only the nodes that pass failtable$1; a non-zero first
		// result means at least one match, and nothing is written otherwise.
		iter = new CurrentNodeListIterator(iter, true, new failtable$1(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("bnk ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		// Same test with failtable$2; a match appends "ce " after any earlier code.
		iter = new CurrentNodeListIterator(iter, true, new failtable$2(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("ce ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		// failtable$3 decides the "clk " code; each test is independent of the ones before it.
		iter = new CurrentNodeListIterator(iter, true, new failtable$3(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("clk ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		iter = new CurrentNodeListIterator(iter, true, new failtable$4(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("fbi ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		// failtable$5 adds "io "; every check restarts from a reset iterator, so earlier passes do
		// not consume nodes for this one.
		iter = new CurrentNodeListIterator(iter, true, new failtable$5(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("io ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		iter = new CurrentNodeListIterator(iter, true, new failtable$6(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("loc ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		iter = new CurrentNodeListIterator(iter, true, new failtable$7(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("mc ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		// failtable$8 decides the "pt " code.
		iter = new CurrentNodeListIterator(iter, true, new failtable$8(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("pt ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		iter = new CurrentNodeListIterator(iter, true, new failtable$9(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("sr ");
		}

		iter = BasisLibrary.referenceToNodeSet(failreason).reset()
				.setStartNode(current);
		// failtable$10 is the last check; "unk" is written without a trailing space, unlike every
		// other code.
		iter = new CurrentNodeListIterator(iter, true, new failtable$10(),
				current, this);
		if (iter.setStartNode(current).next() != 0) {
			handler.characters("unk");
		}
		// If no class matches, the cell is still written, just empty, so the row keeps one cell
		// per in-range block.
		handler.endElement("td");

	}

	/***************************************************
	 * Template failtable/GetRawSignal
	 **************************************************/
	public void GetRawSignal(final DOM document, final NodeIterator iterator,
			final TransletOutputHandler handler, final int current)
			throws TransletException
	{

		// Process global variables and parameters
		Object signal = addParameter("signal", "", true);

		// Writes the signal text, cutting the tail from special equation names: "X_SPECSIG_EQN"
		// becomes "X_SPECSIG", while names that do not contain "_SPECSIG_EQN" are written
		// unchanged. signal is converted to a string relative to current for each use.
		if (BasisLibrary.stringF(signal, current, document).indexOf(
				"_SPECSIG_EQN") >= 0) {
			// substring_beforeF stops at the first "_EQN", so everything from there onward is
			// dropped.
			characters(BasisLibrary.substring_beforeF(
					BasisLibrary.stringF(signal, current, document), "_EQN"),
					handler);
		} else {
			characters(BasisLibrary.stringF(signal, current, document), handler);
		}
	}

	/***************************************************
	 * Template failtable/PrintFTLegend
	 **************************************************/
	public void PrintFTLegend(final DOM document,
			final NodeIterator iterator,
			final TransletOutputHandler handler, final int current)
			throws TransletException
	{

		// Process global variables and parameters
		Object type = addParameter("type", "", true);

		// Writes a bordered legend table with one row per failure code. type is compared by value:
		// "0" shows the bnk row and hides the oe row, "1" shows oe and hides bnk, and any other
		// value shows neither. The caller passes type as a one-text-node tree, compared as the
		// number its text spells.
		handler.startElement("table");
		handler.attribute("width", "90%");
		handler.attribute("border", "1");
		handler.attribute("cellpadding", "0");
		handler.attribute("cellspacing", "0");
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters("Legend:");
		handler.endElement("td");
		handler.endElement("tr");
		// Operator code 0 is equality; testing type against 0 here and against 1 further down
		// makes the two optional rows mutually exclusive.
		if (BasisLibrary.compare(type, new Double(0), 0, current, document)) {
			handler.startElement("tr");
			handler.startElement("td");
			handler.characters(
					"       bnk - signal is assigned to a different I/O bank than this FB");
			handler.endElement("td");
			handler.endElement("tr");
		}
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       ce  - signal clock enable cannot be placed");
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       clk - signal clock cannot be placed");
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       fbi - insufficient function block inputs available to place signal");
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       io  - insufficient I/O pins available to place output");
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       loc - signal cannot be placed in this FB because it is assigned to a different FB");
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       mc  - insufficient macrocells available to place signal");
		handler.endElement("td");
		handler.endElement("tr");
		// The integer 1 compares numerically with type, so a tree holding "1" matches and one
		// holding "0" does not.
		if (BasisLibrary.compare(type, new Integer((int) 1d), 0, current,
				document)) {
			handler.startElement("tr");
			handler.startElement("td");
			handler.characters(
					"       oe  - signal output enable cannot be placed");
			handler.endElement("td");
			handler.endElement("tr");
		}
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       pt  - insufficient product terms available to place signal");
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       sr  - signal set/reset cannot be placed");
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.characters(
				"       unk - unknown reason for failure - Please contact Ellarel Support");
		handler.endElement("td");
		handler.endElement("tr");
		// The table closes after the fixed rows whatever the value of type.
		handler.endElement("table");

	}

	/***************************************************
	 * Template failtable/PrintSignal
	 **************************************************/
	public void PrintSignal(final DOM document, final NodeIterator iterator,
			final TransletOutputHandler handler, final int current)
			throws TransletException
	{
		// Initialize local variables
		NodeIterator iter;
		// Writes the visible link text of a signal. Names containing "_SPECSIG_EQN" are replaced
		// by values from the sigArray nodes passing failtable$11, other names containing
		// "_SPECSIG" use failtable$12, and any other name is written as it is. The "_SPECSIG_EQN"
		// test must come first, since every such name also contains "_SPECSIG".
		int node;

		// Process global variables and parameters
		Object sigArray = addParameter("sigArray", "", true);

		// signal arrives as the temporary tree built in PrintFBFail, so its string value is the
		// text GetRawSignal produced.
		Object signal = addParameter("signal", "", true);

		if (BasisLibrary.stringF(signal, current, document).indexOf(
				"_SPECSIG_EQN") >= 0) {

			// sigArray is reset before filtering so matching starts at its first node.
			iter = BasisLibrary.referenceToNodeSet(sigArray).reset()
					.setStartNode(current);
			iter = new CurrentNodeListIterator(iter, true, new failtable$11(),
					current, this).setStartNode(current);
			// Each matching node contributes the value found by a typed lookup, or nothing when
			// there is none; several matches are written back to back with no separator.
			while ((node = iter.next()) != 0) {
				final int valueNode = document.getTypedAxisIterator(2, 8)
						.setStartNode(node).next();
				characters(valueNode != 0 ? document.getNodeValue(valueNode)
						: "", handler);
			}
		} else {
			if (BasisLibrary.stringF(signal, current, document).indexOf(
					"_SPECSIG") >= 0) {

				// Same lookup as the branch above, but the nodes are kept by failtable$12 instead.
				iter = BasisLibrary.referenceToNodeSet(sigArray).reset()
						.setStartNode(current);
				iter = new CurrentNodeListIterator(iter, true,
						new failtable$12(), current, this).setStartNode(current);
				while ((node = iter.next()) != 0) {
					final int valueNode = document.getTypedAxisIterator(2, 8)
							.setStartNode(node).next();
					characters(valueNode != 0 ? document.getNodeValue(valueNode)
							: "", handler);
				}
			} else {
				// Plain names are written straight from their string value.
				characters(BasisLibrary.stringF(signal, current, document),
						handler);
			}
		}
	}

	/***************************************************
	 * Template failtable/PrintPage
	 **************************************************/
	public void PrintPage(final DOM document, final NodeIterator iterator,
			final TransletOutputHandler handler, final int current)
			throws TransletException
	{

		// Process global variables and parameters
		Object type = addParameter("type", "", true);

		// Writes a form holding a one-row button bar: a back-to-top button on the left, an
		// optional middle cell for function-block navigation, and on the right an optional legend
		// button and a print button. type selects the middle cell, legendOn the legend button, and
		// prevFB and nextFB become the showFB arguments.
		Object legendOn = addParameter("legendOn", "", true);

		Object prevFB = addParameter("prevFB", "", true);

		Object nextFB = addParameter("nextFB", "", true);

		handler.startElement("form");
		handler.startElement("span");
		handler.attribute("class", "pgRef");
		handler.startElement("table");
		handler.attribute("width", "90%");
		handler.attribute("align", "center");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("align", "left");
		handler.startElement("input");
		handler.attribute("type", "button");
		// The top button's onclick is fixed; only its hover text and caption come from the global
		// labels.
		handler.attribute("onclick", "javascript:parent.leftnav.showTop()");
		super.stringValueHandler.characters("window.status=\'");
		characters(toTopStr.getStringValue(), super.stringValueHandler);
		super.stringValueHandler.characters("\'; return true;");
		handler.attribute("onmouseover", super.stringValueHandler.getValue());
		super.stringValueHandler.characters("window.status=\'\'");
		handler.attribute("onmouseout", super.stringValueHandler.getValue());
		// The caption reaches the value attribute through the same append-then-getValue cycle as
		// the hover text.
		characters(topStr.getStringValue(), super.stringValueHandler);
		handler.attribute("value", super.stringValueHandler.getValue());
		handler.endElement("input");
		handler.endElement("td");
		// Operator code 1 is inequality, so the middle cell appears for any type other than 0; the
		// applyTemplates caller passes "0", so its page gets no middle cell.
		if (BasisLibrary.compare(type, new Double(0), 1, current, document)) {
			handler.startElement("td");
			handler.attribute("align", "center");
			handler.startElement("table");
			handler.attribute("align", "center");
			handler.attribute("width", "90%");
			handler.attribute("border", "0");
			handler.attribute("cellpadding", "0");
			handler.attribute("cellspacing", "0");
			handler.startElement("tr");
			// type 1 shows only the next button, type 2 only the previous button, and any other
			// non-zero value shows both.
			if (BasisLibrary.compare(type, new Integer((int) 1d), 0, current,
					document)) {
				handler.startElement("td");
				handler.attribute("width", "100%");
				handler.attribute("align", "center");
				handler.startElement("input");
				handler.attribute("type", "button");
				// nextFB is turned into a string and quoted inside showFB: with nextFB "3" the
				// onclick reads javascript:showFB('3').
				super.stringValueHandler.characters("javascript:showFB(\'");
				characters(BasisLibrary.stringF(nextFB, current, document),
						super.stringValueHandler);
				super.stringValueHandler.characters("\')");
				handler.attribute("onclick", super.stringValueHandler.getValue());
				super.stringValueHandler.characters("window.status=\'");
				characters(showNextFBStr.getStringValue(), super.stringValueHandler);
				super.stringValueHandler.characters("\'; return true;");
				handler.attribute("onmouseover", super.stringValueHandler.getValue());
				super.stringValueHandler.characters("window.status=\'\'");
				handler.attribute("onmouseout", super.stringValueHandler.getValue());
				characters(nextStr.getStringValue(), super.stringValueHandler);
				handler.attribute("value", super.stringValueHandler.getValue());
				handler.endElement("input");
				handler.endElement("td");
			} else {
				// Reached only when type is neither 0 nor 1.
				if (BasisLibrary.compare(type, new Integer((int) 2d), 0,
						current, document)) {
					handler.startElement("td");
					handler.attribute("width", "100%");
					handler.attribute("align", "center");
					handler.startElement("input");
					handler.attribute("type", "button");
					super.stringValueHandler.characters("javascript:showFB(\'");
					characters(BasisLibrary.stringF(prevFB, current, document),
							super.stringValueHandler);
					super.stringValueHandler.characters("\')");
					handler.attribute("onclick", super.stringValueHandler.getValue());
					super.stringValueHandler.characters("window.status=\'");
					characters(showPrevFBStr.getStringValue(), super.stringValueHandler);
					super.stringValueHandler.characters("\'; return true;");
					handler.attribute("onmouseover", super.stringValueHandler.getValue());
					super.stringValueHandler.characters("window.status=\'\'");
					handler.attribute("onmouseout", super.stringValueHandler.getValue());
					characters(prevStr.getStringValue(), super.stringValueHandler);
					handler.attribute("value", super.stringValueHandler.getValue());
					handler.endElement("input");
					handler.endElement("td");
				} else {
					// Both buttons are written here, previous first and next second, in one cell.
					handler.startElement("td");
					handler.attribute("width", "100%");
					handler.attribute("align", "center");
					handler.startElement("input");
					handler.attribute("type", "button");
					super.stringValueHandler.characters("javascript:showFB(\'");
					characters(BasisLibrary.stringF(prevFB, current, document),
							super.stringValueHandler);
					super.stringValueHandler.characters("\')");
					handler.attribute("onclick", super.stringValueHandler.getValue());
					super.stringValueHandler.characters("window.status=\'");
					characters(showPrevFBStr.getStringValue(), super.stringValueHandler);
					super.stringValueHandler.characters("\'; return true;");
					handler.attribute("onmouseover", super.stringValueHandler.getValue());
					super.stringValueHandler.characters("window.status=\'\'");
					handler.attribute("onmouseout", super.stringValueHandler.getValue());
					characters(prevStr.getStringValue(), super.stringValueHandler);
					handler.attribute("value", super.stringValueHandler.getValue());
					handler.endElement("input");
					// Whitespace with two non-breaking spaces separates the two buttons in the
					// rendered cell.
					handler.characters("\n                  \u00a0\u00a0\n                  ");
					handler.startElement("input");
					handler.attribute("type", "button");
					super.stringValueHandler.characters("javascript:showFB(\'");
					characters(BasisLibrary.stringF(nextFB, current, document),
							super.stringValueHandler);
					super.stringValueHandler.characters("\')");
					handler.attribute("onclick", super.stringValueHandler.getValue());
					super.stringValueHandler.characters("window.status=\'");
					characters(showNextFBStr.getStringValue(), super.stringValueHandler);
					super.stringValueHandler.characters("\'; return true;");
					handler.attribute("onmouseover", super.stringValueHandler.getValue());
					super.stringValueHandler.characters("window.status=\'\'");
					handler.attribute("onmouseout", super.stringValueHandler.getValue());
					characters(nextStr.getStringValue(), super.stringValueHandler);
					handler.attribute("value", super.stringValueHandler.getValue());
					handler.endElement("input");
					handler.endElement("td");
				}
			}
			// The inner table and the middle cell close inside the type test, matching the place
			// where they were opened.
			handler.endElement("tr");
			handler.endElement("table");
			handler.endElement("td");
		}
		handler.startElement("td");
		handler.attribute("align", "right");
		// The legend button appears for any legendOn other than 0. Its showLegend argument comes
		// from one of two values reached by absolute paths: the first path when legendOn equals 1,
		// the second one otherwise.
		if (BasisLibrary.compare(legendOn, new Double(0), 1, current,
				document)) {

			// Setup a result tree in the root variable
			final DOMImpl tempTree = new DOMImpl(64);
			final TransletOutputHandler tempHandler = tempTree
					.getOutputDomBuilder();
			tempHandler.startDocument();
			if (BasisLibrary.compare(legendOn, new Integer((int) 1d), 0,
					current, document)) {
				// Only the first node of the de-duplicated, document-ordered result is used.
				final int node = new DupFilterIterator(new AbsoluteIterator(
						document.orderNodes(new StepIterator(new StepIterator(
								new StepIterator(document.getAxisIterator(5),
										document.getTypedAxisIterator(3, 9))
										.includeSelf(),
								document.getTypedAxisIterator(3, 10)),
								document.getTypedAxisIterator(2, 11)), current)))
						.setStartNode(current).next();
				characters(node != 0 ? document.getNodeValue(node) : "",
						tempHandler);
			} else {
				final int node = new DupFilterIterator(new AbsoluteIterator(
						document.orderNodes(new StepIterator(new StepIterator(
								new StepIterator(document.getAxisIterator(5),
										document.getTypedAxisIterator(3, 9))
										.includeSelf(),
								document.getTypedAxisIterator(3, 10)),
								document.getTypedAxisIterator(2, 12)), current)))
						.setStartNode(current).next();
				characters(node != 0 ? document.getNodeValue(node) : "",
						tempHandler);
			}

			tempHandler.endDocument();

			final String[] _legendIterNS0 = new String[0];

			DOMAdapter _legendIterDOM = new DOMAdapter(tempTree, _legendIterNS0,
					_legendIterNS0);

			handler.startElement("input");
			handler.attribute("type", "button");
			// The value is quoted inside showLegend, and the button's caption comes from
			// legendStr.
			super.stringValueHandler.characters("javascript:showLegend(\'");
			characters(_legendIterDOM.getStringValue(), super.stringValueHandler);
			super.stringValueHandler.characters("\')");
			handler.attribute("onclick", super.stringValueHandler.getValue());
			super.stringValueHandler.characters("window.status=\'");
			characters(toLegendStr.getStringValue(), super.stringValueHandler);
			super.stringValueHandler.characters("\'; return true;");
			handler.attribute("onmouseover", super.stringValueHandler.getValue());
			super.stringValueHandler.characters("window.status=\'\'");
			handler.attribute("onmouseout", super.stringValueHandler.getValue());
			characters(legendStr.getStringValue(), super.stringValueHandler);
			handler.attribute("value", super.stringValueHandler.getValue());
			handler.endElement("input");
		}
		// The print button is always written and calls window.print() when clicked.
		handler.startElement("input");
		handler.attribute("type", "button");
		super.stringValueHandler.characters("window.print()");
		handler.attribute("onclick", super.stringValueHandler.getValue());
		super.stringValueHandler.characters("window.status=\'");
		characters(toPrintStr.getStringValue(), super.stringValueHandler);
		super.stringValueHandler.characters("\'; return true;");
		handler.attribute("onmouseover", super.stringValueHandler.getValue());
		super.stringValueHandler.characters("window.status=\'\'");
		handler.attribute("onmouseout", super.stringValueHandler.getValue());
		characters(printStr.getStringValue(), super.stringValueHandler);
		handler.attribute("value", super.stringValueHandler.getValue());
		handler.endElement("input");
		// Elements close in reverse order of opening: cell, row, table, span and then form.
		handler.endElement("td");
		handler.endElement("tr");
		handler.endElement("table");
		handler.endElement("span");
		handler.endElement("form");

	}

	/**
	 * Dispatches on each node's type code: type 0 writes the complete HTML page, one listed group
	 * copies the node's text to the output, another group recurses into the node's children, and
	 * every other type writes nothing. The loop ends when next returns 0.
	 */
	public final void applyTemplates(final DOM document,
			NodeIterator iterator, final TransletOutputHandler handler)
			throws TransletException
	{
		int current;
		while ((current = iterator.next()) != 0) {
			switch (document.getType(current)) {
			// This branch is the only place that opens html, head and body and calls the table
			// templates.
			case 0: {
				// Initialize local variables
				DOMImpl tempTree;
				TransletOutputHandler tempHandler;
				String[] _typeNS;
				DOMAdapter _typeDOM;

				handler.startElement("html");
				handler.startElement("head");
				// The script and stylesheet are named relatively, so a browser resolves them
				// against the location of the page being written.
				handler.startElement("script");
				handler.attribute("src", "maplogic.js");
				handler.endElement("script");
				handler.startElement("link");
				handler.attribute("rel", "stylesheet");
				handler.attribute("type", "text/css");
				handler.attribute("href", "style.css");
				handler.endElement("link");
				handler.endElement("head");
				handler.startElement("body");

				// Load the document named by the devFile element
				final NodeIterator docIter = LoadDocument.document(
						new DupFilterIterator(new AbsoluteIterator(
								document.orderNodes(new StepIterator(
										new StepIterator(document.getAxisIterator(5),
												document.getTypedAxisIterator(3, 9))
												.includeSelf(),
										document.getTypedAxisIterator(3, 13)),
										current)))
								.setStartNode(current).reset().cloneIterator(),
						document.getDocumentURI(current),
						"file:/build/example/xsl/failtable.xsl",
						this, _dom).setStartNode(current);

				// chipIter follows two typed steps from the loaded document in document order, and
				// numFbsIter takes one more typed step from those nodes; the count tests below
				// read numFbsIter.
				final NodeIterator chipIter = document.orderNodes(
						new StepIterator(docIter.reset(),
								new StepIterator(
										document.getTypedAxisIterator(3, 9),
										document.getTypedAxisIterator(3, 14))),
						current).setStartNode(current);

				final NodeIterator numFbsIter = document.orderNodes(
						new StepIterator(chipIter.reset(),
								document.getTypedAxisIterator(2, 15)),
						current).setStartNode(current);

				// The attribute attaches to the most recently started element, body, so it must
				// come before the h3 is started.
				handler.attribute("class", "pgBgnd");
				handler.startElement("h3");
				handler.attribute("align", "center");
				handler.characters("Failure Table");
				handler.endElement("h3");
				handler.startElement("table");
				handler.attribute("width", "90%");
				handler.attribute("border", "1");
				handler.attribute("cellpadding", "0");
				handler.attribute("cellspacing", "0");

				// Bind a new parameter frame
				pushParamFrame();

				// Process local variables and parameters
				addParameter("startFB", new Integer((int) 1d), false);
				// The first block, numbers 1 to 4, is always printed; the nested tests below add
				// further blocks as the count grows.
				addParameter("endFB", new Integer((int) 4d), false);

				// Apply this template
				PrintFBFail(document, iterator, handler, current);

				// Unbind the current parameter frame
				popParamFrame();
				// numFbsIter is reset and cloned for each test so every comparison sees its whole
				// node set; operator code 2 is greater-than. A count of 16 prints 1-4, 5-8, 9-12
				// and 13-16, since 16 > 4 and 16 > 8 but not 16 > 16.
				if (BasisLibrary.compare(
						numFbsIter.reset().cloneIterator(), 4, 2, current,
						document)) {

					// Bind a new parameter frame
					pushParamFrame();

					// Process local variables and parameters
					addParameter("startFB", new Integer((int) 5d), false);
					addParameter("endFB", new Integer((int) 8d), false);

					// Apply this template
					PrintFBFail(document, iterator, handler, current);

					// Unbind the current parameter frame
					popParamFrame();
					// Above 8, two groups are added together, 9-12 and 13-16, without a separate
					// test between them.
					if (BasisLibrary.compare(
							numFbsIter.reset().cloneIterator(), 8, 2,
							current, document)) {

						// Bind a new parameter frame
						pushParamFrame();

						// Process local variables and parameters
						addParameter("startFB", new Integer((int) 9d), false);
						addParameter("endFB", new Integer((int) 12d), false);

						// Apply this template
						PrintFBFail(document, iterator, handler, current);

						// Unbind the current parameter frame
						popParamFrame();

						// Bind a new parameter frame
						pushParamFrame();

						// Process local variables and parameters
						addParameter("startFB", new Integer((int) 13d), false);
						addParameter("endFB", new Integer((int) 16d), false);

						// Apply this template
						PrintFBFail(document, iterator, handler, current);

						// Unbind the current parameter frame
						popParamFrame();
						// Above 16, four groups cover 17 to 32; no block numbers past 32 are
						// printed by this branch.
						if (BasisLibrary.compare(
								numFbsIter.reset().cloneIterator(), 16, 2,
								current, document)) {

							// Bind a new parameter frame
							pushParamFrame();

							// Process local variables and parameters
							addParameter("startFB", new Integer((int) 17d),
									false);
							addParameter("endFB", new Integer((int) 20d), false);

							// Apply this template
							PrintFBFail(document, iterator, handler,
									current);

							// Unbind the current parameter frame
							popParamFrame();

							// Bind a new parameter frame
							pushParamFrame();

							// Process local variables and parameters
							addParameter("startFB", new Integer((int) 21d),
									false);
							addParameter("endFB", new Integer((int) 24d), false);

							// Apply this template
							PrintFBFail(document, iterator, handler,
									current);

							// Unbind the current parameter frame
							popParamFrame();

							// Bind a new parameter frame
							pushParamFrame();

							// Process local variables and parameters
							addParameter("startFB", new Integer((int) 25d),
									false);
							addParameter("endFB", new Integer((int) 28d), false);

							// Apply this template
							PrintFBFail(document, iterator, handler,
									current);

							// Unbind the current parameter frame
							popParamFrame();

							// Bind a new parameter frame
							pushParamFrame();

							// Process local variables and parameters
							addParameter("startFB", new Integer((int) 29d),
									false);
							addParameter("endFB", new Integer((int) 32d), false);

							// Apply this template
							PrintFBFail(document, iterator, handler,
									current);

							// Unbind the current parameter frame
							popParamFrame();
						}
					}
				}
				// The failure table ends here, and a second bordered table holds the legend.
				handler.endElement("table");
				handler.startElement("table");
				handler.attribute("width", "90%");
				handler.attribute("border", "1");
				handler.attribute("cellpadding", "0");
				handler.attribute("cellspacing", "0");

				// Legend type is "1" unless the device is an XC2C or XA2C part
				boolean typeOne = false;
				// The device value comes from an absolute path and is checked for the xbrPreStr
				// and acr2PreStr text. A missing node yields "", which contains neither, so
				// typeOne becomes true.
				int deviceNode = new DupFilterIterator(new AbsoluteIterator(
						document.orderNodes(new StepIterator(new StepIterator(
								new StepIterator(document.getAxisIterator(5),
										document.getTypedAxisIterator(3, 9))
										.includeSelf(),
								document.getTypedAxisIterator(3, 16)),
								document.getTypedAxisIterator(2, 17)), current)))
						.setStartNode(current).next();
				if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "")
						.indexOf(xbrPreStr.getStringValue()) < 0) {
					// The same path is looked up again, and only when the xbrPreStr text was
					// absent.
					deviceNode = new DupFilterIterator(new AbsoluteIterator(
							document.orderNodes(new StepIterator(new StepIterator(
									new StepIterator(document.getAxisIterator(5),
											document.getTypedAxisIterator(3, 9))
											.includeSelf(),
									document.getTypedAxisIterator(3, 16)),
									document.getTypedAxisIterator(2, 17)), current)))
							.setStartNode(current).next();
					typeOne = (deviceNode != 0 ? document.getNodeValue(deviceNode) : "")
							.indexOf(acr2PreStr.getStringValue()) < 0;
				}

				// Bind a new parameter frame
				pushParamFrame();

				// Setup a result tree in the root variable
				tempTree = new DOMImpl(64);
				tempHandler = tempTree.getOutputDomBuilder();
				tempHandler.startDocument();
				// typeOne becomes the text "1" or "0" in a one-node tree, which PrintFTLegend
				// compares numerically.
				tempHandler.characters(typeOne ? "1" : "0");
				tempHandler.endDocument();
				_typeNS = new String[0];
				_typeDOM = new DOMAdapter(tempTree, _typeNS, _typeNS);
				addParameter("type", _typeDOM, false);

				// Apply this template
				PrintFTLegend(document, iterator, handler, current);

				// Unbind the current parameter frame
				popParamFrame();
				// The legend table and body close before PrintPage runs, so the button bar is
				// written after body, directly inside html.
				handler.endElement("table");
				handler.endElement("body");

				// Bind a new parameter frame
				pushParamFrame();

				// Setup a result tree in the root variable
				tempTree = new DOMImpl(64);
				tempHandler = tempTree.getOutputDomBuilder();
				tempHandler.startDocument();
				tempHandler.characters("0");
				tempHandler.endDocument();
				_typeNS = new String[0];
				_typeDOM = new DOMAdapter(tempTree, _typeNS, _typeNS);
				// type, legendOn, prevFB and nextFB are all passed as "0", so PrintPage writes
				// only the top and print buttons here.
				addParameter("type", _typeDOM, false);

				// Setup a result tree in the root variable
				tempTree = new DOMImpl(64);
				tempHandler = tempTree.getOutputDomBuilder();
				tempHandler.startDocument();
				tempHandler.characters("0");
				tempHandler.endDocument();
				_typeNS = new String[0];
				_typeDOM = new DOMAdapter(tempTree, _typeNS, _typeNS);
				addParameter("legendOn", _typeDOM, false);

				// Setup a result tree in the root variable
				tempTree = new DOMImpl(64);
				tempHandler = tempTree.getOutputDomBuilder();
				tempHandler.startDocument();
				tempHandler.characters("0");
				tempHandler.endDocument();
				_typeNS = new String[0];
				_typeDOM = new DOMAdapter(tempTree, _typeNS, _typeNS);
				addParameter("prevFB", _typeDOM, false);

				// Setup a result tree in the root variable
				tempTree = new DOMImpl(64);
				tempHandler = tempTree.getOutputDomBuilder();
				tempHandler.startDocument();
				tempHandler.characters("0");
				tempHandler.endDocument();
				_typeNS = new String[0];
				_typeDOM = new DOMAdapter(tempTree, _typeNS, _typeNS);
				addParameter("nextFB", _typeDOM, false);

				// Apply this template
				PrintPage(document, iterator, handler, current);

				// Unbind the current parameter frame
				popParamFrame();
				// html closes after the button bar; break keeps this branch from falling into the
				// text-copy cases.
				handler.endElement("html");
				break;
			}
			case 1:
			case 4:
			case 7:
			case 8:
			case 11:
			case 12:
			case 15:
			case 17:
			case 20:
			case 23:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
				// The text of nodes with these types is written straight to the output through the
				// DOM.
				document.characters(current, handler);
				break;
			case 3:
			case 9:
			case 10:
			case 13:
			case 14:
			case 16:
			case 18:
			case 19:
			case 21:
			case 22:
			case 24:
			case 25:
				// These types produce no markup of their own; their children go back through this
				// same method, so nested content reaches the other cases.
				applyTemplates(document, document.getChildren(current), handler);
				break;
			// Any other type is skipped together with its children.
			default:
				break;
			}

		}
	}

	public failtable()
	{

		// makeDOMAdapter in transform wraps the input using namesArray and namespaceArray, so the
		// type codes that the templates pass to typed iterators depend on this array's contents
		// and order.
		super.namesArray = new String[] { "@signal", "@value", "document",
				"htmlFile", "@logic_legend", "@pin_legend", "devFile", "chip",
				"@num_of_fbs", "header", "@device", "specSig", "fblock", "@id",
				"failuretable", "failsig", "@name", "funcblk", "failure",
				"@bnk", "@ce", "@clk", "@fbi", "@io", "@loc", "@mc", "@pt",
				"@sr", "@unk" };
		super.namespaceArray = new String[0];
		// Output is HTML with no doctype system or public id and with indentation turned on;
		// transform copies these settings to the handler through transferOutputSettings.
		super._method = "html";
		super._doctypeSystem = null;
		super._doctypePublic = null;
		super._indent = true;
	}
}
