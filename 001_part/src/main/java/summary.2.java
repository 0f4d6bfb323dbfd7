import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.MultiDOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Translet that registers three global parameters and builds one fixed-text DOM per label field.
 * All of this is instance state that transform rebuilds on every call. One instance must not run
 * two transforms at once, because the second call would replace _dom, the parameters and every
 * label field while the first is still reading them.
 */
public class summary extends AbstractTranslet {
    /**
     * Set by transform to a MultiDOM over the input before keys, parameters or templates are
     * touched. It keeps pointing at the last input after transform returns.
     */
    public DOM _dom;
    /**
     * These hold whatever addParameter returns in topLevel, so they may be caller-supplied values
     * of any type. With no caller value, sumOn and optOn are an Integer of 1 and legendOn is a
     * Double of 0.0. Code reading these fields must not cast them to a single wrapper type.
     */
    public Object sumOn, optOn, legendOn;
    /**
     * Each field below holds a DOM whose whole content is one text node with a fixed caption or a
     * hyphen-prefixed flag. All of them are null until topLevel has run, and topLevel fills them
     * in the same order they are declared here. Adding a label means adding a field here and a
     * matching block in topLevel; nothing fills them by loop or lookup.
     */
    public DOM topStr, printStr, nextStr, prevStr,
               showNextFBStr, showPrevFBStr, toTopStr, toPrintStr,
               toLegendStr, legendStr, xc95PreStr, xa95PreStr,
               xlPreStr, xvPreStr, xbrPreStr, acr2PreStr, xpla3PreStr, sPreStr,
               sumStr, dsgnNameStr, fitStatStr, swVerStr, devUsedStr, comTimeStr,
               resStr, mcUsedStr, regUsedStr, ptUsedStr, pinUsedStr, fbiUsedStr,
               buyStr, showDocStr, priceDevStr, lctresStr, lct0Str,
               lct1Str, lct2Str, lct3Str, lct4Str, lct5Str, lct6Str, lct7Str,
               ceStr, clkStr, oeStr, srStr, uct1Str,uct2Str, uct3Str, uct4Str,
               pinresStr, sigTypeStr, requireStr, mapStr, inStr, outStr, biStr,
               pingckStr, pingtsStr, pingsrStr, pinvrefStr, pinTypeStr, useStr,
               totalStr, iStr, ioStr, gckiStr, gckioStr, gtsioStr, gsrioStr,
               cdrioStr, dgeioStr, glbresStr, nogckresStr, nogtsresStr,
               nogsrresStr, glbgckresStr, glbgtsresStr, glbgsrresStr,
               uctStr, pwrresStr, mchpStr, mclpStr, mcuseStr, blkresStr,
               blkbctStr, blkfbnStr, divbyStr, withStr, withoutStr,
               delayStr, glbcdrresStr, reservedStr, comOptStr, optionStr,
               defaultStr, valueStr, devSpecStr, optMedStr, multiOptStr,
               timeConstStr, initStr, locStr, wysiStr, ptLimitStr,
               inLimitStr, keepioStr, exhaustStr, unusedStr, slewStr,
               unusedXLStr, pwrStr, termXLStr, gclkStr, gsrStr, gtsStr,
               uimStr, lfbkStr, pfbkStr, inregStr, blkfanStr, nouctStr,
               termXPLA3Str, fbnStr, ispStr, datagateStr, termStr, iostdStr,
               tckTermStr, dashp, dashopt, dashmlopt, dashtspec, dashinit,
               dashloc, dashwys, dashexh, dashkeep, dashpt, dashinp, dashslew,
               dashpwr, dashunused, dashgclk, dashgsr, dashgts, dashnouim,
               dashlocalfbk, dashpinfbk, dashnouct, dashinreg, dashblkfanin,
               dashnofbnand, dashnoisp, dashignoredatagate, dashterminate,
               dashiostd, dashtckterminate;

    
    /**
     * Registers the global parameters, then builds every label fragment in a fixed sequence.
     * transform calls it after buildKeys and before applyTemplates, so every field and parameter
     * is set before any template runs. Each call creates a fresh DOMImpl per field, so calling it
     * again replaces every fragment rather than adding to it. It writes nothing to handler, and
     * handler is the same object on return.
     */
    public void topLevel(DOM document, NodeIterator iterator,  TransletOutputHandler 
    handler) throws TransletException {
	
	int current = 1;
	TransletOutputHandler copy;
	TransletOutputHandler builder;
	final Object temp0, temp1, temp2;       
	
	// addParameter is called with isDefault set to true. A value the caller already set for
	// "sumOn" is kept and returned; the Integer 1 is used only when none was supplied.
	final Integer tempInteger1 = new Integer(1);
	temp0 = addParameter("sumOn", tempInteger1, true);
	// The field takes the return value rather than tempInteger1, so a caller-supplied value is
	// what later code sees.
	sumOn = (Object)temp0;

	// optOn follows the same rule as sumOn, with the same Integer 1 default.
	final Integer tempInteger2 = new Integer(1);
	temp1 = addParameter("optOn", tempInteger2, true);
	optOn = (Object)temp1;

	// legendOn's default is a Double rather than an Integer, and its value is 0.0 rather than 1. A
	// caller that passes nothing gets 1, 1 and 0.0 for the three parameters.
	final Double tempDouble = new Double(0.0);
	temp2 = addParameter("legendOn", tempDouble, true);
	legendOn = (Object)temp2;

	// store "back to top" string
	DOMImpl topStrImpl = new DOMImpl(64);
	// Every block below keeps the same order. It takes the output builder of a fresh DOMImpl,
	// calls startDocument, writes the label with characters, calls endDocument, and only then
	// wraps the DOMImpl in a DOMAdapter. The adapter must be built after endDocument so it exposes
	// a finished tree. The 64 passed to each DOMImpl is only its starting size.
	builder = topStrImpl.getOutputDomBuilder();
	builder.startDocument();
	// The fragment holds exactly one text node and no element, so its string value is the label
	// text alone.
	builder.characters("back to top");
	builder.endDocument();
        // An empty array serves as both the name and the namespace mapping of the adapter. The
        // fragment has no elements or attributes, so there are no names to translate. The same
        // zero-length array is passed for both, which is harmless because it has no entries that
        // either use could alter.
        String[] names = new String[0];
	DOMAdapter domAdapter7 = new DOMAdapter(topStrImpl, names, names);
	// copy saves the caller's handler, and the line after the field assignment puts it back.
	// Anything added between the two that redirects handler is undone before the next block and
	// before topLevel returns. Every block below repeats this pair.
	copy = handler;
	// The field keeps the adapter, not topStrImpl, so the DOMImpl is reachable only through it.
	topStr = (DOM)domAdapter7;
	handler = copy;
	
	// store "print page" string
	DOMImpl printStrImpl = new DOMImpl(64);
	builder = printStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("print page");
	builder.endDocument();
        String[] names8  = new String[0];
	DOMAdapter domAdapter10 = new DOMAdapter(printStrImpl, names8, names8);
	copy = handler;
	printStr = (DOM)domAdapter10;
	handler = copy;	
	
	// store "next" string
	DOMImpl nextStrImpl = new DOMImpl(64);
	builder = nextStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("next");
	builder.endDocument();
        String[] names11  = new String[0];
	DOMAdapter domAdapter13 = new DOMAdapter(nextStrImpl, names11, names11);
	copy = handler;
	nextStr = (DOM)domAdapter13;
	handler = copy;	
	
	// store "prev" string
	DOMImpl prevStrImpl = new DOMImpl(64);
	builder = prevStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("prev");
	builder.endDocument();
        String[] names14  = new String[0];
	DOMAdapter domAdapter16 = new DOMAdapter(prevStrImpl, names14, names14);
	copy = handler;
	prevStr = (DOM)domAdapter16;
	handler = copy;	
	
	// store "show next Function Block" string
	DOMImpl showNextFBStrImpl = new DOMImpl(64);
	builder = showNextFBStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("show next Function Block");
	builder.endDocument();
        String[] names17  = new String[0];
	DOMAdapter domAdapter19 = new DOMAdapter(showNextFBStrImpl, names17, names17);
	copy = handler;
	showNextFBStr = (DOM)domAdapter19;
	handler = copy;	
	
	// store "show previous Function Block" string
	DOMImpl showPrevFBStrImpl = new DOMImpl(64);
	builder = showPrevFBStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("show previous Function Block");
	builder.endDocument();
        String[] names20  = new String[0];
	DOMAdapter domAdapter22 = new DOMAdapter(showPrevFBStrImpl, names20, names20);
	copy = handler;
	showPrevFBStr = (DOM)domAdapter22;
	handler = copy;	
	
	// store "goto top of page" string
	DOMImpl toTopStrImpl = new DOMImpl(64);
	builder = toTopStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("goto top of page");
	builder.endDocument();
        String[] names23  = new String[0];
	DOMAdapter domAdapter25 = new DOMAdapter(toTopStrImpl, names23, names23);
	copy = handler;
	toTopStr = (DOM)domAdapter25;
	handler = copy;	
	
	// store "print page" string
	DOMImpl toPrintStrImpl = new DOMImpl(64);
	// toPrintStr holds the same text as printStr but has its own DOMImpl and adapter. The two are
	// separate trees, so editing one label leaves the other unchanged.
	builder = toPrintStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("print page");
	builder.endDocument();
        String[] names26  = new String[0];
	DOMAdapter domAdapter28 = new DOMAdapter(toPrintStrImpl, names26, names26);
	copy = handler;
	toPrintStr = (DOM)domAdapter28;
	handler = copy;	
	

	// store "show Legend" string
	DOMImpl toLegendStrImpl = new DOMImpl(64);
	builder = toLegendStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("show Legend");
	builder.endDocument();
        String[] names29  = new String[0];
	DOMAdapter domAdapter31 = new DOMAdapter(toLegendStrImpl, names29, names29);
	copy = handler;
	toLegendStr = (DOM)domAdapter31;
	handler = copy;	
	

	// store "legend" string
	DOMImpl legendStrImpl = new DOMImpl(64);
	builder = legendStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("legend");
	builder.endDocument();
        String[] names32  = new String[0];
	DOMAdapter domAdapter34 = new DOMAdapter(legendStrImpl, names32, names32);
	copy = handler;
	legendStr = (DOM)domAdapter34;
	handler = copy;	
	
	
	// store "XC95" string
	DOMImpl xc95PreStrImpl = new DOMImpl(64);
	builder = xc95PreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XC95");
	builder.endDocument();
        String[] names35  = new String[0];
	DOMAdapter domAdapter37 = new DOMAdapter(xc95PreStrImpl, names35, names35);
	copy = handler;
	xc95PreStr = (DOM)domAdapter37;
	handler = copy;	
	

	// store "XA95" string
	DOMImpl xa95PreStrImpl = new DOMImpl(64);
	builder = xa95PreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XA95");
	builder.endDocument();
        String[] names38  = new String[0];
	DOMAdapter domAdapter40 = new DOMAdapter(xa95PreStrImpl, names38, names38);
	copy = handler;
	xa95PreStr = (DOM)domAdapter40;
	handler = copy;	
	
	// store "XL" string
	DOMImpl xlPreStrImpl = new DOMImpl(64);
	builder = xlPreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XL");
	builder.endDocument();
        String[] names41  = new String[0];
	DOMAdapter domAdapter43 = new DOMAdapter(xlPreStrImpl, names41, names41);
	copy = handler;
	xlPreStr = (DOM)domAdapter43;
	handler = copy;	
	

	// store "XV" string
	DOMImpl xvPreStrImpl = new DOMImpl(64);
	builder = xvPreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XV");
	builder.endDocument();
        String[] names44  = new String[0];
	DOMAdapter domAdapter46 = new DOMAdapter(xvPreStrImpl, names44, names44);
	copy = handler;
	xvPreStr = (DOM)domAdapter46;
	handler = copy;	
	
	
	// store "XC2C" String
	DOMImpl xbrPreStrImpl = new DOMImpl(64);
	// From here on, several field names do not spell the text they hold, for example xbrPreStr
	// holds "XC2C" and acr2PreStr holds "XA2C". Find a label by its text in these blocks, not by
	// its field name.
	builder = xbrPreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XC2C");
	builder.endDocument();
        String[] names47  = new String[0];
	DOMAdapter domAdapter49 = new DOMAdapter(xbrPreStrImpl, names47, names47);
	copy = handler;
	xbrPreStr = (DOM)domAdapter49;
	handler = copy;	
	
	
	// store "XA2C" string
	DOMImpl acr2PreStrImpl = new DOMImpl(64);
	builder = acr2PreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XA2C");
	builder.endDocument();
        String[] names50  = new String[0];
	DOMAdapter domAdapter52 = new DOMAdapter(acr2PreStrImpl, names50, names50);
	copy = handler;
	acr2PreStr = (DOM)domAdapter52;
	handler = copy;	
	
	
	// store "XCR3" string
	DOMImpl xpla3PreStrImpl = new DOMImpl(64);
	builder = xpla3PreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XCR3");
	builder.endDocument();
        String[] names53  = new String[0];
	DOMAdapter domAdapter55 = new DOMAdapter(xpla3PreStrImpl, names53, names53);
	copy = handler;
	xpla3PreStr = (DOM)domAdapter55;
	handler = copy;	
	
	
	// store "S" string
	DOMImpl sPreStrImpl = new DOMImpl(64);
	builder = sPreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("S");
	builder.endDocument();
        String[] names56  = new String[0];
	DOMAdapter domAdapter58 = new DOMAdapter(sPreStrImpl, names56, names56);
	copy = handler;
	sPreStr = (DOM)domAdapter58;
	handler = copy;	
	
	
	// store "Summary" String
	DOMImpl sumStrImpl = new DOMImpl(64);
	builder = sumStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Summary");
	builder.endDocument();
        String[] names59  = new String[0];
	DOMAdapter domAdapter61 = new DOMAdapter(sumStrImpl, names59, names59);
	copy = handler;
	sumStr = (DOM)domAdapter61;
	handler = copy;	
	
	
	// store "Design Name" string
	DOMImpl dsgnNameStrImpl = new DOMImpl(64);
	builder = dsgnNameStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Design Name");
	builder.endDocument();
        String[] names62  = new String[0];
	DOMAdapter domAdapter64 = new DOMAdapter(dsgnNameStrImpl, names62, names62);
	copy = handler;
	dsgnNameStr = (DOM)domAdapter64;
	handler = copy;	
	
	
	// store "Fitting Status" string 
	DOMImpl fitStatStrImpl = new DOMImpl(64);
	builder = fitStatStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Fitting Status");
	builder.endDocument();
        String[] names65  = new String[0];
	DOMAdapter domAdapter67 = new DOMAdapter(fitStatStrImpl, names65, names65);
	copy = handler;
	fitStatStr = (DOM)domAdapter67;
	handler = copy;	
	
	
	// store "Software Version" string 
	DOMImpl swVerStrImpl = new DOMImpl(64);
	builder = swVerStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Software Version");
	builder.endDocument();
        String[] names68  = new String[0];
	DOMAdapter domAdapter70 = new DOMAdapter(swVerStrImpl, names68, names68);
	copy = handler;
	swVerStr = (DOM)domAdapter70;
	handler = copy;	
	
	
	// store "Device Used" string
	DOMImpl devUsedStrImpl = new DOMImpl(64);
	builder = devUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Device Used");
	builder.endDocument();
        String[] names71  = new String[0];
	DOMAdapter domAdapter73 = new DOMAdapter(devUsedStrImpl, names71, names71);
	copy = handler;
	devUsedStr = (DOM)domAdapter73;
	handler = copy;	
	
	
	// store "Date" string
	DOMImpl comTimeStrImpl = new DOMImpl(64);
	// comTimeStr holds the caption "Date", despite its name.
	builder = comTimeStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Date");
	builder.endDocument();
        String[] names74  = new String[0];
	DOMAdapter domAdapter76 = new DOMAdapter(comTimeStrImpl, names74, names74);
	copy = handler;
	comTimeStr = (DOM)domAdapter76;
	handler = copy;	
	
	
	// store "RESOURCES SUMMARY" string
	DOMImpl resStrImpl = new DOMImpl(64);
	builder = resStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("RESOURCES SUMMARY");
	builder.endDocument();
        String[] names77  = new String[0];
	DOMAdapter domAdapter79 = new DOMAdapter(resStrImpl, names77, names77);
	copy = handler;
	resStr = (DOM)domAdapter79;
	handler = copy;	
	
	
	// store "Macrocells Used" string 
	DOMImpl mcUsedStrImpl = new DOMImpl(64);
	builder = mcUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Macrocells Used");
	builder.endDocument();
        String[] names80  = new String[0];
	DOMAdapter domAdapter82 = new DOMAdapter(mcUsedStrImpl, names80, names80);
	copy = handler;
	mcUsedStr = (DOM)domAdapter82;
	handler = copy;	
	
	
	// store "Registers Used" string
	DOMImpl regUsedStrImpl = new DOMImpl(64);
	builder = regUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Registers Used");
	builder.endDocument();
        String[] names83  = new String[0];
	DOMAdapter domAdapter85 = new DOMAdapter(regUsedStrImpl, names83, names83);
	copy = handler;
	regUsedStr = (DOM)domAdapter85;
	handler = copy;	
	
	
	// store "Pterms Used" string
	DOMImpl ptUsedStrImpl = new DOMImpl(64);
	builder = ptUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pterms Used");
	builder.endDocument();
        String[] names86  = new String[0];
	DOMAdapter domAdapter88 = new DOMAdapter(ptUsedStrImpl, names86, names86);
	copy = handler;
	ptUsedStr = (DOM)domAdapter88;
	handler = copy;	
	
	
	// store "Pins Used" string
	DOMImpl pinUsedStrImpl = new DOMImpl(64);
	builder = pinUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pins Used");
	builder.endDocument();
        String[] names89  = new String[0];
	DOMAdapter domAdapter91 = new DOMAdapter(pinUsedStrImpl, names89, names89);
	copy = handler;
	pinUsedStr = (DOM)domAdapter91;
	handler = copy;	
	
	
	// store "Function Block Inputs Used" string
	DOMImpl fbiUsedStrImpl = new DOMImpl(64);
	builder = fbiUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Function Block Inputs Used");
	builder.endDocument();
        String[] names92  = new String[0];
	DOMAdapter domAdapter94 = new DOMAdapter(fbiUsedStrImpl, names92, names92);
	copy = handler;
	fbiUsedStr = (DOM)domAdapter94;
	handler = copy;	
	
	
	// store "(Purchase Samples)" string
	DOMImpl buyStrImpl = new DOMImpl(64);
	builder = buyStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("(Purchase Samples)");
	builder.endDocument();
        String[] names95  = new String[0];
	DOMAdapter domAdapter97 = new DOMAdapter(buyStrImpl, names95, names95);
	copy = handler;
	buyStr = (DOM)domAdapter97;
	handler = copy;	
	

	// store "show Device Info" string
	DOMImpl showDocStrImpl = new DOMImpl(64);
	builder = showDocStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("show Device Info");
	builder.endDocument();
        String[] names98  = new String[0];
	DOMAdapter domAdapter100 = new DOMAdapter(showDocStrImpl, names98, names98);
	copy = handler;
	showDocStr = (DOM)domAdapter100;
	handler = copy;	
	
	
	// store "Purchase Sample" string
	DOMImpl priceDevStrImpl = new DOMImpl(64);
	builder = priceDevStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Purchase Sample");
	builder.endDocument();
        String[] names101  = new String[0];
	DOMAdapter domAdapter103 = new DOMAdapter(priceDevStrImpl, names101, names101);
	copy = handler;
	priceDevStr = (DOM)domAdapter103;
	handler = copy;

	
	// store "LOCAL CONTROL TERM RESOURCES" String
	DOMImpl lctresStrImpl = new DOMImpl(64);
	builder = lctresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LOCAL CONTROL TERM RESOURCES");
	builder.endDocument();
        String[] names104  = new String[0];
	DOMAdapter domAdapter106 = new DOMAdapter(lctresStrImpl, names104, names104);
	copy = handler;
	lctresStr = (DOM)domAdapter106;
	handler = copy;	
	
	
	// store "LCT0" string
	DOMImpl lct0StrImpl = new DOMImpl(64);
	// lct0Str through lct7Str are eight fragments numbered 0 to 7, each with its own field and
	// block. A ninth needs both a new field declaration and a new block here.
	builder = lct0StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT0");
	builder.endDocument();
        String[] names107  = new String[0];
	DOMAdapter domAdapter109 = new DOMAdapter(lct0StrImpl, names107, names107);
	copy = handler;
	lct0Str = (DOM)domAdapter109;
	handler = copy;	
	
	
	// store "LCT1" string
	DOMImpl lct1StrImpl = new DOMImpl(64);
	builder = lct1StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT1");
	builder.endDocument();
        String[] names110  = new String[0];
	DOMAdapter domAdapter112 = new DOMAdapter(lct1StrImpl, names110, names110);
	copy = handler;
	lct1Str = (DOM)domAdapter112;
	handler = copy;	
	
	
	// store "LCT2" string
	DOMImpl lct2StrImpl = new DOMImpl(64);
	builder = lct2StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT2");
	builder.endDocument();
        String[] names113  = new String[0];
	DOMAdapter domAdapter115 = new DOMAdapter(lct2StrImpl, names113, names113);
	copy = handler;
	lct2Str = (DOM)domAdapter115;
	handler = copy;	
	
	
	// store "LCT3" string
	DOMImpl lct3StrImpl = new DOMImpl(64);
	builder = lct3StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT3");
	builder.endDocument();
        String[] names116  = new String[0];
	DOMAdapter domAdapter118 = new DOMAdapter(lct3StrImpl, names116, names116);
	copy = handler;
	lct3Str = (DOM)domAdapter118;
	handler = copy;	
	
	
	// store "LCT4" string
	DOMImpl lct4StrImpl = new DOMImpl(64);
	builder = lct4StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT4");
	builder.endDocument();
        String[] names119  = new String[0];
	DOMAdapter domAdapter121 = new DOMAdapter(lct4StrImpl, names119, names119);
	copy = handler;
	lct4Str = (DOM)domAdapter121;
	handler = copy;	
	
	// store "LCT5" string
	DOMImpl lct5StrImpl = new DOMImpl(64);
	builder = lct5StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT5");
	builder.endDocument();
        String[] names122  = new String[0];
	DOMAdapter domAdapter124 = new DOMAdapter(lct5StrImpl, names122, names122);
	copy = handler;
	lct5Str = (DOM)domAdapter124;
	handler = copy;	
	
	
	// store "LCT6" string
	DOMImpl lct6StrImpl = new DOMImpl(64);
	builder = lct6StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT6");
	builder.endDocument();
        String[] names125  = new String[0];
	DOMAdapter domAdapter127 = new DOMAdapter(lct6StrImpl, names125, names125);
	copy = handler;
	lct6Str = (DOM)domAdapter127;
	handler = copy;	
	
	
	// store "LCT7" string
	DOMImpl lct7StrImpl = new DOMImpl(64);
	builder = lct7StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT7");
	builder.endDocument();
        String[] names128  = new String[0];
	DOMAdapter domAdapter130 = new DOMAdapter(lct7StrImpl, names128, names128);
	copy = handler;
	lct7Str = (DOM)domAdapter130;
	handler = copy;	
	
	
	// store "ce = clock enable" String
	DOMImpl ceStrImpl = new DOMImpl(64);
	builder = ceStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("ce = clock enable");
	builder.endDocument();
        String[] names131  = new String[0];
	DOMAdapter domAdapter133 = new DOMAdapter(ceStrImpl, names131, names131);
	copy = handler;
	ceStr = (DOM)domAdapter133;
	handler = copy;	
	
	
	// store "clk = clock" String
	DOMImpl clkStrImpl = new DOMImpl(64);
	builder = clkStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("clk = clock");
	builder.endDocument();
        String[] names134  = new String[0];
	DOMAdapter domAdapter136 = new DOMAdapter(clkStrImpl, names134, names134);
	copy = handler;
	clkStr = (DOM)domAdapter136;
	handler = copy;	
	
	
	// store "oe = output enable" String
	DOMImpl oeStrImpl = new DOMImpl(64);
	builder = oeStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("oe = output enable");
	builder.endDocument();
        String[] names137  = new String[0];
	DOMAdapter domAdapter139 = new DOMAdapter(oeStrImpl, names137, names137);
	copy = handler;
	oeStr = (DOM)domAdapter139;
	handler = copy;	
	
	
	// store "sr = set/reset" String
	DOMImpl srStrImpl = new DOMImpl(64);
	builder = srStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("sr = set/reset");
	builder.endDocument();
        String[] names140  = new String[0];
	DOMAdapter domAdapter142 = new DOMAdapter(srStrImpl, names140, names140);
	copy = handler;
	srStr = (DOM)domAdapter142;
	handler = copy;	
	
	
	// store "uct1 = universal control term clock" String
	DOMImpl uct1StrImpl = new DOMImpl(64);
	// The uct fragments are numbered 1 to 4, unlike the lct fragments, which start at 0.
	builder = uct1StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("uct1 = universal control term clock");
	builder.endDocument();
        String[] names143  = new String[0];
	DOMAdapter domAdapter145 = new DOMAdapter(uct1StrImpl, names143, names143);
	copy = handler;
	uct1Str = (DOM)domAdapter145;
	handler = copy;	
	
	
	// store "uct2 = universal control term output enable" String
	DOMImpl uct2StrImpl = new DOMImpl(64);
	builder = uct2StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("uct2 = universal control term output enable");
	builder.endDocument();
        String[] names146  = new String[0];
	DOMAdapter domAdapter148 = new DOMAdapter(uct2StrImpl, names146, names146);
	copy = handler;
	uct2Str = (DOM)domAdapter148;
	handler = copy;	
	
	
	// store "uct3 = universal control term preset" String
	DOMImpl uct3StrImpl = new DOMImpl(64);
	builder = uct3StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("uct3 = universal control term preset");
	builder.endDocument();
        String[] names149  = new String[0];
	DOMAdapter domAdapter151 = new DOMAdapter(uct3StrImpl, names149, names149);
	copy = handler;
	uct3Str = (DOM)domAdapter151;
	handler = copy;	
	
	
	// store "uct4 = universal control term reset" String
	DOMImpl uct4StrImpl = new DOMImpl(64);
	builder = uct4StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("uct4 = universal control term reset");
	builder.endDocument();
        String[] names152  = new String[0];
	DOMAdapter domAdapter154 = new DOMAdapter(uct4StrImpl, names152, names152);
	copy = handler;
	uct4Str = (DOM)domAdapter154;
	handler = copy;	
	
	
	// store "PIN RESOURCES" string	
	DOMImpl pinresStrImpl = new DOMImpl(64);
	builder = pinresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("PIN RESOURCES");
	builder.endDocument();
        String[] names155  = new String[0];
	DOMAdapter domAdapter157 = new DOMAdapter(pinresStrImpl, names155, names155);
	copy = handler;
	pinresStr = (DOM)domAdapter157;
	handler = copy;	
	
	
	// store "Signal Type" string
	DOMImpl sigTypeStrImpl = new DOMImpl(64);
	builder = sigTypeStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal Type");
	builder.endDocument();
        String[] names158  = new String[0];
	DOMAdapter domAdapter160 = new DOMAdapter(sigTypeStrImpl, names158, names158);
	copy = handler;
	sigTypeStr = (DOM)domAdapter160;
	handler = copy;	
	
	
	// store "Required" string
	DOMImpl requireStrImpl = new DOMImpl(64);
	builder = requireStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Required");
	builder.endDocument();
        String[] names161  = new String[0];
	DOMAdapter domAdapter163 = new DOMAdapter(requireStrImpl, names161, names161);
	copy = handler;
	requireStr = (DOM)domAdapter163;
	handler = copy;	
	
	
	// store "Mapped" string
	DOMImpl mapStrImpl = new DOMImpl(64);
	builder = mapStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Mapped");
	builder.endDocument();
        String[] names164  = new String[0];
	DOMAdapter domAdapter166 = new DOMAdapter(mapStrImpl, names164, names164);
	copy = handler;
	mapStr = (DOM)domAdapter166;
	handler = copy;	
	
	
	// store "Input" string
	DOMImpl inStrImpl = new DOMImpl(64);
	builder = inStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Input");
	builder.endDocument();
        String[] names167  = new String[0];
	DOMAdapter domAdapter169 = new DOMAdapter(inStrImpl, names167, names167);
	copy = handler;
	inStr = (DOM)domAdapter169;
	handler = copy;	
	
	
	// store "Output" string
	DOMImpl outStrImpl = new DOMImpl(64);
	builder = outStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Output");
	builder.endDocument();
        String[] names170  = new String[0];
	DOMAdapter domAdapter172 = new DOMAdapter(outStrImpl, names170, names170);
	copy = handler;
	outStr = (DOM)domAdapter172;
	handler = copy;	
	
	
	// store "Bidirectional" string
	DOMImpl biStrImpl = new DOMImpl(64);
	builder = biStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Bidirectional");
	builder.endDocument();
        String[] names173  = new String[0];
	DOMAdapter domAdapter175 = new DOMAdapter(biStrImpl, names173, names173);
	copy = handler;
	biStr = (DOM)domAdapter175;
	handler = copy;	
	
	
	// store "GCK" string
	DOMImpl pingckStrImpl = new DOMImpl(64);
	builder = pingckStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GCK");
	builder.endDocument();
        String[] names176  = new String[0];
	DOMAdapter domAdapter178 = new DOMAdapter(pingckStrImpl, names176, names176);
	copy = handler;
	pingckStr = (DOM)domAdapter178;
	handler = copy;	
	
	
	// store "GTS" string 
	DOMImpl pingtsStrImpl = new DOMImpl(64);
	builder = pingtsStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GTS");
	builder.endDocument();
        String[] names179  = new String[0];
	DOMAdapter domAdapter181 = new DOMAdapter(pingtsStrImpl, names179, names179);
	copy = handler;
	pingtsStr = (DOM)domAdapter181;
	handler = copy;	
	
	
	// store "GSR" string 
	DOMImpl pingsrStrImpl = new DOMImpl(64);
	builder = pingsrStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GSR");
	builder.endDocument();
        String[] names182  = new String[0];
	DOMAdapter domAdapter184 = new DOMAdapter(pingsrStrImpl, names182, names182);
	copy = handler;
	pingsrStr = (DOM)domAdapter184;
	handler = copy;	
	
	
	// store "Vref" string 
	DOMImpl pinvrefStrImpl = new DOMImpl(64);
	builder = pinvrefStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Vref");
	builder.endDocument();
        String[] names185  = new String[0];
	DOMAdapter domAdapter187 = new DOMAdapter(pinvrefStrImpl, names185, names185);
	copy = handler;
	pinvrefStr = (DOM)domAdapter187;
	handler = copy;	
	
	
	// store "Pin Type" string 
	DOMImpl pinTypeStrImpl = new DOMImpl(64);
	builder = pinTypeStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pin Type");
	builder.endDocument();
        String[] names188  = new String[0];
	DOMAdapter domAdapter190 = new DOMAdapter(pinTypeStrImpl, names188, names188);
	copy = handler;
	pinTypeStr = (DOM)domAdapter190;
	handler = copy;	
	
	
	// store "Used" string
	DOMImpl useStrImpl = new DOMImpl(64);
	builder = useStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Used");
	builder.endDocument();
        String[] names191  = new String[0];
	DOMAdapter domAdapter193 = new DOMAdapter(useStrImpl, names191, names191);
	copy = handler;
	useStr = (DOM)domAdapter193;
	handler = copy;	
	
	
	// store "Total" string
	DOMImpl totalStrImpl = new DOMImpl(64);
	builder = totalStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Total");
	builder.endDocument();
        String[] names194  = new String[0];
	DOMAdapter domAdapter196 = new DOMAdapter(totalStrImpl, names194, names194);
	copy = handler;
	totalStr = (DOM)domAdapter196;
	handler = copy;	
	
	
	// store "I" string
	DOMImpl iStrImpl = new DOMImpl(64);
	builder = iStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("I");
	builder.endDocument();
        String[] names197  = new String[0];
	DOMAdapter domAdapter199 = new DOMAdapter(iStrImpl, names197, names197);
	copy = handler;
	iStr = (DOM)domAdapter199;
	handler = copy;	
	
	
	// store "I/O" string	
	DOMImpl ioStrImpl = new DOMImpl(64);
	builder = ioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("I/O");
	builder.endDocument();
        String[] names200  = new String[0];
	DOMAdapter domAdapter202 = new DOMAdapter(ioStrImpl, names200, names200);
	copy = handler;
	ioStr = (DOM)domAdapter202;
	handler = copy;	
	
	
	// store "GCK/I" string	
	DOMImpl gckiStrImpl = new DOMImpl(64);
	builder = gckiStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GCK/I");
	builder.endDocument();
        String[] names203  = new String[0];
	DOMAdapter domAdapter205 = new DOMAdapter(gckiStrImpl, names203, names203);
	copy = handler;
	gckiStr = (DOM)domAdapter205;
	handler = copy;	
	
	
	// store "GCK/IO" string	
	DOMImpl gckioStrImpl = new DOMImpl(64);
	builder = gckioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GCK/IO");
	builder.endDocument();
        String[] names206  = new String[0];
	DOMAdapter domAdapter208 = new DOMAdapter(gckioStrImpl, names206, names206);
	copy = handler;
	gckioStr = (DOM)domAdapter208;
	handler = copy;	
	
	
	// store "GTS/IO" string	
	DOMImpl gtsioStrImpl = new DOMImpl(64);
	builder = gtsioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GTS/IO");
	builder.endDocument();
        String[] names209  = new String[0];
	DOMAdapter domAdapter211 = new DOMAdapter(gtsioStrImpl, names209, names209);
	copy = handler;
	gtsioStr = (DOM)domAdapter211;
	handler = copy;	
	
	
	// store "GSR/IO" string	
	DOMImpl gsrioStrImpl = new DOMImpl(64);
	builder = gsrioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GSR/IO");
	builder.endDocument();
        String[] names212  = new String[0];
	DOMAdapter domAdapter214 = new DOMAdapter(gsrioStrImpl, names212, names212);
	copy = handler;
	gsrioStr = (DOM)domAdapter214;
	handler = copy;	
	
	
	// store "CDR/IO" string	
	DOMImpl cdrioStrImpl = new DOMImpl(64);
	builder = cdrioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("CDR/IO");
	builder.endDocument();
        String[] names215  = new String[0];
	DOMAdapter domAdapter217 = new DOMAdapter(cdrioStrImpl, names215, names215);
	copy = handler;
	cdrioStr = (DOM)domAdapter217;
	handler = copy;	
	
	
	// store "DGE/IO" string	
	DOMImpl dgeioStrImpl = new DOMImpl(64);
	builder = dgeioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("DGE/IO");
	builder.endDocument();
        String[] names218  = new String[0];
	DOMAdapter domAdapter220 = new DOMAdapter(dgeioStrImpl, names218, names218);
	copy = handler;
	dgeioStr = (DOM)domAdapter220;
	handler = copy;	
	
	
	// store "GLOBAL RESOURCES" String
	DOMImpl glbresStrImpl = new DOMImpl(64);
	builder = glbresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GLOBAL RESOURCES");
	builder.endDocument();
        String[] names221  = new String[0];
	DOMAdapter domAdapter223 = new DOMAdapter(glbresStrImpl, names221, names221);
	copy = handler;
	glbresStr = (DOM)domAdapter223;
	handler = copy;	
	
	
	// store "Global clock net(s) used" string
	DOMImpl nogckresStrImpl = new DOMImpl(64);
	builder = nogckresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global clock net(s) used");
	builder.endDocument();
        String[] names224  = new String[0];
	DOMAdapter domAdapter226 = new DOMAdapter(nogckresStrImpl, names224, names224);
	copy = handler;
	nogckresStr = (DOM)domAdapter226;
	handler = copy;	
	
	
	// store "Global output enable net(s) used" string
	DOMImpl nogtsresStrImpl = new DOMImpl(64);
	builder = nogtsresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global output enable net(s) used");
	builder.endDocument();
        String[] names227  = new String[0];
	DOMAdapter domAdapter229 = new DOMAdapter(nogtsresStrImpl, names227, names227);
	copy = handler;
	nogtsresStr = (DOM)domAdapter229;
	handler = copy;	
	
	
	// store "Global set/rest net(s) used" string
	DOMImpl nogsrresStrImpl = new DOMImpl(64);
	builder = nogsrresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global set/rest net(s) used");
	builder.endDocument();
        String[] names230  = new String[0];
	DOMAdapter domAdapter232 = new DOMAdapter(nogsrresStrImpl, names230, names230);
	copy = handler;
	nogsrresStr = (DOM)domAdapter232;
	handler = copy;	
	
	
	// store "Signal mapped onto global clock net" string
	DOMImpl glbgckresStrImpl = new DOMImpl(64);
	builder = glbgckresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal mapped onto global clock net");
	builder.endDocument();
        String[] names233  = new String[0];
	DOMAdapter domAdapter235 = new DOMAdapter(glbgckresStrImpl, names233, names233);
	copy = handler;
	glbgckresStr = (DOM)domAdapter235;
	handler = copy;	
	
	
	// store "Signal mapped onto global output enable net" string
	DOMImpl glbgtsresStrImpl = new DOMImpl(64);
	builder = glbgtsresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal mapped onto global output enable net");
	builder.endDocument();
        String[] names236  = new String[0];
	DOMAdapter domAdapter238 = new DOMAdapter(glbgtsresStrImpl, names236, names236);
	copy = handler;
	glbgtsresStr = (DOM)domAdapter238;
	handler = copy;	
	

	// store "Signal mapped onto global set/reset net" string
	DOMImpl glbgsrresStrImpl = new DOMImpl(64);
	builder = glbgsrresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal mapped onto global set/reset net");
	builder.endDocument();
        String[] names239  = new String[0];
	DOMAdapter domAdapter241 = new DOMAdapter(glbgsrresStrImpl, names239, names239);
	copy = handler;
	glbgsrresStr = (DOM)domAdapter241;
	handler = copy;	
	
	
	// store "Universal Control Terms (Used/Total)" string
	DOMImpl uctStrImpl = new DOMImpl(64);
	builder = uctStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Universal Control Terms (Used/Total)");
	builder.endDocument();
        String[] names242  = new String[0];
	DOMAdapter domAdapter244 = new DOMAdapter(uctStrImpl, names242, names242);
	copy = handler;
	uctStr = (DOM)domAdapter244;
	handler = copy;	
	
	
	// store "POWER DATA" string 
	DOMImpl pwrresStrImpl = new DOMImpl(64);
	builder = pwrresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("POWER DATA");
	builder.endDocument();
        String[] names245  = new String[0];
	DOMAdapter domAdapter247 = new DOMAdapter(pwrresStrImpl, names245, names245);
	copy = handler;
	pwrresStr = (DOM)domAdapter247;
	handler = copy;	
	
	
	// store "Macrocells in high performance mode (MCHP)" string
	DOMImpl mchpStrImpl = new DOMImpl(64);
	builder = mchpStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Macrocells in high performance mode (MCHP)");
	builder.endDocument();
        String[] names248  = new String[0];
	DOMAdapter domAdapter250 = new DOMAdapter(mchpStrImpl, names248, names248);
	copy = handler;
	mchpStr = (DOM)domAdapter250;
	handler = copy;	
	
	
	// store "Macrocells in low power mode (MCLP)" string
	DOMImpl mclpStrImpl = new DOMImpl(64);
	builder = mclpStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Macrocells in low power mode (MCLP)");
	builder.endDocument();
        String[] names251  = new String[0];
	DOMAdapter domAdapter253 = new DOMAdapter(mclpStrImpl, names251, names251);
	copy = handler;
	mclpStr = (DOM)domAdapter253;
	handler = copy;	
	
	
	// store "Total macrocells used (MC)" string
	DOMImpl mcuseStrImpl = new DOMImpl(64);
	builder = mcuseStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Total macrocells used (MC)");
	builder.endDocument();
        String[] names254  = new String[0];
	DOMAdapter domAdapter256 = new DOMAdapter(mcuseStrImpl, names254, names254);
	copy = handler;
	mcuseStr = (DOM)domAdapter256;
	handler = copy;	
	
	
	// store "BLOCK RESOURCES" String
	DOMImpl blkresStrImpl = new DOMImpl(64);
	builder = blkresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("BLOCK RESOURCES");
	builder.endDocument();
        String[] names257  = new String[0];
	DOMAdapter domAdapter259 = new DOMAdapter(blkresStrImpl, names257, names257);
	copy = handler;
	blkresStr = (DOM)domAdapter259;
	handler = copy;	
	
	
	// store "Function Block Local Control Terms (Used/Total)" string
	DOMImpl blkbctStrImpl = new DOMImpl(64);
	builder = blkbctStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Function Block Local Control Terms (Used/Total)");
	builder.endDocument();
        String[] names260  = new String[0];
	DOMAdapter domAdapter262 = new DOMAdapter(blkbctStrImpl, names260, names260);
	copy = handler;
	blkbctStr = (DOM)domAdapter262;
	handler = copy;	
	
	
	// store "Foldback NANDs (Used/Total)" string
	DOMImpl blkfbnStrImpl = new DOMImpl(64);
	builder = blkfbnStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Foldback NANDs (Used/Total)");
	builder.endDocument();
        String[] names263  = new String[0];
	DOMAdapter domAdapter265 = new DOMAdapter(blkfbnStrImpl, names263, names263);
	copy = handler;
	blkfbnStr = (DOM)domAdapter265;
	handler = copy;	
	
	
	// store "and divided by" string
	DOMImpl divbyStrImpl = new DOMImpl(64);
	builder = divbyStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("and divided by");
	builder.endDocument();
        String[] names266  = new String[0];
	DOMAdapter domAdapter268 = new DOMAdapter(divbyStrImpl, names266, names266);
	copy = handler;
	divbyStr = (DOM)domAdapter268;
	handler = copy;	
	
	
	// store "with" string
	DOMImpl withStrImpl = new DOMImpl(64);
	builder = withStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("with");
	builder.endDocument();
        String[] names269  = new String[0];
	DOMAdapter domAdapter271 = new DOMAdapter(withStrImpl, names269, names269);
	copy = handler;
	withStr = (DOM)domAdapter271;
	handler = copy;	
	
	
	// store "without" string
	DOMImpl withoutStrImpl = new DOMImpl(64);
	builder = withoutStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("without");
	builder.endDocument();
        String[] names272  = new String[0];
	DOMAdapter domAdapter274 = new DOMAdapter(withoutStrImpl, names272, names272);
	copy = handler;
	withoutStr = (DOM)domAdapter274;
	handler = copy;	
	
	
	// store "phase delay" String
	DOMImpl delayStrImpl = new DOMImpl(64);
	builder = delayStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("phase delay");
	builder.endDocument();
        String[] names275  = new String[0];
	DOMAdapter domAdapter277 = new DOMAdapter(delayStrImpl, names275, names275);
	copy = handler;
	delayStr = (DOM)domAdapter277;
	handler = copy;	
	
	
	// store "Signal mapped onto CDRST control pin" String
	DOMImpl glbcdrresStrImpl = new DOMImpl(64);
	builder = glbcdrresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal mapped onto CDRST control pin");
	builder.endDocument();
        String[] names278  = new String[0];
	DOMAdapter domAdapter280 = new DOMAdapter(glbcdrresStrImpl, names278, names278);
	copy = handler;
	glbcdrresStr = (DOM)domAdapter280;
	handler = copy;	
	
	
	// store "reserved" string
	DOMImpl reservedStrImpl = new DOMImpl(64);
	builder = reservedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("reserved");
	builder.endDocument();
        String[] names281  = new String[0];
	DOMAdapter domAdapter283 = new DOMAdapter(reservedStrImpl, names281, names281);
	copy = handler;
	reservedStr = (DOM)domAdapter283;
	handler = copy;	
	
	
	// store "Compiler Options" String
	DOMImpl comOptStrImpl = new DOMImpl(64);
	builder = comOptStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Compiler Options");
	builder.endDocument();
        String[] names284  = new String[0];
	DOMAdapter domAdapter286 = new DOMAdapter(comOptStrImpl, names284, names284);
	copy = handler;
	comOptStr = (DOM)domAdapter286;
	handler = copy;	
	
	
	// store "Option" string
	DOMImpl optionStrImpl = new DOMImpl(64);
	builder = optionStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Option");
	builder.endDocument();
        String[] names287  = new String[0];
	DOMAdapter domAdapter289 = new DOMAdapter(optionStrImpl, names287, names287);
	copy = handler;
	optionStr = (DOM)domAdapter289;
	handler = copy;	
	
	
	// store "Default" string
	DOMImpl defaultStrImpl = new DOMImpl(64);
	builder = defaultStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Default");
	builder.endDocument();
        String[] names290  = new String[0];
	DOMAdapter domAdapter292 = new DOMAdapter(defaultStrImpl, names290, names290);
	copy = handler;
	defaultStr = (DOM)domAdapter292;
	handler = copy;	
	

	// store "Value" string
	DOMImpl valueStrImpl = new DOMImpl(64);
	builder = valueStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Value");
	builder.endDocument();
        String[] names293  = new String[0];
	DOMAdapter domAdapter295 = new DOMAdapter(valueStrImpl, names293, names293);
	copy = handler;
	valueStr = (DOM)domAdapter295;
	handler = copy;	
	

	// store "Device(s) Specified" String
	DOMImpl devSpecStrImpl = new DOMImpl(64);
	builder = devSpecStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Device(s) Specified");
	builder.endDocument();
        String[] names317  = new String[0];
	DOMAdapter domAdapter319 = new DOMAdapter(devSpecStrImpl, names317, names317);
	copy = handler;
	devSpecStr = (DOM)domAdapter319;
	handler = copy;	
	
	
	// store "Optimization Method" String
	DOMImpl optMedStrImpl = new DOMImpl(64);
	builder = optMedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Optimization Method");
	builder.endDocument();
        String[] names320  = new String[0];
	DOMAdapter domAdapter322 = new DOMAdapter(optMedStrImpl, names320, names320);
	copy = handler;
	optMedStr = (DOM)domAdapter322;
	handler = copy;	
	
	
	// store "Multi-Level Logic Optimization" String
	DOMImpl multiOptStrImpl = new DOMImpl(64);
	builder = multiOptStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Multi-Level Logic Optimization");
	builder.endDocument();
        String[] names323  = new String[0];
	DOMAdapter domAdapter325 = new DOMAdapter(multiOptStrImpl, names323, names323);
	copy = handler;
	multiOptStr = (DOM)domAdapter325;
	handler = copy;	
	
	
	// store "Ignore Timing Specifications" String
	DOMImpl timeConstStrImpl = new DOMImpl(64);
	builder = timeConstStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Ignore Timing Specifications");
	builder.endDocument();
        String[] names326  = new String[0];
	DOMAdapter domAdapter328 = new DOMAdapter(timeConstStrImpl, names326, names326);
	copy = handler;
	timeConstStr = (DOM)domAdapter328;
	handler = copy;	
	
	
	// store "Default Register Power Up Value" String
	DOMImpl initStrImpl = new DOMImpl(64);
	builder = initStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Default Register Power Up Value");
	builder.endDocument();
        String[] names329  = new String[0];
	DOMAdapter domAdapter331 = new DOMAdapter(initStrImpl, names329, names329);
	copy = handler;
	initStr = (DOM)domAdapter331;
	handler = copy;	
	
	
	// store "Keep User Location Constraints" String
	DOMImpl locStrImpl = new DOMImpl(64);
	builder = locStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Keep User Location Constraints");
	builder.endDocument();
        String[] names332  = new String[0];
	DOMAdapter domAdapter334 = new DOMAdapter(locStrImpl, names332, names332);
	copy = handler;
	locStr = (DOM)domAdapter334;
	handler = copy;	
	
	
	// store "What-You-See-Is-What-You-Get" String
	DOMImpl wysiStrImpl = new DOMImpl(64);
	builder = wysiStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("What-You-See-Is-What-You-Get");
	builder.endDocument();
        String[] names335  = new String[0];
	DOMAdapter domAdapter337 = new DOMAdapter(wysiStrImpl, names335, names335);
	copy = handler;
	wysiStr = (DOM)domAdapter337;
	handler = copy;	
	
	
	// store "Pterm Limit" String
	DOMImpl ptLimitStrImpl = new DOMImpl(64);
	builder = ptLimitStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pterm Limit");
	builder.endDocument();
        String[] names338  = new String[0];
	DOMAdapter domAdapter340 = new DOMAdapter(ptLimitStrImpl, names338, names338);
	copy = handler;
	ptLimitStr = (DOM)domAdapter340;
	handler = copy;	

	
	// store "Input Limit" String
	DOMImpl inLimitStrImpl = new DOMImpl(64);
	builder = inLimitStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Input Limit");
	builder.endDocument();
        String[] names341  = new String[0];
	DOMAdapter domAdapter343 = new DOMAdapter(inLimitStrImpl, names341, names341);
	copy = handler;
	inLimitStr = (DOM)domAdapter343;
	handler = copy;	
	
	
	// store "Keep Unused Inputs" String
	DOMImpl keepioStrImpl = new DOMImpl(64);
	builder = keepioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Keep Unused Inputs");
	builder.endDocument();
        String[] names344  = new String[0];
	DOMAdapter domAdapter346 = new DOMAdapter(keepioStrImpl, names344, names344);
	copy = handler;
	keepioStr = (DOM)domAdapter346;
	handler = copy;	
	
	
	// store "Exhaustive Fitting" String
	DOMImpl exhaustStrImpl = new DOMImpl(64);
	builder = exhaustStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Exhaustive Fitting");
	builder.endDocument();
        String[] names347  = new String[0];
	DOMAdapter domAdapter349 = new DOMAdapter(exhaustStrImpl, names347, names347);
	copy = handler;
	exhaustStr = (DOM)domAdapter349;
	handler = copy;	
	
	
	// store "Ground on Unused IOs" String
	DOMImpl unusedStrImpl = new DOMImpl(64);
	builder = unusedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Ground on Unused IOs");
	builder.endDocument();
        String[] names350  = new String[0];
	DOMAdapter domAdapter352 = new DOMAdapter(unusedStrImpl, names350, names350);
	copy = handler;
	unusedStr = (DOM)domAdapter352;
	handler = copy;	
	
	
	// store "Slew Rate" String
	DOMImpl slewStrImpl = new DOMImpl(64);
	builder = slewStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Slew Rate");
	builder.endDocument();
        String[] names353  = new String[0];
	DOMAdapter domAdapter355 = new DOMAdapter(slewStrImpl, names353, names353);
	copy = handler;
	slewStr = (DOM)domAdapter355;
	handler = copy;	
	
	
	// store "Set Unused I/O Pin Termination" String
	DOMImpl unusedXLStrImpl = new DOMImpl(64);
	builder = unusedXLStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set Unused I/O Pin Termination");
	builder.endDocument();
        String[] names356  = new String[0];
	DOMAdapter domAdapter358 = new DOMAdapter(unusedXLStrImpl, names356, names356);
	copy = handler;
	unusedXLStr = (DOM)domAdapter358;
	handler = copy;	
	
	
	// store "Power Mode" String
	DOMImpl pwrStrImpl = new DOMImpl(64);
	builder = pwrStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Power Mode");
	builder.endDocument();
        String[] names359  = new String[0];
	DOMAdapter domAdapter361 = new DOMAdapter(pwrStrImpl, names359, names359);
	copy = handler;
	pwrStr = (DOM)domAdapter361;
	handler = copy;	
	
	
	// store "Set I/O Pin Termination" String
	DOMImpl termXLStrImpl = new DOMImpl(64);
	builder = termXLStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set I/O Pin Termination");
	builder.endDocument();
        String[] names362  = new String[0];
	DOMAdapter domAdapter364 = new DOMAdapter(termXLStrImpl, names362, names362);
	copy = handler;
	termXLStr = (DOM)domAdapter364;
	handler = copy;	
	
	
	// store "Global Clock Optimization" String
	DOMImpl gclkStrImpl = new DOMImpl(64);
	builder = gclkStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global Clock Optimization");
	builder.endDocument();
        String[] names365  = new String[0];
	DOMAdapter domAdapter367 = new DOMAdapter(gclkStrImpl, names365, names365);
	copy = handler;
	gclkStr = (DOM)domAdapter367;
	handler = copy;	
	
	
	// store "Global Set/Reset Optimization" String
	DOMImpl gsrStrImpl = new DOMImpl(64);
	builder = gsrStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global Set/Reset Optimization");
	builder.endDocument();
        String[] names368  = new String[0];
	DOMAdapter domAdapter370 = new DOMAdapter(gsrStrImpl, names368, names368);
	copy = handler;
	gsrStr = (DOM)domAdapter370;
	handler = copy;	
	
	
	// store "Global Ouput Enable Optimization" String
	DOMImpl gtsStrImpl = new DOMImpl(64);
	builder = gtsStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global Ouput Enable Optimization");
	builder.endDocument();
        String[] names371  = new String[0];
	DOMAdapter domAdapter373 = new DOMAdapter(gtsStrImpl, names371, names371);
	copy = handler;
	gtsStr = (DOM)domAdapter373;
	handler = copy;	
	
	
	// store "FASTConnect/UIM optimzation" String
	DOMImpl uimStrImpl = new DOMImpl(64);
	builder = uimStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("FASTConnect/UIM optimzation");
	builder.endDocument();
        String[] names374  = new String[0];
	DOMAdapter domAdapter376 = new DOMAdapter(uimStrImpl, names374, names374);
	copy = handler;
	uimStr = (DOM)domAdapter376;
	handler = copy;	
	
	
	// store "Local Feedback" String
	DOMImpl lfbkStrImpl = new DOMImpl(64);
	builder = lfbkStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Local Feedback");
	builder.endDocument();
        String[] names377  = new String[0];
	DOMAdapter domAdapter379 = new DOMAdapter(lfbkStrImpl, names377, names377);
	copy = handler;
	lfbkStr = (DOM)domAdapter379;
	handler = copy;	
	
	
	// store "Pin Feedback" String
	DOMImpl pfbkStrImpl = new DOMImpl(64);
	builder = pfbkStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pin Feedback");
	builder.endDocument();
        String[] names380  = new String[0];
	DOMAdapter domAdapter382 = new DOMAdapter(pfbkStrImpl, names380, names380);
	copy = handler;
	pfbkStr = (DOM)domAdapter382;
	handler = copy;	
	
	
	// store "Enable Input Registers" String
	DOMImpl inregStrImpl = new DOMImpl(64);
	builder = inregStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Enable Input Registers");
	builder.endDocument();
        String[] names383  = new String[0];
	DOMAdapter domAdapter385 = new DOMAdapter(inregStrImpl, names383, names383);
	copy = handler;
	inregStr = (DOM)domAdapter385;
	handler = copy;	
	
	
	// store "Function Block Fan-in Limit" String
	DOMImpl blkfanStrImpl = new DOMImpl(64);
	builder = blkfanStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Function Block Fan-in Limit");
	builder.endDocument();
        String[] names386  = new String[0];
	DOMAdapter domAdapter388 = new DOMAdapter(blkfanStrImpl, names386, names386);
	copy = handler;
	blkfanStr = (DOM)domAdapter388;
	handler = copy;	
	
	
	// store "Set Universal Control Term Optimization" String
	DOMImpl nouctStrImpl = new DOMImpl(64);
	builder = nouctStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set Universal Control Term Optimization");
	builder.endDocument();
        String[] names389  = new String[0];
	DOMAdapter domAdapter391 = new DOMAdapter(nouctStrImpl, names389, names389);
	copy = handler;
	nouctStr = (DOM)domAdapter391;
	handler = copy;	
	
	
	// store "Set Input-Only Termination" String
	DOMImpl termXPLA3StrImpl = new DOMImpl(64);
	builder = termXPLA3StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set Input-Only Termination");
	builder.endDocument();
        String[] names392  = new String[0];
	DOMAdapter domAdapter394 = new DOMAdapter(termXPLA3StrImpl, names392, names392);
	copy = handler;
	termXPLA3Str = (DOM)domAdapter394;
	handler = copy;	
	
	
	// store "Enable Foldback NANDs" String
	DOMImpl fbnStrImpl = new DOMImpl(64);
	builder = fbnStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Enable Foldback NANDs");
	builder.endDocument();
        String[] names395  = new String[0];
	DOMAdapter domAdapter397 = new DOMAdapter(fbnStrImpl, names395, names395);
	copy = handler;
	fbnStr = (DOM)domAdapter397;
	handler = copy;	
	
	
	// store "Reserve ISP Pins" String
	DOMImpl ispStrImpl = new DOMImpl(64);
	builder = ispStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Reserve ISP Pins");
	builder.endDocument();
        String[] names398  = new String[0];
	DOMAdapter domAdapter400 = new DOMAdapter(ispStrImpl, names398, names398);
	copy = handler;
	ispStr = (DOM)domAdapter400;
	handler = copy;	
	
	
	// store "Use DATA_GATE Attribute" String
	DOMImpl datagateStrImpl = new DOMImpl(64);
	builder = datagateStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Use DATA_GATE Attribute");
	builder.endDocument();
        String[] names401  = new String[0];
	DOMAdapter domAdapter403 = new DOMAdapter(datagateStrImpl, names401, names401);
	copy = handler;
	datagateStr = (DOM)domAdapter403;
	handler = copy;	
	
	
	// store "Set Tristate Outputs to Termination Mode" String
	DOMImpl termStrImpl = new DOMImpl(64);
	builder = termStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set Tristate Outputs to Termination Mode");
	builder.endDocument();
        String[] names404  = new String[0];
	DOMAdapter domAdapter406 = new DOMAdapter(termStrImpl, names404, names404);
	copy = handler;
	termStr = (DOM)domAdapter406;
	handler = copy;	
	
	
	// store "Default Voltage Standard for All Outputs" String
	DOMImpl iostdStrImpl = new DOMImpl(64);
	builder = iostdStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Default Voltage Standard for All Outputs");
	builder.endDocument();
        String[] names407  = new String[0];
	DOMAdapter domAdapter409 = new DOMAdapter(iostdStrImpl, names407, names407);
	copy = handler;
	iostdStr = (DOM)domAdapter409;
	handler = copy;	
	
	
	// store "Tck Termination" String
	DOMImpl tckTermStrImpl = new DOMImpl(64);
	builder = tckTermStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Tck Termination");
	builder.endDocument();
        String[] names410  = new String[0];
	DOMAdapter domAdapter412 = new DOMAdapter(tckTermStrImpl, names410, names410);
	copy = handler;
	tckTermStr = (DOM)domAdapter412;
	handler = copy;	
	

	// store "-p" String
	DOMImpl dashpImpl = new DOMImpl(64);
	// From this block on, the fragments hold command-line flags rather than captions. The leading
	// hyphen is part of the stored text, so the string value of dashp is "-p", not "p".
	builder = dashpImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-p");
	builder.endDocument();
        String[] names413  = new String[0];
	DOMAdapter domAdapter415 = new DOMAdapter(dashpImpl, names413, names413);
	copy = handler;
	dashp = (DOM)domAdapter415;
	handler = copy;	
	

    
	// store "-optimize" String
	DOMImpl dashoptImpl = new DOMImpl(64);
	builder = dashoptImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-optimize");
	builder.endDocument();
        String[] names416  = new String[0];
	DOMAdapter domAdapter418 = new DOMAdapter(dashoptImpl, names416, names416);
	copy = handler;
	dashopt = (DOM)domAdapter418;
	handler = copy;	
	
 
	// store "-nomlopt" String
	DOMImpl dashmloptImpl = new DOMImpl(64);
	builder = dashmloptImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nomlopt");
	builder.endDocument();
        String[] names419  = new String[0];
	DOMAdapter domAdapter421 = new DOMAdapter(dashmloptImpl, names419, names419);
	copy = handler;
	dashmlopt = (DOM)domAdapter421;
	handler = copy;	
	
	
	// store "-ignoretspec" String
	DOMImpl dashtspecImpl = new DOMImpl(64);
	builder = dashtspecImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-ignoretspec");
	builder.endDocument();
        String[] names422  = new String[0];
	DOMAdapter domAdapter424 = new DOMAdapter(dashtspecImpl, names422, names422);
	copy = handler;
	dashtspec = (DOM)domAdapter424;
	handler = copy;	
	
	
	// store "-init" String	
	DOMImpl dashinitImpl = new DOMImpl(64);
	builder = dashinitImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-init");
	builder.endDocument();
        String[] names425  = new String[0];
	DOMAdapter domAdapter427 = new DOMAdapter(dashinitImpl, names425, names425);
	copy = handler;
	dashinit = (DOM)domAdapter427;
	handler = copy;	
	
	
	// store "-loc" String	
	DOMImpl dashlocImpl = new DOMImpl(64);
	builder = dashlocImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-loc");
	builder.endDocument();
        String[] names428  = new String[0];
	DOMAdapter domAdapter430 = new DOMAdapter(dashlocImpl, names428, names428);
	copy = handler;
	dashloc = (DOM)domAdapter430;
	handler = copy;	
	
	
	// store "-wysiwyg" String	
	DOMImpl dashwysImpl = new DOMImpl(64);
	builder = dashwysImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-wysiwyg");
	builder.endDocument();
        String[] names431  = new String[0];
	DOMAdapter domAdapter433 = new DOMAdapter(dashwysImpl, names431, names431);
	copy = handler;
	dashwys = (DOM)domAdapter433;
	handler = copy;	
	
	
	// store "-exhaust" String	
	DOMImpl dashexhImpl = new DOMImpl(64);
	builder = dashexhImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-exhaust");
	builder.endDocument();
        String[] names434  = new String[0];
	DOMAdapter domAdapter436 = new DOMAdapter(dashexhImpl, names434, names434);
	copy = handler;
	dashexh = (DOM)domAdapter436;
	handler = copy;	
	
	
	// store "-keepio" String	
	DOMImpl dashkeepImpl = new DOMImpl(64);
	builder = dashkeepImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-keepio");
	builder.endDocument();
        String[] names437  = new String[0];
	DOMAdapter domAdapter439 = new DOMAdapter(dashkeepImpl, names437, names437);
	copy = handler;
	dashkeep = (DOM)domAdapter439;
	handler = copy;	
	
	
	// store "-pterms" String	
	DOMImpl dashptImpl = new DOMImpl(64);
	builder = dashptImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-pterms");
	builder.endDocument();
        String[] names440  = new String[0];
	DOMAdapter domAdapter442 = new DOMAdapter(dashptImpl, names440, names440);
	copy = handler;
	dashpt = (DOM)domAdapter442;
	handler = copy;	
	

	// store "-inputs" String	
	DOMImpl dashinpImpl = new DOMImpl(64);
	builder = dashinpImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-inputs");
	builder.endDocument();
        String[] names443  = new String[0];
	DOMAdapter domAdapter445 = new DOMAdapter(dashinpImpl, names443, names443);
	copy = handler;
	dashinp = (DOM)domAdapter445;
	handler = copy;	
	

	// store "-slew" String	
	DOMImpl dashslewImpl = new DOMImpl(64);
	builder = dashslewImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-slew");
	builder.endDocument();
        String[] names446  = new String[0];
	DOMAdapter domAdapter448 = new DOMAdapter(dashslewImpl, names446, names446);
	copy = handler;
	dashslew = (DOM)domAdapter448;
	handler = copy;	
	

	// store "-power" String	
	DOMImpl dashpwrImpl = new DOMImpl(64);
	builder = dashpwrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-power");
	builder.endDocument();
        String[] names449  = new String[0];
	DOMAdapter domAdapter451 = new DOMAdapter(dashpwrImpl, names449, names449);
	copy = handler;
	dashpwr = (DOM)domAdapter451;
	handler = copy;	
	
	
	// store "-unused" String	
	DOMImpl dashunusedImpl = new DOMImpl(64);
	builder = dashunusedImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-unused");
	builder.endDocument();
        String[] names452  = new String[0];
	DOMAdapter domAdapter454 = new DOMAdapter(dashunusedImpl, names452, names452);
	copy = handler;
	dashunused = (DOM)domAdapter454;
	handler = copy;	
	
	
	// store "-nogclkopt" String	
	DOMImpl dashgclkImpl = new DOMImpl(64);
	builder = dashgclkImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nogclkopt");
	builder.endDocument();
        String[] names455  = new String[0];
	DOMAdapter domAdapter457 = new DOMAdapter(dashgclkImpl, names455, names455);
	copy = handler;
	dashgclk = (DOM)domAdapter457;
	handler = copy;	
	

	// store "-nogsropt" String	
	DOMImpl dashgsrImpl = new DOMImpl(64);
	builder = dashgsrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nogsropt");
	builder.endDocument();
        String[] names458  = new String[0];
	DOMAdapter domAdapter460 = new DOMAdapter(dashgsrImpl, names458, names458);
	copy = handler;
	dashgsr = (DOM)domAdapter460;
	handler = copy;	
	
	
	// store "-nogtsopt" String	
	DOMImpl dashgtsImpl = new DOMImpl(64);
	builder = dashgtsImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nogtsopt");
	builder.endDocument();
        String[] names461  = new String[0];
	DOMAdapter domAdapter463 = new DOMAdapter(dashgtsImpl, names461, names461);
	copy = handler;
	dashgts = (DOM)domAdapter463;
	handler = copy;	
	
	
	// store "-nouim" String	
	DOMImpl dashnouimImpl = new DOMImpl(64);
	builder = dashnouimImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nouim");
	builder.endDocument();
        String[] names464  = new String[0];
	DOMAdapter domAdapter466 = new DOMAdapter(dashnouimImpl, names464, names464);
	copy = handler;
	dashnouim = (DOM)domAdapter466;
	handler = copy;	
	

	// store "-localfbk" String	
	DOMImpl dashlocalfbkImpl = new DOMImpl(64);
	builder = dashlocalfbkImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-localfbk");
	builder.endDocument();
        String[] names467  = new String[0];
	DOMAdapter domAdapter469 = new DOMAdapter(dashlocalfbkImpl, names467, names467);
	copy = handler;
	dashlocalfbk = (DOM)domAdapter469;
	handler = copy;	
	

	// store "-pinfbk" String	
	DOMImpl dashpinfbkImpl = new DOMImpl(64);
	builder = dashpinfbkImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-pinfbk");
	builder.endDocument();
        String[] names470  = new String[0];
	DOMAdapter domAdapter472 = new DOMAdapter(dashpinfbkImpl, names470, names470);
	copy = handler;
	dashpinfbk = (DOM)domAdapter472;
	handler = copy;	
	
	
	// store "-nouctclkopt" String	
	DOMImpl dashnouctImpl = new DOMImpl(64);
	builder = dashnouctImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nouctclkopt");
	builder.endDocument();
        String[] names473  = new String[0];
	DOMAdapter domAdapter475 = new DOMAdapter(dashnouctImpl, names473, names473);
	copy = handler;
	dashnouct = (DOM)domAdapter475;
	handler = copy;	

	
	// store "-inreg" String	
	DOMImpl dashinregImpl = new DOMImpl(64);
	builder = dashinregImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-inreg");
	builder.endDocument();
        String[] names476  = new String[0];
	DOMAdapter domAdapter478 = new DOMAdapter(dashinregImpl, names476, names476);
	copy = handler;
	dashinreg = (DOM)domAdapter478;
	handler = copy;

	
	// store "-blkfanin" String	
	DOMImpl dashblkfaninImpl = new DOMImpl(64);
	builder = dashblkfaninImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-blkfanin");
	builder.endDocument();
        String[] names479  = new String[0];
	DOMAdapter domAdapter481 = new DOMAdapter(dashblkfaninImpl, names479, names479);
	copy = handler;
	dashblkfanin = (DOM)domAdapter481;
	handler = copy;	
	
	
	// store "-nofbnand" String	
	DOMImpl dashnofbnandImpl = new DOMImpl(64);
	builder = dashnofbnandImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nofbnand");
	builder.endDocument();
        String[] names482  = new String[0];
	DOMAdapter domAdapter484 = new DOMAdapter(dashnofbnandImpl, names482, names482);
	copy = handler;
	dashnofbnand = (DOM)domAdapter484;
	handler = copy;	
	
	// store "-noisp" String	
	DOMImpl dashnoispImpl = new DOMImpl(64);
	builder = dashnoispImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-noisp");
	builder.endDocument();
        String[] names485  = new String[0];
	DOMAdapter domAdapter487 = new DOMAdapter(dashnoispImpl, names485, names485);
	copy = handler;
	dashnoisp = (DOM)domAdapter487;
	handler = copy;	
	
	// store "-ignoredatagate" String	
	DOMImpl dashignoredatagateImpl = new DOMImpl(64);
	builder = dashignoredatagateImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-ignoredatagate");
	builder.endDocument();
        String[] names488  = new String[0];
	DOMAdapter domAdapter490 = new DOMAdapter(dashignoredatagateImpl, names488, names488);
	copy = handler;
	dashignoredatagate = (DOM)domAdapter490;
	handler = copy;	
	
	
	// store "-terminate" String	
	DOMImpl dashterminateImpl = new DOMImpl(64);
	builder = dashterminateImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-terminate");
	builder.endDocument();
        String[] names491  = new String[0];
	DOMAdapter domAdapter493 = new DOMAdapter(dashterminateImpl, names491, names491);
	copy = handler;
	dashterminate = (DOM)domAdapter493;
	handler = copy;	

	
	// store "-iostd" String	
	DOMImpl dashiostdImpl = new DOMImpl(64);
	builder = dashiostdImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-iostd");
	builder.endDocument();
        String[] names494  = new String[0];
	DOMAdapter domAdapter496 = new DOMAdapter(dashiostdImpl, names494, names494);
	copy = handler;
	dashiostd = (DOM)domAdapter496;
	handler = copy;	
	
	
	// store "-tckterminate" String	
	DOMImpl dashtckterminateImpl = new DOMImpl(64);
	builder = dashtckterminateImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-tckterminate");
	builder.endDocument();
        String[] names497  = new String[0];
	DOMAdapter domAdapter499 = new DOMAdapter(dashtckterminateImpl, names497, names497);
	copy = handler;
	// dashtckterminate is the last field filled. Once this line has run, every DOM label field
	// declared above is non-null.
	dashtckterminate = (DOM)domAdapter499;
	handler = copy;	
    }
	
    // top level transform method
    public void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
	// The input is wrapped first in a DOMAdapter and then in a MultiDOM. That wrapper, not the raw
	// document, is what buildKeys, topLevel and applyTemplates receive, so all three work on the
	// same DOM object.
	_dom = new MultiDOM(makeDOMAdapter(document));
	int current = 1;
	// Output settings are handed to handler before handler.startDocument below, so they are in
	// place before the first output event.
	transferOutputSettings(handler);
	// Keys are built before topLevel and before any template runs, so key lookups made while
	// applying templates see the full index over _dom.
	buildKeys(_dom, iterator, handler, current);
	// topLevel runs before handler.startDocument but writes nothing to handler; it only sets the
	// parameter and label fields. No output therefore precedes the start of the document.
	topLevel(_dom, iterator, handler);
	// startDocument and endDocument bracket all template output. If applyTemplates throws,
	// endDocument is skipped and the exception leaves transform with the output unfinished.
	handler.startDocument();
	applyTemplates(_dom, iterator, handler);
	handler.endDocument();
    }
}
