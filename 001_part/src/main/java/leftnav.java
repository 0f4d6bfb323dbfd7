import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Translet that writes the left-hand navigation page as HTML. It reads the eqnType, status and
 * device attributes, checks whether any unmapped_input nodes exist, and uses the "result"
 * parameter to choose which links appear.
 */
public class leftnav extends AbstractTranslet {

    /**
     * Adapter over the input document. It is set at the start of every transform call, and the
     * other methods are handed it as their document argument.
     */
    public DOM _dom;

    /**
     * Value of the "result" stylesheet parameter, set by topLevel. Rows in applyTemplates compare
     * it with 0, 1 and 10, so it must hold something that BasisLibrary.compare can turn into a
     * number.
     */
    public Object result;

    /**
     * Each of these fields is a one-text-node tree built by topLevel and read only through
     * getStringValue. They stay null until topLevel has run, so applyTemplates must never run
     * before it.
     */
    public DOM tocStr;
    public DOM sumStr;
    public DOM errStr;
    public DOM failTableStr;
    public DOM mapLogicStr;
    public DOM mapInputStr;
    public DOM unmapLogicStr;
    public DOM unmapInputStr;
    public DOM fbStr;
    public DOM eqnStr;
    public DOM pinStr;
    public DOM optionStr;
    public DOM asciiStr;
    public DOM timingStr;
    public DOM helpStr;
    public DOM eqnFormatStr;
    public DOM showSumStr;
    public DOM showErrStr;
    public DOM showfailTableStr;
    public DOM showMapLogStr;
    public DOM showMapInStr;
    public DOM showUnMapLogStr;
    public DOM showUnMapInStr;
    public DOM showFBStr;
    public DOM showEqnStr;
    public DOM showPinStr;
    public DOM showOptStr;
    public DOM showAsciiStr;
    public DOM showTimingStr;
    public DOM showHelpStr;
    public DOM xc95PreStr;
    public DOM xa95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM acr2PreStr;
    public DOM xpla3PreStr;
    public DOM sPreStr;

    /**
     * Builds no indexes. transform still calls it before topLevel, so any key setup added here
     * runs before the globals are built.
     */
    public void buildKeys(DOM document, NodeIterator iterator,
			  TransletOutputHandler handler, int root)
	throws TransletException
    {
    }

    /**
     * Builds all global values: the "result" parameter first, then one text-only tree per label or
     * prefix. It runs once per transform, so each transform gets fresh trees.
     */
    public void topLevel(DOM document, NodeIterator iterator,
			 TransletOutputHandler handler)
	throws TransletException
    {
	// With the default flag set, a value the caller already supplied for "result" is kept, and 0.0
	// is used only when none was given. Because the default is 0, both the mapped rows (0 is not
	// 10) and the unmapped-logic row (0 equals 0) show up when the parameter is not supplied.
	result = addParameter("result", new Double(0), true);
	// Initialize global variables
	//Create reference tree (document fragment) for 'tocStr'
	DOMImpl tmp_builder = new DOMImpl(64);
	// The tree is filled through its own output builder. startDocument must come before the text
	// and endDocument after it, or the text node is never completed.
	TransletOutputHandler tmph_builder = tmp_builder.getOutputDomBuilder();
	tmph_builder.startDocument();
	// This text becomes the whole string value of the tree, and applyTemplates later writes it out
	// verbatim. Any label that goes into a window.status script must not contain a single quote.
	tmph_builder.characters("Fitter Report");
	tmph_builder.endDocument();
	// The name and namespace mapping arrays are empty because the tree holds only a text node and
	// no named nodes.
	String names[] = {}; String namespaces[] = {};
	DOMAdapter tmpdom_builder = new DOMAdapter(tmp_builder, names, namespaces);
	// Make DOMAdapter object container for 'tocStr'
	tocStr = tmpdom_builder;
	//Create reference tree (document fragment) for 'sumStr'
	DOMImpl tmp_builder1 = new DOMImpl(64);
	// The same build pattern repeats for every label below: one builder, one text node, one
	// adapter. Only the text and the target field change.
	TransletOutputHandler tmph_builder1 = tmp_builder1.getOutputDomBuilder();
	tmph_builder1.startDocument();
	tmph_builder1.characters("Summary");
	tmph_builder1.endDocument();
	String names1[] = {}; String namespaces1[] = {};
	DOMAdapter tmpdom_builder1 = new DOMAdapter(tmp_builder1, names1, namespaces1);
	// Make DOMAdapter object container for 'sumStr'
	sumStr = tmpdom_builder1;
	//Create reference tree (document fragment) for 'errStr'
	DOMImpl tmp_builder2 = new DOMImpl(64);
	TransletOutputHandler tmph_builder2 = tmp_builder2.getOutputDomBuilder();
	tmph_builder2.startDocument();
	tmph_builder2.characters("Errors/Warnings");
	tmph_builder2.endDocument();
	String names2[] = {}; String namespaces2[] = {};
	DOMAdapter tmpdom_builder2 = new DOMAdapter(tmp_builder2, names2, namespaces2);
	// Make DOMAdapter object container for 'errStr'
	errStr = tmpdom_builder2;
	//Create reference tree (document fragment) for 'failTableStr'
	DOMImpl tmp_builder3 = new DOMImpl(64);
	TransletOutputHandler tmph_builder3 = tmp_builder3.getOutputDomBuilder();
	tmph_builder3.startDocument();
	tmph_builder3.characters("Failure Table");
	tmph_builder3.endDocument();
	String names3[] = {}; String namespaces3[] = {};
	DOMAdapter tmpdom_builder3 = new DOMAdapter(tmp_builder3, names3, namespaces3);
	// Make DOMAdapter object container for 'failTableStr'
	failTableStr = tmpdom_builder3;
	//Create reference tree (document fragment) for 'mapLogicStr'
	DOMImpl tmp_builder4 = new DOMImpl(64);
	TransletOutputHandler tmph_builder4 = tmp_builder4.getOutputDomBuilder();
	tmph_builder4.startDocument();
	tmph_builder4.characters("Logic");
	tmph_builder4.endDocument();
	String names4[] = {}; String namespaces4[] = {};
	DOMAdapter tmpdom_builder4 = new DOMAdapter(tmp_builder4, names4, namespaces4);
	// Make DOMAdapter object container for 'mapLogicStr'
	mapLogicStr = tmpdom_builder4;
	//Create reference tree (document fragment) for 'mapInputStr'
	DOMImpl tmp_builder5 = new DOMImpl(64);
	TransletOutputHandler tmph_builder5 = tmp_builder5.getOutputDomBuilder();
	tmph_builder5.startDocument();
	tmph_builder5.characters("Inputs");
	tmph_builder5.endDocument();
	String names5[] = {}; String namespaces5[] = {};
	DOMAdapter tmpdom_builder5 = new DOMAdapter(tmp_builder5, names5, namespaces5);
	// Make DOMAdapter object container for 'mapInputStr'
	mapInputStr = tmpdom_builder5;
	//Create reference tree (document fragment) for 'unmapLogicStr'
	DOMImpl tmp_builder6 = new DOMImpl(64);
	TransletOutputHandler tmph_builder6 = tmp_builder6.getOutputDomBuilder();
	tmph_builder6.startDocument();
	tmph_builder6.characters("UnMapped Logic");
	tmph_builder6.endDocument();
	String names6[] = {}; String namespaces6[] = {};
	DOMAdapter tmpdom_builder6 = new DOMAdapter(tmp_builder6, names6, namespaces6);
	// Make DOMAdapter object container for 'unmapLogicStr'
	unmapLogicStr = tmpdom_builder6;
	//Create reference tree (document fragment) for 'unmapInputStr'
	DOMImpl tmp_builder7 = new DOMImpl(64);
	TransletOutputHandler tmph_builder7 = tmp_builder7.getOutputDomBuilder();
	tmph_builder7.startDocument();
	tmph_builder7.characters("UnMapped Inputs");
	tmph_builder7.endDocument();
	String names7[] = {}; String namespaces7[] = {};
	DOMAdapter tmpdom_builder7 = new DOMAdapter(tmp_builder7, names7, namespaces7);
	// Make DOMAdapter object container for 'unmapInputStr'
	unmapInputStr = tmpdom_builder7;
	//Create reference tree (document fragment) for 'fbStr'
	DOMImpl tmp_builder8 = new DOMImpl(64);
	TransletOutputHandler tmph_builder8 = tmp_builder8.getOutputDomBuilder();
	tmph_builder8.startDocument();
	tmph_builder8.characters("Function Blocks");
	tmph_builder8.endDocument();
	String names8[] = {}; String namespaces8[] = {};
	DOMAdapter tmpdom_builder8 = new DOMAdapter(tmp_builder8, names8, namespaces8);
	// Make DOMAdapter object container for 'fbStr'
	fbStr = tmpdom_builder8;
	//Create reference tree (document fragment) for 'eqnStr'
	DOMImpl tmp_builder9 = new DOMImpl(64);
	TransletOutputHandler tmph_builder9 = tmp_builder9.getOutputDomBuilder();
	tmph_builder9.startDocument();
	tmph_builder9.characters("Equations");
	tmph_builder9.endDocument();
	String names9[] = {}; String namespaces9[] = {};
	DOMAdapter tmpdom_builder9 = new DOMAdapter(tmp_builder9, names9, namespaces9);
	// Make DOMAdapter object container for 'eqnStr'
	eqnStr = tmpdom_builder9;
	//Create reference tree (document fragment) for 'pinStr'
	DOMImpl tmp_builder10 = new DOMImpl(64);
	TransletOutputHandler tmph_builder10 = tmp_builder10.getOutputDomBuilder();
	tmph_builder10.startDocument();
	tmph_builder10.characters("Pin List");
	tmph_builder10.endDocument();
	String names10[] = {}; String namespaces10[] = {};
	DOMAdapter tmpdom_builder10 = new DOMAdapter(tmp_builder10, names10, namespaces10);
	// Make DOMAdapter object container for 'pinStr'
	pinStr = tmpdom_builder10;
	//Create reference tree (document fragment) for 'optionStr'
	DOMImpl tmp_builder11 = new DOMImpl(64);
	TransletOutputHandler tmph_builder11 = tmp_builder11.getOutputDomBuilder();
	tmph_builder11.startDocument();
	tmph_builder11.characters("Compiler Options");
	tmph_builder11.endDocument();
	String names11[] = {}; String namespaces11[] = {};
	DOMAdapter tmpdom_builder11 = new DOMAdapter(tmp_builder11, names11, namespaces11);
	// Make DOMAdapter object container for 'optionStr'
	optionStr = tmpdom_builder11;
	//Create reference tree (document fragment) for 'asciiStr'
	DOMImpl tmp_builder12 = new DOMImpl(64);
	TransletOutputHandler tmph_builder12 = tmp_builder12.getOutputDomBuilder();
	tmph_builder12.startDocument();
	tmph_builder12.characters("Text Report");
	tmph_builder12.endDocument();
	String names12[] = {}; String namespaces12[] = {};
	DOMAdapter tmpdom_builder12 = new DOMAdapter(tmp_builder12, names12, namespaces12);
	// Make DOMAdapter object container for 'asciiStr'
	asciiStr = tmpdom_builder12;
	//Create reference tree (document fragment) for 'timingStr'
	DOMImpl tmp_builder13 = new DOMImpl(64);
	TransletOutputHandler tmph_builder13 = tmp_builder13.getOutputDomBuilder();
	tmph_builder13.startDocument();
	tmph_builder13.characters("Timing Report");
	tmph_builder13.endDocument();
	String names13[] = {}; String namespaces13[] = {};
	DOMAdapter tmpdom_builder13 = new DOMAdapter(tmp_builder13, names13, namespaces13);
	// Make DOMAdapter object container for 'timingStr'
	timingStr = tmpdom_builder13;
	//Create reference tree (document fragment) for 'helpStr'
	DOMImpl tmp_builder14 = new DOMImpl(64);
	TransletOutputHandler tmph_builder14 = tmp_builder14.getOutputDomBuilder();
	tmph_builder14.startDocument();
	tmph_builder14.characters("Help");
	tmph_builder14.endDocument();
	String names14[] = {}; String namespaces14[] = {};
	DOMAdapter tmpdom_builder14 = new DOMAdapter(tmp_builder14, names14, namespaces14);
	// Make DOMAdapter object container for 'helpStr'
	helpStr = tmpdom_builder14;
	//Create reference tree (document fragment) for 'eqnFormatStr'
	DOMImpl tmp_builder15 = new DOMImpl(64);
	TransletOutputHandler tmph_builder15 = tmp_builder15.getOutputDomBuilder();
	tmph_builder15.startDocument();
	tmph_builder15.characters("Equation Display Style");
	tmph_builder15.endDocument();
	String names15[] = {}; String namespaces15[] = {};
	DOMAdapter tmpdom_builder15 = new DOMAdapter(tmp_builder15, names15, namespaces15);
	// Make DOMAdapter object container for 'eqnFormatStr'
	eqnFormatStr = tmpdom_builder15;
	//Create reference tree (document fragment) for 'showSumStr'
	DOMImpl tmp_builder16 = new DOMImpl(64);
	TransletOutputHandler tmph_builder16 = tmp_builder16.getOutputDomBuilder();
	tmph_builder16.startDocument();
	tmph_builder16.characters("goto Summary");
	tmph_builder16.endDocument();
	String names16[] = {}; String namespaces16[] = {};
	DOMAdapter tmpdom_builder16 = new DOMAdapter(tmp_builder16, names16, namespaces16);
	// Make DOMAdapter object container for 'showSumStr'
	showSumStr = tmpdom_builder16;
	//Create reference tree (document fragment) for 'showErrStr'
	DOMImpl tmp_builder17 = new DOMImpl(64);
	TransletOutputHandler tmph_builder17 = tmp_builder17.getOutputDomBuilder();
	tmph_builder17.startDocument();
	tmph_builder17.characters("goto Errors/Warnings");
	tmph_builder17.endDocument();
	String names17[] = {}; String namespaces17[] = {};
	DOMAdapter tmpdom_builder17 = new DOMAdapter(tmp_builder17, names17, namespaces17);
	// Make DOMAdapter object container for 'showErrStr'
	showErrStr = tmpdom_builder17;
	//Create reference tree (document fragment) for 'showfailTableStr'
	DOMImpl tmp_builder18 = new DOMImpl(64);
	TransletOutputHandler tmph_builder18 = tmp_builder18.getOutputDomBuilder();
	tmph_builder18.startDocument();
	tmph_builder18.characters("goto Failure Table");
	tmph_builder18.endDocument();
	String names18[] = {}; String namespaces18[] = {};
	DOMAdapter tmpdom_builder18 = new DOMAdapter(tmp_builder18, names18, namespaces18);
	// Make DOMAdapter object container for 'showfailTableStr'
	showfailTableStr = tmpdom_builder18;
	//Create reference tree (document fragment) for 'showMapLogStr'
	DOMImpl tmp_builder19 = new DOMImpl(64);
	TransletOutputHandler tmph_builder19 = tmp_builder19.getOutputDomBuilder();
	tmph_builder19.startDocument();
	tmph_builder19.characters("goto Logic");
	tmph_builder19.endDocument();
	String names19[] = {}; String namespaces19[] = {};
	DOMAdapter tmpdom_builder19 = new DOMAdapter(tmp_builder19, names19, namespaces19);
	// Make DOMAdapter object container for 'showMapLogStr'
	showMapLogStr = tmpdom_builder19;
	//Create reference tree (document fragment) for 'showMapInStr'
	DOMImpl tmp_builder20 = new DOMImpl(64);
	TransletOutputHandler tmph_builder20 = tmp_builder20.getOutputDomBuilder();
	tmph_builder20.startDocument();
	tmph_builder20.characters("goto Inputs");
	tmph_builder20.endDocument();
	String names20[] = {}; String namespaces20[] = {};
	DOMAdapter tmpdom_builder20 = new DOMAdapter(tmp_builder20, names20, namespaces20);
	// Make DOMAdapter object container for 'showMapInStr'
	showMapInStr = tmpdom_builder20;
	//Create reference tree (document fragment) for 'showUnMapLogStr'
	DOMImpl tmp_builder21 = new DOMImpl(64);
	TransletOutputHandler tmph_builder21 = tmp_builder21.getOutputDomBuilder();
	tmph_builder21.startDocument();
	tmph_builder21.characters("goto Unmapped Logic");
	tmph_builder21.endDocument();
	String names21[] = {}; String namespaces21[] = {};
	DOMAdapter tmpdom_builder21 = new DOMAdapter(tmp_builder21, names21, namespaces21);
	// Make DOMAdapter object container for 'showUnMapLogStr'
	showUnMapLogStr = tmpdom_builder21;
	//Create reference tree (document fragment) for 'showUnMapInStr'
	DOMImpl tmp_builder22 = new DOMImpl(64);
	TransletOutputHandler tmph_builder22 = tmp_builder22.getOutputDomBuilder();
	tmph_builder22.startDocument();
	tmph_builder22.characters("goto Unmapped Inputs");
	tmph_builder22.endDocument();
	String names22[] = {}; String namespaces22[] = {};
	DOMAdapter tmpdom_builder22 = new DOMAdapter(tmp_builder22, names22, namespaces22);
	// Make DOMAdapter object container for 'showUnMapInStr'
	showUnMapInStr = tmpdom_builder22;
	//Create reference tree (document fragment) for 'showFBStr'
	DOMImpl tmp_builder23 = new DOMImpl(64);
	TransletOutputHandler tmph_builder23 = tmp_builder23.getOutputDomBuilder();
	tmph_builder23.startDocument();
	tmph_builder23.characters("goto Function Blocks Summary");
	tmph_builder23.endDocument();
	String names23[] = {}; String namespaces23[] = {};
	DOMAdapter tmpdom_builder23 = new DOMAdapter(tmp_builder23, names23, namespaces23);
	// Make DOMAdapter object container for 'showFBStr'
	showFBStr = tmpdom_builder23;
	//Create reference tree (document fragment) for 'showEqnStr'
	DOMImpl tmp_builder24 = new DOMImpl(64);
	TransletOutputHandler tmph_builder24 = tmp_builder24.getOutputDomBuilder();
	tmph_builder24.startDocument();
	tmph_builder24.characters("goto Equations");
	tmph_builder24.endDocument();
	String names24[] = {}; String namespaces24[] = {};
	DOMAdapter tmpdom_builder24 = new DOMAdapter(tmp_builder24, names24, namespaces24);
	// Make DOMAdapter object container for 'showEqnStr'
	showEqnStr = tmpdom_builder24;
	//Create reference tree (document fragment) for 'showPinStr'
	DOMImpl tmp_builder25 = new DOMImpl(64);
	TransletOutputHandler tmph_builder25 = tmp_builder25.getOutputDomBuilder();
	tmph_builder25.startDocument();
	tmph_builder25.characters("goto Pin List");
	tmph_builder25.endDocument();
	String names25[] = {}; String namespaces25[] = {};
	DOMAdapter tmpdom_builder25 = new DOMAdapter(tmp_builder25, names25, namespaces25);
	// Make DOMAdapter object container for 'showPinStr'
	showPinStr = tmpdom_builder25;
	//Create reference tree (document fragment) for 'showOptStr'
	DOMImpl tmp_builder26 = new DOMImpl(64);
	TransletOutputHandler tmph_builder26 = tmp_builder26.getOutputDomBuilder();
	tmph_builder26.startDocument();
	tmph_builder26.characters("goto Compiler Options");
	tmph_builder26.endDocument();
	String names26[] = {}; String namespaces26[] = {};
	DOMAdapter tmpdom_builder26 = new DOMAdapter(tmp_builder26, names26, namespaces26);
	// Make DOMAdapter object container for 'showOptStr'
	showOptStr = tmpdom_builder26;
	//Create reference tree (document fragment) for 'showAsciiStr'
	DOMImpl tmp_builder27 = new DOMImpl(64);
	TransletOutputHandler tmph_builder27 = tmp_builder27.getOutputDomBuilder();
	tmph_builder27.startDocument();
	tmph_builder27.characters("goto Text Report");
	tmph_builder27.endDocument();
	String names27[] = {}; String namespaces27[] = {};
	DOMAdapter tmpdom_builder27 = new DOMAdapter(tmp_builder27, names27, namespaces27);
	// Make DOMAdapter object container for 'showAsciiStr'
	showAsciiStr = tmpdom_builder27;
	//Create reference tree (document fragment) for 'showTimingStr'
	DOMImpl tmp_builder28 = new DOMImpl(64);
	TransletOutputHandler tmph_builder28 = tmp_builder28.getOutputDomBuilder();
	tmph_builder28.startDocument();
	tmph_builder28.characters("goto Timing Report");
	tmph_builder28.endDocument();
	String names28[] = {}; String namespaces28[] = {};
	DOMAdapter tmpdom_builder28 = new DOMAdapter(tmp_builder28, names28, namespaces28);
	// Make DOMAdapter object container for 'showTimingStr'
	showTimingStr = tmpdom_builder28;
	//Create reference tree (document fragment) for 'showHelpStr'
	DOMImpl tmp_builder29 = new DOMImpl(64);
	TransletOutputHandler tmph_builder29 = tmp_builder29.getOutputDomBuilder();
	tmph_builder29.startDocument();
	tmph_builder29.characters("goto Help");
	tmph_builder29.endDocument();
	String names29[] = {}; String namespaces29[] = {};
	DOMAdapter tmpdom_builder29 = new DOMAdapter(tmp_builder29, names29, namespaces29);
	// Make DOMAdapter object container for 'showHelpStr'
	showHelpStr = tmpdom_builder29;
	//Create reference tree (document fragment) for 'xc95PreStr'
	DOMImpl tmp_builder30 = new DOMImpl(64);
	TransletOutputHandler tmph_builder30 = tmp_builder30.getOutputDomBuilder();
	tmph_builder30.startDocument();
	// The device prefixes are matched with indexOf, so each one is a substring test, not an
	// equality test. Only the XC95 and XA95 prefixes are read in applyTemplates.
	tmph_builder30.characters("XC95");
	tmph_builder30.endDocument();
	String names30[] = {}; String namespaces30[] = {};
	DOMAdapter tmpdom_builder30 = new DOMAdapter(tmp_builder30, names30, namespaces30);
	// Make DOMAdapter object container for 'xc95PreStr'
	xc95PreStr = tmpdom_builder30;
	//Create reference tree (document fragment) for 'xa95PreStr'
	DOMImpl tmp_builder31 = new DOMImpl(64);
	TransletOutputHandler tmph_builder31 = tmp_builder31.getOutputDomBuilder();
	tmph_builder31.startDocument();
	tmph_builder31.characters("XA95");
	tmph_builder31.endDocument();
	String names31[] = {}; String namespaces31[] = {};
	DOMAdapter tmpdom_builder31 = new DOMAdapter(tmp_builder31, names31, namespaces31);
	// Make DOMAdapter object container for 'xa95PreStr'
	xa95PreStr = tmpdom_builder31;
	//Create reference tree (document fragment) for 'xlPreStr'
	DOMImpl tmp_builder32 = new DOMImpl(64);
	TransletOutputHandler tmph_builder32 = tmp_builder32.getOutputDomBuilder();
	tmph_builder32.startDocument();
	tmph_builder32.characters("XL");
	tmph_builder32.endDocument();
	String names32[] = {}; String namespaces32[] = {};
	DOMAdapter tmpdom_builder32 = new DOMAdapter(tmp_builder32, names32, namespaces32);
	// Make DOMAdapter object container for 'xlPreStr'
	xlPreStr = tmpdom_builder32;
	//Create reference tree (document fragment) for 'xvPreStr'
	DOMImpl tmp_builder33 = new DOMImpl(64);
	TransletOutputHandler tmph_builder33 = tmp_builder33.getOutputDomBuilder();
	tmph_builder33.startDocument();
	tmph_builder33.characters("XV");
	tmph_builder33.endDocument();
	String names33[] = {}; String namespaces33[] = {};
	DOMAdapter tmpdom_builder33 = new DOMAdapter(tmp_builder33, names33, namespaces33);
	// Make DOMAdapter object container for 'xvPreStr'
	xvPreStr = tmpdom_builder33;
	//Create reference tree (document fragment) for 'xbrPreStr'
	DOMImpl tmp_builder34 = new DOMImpl(64);
	TransletOutputHandler tmph_builder34 = tmp_builder34.getOutputDomBuilder();
	tmph_builder34.startDocument();
	tmph_builder34.characters("XC2C");
	tmph_builder34.endDocument();
	String names34[] = {}; String namespaces34[] = {};
	DOMAdapter tmpdom_builder34 = new DOMAdapter(tmp_builder34, names34, namespaces34);
	// Make DOMAdapter object container for 'xbrPreStr'
	xbrPreStr = tmpdom_builder34;
	//Create reference tree (document fragment) for 'acr2PreStr'
	DOMImpl tmp_builder35 = new DOMImpl(64);
	TransletOutputHandler tmph_builder35 = tmp_builder35.getOutputDomBuilder();
	tmph_builder35.startDocument();
	tmph_builder35.characters("XA2C");
	tmph_builder35.endDocument();
	String names35[] = {}; String namespaces35[] = {};
	DOMAdapter tmpdom_builder35 = new DOMAdapter(tmp_builder35, names35, namespaces35);
	// Make DOMAdapter object container for 'acr2PreStr'
	acr2PreStr = tmpdom_builder35;
	//Create reference tree (document fragment) for 'xpla3PreStr'
	DOMImpl tmp_builder36 = new DOMImpl(64);
	TransletOutputHandler tmph_builder36 = tmp_builder36.getOutputDomBuilder();
	tmph_builder36.startDocument();
	tmph_builder36.characters("XCR3");
	tmph_builder36.endDocument();
	String names36[] = {}; String namespaces36[] = {};
	DOMAdapter tmpdom_builder36 = new DOMAdapter(tmp_builder36, names36, namespaces36);
	// Make DOMAdapter object container for 'xpla3PreStr'
	xpla3PreStr = tmpdom_builder36;
	//Create reference tree (document fragment) for 'sPreStr'
	DOMImpl tmp_builder37 = new DOMImpl(64);
	TransletOutputHandler tmph_builder37 = tmp_builder37.getOutputDomBuilder();
	tmph_builder37.startDocument();
	tmph_builder37.characters("S");
	tmph_builder37.endDocument();
	String names37[] = {}; String namespaces37[] = {};
	DOMAdapter tmpdom_builder37 = new DOMAdapter(tmp_builder37, names37, namespaces37);
	// Make DOMAdapter object container for 'sPreStr'
	sPreStr = tmpdom_builder37;
    }

    /**
     * Order matters here. Output settings are copied to the handler before anything is written.
     * Keys and globals are built before any template reads them. startDocument and endDocument
     * bracket all output.
     */
    public void transform(DOM document, NodeIterator iterator,
			  TransletOutputHandler handler)
	throws TransletException
    {
	// Wraps the caller's document so that type lookups go through this translet's name mapping.
	_dom = makeDOMAdapter(document);
	// This must precede the first output call, so that the html method and indenting apply to the
	// whole page.
	transferOutputSettings(handler);
	buildKeys(_dom, iterator, handler, 1);
	// The label fields read in applyTemplates are null until this line has run.
	topLevel(_dom, iterator, handler);
	handler.startDocument();
	// Process root node
	applyTemplates(_dom, iterator, handler);
	handler.endDocument();
    }

    /**
     * Walks the given iterator and dispatches on node type. Only the root node produces the page.
     * Element nodes recurse into their children, and text-like nodes copy their value to the
     * output, so a non-root start node yields only text.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator,
				TransletOutputHandler handler)
	throws TransletException
    {
	int current;
	// node handle 0 marks the end of the iteration
	while ((current = iterator.next()) != 0) {
	    // The case labels are type ids, and they must stay in step with the order of namesArray in
	    // the constructor.
	    switch (document.getType(current)) {
		case 0:
	// template match = /
	// GEN LITERAL html
	handler.startElement("html");
	// GEN LITERAL head
	handler.startElement("head");
	// GEN LITERAL script
	handler.startElement("script");
	// This script line sets two page variables to the header's eqnType. The nested steps can
	// return the same node more than once, and DupFilterIterator drops the repeats. The path is
	// absolute, so it finds the same node whatever the current node is.
	handler.characters("var currEqnType = defEqnType = ");
	// XSL VALUE-OF of the header's eqnType attribute
	int eqnTypeNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
		document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
		document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
	// Only the first matching node is used. When there is no eqnType attribute, the empty string
	// is written after the assignment.
	characters(eqnTypeNode != 0 ? document.getNodeValue(eqnTypeNode) : "", handler);
	handler.endElement("script");
	// GEN LITERAL script
	handler.startElement("script");
	handler.attribute("src","applet.js");
	handler.endElement("script");
	// GEN LITERAL script
	handler.startElement("script");
	handler.attribute("src","leftnav.js");
	handler.endElement("script");
	// GEN LITERAL link
	handler.startElement("link");
	handler.attribute("rel","stylesheet");
	handler.attribute("type","text/css");
	handler.attribute("href","../tim/toc.css");
	handler.endElement("link");
	handler.endElement("head");
	// GEN LITERAL body
	handler.startElement("body");
	handler.attribute("bgcolor","#CCCCCC");
	handler.attribute("text","#000000");
	// GEN LITERAL form
	handler.startElement("form");
	handler.attribute("name","options");
	// GEN LITERAL span
	handler.startElement("span");
	handler.attribute("class","tocRef");
	// GEN LITERAL table
	handler.startElement("table");
	handler.attribute("width","105");
	handler.attribute("border","0");
	handler.attribute("cellspacing","0");
	handler.attribute("cellpadding","0");
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	handler.attribute("colspan","2");
	// GEN LITERAL div
	handler.startElement("div");
	handler.attribute("align","left");
	// GEN LITERAL span
	handler.startElement("span");
	handler.attribute("class","HEADING");
	// XSL VALUE-OF select = $tocStr
	characters(tocStr.getStringValue(), handler);
	handler.endElement("span");
	handler.endElement("div");
	handler.endElement("td");
	handler.endElement("tr");
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	// This indent cell holds a single non-breaking space ("\240" is the octal escape for U+00A0),
	// so the 7-wide cell is not collapsed. Every nav row starts with the same cell.
	handler.attribute("width","7");
	// XSL TEXT
	handler.characters("\240");
	handler.endElement("td");
	// GEN LITERAL td
	handler.startElement("td");
	// GEN LITERAL a
	handler.startElement("a");
	// Each nav link pairs a href that calls a page function with hover text. That text comes from
	// the matching "show…" tree, and its hidden label comes from the plain tree.
	handler.attribute("href","javascript:showSummary();");
	handler.attribute("class","SECONDARY-NAV");
	((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	// The label is placed between single quotes inside the script text. A quote in the label would
	// end the string early.
	characters(showSumStr.getStringValue(), super.stringValueHandler);
	((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	// getValue returns the text collected so far and clears the buffer. That is why the onmouseout
	// text built next does not include the onmouseover text.
	handler.attribute("onmouseover", super.stringValueHandler.getValue());
	((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	handler.attribute("onmouseout", super.stringValueHandler.getValue());
	// XSL VALUE-OF select = $sumStr
	characters(sumStr.getStringValue(), handler);
	handler.endElement("a");
	handler.endElement("td");
	handler.endElement("tr");
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	handler.attribute("width","7");
	// XSL TEXT
	handler.characters("\240");
	handler.endElement("td");
	// GEN LITERAL td
	handler.startElement("td");
	// GEN LITERAL a
	handler.startElement("a");
	handler.attribute("href","javascript:showError(10);");
	handler.attribute("class","SECONDARY-NAV");
	((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	characters(showErrStr.getStringValue(), super.stringValueHandler);
	((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	handler.attribute("onmouseover", super.stringValueHandler.getValue());
	((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	handler.attribute("onmouseout", super.stringValueHandler.getValue());
	// XSL VALUE-OF select = $errStr
	characters(errStr.getStringValue(), handler);
	handler.endElement("a");
	handler.endElement("td");
	handler.endElement("tr");
	// XSL IF: status is 0 and the device is neither XC95 nor XA95
	if (BasisLibrary.compare(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
		document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
		document.getTypedAxisIterator(2, 10)), current))).setStartNode(current), 0.0, 0, current, document)) {
	    // The whole block above runs only when some status node has the numeric value 0 (compare
	    // op 0 is equality). With no status attribute the node-set is empty, the test is false,
	    // and no Failure Table row is written.
	    int deviceNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
		    document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
		    document.getTypedAxisIterator(2, 11)), current))).setStartNode(current).next();
	    // The row is skipped if the device value contains "XC95" anywhere. A missing device
	    // attribute gives "", which contains neither prefix, so the row is kept.
	    if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xc95PreStr.getStringValue()) < 0) {
		// The device path is evaluated again here rather than reused, so both tests read the first
		// device node.
		int deviceNodeAgain = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
			document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
			document.getTypedAxisIterator(2, 11)), current))).setStartNode(current).next();
		// The second exclusion, for devices containing "XA95". The Failure Table row is written
		// only when both substring tests miss and the status is 0.
		if ((deviceNodeAgain != 0 ? document.getNodeValue(deviceNodeAgain) : "").indexOf(xa95PreStr.getStringValue()) < 0) {
		    // GEN LITERAL tr
		    handler.startElement("tr");
		    // GEN LITERAL td
		    handler.startElement("td");
		    handler.attribute("width","7");
		    // XSL TEXT
		    handler.characters("\240");
		    handler.endElement("td");
		    // GEN LITERAL td
		    handler.startElement("td");
		    // GEN LITERAL a
		    handler.startElement("a");
		    handler.attribute("href","javascript:showFailTable();");
		    handler.attribute("class","SECONDARY-NAV");
		    ((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
		    characters(showfailTableStr.getStringValue(), super.stringValueHandler);
		    ((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
		    handler.attribute("onmouseover", super.stringValueHandler.getValue());
		    ((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
		    handler.attribute("onmouseout", super.stringValueHandler.getValue());
		    // XSL VALUE-OF select = $failTableStr
		    characters(failTableStr.getStringValue(), handler);
		    handler.endElement("a");
		    handler.endElement("td");
		    handler.endElement("tr");
		}
	    }
	}
	// XSL IF
	if (BasisLibrary.compare(result, new Integer(10), 1, current, document)) {
	    // GEN LITERAL tr
	    handler.startElement("tr");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // Written only when result is not 10 (compare op 1 is not-equal). The same test guards the
	    // Inputs and Function Blocks rows.
	    handler.attribute("width","7");
	    // XSL TEXT
	    handler.characters("\240");
	    handler.endElement("td");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // GEN LITERAL a
	    handler.startElement("a");
	    handler.attribute("href","javascript:showMappedLogics(0);");
	    handler.attribute("class","SECONDARY-NAV");
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	    characters(showMapLogStr.getStringValue(), super.stringValueHandler);
	    ((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	    handler.attribute("onmouseover", super.stringValueHandler.getValue());
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	    handler.attribute("onmouseout", super.stringValueHandler.getValue());
	    // XSL VALUE-OF select = $mapLogicStr
	    characters(mapLogicStr.getStringValue(), handler);
	    handler.endElement("a");
	    handler.endElement("td");
	    handler.endElement("tr");
	}
	// XSL IF
	if (BasisLibrary.compare(result, new Integer(10), 0, current, document)
		|| BasisLibrary.compare(result, new Double(0.0), 0, current, document)) {
	    // GEN LITERAL tr
	    handler.startElement("tr");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // Written when result equals 10 or equals 0. With the default 0, this row appears together
	    // with the mapped rows.
	    handler.attribute("width","7");
	    // XSL TEXT
	    handler.characters("\240");
	    handler.endElement("td");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // GEN LITERAL a
	    handler.startElement("a");
	    handler.attribute("href","javascript:showLogicLeft();");
	    handler.attribute("class","SECONDARY-NAV");
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	    characters(showUnMapLogStr.getStringValue(), super.stringValueHandler);
	    ((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	    handler.attribute("onmouseover", super.stringValueHandler.getValue());
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	    handler.attribute("onmouseout", super.stringValueHandler.getValue());
	    // XSL VALUE-OF select = $unmapLogicStr
	    characters(unmapLogicStr.getStringValue(), handler);
	    handler.endElement("a");
	    handler.endElement("td");
	    handler.endElement("tr");
	}
	// XSL IF
	if (BasisLibrary.compare(result, new Integer(10), 1, current, document)) {
	    // GEN LITERAL tr
	    handler.startElement("tr");
	    // GEN LITERAL td
	    handler.startElement("td");
	    handler.attribute("width","7");
	    // XSL TEXT
	    handler.characters("\240");
	    handler.endElement("td");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // GEN LITERAL a
	    handler.startElement("a");
	    handler.attribute("href","javascript:showMappedInputs(0);");
	    handler.attribute("class","SECONDARY-NAV");
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	    characters(showMapInStr.getStringValue(), super.stringValueHandler);
	    ((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	    handler.attribute("onmouseover", super.stringValueHandler.getValue());
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	    handler.attribute("onmouseout", super.stringValueHandler.getValue());
	    // XSL VALUE-OF select = $mapInputStr
	    characters(mapInputStr.getStringValue(), handler);
	    handler.endElement("a");
	    handler.endElement("td");
	    handler.endElement("tr");
	}
	// XSL IF: there are unmapped inputs
	if (BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
		document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 12)),
		document.getTypedAxisIterator(3, 13)), current))).setStartNode(current)) != 0.0
		&& (BasisLibrary.compare(result, new Integer(10), 0, current, document)
		|| BasisLibrary.compare(result, new Double(0.0), 0, current, document))) {
	    // GEN LITERAL tr
	    handler.startElement("tr");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // Needs at least one unmapped_input node (countF above 0), and result must be 10 or 0. If
	    // either part fails, the Unmapped Inputs row is left out.
	    handler.attribute("width","7");
	    // XSL TEXT
	    handler.characters("\240");
	    handler.endElement("td");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // GEN LITERAL a
	    handler.startElement("a");
	    handler.attribute("href","javascript:showInputLeft();");
	    handler.attribute("class","SECONDARY-NAV");
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	    characters(showUnMapInStr.getStringValue(), super.stringValueHandler);
	    ((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	    handler.attribute("onmouseover", super.stringValueHandler.getValue());
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	    handler.attribute("onmouseout", super.stringValueHandler.getValue());
	    // XSL VALUE-OF select = $unmapInputStr
	    characters(unmapInputStr.getStringValue(), handler);
	    handler.endElement("a");
	    handler.endElement("td");
	    handler.endElement("tr");
	}
	// XSL IF
	if (BasisLibrary.compare(result, new Integer(10), 1, current, document)) {
	    // GEN LITERAL tr
	    handler.startElement("tr");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // The same not-10 test as the Logic row, so Logic, Inputs and Function Blocks always
	    // appear or vanish together.
	    handler.attribute("width","7");
	    // XSL TEXT
	    handler.characters("\240");
	    handler.endElement("td");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // GEN LITERAL a
	    handler.startElement("a");
	    handler.attribute("href","javascript:showFBSum();");
	    handler.attribute("class","SECONDARY-NAV");
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	    characters(showFBStr.getStringValue(), super.stringValueHandler);
	    ((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	    handler.attribute("onmouseover", super.stringValueHandler.getValue());
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	    handler.attribute("onmouseout", super.stringValueHandler.getValue());
	    // XSL VALUE-OF select = $fbStr
	    characters(fbStr.getStringValue(), handler);
	    handler.endElement("a");
	    handler.endElement("td");
	    handler.endElement("tr");
	}
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	handler.attribute("width","7");
	// XSL TEXT
	handler.characters("\240");
	handler.endElement("td");
	// GEN LITERAL td
	handler.startElement("td");
	// GEN LITERAL a
	handler.startElement("a");
	// The Equations row has no condition and is always written.
	handler.attribute("href","javascript:showEqnAll();");
	handler.attribute("class","SECONDARY-NAV");
	((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	characters(showEqnStr.getStringValue(), super.stringValueHandler);
	((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	handler.attribute("onmouseover", super.stringValueHandler.getValue());
	((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	handler.attribute("onmouseout", super.stringValueHandler.getValue());
	// XSL VALUE-OF select = $eqnStr
	characters(eqnStr.getStringValue(), handler);
	handler.endElement("a");
	handler.endElement("td");
	handler.endElement("tr");
	// XSL IF
	if (BasisLibrary.compare(result, new Integer(1), 0, current, document)) {
	    // GEN LITERAL tr
	    handler.startElement("tr");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // The Pin List row appears only when result equals exactly 1. The default 0 and the value
	    // 10 both hide it.
	    handler.attribute("width","7");
	    // XSL TEXT
	    handler.characters("\240");
	    handler.endElement("td");
	    // GEN LITERAL td
	    handler.startElement("td");
	    // GEN LITERAL a
	    handler.startElement("a");
	    handler.attribute("href","javascript:showPinOut(10);");
	    handler.attribute("class","SECONDARY-NAV");
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	    characters(showPinStr.getStringValue(), super.stringValueHandler);
	    ((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	    handler.attribute("onmouseover", super.stringValueHandler.getValue());
	    ((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	    handler.attribute("onmouseout", super.stringValueHandler.getValue());
	    // XSL VALUE-OF select = $pinStr
	    characters(pinStr.getStringValue(), handler);
	    handler.endElement("a");
	    handler.endElement("td");
	    handler.endElement("tr");
	}
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	handler.attribute("width","7");
	// XSL TEXT
	handler.characters("\240");
	handler.endElement("td");
	// GEN LITERAL td
	handler.startElement("td");
	// GEN LITERAL a
	handler.startElement("a");
	// The Options, Text Report and Help rows below are written without any condition.
	handler.attribute("href","javascript:showOptions();");
	handler.attribute("class","SECONDARY-NAV");
	((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	characters(showOptStr.getStringValue(), super.stringValueHandler);
	((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	handler.attribute("onmouseover", super.stringValueHandler.getValue());
	((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	handler.attribute("onmouseout", super.stringValueHandler.getValue());
	// XSL VALUE-OF select = $optionStr
	characters(optionStr.getStringValue(), handler);
	handler.endElement("a");
	handler.endElement("td");
	handler.endElement("tr");
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	handler.attribute("width","7");
	// XSL TEXT
	handler.characters("\240");
	handler.endElement("td");
	// GEN LITERAL td
	handler.startElement("td");
	// GEN LITERAL a
	handler.startElement("a");
	handler.attribute("href","javascript:showAscii();");
	handler.attribute("class","SECONDARY-NAV");
	((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	characters(showAsciiStr.getStringValue(), super.stringValueHandler);
	((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	handler.attribute("onmouseover", super.stringValueHandler.getValue());
	((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	handler.attribute("onmouseout", super.stringValueHandler.getValue());
	// XSL VALUE-OF select = $asciiStr
	characters(asciiStr.getStringValue(), handler);
	handler.endElement("a");
	handler.endElement("td");
	handler.endElement("tr");
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	handler.attribute("width","7");
	// XSL TEXT
	handler.characters("\240");
	handler.endElement("td");
	// GEN LITERAL td
	handler.startElement("td");
	// GEN LITERAL a
	handler.startElement("a");
	handler.attribute("href","javascript:showHelp();");
	handler.attribute("class","SECONDARY-NAV");
	((TransletOutputHandler) super.stringValueHandler).characters("window.status='");
	characters(showHelpStr.getStringValue(), super.stringValueHandler);
	((TransletOutputHandler) super.stringValueHandler).characters("'; return true;");
	handler.attribute("onmouseover", super.stringValueHandler.getValue());
	((TransletOutputHandler) super.stringValueHandler).characters("window.status=''");
	handler.attribute("onmouseout", super.stringValueHandler.getValue());
	// XSL VALUE-OF select = $helpStr
	characters(helpStr.getStringValue(), handler);
	handler.endElement("a");
	handler.endElement("td");
	handler.endElement("tr");
	// The table closes before the span that opened around it, which keeps the nesting balanced.
	handler.endElement("table");
	handler.endElement("span");
	// GEN LITERAL div
	handler.startElement("div");
	handler.attribute("align","left");
	// GEN LITERAL br
	handler.startElement("br");
	handler.endElement("br");
	// GEN LITERAL br
	handler.startElement("br");
	handler.endElement("br");
	// GEN LITERAL br
	handler.startElement("br");
	handler.endElement("br");
	// GEN LITERAL table
	handler.startElement("table");
	handler.attribute("width","105");
	handler.attribute("border","0");
	handler.attribute("cellspacing","0");
	handler.attribute("cellpadding","0");
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	handler.attribute("colspan","2");
	// GEN LITERAL b
	handler.startElement("b");
	// GEN LITERAL span
	handler.startElement("span");
	handler.attribute("class","HEADING");
	// XSL VALUE-OF select = $eqnFormatStr
	characters(eqnFormatStr.getStringValue(), handler);
	handler.endElement("span");
	handler.endElement("b");
	handler.endElement("td");
	handler.endElement("tr");
	// GEN LITERAL tr
	handler.startElement("tr");
	// GEN LITERAL td
	handler.startElement("td");
	handler.attribute("width","7");
	// XSL TEXT
	handler.characters("\240");
	handler.endElement("td");
	// GEN LITERAL td
	handler.startElement("td");
	// GEN LITERAL select
	handler.startElement("select");
	// The name of this select and its onchange call must match what the page scripts expect.
	// Option values 0, 1 and 2 are the numbers that eqnType is compared with.
	handler.attribute("name","eqnType");
	handler.attribute("onchange","doEqnFormat()");
	// GEN LITERAL option
	handler.startElement("option");
	handler.attribute("value","0");
	// XSL TEXT
	handler.characters("ABEL");
	handler.endElement("option");
	// GEN LITERAL option
	handler.startElement("option");
	handler.attribute("value","1");
	// XSL IF: eqnType is 1
	if (BasisLibrary.compare(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
		document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
		document.getTypedAxisIterator(2, 9)), current))).setStartNode(current), 1, 0, current, document)) {
	    // VHDL is marked selected only when some eqnType node equals 1. With no eqnType attribute
	    // no option is selected, and the browser shows ABEL, the first option.
	    handler.attribute("selected","selected");
	}
	// XSL TEXT
	handler.characters("VHDL");
	handler.endElement("option");
	// GEN LITERAL option
	handler.startElement("option");
	handler.attribute("value","2");
	// XSL IF: eqnType is 2
	if (BasisLibrary.compare(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
		document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
		document.getTypedAxisIterator(2, 9)), current))).setStartNode(current), 2, 0, current, document)) {
	    // The same test for Verilog, using the value 2. Only one of the two tests can hold for a
	    // single eqnType node, so only one option gets selected.
	    handler.attribute("selected","selected");
	}
	// XSL TEXT
	handler.characters("Verilog");
	handler.endElement("option");
	handler.endElement("select");
	handler.endElement("td");
	handler.endElement("tr");
	handler.endElement("table");
	// GEN LITERAL br
	handler.startElement("br");
	handler.endElement("br");
	// GEN LITERAL b
	handler.startElement("b");
	// XSL TEXT
	handler.characters("\240");
	handler.endElement("b");
	handler.endElement("div");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","info");
	// These hidden fields hold the form's starting values. All the on/off flags start at "1", the
	// text holders start empty, pinSel starts at "0" and currPage starts at "summary".
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","warn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","error");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","inOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","outOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","glbOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","ispOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","vccOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","gndOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","prohibitOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","unuseOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","ncOn");
	handler.attribute("value","1");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","htmlStr");
	handler.attribute("value","");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","pinStr");
	handler.attribute("value","");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","eqnStr");
	handler.attribute("value","");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","errStr");
	handler.attribute("value","");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","pinSel");
	handler.attribute("value","0");
	handler.endElement("input");
	// GEN LITERAL input
	handler.startElement("input");
	handler.attribute("type","hidden");
	handler.attribute("name","currPage");
	handler.attribute("value","summary");
	handler.endElement("input");
	handler.endElement("form");
	handler.endElement("body");
	handler.endElement("html");
			    // The root case writes the complete page, from html through /html, in one pass.
			    // Reaching the root a second time would write a second page.
			    break;
		// text and attribute nodes: copy their value
		case 1:
		// These node types copy their text to the output unchanged.
		case 4:
		case 9:
		case 10:
		case 11:
		    document.characters(current,handler);
		    break;
		// element nodes: process their children
		case 3:
		// These types produce no markup of their own. Only their children are processed, through a
		// recursive call.
		case 7:
		case 8:
		case 12:
		case 13:
		    applyTemplates(document, document.getChildren(current), handler);
		    break;
		// Any other node type is dropped silently.
		default:
		    break;
	    }
	}
    }

    /**
     * Sets output options before any transform runs. transform copies them to the handler.
     */
    public leftnav() {
// The order of these names fixes the type ids that the typed iterators and the switch in
// applyTemplates refer to. Inserting or reordering names changes what those ids select.
super.namesArray = new String[]{"document","header","@eqnType","@status","@device","unmapped_logic","unmapped_input"};
super.namespaceArray = new String[]{};
// HTML output means empty elements such as br and input are written as HTML tags, not in XML
// empty-element form.
super._method = "html";
super._doctypeSystem = null;
super._doctypePublic = null;
// Indenting adds whitespace between elements, not inside text nodes.
super._indent = true;
    }
}
