import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Translet holding the report's stylesheet parameters and text labels. Each label is a DOM field
 * rather than a String, so the templates can use it as a result tree.
 */
public class maplogic extends AbstractTranslet
{

    /**
     * This is the document the translet works on. In this class it is only read, in buildKeys.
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
     * Builds no key indexes. The body only copies _dom into a local and returns.
     */
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
	DOM currentDom = _dom;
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
}
