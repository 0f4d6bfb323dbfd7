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
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Translet holding the report's stylesheet parameters and text labels. Each label is a DOM field
 * rather than a String, so the templates can use it as a result tree.
 */
public class maplogic extends AbstractTranslet
{

    /**
     * This is the document the translet works on. transform sets it; buildKeys and the helper
     * filters read it.
     */
    public DOM _dom;
    /**
     * Parameter fields are typed Object because addParameter returns Object. Each holds either the
     * default given in topLevel or a value the caller set under the same name.
     */
    public Object unmapIn;
    public Object unmapLog;
    public Object mapIn;
    public Object mapLog;
    public Object sortType;
    public Object legendOn;
    public Object appletOn;
    /**
     * Each DOM field from here down is filled by topLevel with a tree holding exactly one text
     * node and no elements. The fields stay null until topLevel has run, so no template may read
     * them before that.
     */
    public DOM xc95PreStr;
    public DOM xa95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM acr2PreStr;
    public DOM xpla3PreStr;
    public DOM sPreStr;
    public DOM resStr;
    public DOM logStr;
    public DOM inStr;
    public DOM unlogStr;
    public DOM uninStr;
    public DOM sigNameStr;
    public DOM totalPTStr;
    public DOM sigUsedStr;
    public DOM fbStr;
    public DOM mcStr;
    public DOM pwrModeStr;
    public DOM slewRateStr;
    public DOM bankStr;
    public DOM pinNumStr;
    public DOM pinTypeStr;
    public DOM pinUseStr;
    public DOM regUseStr;
    public DOM outbankStr;
    public DOM iostdStr;
    public DOM iostyleStr;
    public DOM regInitStr;
    public DOM userAssign;
    public DOM stdStr;
    public DOM fastStr;
    public DOM setStr;
    public DOM resetStr;
    public DOM showFBStr;
    public DOM showMCStr;
    public DOM showEqnStr;
    public DOM showPinStr;
    public DOM noMapLogicStr;
    public DOM noUnMapLogicStr;
    public DOM noMapInputStr;
    public DOM noUnMapInputStr;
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
     * Builds no key indexes.
     */
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
    }

    /**
     * Sets the stylesheet parameters first, then builds one text tree per label field. Any value
     * the caller wants to override must be set before this runs. Every call replaces every DOM
     * field with a new tree, so trees from an earlier run are not reused.
     */
    public void topLevel(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
	// stylesheet parameters with their default values
	unmapIn = addParameter("unmapIn", new Double(0.0), true);
	// With the last argument true, a value already set under this name is kept and returned, and
	// the default is used only when none was set. Renaming the string here detaches the field from
	// whatever callers set under the old name.
	unmapLog = addParameter("unmapLog", new Double(0.0), true);
	// The defaults mix Integer 1 and Double 0.0. Code reading these fields should treat them as
	// Number rather than cast to one concrete type.
	mapIn = addParameter("mapIn", new Integer(1), true);
	mapLog = addParameter("mapLog", new Integer(1), true);
	sortType = addParameter("sortType", new Double(0.0), true);
	legendOn = addParameter("legendOn", new Double(0.0), true);
	// appletOn defaults to 1, while legendOn and sortType default to 0.0.
	appletOn = addParameter("appletOn", new Integer(1), true);

	// each text variable is held as a small result tree holding only that text
	final DOMImpl xc95Impl = new DOMImpl(64);
	// The builder writes straight into xc95Impl. The calls must go startDocument, characters,
	// endDocument, so the tree is finished before it is wrapped below. Every block after this one
	// repeats the same steps.
	final TransletOutputHandler xc95Builder = xc95Impl.getOutputDomBuilder();
	xc95Builder.startDocument();
	xc95Builder.characters("XC95");
	xc95Builder.endDocument();
	// The name and namespace arrays are empty because the tree has no elements or attributes to
	// map. The same empty array is passed for both arguments. If an element is ever added to one
	// of these trees, the array contents would need to match it.
	final String[] xc95Names = new String[0];
	// The adapter becomes the field value, while the DOMImpl itself is only reachable through it.
	xc95PreStr = new DOMAdapter(xc95Impl, xc95Names, xc95Names);

	final DOMImpl xa95Impl = new DOMImpl(64);
	final TransletOutputHandler xa95Builder = xa95Impl.getOutputDomBuilder();
	xa95Builder.startDocument();
	xa95Builder.characters("XA95");
	xa95Builder.endDocument();
	final String[] xa95Names = new String[0];
	xa95PreStr = new DOMAdapter(xa95Impl, xa95Names, xa95Names);

	final DOMImpl xlImpl = new DOMImpl(64);
	final TransletOutputHandler xlBuilder = xlImpl.getOutputDomBuilder();
	xlBuilder.startDocument();
	xlBuilder.characters("XL");
	xlBuilder.endDocument();
	final String[] xlNames = new String[0];
	xlPreStr = new DOMAdapter(xlImpl, xlNames, xlNames);

	final DOMImpl xvImpl = new DOMImpl(64);
	final TransletOutputHandler xvBuilder = xvImpl.getOutputDomBuilder();
	xvBuilder.startDocument();
	xvBuilder.characters("XV");
	xvBuilder.endDocument();
	final String[] xvNames = new String[0];
	xvPreStr = new DOMAdapter(xvImpl, xvNames, xvNames);

	final DOMImpl xbrImpl = new DOMImpl(64);
	final TransletOutputHandler xbrBuilder = xbrImpl.getOutputDomBuilder();
	xbrBuilder.startDocument();
	// The stored text is "XC2C". It does not follow the field name xbrPreStr, so search by field
	// when changing the label.
	xbrBuilder.characters("XC2C");
	xbrBuilder.endDocument();
	final String[] xbrNames = new String[0];
	xbrPreStr = new DOMAdapter(xbrImpl, xbrNames, xbrNames);

	final DOMImpl acr2Impl = new DOMImpl(64);
	final TransletOutputHandler acr2Builder = acr2Impl.getOutputDomBuilder();
	acr2Builder.startDocument();
	// The stored text "XA2C" goes to acr2PreStr, and "XCR3" below goes to xpla3PreStr. Here too
	// the text does not follow the field name.
	acr2Builder.characters("XA2C");
	acr2Builder.endDocument();
	final String[] acr2Names = new String[0];
	acr2PreStr = new DOMAdapter(acr2Impl, acr2Names, acr2Names);

	final DOMImpl xpla3Impl = new DOMImpl(64);
	final TransletOutputHandler xpla3Builder = xpla3Impl.getOutputDomBuilder();
	xpla3Builder.startDocument();
	xpla3Builder.characters("XCR3");
	xpla3Builder.endDocument();
	final String[] xpla3Names = new String[0];
	xpla3PreStr = new DOMAdapter(xpla3Impl, xpla3Names, xpla3Names);

	final DOMImpl sImpl = new DOMImpl(64);
	final TransletOutputHandler sBuilder = sImpl.getOutputDomBuilder();
	sBuilder.startDocument();
	// The text is the single letter "S".
	sBuilder.characters("S");
	sBuilder.endDocument();
	final String[] sNames = new String[0];
	sPreStr = new DOMAdapter(sImpl, sNames, sNames);

	final DOMImpl resImpl = new DOMImpl(64);
	final TransletOutputHandler resBuilder = resImpl.getOutputDomBuilder();
	resBuilder.startDocument();
	resBuilder.characters("Resources");
	resBuilder.endDocument();
	final String[] resNames = new String[0];
	resStr = new DOMAdapter(resImpl, resNames, resNames);

	final DOMImpl logImpl = new DOMImpl(64);
	final TransletOutputHandler logBuilder = logImpl.getOutputDomBuilder();
	logBuilder.startDocument();
	logBuilder.characters("Logic");
	logBuilder.endDocument();
	final String[] logNames = new String[0];
	logStr = new DOMAdapter(logImpl, logNames, logNames);

	final DOMImpl inImpl = new DOMImpl(64);
	final TransletOutputHandler inBuilder = inImpl.getOutputDomBuilder();
	inBuilder.startDocument();
	inBuilder.characters("Inputs");
	inBuilder.endDocument();
	final String[] inNames = new String[0];
	inStr = new DOMAdapter(inImpl, inNames, inNames);

	final DOMImpl unlogImpl = new DOMImpl(64);
	final TransletOutputHandler unlogBuilder = unlogImpl.getOutputDomBuilder();
	unlogBuilder.startDocument();
	// unlogStr and uninStr are the unmapped counterparts of logStr and inStr.
	unlogBuilder.characters("Unmapped Logic");
	unlogBuilder.endDocument();
	final String[] unlogNames = new String[0];
	unlogStr = new DOMAdapter(unlogImpl, unlogNames, unlogNames);

	final DOMImpl uninImpl = new DOMImpl(64);
	final TransletOutputHandler uninBuilder = uninImpl.getOutputDomBuilder();
	uninBuilder.startDocument();
	uninBuilder.characters("Unmapped Inputs");
	uninBuilder.endDocument();
	final String[] uninNames = new String[0];
	uninStr = new DOMAdapter(uninImpl, uninNames, uninNames);

	final DOMImpl sigNameImpl = new DOMImpl(64);
	final TransletOutputHandler sigNameBuilder = sigNameImpl.getOutputDomBuilder();
	sigNameBuilder.startDocument();
	sigNameBuilder.characters("Signal Name");
	sigNameBuilder.endDocument();
	final String[] sigNameNames = new String[0];
	sigNameStr = new DOMAdapter(sigNameImpl, sigNameNames, sigNameNames);

	final DOMImpl totalPTImpl = new DOMImpl(64);
	final TransletOutputHandler totalPTBuilder = totalPTImpl.getOutputDomBuilder();
	totalPTBuilder.startDocument();
	totalPTBuilder.characters("Total Pterms");
	totalPTBuilder.endDocument();
	final String[] totalPTNames = new String[0];
	totalPTStr = new DOMAdapter(totalPTImpl, totalPTNames, totalPTNames);

	final DOMImpl sigUsedImpl = new DOMImpl(64);
	final TransletOutputHandler sigUsedBuilder = sigUsedImpl.getOutputDomBuilder();
	sigUsedBuilder.startDocument();
	// The field is named sigUsedStr, but its text reads "Total Inputs".
	sigUsedBuilder.characters("Total Inputs");
	sigUsedBuilder.endDocument();
	final String[] sigUsedNames = new String[0];
	sigUsedStr = new DOMAdapter(sigUsedImpl, sigUsedNames, sigUsedNames);

	final DOMImpl fbImpl = new DOMImpl(64);
	final TransletOutputHandler fbBuilder = fbImpl.getOutputDomBuilder();
	fbBuilder.startDocument();
	fbBuilder.characters("Function Block");
	fbBuilder.endDocument();
	final String[] fbNames = new String[0];
	fbStr = new DOMAdapter(fbImpl, fbNames, fbNames);

	final DOMImpl mcImpl = new DOMImpl(64);
	final TransletOutputHandler mcBuilder = mcImpl.getOutputDomBuilder();
	mcBuilder.startDocument();
	mcBuilder.characters("Macrocell");
	mcBuilder.endDocument();
	final String[] mcNames = new String[0];
	mcStr = new DOMAdapter(mcImpl, mcNames, mcNames);

	final DOMImpl pwrModeImpl = new DOMImpl(64);
	final TransletOutputHandler pwrModeBuilder = pwrModeImpl.getOutputDomBuilder();
	pwrModeBuilder.startDocument();
	pwrModeBuilder.characters("Power Mode");
	pwrModeBuilder.endDocument();
	final String[] pwrModeNames = new String[0];
	pwrModeStr = new DOMAdapter(pwrModeImpl, pwrModeNames, pwrModeNames);

	final DOMImpl slewRateImpl = new DOMImpl(64);
	final TransletOutputHandler slewRateBuilder = slewRateImpl.getOutputDomBuilder();
	slewRateBuilder.startDocument();
	slewRateBuilder.characters("Slew Rate");
	slewRateBuilder.endDocument();
	final String[] slewRateNames = new String[0];
	slewRateStr = new DOMAdapter(slewRateImpl, slewRateNames, slewRateNames);

	final DOMImpl bankImpl = new DOMImpl(64);
	final TransletOutputHandler bankBuilder = bankImpl.getOutputDomBuilder();
	bankBuilder.startDocument();
	bankBuilder.characters("Bank");
	bankBuilder.endDocument();
	final String[] bankNames = new String[0];
	bankStr = new DOMAdapter(bankImpl, bankNames, bankNames);

	final DOMImpl pinNumImpl = new DOMImpl(64);
	final TransletOutputHandler pinNumBuilder = pinNumImpl.getOutputDomBuilder();
	pinNumBuilder.startDocument();
	pinNumBuilder.characters("Pin Number");
	pinNumBuilder.endDocument();
	final String[] pinNumNames = new String[0];
	pinNumStr = new DOMAdapter(pinNumImpl, pinNumNames, pinNumNames);

	final DOMImpl pinTypeImpl = new DOMImpl(64);
	final TransletOutputHandler pinTypeBuilder = pinTypeImpl.getOutputDomBuilder();
	pinTypeBuilder.startDocument();
	pinTypeBuilder.characters("Pin Type");
	pinTypeBuilder.endDocument();
	final String[] pinTypeNames = new String[0];
	pinTypeStr = new DOMAdapter(pinTypeImpl, pinTypeNames, pinTypeNames);

	final DOMImpl pinUseImpl = new DOMImpl(64);
	final TransletOutputHandler pinUseBuilder = pinUseImpl.getOutputDomBuilder();
	pinUseBuilder.startDocument();
	pinUseBuilder.characters("Pin Use");
	pinUseBuilder.endDocument();
	final String[] pinUseNames = new String[0];
	pinUseStr = new DOMAdapter(pinUseImpl, pinUseNames, pinUseNames);

	final DOMImpl regUseImpl = new DOMImpl(64);
	final TransletOutputHandler regUseBuilder = regUseImpl.getOutputDomBuilder();
	regUseBuilder.startDocument();
	regUseBuilder.characters("Reg Use");
	regUseBuilder.endDocument();
	final String[] regUseNames = new String[0];
	regUseStr = new DOMAdapter(regUseImpl, regUseNames, regUseNames);

	final DOMImpl outbankImpl = new DOMImpl(64);
	final TransletOutputHandler outbankBuilder = outbankImpl.getOutputDomBuilder();
	outbankBuilder.startDocument();
	outbankBuilder.characters("Output Bank");
	outbankBuilder.endDocument();
	final String[] outbankNames = new String[0];
	outbankStr = new DOMAdapter(outbankImpl, outbankNames, outbankNames);

	final DOMImpl iostdImpl = new DOMImpl(64);
	final TransletOutputHandler iostdBuilder = iostdImpl.getOutputDomBuilder();
	iostdBuilder.startDocument();
	iostdBuilder.characters("I/O Std");
	iostdBuilder.endDocument();
	final String[] iostdNames = new String[0];
	iostdStr = new DOMAdapter(iostdImpl, iostdNames, iostdNames);

	final DOMImpl iostyleImpl = new DOMImpl(64);
	final TransletOutputHandler iostyleBuilder = iostyleImpl.getOutputDomBuilder();
	iostyleBuilder.startDocument();
	iostyleBuilder.characters("I/O Style");
	iostyleBuilder.endDocument();
	final String[] iostyleNames = new String[0];
	iostyleStr = new DOMAdapter(iostyleImpl, iostyleNames, iostyleNames);

	final DOMImpl regInitImpl = new DOMImpl(64);
	final TransletOutputHandler regInitBuilder = regInitImpl.getOutputDomBuilder();
	regInitBuilder.startDocument();
	regInitBuilder.characters("Reg Init State");
	regInitBuilder.endDocument();
	final String[] regInitNames = new String[0];
	regInitStr = new DOMAdapter(regInitImpl, regInitNames, regInitNames);

	final DOMImpl userAssignImpl = new DOMImpl(64);
	final TransletOutputHandler userAssignBuilder = userAssignImpl.getOutputDomBuilder();
	userAssignBuilder.startDocument();
	userAssignBuilder.characters("User Assignment");
	userAssignBuilder.endDocument();
	final String[] userAssignNames = new String[0];
	// This field is named userAssign, without the Str suffix the other label fields use.
	userAssign = new DOMAdapter(userAssignImpl, userAssignNames, userAssignNames);

	final DOMImpl stdImpl = new DOMImpl(64);
	final TransletOutputHandler stdBuilder = stdImpl.getOutputDomBuilder();
	stdBuilder.startDocument();
	stdBuilder.characters("STD");
	stdBuilder.endDocument();
	final String[] stdNames = new String[0];
	stdStr = new DOMAdapter(stdImpl, stdNames, stdNames);

	final DOMImpl fastImpl = new DOMImpl(64);
	final TransletOutputHandler fastBuilder = fastImpl.getOutputDomBuilder();
	fastBuilder.startDocument();
	fastBuilder.characters("FAST");
	fastBuilder.endDocument();
	final String[] fastNames = new String[0];
	fastStr = new DOMAdapter(fastImpl, fastNames, fastNames);

	final DOMImpl setImpl = new DOMImpl(64);
	final TransletOutputHandler setBuilder = setImpl.getOutputDomBuilder();
	setBuilder.startDocument();
	setBuilder.characters("SET");
	setBuilder.endDocument();
	final String[] setNames = new String[0];
	setStr = new DOMAdapter(setImpl, setNames, setNames);

	final DOMImpl resetImpl = new DOMImpl(64);
	final TransletOutputHandler resetBuilder = resetImpl.getOutputDomBuilder();
	resetBuilder.startDocument();
	resetBuilder.characters("RESET");
	resetBuilder.endDocument();
	final String[] resetNames = new String[0];
	resetStr = new DOMAdapter(resetImpl, resetNames, resetNames);

	final DOMImpl showFBImpl = new DOMImpl(64);
	final TransletOutputHandler showFBBuilder = showFBImpl.getOutputDomBuilder();
	showFBBuilder.startDocument();
	showFBBuilder.characters("goto Function Block detail");
	showFBBuilder.endDocument();
	final String[] showFBNames = new String[0];
	showFBStr = new DOMAdapter(showFBImpl, showFBNames, showFBNames);

	final DOMImpl showMCImpl = new DOMImpl(64);
	final TransletOutputHandler showMCBuilder = showMCImpl.getOutputDomBuilder();
	showMCBuilder.startDocument();
	showMCBuilder.characters("show Macrocell Diagram");
	showMCBuilder.endDocument();
	final String[] showMCNames = new String[0];
	showMCStr = new DOMAdapter(showMCImpl, showMCNames, showMCNames);

	final DOMImpl showEqnImpl = new DOMImpl(64);
	final TransletOutputHandler showEqnBuilder = showEqnImpl.getOutputDomBuilder();
	showEqnBuilder.startDocument();
	showEqnBuilder.characters("show Equation");
	showEqnBuilder.endDocument();
	final String[] showEqnNames = new String[0];
	showEqnStr = new DOMAdapter(showEqnImpl, showEqnNames, showEqnNames);

	final DOMImpl showPinImpl = new DOMImpl(64);
	final TransletOutputHandler showPinBuilder = showPinImpl.getOutputDomBuilder();
	showPinBuilder.startDocument();
	showPinBuilder.characters("show Pin Diagram");
	showPinBuilder.endDocument();
	final String[] showPinNames = new String[0];
	showPinStr = new DOMAdapter(showPinImpl, showPinNames, showPinNames);

	final DOMImpl noMapLogicImpl = new DOMImpl(64);
	final TransletOutputHandler noMapLogicBuilder = noMapLogicImpl.getOutputDomBuilder();
	noMapLogicBuilder.startDocument();
	// These four "There is no ..." texts are separate trees for the empty mapped-logic,
	// unmapped-logic, mapped-input and unmapped-input cases.
	noMapLogicBuilder.characters("There is no mapped logic");
	noMapLogicBuilder.endDocument();
	final String[] noMapLogicNames = new String[0];
	noMapLogicStr = new DOMAdapter(noMapLogicImpl, noMapLogicNames, noMapLogicNames);

	final DOMImpl noUnMapLogicImpl = new DOMImpl(64);
	final TransletOutputHandler noUnMapLogicBuilder = noUnMapLogicImpl.getOutputDomBuilder();
	noUnMapLogicBuilder.startDocument();
	noUnMapLogicBuilder.characters("There is no unmapped logic");
	noUnMapLogicBuilder.endDocument();
	final String[] noUnMapLogicNames = new String[0];
	noUnMapLogicStr = new DOMAdapter(noUnMapLogicImpl, noUnMapLogicNames, noUnMapLogicNames);

	final DOMImpl noMapInputImpl = new DOMImpl(64);
	final TransletOutputHandler noMapInputBuilder = noMapInputImpl.getOutputDomBuilder();
	noMapInputBuilder.startDocument();
	noMapInputBuilder.characters("There is no mapped input");
	noMapInputBuilder.endDocument();
	final String[] noMapInputNames = new String[0];
	noMapInputStr = new DOMAdapter(noMapInputImpl, noMapInputNames, noMapInputNames);

	final DOMImpl noUnMapInputImpl = new DOMImpl(64);
	final TransletOutputHandler noUnMapInputBuilder = noUnMapInputImpl.getOutputDomBuilder();
	noUnMapInputBuilder.startDocument();
	noUnMapInputBuilder.characters("There is no unmapped input");
	noUnMapInputBuilder.endDocument();
	final String[] noUnMapInputNames = new String[0];
	noUnMapInputStr = new DOMAdapter(noUnMapInputImpl, noUnMapInputNames, noUnMapInputNames);

	final DOMImpl topImpl = new DOMImpl(64);
	final TransletOutputHandler topBuilder = topImpl.getOutputDomBuilder();
	topBuilder.startDocument();
	// topStr ("back to top") and toTopStr ("goto top of page") are separate labels with different
	// wording.
	topBuilder.characters("back to top");
	topBuilder.endDocument();
	final String[] topNames = new String[0];
	topStr = new DOMAdapter(topImpl, topNames, topNames);

	final DOMImpl printImpl = new DOMImpl(64);
	final TransletOutputHandler printBuilder = printImpl.getOutputDomBuilder();
	printBuilder.startDocument();
	// printStr and toPrintStr hold the same text "print page" in two separate trees. Editing one
	// label leaves the other unchanged.
	printBuilder.characters("print page");
	printBuilder.endDocument();
	final String[] printNames = new String[0];
	printStr = new DOMAdapter(printImpl, printNames, printNames);

	final DOMImpl nextImpl = new DOMImpl(64);
	final TransletOutputHandler nextBuilder = nextImpl.getOutputDomBuilder();
	nextBuilder.startDocument();
	nextBuilder.characters("next");
	nextBuilder.endDocument();
	final String[] nextNames = new String[0];
	nextStr = new DOMAdapter(nextImpl, nextNames, nextNames);

	final DOMImpl prevImpl = new DOMImpl(64);
	final TransletOutputHandler prevBuilder = prevImpl.getOutputDomBuilder();
	prevBuilder.startDocument();
	prevBuilder.characters("prev");
	prevBuilder.endDocument();
	final String[] prevNames = new String[0];
	prevStr = new DOMAdapter(prevImpl, prevNames, prevNames);

	final DOMImpl showNextFBImpl = new DOMImpl(64);
	final TransletOutputHandler showNextFBBuilder = showNextFBImpl.getOutputDomBuilder();
	showNextFBBuilder.startDocument();
	// showNextFBStr and showPrevFBStr carry their own text, independent of nextStr and prevStr.
	showNextFBBuilder.characters("show next Function Block");
	showNextFBBuilder.endDocument();
	final String[] showNextFBNames = new String[0];
	showNextFBStr = new DOMAdapter(showNextFBImpl, showNextFBNames, showNextFBNames);

	final DOMImpl showPrevFBImpl = new DOMImpl(64);
	final TransletOutputHandler showPrevFBBuilder = showPrevFBImpl.getOutputDomBuilder();
	showPrevFBBuilder.startDocument();
	showPrevFBBuilder.characters("show previous Function Block");
	showPrevFBBuilder.endDocument();
	final String[] showPrevFBNames = new String[0];
	showPrevFBStr = new DOMAdapter(showPrevFBImpl, showPrevFBNames, showPrevFBNames);

	final DOMImpl toTopImpl = new DOMImpl(64);
	final TransletOutputHandler toTopBuilder = toTopImpl.getOutputDomBuilder();
	toTopBuilder.startDocument();
	toTopBuilder.characters("goto top of page");
	toTopBuilder.endDocument();
	final String[] toTopNames = new String[0];
	toTopStr = new DOMAdapter(toTopImpl, toTopNames, toTopNames);

	final DOMImpl toPrintImpl = new DOMImpl(64);
	final TransletOutputHandler toPrintBuilder = toPrintImpl.getOutputDomBuilder();
	toPrintBuilder.startDocument();
	toPrintBuilder.characters("print page");
	toPrintBuilder.endDocument();
	final String[] toPrintNames = new String[0];
	toPrintStr = new DOMAdapter(toPrintImpl, toPrintNames, toPrintNames);

	final DOMImpl toLegendImpl = new DOMImpl(64);
	final TransletOutputHandler toLegendBuilder = toLegendImpl.getOutputDomBuilder();
	toLegendBuilder.startDocument();
	// toLegendStr ("show Legend") and legendStr ("legend") are separate trees. Capital letters
	// differ between them, so they are not interchangeable.
	toLegendBuilder.characters("show Legend");
	toLegendBuilder.endDocument();
	final String[] toLegendNames = new String[0];
	toLegendStr = new DOMAdapter(toLegendImpl, toLegendNames, toLegendNames);

	final DOMImpl legendImpl = new DOMImpl(64);
	final TransletOutputHandler legendBuilder = legendImpl.getOutputDomBuilder();
	legendBuilder.startDocument();
	// This is the last label built. Once this line completes, every DOM field declared above holds
	// a non-null tree.
	legendBuilder.characters("legend");
	legendBuilder.endDocument();
	final String[] legendNames = new String[0];
	legendStr = new DOMAdapter(legendImpl, legendNames, legendNames);
    }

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

/**
 * Translet for the pin input listing. The DOM fields hold text that is read through getStringValue
 * each time it is needed.
 */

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

    // Writes the header row of the logic table; some columns depend on the device family.
    public void PrintLogicHeader(final DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler, final int node) {
        // Both parameters default to an empty string; a value the caller has already set takes
        // precedence over that default.
        Object type = addParameter("type","",true);
        Object xmlDev = addParameter("xmlDev","",true);
        handler.startElement("tr");
        handler.attribute("class","pgHeader");
        handler.startElement("th");
        handler.attribute("width","28%");
        // Only when type equals 0 do the signal name, FB and pin number headers become sort links;
        // otherwise they are plain text.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Double(0.0),0,node,document)) {
            handler.startElement("a");
            // The Sort indices 0, 1 and 2 follow the order of the three sortable columns: signal
            // name, FB and pin number.
            handler.attribute("href","javascript:Sort(0);");
            characters(sigNameStr.getStringValue(),handler);
            handler.endElement("a");
        }
        else characters(sigNameStr.getStringValue(),handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(totalPTStr.getStringValue(),handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(sigUsedStr.getStringValue(),handler);
        handler.endElement("th");
        handler.startElement("th");
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Double(0.0),0,node,document)) {
            handler.startElement("a");
            handler.attribute("href","javascript:Sort(1);");
            characters(fbStr.getStringValue(),handler);
            handler.endElement("a");
        }
        else characters(fbStr.getStringValue(),handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(mcStr.getStringValue(),handler);
        handler.endElement("th");
        // The power mode column appears only when xmlDev contains the xc95PreStr or the xa95PreStr
        // prefix.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(xc95PreStr.getStringValue()) >= 0 || org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(xa95PreStr.getStringValue()) >= 0) {
            handler.startElement("th");
            handler.attribute("align","center");
            characters(pwrModeStr.getStringValue(),handler);
            handler.endElement("th");
        }
        // Slew rate is left out only when xmlDev contains both xbrPreStr and sPreStr; containing
        // just one of them still shows the column.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(xbrPreStr.getStringValue()) < 0 || org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(sPreStr.getStringValue()) < 0) {
            handler.startElement("th");
            handler.attribute("align","center");
            characters(slewRateStr.getStringValue(),handler);
            handler.endElement("th");
        }
        // The bank column appears when xmlDev contains either xbrPreStr or acr2PreStr.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(xbrPreStr.getStringValue()) >= 0 || org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,node,document).indexOf(acr2PreStr.getStringValue()) >= 0) {
            handler.startElement("th");
            handler.attribute("align","center");
            characters(bankStr.getStringValue(),handler);
            handler.endElement("th");
        }
        handler.startElement("th");
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Double(0.0),0,node,document)) {
            handler.startElement("a");
            handler.attribute("href","javascript:Sort(2);");
            characters(pinNumStr.getStringValue(),handler);
            handler.endElement("a");
        }
        else characters(pinNumStr.getStringValue(),handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(pinTypeStr.getStringValue(),handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("align","center");
        characters(pinUseStr.getStringValue(),handler);
        handler.endElement("th");
        // This takes the first node, in document order and without duplicates, of an absolute path
        // evaluated from node; with no match the text tested is empty.
        int testNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,13)),document.getTypedAxisIterator(2,14)),node))).setStartNode(node).next();
        // The output bank column needs the looked-up value to contain both xc95PreStr and
        // xvPreStr.
        if ((testNode != DOM.NULL ? document.getNodeValue(testNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
            // This re-evaluates the same expression on the same document and node, so it yields
            // the same node as above.
            testNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,13)),document.getTypedAxisIterator(2,14)),node))).setStartNode(node).next();
            if ((testNode != DOM.NULL ? document.getNodeValue(testNode) : "").indexOf(xvPreStr.getStringValue()) >= 0) {
                handler.startElement("th");
                handler.attribute("align","center");
                characters(outbankStr.getStringValue(),handler);
                handler.endElement("th");
            }
        }
        // The three columns in block l0 share a single condition: the value must contain xbrPreStr
        // or acr2PreStr.
        testNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,13)),document.getTypedAxisIterator(2,14)),node))).setStartNode(node).next();
        l0: {
            if ((testNode != DOM.NULL ? document.getNodeValue(testNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                testNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,13)),document.getTypedAxisIterator(2,14)),node))).setStartNode(node).next();
                // Containing neither prefix leaves the block, which skips register use, I/O
                // standard and I/O style together.
                if ((testNode != DOM.NULL ? document.getNodeValue(testNode) : "").indexOf(acr2PreStr.getStringValue()) < 0) break l0;
            }
            handler.startElement("th");
            handler.attribute("align","center");
            characters(regUseStr.getStringValue(),handler);
            handler.endElement("th");
            handler.startElement("th");
            handler.attribute("align","center");
            characters(iostdStr.getStringValue(),handler);
            handler.endElement("th");
            handler.startElement("th");
            handler.attribute("align","center");
            characters(iostyleStr.getStringValue(),handler);
            handler.endElement("th");
        }
        // The register init column is always written last, whatever the device.
        handler.startElement("th");
        handler.attribute("align","center");
        characters(regInitStr.getStringValue(),handler);
        handler.endElement("th");
        handler.endElement("tr");
        return ;
    }

/**
 * Translet that writes the input table of a device map as HTML. xvPreStr, xbrPreStr, acr2PreStr
 * and xpla3PreStr are looked for as substrings of the device name. inStr, showFBStr, showMCStr and
 * showPinStr supply the heading and the status-bar text. Every one of these fields is read with
 * getStringValue(), so all of them must be assigned before this method runs.
 */

    /**
     * Emits one span holding a heading and a table. Rows are driven by the signals, sorted by the
     * sortType key. A signal with matching inputs gets one or more rows. A signal with an output
     * but no pin gets a single reduced row. Any other signal produces nothing. When appletOn
     * compares equal to 1, pins, blocks and macrocells are written as javascript links; otherwise
     * they are plain text.
     */
    public void PrintSignalInputOrder(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int node) {
        // Four variable slots, 0 to 3, used by addVariable below. The frame is popped only at the
        // end of the method, so an exception thrown in between leaves it on the stack.
        pushVarFrame(4);
        // The third argument marks this as a default, so a sortType passed in by the caller is
        // kept. Otherwise the key is the empty string.
        Object sortType = addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);
        // Every later path starts from this iterator, and the DupFilterIterator yields each start
        // node once. It is stateful, so each use calls reset() first; without that, a later use
        // would continue from where the previous one stopped.
        NodeIterator rootNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), node))).setStartNode(node);
        NodeIterator deviceAttr;
        // Stored in slot 0 so that getVariable(0) can read it back when the map entries are
        // filtered below. This must stay ahead of that read.
        addVariable(0,
                deviceAttr = dom.orderNodes(new StepIterator(rootNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))), node).setStartNode(node));
        NodeIterator xmlDev = dom.orderNodes(new StepIterator(rootNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))), node).setStartNode(node);
        // The device name is looked up again for each flag below, always by the same path. A
        // missing node is read as an empty string and so matches none of the prefixes.
        int devNameNode = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 13)),
                dom.getTypedAxisIterator(2, 14)), node))).setStartNode(node).next();
        // 1 when the device name contains either xbrPreStr or acr2PreStr. The acr2 test runs only
        // when the xbr test fails. For example, a name containing xbrPreStr is set to 1 without
        // ever checking acr2PreStr.
        int xbrOrAcr2;
        if ((devNameNode != 0 ? dom.getNodeValue(devNameNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
            int devNameNode1 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                    dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 13)),
                    dom.getTypedAxisIterator(2, 14)), node))).setStartNode(node).next();
            if ((devNameNode1 != 0 ? dom.getNodeValue(devNameNode1) : "").indexOf(acr2PreStr.getStringValue()) < 0) {
                xbrOrAcr2 = 0;
            } else {
                xbrOrAcr2 = 1;
            }
        } else {
            xbrOrAcr2 = 1;
        }
        // Gates the product-term column (together with isXv) and the macrocell column in the
        // NOFB_NOMC rows. Other row kinds re-test the two prefixes against xmlDev instead.
        int devNameNode1 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 13)),
                dom.getTypedAxisIterator(2, 14)), node))).setStartNode(node).next();
        // Unlike the xbr/acr2 test this is a plain single-prefix check. It enables the extra row
        // per match further down.
        int isXpla3 = (devNameNode1 != 0 ? dom.getNodeValue(devNameNode1) : "").indexOf(xpla3PreStr.getStringValue()) >= 0 ? 1 : 0;
        int devNameNode2 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 13)),
                dom.getTypedAxisIterator(2, 14)), node))).setStartNode(node).next();
        int isXv = (devNameNode2 != 0 ? dom.getNodeValue(devNameNode2) : "").indexOf(xvPreStr.getStringValue()) >= 0 ? 1 : 0;
        NodeIterator inputSignals = dom.orderNodes(new StepIterator(rootNodes.reset(),
                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new maplogic$10(), node, this)), node)
                .setStartNode(node);
        NodeIterator fbSignals = dom.orderNodes(new StepIterator(rootNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 23), dom.getTypedAxisIterator(3, 38))), node).setStartNode(node);
        NodeIterator allSignals = new UnionIterator(dom)
                .addIterator(dom.orderNodes(new StepIterator(rootNodes.reset(), dom.getTypedAxisIterator(3, 52)), node))
                .addIterator(dom.orderNodes(new StepIterator(rootNodes.reset(), dom.getTypedAxisIterator(3, 53)), node))
                .setStartNode(node);
        NodeIterator sigArray = dom.orderNodes(new StepIterator(rootNodes.reset(), dom.getTypedAxisIterator(3, 17)), node)
                .setStartNode(node);
        // Loads the map document named by the values of these child nodes. Relative names resolve
        // against the source document's URI. The loaded nodes join the same DOM as the input, so
        // the same dom handle serves both.
        NodeIterator mapDocument = LoadDocument.document(dom.orderNodes(new StepIterator(rootNodes.reset(),
                dom.getTypedAxisIterator(3, 18)), node).setStartNode(node).reset().cloneIterator(), dom.getDocumentURI(node),
                "file:/build/example/xsl/printMapInput.xsl", this, _dom)
                .setStartNode(node);
        NodeIterator mapRoot = mapDocument.reset();
        StepIterator mapPath = new StepIterator(new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7),
                dom.getTypedAxisIterator(3, 19)), dom.getTypedAxisIterator(3, 20)), dom.getTypedAxisIterator(3, 21));
        NodeIterator keyAxis = dom.getTypedAxisIterator(3, 22);
        // The first device attribute node is used as the lookup key. If there is none, 0 comes
        // back and an empty string becomes the key.
        int deviceNode = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
        // Map entries whose key child has the device attribute's value. The per-row filters below
        // only narrow this set further, so a device that is missing from the map leaves those
        // cells empty.
        NodeIterator mapEntries = dom.orderNodes(new StepIterator(mapRoot,
                new StepIterator(mapPath,
                dom.getNodeValueIterator(keyAxis, 0, deviceNode != 0 ? dom.getNodeValue(deviceNode) : "",
                true))), node).setStartNode(node);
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
        // The header call gets its own parameter frame. popParamFrame must follow it so that
        // "type" and "xmlDev" do not leak into the PrintSignal calls below.
        pushParamFrame();
        DOMImpl typeTree = new DOMImpl(64);
        TransletOutputHandler typeBuilder = typeTree.getOutputDomBuilder();
        typeBuilder.startDocument();
        // "type" is passed as a one-text-node tree whose string value is "0", not as a number.
        // Comparisons in the header therefore see the string form.
        typeBuilder.characters("0");
        typeBuilder.endDocument();
        String[] noNames = new String[0];
        DOMAdapter typeValue = new DOMAdapter(typeTree, noNames, noNames);
        // The false flag makes this an actual value rather than a default, so it replaces any
        // "type" already in the frame.
        addParameter("type", typeValue, false);
        addParameter("xmlDev", xmlDev.reset().cloneIterator(), false);
        PrintInputHeader(dom, iterator, handler, node);
        popParamFrame();
        // Sorted with data type "text", so keys compare as strings. For example, "10" sorts before
        // "9". The key expression comes from sortType, evaluated with node as context.
        NodeIterator sortedSignals = new SortingIterator(allSignals.reset(),
                new NodeSortRecordFactory(dom, "maplogic$11", this, new String[]{BasisLibrary.stringF(sortType, node, dom)},
                new String[]{"text"})).cloneIterator();
        int signal;
        // A next() result of 0 ends every loop in this method.
        while ((signal = sortedSignals.next()) != 0) {
            NodeIterator signalType = dom.getTypedAxisIterator(2, 26).setStartNode(signal);
            NodeIterator signalName;
            addVariable(1, signalName = dom.getTypedAxisIterator(2, 25).setStartNode(signal));
            // Checks only whether any input matches this signal. The matching rows are produced by
            // a second iterator built from the same filter inputs.
            if (new CurrentNodeListIterator(inputSignals.reset().cloneIterator(), true, new maplogic$12(),
                    signal, this).setStartNode(signal).next() != 0) {
                // PrintSignal is given the inner iterator as its current list.
                NodeIterator matches = new CurrentNodeListIterator(inputSignals.reset().cloneIterator(),
                        true, new maplogic$13(), signal, this).setStartNode(signal);
                int match;
                while ((match = matches.next()) != 0) {
                    NodeIterator matchName;
                    // Slots 1, 2 and 3 are rebound for every signal or match. getVariable(1) in
                    // the xpla3 row reads the current signal name.
                    addVariable(3, matchName = dom.getTypedAxisIterator(2, 25).setStartNode(match));
                    NodeIterator pinAttr;
                    addVariable(2, pinAttr = dom.getTypedAxisIterator(2, 44).setStartNode(match));
                    NodeIterator ptermAttr = dom.getTypedAxisIterator(2, 49).setStartNode(match);
                    NodeIterator macrocellAttr = dom.getTypedAxisIterator(2, 50).setStartNode(match);
                    NodeIterator outputAttr = dom.getTypedAxisIterator(2, 42).setStartNode(match);
                    int matchNameNode = matchName.reset().cloneIterator().next();
                    int context;
                    // A match whose name contains NOFB_NOMC has no function block of its own. It
                    // gets a single row whose block and macrocell-name cells hold non-breaking
                    // spaces. Every other match gets one row per matching function-block signal.
                    if ((matchNameNode != 0 ? dom.getNodeValue(matchNameNode) : "").indexOf("NOFB_NOMC") >= 0) {
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "60%");
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", signalName.reset().cloneIterator(), false);
                        PrintSignal(dom, matches, handler, match);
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
                        // The pin-map cell is emitted only for xbr or acr2 devices. For any other
                        // device the labelled block is left before its start tag, so no td is
                        // opened and the column is simply absent.
                        int valueNode = xmlDev.reset().cloneIterator().next();
                        l3: {
                            if ((valueNode != 0 ? dom.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                                int textNode = xmlDev.reset().cloneIterator().next();
                                if ((textNode != 0 ? dom.getNodeValue(textNode) : "").indexOf(acr2PreStr.getStringValue()) < 0) {
                                    break l3;
                                }
                            }
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            if (pinAttr.reset().cloneIterator().next() != 0) {
                                // The map values are collected into a temporary tree and written
                                // out as its string value. Several matching entries are therefore
                                // concatenated with no separator; entries "A" and "B" give "AB".
                                DOMImpl fragment = new DOMImpl(64);
                                TransletOutputHandler fragmentBuilder = fragment.getOutputDomBuilder();
                                fragmentBuilder.startDocument();
                                // The entry filter runs with match as its context.
                                NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                        .cloneIterator(), true, new maplogic$14(), match, this).setStartNode(match);
                                int textNode;
                                while ((textNode = entries.next()) != 0) {
                                    int itemNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                            dom.getTypedAxisIterator(2, 46)).setStartNode(textNode).next();
                                    // The value is read from the entry's parent element, not from
                                    // the entry itself.
                                    characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", fragmentBuilder);
                                }
                                fragmentBuilder.endDocument();
                                String[] noFragmentNames = new String[0];
                                DOM fragmentDom = new DOMAdapter(fragment, noFragmentNames, noFragmentNames);
                                if (1 != 0) {
                                    characters(fragmentDom.getStringValue(), handler);
                                } else {
                                    handler.characters("\u00a0");
                                }
                            } else {
                                handler.characters("\u00a0");
                            }
                            handler.endElement("td");
                        }
                        // The pin cell is always present in a matched row, whatever the device
                        // kind.
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        // appletOn is compared with the integer 1 in the context of the current
                        // match. A caller that leaves the default empty string gets plain text.
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, match, dom)) {
                            handler.startElement("a");
                            // The same string handler is reused for href, onmouseover and
                            // onmouseout. Each value is taken with getValue() before the next one
                            // is written into it, so the three never run together.
                            StringValueHandler hrefValue = stringValueHandler;
                            hrefValue.characters("javascript:showPin('");
                            int textNode = pinAttr.reset().cloneIterator().next();
                            characters(textNode != 0 ? dom.getNodeValue(textNode) : "", hrefValue);
                            hrefValue.characters("')");
                            handler.attribute("href", hrefValue.getValue());
                            StringValueHandler overValue = stringValueHandler;
                            overValue.characters("window.status='");
                            characters(showPinStr.getStringValue(), overValue);
                            overValue.characters("'; return true;");
                            handler.attribute("onmouseover", overValue.getValue());
                            StringValueHandler leaveValue = stringValueHandler;
                            leaveValue.characters("window.status=''");
                            handler.attribute("onmouseout", leaveValue.getValue());
                            int itemNode = pinAttr.reset().cloneIterator().next();
                            characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", handler);
                            handler.endElement("a");
                        } else {
                            int textNode = pinAttr.reset().cloneIterator().next();
                            characters(textNode != 0 ? dom.getNodeValue(textNode) : "", handler);
                        }
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        // This map cell reads a different attribute of the entry's parent than the
                        // pin-map cell does. Its value is written straight to the output rather
                        // than through a temporary tree.
                        NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                .cloneIterator(), true, new maplogic$15(), match, this).setStartNode(match);
                        int textNode;
                        while ((textNode = entries.next()) != 0) {
                            int itemNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                    dom.getTypedAxisIterator(2, 47)).setStartNode(textNode).next();
                            characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", handler);
                        }
                        // From here the row uses context for its remaining cells. The later xpla3
                        // and CDRST/DGE blocks read this value as well.
                        context = match;
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", outputAttr.reset().cloneIterator(), false);
                        // This second PrintSignal call receives the output attribute as "signal".
                        // The first call received the signal's name.
                        PrintSignal(dom, matches, handler, context);
                        popParamFrame();
                        handler.endElement("td");
                        // The product-term column appears for xbr, acr2 and xv devices. The
                        // macrocell column that follows appears for xbr and acr2 only. An xv row
                        // is therefore one cell shorter.
                        if (xbrOrAcr2 != 0 || isXv != 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            int itemNode = ptermAttr.reset().cloneIterator().next();
                            characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", handler);
                            handler.endElement("td");
                        }
                        // With no macrocell attribute the cell is still written, holding a
                        // non-breaking space, so the columns stay aligned.
                        if (xbrOrAcr2 != 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            if (macrocellAttr.reset().cloneIterator().next() != 0) {
                                pushParamFrame();
                                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                addParameter("signal", macrocellAttr.reset().cloneIterator(), false);
                                PrintSignal(dom, matches, handler, context);
                                popParamFrame();
                            } else {
                                handler.characters("\u00a0");
                            }
                            handler.endElement("td");
                        }
                        handler.endElement("tr");
                    } else {
                        // One row is written per function-block signal that passes the maplogic$16
                        // filter for this match. When none passes, the match produces no row in
                        // this branch.
                        NodeIterator fbMatches = new CurrentNodeListIterator(fbSignals.reset()
                                .cloneIterator(), true, new maplogic$16(), match, this).setStartNode(match);
                        int valueNode;
                        while ((valueNode = fbMatches.next()) != 0) {
                            NodeIterator fbName = dom.getTypedAxisIterator(2, 25).setStartNode(valueNode);
                            NodeIterator fbRef = new StepIterator(dom.getTypedAxisIterator(10, 23),
                                    dom.getTypedAxisIterator(2, 25)).setStartNode(valueNode);
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "60%");
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", signalName.reset().cloneIterator(), false);
                            PrintSignal(dom, fbMatches, handler, valueNode);
                            popParamFrame();
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.startElement("a");
                            StringValueHandler hrefValue = stringValueHandler;
                            hrefValue.characters("javascript:showFB('");
                            int textNode = fbRef.reset().cloneIterator().next();
                            characters(textNode != 0 ? dom.getNodeValue(textNode) : "", hrefValue);
                            hrefValue.characters("')");
                            handler.attribute("href", hrefValue.getValue());
                            StringValueHandler overValue = stringValueHandler;
                            overValue.characters("window.status='");
                            characters(showFBStr.getStringValue(), overValue);
                            overValue.characters("'; return true;");
                            handler.attribute("onmouseover", overValue.getValue());
                            StringValueHandler leaveValue = stringValueHandler;
                            leaveValue.characters("window.status=''");
                            handler.attribute("onmouseout", leaveValue.getValue());
                            int itemNode = fbRef.reset().cloneIterator().next();
                            characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", handler);
                            handler.endElement("a");
                            // The asterisk is added only when the signal has a type attribute and
                            // the comparison of that type with the block reference holds. A signal
                            // without a type is never marked.
                            if (signalType.reset().cloneIterator().next() != 0
                                    && BasisLibrary.compare(signalType.reset().cloneIterator(),
                                    fbRef.reset().cloneIterator(), 0, valueNode, dom)) {
                                handler.characters("*");
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            int fieldNode = xmlDev.reset().cloneIterator().next();
                            if ((fieldNode != 0 ? dom.getNodeValue(fieldNode) : "").indexOf("95") >= 0) {
                                int entryNode = fbName.reset().cloneIterator().next();
                                // Shows the part after the first underscore. For example, "FB3_5"
                                // gives "5", and a name with no underscore gives an empty cell.
                                characters(BasisLibrary.substring_afterF(entryNode != 0 ? dom.getNodeValue(entryNode)
                                        : "", "_"), handler);
                            } else {
                                int entryNode = fbName.reset().cloneIterator().next();
                                characters(BasisLibrary.substring_afterF(entryNode != 0 ? dom.getNodeValue(entryNode)
                                        : "", "_"), handler);
                            }
                            handler.endElement("td");
                            // Same xbr/acr2 gate as the pin-map cell in the NOFB_NOMC rows. Here
                            // it is evaluated against the function-block context.
                            int entryNode = xmlDev.reset().cloneIterator().next();
                            l4: {
                                if ((entryNode != 0 ? dom.getNodeValue(entryNode) : "").indexOf(xbrPreStr.getStringValue())
                                        < 0) {
                                    int keyNode = xmlDev.reset().cloneIterator().next();
                                    if ((keyNode != 0 ? dom.getNodeValue(keyNode) : "")
                                            .indexOf(acr2PreStr.getStringValue()) < 0) {
                                        break l4;
                                    }
                                }
                                handler.startElement("td");
                                handler.attribute("align", "center");
                                if (pinAttr.reset().cloneIterator().next() != 0) {
                                    DOMImpl fragment = new DOMImpl(64);
                                    TransletOutputHandler fragmentBuilder = fragment.getOutputDomBuilder();
                                    fragmentBuilder.startDocument();
                                    NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                            .cloneIterator(), true, new maplogic$17(), valueNode, this).setStartNode(valueNode);
                                    int keyNode;
                                    while ((keyNode = entries.next()) != 0) {
                                        int dataNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                                dom.getTypedAxisIterator(2, 46)).setStartNode(keyNode).next();
                                        characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "",
                                                fragmentBuilder);
                                    }
                                    fragmentBuilder.endDocument();
                                    String[] noFragmentNames = new String[0];
                                    DOM fragmentDom = new DOMAdapter(fragment, noFragmentNames, noFragmentNames);
                                    if (1 != 0) {
                                        characters(fragmentDom.getStringValue(), handler);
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
                            if (BasisLibrary.compare(appletOn, new Integer(1), 0, valueNode, dom)) {
                                handler.startElement("a");
                                StringValueHandler pinHrefValue = stringValueHandler;
                                pinHrefValue.characters("javascript:showPin('");
                                int keyNode = pinAttr.reset().cloneIterator().next();
                                characters(keyNode != 0 ? dom.getNodeValue(keyNode) : "", pinHrefValue);
                                pinHrefValue.characters("')");
                                handler.attribute("href", pinHrefValue.getValue());
                                StringValueHandler pinOverValue = stringValueHandler;
                                pinOverValue.characters("window.status='");
                                characters(showPinStr.getStringValue(), pinOverValue);
                                pinOverValue.characters("'; return true;");
                                handler.attribute("onmouseover", pinOverValue.getValue());
                                StringValueHandler pinLeaveValue = stringValueHandler;
                                pinLeaveValue.characters("window.status=''");
                                handler.attribute("onmouseout", pinLeaveValue.getValue());
                                int dataNode = pinAttr.reset().cloneIterator().next();
                                characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", handler);
                                handler.endElement("a");
                            } else {
                                int keyNode = pinAttr.reset().cloneIterator().next();
                                characters(keyNode != 0 ? dom.getNodeValue(keyNode) : "", handler);
                            }
                            // Mark the pin when the signal's type refers to it
                            if (signalType.reset().cloneIterator().next() != 0) {
                                int keyNode = signalType.reset().cloneIterator().next();
                                if ((keyNode != 0 ? dom.getNodeValue(keyNode) : "").indexOf("PIN") >= 0) {
                                    int dataNode = signalType.reset().cloneIterator().next();
                                    String signalTypeValue = dataNode != 0 ? dom.getNodeValue(dataNode) : "";
                                    int extraNode = pinAttr.reset().cloneIterator().next();
                                    if (signalTypeValue.indexOf(extraNode != 0 ? dom.getNodeValue(extraNode) : "") >= 0) {
                                        handler.characters("*");
                                    }
                                }
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                    .cloneIterator(), true, new maplogic$18(), valueNode, this).setStartNode(valueNode);
                            int keyNode;
                            while ((keyNode = entries.next()) != 0) {
                                int dataNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                        dom.getTypedAxisIterator(2, 47)).setStartNode(keyNode).next();
                                characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", handler);
                            }
                            // The output and macrocell cells of this row take their context from
                            // the function-block signal rather than from the match.
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", outputAttr.reset().cloneIterator(), false);
                            PrintSignal(dom, fbMatches, handler, valueNode);
                            popParamFrame();
                            handler.endElement("td");
                            int dataNode = xmlDev.reset().cloneIterator().next();
                            l5: {
                                if ((dataNode != 0 ? dom.getNodeValue(dataNode) : "").indexOf(xbrPreStr.getStringValue())
                                        < 0) {
                                    int extraNode = xmlDev.reset().cloneIterator().next();
                                    if ((extraNode != 0 ? dom.getNodeValue(extraNode) : "")
                                            .indexOf(acr2PreStr.getStringValue()) < 0) {
                                        break l5;
                                    }
                                }
                                handler.startElement("td");
                                handler.attribute("align", "center");
                                int extraNode = ptermAttr.reset().cloneIterator().next();
                                characters(extraNode != 0 ? dom.getNodeValue(extraNode) : "", handler);
                                handler.endElement("td");
                                handler.startElement("td");
                                handler.attribute("align", "center");
                                if (macrocellAttr.reset().cloneIterator().next() != 0) {
                                    pushParamFrame();
                                    addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                    addParameter("signal", macrocellAttr.reset().cloneIterator(), false);
                                    PrintSignal(dom, fbMatches, handler, valueNode);
                                    popParamFrame();
                                } else {
                                    handler.characters("\u00a0");
                                }
                                handler.endElement("td");
                            }
                            handler.endElement("tr");
                        }
                        context = match;
                    }
                    // For xpla3 devices an extra row follows whenever some node in the document
                    // carries a block name equal to the current signal's name. This row uses
                    // context as it stands after the branch above, not match.
                    if (isXpla3 != 0) {
                        NodeIterator descendants = dom.getAxisIterator(5);
                        StepIterator fbNamePath = new StepIterator(dom.getTypedAxisIterator(3, 53),
                                dom.getTypedAxisIterator(2, 25));
                        int valueNode = ((NodeIterator) getVariable(1)).reset().cloneIterator()
                                .next();
                        // Only whether any such node exists matters here; the node found is not
                        // used.
                        if (new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(descendants,
                                dom.getNodeValueIterator(fbNamePath, 1,
                                valueNode != 0 ? dom.getNodeValue(valueNode) : "", true)).includeSelf(), context)))
                                .setStartNode(context).next() != 0) {
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "60%");
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", signalName.reset().cloneIterator(), false);
                            PrintSignal(dom, matches, handler, context);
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
                            int textNode = xmlDev.reset().cloneIterator().next();
                            l6: {
                                if ((textNode != 0 ? dom.getNodeValue(textNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                                    int itemNode = xmlDev.reset().cloneIterator().next();
                                    if ((itemNode != 0 ? dom.getNodeValue(itemNode) : "").indexOf(acr2PreStr.getStringValue())
                                            < 0) {
                                        break l6;
                                    }
                                }
                                handler.startElement("td");
                                handler.attribute("align", "center");
                                if (pinAttr.reset().cloneIterator().next() != 0) {
                                    DOMImpl fragment = new DOMImpl(64);
                                    TransletOutputHandler fragmentBuilder = fragment.getOutputDomBuilder();
                                    fragmentBuilder.startDocument();
                                    NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                            .cloneIterator(), true, new maplogic$19(), context, this).setStartNode(context);
                                    int itemNode;
                                    while ((itemNode = entries.next()) != 0) {
                                        int fieldNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                                dom.getTypedAxisIterator(2, 46)).setStartNode(itemNode).next();
                                        characters(fieldNode != 0 ? dom.getNodeValue(fieldNode) : "",
                                                fragmentBuilder);
                                    }
                                    fragmentBuilder.endDocument();
                                    String[] noFragmentNames = new String[0];
                                    DOM fragmentDom = new DOMAdapter(fragment, noFragmentNames, noFragmentNames);
                                    if (1 != 0) {
                                        characters(fragmentDom.getStringValue(), handler);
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
                            if (BasisLibrary.compare(appletOn, new Integer(1), 0, context, dom)) {
                                handler.startElement("a");
                                StringValueHandler hrefValue = stringValueHandler;
                                hrefValue.characters("javascript:showPin('");
                                int itemNode = pinAttr.reset().cloneIterator().next();
                                characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", hrefValue);
                                hrefValue.characters("')");
                                handler.attribute("href", hrefValue.getValue());
                                StringValueHandler overValue = stringValueHandler;
                                overValue.characters("window.status='");
                                characters(showPinStr.getStringValue(), overValue);
                                overValue.characters("'; return true;");
                                handler.attribute("onmouseover", overValue.getValue());
                                StringValueHandler leaveValue = stringValueHandler;
                                leaveValue.characters("window.status=''");
                                handler.attribute("onmouseout", leaveValue.getValue());
                                int fieldNode = pinAttr.reset().cloneIterator().next();
                                characters(fieldNode != 0 ? dom.getNodeValue(fieldNode) : "", handler);
                                handler.endElement("a");
                            } else {
                                int itemNode = pinAttr.reset().cloneIterator().next();
                                characters(itemNode != 0 ? dom.getNodeValue(itemNode) : "", handler);
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                    .cloneIterator(), true, new maplogic$20(), context, this).setStartNode(context);
                            int itemNode;
                            while ((itemNode = entries.next()) != 0) {
                                int fieldNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                        dom.getTypedAxisIterator(2, 47)).setStartNode(itemNode).next();
                                characters(fieldNode != 0 ? dom.getNodeValue(fieldNode) : "", handler);
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", outputAttr.reset().cloneIterator(), false);
                            PrintSignal(dom, matches, handler, context);
                            popParamFrame();
                            handler.endElement("td");
                            handler.endElement("tr");
                        }
                    }
                    // The CDRST/DGE row exists only for xbr and acr2 devices. For any other
                    // device, continue moves on to the next match of the current signal.
                    int valueNode = xmlDev.reset().cloneIterator().next();
                    if ((valueNode != 0 ? dom.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                        int textNode = xmlDev.reset().cloneIterator().next();
                        if ((textNode != 0 ? dom.getNodeValue(textNode) : "").indexOf(acr2PreStr.getStringValue()) < 0) {
                            continue;
                        }
                    }
                    // A row is added when the output attribute compares equal to CDRST or DGE. The
                    // block and macrocell names are derived from the match's own name rather than
                    // from attributes.
                    if (BasisLibrary.compare(outputAttr.reset().cloneIterator(), "CDRST", 0, dom)
                            || BasisLibrary.compare(outputAttr.reset().cloneIterator(), "DGE", 0, dom)) {
                        handler.startElement("tr");
                        int textNode = matchName.reset().cloneIterator().next();
                        // The text before the first underscore; "FB2_7_X" gives "FB2". A name with
                        // no underscore gives an empty string.
                        String blockName = BasisLibrary.substring_beforeF(textNode != 0 ? dom.getNodeValue(textNode) : "", "_");
                        int itemNode = matchName.reset().cloneIterator().next();
                        // The text between the first and second underscores; "FB2_7_X" gives "7".
                        // With only one underscore, as in "FB2_7", the inner substring-before
                        // finds no underscore and the result is empty.
                        String cellName = BasisLibrary.substring_beforeF(BasisLibrary.substring_afterF(itemNode != 0
                                ? dom.getNodeValue(itemNode) : "", "_"), "_");
                        handler.startElement("td");
                        handler.attribute("width", "60%");
                        int fieldNode = signalName.reset().cloneIterator().next();
                        // Signal names containing _DEFAULT_ are shown as a blank cell. The rest of
                        // the row is still written.
                        if ((fieldNode != 0 ? dom.getNodeValue(fieldNode) : "").indexOf("_DEFAULT_") >= 0) {
                            handler.characters("\u00a0");
                        } else {
                            int entryNode = signalName.reset().cloneIterator().next();
                            characters(entryNode != 0 ? dom.getNodeValue(entryNode) : "", handler);
                        }
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.startElement("a");
                        StringValueHandler hrefValue = stringValueHandler;
                        hrefValue.characters("javascript:showFB('");
                        characters(blockName, hrefValue);
                        hrefValue.characters("')");
                        handler.attribute("href", hrefValue.getValue());
                        StringValueHandler overValue = stringValueHandler;
                        overValue.characters("window.status='");
                        characters(showFBStr.getStringValue(), overValue);
                        overValue.characters("'; return true;");
                        handler.attribute("onmouseover", overValue.getValue());
                        StringValueHandler leaveValue = stringValueHandler;
                        leaveValue.characters("window.status=''");
                        handler.attribute("onmouseout", leaveValue.getValue());
                        characters(blockName, handler);
                        handler.endElement("a");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        // The macrocell link id is rebuilt as blockName + "_" + cellName. For
                        // example, "FB2_7_X" gives showMC('FB2_7').
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, context, dom)) {
                            handler.startElement("a");
                            StringValueHandler pinHrefValue = stringValueHandler;
                            pinHrefValue.characters("javascript:showMC('");
                            characters(blockName, pinHrefValue);
                            pinHrefValue.characters("_");
                            characters(cellName, pinHrefValue);
                            pinHrefValue.characters("')");
                            handler.attribute("href", pinHrefValue.getValue());
                            StringValueHandler pinOverValue = stringValueHandler;
                            pinOverValue.characters("window.status='");
                            characters(showMCStr.getStringValue(), pinOverValue);
                            pinOverValue.characters("'; return true;");
                            handler.attribute("onmouseover", pinOverValue.getValue());
                            StringValueHandler pinLeaveValue = stringValueHandler;
                            pinLeaveValue.characters("window.status=''");
                            handler.attribute("onmouseout", pinLeaveValue.getValue());
                            characters(cellName, handler);
                            handler.endElement("a");
                        } else {
                            characters(cellName, handler);
                        }
                        handler.endElement("td");
                        int entryNode = xmlDev.reset().cloneIterator().next();
                        l7: {
                            if ((entryNode != 0 ? dom.getNodeValue(entryNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                                int keyNode = xmlDev.reset().cloneIterator().next();
                                if ((keyNode != 0 ? dom.getNodeValue(keyNode) : "").indexOf(acr2PreStr.getStringValue())
                                        < 0) {
                                    break l7;
                                }
                            }
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            if (pinAttr.reset().cloneIterator().next() != 0) {
                                DOMImpl fragment = new DOMImpl(64);
                                TransletOutputHandler fragmentBuilder = fragment.getOutputDomBuilder();
                                fragmentBuilder.startDocument();
                                NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                        .cloneIterator(), true, new maplogic$21(), context, this).setStartNode(context);
                                int keyNode;
                                while ((keyNode = entries.next()) != 0) {
                                    int dataNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                            dom.getTypedAxisIterator(2, 46)).setStartNode(keyNode).next();
                                    characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", fragmentBuilder);
                                }
                                fragmentBuilder.endDocument();
                                String[] noFragmentNames = new String[0];
                                DOM fragmentDom = new DOMAdapter(fragment, noFragmentNames, noFragmentNames);
                                if (1 != 0) {
                                    characters(fragmentDom.getStringValue(), handler);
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
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, context, dom)) {
                            handler.startElement("a");
                            StringValueHandler pinHrefValue = stringValueHandler;
                            pinHrefValue.characters("javascript:showPin('");
                            int keyNode = pinAttr.reset().cloneIterator().next();
                            characters(keyNode != 0 ? dom.getNodeValue(keyNode) : "", pinHrefValue);
                            pinHrefValue.characters("')");
                            handler.attribute("href", pinHrefValue.getValue());
                            StringValueHandler pinOverValue = stringValueHandler;
                            pinOverValue.characters("window.status='");
                            characters(showPinStr.getStringValue(), pinOverValue);
                            pinOverValue.characters("'; return true;");
                            handler.attribute("onmouseover", pinOverValue.getValue());
                            StringValueHandler pinLeaveValue = stringValueHandler;
                            pinLeaveValue.characters("window.status=''");
                            handler.attribute("onmouseout", pinLeaveValue.getValue());
                            int dataNode = pinAttr.reset().cloneIterator().next();
                            characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", handler);
                            handler.endElement("a");
                        } else {
                            int keyNode = pinAttr.reset().cloneIterator().next();
                            characters(keyNode != 0 ? dom.getNodeValue(keyNode) : "", handler);
                        }
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        NodeIterator entries = new CurrentNodeListIterator(mapEntries.reset()
                                .cloneIterator(), true, new maplogic$22(), context, this).setStartNode(context);
                        int keyNode;
                        while ((keyNode = entries.next()) != 0) {
                            int dataNode = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                    dom.getTypedAxisIterator(2, 47)).setStartNode(keyNode).next();
                            characters(dataNode != 0 ? dom.getNodeValue(dataNode) : "", handler);
                        }
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", outputAttr.reset().cloneIterator(), false);
                        PrintSignal(dom, matches, handler, context);
                        popParamFrame();
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        int dataNode = signalName.reset().cloneIterator().next();
                        // Only names containing __DGE_DEFAULT_ hide the product term. A name that
                        // contains just _DEFAULT_ blanks the name cell above but still shows it.
                        if ((dataNode != 0 ? dom.getNodeValue(dataNode) : "").indexOf("__DGE_DEFAULT_") >= 0) {
                            handler.characters("\u00a0");
                        } else {
                            int extraNode = ptermAttr.reset().cloneIterator().next();
                            characters(extraNode != 0 ? dom.getNodeValue(extraNode) : "", handler);
                        }
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        if (macrocellAttr.reset().cloneIterator().next() != 0) {
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", macrocellAttr.reset().cloneIterator(), false);
                            PrintSignal(dom, matches, handler, context);
                            popParamFrame();
                        } else {
                            handler.characters("\u00a0");
                        }
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
                // The continue skips the no-pin row below, so a signal with matches never also
                // gets that row.
                continue;
            }
            // Signal with an output but no pin: only the signal and its output are shown
            if (dom.getTypedAxisIterator(2, 42).setStartNode(signal).next() != 0
                    && dom.getTypedAxisIterator(2, 44).setStartNode(signal).next() == 0) {
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width", "60%");
                pushParamFrame();
                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                addParameter("signal", signalName.reset().cloneIterator(), false);
                PrintSignal(dom, sortedSignals, handler, signal);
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
                // Four placeholder cells put the output cell sixth. That is the same column it
                // takes in a NOFB_NOMC row on a device that is neither xbr nor acr2: name, two
                // blanks, pin, map, output.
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
                pushParamFrame();
                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                // The output attribute is read here from a fresh iterator on the signal. The
                // outputAttr variable belongs to a match, and none exists on this path.
                addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(signal), false);
                PrintSignal(dom, sortedSignals, handler, signal);
                popParamFrame();
                handler.endElement("td");
                handler.endElement("tr");
            }
        }
        handler.endElement("table");
        handler.endElement("span");
        // Balances pushVarFrame(4) at the top. Every return from this method has to pass through
        // here.
        popVarFrame();
    }

    // Definitions of shared global variable

    /**
     * Prints the table of unmapped signal logic, sorted by the sortType parameter.
     */
    public void PrintUnMapSignalLogicOrder (DOM document, NodeIterator _nodeIterator, TransletOutputHandler output, int _currentNode)  
		{
		
		NodeIterator		_currentNodeList;
		NodeSortRecordFactory	nodeSortFactory;
		NodeIterator		sortedIterator;
		int			test;
		int			signalNode;
		int 			siglogNode;
		
        	// The "" is a default only; a sortType value already passed in by the caller takes
        	// precedence.
        	Object sortType = addParameter("sortType","",true);

 		addParameter("appletOn","",true);

		NodeIterator unmapped = new DupFilterIterator(  new AbsoluteIterator(  
							document.orderNodes(  new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 54))
									.includeSelf(), _currentNode ) ) ).setStartNode(_currentNode); 

		NodeIterator xmlDev = new DupFilterIterator(  new AbsoluteIterator(  
							document.orderNodes(new StepIterator( new StepIterator(document.getAxisIterator(5),  document.getTypedAxisIterator(3, 13)) 
									.includeSelf(), document.getTypedAxisIterator(2, 14 ) ), _currentNode ) ) ).setStartNode(_currentNode);  

	
		// The count runs on a reset clone so that unmapped itself is not used up; it is iterated
		// again for sorting below. When the count is 0, only the noUnMapLogicStr message is
		// written.
		if( BasisLibrary.countF(unmapped.reset().cloneIterator()) != 0 )
		{
		// Print header lines
	   output.startElement("center");
          output.startElement("h3");
          characters(unlogStr.getStringValue(), output);
          output.endElement("h3");
          output.endElement("center");
		output.startElement("span");
		
		// This is built once, outside the loop. Each PrintSignal call receives a reset clone so
		// that it starts from the first node.
		NodeIterator sigArray = new DupFilterIterator(  new AbsoluteIterator(  
							document.orderNodes(   new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)) 
									  .includeSelf(), document.getTypedAxisIterator(3, 17) ), _currentNode ) ) )  
									.setStartNode(_currentNode); 
	

                // An attribute attaches to the element opened most recently. This line must
                // therefore stay between the span start and the table start, or the class lands on
                // the wrong element.
                output.attribute("class", "pgRef");	
                    
					output.startElement("table");
				 output.attribute("width", "90%");
					output.attribute("border", "1");
					output.attribute("cellpadding", "0");
					output.attribute("cellspacing", "0");


					// The parameter frame limits type and xmlDev to the header call. The pop below
					// must follow it so these values do not leak into later calls.
					super.pushParamFrame();
					DOMImpl dom;
					TransletOutputHandler handler;
					// Result tree fragment holding "1", passed as the type parameter
					dom = new DOMImpl(64);
					handler = dom.getOutputDomBuilder();
					handler.startDocument();
					handler.characters("1");
					handler.endDocument();
					String [] str0 = new String[0];
					// The fragment holds only the text "1", so there are no element names to map
					// and empty arrays are enough.
					DOMAdapter domAdapter7 = new DOMAdapter(dom, str0, str0);

					super.addParameter( "type", domAdapter7, false);
					super.addParameter( "xmlDev", xmlDev.reset().cloneIterator() , false);


PrintLogicHeader(document, _nodeIterator, output, _currentNode); 

					super.popParamFrame();
			
					// Sort the selected nodes

					_currentNodeList = unmapped.reset(); 
					// The sortType string is given as the order of the single sort key, and that
					// key is compared as text. The key itself comes from the record class named
					// here.
					nodeSortFactory = new NodeSortRecordFactory( document,
										     "maplogic$23", this,
										     new String[] { BasisLibrary.stringF(sortType, _currentNode, document)},
										     new String[] { "text"} );

					sortedIterator = new SortingIterator (_currentNodeList, nodeSortFactory).cloneIterator();

					// Loop for each in sorted order

					while( ( _currentNode = sortedIterator.next()) != 0) 
					{
					  NodeIterator signal = new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(2, 25)).setStartNode(_currentNode);

					  int numSignal = BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 27))
											  , new CurrentNodeListIterator(document.getTypedAxisIterator(3, 29), new maplogic$24(), _currentNode, this))  
																.setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 30))
											  , new CurrentNodeListIterator(document.getTypedAxisIterator(3, 29), new maplogic$25(), _currentNode, this)) 
																	.setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 31))
											 , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 32))
											  , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 33))
											 , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 34))
											  , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode)) +
											  BasisLibrary.countF(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 35))
											  , document.getTypedAxisIterator(3, 29)).setStartNode(_currentNode));
   
					  output.startElement("tr"); 
						
 					  output.startElement("td");
					  output.attribute("width", "28%");
					  output.startElement("a");
					  // getValue returns the text collected so far and empties the buffer, so each
					  // attribute value must be read out before the next one is built.
					  StringValueHandler stringValueHandler = super.stringValueHandler;
					  stringValueHandler.characters("javascript:showEqn('");
					  // Reading through a reset clone leaves signal whole, so the same iterator
					  // can still be passed to PrintSignal below. If it is empty, the call becomes
					  // showEqn('').
					  siglogNode = signal.reset().cloneIterator().next(); 
					  characters(siglogNode==0?"":document.getNodeValue(siglogNode),stringValueHandler);
					  stringValueHandler.characters("')");
					  // The href must be written before PrintSignal, because PrintSignal writes
					  // the link text inside this element.
					  output.attribute("href", stringValueHandler.getValue());
					  stringValueHandler = super.stringValueHandler;
					  stringValueHandler.characters("window.status='");
					  characters(showEqnStr.getStringValue(), stringValueHandler);
					  stringValueHandler.characters("'; return true;");
					  output.attribute("onmouseover", stringValueHandler.getValue());
					  stringValueHandler = super.stringValueHandler;
					  stringValueHandler.characters("window.status=''");
					  output.attribute("onmouseout", stringValueHandler.getValue());

					  super.pushParamFrame();
					  super.addParameter( "sigArray", sigArray.reset().cloneIterator(), false);
					  super.addParameter( "signal", signal.reset().cloneIterator(), 
									  false);

					  PrintSignal(document, sortedIterator, output, _currentNode); 
					  super.popParamFrame();
					  output.endElement("a");	 
					  output.endElement("td");
					  output.startElement("td");
					  output.attribute("align", "center");
					  characters(Integer.toString(numSignal), output);
					  output.endElement("td");
 					  output.startElement("td");
					  output.attribute("align", "center");
					  // A node value of 0 means there is no such node, and the cell is left with
					  // empty text.
					  characters(  (signalNode = document.getTypedAxisIterator(2, 39).setStartNode(_currentNode).next()
										  )==0?"":document.getNodeValue(signalNode),output);
					  output.endElement("td");
					  output.startElement("td");
					  output.attribute("align", "center");
					  // A non-breaking space keeps the empty cell from collapsing in the HTML
					  // table.
					  output.characters("\u00A0");
					  output.endElement("td");
					  output.startElement("td");
					  output.attribute("align", "center");
					  output.characters("\u00A0");
					  output.endElement("td");
					  String deviceData = (  (test = xmlDev.reset().cloneIterator().next() )
							  			  ==0?"":document.getNodeValue(test) ); 

					  // This column appears only when the first xmlDev value contains either
					  // string. The header call above receives the same xmlDev.
					  if( ( deviceData.indexOf(xc95PreStr.getStringValue()) >= 0)  ||  
						(deviceData.indexOf(xa95PreStr.getStringValue()) >= 0 ) )
					  {
						output.startElement("td");
						output.attribute("align", "center");
						characters(  (signalNode = document.getTypedAxisIterator(2, 40).setStartNode(_currentNode).next()
										  )==0?"":document.getNodeValue(signalNode),output);
						output.endElement("td");
					  }
 					  output.startElement("td");
					  output.attribute("align", "center");
					  if ( document.getTypedAxisIterator(2, 43).setStartNode(_currentNode).next() != 0)
						characters(  (signalNode = document.getTypedAxisIterator(2, 43).setStartNode(_currentNode).next()
										  )==0?"":document.getNodeValue(signalNode),output);
					  else
						output.characters("\u00A0");
					  output.endElement("td");
					  output.startElement("td");
					  output.attribute("align", "center");

					  super.pushParamFrame();
					  super.addParameter( "sigArray", sigArray.reset().cloneIterator(), false);
					  super.addParameter( "signal", document.getTypedAxisIterator(2, 42).setStartNode(_currentNode), 
									  false);

					  PrintSignal(document, sortedIterator, output, _currentNode); 
					
					  super.popParamFrame();
					  
					  output.endElement("td");
						
					  output.startElement("td");
					  output.attribute("align", "center");
					  output.characters("\u00A0");
					  output.endElement("td");

					  output.startElement("td");
					  output.attribute("align", "center");

					  super.pushParamFrame();
					  super.addParameter( "sigArray", sigArray.reset().cloneIterator(), false);
					  super.addParameter( "signal", document.getTypedAxisIterator(2, 42).setStartNode(_currentNode), 
									  false);

					  PrintSignal(document, sortedIterator, output, _currentNode); 
					
					  super.popParamFrame();
					 
					  output.endElement("td");
					  output.endElement("tr");
					}
					output.endElement("table");
					output.endElement("span");
	       } 
		else 
			  characters(noUnMapLogicStr.getStringValue(), output);
	
	
						
		}

/**
 * Translet whose PrintPage writes a navigation bar for the page and whose PrintUnMapInput picks
 * one of three input listings by sortType. Button labels and status texts are read from the DOM
 * fields below.
 */

    /**
     * Each field is read with getStringValue() in PrintPage, so each must be set before a branch
     * that uses it runs. The top, print and their status fields are used on every call, and the
     * legend fields only when legendOn is not 0.
     */

    public void PrintPage(DOM dom, NodeIterator iterator,
                          TransletOutputHandler handler, int node)
                            throws TransletException {
        // The third argument true makes "" only a default, so a value the caller has already bound
        // under the same name is kept.
        Object type = this.addParameter("type", "",true);
        Object legendOn = this.addParameter("legendOn", "",true);
        Object prevFB = this.addParameter("prevFB", "",true);
        Object nextFB = this.addParameter("nextFB", "",true);
        // Element nesting is form > span.pgRef > table > tr, with a left cell, an optional centre
        // cell and a right cell. The endElement calls at the end must close them in reverse order.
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
        handler.attribute("onclick",
            "javascript:parent.leftnav.showTop()");
        // Each attribute value is built piece by piece in stringValueHandler and read with
        // getValue() right after its last piece. Keep that pairing so one attribute's text never
        // runs into the next.
        this.stringValueHandler.characters("window.status='");
        this.characters(this.toTopStr.getStringValue(), this.stringValueHandler);
        this.stringValueHandler.characters("'; return true;");
        handler.attribute("onmouseover", this.stringValueHandler.getValue());
        this.stringValueHandler.characters("window.status=''");
        handler.attribute("onmouseout", this.stringValueHandler.getValue());
        this.characters(this.topStr.getStringValue(), this.stringValueHandler);
        handler.attribute("value", this.stringValueHandler.getValue());
        handler.endElement("input");
        handler.endElement("td");
        // In BasisLibrary.compare, operator code 1 tests inequality and code 0 tests equality.
        // Under XPath rules a non-numeric type becomes NaN, which is unequal to 0. The centre cell
        // is then still written and falls through to the two-button branch.
        if (BasisLibrary.compare(type,new Double(0.0),1,node,dom)) {
            handler.startElement("td");
            handler.attribute("align", "center");
            handler.startElement("table");
            handler.attribute("align", "center");
            handler.attribute("width", "90%");
            handler.attribute("border", "0");
            handler.attribute("cellpadding", "0");
            handler.attribute("cellspacing", "0");
            handler.startElement("tr");
            // type 1 shows only the next button, type 2 only the previous one, and any other
            // non-zero value shows both.
            if (BasisLibrary.compare(type,new Integer(1),0,node,dom)) {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                this.stringValueHandler.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(nextFB, node, dom), this.stringValueHandler);
                this.stringValueHandler.characters("')");
                handler.attribute("onclick", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status='");
                this.characters(this.showNextFBStr.getStringValue(), this.stringValueHandler);
                this.stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", this.stringValueHandler.getValue());
                this.characters(this.nextStr.getStringValue(), this.stringValueHandler);
                handler.attribute("value", this.stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            } else if (BasisLibrary.compare(type,new Integer(2),0,node,dom)) {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                this.stringValueHandler.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(prevFB, node, dom), this.stringValueHandler);
                this.stringValueHandler.characters("')");
                handler.attribute("onclick", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status='");
                this.characters(this.showPrevFBStr.getStringValue(), this.stringValueHandler);
                this.stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", this.stringValueHandler.getValue());
                this.characters(this.prevStr.getStringValue(), this.stringValueHandler);
                handler.attribute("value", this.stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            } else {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                this.stringValueHandler.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(prevFB, node, dom), this.stringValueHandler);
                this.stringValueHandler.characters("')");
                handler.attribute("onclick", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status='");
                this.characters(this.showPrevFBStr.getStringValue(), this.stringValueHandler);
                this.stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", this.stringValueHandler.getValue());
                this.characters(this.prevStr.getStringValue(), this.stringValueHandler);
                handler.attribute("value", this.stringValueHandler.getValue());
                handler.endElement("input");
                // Two non-breaking spaces keep the previous and next buttons apart on one line.
                handler.characters("\n                  \u00a0\u00a0\n                  ");
                handler.startElement("input");
                handler.attribute("type", "button");
                this.stringValueHandler.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(nextFB, node, dom), this.stringValueHandler);
                this.stringValueHandler.characters("')");
                handler.attribute("onclick", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status='");
                this.characters(this.showNextFBStr.getStringValue(), this.stringValueHandler);
                this.stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", this.stringValueHandler.getValue());
                this.stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", this.stringValueHandler.getValue());
                this.characters(this.nextStr.getStringValue(), this.stringValueHandler);
                handler.attribute("value", this.stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            }
            handler.endElement("tr");
            handler.endElement("table");
            handler.endElement("td");
        }
        handler.startElement("td");
        handler.attribute("align", "right");
        // The legend button appears only when legendOn is not 0. The print button below is written
        // in every case.
        if (BasisLibrary.compare(legendOn,new Double(0.0),1,node,dom)) {
            // Build a small result tree holding the legend text selected from the source document
            final DOMImpl absource_impl = new DOMImpl(64);
            final TransletOutputHandler absource_0 = absource_impl.getOutputDomBuilder();
            absource_0.startDocument();
            // legendOn 1 and any other non-zero value select by the same path. They differ only in
            // the type of the final attribute step.
            if (BasisLibrary.compare(legendOn,new Integer(1),0,node,dom)) {
                // The step chain is put in document order from the root, duplicates are dropped,
                // and only the first match is used. Its value is written when legendNode is not 0,
                // and "" otherwise.
                int legendNode = new DupFilterIterator(new AbsoluteIterator(dom
                .orderNodes(new StepIterator(new StepIterator(new StepIterator(dom
                .getAxisIterator(5),dom
                .getTypedAxisIterator(3,7)).includeSelf(), dom
                .getTypedAxisIterator(3,8)),dom
                .getTypedAxisIterator(2,9)) , node))).setStartNode(node).next();
                this.characters(legendNode != 0 ? dom.getNodeValue(legendNode) : "", absource_0);
            } else {
                int legendNode = new DupFilterIterator(new AbsoluteIterator(dom
                .orderNodes(new StepIterator(new StepIterator(new StepIterator(dom
                .getAxisIterator(5),dom
                .getTypedAxisIterator(3,7)).includeSelf(), dom
                .getTypedAxisIterator(3,8)),dom
                .getTypedAxisIterator(2,10)) , node))).setStartNode(node).next();
                this.characters(legendNode != 0 ? dom.getNodeValue(legendNode) : "", absource_0);
            }
            // The fragment must be closed before it is wrapped in the adapter and read.
            absource_0.endDocument();
            // Empty name and namespace tables are enough here, because only the fragment's string
            // value is read.
            String [] names = new String[0];
            final DOM absource_1 = new DOMAdapter(absource_impl, names, names);
            handler.startElement("input");
            handler.attribute("type", "button");
            this.stringValueHandler.characters("javascript:showLegend('");
            this.characters(absource_1.getStringValue(), this.stringValueHandler);
            this.stringValueHandler.characters("')");
            handler.attribute("onclick", this.stringValueHandler.getValue());
            this.stringValueHandler.characters("window.status='");
            this.characters(this.toLegendStr.getStringValue(), this.stringValueHandler);
            this.stringValueHandler.characters("'; return true;");
            handler.attribute("onmouseover", this.stringValueHandler.getValue());
            this.stringValueHandler.characters("window.status=''");
            handler.attribute("onmouseout", this.stringValueHandler.getValue());
            this.characters(this.legendStr.getStringValue(), this.stringValueHandler);
            handler.attribute("value", this.stringValueHandler.getValue());
            handler.endElement("input");
        }
        handler.startElement("input");
        handler.attribute("type", "button");
        // The print button calls window.print() directly, with no value taken from parameters.
        this.stringValueHandler.characters("window.print()");
        handler.attribute("onclick", this.stringValueHandler.getValue());
        this.stringValueHandler.characters("window.status='");
        this.characters(this.toPrintStr.getStringValue(), this.stringValueHandler);
        this.stringValueHandler.characters("'; return true;");
        handler.attribute("onmouseover", this.stringValueHandler.getValue());
        this.stringValueHandler.characters("window.status=''");
        handler.attribute("onmouseout", this.stringValueHandler.getValue());
        this.characters(this.printStr.getStringValue(), this.stringValueHandler);
        handler.attribute("value", this.stringValueHandler.getValue());
        handler.endElement("input");
        handler.endElement("td");
        handler.endElement("tr");
        handler.endElement("table");
        handler.endElement("span");
        handler.endElement("form");
    }
    
    /**
     * Chooses one of three listings by sortType: 0 signal order, 1 FB order, 2 pin order. Any
     * other value writes nothing.
     */
    public void PrintUnMapInput(DOM dom, NodeIterator iterator,
                                TransletOutputHandler handler, int node)
                                  throws TransletException {
        Object sortOrder = this.addParameter("sortOrder", "",true);
        Object sortType = this.addParameter("sortType", "",true);
        Object appletOn = this.addParameter("appletOn", "",true);
        // Each branch opens its own parameter frame and binds with isDefault false, so the values
        // override any defaults inside the called template. popParamFrame then discards them
        // before returning.
        if (BasisLibrary.compare(sortType,new Double(0.0),0,node,dom)) {
            this.pushParamFrame();
            // The callee's sortType parameter receives this template's sortOrder value.
            this.addParameter("sortType", sortOrder, false);
            this.addParameter("appletOn", appletOn, false);
            this.PrintUnMapSignalInputOrder(dom, iterator, handler, node);
            this.popParamFrame();
        } else if (BasisLibrary.compare(sortType,new Integer(1),0,node,dom)) {
            this.pushParamFrame();
            this.addParameter("sortType", sortOrder, false);
            this.addParameter("appletOn", appletOn, false);
            this.PrintUnMapFBInputOrder(dom, iterator, handler, node);
            this.popParamFrame();
        } else if (BasisLibrary.compare(sortType,new Integer(2),0,node,dom)) {
            this.pushParamFrame();
            this.addParameter("sortType", sortOrder, false);
            this.addParameter("appletOn", appletOn, false);
            this.PrintUnMapPinInputOrder(dom, iterator, handler, node);
            this.popParamFrame();
        }
    }

    public void PrintFBLogicOrder(DOM dom, NodeIterator iter, TransletOutputHandler handler, int current) {

        // Reserves variable slots 0 to 5, which are the slots addVariable uses below. A new slot
        // needs a larger frame. The popVarFrame at the end must pop it, and no path between them
        // returns early.
        pushVarFrame(6);
        Object sortType = addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);

        // topNodes is shared by every path expression below. Each use calls reset() first so it
        // restarts from the first node; DupFilterIterator removes repeats.
        NodeIterator topNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), current))).setStartNode(current);
        addVariable(0, dom.orderNodes(new StepIterator(topNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))), current).setStartNode(current));
        NodeIterator xmlDev = dom.orderNodes(new StepIterator(topNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))), current).setStartNode(current);
        NodeIterator pins = dom.orderNodes(new StepIterator(topNodes.reset(), dom.getTypedAxisIterator(3, 16)), current)
                .setStartNode(current);
        NodeIterator sigArray = dom.orderNodes(new StepIterator(topNodes.reset(), dom.getTypedAxisIterator(3, 17)), current)
                .setStartNode(current);

        // Load the document referenced by the device data
        NodeIterator docNodes = LoadDocument.document(dom.orderNodes(new StepIterator(topNodes.reset(),
                dom.getTypedAxisIterator(3, 18)), current).setStartNode(current).reset().cloneIterator(), dom.getDocumentURI(current),
                "file:/build/builder/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printMapFBLogic.xsl", this, _dom)
                .setStartNode(current);
        NodeIterator docRoot = docNodes.reset();
        StepIterator entryPath = new StepIterator(new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7),
                dom.getTypedAxisIterator(3, 19)), dom.getTypedAxisIterator(3, 20)), dom.getTypedAxisIterator(3, 21));
        NodeIterator keyChildren = dom.getTypedAxisIterator(3, 22);
        // Node handle 0 means "no node" throughout. An empty device variable makes the key lookup
        // below compare against an empty string.
        int devName = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
        // Keeps only the entries of the loaded document whose key child equals the device value
        // taken from slot 0.
        NodeIterator docEntries = dom.orderNodes(new StepIterator(docRoot,
                new StepIterator(entryPath,
                dom.getNodeValueIterator(keyChildren, 0, devName != 0 ? dom.getNodeValue(devName) : "", true))),
                current).setStartNode(current);

        // The span and header open before the table. The table and the span close in the last two
        // endElement calls of the method, in reverse order.
        handler.startElement("span");
        handler.attribute("id", "maplog");
        handler.attribute("class", "pgRef");
        handler.startElement("h3");
        handler.attribute("align", "center");
        characters(logStr.getStringValue(), handler);
        handler.endElement("h3");

        handler.startElement("table");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellpadding", "0");
        handler.attribute("cellspacing", "0");

        // Parameters for PrintLogicHeader live in their own frame, which the popParamFrame after
        // the PrintLogicHeader call discards, so they cannot leak into later calls.
        pushParamFrame();
        DOMImpl tempTree = new DOMImpl(64);
        TransletOutputHandler tempHandler = tempTree.getOutputDomBuilder();
        tempHandler.startDocument();
        // The "type" parameter is passed as a tree fragment whose text is "0".
        tempHandler.characters("0");
        tempHandler.endDocument();
        String elemNamePart2[] = new String[0];
        DOM finalTempTree = new DOMAdapter(tempTree, elemNamePart2, elemNamePart2);
        addParameter("type", finalTempTree, false);
        // A clone is passed so the header cannot advance xmlDev, which is reset and read many more
        // times below.
        addParameter("xmlDev", xmlDev.reset().cloneIterator(), false);
        PrintLogicHeader(dom, iter, handler, current);
        popParamFrame();

        // Function blocks are sorted by the string value of sortType, compared as text. sortType
        // defaults to an empty string when no value is passed in.
        NodeIterator blocks = new SortingIterator(dom.orderNodes(new StepIterator(topNodes.reset(),
                dom.getTypedAxisIterator(3, 23)), current),
                new NodeSortRecordFactory(dom, "maplogic$26", this, new String[]{BasisLibrary.stringF(sortType, current, dom)},
                new String[]{"text"})).setStartNode(current);
        int block;
        // Iterators return 0 when exhausted, which ends every loop here.
        while ((block = blocks.next()) != 0) {
            NodeIterator blockName = dom.getTypedAxisIterator(2, 25).setStartNode(block);
            NodeIterator cells = dom.getTypedAxisIterator(3, 38).setStartNode(block);
            int cell;
            while ((cell = cells.next()) != 0) {
                NodeIterator cellName = dom.getTypedAxisIterator(2, 25).setStartNode(cell);
                NodeIterator eqnAttr = dom.getTypedAxisIterator(2, 37).setStartNode(cell);
                // Slots 1, 2 and 3 are overwritten for every cell before the filtered iterators
                // below are built, so they hold only the current cell's values.
                addVariable(2, eqnAttr);
                NodeIterator signalAttr = dom.getTypedAxisIterator(2, 11).setStartNode(cell);
                addVariable(1, signalAttr);
                StringBuffer strBuf = new StringBuffer();
                int signalNode = signalAttr.reset().cloneIterator().next();
                // Slot 3 is the signal text with "_EQN" appended. For example, signal "A" gives
                // "A_EQN"; with no signal attribute it is just "_EQN".
                addVariable(3, strBuf.append(signalNode != 0 ? dom.getNodeValue(signalNode) : "").append("_EQN").toString());
                NodeIterator matches = new StepIterator(dom.getTypedAxisIterator(10, 23),
                        new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 24), new maplogic$27(), cell, this))
                        .setStartNode(cell);
                // Rows are read from a clone, so matches stays rewindable for the reset() calls
                // made later for this cell.
                NodeIterator rows = matches.reset().cloneIterator();
                int row;
                while ((row = rows.next()) != 0) {
                    NodeIterator rowSignal = dom.getTypedAxisIterator(2, 36).setStartNode(row);
                    NodeIterator rowMark = dom.getTypedAxisIterator(2, 26).setStartNode(row);
                    // The row is skipped only when its attribute equals the cell's equation
                    // attribute and the cell also has a signal attribute. Node-set comparison is
                    // true if any node's string value matches.
                    if (BasisLibrary.compare(eqnAttr.reset().cloneIterator(),
                            dom.getTypedAxisIterator(2, 25).setStartNode(row), 0, row, dom)
                            && signalAttr.reset().cloneIterator().next() != 0) {
                        continue;
                    }
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "28%");
                    if (signalAttr.reset().cloneIterator().next() != 0) {
                        // Render the signal into a temporary tree to use its text as the link label
                        DOMImpl tempTree1 = new DOMImpl(64);
                        TransletOutputHandler tempHandler1 = tempTree1.getOutputDomBuilder();
                        tempHandler1.startDocument();
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", signalAttr.reset().cloneIterator(), false);
                        // PrintSignal writes into the scratch tree, not the page; rows and row
                        // give it the current row as context.
                        PrintSignal(dom, rows, tempHandler1, row);
                        popParamFrame();
                        tempHandler1.endDocument();
                        String elemNamePart4[] = new String[0];
                        DOM tempNodeSet = new DOMAdapter(tempTree1, elemNamePart4, elemNamePart4);
                        handler.startElement("a");
                        // Each event-handler attribute is built in stringValueHandler and then
                        // read with getValue(), which hands back the collected text and clears it.
                        // Building two values at once would merge them into one attribute.
                        stringValueHandler.characters("javascript:showEqn('");
                        int signalValue = signalAttr.reset().cloneIterator().next();
                        characters(signalValue != 0 ? dom.getNodeValue(signalValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showEqnStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        // Only the link text is cut at ".FBK"; the href keeps the full signal
                        // value. For example, "X.FBK" shows as "X", and "X.FBK.Y" shows as "X"
                        // because the cut is at the first occurrence.
                        if (tempNodeSet.getStringValue().indexOf(".FBK") >= 0) {
                            characters(BasisLibrary.substring_beforeF(tempNodeSet.getStringValue(), ".FBK"), handler);
                        } else {
                            characters(tempNodeSet.getStringValue(), handler);
                        }
                        handler.endElement("a");
                    } else {
                        handler.startElement("a");
                        stringValueHandler.characters("javascript:showEqn('");
                        int eqnValue = eqnAttr.reset().cloneIterator().next();
                        characters(eqnValue != 0 ? dom.getNodeValue(eqnValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showEqnStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", eqnAttr.reset().cloneIterator(), false);
                        PrintSignal(dom, rows, handler, row);
                        popParamFrame();
                        handler.endElement("a");
                    }
                    handler.endElement("td");

                    handler.startElement("td");
                    handler.attribute("align", "center");
                    // The device string is read again before each test, always from the first node
                    // of xmlDev.
                    int devNode = xmlDev.reset().cloneIterator().next();
                    String device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                    if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                            || device.indexOf(xa95PreStr.getStringValue()) >= 0) {
                        // For these device families every one of the seven counts is filtered; in
                        // the other branch only the first two are. The cell shows the sum. For
                        // example, counts 2, 1, 0, 0, 3, 0, 0 print "6".
                        characters(Integer.toString(
                                BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 27),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$28(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 30),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$29(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 31),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$30(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 32),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$31(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 33),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$32(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 34),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$33(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 35),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$34(), row, this)).setStartNode(row))),
                                handler);
                    } else {
                        characters(Integer.toString(
                                BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 27),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$35(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 30),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$36(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 31),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 32),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 33),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 34),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 35),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))),
                                handler);
                    }
                    handler.endElement("td");

                    // Each macrocell adds cells to the same table row, after the name and count
                    // cells.
                    NodeIterator macrocells = new StepIterator(dom.getTypedAxisIterator(10, 23),
                            new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 38), new maplogic$37(), row, this))
                            .setStartNode(row);
                    int macrocell;
                    while ((macrocell = macrocells.next()) != 0) {
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        int mcValue = dom.getTypedAxisIterator(2, 39).setStartNode(macrocell).next();
                        characters(mcValue != 0 ? dom.getNodeValue(mcValue) : "", handler);
                        handler.endElement("td");

                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.startElement("a");
                        stringValueHandler.characters("javascript:showFB('");
                        // The block name is read from a fresh clone each time, so blockName can be
                        // reused for every macrocell in the block.
                        int fbValue = blockName.reset().cloneIterator().next();
                        characters(fbValue != 0 ? dom.getNodeValue(fbValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showFBStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        fbValue = blockName.reset().cloneIterator().next();
                        characters(fbValue != 0 ? dom.getNodeValue(fbValue) : "", handler);
                        handler.endElement("a");
                        // The asterisk marks the row whose mark attribute names this function
                        // block, and it appears only when the mark attribute exists.
                        if (rowMark.reset().cloneIterator().next() != 0 && BasisLibrary.compare(rowMark.reset()
                                .cloneIterator(), blockName.reset().cloneIterator(), 0, macrocell, dom)) {
                            handler.characters("*");
                        }
                        handler.endElement("td");

                        handler.startElement("td");
                        handler.attribute("align", "center");
                        // appletOn defaults to an empty string, which never equals 1 as a number.
                        // Without the parameter, the macrocell name is printed without a link.
                        if (BasisLibrary.compare(appletOn, new Integer(1), 0, macrocell, dom)) {
                            handler.startElement("a");
                            stringValueHandler.characters("javascript:showMC('");
                            int nameValue = cellName.reset().cloneIterator().next();
                            characters(nameValue != 0 ? dom.getNodeValue(nameValue) : "", stringValueHandler);
                            stringValueHandler.characters("')");
                            handler.attribute("href", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status='");
                            characters(showMCStr.getStringValue(), stringValueHandler);
                            stringValueHandler.characters("'; return true;");
                            handler.attribute("onmouseover", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status=''");
                            handler.attribute("onmouseout", stringValueHandler.getValue());
                            nameValue = cellName.reset().cloneIterator().next();
                            // Only the part after the first "_" is shown. For example, "FB1_5"
                            // becomes "5", and a name with no "_" prints nothing.
                            characters(BasisLibrary.substring_afterF(nameValue != 0 ? dom.getNodeValue(nameValue) : "", "_"), handler);
                            handler.endElement("a");
                        } else {
                            int nameValue = cellName.reset().cloneIterator().next();
                            characters(BasisLibrary.substring_afterF(nameValue != 0 ? dom.getNodeValue(nameValue) : "", "_"), handler);
                        }
                        handler.endElement("td");

                        devNode = xmlDev.reset().cloneIterator().next();
                        device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                        if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                                || device.indexOf(xa95PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            // Falls back to stdStr when the macrocell lacks this attribute.
                            if (dom.getTypedAxisIterator(2, 40).setStartNode(macrocell).next() != 0) {
                                int stdValue = dom.getTypedAxisIterator(2, 40).setStartNode(macrocell).next();
                                characters(stdValue != 0 ? dom.getNodeValue(stdValue) : "", handler);
                            } else {
                                characters(stdStr.getStringValue(), handler);
                            }
                            handler.endElement("td");
                        }

                        // Slot 4 is set before cellPins is built, so the pin filter runs against
                        // this macrocell's value.
                        if (dom.getTypedAxisIterator(2, 41).setStartNode(macrocell).next() != 0) {
                            addVariable(4, dom.getTypedAxisIterator(2, 41).setStartNode(macrocell));
                            NodeIterator cellPins = new CurrentNodeListIterator(pins.reset().cloneIterator(), true,
                                    new maplogic$38(), macrocell, this).setStartNode(macrocell);
                            int pin;
                            while ((pin = cellPins.next()) != 0) {
                                devNode = xmlDev.reset().cloneIterator().next();
                                device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                                // This column is omitted only when the device string contains both
                                // xbrPreStr and sPreStr.
                                if (!(device.indexOf(xbrPreStr.getStringValue()) >= 0
                                        && device.indexOf(sPreStr.getStringValue()) >= 0)) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    // Input-only pins get a blank cell. Otherwise the value is
                                    // shown only if the direction contains "O" and the output
                                    // attribute exists.
                                    if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(pin), "I", 0, dom)) {
                                        handler.characters("\u00a0");
                                    } else {
                                        int dirValue = dom.getTypedAxisIterator(2, 42).setStartNode(pin).next();
                                        if ((dirValue != 0 ? dom.getNodeValue(dirValue) : "").indexOf("O") >= 0
                                                && dom.getTypedAxisIterator(2, 43).setStartNode(pin).next() != 0) {
                                            int outValue = dom.getTypedAxisIterator(2, 43).setStartNode(pin).next();
                                            characters(outValue != 0 ? dom.getNodeValue(outValue) : "", handler);
                                        } else {
                                            handler.characters("\u00a0");
                                        }
                                    }
                                    handler.endElement("td");
                                }

                                devNode = xmlDev.reset().cloneIterator().next();
                                device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                                if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                                        || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    if (dom.getTypedAxisIterator(2, 44).setStartNode(pin).next() != 0) {
                                        // Slot 5 holds this pin's attribute while pinEntries is
                                        // filtered.
                                        addVariable(5, dom.getTypedAxisIterator(2, 44).setStartNode(pin));
                                        // Collect the matching document entries into a temporary tree
                                        DOMImpl tempTree4 = new DOMImpl(64);
                                        TransletOutputHandler tempHandler4 = tempTree4.getOutputDomBuilder();
                                        tempHandler4.startDocument();
                                        NodeIterator pinEntries = new CurrentNodeListIterator(docEntries.reset()
                                                .cloneIterator(), true, new maplogic$39(), pin, this).setStartNode(pin);
                                        int entry;
                                        // Entry values are joined with no separator. For example,
                                        // "A" and "B" are shown as "AB".
                                        while ((entry = pinEntries.next()) != 0) {
                                            int entryValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                                    dom.getTypedAxisIterator(2, 46)).setStartNode(entry).next();
                                            characters(entryValue != 0 ? dom.getNodeValue(entryValue) : "", tempHandler4);
                                        }
                                        tempHandler4.endDocument();
                                        String elemNamePart10[] = new String[0];
                                        DOM finalTempTree4 = new DOMAdapter(tempTree4, elemNamePart10, elemNamePart10);
                                        if (1 != 0) {
                                            characters(finalTempTree4.getStringValue(), handler);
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
                                if (BasisLibrary.compare(appletOn, new Integer(1), 0, pin, dom)) {
                                    handler.startElement("a");
                                    stringValueHandler.characters("javascript:showPin('");
                                    int pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                                    characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", stringValueHandler);
                                    stringValueHandler.characters("')");
                                    handler.attribute("href", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status='");
                                    characters(showPinStr.getStringValue(), stringValueHandler);
                                    stringValueHandler.characters("'; return true;");
                                    handler.attribute("onmouseover", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status=''");
                                    handler.attribute("onmouseout", stringValueHandler.getValue());
                                    pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                                    characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", handler);
                                    handler.endElement("a");
                                } else {
                                    int pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                                    characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", handler);
                                }
                                if (rowMark.reset().cloneIterator().next() != 0) {
                                    int markNode = rowMark.reset().cloneIterator().next();
                                    // The asterisk needs both conditions: the mark contains "PIN"
                                    // and it also contains this pin's value.
                                    if ((markNode != 0 ? dom.getNodeValue(markNode) : "").indexOf("PIN") >= 0) {
                                        markNode = rowMark.reset().cloneIterator().next();
                                        String mark = markNode != 0 ? dom.getNodeValue(markNode) : "";
                                        int pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                                        if (mark.indexOf(pinValue != 0 ? dom.getNodeValue(pinValue) : "") >= 0) {
                                            handler.characters("*");
                                        }
                                    }
                                }
                                handler.endElement("td");

                                // Slot 5 is set again here because the addVariable(5) above sets it
                                // only when the attribute exists; the filter below must see the
                                // current pin either way.
                                addVariable(5, dom.getTypedAxisIterator(2, 44).setStartNode(pin));
                                NodeIterator pinEntries = new CurrentNodeListIterator(docEntries.reset()
                                        .cloneIterator(), true, new maplogic$40(), pin, this).setStartNode(pin);
                                int entry;
                                // One cell per matching entry, so the number of columns in a row
                                // follows the number of matches.
                                while ((entry = pinEntries.next()) != 0) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    int entryValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                            dom.getTypedAxisIterator(2, 47)).setStartNode(entry).next();
                                    characters(entryValue != 0 ? dom.getNodeValue(entryValue) : "", handler);
                                    handler.endElement("td");
                                }

                                handler.startElement("td");
                                handler.attribute("align", "center");
                                if (eqnAttr.reset().cloneIterator().next() != 0) {
                                    handler.startElement("a");
                                    stringValueHandler.characters("javascript:showEqn('");
                                    int eqnValue = eqnAttr.reset().cloneIterator().next();
                                    characters(eqnValue != 0 ? dom.getNodeValue(eqnValue) : "", stringValueHandler);
                                    stringValueHandler.characters("')");
                                    handler.attribute("href", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status='");
                                    characters(showEqnStr.getStringValue(), stringValueHandler);
                                    stringValueHandler.characters("'; return true;");
                                    handler.attribute("onmouseover", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status=''");
                                    handler.attribute("onmouseout", stringValueHandler.getValue());
                                    if (dom.orderNodes(new StepIterator(new CurrentNodeListIterator(matches.reset()
                                            .cloneIterator(), true, new maplogic$41(), pin, this),
                                            new StepIterator(dom.getTypedAxisIterator(3, 31),
                                            dom.getTypedAxisIterator(3, 48))), pin).setStartNode(pin).next() != 0) {
                                        handler.characters("IR");
                                    } else {
                                        handler.characters("IR");
                                    }
                                    handler.endElement("a");
                                } else if (dom.getTypedAxisIterator(2, 42).setStartNode(pin).next() != 0) {
                                    pushParamFrame();
                                    addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                    addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(pin), false);
                                    // PrintSignal gets cellPins with the current pin as context,
                                    // so position-dependent output refers to pins.
                                    PrintSignal(dom, cellPins, handler, pin);
                                    popParamFrame();
                                } else {
                                    handler.characters("\u00a0");
                                }
                                handler.endElement("td");

                                devNode = xmlDev.reset().cloneIterator().next();
                                device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                                // This column needs both xc95PreStr and xvPreStr in the device
                                // string, unlike the either-or tests elsewhere.
                                if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                                        && device.indexOf(xvPreStr.getStringValue()) >= 0) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    if (dom.getTypedAxisIterator(2, 49).setStartNode(pin).next() != 0) {
                                        int value = dom.getTypedAxisIterator(2, 49).setStartNode(pin).next();
                                        characters(value != 0 ? dom.getNodeValue(value) : "", handler);
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");
                                }

                                devNode = xmlDev.reset().cloneIterator().next();
                                device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                                if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                                        || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    // Signal source in priority order: the row's own signal, then
                                    // a signal reached through rows matching the equation, else a
                                    // blank.
                                    if (rowSignal.reset().cloneIterator().next() != 0) {
                                        pushParamFrame();
                                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                        addParameter("signal", rowSignal.reset().cloneIterator(), false);
                                        PrintSignal(dom, cellPins, handler, pin);
                                        popParamFrame();
                                    } else if (eqnAttr.reset().cloneIterator().next() != 0) {
                                        // Rows are taken from a fresh clone of matches and
                                        // filtered against the current pin.
                                        NodeIterator pinMatches = new CurrentNodeListIterator(matches.reset()
                                                .cloneIterator(), true, new maplogic$42(), pin, this).setStartNode(pin);
                                        if (dom.orderNodes(new StepIterator(pinMatches.reset(),
                                                dom.getTypedAxisIterator(2, 36)), pin).setStartNode(pin).next() != 0) {
                                            pushParamFrame();
                                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                            addParameter("signal", dom.orderNodes(new StepIterator(pinMatches.reset(),
                                                    dom.getTypedAxisIterator(2, 36)), pin).setStartNode(pin), false);
                                            PrintSignal(dom, cellPins, handler, pin);
                                            popParamFrame();
                                        } else {
                                            handler.characters("\u00a0");
                                        }
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");

                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    // The value is shown only when the pin's signal equals the
                                    // cell's signal and its direction attribute is not
                                    // "b_SPECSIG".
                                    if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(pin),
                                            signalAttr.reset().cloneIterator(), 0, pin, dom)
                                            && BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(pin),
                                            "b_SPECSIG", 1, dom)) {
                                        int value = dom.getTypedAxisIterator(2, 49).setStartNode(pin).next();
                                        characters(value != 0 ? dom.getNodeValue(value) : "", handler);
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");

                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    if (dom.getTypedAxisIterator(2, 50).setStartNode(pin).next() != 0) {
                                        pushParamFrame();
                                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                        addParameter("signal", dom.getTypedAxisIterator(2, 50).setStartNode(pin), false);
                                        PrintSignal(dom, cellPins, handler, pin);
                                        popParamFrame();
                                    } else {
                                        handler.characters("\u00a0");
                                    }
                                    handler.endElement("td");
                                }

                                // Set/reset column
                                handler.startElement("td");
                                // The nodes are collected before the align attribute is added;
                                // attributes are still accepted because no content has been
                                // written to the cell yet.
                                NodeIterator setReset = dom.orderNodes(new StepIterator(new CurrentNodeListIterator(matches.reset()
                                        .cloneIterator(), true, new maplogic$43(), pin, this),
                                        new StepIterator(dom.getTypedAxisIterator(3, 51),
                                        dom.getTypedAxisIterator(2, 28))), pin).setStartNode(pin);
                                handler.attribute("align", "center");
                                // VCC is tested first, so a set holding both VCC and GND shows
                                // setStr.
                                if (BasisLibrary.compare(setReset.reset().cloneIterator(), "VCC", 0, dom)) {
                                    characters(setStr.getStringValue(), handler);
                                } else if (BasisLibrary.compare(setReset.reset().cloneIterator(), "GND", 0, dom)) {
                                    characters(resetStr.getStringValue(), handler);
                                } else {
                                    handler.characters("\u00a0");
                                }
                                handler.endElement("td");
                            }
                            // Skips the placeholder cells below, so they are written only for
                            // macrocells without the attribute tested before addVariable(4) above.
                            continue;
                        }

                        // Macrocell without pins
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        devNode = xmlDev.reset().cloneIterator().next();
                        device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                        if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                                || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.characters("\u00a0");
                            handler.endElement("td");
                        }
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.characters("(b)");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        handler.characters("(b)");
                        handler.endElement("td");
                        devNode = xmlDev.reset().cloneIterator().next();
                        device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                        if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                                && device.indexOf(xvPreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.characters("\u00a0");
                            handler.endElement("td");
                        }
                        devNode = xmlDev.reset().cloneIterator().next();
                        device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                        if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                                || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            if (rowSignal.reset().cloneIterator().next() != 0) {
                                pushParamFrame();
                                addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                                addParameter("signal", rowSignal.reset().cloneIterator(), false);
                                // Here PrintSignal gets macrocells and macrocell as its context,
                                // because no pin iterator exists in this branch.
                                PrintSignal(dom, macrocells, handler, macrocell);
                                popParamFrame();
                            } else {
                                handler.characters("\u00a0");
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.characters("\u00a0");
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("align", "center");
                            handler.characters("\u00a0");
                            handler.endElement("td");
                        }

                        // Set/reset column
                        handler.startElement("td");
                        NodeIterator setReset = dom.orderNodes(new StepIterator(new CurrentNodeListIterator(matches.reset()
                                .cloneIterator(), true, new maplogic$44(), macrocell, this),
                                new StepIterator(dom.getTypedAxisIterator(3, 51), dom.getTypedAxisIterator(2, 28))),
                                macrocell).setStartNode(macrocell);
                        handler.attribute("align", "center");
                        // Same precedence as the pin branch: VCC wins over GND, and anything else
                        // gives a blank.
                        if (BasisLibrary.compare(setReset.reset().cloneIterator(), "VCC", 0, dom)) {
                            characters(setStr.getStringValue(), handler);
                        } else if (BasisLibrary.compare(setReset.reset().cloneIterator(), "GND", 0, dom)) {
                            characters(resetStr.getStringValue(), handler);
                        } else {
                            handler.characters("\u00a0");
                        }
                        handler.endElement("td");
                    }
                    handler.endElement("tr");
                }
            }
        }
        handler.endElement("table");
        handler.endElement("span");
        // Pairs with the pushVarFrame(6) at the top of PrintFBLogicOrder.
        popVarFrame();
    }

    /**
     * Writes the logic table in pin order. Pins that carry a signal are sorted by pin number, and
     * every macrocell wired to such a pin gives one row per equation of its signal. The cells are
     * those of PrintFBLogicOrder, so the rows line up under PrintLogicHeader.
     */
    public void PrintPinLogicOrder(DOM dom, NodeIterator iter, TransletOutputHandler handler, int current) {
        // Slot 0 is the package name, 1 the pin name, 3 the macrocell's signal and 5 the pin
        // number. Slots 1 and 3 drive filters that are still being read while the inner loops
        // run, so nothing below rebinds them inside their own loop.
        pushVarFrame(6);
        Object sortType = addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);

        NodeIterator topNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), current))).setStartNode(current);
        addVariable(0, dom.orderNodes(new StepIterator(topNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 15))), current).setStartNode(current));
        NodeIterator xmlDev = dom.orderNodes(new StepIterator(topNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 13), dom.getTypedAxisIterator(2, 14))), current).setStartNode(current);
        NodeIterator pins = dom.orderNodes(new StepIterator(topNodes.reset(),
                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new Axis11NonEmptyFilter(), current, this)), current)
                .setStartNode(current);
        NodeIterator macrocells = dom.orderNodes(new StepIterator(topNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 23), dom.getTypedAxisIterator(3, 38))), current).setStartNode(current);
        NodeIterator equations = dom.orderNodes(new StepIterator(topNodes.reset(),
                new StepIterator(dom.getTypedAxisIterator(3, 23), dom.getTypedAxisIterator(3, 24))), current).setStartNode(current);
        NodeIterator sigArray = dom.orderNodes(new StepIterator(topNodes.reset(), dom.getTypedAxisIterator(3, 17)), current)
                .setStartNode(current);

        NodeIterator docNodes = LoadDocument.document(dom.orderNodes(new StepIterator(topNodes.reset(),
                dom.getTypedAxisIterator(3, 18)), current).setStartNode(current).reset().cloneIterator(), dom.getDocumentURI(current),
                "printMapPinLogic.xsl", this, _dom)
                .setStartNode(current);
        NodeIterator docRoot = docNodes.reset();
        StepIterator entryPath = new StepIterator(new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7),
                dom.getTypedAxisIterator(3, 19)), dom.getTypedAxisIterator(3, 20)), dom.getTypedAxisIterator(3, 21));
        NodeIterator keyChildren = dom.getTypedAxisIterator(3, 22);
        int devName = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
        NodeIterator docEntries = dom.orderNodes(new StepIterator(docRoot,
                new StepIterator(entryPath,
                dom.getNodeValueIterator(keyChildren, 0, devName != 0 ? dom.getNodeValue(devName) : "", true))),
                current).setStartNode(current);

        handler.startElement("span");
        handler.attribute("id", "maplog");
        handler.attribute("class", "pgRef");
        handler.startElement("h3");
        handler.attribute("align", "center");
        characters(logStr.getStringValue(), handler);
        handler.endElement("h3");

        handler.startElement("table");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellpadding", "0");
        handler.attribute("cellspacing", "0");

        pushParamFrame();
        DOMImpl tempTree = new DOMImpl(64);
        TransletOutputHandler tempHandler = tempTree.getOutputDomBuilder();
        tempHandler.startDocument();
        tempHandler.characters("0");
        tempHandler.endDocument();
        String elemNamePart2[] = new String[0];
        DOM finalTempTree = new DOMAdapter(tempTree, elemNamePart2, elemNamePart2);
        addParameter("type", finalTempTree, false);
        addParameter("xmlDev", xmlDev.reset().cloneIterator(), false);
        PrintLogicHeader(dom, iter, handler, current);
        popParamFrame();

        // Pins are sorted on two keys, the pin number as a number and then as text, like the
        // pin order of the input table.
        NodeIterator sortedPins = new SortingIterator(pins.reset(), new NodeSortRecordFactory(dom, "maplogic$3", this, new String[] {
                BasisLibrary.stringF(sortType, current, dom), BasisLibrary.stringF(sortType, current, dom) }, new String[] {
                "number", "text" })).cloneIterator();
        int pin;
        while ((pin = sortedPins.next()) != 0) {
            addVariable(1, dom.getTypedAxisIterator(2, 25).setStartNode(pin));
            addVariable(5, dom.getTypedAxisIterator(2, 44).setStartNode(pin));
            NodeIterator cells = new CurrentNodeListIterator(macrocells.reset().cloneIterator(), true,
                    new Axis41Variable1Filter(), pin, this).setStartNode(pin);
            int cell;
            while ((cell = cells.next()) != 0) {
                NodeIterator blockName = new StepIterator(dom.getTypedAxisIterator(10, 23),
                        dom.getTypedAxisIterator(2, 25)).setStartNode(cell);
                NodeIterator cellName = dom.getTypedAxisIterator(2, 25).setStartNode(cell);
                NodeIterator eqnAttr = dom.getTypedAxisIterator(2, 37).setStartNode(cell);
                NodeIterator signalAttr = dom.getTypedAxisIterator(2, 11).setStartNode(cell);
                addVariable(3, signalAttr);
                NodeIterator rows = new CurrentNodeListIterator(equations.reset().cloneIterator(), true,
                        new Axis25Variable3Filter(), cell, this).setStartNode(cell);
                int row;
                while ((row = rows.next()) != 0) {
                    NodeIterator rowSignal = dom.getTypedAxisIterator(2, 36).setStartNode(row);
                    NodeIterator rowMark = dom.getTypedAxisIterator(2, 26).setStartNode(row);
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "28%");
                    DOMImpl tempTree1 = new DOMImpl(64);
                    TransletOutputHandler tempHandler1 = tempTree1.getOutputDomBuilder();
                    tempHandler1.startDocument();
                    pushParamFrame();
                    addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                    addParameter("signal", signalAttr.reset().cloneIterator(), false);
                    PrintSignal(dom, rows, tempHandler1, row);
                    popParamFrame();
                    tempHandler1.endDocument();
                    String elemNamePart4[] = new String[0];
                    DOM tempNodeSet = new DOMAdapter(tempTree1, elemNamePart4, elemNamePart4);
                    handler.startElement("a");
                    stringValueHandler.characters("javascript:showEqn('");
                    int signalValue = signalAttr.reset().cloneIterator().next();
                    characters(signalValue != 0 ? dom.getNodeValue(signalValue) : "", stringValueHandler);
                    stringValueHandler.characters("')");
                    handler.attribute("href", stringValueHandler.getValue());
                    stringValueHandler.characters("window.status='");
                    characters(showEqnStr.getStringValue(), stringValueHandler);
                    stringValueHandler.characters("'; return true;");
                    handler.attribute("onmouseover", stringValueHandler.getValue());
                    stringValueHandler.characters("window.status=''");
                    handler.attribute("onmouseout", stringValueHandler.getValue());
                    if (tempNodeSet.getStringValue().indexOf(".FBK") >= 0) {
                        characters(BasisLibrary.substring_beforeF(tempNodeSet.getStringValue(), ".FBK"), handler);
                    } else {
                        characters(tempNodeSet.getStringValue(), handler);
                    }
                    handler.endElement("a");
                    handler.endElement("td");

                    handler.startElement("td");
                    handler.attribute("align", "center");
                    int devNode = xmlDev.reset().cloneIterator().next();
                    String device = devNode != 0 ? dom.getNodeValue(devNode) : "";
                    if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                            || device.indexOf(xa95PreStr.getStringValue()) >= 0) {
                        characters(Integer.toString(
                                BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 27),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$28(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 30),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$29(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 31),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$30(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 32),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$31(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 33),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$32(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 34),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$33(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 35),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$34(), row, this)).setStartNode(row))),
                                handler);
                    } else {
                        characters(Integer.toString(
                                BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 27),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$35(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 30),
                                new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 29), new maplogic$36(), row, this)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 31),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 32),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 33),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 34),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))
                                + BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3, 35),
                                dom.getTypedAxisIterator(3, 29)).setStartNode(row))),
                                handler);
                    }
                    handler.endElement("td");

                    handler.startElement("td");
                    handler.attribute("align", "center");
                    int mcValue = dom.getTypedAxisIterator(2, 39).setStartNode(cell).next();
                    characters(mcValue != 0 ? dom.getNodeValue(mcValue) : "", handler);
                    handler.endElement("td");

                    handler.startElement("td");
                    handler.attribute("align", "center");
                    handler.startElement("a");
                    stringValueHandler.characters("javascript:showFB('");
                    int fbValue = blockName.reset().cloneIterator().next();
                    characters(fbValue != 0 ? dom.getNodeValue(fbValue) : "", stringValueHandler);
                    stringValueHandler.characters("')");
                    handler.attribute("href", stringValueHandler.getValue());
                    stringValueHandler.characters("window.status='");
                    characters(showFBStr.getStringValue(), stringValueHandler);
                    stringValueHandler.characters("'; return true;");
                    handler.attribute("onmouseover", stringValueHandler.getValue());
                    stringValueHandler.characters("window.status=''");
                    handler.attribute("onmouseout", stringValueHandler.getValue());
                    fbValue = blockName.reset().cloneIterator().next();
                    characters(fbValue != 0 ? dom.getNodeValue(fbValue) : "", handler);
                    handler.endElement("a");
                    if (rowMark.reset().cloneIterator().next() != 0 && BasisLibrary.compare(rowMark.reset()
                            .cloneIterator(), blockName.reset().cloneIterator(), 0, cell, dom)) {
                        handler.characters("*");
                    }
                    handler.endElement("td");

                    handler.startElement("td");
                    handler.attribute("align", "center");
                    int nameValue = cellName.reset().cloneIterator().next();
                    if (BasisLibrary.compare(appletOn, new Integer(1), 0, cell, dom)) {
                        handler.startElement("a");
                        stringValueHandler.characters("javascript:showMC('");
                        characters(nameValue != 0 ? dom.getNodeValue(nameValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showMCStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        characters(BasisLibrary.substring_afterF(nameValue != 0 ? dom.getNodeValue(nameValue) : "", "_"), handler);
                        handler.endElement("a");
                    } else {
                        characters(BasisLibrary.substring_afterF(nameValue != 0 ? dom.getNodeValue(nameValue) : "", "_"), handler);
                    }
                    handler.endElement("td");

                    if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                            || device.indexOf(xa95PreStr.getStringValue()) >= 0) {
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        if (dom.getTypedAxisIterator(2, 40).setStartNode(cell).next() != 0) {
                            int stdValue = dom.getTypedAxisIterator(2, 40).setStartNode(cell).next();
                            characters(stdValue != 0 ? dom.getNodeValue(stdValue) : "", handler);
                        } else {
                            characters(stdStr.getStringValue(), handler);
                        }
                        handler.endElement("td");
                    }

                    if (!(device.indexOf(xbrPreStr.getStringValue()) >= 0
                            && device.indexOf(sPreStr.getStringValue()) >= 0)) {
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(pin), "I", 0, dom)) {
                            handler.characters("\u00a0");
                        } else {
                            int dirValue = dom.getTypedAxisIterator(2, 42).setStartNode(pin).next();
                            if ((dirValue != 0 ? dom.getNodeValue(dirValue) : "").indexOf("O") >= 0
                                    && dom.getTypedAxisIterator(2, 43).setStartNode(pin).next() != 0) {
                                int outValue = dom.getTypedAxisIterator(2, 43).setStartNode(pin).next();
                                characters(outValue != 0 ? dom.getNodeValue(outValue) : "", handler);
                            } else {
                                handler.characters("\u00a0");
                            }
                        }
                        handler.endElement("td");
                    }

                    if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                            || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        // The bank values of the package entries for this pin number, joined with
                        // no separator.
                        NodeIterator pinEntries = new CurrentNodeListIterator(docEntries.reset()
                                .cloneIterator(), true, new maplogic$39(), pin, this).setStartNode(pin);
                        int entry;
                        while ((entry = pinEntries.next()) != 0) {
                            int entryValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                    dom.getTypedAxisIterator(2, 46)).setStartNode(entry).next();
                            characters(entryValue != 0 ? dom.getNodeValue(entryValue) : "", handler);
                        }
                        handler.endElement("td");
                    }

                    handler.startElement("td");
                    handler.attribute("align", "center");
                    int pinValue = dom.getTypedAxisIterator(2, 44).setStartNode(pin).next();
                    if (BasisLibrary.compare(appletOn, new Integer(1), 0, pin, dom)) {
                        handler.startElement("a");
                        stringValueHandler.characters("javascript:showPin('");
                        characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showPinStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", handler);
                        handler.endElement("a");
                    } else {
                        characters(pinValue != 0 ? dom.getNodeValue(pinValue) : "", handler);
                    }
                    if (rowMark.reset().cloneIterator().next() != 0) {
                        int markNode = rowMark.reset().cloneIterator().next();
                        String mark = markNode != 0 ? dom.getNodeValue(markNode) : "";
                        if (mark.indexOf("PIN") >= 0 && mark.indexOf(pinValue != 0 ? dom.getNodeValue(pinValue) : "") >= 0) {
                            handler.characters("*");
                        }
                    }
                    handler.endElement("td");

                    // One cell per matching package entry, as in the other logic orders
                    NodeIterator typeEntries = new CurrentNodeListIterator(docEntries.reset()
                            .cloneIterator(), true, new maplogic$40(), pin, this).setStartNode(pin);
                    int typeEntry;
                    while ((typeEntry = typeEntries.next()) != 0) {
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        int entryValue = new StepIterator(dom.getTypedAxisIterator(10, 21),
                                dom.getTypedAxisIterator(2, 47)).setStartNode(typeEntry).next();
                        characters(entryValue != 0 ? dom.getNodeValue(entryValue) : "", handler);
                        handler.endElement("td");
                    }

                    handler.startElement("td");
                    handler.attribute("align", "center");
                    if (eqnAttr.reset().cloneIterator().next() != 0) {
                        handler.startElement("a");
                        stringValueHandler.characters("javascript:showEqn('");
                        int eqnValue = eqnAttr.reset().cloneIterator().next();
                        characters(eqnValue != 0 ? dom.getNodeValue(eqnValue) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        handler.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showEqnStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        handler.characters("IR");
                        handler.endElement("a");
                    } else if (dom.getTypedAxisIterator(2, 42).setStartNode(pin).next() != 0) {
                        pushParamFrame();
                        addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                        addParameter("signal", dom.getTypedAxisIterator(2, 42).setStartNode(pin), false);
                        PrintSignal(dom, sortedPins, handler, pin);
                        popParamFrame();
                    } else {
                        handler.characters("\u00a0");
                    }
                    handler.endElement("td");

                    if (device.indexOf(xc95PreStr.getStringValue()) >= 0
                            && device.indexOf(xvPreStr.getStringValue()) >= 0) {
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        if (dom.getTypedAxisIterator(2, 49).setStartNode(pin).next() != 0) {
                            int value = dom.getTypedAxisIterator(2, 49).setStartNode(pin).next();
                            characters(value != 0 ? dom.getNodeValue(value) : "", handler);
                        } else {
                            handler.characters("\u00a0");
                        }
                        handler.endElement("td");
                    }

                    if (device.indexOf(xbrPreStr.getStringValue()) >= 0
                            || device.indexOf(acr2PreStr.getStringValue()) >= 0) {
                        handler.startElement("td");
                        handler.attribute("align", "center");
                        if (rowSignal.reset().cloneIterator().next() != 0) {
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", rowSignal.reset().cloneIterator(), false);
                            PrintSignal(dom, sortedPins, handler, pin);
                            popParamFrame();
                        } else {
                            handler.characters("\u00a0");
                        }
                        handler.endElement("td");

                        handler.startElement("td");
                        handler.attribute("align", "center");
                        if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(pin),
                                signalAttr.reset().cloneIterator(), 0, pin, dom)
                                && BasisLibrary.compare(dom.getTypedAxisIterator(2, 42).setStartNode(pin),
                                "b_SPECSIG", 1, dom)) {
                            int value = dom.getTypedAxisIterator(2, 49).setStartNode(pin).next();
                            characters(value != 0 ? dom.getNodeValue(value) : "", handler);
                        } else {
                            handler.characters("\u00a0");
                        }
                        handler.endElement("td");

                        handler.startElement("td");
                        handler.attribute("align", "center");
                        if (dom.getTypedAxisIterator(2, 50).setStartNode(pin).next() != 0) {
                            pushParamFrame();
                            addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                            addParameter("signal", dom.getTypedAxisIterator(2, 50).setStartNode(pin), false);
                            PrintSignal(dom, sortedPins, handler, pin);
                            popParamFrame();
                        } else {
                            handler.characters("\u00a0");
                        }
                        handler.endElement("td");
                    }

                    // Set/reset column, from the preload term of the row's own equation
                    handler.startElement("td");
                    handler.attribute("align", "center");
                    NodeIterator setReset = new StepIterator(dom.getTypedAxisIterator(3, 51),
                            dom.getTypedAxisIterator(2, 28)).setStartNode(row);
                    if (BasisLibrary.compare(setReset.reset().cloneIterator(), "VCC", 0, dom)) {
                        characters(setStr.getStringValue(), handler);
                    } else if (BasisLibrary.compare(setReset.reset().cloneIterator(), "GND", 0, dom)) {
                        characters(resetStr.getStringValue(), handler);
                    } else {
                        handler.characters("\u00a0");
                    }
                    handler.endElement("td");
                    handler.endElement("tr");
                }
            }
        }
        handler.endElement("table");
        handler.endElement("span");
        popVarFrame();
    }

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

/**
 * Translet that renders the map-logic page as an HTML table: one header row, then rows for each
 * mapped link of each signal name. The DOM fields hold localized label strings and device-family
 * prefixes, which are read with getStringValue().
 */

    /**
     * Writes the logic table for the signals under node. Opens a five-slot variable frame; slots 0
     * to 4 are the only indices passed to addVariable here, and the frame is popped only at the
     * end of the method.
     */
    public void PrintSignalLogicOrder(DOM dom, NodeIterator iterator, TransletOutputHandler out, int node)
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

        // Slot 0 must be filled before the temp assignment below reads it back with getVariable(0).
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

        PrintLogicHeader(dom, iterator, out, node);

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

                savedHandler1.characters("javascript:showEqn('");
                characters(rawSignal.getStringValue(), savedHandler1);
                savedHandler1.characters("')");

                out.attribute("href", savedHandler1.getValue());

                StringValueHandler savedHandler2 = stringValueHandler;

                savedHandler2.characters("window.status='");
                characters(showEqnStr.getStringValue(), savedHandler2);
                savedHandler2.characters("'; return true;");

                out.attribute("onmouseover", savedHandler2.getValue());

                StringValueHandler savedHandler3 = stringValueHandler;

                savedHandler3.characters("window.status=''");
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

                savedHandler4.characters("javascript:showFB('");

                txtValue = xref.reset().cloneIterator().next();

                characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), savedHandler4);
                savedHandler4.characters("')");

                out.attribute("href", savedHandler4.getValue());

                StringValueHandler savedHandler5 = stringValueHandler;

                savedHandler5.characters("window.status='");
                characters(showFBStr.getStringValue(), savedHandler5);
                savedHandler5.characters("'; return true;");

                out.attribute("onmouseover", savedHandler5.getValue());

                StringValueHandler savedHandler6 = stringValueHandler;

                savedHandler6.characters("window.status=''");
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

                    savedHandler7.characters("javascript:showMC('");

                    txtValue = dom.getTypedAxisIterator(2, 25).setStartNode(olnk).next();
                    characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), savedHandler7);
                    savedHandler7.characters("')");

                    out.attribute("href", savedHandler7.getValue());

                    StringValueHandler savedHandler8 = stringValueHandler;

                    savedHandler8.characters("window.status='");
                    characters(showMCStr.getStringValue(), savedHandler8);
                    savedHandler8.characters("'; return true;");

                    out.attribute("onmouseover", savedHandler8.getValue());

                    StringValueHandler savedHandler9 = stringValueHandler;

                    savedHandler9.characters("window.status=''");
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
                                // built. It is reassigned by the addVariable(3) call below for the
                                // pin-path cells even when this branch was not taken.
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

                            savedHandler10.characters("javascript:showPin('");
                            txtValue = dom.getTypedAxisIterator(2, 44).setStartNode(pinNode).next();
                            characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), savedHandler10);
                            savedHandler10.characters("')");

                            out.attribute("href", savedHandler10.getValue());

                            StringValueHandler savedHandler11 = stringValueHandler;

                            savedHandler11.characters("window.status='");
                            characters(showPinStr.getStringValue(), savedHandler11);
                            savedHandler11.characters("'; return true;");

                            out.attribute("onmouseover", savedHandler11.getValue());

                            StringValueHandler savedHandler12 = stringValueHandler;

                            savedHandler12.characters("window.status=''");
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

                            savedHandler13.characters("javascript:showEqn('");
                            txtValue = mappedSignal.reset().cloneIterator().next();
                            characters((txtValue != 0 ? dom.getNodeValue(txtValue) : ""), savedHandler13);
                            savedHandler13.characters("')");

                            out.attribute("href", savedHandler13.getValue());

                            StringValueHandler savedHandler14 = stringValueHandler;

                            savedHandler14.characters("window.status='");
                            characters(showEqnStr.getStringValue(), savedHandler14);
                            savedHandler14.characters("'; return true;");

                            out.attribute("onmouseover", savedHandler14.getValue());

                            StringValueHandler savedHandler15 = stringValueHandler;

                            savedHandler15.characters("window.status=''");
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
    public void PrintUnMapLogic(DOM dom, NodeIterator iterator, TransletOutputHandler out, int node)
    {
        Object sortOrder = addParameter("sortOrder", "", true);
        addParameter("sortType", "", true);
        Object appletOn = addParameter("appletOn", "", true);

        // The forwarded values live only in this frame. popParamFrame discards them after the call
        // returns.
        pushParamFrame();

        addParameter("sortType", sortOrder, false);

        addParameter("appletOn", appletOn, false);

        PrintUnMapSignalLogicOrder(dom, iterator, out, node);

        popParamFrame();
    }

/**
 * Top-level stylesheet in Translet form.
 * Used when xsltc has compiled the transformation
 */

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
        NodeIterator unmappedInputs = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),dom.getTypedAxisIterator(3,7)).includeSelf(),dom.getTypedAxisIterator(3,55)),dom.getTypedAxisIterator(3,56)),current))).setStartNode(current);
        // Counting on a clone leaves unmappedInputs unconsumed. A count of zero skips the whole
        // table and prints only the message in the else branch.
        if (BasisLibrary.countF(unmappedInputs.reset().cloneIterator()) != 0.0){
            // All of the following paths start from this root-anchored set. Each one calls reset()
            // first so it starts over from the beginning.
            NodeIterator rootNode = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5),dom.getTypedAxisIterator(3,7)).includeSelf(),current))).setStartNode(current);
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
            int fbNode;
            // next() returns 0 when the iterator is exhausted. The same 0 test means "no node" in
            // the single-node reads below.
            while ((fbNode=functionBlocks.next())!=0){
                NodeIterator fbName = dom.getTypedAxisIterator(2,25).setStartNode(fbNode);
                NodeIterator macrocells = new CurrentNodeListIterator(dom.getTypedAxisIterator(3,38),new maplogic$82(),fbNode,this).setStartNode(fbNode);
                int mcNode;
                while ((mcNode=macrocells.next())!=0){
                    NodeIterator mcName = dom.getTypedAxisIterator(2,25).setStartNode(mcNode);
                    // Slot 1 is overwritten for each macrocell, so any reader sees the macrocell
                    // of the current pass.
                    addVariable(1,dom.getTypedAxisIterator(2,41).setStartNode(mcNode));
                    // A fresh clone is made for every macrocell, so the full unmapped-input list
                    // is walked each time. With 2 blocks, 3 macrocells and 4 inputs there are 24
                    // inner passes, and each pass emits one row per matching signal.
                    NodeIterator inputs = unmappedInputs.reset().cloneIterator();
                    int inputNode;
                    while ((inputNode=inputs.next())!=0){
                        // Slot 2 holds the current input's name attribute. The second section
                        // reuses this slot for the same purpose.
                        addVariable(2,dom.getTypedAxisIterator(2,25).setStartNode(inputNode));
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
                                        valueHandler.characters("javascript:showFB('");
                                        // A missing block name becomes the empty string, which
                                        // gives javascript:showFB('').
                                        int fbNameNode = fbName.reset().cloneIterator().next();
                                    characters((fbNameNode!=0? dom.getNodeValue(fbNameNode):""),valueHandler);
                                    valueHandler.characters("')");
                                handler.attribute("href",valueHandler.getValue());
                                    valueHandler = super.stringValueHandler;
                                    valueHandler.characters("window.status='");
                                    characters(showFBStr.getStringValue(),valueHandler);
                                    valueHandler.characters("'; return true;");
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
                                            valueHandler.characters("javascript:showMC('");
                                            int mcNameNode = mcName.reset().cloneIterator().next();
                                        characters((mcNameNode!=0? dom.getNodeValue(mcNameNode):""),valueHandler);
                                        valueHandler.characters("')");
                                        handler.attribute("href",valueHandler.getValue());
                                            valueHandler = super.stringValueHandler;
                                            valueHandler.characters("window.status='");
                                            characters(showMCStr.getStringValue(),valueHandler);
                                            valueHandler.characters("'; return true;");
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
                                                        NodeIterator mappedPins = new CurrentNodeListIterator(mappingData.reset().cloneIterator(),true,new maplogic$84(),signalNode,this).setStartNode(signalNode);
                                                        int pinNode;
                                                        while ((pinNode=mappedPins.next())!=0){
                                                            // Only the first matching attribute value is taken
                                                            // from each matched pin.
                                                            int valueNode = new StepIterator(dom.getTypedAxisIterator(10,21),dom.getTypedAxisIterator(2,46)).setStartNode(pinNode).next();
                                                                characters((valueNode!=0? dom.getNodeValue(valueNode):""),pinOutput);
                                                        }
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
                                                valueHandler.characters("javascript:showPin('");
                                                int pinAttrNode = dom.getTypedAxisIterator(2,44).setStartNode(signalNode).next();
                                            characters((pinAttrNode!=0? dom.getNodeValue(pinAttrNode):""),valueHandler);
                                            valueHandler.characters("')");
                                        handler.attribute("href",valueHandler.getValue());
                                                valueHandler = super.stringValueHandler;
                                                valueHandler.characters("window.status='");
                                                characters(showPinStr.getStringValue(),valueHandler);
                                                valueHandler.characters("'; return true;");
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
                    }
                }
            }
            // Inputs without a mapped signal, one row each marked "I"
            NodeIterator sortedInputs = new SortingIterator(unmappedInputs.reset(),new NodeSortRecordFactory(dom,"maplogic$86",this,new String[]{BasisLibrary.stringF(sortType,current,dom)},new String[]{"text"})).cloneIterator();
            int inputNode;
            while ((inputNode=sortedInputs.next())!=0){
                NodeIterator inputName = dom.getTypedAxisIterator(2,25).setStartNode(inputNode);
                // Slot 2 is reused for the input's name attribute, just as in the first section.
                addVariable(2,inputName);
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
            }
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

/**
 * Dispatches on sortType: 0, 1 or 2 selects signal, FB or pin ordering; any other value writes
 * nothing.
 */
public void PrintMapInput(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current)
    {

	// Default-only: a value the caller already passed is kept, else "" is used.
	Object parameterSortOrder = addParameter("sortOrder","",true);

	Object parameterSortType = addParameter("sortType","",true);

	Object parameterAppletOn = addParameter("appletOn","",true);

	if (BasisLibrary.compare(parameterSortType,new Double(0.0),0,current,document)){
		
		// The new frame scopes the next parameters to the called template; popParamFrame restores
		// the caller's frame.
		pushParamFrame();
		addParameter("sortType",parameterSortOrder,false);				    

        addParameter("appletOn",parameterAppletOn,false);
				    
		PrintSignalInputOrder(document,iterator,handler,current);
		popParamFrame();
		
		}
	else if (BasisLibrary.compare(parameterSortType,new Integer(1),0,current,document)){
		
		pushParamFrame();
		addParameter("sortType",parameterSortOrder,false);				    

        addParameter("appletOn",parameterAppletOn,false);
				    
		PrintFBInputOrder(document,iterator,handler,current);
		popParamFrame();
		
		}

	else if (BasisLibrary.compare(parameterSortType,new Integer(2),0,current,document)){
		
		pushParamFrame();
		addParameter("sortType",parameterSortOrder,false);				    

        addParameter("appletOn",parameterAppletOn,false);
				    
		PrintPinInputOrder(document,iterator,handler,current);
		popParamFrame();
		
		}

    }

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
            addParameter("type", typeParam, false);
            addParameter("xmlDev", xmlDevice.reset().cloneIterator(), false);
            // The header is written into the table that was just opened, before any data rows.
            PrintInputHeader(dom, iterator, handler, contextNode);
            popParamFrame();
            // The sort key is sortType converted to a string once, against contextNode, with data
            // type "text". The signals are sorted a single time before the loop, and the loop
            // walks that sorted copy.
            NodeIterator sortedSignals = (new SortingIterator(signalNodes.reset(),
                    new NodeSortRecordFactory(dom, "maplogic$89", this, new String[] { BasisLibrary
                            .stringF(sortType, contextNode, dom) }, new String[] { "text" }))).cloneIterator();
            int signalNode;
            while ((signalNode = sortedSignals.next()) != 0)
            {
                NodeIterator signalName;
                // Stored in slot 1 and reset and cloned for each PrintSignal call, so every row
                // sees the full set.
                addVariable(1,
                        signalName = dom.getTypedAxisIterator(2, 25).setStartNode(signalNode));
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
                        NodeIterator matchedOutputs = (new CurrentNodeListIterator(outputNodes
                                .reset().cloneIterator(), true, new maplogic$92(), inputNode, this))
                                .setStartNode(inputNode);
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
                            NodeIterator sources = (new CurrentNodeListIterator(sourceNodes
                                    .reset().cloneIterator(), true, new maplogic$93(), outputNode, this))
                                    .setStartNode(outputNode);
                            int sourceNode;
                            while ((sourceNode = sources.next()) != 0)
                            {
                                NodeIterator sourceName = dom.getTypedAxisIterator(2, 25)
                                        .setStartNode(sourceNode);
                                NodeIterator fbName = (new StepIterator(dom
                                        .getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2,
                                        25))).setStartNode(sourceNode);
                                handler.startElement("tr");
                                handler.startElement("td");
                                handler.attribute("width", "60%");
                                pushParamFrame();
                                addParameter("sigArray", sigArray.reset().cloneIterator(),
                                        false);
                                addParameter("signal", signalName.reset().cloneIterator(), false);
                                // The signal cell is rendered with sources as the iterator and
                                // sourceNode as the context node.
                                PrintSignal(dom, sources, handler, sourceNode);
                                popParamFrame();
                                handler.endElement("td");
                                handler.startElement("td");
                                handler.attribute("align", "center");
                                handler.startElement("a");
                                // super.stringValueHandler is one shared buffer that builds every
                                // attribute value in this row. Keep each build-then-getValue
                                // sequence together, and do not start another value before the
                                // previous one has been read.
                                StringValueHandler fbHref = super.stringValueHandler;
                                fbHref.characters("javascript:showFB('");
                                int fbHrefNode = fbName.reset().cloneIterator().next();
                                characters(fbHrefNode != 0 ? dom.getNodeValue(fbHrefNode) : "", fbHref);
                                fbHref.characters("')");
                                handler.attribute("href", fbHref.getValue());
                                StringValueHandler fbOver = super.stringValueHandler;
                                fbOver.characters("window.status='");
                                characters(showFBStr.getStringValue(), fbOver);
                                fbOver.characters("'; return true;");
                                handler.attribute("onmouseover", fbOver
                                        .getValue());
                                StringValueHandler fbOut = super.stringValueHandler;
                                ((TransletOutputHandler) fbOut).characters("window.status=''");
                                handler.attribute("onmouseout", fbOut
                                        .getValue());
                                // The link text goes to the same handler that holds the open a
                                // element, which is closed right after.
                                int fbTextNode = fbName.reset().cloneIterator().next();
                                characters(fbTextNode != 0 ? dom.getNodeValue(fbTextNode) : "", handler);
                                handler.endElement("a");
                                handler.endElement("td");
                                handler.startElement("td");
                                handler.attribute("align", "center");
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
                                            sourceNameNode != 0 ? dom.getNodeValue(sourceNameNode) : "", "_"), handler);
                                }
                                else if (BasisLibrary.compare(appletOn, new Integer(1), 0, sourceNode, dom))
                                {
                                    handler.startElement("a");
                                    StringValueHandler mcHref = super.stringValueHandler;
                                    mcHref.characters("javascript:showMC('");
                                    int mcHrefNode = sourceName.reset().cloneIterator().next();
                                    characters(mcHrefNode != 0 ? dom.getNodeValue(mcHrefNode) : "",
                                            mcHref);
                                    mcHref.characters("')");
                                    handler.attribute("href", mcHref.getValue());
                                    StringValueHandler mcOver = super.stringValueHandler;
                                    mcOver.characters("window.status='");
                                    characters(showMCStr.getStringValue(), mcOver);
                                    mcOver.characters("'; return true;");
                                    handler.attribute("onmouseover",
                                            mcOver.getValue());
                                    StringValueHandler mcOut = super.stringValueHandler;
                                    ((TransletOutputHandler) mcOut).characters("window.status=''");
                                    handler.attribute("onmouseout",
                                            mcOut.getValue());
                                    int mcTextNode = sourceName.reset().cloneIterator().next();
                                    characters(BasisLibrary.substring_afterF(
                                            mcTextNode != 0 ? dom.getNodeValue(mcTextNode) : "",
                                            "_"), handler);
                                    handler.endElement("a");
                                }
                                else
                                {
                                    int sourceNameNode = sourceName.reset().cloneIterator().next();
                                    characters(BasisLibrary.substring_afterF(
                                            sourceNameNode != 0 ? dom.getNodeValue(sourceNameNode) : "", "_"), handler);
                                }
                                handler.endElement("td");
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
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    // This branch runs only when the output has the attribute read
                                    // into outputPin. The values from every matching loaded entry
                                    // are gathered into a temporary tree and written as one joined
                                    // string.
                                    if (outputPin.reset().cloneIterator().next() != 0)
                                    {
                                        DOMImpl docDom = new DOMImpl(64);
                                        TransletOutputHandler docBuilder = docDom
                                                .getOutputDomBuilder();
                                        docBuilder.startDocument();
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
                                        docBuilder.endDocument();
                                        String docNoNames[] = new String[0];
                                        DOM docAdapter = new DOMAdapter(docDom, docNoNames, docNoNames);
                                        if (1 != 0)
                                            characters(docAdapter.getStringValue(), handler);
                                        else
                                            handler.characters("\240");
                                    }
                                    else
                                    {
                                        // A non-breaking space keeps the empty cell visible in the
                                        // HTML table.
                                        handler.characters("\240");
                                    }
                                    handler.endElement("td");
                                }
                                handler.startElement("td");
                                handler.attribute("align", "center");
                                // Same appletOn test as the source-name column: a showPin link
                                // when it holds, plain pin text otherwise.
                                if (BasisLibrary.compare(appletOn, new Integer(1), 0, sourceNode, dom))
                                {
                                    handler.startElement("a");
                                    StringValueHandler pinHref = super.stringValueHandler;
                                    pinHref.characters("javascript:showPin('");
                                    int pinNode = outputPin.reset().cloneIterator().next();
                                    characters(pinNode != 0 ? dom.getNodeValue(pinNode) : "",
                                            pinHref);
                                    pinHref.characters("')");
                                    handler.attribute("href", pinHref.getValue());
                                    StringValueHandler pinOver = super.stringValueHandler;
                                    pinOver.characters("window.status='");
                                    characters(showPinStr.getStringValue(), pinOver);
                                    pinOver.characters("'; return true;");
                                    handler.attribute("onmouseover",
                                            pinOver.getValue());
                                    StringValueHandler pinOut = super.stringValueHandler;
                                    ((TransletOutputHandler) pinOut).characters("window.status=''");
                                    handler.attribute("onmouseout",
                                            pinOut.getValue());
                                    int pinTextNode = outputPin.reset().cloneIterator().next();
                                    characters(pinTextNode != 0 ? dom.getNodeValue(pinTextNode) : "", handler);
                                    handler.endElement("a");
                                }
                                else
                                {
                                    int pinNode = outputPin.reset().cloneIterator().next();
                                    characters(pinNode != 0 ? dom.getNodeValue(pinNode) : "", handler);
                                }
                                handler.endElement("td");
                                handler.startElement("td");
                                handler.attribute("align", "center");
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
                                    characters(entryValueNode != 0 ? dom.getNodeValue(entryValueNode) : "", handler);
                                }
                                handler.endElement("td");
                                handler.startElement("td");
                                handler.attribute("align", "center");
                                // A fresh parameter frame keeps sigArray and signal from leaking
                                // into later calls. Here signal is the output's own signal
                                // attribute, not the outer signal name.
                                pushParamFrame();
                                addParameter("sigArray", sigArray.reset().cloneIterator(),
                                        false);
                                addParameter("signal", outputSignal.reset().cloneIterator(), false);
                                PrintSignal(dom, sources, handler, sourceNode);
                                popParamFrame();
                                handler.endElement("td");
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
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    int extraNode = outputExtra.reset().cloneIterator().next();
                                    characters(extraNode != 0 ? dom.getNodeValue(extraNode) : "", handler);
                                    handler.endElement("td");
                                    handler.startElement("td");
                                    handler.attribute("align", "center");
                                    // The attribute is checked for existence first, so an output
                                    // without it gets a non-breaking space instead of an empty
                                    // cell.
                                    if (outputOptional.reset().cloneIterator().next() != 0)
                                    {
                                        int optionalNode = outputOptional.reset().cloneIterator().next();
                                        characters(optionalNode != 0 ? dom.getNodeValue(optionalNode) : "", handler);
                                    }
                                    else
                                    {
                                        handler.characters("\240");
                                    }
                                    handler.endElement("td");
                                }
                                handler.endElement("tr");
                            }
                        }

                        // Skips the fallback row, so each input yields either its output rows or
                        // the "I" row, never both.
                        continue;
                    }
                    // Fallback row: the signal cell, four non-breaking-space cells and a final "I"
                    // cell. This fills the same six columns as a full row when the two optional
                    // column groups are left out.
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "60%");
                    pushParamFrame();
                    addParameter("sigArray", sigArray.reset().cloneIterator(), false);
                    addParameter("signal", signalName.reset().cloneIterator(), false);
                    // In the fallback row, the signal cell is rendered with the input iterator as
                    // the iterator and inputNode as the context node.
                    PrintSignal(dom, matchedInputs, handler, inputNode);
                    popParamFrame();
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("align", "center");
                    handler.characters("\240");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("align", "center");
                    handler.characters("\240");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("align", "center");
                    handler.characters("\240");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("align", "center");
                    handler.characters("\240");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("align", "center");
                    handler.characters("I");
                    handler.endElement("td");
                    handler.endElement("tr");
                }
            }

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
			org.apache.xalan.xsltc.NodeIterator documentMatches = dom.orderNodes((new StepIterator(documentRoot, (new StepIterator(documentPath, dom.getNodeValueIterator(documentKeyAxis, 0, (devNameNode != 0 ? dom.getNodeValue(devNameNode) : ""), true))))), i).setStartNode(i);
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
			addParameter("type", typeAdapter, false);
			addParameter("xmlDev", xmlDevNodes.reset().cloneIterator(), false);
			PrintInputHeader(dom, iterator, handler, i);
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
					handler.startElement("tr");
					handler.startElement("td");
					handler.attribute("width", "60%");
					pushParamFrame();
					addParameter("sigArray", sigArrayNodes.reset().cloneIterator(), false);
					addParameter("signal", signalNodes.reset().cloneIterator(), false);
					PrintSignal(dom, inputIter, handler, inputNode);
					popParamFrame();
					handler.endElement("td");
					// For each input, lists the blocks accepted by maplogic$98. Each block adds
					// two cells to the row: a function-block link and a macrocell cell.
					filter = (new CurrentNodeListIterator(blockNodes.reset().cloneIterator(), true, new maplogic$98(), inputNode, this));
					org.apache.xalan.xsltc.NodeIterator blockIter = filter.setStartNode(inputNode);
					int blockNode;
					while ((blockNode = blockIter.next()) != 0)
					{
						org.apache.xalan.xsltc.NodeIterator blockNameNodes = (new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 25))).setStartNode(blockNode);
						handler.startElement("td");
						handler.attribute("align", "center");
						handler.startElement("a");
						// The href, onmouseover and onmouseout values are all built in the same
						// shared stringValueHandler. Each value must be read with getValue before
						// the next one is written into it.
						StringValueHandler hrefValue = stringValueHandler;
						TransletOutputHandler hrefOut;
						(hrefOut = (TransletOutputHandler)hrefValue).characters("javascript:showFB('");
						int blockName = blockNameNodes.reset().cloneIterator().next();
						characters(blockName != 0 ? dom.getNodeValue(blockName) : "", hrefOut);
						hrefOut.characters("')");
						handler.attribute("href", hrefValue.getValue());
						StringValueHandler overValue = stringValueHandler;
						TransletOutputHandler overValueOut;
						(overValueOut = (TransletOutputHandler)overValue).characters("window.status='");
						characters(showFBStr.getStringValue(), overValueOut);
						overValueOut.characters("'; return true;");
						handler.attribute("onmouseover", overValue.getValue());
						StringValueHandler outValue = stringValueHandler;
						TransletOutputHandler outValueOut = (TransletOutputHandler)outValue;
						outValueOut.characters("window.status=''");
						handler.attribute("onmouseout", outValue.getValue());
						int blockText = blockNameNodes.reset().cloneIterator().next();
						characters(blockText != 0 ? dom.getNodeValue(blockText) : "", handler);
						handler.endElement("a");
						handler.endElement("td");
						handler.startElement("td");
						org.apache.xalan.xsltc.NodeIterator mcNameNodes = dom.getTypedAxisIterator(2, 25).setStartNode(blockNode);
						handler.attribute("align", "center");
						int xmlDev = xmlDevNodes.reset().cloneIterator().next();
						String xmlDevName = xmlDev != 0 ? dom.getNodeValue(xmlDev) : "";
						// A device name containing "95" always gets plain text, whatever appletOn
						// is. In every branch the cell shows the text after the first "_": "A_12"
						// gives "12", and a name with no "_" gives an empty cell.
						if (xmlDevName.indexOf("95") >= 0)
						{
							int mcName = mcNameNodes.reset().cloneIterator().next();
							String mcNameText = mcName != 0 ? dom.getNodeValue(mcName) : "";
							characters(BasisLibrary.substring_afterF(mcNameText, "_"), handler);
						}
						else if (BasisLibrary.compare(appletOn, new Integer(1), 0, blockNode, dom))
						{
							handler.startElement("a");
							StringValueHandler mcHrefValue = stringValueHandler;
							TransletOutputHandler mcHrefOut;
							(mcHrefOut = (TransletOutputHandler)mcHrefValue).characters("javascript:showMC('");
							int mcName = mcNameNodes.reset().cloneIterator().next();
							characters(mcName != 0 ? dom.getNodeValue(mcName) : "", mcHrefOut);
							mcHrefOut.characters("')");
							handler.attribute("href", mcHrefValue.getValue());
							StringValueHandler mcOverValue = stringValueHandler;
							TransletOutputHandler mcOverValueOut;
							(mcOverValueOut = (TransletOutputHandler)mcOverValue).characters("window.status='");
							characters(showMCStr.getStringValue(), mcOverValueOut);
							mcOverValueOut.characters("'; return true;");
							handler.attribute("onmouseover", mcOverValue.getValue());
							StringValueHandler mcOutValue = stringValueHandler;
							TransletOutputHandler mcOutValueOut = (TransletOutputHandler)mcOutValue;
							mcOutValueOut.characters("window.status=''");
							handler.attribute("onmouseout", mcOutValue.getValue());
							int mcText = mcNameNodes.reset().cloneIterator().next();
							String mcNameText = mcText != 0 ? dom.getNodeValue(mcText) : "";
							characters(BasisLibrary.substring_afterF(mcNameText, "_"), handler);
							handler.endElement("a");
						}
						else
						{
							int mcName = mcNameNodes.reset().cloneIterator().next();
							String mcNameText = mcName != 0 ? dom.getNodeValue(mcName) : "";
							characters(BasisLibrary.substring_afterF(mcNameText, "_"), handler);
						}
						handler.endElement("td");
					}
					int xmlDev = xmlDevNodes.reset().cloneIterator().next();
					String xmlDevName = xmlDev != 0 ? dom.getNodeValue(xmlDev) : "";
					int xmlDevAgain = xmlDevNodes.reset().cloneIterator().next();
					// This extra column appears only when the device name contains the xbrPreStr
					// or acr2PreStr text. The same test gates the two trailing columns after the
					// second PrintSignal call below.
					if (xmlDevName.indexOf(xbrPreStr.getStringValue()) >= 0 || (xmlDevAgain != 0 ? dom.getNodeValue(xmlDevAgain) : "").indexOf(acr2PreStr.getStringValue()) >= 0)
					{
						handler.startElement("td");
						handler.attribute("align", "center");
						// The cell is filled from document matches only when the output has a pin
						// node.
						if (pinNodes.reset().cloneIterator().next() != 0)
						{
							// Collects the values from every match accepted by maplogic$99 into a
							// temporary tree, then writes that tree's string value into the cell.
							// With no matches the cell is empty, not a no-break space.
							DOMImpl valueImpl = new DOMImpl(64);
							TransletOutputHandler valueBuilder;
							(valueBuilder = valueImpl.getOutputDomBuilder()).startDocument();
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
							valueBuilder.endDocument();
							String valueNames[] = new String[0];
							Object valueDom = new DOMAdapter(valueImpl, valueNames, valueNames);
							if (1 != 0)
								characters(((DOM)valueDom).getStringValue(), handler);
							else
								handler.characters("\u00a0");
						}
						else
						{
							// Without a pin value the cell holds a no-break space, so it is never
							// empty.
							handler.characters("\u00a0");
						}
						handler.endElement("td");
					}
					handler.startElement("td");
					handler.attribute("align", "center");
					// The pin becomes a showPin link only when appletOn equals 1, compared with
					// inputNode as context.
					if (BasisLibrary.compare(appletOn, new Integer(1), 0, inputNode, dom))
					{
						handler.startElement("a");
						StringValueHandler pinHrefValue = stringValueHandler;
						TransletOutputHandler pinHrefOut;
						(pinHrefOut = (TransletOutputHandler)pinHrefValue).characters("javascript:showPin('");
						int pin = pinNodes.reset().cloneIterator().next();
						characters(pin != 0 ? dom.getNodeValue(pin) : "", pinHrefOut);
						pinHrefOut.characters("')");
						handler.attribute("href", pinHrefValue.getValue());
						StringValueHandler pinOverValue = stringValueHandler;
						TransletOutputHandler pinOverValueOut;
						(pinOverValueOut = (TransletOutputHandler)pinOverValue).characters("window.status='");
						characters(showPinStr.getStringValue(), pinOverValueOut);
						pinOverValueOut.characters("'; return true;");
						handler.attribute("onmouseover", pinOverValue.getValue());
						StringValueHandler pinOutValue = stringValueHandler;
						TransletOutputHandler pinOutValueOut = (TransletOutputHandler)pinOutValue;
						pinOutValueOut.characters("window.status=''");
						handler.attribute("onmouseout", pinOutValue.getValue());
						int pinText = pinNodes.reset().cloneIterator().next();
						characters(pinText != 0 ? dom.getNodeValue(pinText) : "", handler);
						handler.endElement("a");
					}
					else
					{
						int pin = pinNodes.reset().cloneIterator().next();
						characters(pin != 0 ? dom.getNodeValue(pin) : "", handler);
					}
					handler.endElement("td");
					handler.startElement("td");
					handler.attribute("align", "center");
					// Values from the matches accepted by maplogic$100 are written straight into
					// the cell, one after another. With no match the cell is left empty.
					filter = (new CurrentNodeListIterator(documentMatches.reset().cloneIterator(), true, new maplogic$100(), inputNode, this));
					org.apache.xalan.xsltc.NodeIterator matchIter = filter.setStartNode(inputNode);
					int matchNode;
					while ((matchNode = matchIter.next()) != 0)
					{
						org.apache.xalan.xsltc.NodeIterator valueNodes = (new StepIterator(dom.getTypedAxisIterator(10, 21), dom.getTypedAxisIterator(2, 47))).setStartNode(matchNode);
						int valueNode = valueNodes.next();
						characters(valueNode != 0 ? dom.getNodeValue(valueNode) : "", handler);
					}
					handler.endElement("td");
					handler.startElement("td");
					handler.attribute("align", "center");
					pushParamFrame();
					addParameter("sigArray", sigArrayNodes.reset().cloneIterator(), false);
					// This second signal cell uses the output's own signal attribute instead of
					// the signalNodes passed to the PrintSignal call at the start of the row.
					addParameter("signal", outputSignalNodes.reset().cloneIterator(), false);
					PrintSignal(dom, inputIter, handler, inputNode);
					popParamFrame();
					handler.endElement("td");
					int xmlDevLast = xmlDevNodes.reset().cloneIterator().next();
					String xmlDevLastName = xmlDevLast != 0 ? dom.getNodeValue(xmlDevLast) : "";
					int xmlDevLastAgain = xmlDevNodes.reset().cloneIterator().next();
					if (xmlDevLastName.indexOf(xbrPreStr.getStringValue()) >= 0 || (xmlDevLastAgain != 0 ? dom.getNodeValue(xmlDevLastAgain) : "").indexOf(acr2PreStr.getStringValue()) >= 0)
					{
						handler.startElement("td");
						handler.attribute("align", "center");
						int attr49 = attr49Nodes.reset().cloneIterator().next();
						characters(attr49 != 0 ? dom.getNodeValue(attr49) : "", handler);
						handler.endElement("td");
						handler.startElement("td");
						handler.attribute("align", "center");
						// Falls back to a no-break space when the output has no such attribute.
						if (attr50Nodes.reset().cloneIterator().next() != 0)
						{
							int attr50 = attr50Nodes.reset().cloneIterator().next();
							characters(attr50 != 0 ? dom.getNodeValue(attr50) : "", handler);
						}
						else
						{
							handler.characters("\u00a0");
						}
						handler.endElement("td");
					}
					handler.endElement("tr");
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
			// Reached only when the countF of unmappedInputs at the top is zero. No table is opened, so
			// nothing needs closing.
			characters(noUnMapInputStr.getStringValue(), handler);
		}
		popVarFrame();
	}

// Translet that renders the map and unmap reports and the page as HTML.

    /**
     * These four parameters each select one report, which is written only when the parameter
     * compares equal to 1.
     */

    /**
     * Dispatches on each node's type: one type writes the whole HTML page, listed types copy their
     * text, other listed types recurse into their children, and any other type writes nothing.
     */
    public final void applyTemplates(DOM dom, NodeIterator iterator, TransletOutputHandler handler)
          throws TransletException
    {
        int node;
        // A next() result of 0 ends the iteration, so no node numbered 0 is ever handled.
        while ((node = iterator.next()) != 0)
        {
          switch(dom.getType(node))
          {
            case 0 :
               handler.startElement("html");
               handler.startElement("head");
               handler.startElement("script");
               handler.attribute("src","maplogic.js");
               handler.endElement("script");
               handler.startElement("link");
               handler.attribute("rel","stylesheet");
               handler.attribute("type","text/css");
               handler.attribute("href","style.css");
               handler.endElement("link");
               handler.endElement("head");
               handler.startElement("body");
               handler.attribute("class","pgBgnd");
               // The body's id is the value of the first node the path selects, or empty
               StringValueHandler stringValueHandler = super.stringValueHandler;
               // The path is evaluated from the document root, put in document order and freed of
               // duplicates, so "first" below means first in document order.
               NodeIterator adaptedSet1 = new DupFilterIterator(
                                 new AbsoluteIterator(
                                 dom.orderNodes(
                                 new StepIterator( new StepIterator( new StepIterator( dom.getAxisIterator(5),dom.getTypedAxisIterator(3, 7)).includeSelf(), 
                                                                      dom.getTypedAxisIterator(3, 13)),
                                                            dom.getTypedAxisIterator(2, 14)),
                                                            node)));
               // If the path selects nothing, next() gives 0 and the id attribute is written as an
               // empty string.
               int s = adaptedSet1.setStartNode(node).next();
               characters(s != 0 ? dom.getNodeValue(s) : "", stringValueHandler);
               handler.attribute("id",stringValueHandler.getValue());   
               // The four report blocks are independent, so several reports can appear, always in
               // the order map logic, map input, unmap logic, unmap input.
               if (BasisLibrary.compare(mapLog, new Integer(1), 0, node, dom)) 
               {
                 // Each block pushes its own parameter frame so its sortOrder, sortType and
                 // appletOn are dropped by the matching popParamFrame before the next report runs.
                 pushParamFrame();
                 // sortOrder is passed as a one-text-node tree holding "ascending", built fresh
                 // for each block.
                 DOMImpl  dom1 = new DOMImpl(64);
                 TransletOutputHandler tOH = dom1.getOutputDomBuilder();
                 tOH.startDocument();
                 tOH.characters("ascending");	
                 tOH.endDocument();
                 addParameter("sortOrder", new DOMAdapter(dom1, new String[0], new String[0]), false);
                 addParameter("sortType",sortType, false);
                 addParameter("appletOn",appletOn, false);
                 PrintMapLogic(dom, iterator, handler,node);
                 popParamFrame();
               }
               if (BasisLibrary.compare(mapIn, new Integer(1), 0, node, dom)) 
               {
                 pushParamFrame();
                 DOMImpl  dom1 = new DOMImpl(64);
                 TransletOutputHandler tOH = dom1.getOutputDomBuilder();
                 tOH.startDocument();
                 tOH.characters("ascending");	
                 tOH.endDocument();
                 addParameter("sortOrder", new DOMAdapter(dom1, new String[0], new String[0]), false);
                 addParameter("sortType",sortType, false);
                 addParameter("appletOn",appletOn, false);
                 PrintMapInput(dom, iterator, handler,node);
                 popParamFrame();
               }
               if (BasisLibrary.compare(unmapLog, new Integer(1), 0, node, dom)) 
               {
                 pushParamFrame();
                 DOMImpl  dom1 = new DOMImpl(64);
                 TransletOutputHandler tOH = dom1.getOutputDomBuilder();
                 tOH.startDocument();
                 tOH.characters("ascending");	
                 tOH.endDocument();
                 addParameter("sortOrder", new DOMAdapter(dom1, new String[0], new String[0]), false);
                 addParameter("sortType",sortType, false);
                 addParameter("appletOn",appletOn, false);
                 PrintUnMapLogic(dom, iterator, handler,node);
                 popParamFrame();
               }
               if (BasisLibrary.compare(unmapIn, new Integer(1), 0, node, dom)) 
               {
                 pushParamFrame();
                 DOMImpl  dom1 = new DOMImpl(64);
                 TransletOutputHandler tOH = dom1.getOutputDomBuilder();
                 tOH.startDocument();
                 tOH.characters("ascending");	
                 tOH.endDocument();
                 addParameter("sortOrder", new DOMAdapter(dom1, new String[0], new String[0]), false);
                 addParameter("sortType",sortType, false);
                 addParameter("appletOn",appletOn, false);
                 PrintUnMapInput(dom, iterator, handler,node);
                 popParamFrame();
               }
               // The page section is always written, after any reports, with type, prevFB and
               // nextFB each passed as a tree holding "0".
               pushParamFrame();
               DOMImpl  dom2 = new DOMImpl(64);
               TransletOutputHandler tOH = dom2.getOutputDomBuilder();
               tOH.startDocument();
               tOH.characters("0");	
               tOH.endDocument();
               addParameter("type", new DOMAdapter(dom2, new String[0], new String[0]), false);
               addParameter("legendOn",legendOn, false);
               DOMImpl  dom3 = new DOMImpl(64);
               tOH = dom3.getOutputDomBuilder();
               tOH.startDocument();
               tOH.characters("0");	
               tOH.endDocument();
               addParameter("prevFB", new DOMAdapter(dom3, new String[0], new String[0]), false);
               DOMImpl  dom4 = new DOMImpl(64);
               tOH = dom4.getOutputDomBuilder();
               tOH.startDocument();
               tOH.characters("0");	
               tOH.endDocument();
               addParameter("nextFB", new DOMAdapter(dom4, new String[0], new String[0]), false);
               // PrintPage must run before body and html are closed, so its output lands inside
               // the body.
               PrintPage(dom, iterator, handler,node);
               popParamFrame();
               handler.endElement("body");
               handler.endElement("html");
               break;

            case 1 :
            case 4 :
            case 9 :
            case 10 :
            case 11 :
            case 12 :
            case 14 :
            case 15 :
            case 25 :
            case 26 :
            case 28 :
            case 36 :
            case 37 :
            case 39 :
            case 40 :
            case 41 :
            case 42 :
            case 43 :
            case 44 :
            case 45 :
            case 46 :
            case 47 :
            case 49 :
            case 50 :
              // These node types output only their text content.
              dom.characters(node, handler);
              break;

            case 3 :
            case 7 :
            case 8 :
            case 13 :
            case 16 :
            case 17 :
            case 18 :
            case 19 :
            case 20 :
            case 21 :
            case 22 :
            case 23 :
            case 24 :
            case 27 :
            case 29 :
            case 30 :
            case 31 :
            case 32 :
            case 33 :
            case 34 :
            case 35 :
            case 38 :
            case 48 :
            case 51 :
            case 52 :
            case 53 :
            case 54 :
            case 55 :
            case 56 :
              // These node types output nothing themselves; only their children are processed.
              applyTemplates(dom, dom.getChildren(node), handler);
              break;

            default :
          }
        } // end while loop
    } 

   public maplogic()
   {
      // The position of each name fixes the type number getType reports for it, so reordering or
      // inserting names shifts the case labels above and the typed axis iterators in the id path.
      super.namesArray = new String[] {"document","htmlFile","@logic_legend","@pin_legend","@signal","@value","header",
                                       "@device","@pkg","pin","specSig","devFile","chip","pads","pad","pkg","fblock","equation","@id","@userloc",
                                       "d1","@ptindx","eq_pterm","d2","clk","set","reset","oe","ce","@regUse","@inreg",
                                       "macrocell","@sigUse","@pwr","@pin","@use","@slew","@pinnum","@pinNum","@IOBANK",
                                       "@pinType","fastsig","@iostd","@iostyle","prld","inputs","global_inputs","unmapped_eqn","unmapped_logic","unmapped_input"};
      super.namespaceArray = new String[0];
      // HTML output with indentation and no DOCTYPE.
      super._method = "html";
      super._doctypeSystem = null;
      super._doctypePublic = null;
      super._indent = true;
   }
}
