/*
 * Builds one HTML report page with an XSLTC translet, showing resource counts, pin use, global
 * signals and compiler options for the device described by the input tree. transform wraps the
 * input in a MultiDOM and calls topLevel, which reads the sumOn, optOn and legendOn parameters and
 * stores each label text as a one-text-node tree in a field. It then calls applyTemplates, whose
 * type-0 case writes the page head and calls PrintSummary, PrintOptions and PrintPage.
 * PrintSummary loads further documents referenced by the input and passes the result to each
 * section writer as its chipData parameter. Helpers such as CountIOUsed, CountInReq and
 * CountPwrUsed write one "1" per match into a temporary tree, and callers read that tree's string
 * length as the count, while CountIOPins writes a decimal count instead. Every label field stays
 * null until topLevel has run, so transform's call order has to be kept.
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
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * XSLTC translet class.
 */
public class summary extends AbstractTranslet
{
    
    /**
     * Set by transform to a MultiDOM around the adapted input. PrintSummary hands it to
     * LoadDocument.document, so the documents it loads join the same DOM set that the section
     * writers later walk.
     */
    public DOM _dom;
    
    /**
     * Stylesheet parameter that topLevel reads with a default of Integer 1. applyTemplates calls
     * PrintSummary only while it compares equal to 1, so any other value set from outside leaves
     * the summary sections out of the page.
     */
    public Object sumOn;
    
    /**
     * Parameter with a default of Integer 1. applyTemplates calls PrintOptions only while it
     * compares equal to 1.
     */
    public Object optOn;
    
    /**
     * Parameter with a default of Double 0.0. applyTemplates passes it to PrintPage, which writes
     * the legend button only when it is not 0, and reads one of two legend attributes depending on
     * whether it equals 1.
     */
    public Object legendOn;
        
    /**
     * Label tree from topLevel. PrintPage writes its text as the value of the left-hand button
     * that calls parent.leftnav.showTop().
     */
    public DOM topStr;
    
    /**
     * Label tree. PrintPage writes its text as the value of the print button, which is always
     * present.
     */
    public DOM printStr;
    
    /**
     * Label tree. PrintPage uses it as the value of the next button, written when type is 1 and in
     * the two-button case.
     */
    public DOM nextStr;
    
    /**
     * Label tree. PrintPage uses it as the value of the prev button, written when type is 2 and in
     * the two-button case.
     */
    public DOM prevStr;
    
    /**
     * Label tree. PrintPage puts its text inside the window.status assignment that the next button
     * runs on mouse-over.
     */
    public DOM showNextFBStr;
    
    /**
     * Label tree. PrintPage puts its text into the prev button's mouse-over status assignment.
     */
    public DOM showPrevFBStr;
    
    /**
     * Label tree. PrintPage puts its text into the top button's mouse-over status assignment.
     */
    public DOM toTopStr;
    
    /**
     * Label tree holding the same text as printStr. PrintPage uses this one for the print button's
     * status text and printStr for its visible value.
     */
    public DOM toPrintStr;
    
    /**
     * Label tree. PrintPage uses it for the legend button's mouse-over status text.
     */
    public DOM toLegendStr;
    
    /**
     * Label tree. PrintPage writes its text as the legend button's value.
     */
    public DOM legendStr;
    
    /**
     * Text searched for with indexOf in the device attribute by PrintGlobalResources,
     * CountNonRegMC, PrintSummaryResources, PrintSummary and PrintOptions. indexOf finds it
     * anywhere in the value, not only at the start.
     */
    public DOM xc95PreStr;
    
    /**
     * Text searched for by CountNonRegMC, PrintSummary and PrintOptions. In PrintSummary, a device
     * value containing it or xc95PreStr adds the power section.
     */
    public DOM xa95PreStr;
    
    /**
     * Text whose presence removes rows that need xc95PreStr, in PrintGlobalResources,
     * PrintSummaryResources and PrintOptions. In PrintOptions it also selects the termination row.
     */
    public DOM xlPreStr;
    
    /**
     * Used alongside xlPreStr: a device value containing it is treated the same way in every test
     * that checks xlPreStr.
     */
    public DOM xvPreStr;
    
    /**
     * Text tested by PrintGlobalResources, PrintPinResources and PrintOptions. Together with
     * acr2PreStr it enables the output-enable rows and the CDR and DGE pin rows.
     */
    public DOM xbrPreStr;
    
    /**
     * Text tested next to xbrPreStr in the same three methods. Most tests accept either of the
     * two.
     */
    public DOM acr2PreStr;
    
    /**
     * The most widely tested text. It decides the LCT and block-resources sections in
     * PrintSummary, the label of the clock-pin row and the GTS and GSR rows in PrintPinResources,
     * the uct row in PrintGlobalResources, and several option rows.
     */
    public DOM xpla3PreStr;
    
    /**
     * One-character text tested by PrintPinResources and PrintOptions. indexOf matches that letter
     * anywhere in the device value, so it is always used together with xbrPreStr or on its own as
     * a final exclusion.
     */
    public DOM sPreStr;
    
    /**
     * Label tree. PrintSummaryReport writes it as the h3 heading of the summary span.
     */
    public DOM sumStr;
    
    /**
     * Label for the first row of the PrintSummaryReport table. The row's value comes from the
     * header's type-52 attribute.
     */
    public DOM dsgnNameStr;
    
    /**
     * Label for the second summary row, whose value is the type-53 attribute.
     */
    public DOM fitStatStr;
    
    /**
     * Label for the third summary row, whose value is the type-54 attribute.
     */
    public DOM swVerStr;
    
    /**
     * Label for the device row of the summary. Its value cell is a link built from several header
     * attributes.
     */
    public DOM devUsedStr;
    
    /**
     * Label for the last summary row. The row's value joins the type-57 and type-58 attributes
     * with a comma.
     */
    public DOM comTimeStr;
    
    /**
     * Label tree written as the h5 heading of the PrintSummaryResources span.
     */
    public DOM resStr;
    
    /**
     * Header of the first column of the resources table, the macrocell used/total cell.
     */
    public DOM mcUsedStr;
    
    /**
     * Header of the third column. Its cell uses the macrocell total as the denominator.
     */
    public DOM regUsedStr;
    
    /**
     * Header of the second column, the product-term cell.
     */
    public DOM ptUsedStr;
    
    /**
     * Header of the fourth column. Its cell's total comes from CountIOPins with type 0.
     */
    public DOM pinUsedStr;
    
    /**
     * Header of the fifth column. Its used value is either a sum or a count, depending on the
     * device text.
     */
    public DOM fbiUsedStr;
    
    public DOM buyStr;
    
    /**
     * Label tree. PrintSummaryReport puts its text into the device link's mouse-over status
     * assignment.
     */
    public DOM showDocStr;
    
    public DOM priceDevStr;
    
    /**
     * Label tree written as the h5 heading of the PrintLCTResources span.
     */
    public DOM lctresStr;
    
    /**
     * Header of the second column of the LCT table. The first column is an empty cell 20% wide.
     */
    public DOM lct0Str;
    
    /**
     * Header of the third LCT column.
     */
    public DOM lct1Str;
    
    /**
     * Header of the fourth LCT column.
     */
    public DOM lct2Str;
    
    /**
     * Header of the fifth LCT column.
     */
    public DOM lct3Str;
    
    /**
     * Header of the sixth LCT column.
     */
    public DOM lct4Str;
    
    /**
     * Header of the seventh LCT column.
     */
    public DOM lct5Str;
    
    /**
     * Header of the eighth LCT column.
     */
    public DOM lct6Str;
    
    /**
     * Header of the ninth and last LCT column. Data rows line up with the header only when a row
     * has eight value cells.
     */
    public DOM lct7Str;
    
    /**
     * First cell of the legend table's first row in PrintLCTResources.
     */
    public DOM ceStr;
    
    /**
     * Second cell of the legend table's first row.
     */
    public DOM clkStr;
    
    /**
     * Third cell of the legend table's first row.
     */
    public DOM oeStr;
    
    /**
     * Fourth cell of the legend table's first row.
     */
    public DOM srStr;
    
    /**
     * First cell of the legend table's second row.
     */
    public DOM uct1Str;
    
    /**
     * Second cell of the legend table's second row.
     */
    public DOM uct2Str;
    
    /**
     * Third cell of the legend table's second row.
     */
    public DOM uct3Str;
    
    /**
     * Fourth cell of the legend table's second row.
     */
    public DOM uct4Str;
    
    /**
     * Label tree written as the h5 heading of the PrintPinResources span.
     */
    public DOM pinresStr;
    
    /**
     * First header cell of the left inner table in PrintPinResources.
     */
    public DOM sigTypeStr;
    
    /**
     * Second header cell of the left table. It heads the column of required counts.
     */
    public DOM requireStr;
    
    /**
     * Third header cell of the left table. It heads the column of mapped counts.
     */
    public DOM mapStr;
    
    /**
     * Label of the input row. Its required count adds the CountInReq output length to a count of
     * type-14 elements.
     */
    public DOM inStr;
    
    /**
     * Label of the output row. Its required count is the sum of two node counts.
     */
    public DOM outStr;
    
    /**
     * Label of the bidirectional row, built from the summary$34 to summary$36 filters.
     */
    public DOM biStr;
    
    /**
     * Label of the global clock row in the left table, which is always written.
     */
    public DOM pingckStr;
    
    /**
     * Label of the GTS row. The row is left out when the device value contains xpla3PreStr.
     */
    public DOM pingtsStr;
    
    /**
     * Label of the GSR row, under the same condition as pingtsStr.
     */
    public DOM pingsrStr;
    
    /**
     * Label of the Vref row. The row is written only when some node passes summary$43 and the
     * device value lacks xpla3PreStr.
     */
    public DOM pinvrefStr;
    
    /**
     * First header cell of the right inner table in PrintPinResources.
     */
    public DOM pinTypeStr;
    
    /**
     * Second header cell of the right table, the column of used counts.
     */
    public DOM useStr;
    
    /**
     * Third header cell of the right table, the column of totals.
     */
    public DOM totalStr;
    
    /**
     * Label of the input-only pin row. The row appears only when the type-7 total parses above 0.
     */
    public DOM iStr;
    
    /**
     * Label of the I/O pin row, whose used count comes from CountIOUsed with type 0.
     */
    public DOM ioStr;
    
    /**
     * Label of the clock-pin row when the device value contains xpla3PreStr.
     */
    public DOM gckiStr;
    
    /**
     * Label of the clock-pin row for every other device value. The counts in that row do not
     * depend on which label is shown.
     */
    public DOM gckioStr;
    
    /**
     * Label of the GTS pin row, written only when the device value lacks xpla3PreStr.
     */
    public DOM gtsioStr;
    
    /**
     * Label of the GSR pin row, under the same condition as gtsioStr.
     */
    public DOM gsrioStr;
    
    /**
     * Label of the CDR row. The row needs xbrPreStr or acr2PreStr and a nonzero total.
     */
    public DOM cdrioStr;
    
    /**
     * Label of the DGE row. It needs xbrPreStr or acr2PreStr, no sPreStr, and a nonzero total.
     */
    public DOM dgeioStr;
    
    /**
     * Label tree written as the h5 heading of the PrintGlobalResources span.
     */
    public DOM glbresStr;
    
    /**
     * Label of the zero clock row that is written when no type-39 element exists.
     */
    public DOM nogckresStr;
    
    /**
     * Label of the zero output-enable row, written only with no global inputs and no xpla3PreStr.
     */
    public DOM nogtsresStr;
    
    /**
     * Label of the zero set/reset row, written under the same condition as nogtsresStr.
     */
    public DOM nogsrresStr;
    
    /**
     * First-cell label of the clock rows in the first pass. It is also used for global invert rows
     * whose type-15 value contains GCK.
     */
    public DOM glbgckresStr;
    
    /**
     * First-cell label for the output-enable pass, the third and fourth passes, and global invert
     * rows without GCK.
     */
    public DOM glbgtsresStr;
    
    public DOM glbgsrresStr;
    
    /**
     * Label of the universal control term row. The row is written only for device values
     * containing xpla3PreStr.
     */
    public DOM uctStr;
    
    /**
     * Label tree written as the h5 heading of the PrintPwrResources span.
     */
    public DOM pwrresStr;
    
    /**
     * Label of the first power row, which shows mcHp.
     */
    public DOM mchpStr;
    
    /**
     * Label of the second power row, which shows mcLp.
     */
    public DOM mclpStr;
    
    /**
     * Label of the third power row, which shows the sum of the first two.
     */
    public DOM mcuseStr;
    
    /**
     * Label tree written as the h5 heading of PrintFBResources.
     */
    public DOM blkresStr;
    
    /**
     * Label of the first block row. Its cell shows the type-49 count over the type-48 based total.
     */
    public DOM blkbctStr;
    
    /**
     * Label of the second block row. Its cell shows the type-51 count over the type-50 based
     * total.
     */
    public DOM blkfbnStr;
    
    /**
     * Phrase written after a no-break space in a clock row when the input has a type-42 attribute.
     * That attribute's value follows it.
     */
    public DOM divbyStr;
    
    /**
     * One of two words written after the divided-by value. The choice depends on whether a type-43
     * attribute exists.
     */
    public DOM withStr;
    
    /**
     * The other word written after the divided-by value.
     */
    public DOM withoutStr;
    
    /**
     * Final phrase of the divided-by text in a clock row.
     */
    public DOM delayStr;
    
    public DOM glbcdrresStr;
    
    /**
     * Word added to an output-enable row's label when the input's type-19 value contains
     * _DEFAULT_.
     */
    public DOM reservedStr;
    
    /**
     * Label tree written as the h3 heading of the PrintOptions span.
     */
    public DOM comOptStr;
    
    /**
     * First header cell, repeated for each type-69 element in PrintOptions.
     */
    public DOM optionStr;
    
    public DOM defaultStr;
    
    /**
     * Second header cell, repeated with optionStr.
     */
    public DOM valueStr;
    
    /**
     * Label of the first option row. It is always written and shows the type-70 attribute.
     */
    public DOM devSpecStr;
    
    /**
     * Label of an unconditional option row that shows the type-71 attribute.
     */
    public DOM optMedStr;
    
    /**
     * Label of an unconditional option row that shows the type-72 attribute.
     */
    public DOM multiOptStr;
    
    /**
     * Label of an unconditional option row that shows the type-73 attribute.
     */
    public DOM timeConstStr;
    
    /**
     * Label of an unconditional option row that shows the type-74 attribute.
     */
    public DOM initStr;
    
    /**
     * Label of an unconditional option row that shows the type-76 attribute.
     */
    public DOM locStr;
    
    /**
     * Label of an unconditional option row that shows the type-77 attribute.
     */
    public DOM wysiStr;
    
    /**
     * Label of the last option row. A range suffix chosen from the device text follows it, and the
     * value is the type-97 attribute.
     */
    public DOM ptLimitStr;
    
    /**
     * Label of the next-to-last option row. A range suffix chosen from the device text follows it,
     * and the value is the type-96 attribute.
     */
    public DOM inLimitStr;
    
    /**
     * Label of an unconditional option row that shows the type-79 attribute.
     */
    public DOM keepioStr;
    
    /**
     * Label of an unconditional option row that shows the type-78 attribute.
     */
    public DOM exhaustStr;
    
    /**
     * Label of the unused-I/O row when the device value contains xc95PreStr or xa95PreStr.
     */
    public DOM unusedStr;
    
    /**
     * Label of the slew row. It is left out only when the device value contains both xbrPreStr and
     * sPreStr.
     */
    public DOM slewStr;
    
    /**
     * Label of the unused-I/O row for every other device value. The value cell is the type-82
     * attribute either way.
     */
    public DOM unusedXLStr;
    
    /**
     * Label of the power-mode row, written for xc95PreStr or xa95PreStr values.
     */
    public DOM pwrStr;
    
    /**
     * Label of the termination row when the value has neither xbrPreStr nor acr2PreStr nor
     * xpla3PreStr.
     */
    public DOM termXLStr;
    
    /**
     * Label of the first of three rows that are left out for xpla3PreStr values.
     */
    public DOM gclkStr;
    
    /**
     * Label of the second of those three rows, which shows type 84.
     */
    public DOM gsrStr;
    
    /**
     * Label of the third of those three rows, which shows type 85.
     */
    public DOM gtsStr;
    
    /**
     * Label of a row that needs xc95PreStr without xlPreStr or xvPreStr.
     */
    public DOM uimStr;
    
    /**
     * Label of a row under the same condition as uimStr, showing type 87.
     */
    public DOM lfbkStr;
    
    /**
     * Label of a row under the same condition as uimStr, showing type 88.
     */
    public DOM pfbkStr;
    
    /**
     * Label of a row written for xpla3PreStr, for acr2PreStr, or for xbrPreStr without sPreStr. It
     * shows the type-29 attribute.
     */
    public DOM inregStr;
    
    /**
     * Label of a row written with inregStr, showing type 91.
     */
    public DOM blkfanStr;
    
    /**
     * Label of a row written only for xpla3PreStr values.
     */
    public DOM nouctStr;
    
    /**
     * Label of the termination row when the value has neither xbrPreStr nor acr2PreStr but does
     * contain xpla3PreStr.
     */
    public DOM termXPLA3Str;
    
    /**
     * Label of a row written only for xpla3PreStr values, showing type 89.
     */
    public DOM fbnStr;
    
    /**
     * Label of a row written only for xpla3PreStr values, showing type 90.
     */
    public DOM ispStr;
    
    /**
     * Label of a row written for acr2PreStr, or for xbrPreStr without sPreStr.
     */
    public DOM datagateStr;
    
    /**
     * Label of the termination row when the value contains xbrPreStr or acr2PreStr.
     */
    public DOM termStr;
    
    /**
     * Label of a row written when the value contains xbrPreStr or acr2PreStr.
     */
    public DOM iostdStr;
    
    /**
     * Label of a row written only when the value contains both xbrPreStr and sPreStr.
     */
    public DOM tckTermStr;
    
    public DOM dashp;
    
    public DOM dashopt;
    
    public DOM dashmlopt;
    
    public DOM dashtspec;
    
    public DOM dashinit;
    
    public DOM dashloc;
    
    public DOM dashwys;
    
    public DOM dashexh;
    
    public DOM dashkeep;
    
    public DOM dashpt;
    
    public DOM dashinp;
    
    public DOM dashslew;
    
    public DOM dashpwr;
    
    public DOM dashunused;
    
    public DOM dashgclk;
    
    public DOM dashgsr;
    
    public DOM dashgts;
    
    public DOM dashnouim;
    
    public DOM dashlocalfbk;
    
    public DOM dashpinfbk;
    
    public DOM dashnouct;
    
    public DOM dashinreg;
    
    public DOM dashblkfanin;
    
    public DOM dashnofbnand;
    
    public DOM dashnoisp;
    
    public DOM dashignoredatagate;
    
    public DOM dashterminate;
    
    public DOM dashiostd;
    
    public DOM dashtckterminate;

    
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int node) throws TransletException
{
}

    




    /**
     * Runs once per transform before any output. It stores the three global parameters and builds
     * each label as its own small tree. Every Print method reads these fields through
     * getStringValue, so calling one before topLevel would dereference null.
     */
    public void topLevel(DOM document, NodeIterator iterator,  TransletOutputHandler 
    handler) throws TransletException {
	
	TransletOutputHandler builder;
	final Object temp0, temp1, temp2;       
	
	// addParameter with the default flag true returns a value already supplied under that name and
	// stores this default only when there is none. sumOn is therefore 1 unless the caller set the
	// parameter.
	final Integer tempInteger1 = new Integer(1);
	temp0 = addParameter("sumOn", tempInteger1, true);
	sumOn = temp0;

	final Integer tempInteger2 = new Integer(1);
	temp1 = addParameter("optOn", tempInteger2, true);
	optOn = temp1;

	// The Double 0.0 default makes PrintPage's not-equal test fail, so no legend button is written
	// unless the caller sets legendOn.
	final Double tempDouble = new Double(0.0);
	temp2 = addParameter("legendOn", tempDouble, true);
	legendOn = temp2;

	// store "back to top" string
	DOMImpl topStrImpl = new DOMImpl(64);
	// Every label below follows this pattern. A DOMImpl with an initial size of 64 receives one
	// text node between startDocument and endDocument, and a DOMAdapter over it is stored. The
	// builder must be closed before the adapter is made, so getStringValue later returns the whole
	// text.
	builder = topStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("back to top");
	builder.endDocument();
        // The name and namespace arrays are empty because the tree holds no elements or attributes
        // to map. Each block below declares its own empty array in the same way.
        String[] names = new String[0];
	DOMAdapter domAdapter7 = new DOMAdapter(topStrImpl, names, names);
	topStr = (DOM)domAdapter7;
	
	// store "print page" string
	DOMImpl printStrImpl = new DOMImpl(64);
	builder = printStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("print page");
	builder.endDocument();
        String[] names8  = new String[0];
	DOMAdapter domAdapter10 = new DOMAdapter(printStrImpl, names8, names8);
	printStr = (DOM)domAdapter10;
	
	// store "next" string
	DOMImpl nextStrImpl = new DOMImpl(64);
	builder = nextStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("next");
	builder.endDocument();
        String[] names11  = new String[0];
	DOMAdapter domAdapter13 = new DOMAdapter(nextStrImpl, names11, names11);
	nextStr = (DOM)domAdapter13;
	
	// store "prev" string
	DOMImpl prevStrImpl = new DOMImpl(64);
	builder = prevStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("prev");
	builder.endDocument();
        String[] names14  = new String[0];
	DOMAdapter domAdapter16 = new DOMAdapter(prevStrImpl, names14, names14);
	prevStr = (DOM)domAdapter16;
	
	// store "show next Function Block" string
	DOMImpl showNextFBStrImpl = new DOMImpl(64);
	builder = showNextFBStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("show next Function Block");
	builder.endDocument();
        String[] names17  = new String[0];
	DOMAdapter domAdapter19 = new DOMAdapter(showNextFBStrImpl, names17, names17);
	showNextFBStr = (DOM)domAdapter19;
	
	// store "show previous Function Block" string
	DOMImpl showPrevFBStrImpl = new DOMImpl(64);
	builder = showPrevFBStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("show previous Function Block");
	builder.endDocument();
        String[] names20  = new String[0];
	DOMAdapter domAdapter22 = new DOMAdapter(showPrevFBStrImpl, names20, names20);
	showPrevFBStr = (DOM)domAdapter22;
	
	// store "goto top of page" string
	DOMImpl toTopStrImpl = new DOMImpl(64);
	builder = toTopStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("goto top of page");
	builder.endDocument();
        String[] names23  = new String[0];
	DOMAdapter domAdapter25 = new DOMAdapter(toTopStrImpl, names23, names23);
	toTopStr = (DOM)domAdapter25;
	
	// store "print page" string
	DOMImpl toPrintStrImpl = new DOMImpl(64);
	// This block repeats the text of printStr under a second field. PrintPage reads printStr for
	// the button value and toPrintStr for the status text, so the two can be changed separately.
	builder = toPrintStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("print page");
	builder.endDocument();
        String[] names26  = new String[0];
	DOMAdapter domAdapter28 = new DOMAdapter(toPrintStrImpl, names26, names26);
	toPrintStr = (DOM)domAdapter28;
	

	// store "show Legend" string
	DOMImpl toLegendStrImpl = new DOMImpl(64);
	builder = toLegendStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("show Legend");
	builder.endDocument();
        String[] names29  = new String[0];
	DOMAdapter domAdapter31 = new DOMAdapter(toLegendStrImpl, names29, names29);
	toLegendStr = (DOM)domAdapter31;
	

	// store "legend" string
	DOMImpl legendStrImpl = new DOMImpl(64);
	builder = legendStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("legend");
	builder.endDocument();
        String[] names32  = new String[0];
	DOMAdapter domAdapter34 = new DOMAdapter(legendStrImpl, names32, names32);
	legendStr = (DOM)domAdapter34;
	
	
	// store "XC95" string
	DOMImpl xc95PreStrImpl = new DOMImpl(64);
	builder = xc95PreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XC95");
	builder.endDocument();
        String[] names35  = new String[0];
	DOMAdapter domAdapter37 = new DOMAdapter(xc95PreStrImpl, names35, names35);
	xc95PreStr = (DOM)domAdapter37;
	

	// store "XA95" string
	DOMImpl xa95PreStrImpl = new DOMImpl(64);
	builder = xa95PreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XA95");
	builder.endDocument();
        String[] names38  = new String[0];
	DOMAdapter domAdapter40 = new DOMAdapter(xa95PreStrImpl, names38, names38);
	xa95PreStr = (DOM)domAdapter40;
	
	// store "XL" string
	DOMImpl xlPreStrImpl = new DOMImpl(64);
	builder = xlPreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XL");
	builder.endDocument();
        String[] names41  = new String[0];
	DOMAdapter domAdapter43 = new DOMAdapter(xlPreStrImpl, names41, names41);
	xlPreStr = (DOM)domAdapter43;
	

	// store "XV" string
	DOMImpl xvPreStrImpl = new DOMImpl(64);
	builder = xvPreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XV");
	builder.endDocument();
        String[] names44  = new String[0];
	DOMAdapter domAdapter46 = new DOMAdapter(xvPreStrImpl, names44, names44);
	xvPreStr = (DOM)domAdapter46;
	
	
	// store "XC2C" String
	DOMImpl xbrPreStrImpl = new DOMImpl(64);
	builder = xbrPreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XC2C");
	builder.endDocument();
        String[] names47  = new String[0];
	DOMAdapter domAdapter49 = new DOMAdapter(xbrPreStrImpl, names47, names47);
	xbrPreStr = (DOM)domAdapter49;
	
	
	// store "XA2C" string
	DOMImpl acr2PreStrImpl = new DOMImpl(64);
	builder = acr2PreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XA2C");
	builder.endDocument();
        String[] names50  = new String[0];
	DOMAdapter domAdapter52 = new DOMAdapter(acr2PreStrImpl, names50, names50);
	acr2PreStr = (DOM)domAdapter52;
	
	
	// store "XCR3" string
	DOMImpl xpla3PreStrImpl = new DOMImpl(64);
	builder = xpla3PreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("XCR3");
	builder.endDocument();
        String[] names53  = new String[0];
	DOMAdapter domAdapter55 = new DOMAdapter(xpla3PreStrImpl, names53, names53);
	xpla3PreStr = (DOM)domAdapter55;
	
	
	// store "S" string
	DOMImpl sPreStrImpl = new DOMImpl(64);
	builder = sPreStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("S");
	builder.endDocument();
        String[] names56  = new String[0];
	DOMAdapter domAdapter58 = new DOMAdapter(sPreStrImpl, names56, names56);
	sPreStr = (DOM)domAdapter58;
	
	
	// store "Summary" String
	DOMImpl sumStrImpl = new DOMImpl(64);
	builder = sumStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Summary");
	builder.endDocument();
        String[] names59  = new String[0];
	DOMAdapter domAdapter61 = new DOMAdapter(sumStrImpl, names59, names59);
	sumStr = (DOM)domAdapter61;
	
	
	// store "Design Name" string
	DOMImpl dsgnNameStrImpl = new DOMImpl(64);
	builder = dsgnNameStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Design Name");
	builder.endDocument();
        String[] names62  = new String[0];
	DOMAdapter domAdapter64 = new DOMAdapter(dsgnNameStrImpl, names62, names62);
	dsgnNameStr = (DOM)domAdapter64;
	
	
	// store "Fitting Status" string 
	DOMImpl fitStatStrImpl = new DOMImpl(64);
	builder = fitStatStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Fitting Status");
	builder.endDocument();
        String[] names65  = new String[0];
	DOMAdapter domAdapter67 = new DOMAdapter(fitStatStrImpl, names65, names65);
	fitStatStr = (DOM)domAdapter67;
	
	
	// store "Software Version" string 
	DOMImpl swVerStrImpl = new DOMImpl(64);
	builder = swVerStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Software Version");
	builder.endDocument();
        String[] names68  = new String[0];
	DOMAdapter domAdapter70 = new DOMAdapter(swVerStrImpl, names68, names68);
	swVerStr = (DOM)domAdapter70;
	
	
	// store "Device Used" string
	DOMImpl devUsedStrImpl = new DOMImpl(64);
	builder = devUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Device Used");
	builder.endDocument();
        String[] names71  = new String[0];
	DOMAdapter domAdapter73 = new DOMAdapter(devUsedStrImpl, names71, names71);
	devUsedStr = (DOM)domAdapter73;
	
	
	// store "Date" string
	DOMImpl comTimeStrImpl = new DOMImpl(64);
	builder = comTimeStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Date");
	builder.endDocument();
        String[] names74  = new String[0];
	DOMAdapter domAdapter76 = new DOMAdapter(comTimeStrImpl, names74, names74);
	comTimeStr = (DOM)domAdapter76;
	
	
	// store "RESOURCES SUMMARY" string
	DOMImpl resStrImpl = new DOMImpl(64);
	builder = resStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("RESOURCES SUMMARY");
	builder.endDocument();
        String[] names77  = new String[0];
	DOMAdapter domAdapter79 = new DOMAdapter(resStrImpl, names77, names77);
	resStr = (DOM)domAdapter79;
	
	
	// store "Macrocells Used" string 
	DOMImpl mcUsedStrImpl = new DOMImpl(64);
	builder = mcUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Macrocells Used");
	builder.endDocument();
        String[] names80  = new String[0];
	DOMAdapter domAdapter82 = new DOMAdapter(mcUsedStrImpl, names80, names80);
	mcUsedStr = (DOM)domAdapter82;
	
	
	// store "Registers Used" string
	DOMImpl regUsedStrImpl = new DOMImpl(64);
	builder = regUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Registers Used");
	builder.endDocument();
        String[] names83  = new String[0];
	DOMAdapter domAdapter85 = new DOMAdapter(regUsedStrImpl, names83, names83);
	regUsedStr = (DOM)domAdapter85;
	
	
	// store "Pterms Used" string
	DOMImpl ptUsedStrImpl = new DOMImpl(64);
	builder = ptUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pterms Used");
	builder.endDocument();
        String[] names86  = new String[0];
	DOMAdapter domAdapter88 = new DOMAdapter(ptUsedStrImpl, names86, names86);
	ptUsedStr = (DOM)domAdapter88;
	
	
	// store "Pins Used" string
	DOMImpl pinUsedStrImpl = new DOMImpl(64);
	builder = pinUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pins Used");
	builder.endDocument();
        String[] names89  = new String[0];
	DOMAdapter domAdapter91 = new DOMAdapter(pinUsedStrImpl, names89, names89);
	pinUsedStr = (DOM)domAdapter91;
	
	
	// store "Function Block Inputs Used" string
	DOMImpl fbiUsedStrImpl = new DOMImpl(64);
	builder = fbiUsedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Function Block Inputs Used");
	builder.endDocument();
        String[] names92  = new String[0];
	DOMAdapter domAdapter94 = new DOMAdapter(fbiUsedStrImpl, names92, names92);
	fbiUsedStr = (DOM)domAdapter94;
	
	
	// store "(Purchase Samples)" string
	DOMImpl buyStrImpl = new DOMImpl(64);
	builder = buyStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("(Purchase Samples)");
	builder.endDocument();
        String[] names95  = new String[0];
	DOMAdapter domAdapter97 = new DOMAdapter(buyStrImpl, names95, names95);
	buyStr = (DOM)domAdapter97;
	

	// store "show Device Info" string
	DOMImpl showDocStrImpl = new DOMImpl(64);
	builder = showDocStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("show Device Info");
	builder.endDocument();
        String[] names98  = new String[0];
	DOMAdapter domAdapter100 = new DOMAdapter(showDocStrImpl, names98, names98);
	showDocStr = (DOM)domAdapter100;
	
	
	// store "Purchase Sample" string
	DOMImpl priceDevStrImpl = new DOMImpl(64);
	builder = priceDevStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Purchase Sample");
	builder.endDocument();
        String[] names101  = new String[0];
	DOMAdapter domAdapter103 = new DOMAdapter(priceDevStrImpl, names101, names101);
	priceDevStr = (DOM)domAdapter103;

	
	// store "LOCAL CONTROL TERM RESOURCES" String
	DOMImpl lctresStrImpl = new DOMImpl(64);
	builder = lctresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LOCAL CONTROL TERM RESOURCES");
	builder.endDocument();
        String[] names104  = new String[0];
	DOMAdapter domAdapter106 = new DOMAdapter(lctresStrImpl, names104, names104);
	lctresStr = (DOM)domAdapter106;
	
	
	// store "LCT0" string
	DOMImpl lct0StrImpl = new DOMImpl(64);
	builder = lct0StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT0");
	builder.endDocument();
        String[] names107  = new String[0];
	DOMAdapter domAdapter109 = new DOMAdapter(lct0StrImpl, names107, names107);
	lct0Str = (DOM)domAdapter109;
	
	
	// store "LCT1" string
	DOMImpl lct1StrImpl = new DOMImpl(64);
	builder = lct1StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT1");
	builder.endDocument();
        String[] names110  = new String[0];
	DOMAdapter domAdapter112 = new DOMAdapter(lct1StrImpl, names110, names110);
	lct1Str = (DOM)domAdapter112;
	
	
	// store "LCT2" string
	DOMImpl lct2StrImpl = new DOMImpl(64);
	builder = lct2StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT2");
	builder.endDocument();
        String[] names113  = new String[0];
	DOMAdapter domAdapter115 = new DOMAdapter(lct2StrImpl, names113, names113);
	lct2Str = (DOM)domAdapter115;
	
	
	// store "LCT3" string
	DOMImpl lct3StrImpl = new DOMImpl(64);
	builder = lct3StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT3");
	builder.endDocument();
        String[] names116  = new String[0];
	DOMAdapter domAdapter118 = new DOMAdapter(lct3StrImpl, names116, names116);
	lct3Str = (DOM)domAdapter118;
	
	
	// store "LCT4" string
	DOMImpl lct4StrImpl = new DOMImpl(64);
	builder = lct4StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT4");
	builder.endDocument();
        String[] names119  = new String[0];
	DOMAdapter domAdapter121 = new DOMAdapter(lct4StrImpl, names119, names119);
	lct4Str = (DOM)domAdapter121;
	
	// store "LCT5" string
	DOMImpl lct5StrImpl = new DOMImpl(64);
	builder = lct5StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT5");
	builder.endDocument();
        String[] names122  = new String[0];
	DOMAdapter domAdapter124 = new DOMAdapter(lct5StrImpl, names122, names122);
	lct5Str = (DOM)domAdapter124;
	
	
	// store "LCT6" string
	DOMImpl lct6StrImpl = new DOMImpl(64);
	builder = lct6StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT6");
	builder.endDocument();
        String[] names125  = new String[0];
	DOMAdapter domAdapter127 = new DOMAdapter(lct6StrImpl, names125, names125);
	lct6Str = (DOM)domAdapter127;
	
	
	// store "LCT7" string
	DOMImpl lct7StrImpl = new DOMImpl(64);
	builder = lct7StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("LCT7");
	builder.endDocument();
        String[] names128  = new String[0];
	DOMAdapter domAdapter130 = new DOMAdapter(lct7StrImpl, names128, names128);
	lct7Str = (DOM)domAdapter130;
	
	
	// store "ce = clock enable" String
	DOMImpl ceStrImpl = new DOMImpl(64);
	builder = ceStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("ce = clock enable");
	builder.endDocument();
        String[] names131  = new String[0];
	DOMAdapter domAdapter133 = new DOMAdapter(ceStrImpl, names131, names131);
	ceStr = (DOM)domAdapter133;
	
	
	// store "clk = clock" String
	DOMImpl clkStrImpl = new DOMImpl(64);
	builder = clkStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("clk = clock");
	builder.endDocument();
        String[] names134  = new String[0];
	DOMAdapter domAdapter136 = new DOMAdapter(clkStrImpl, names134, names134);
	clkStr = (DOM)domAdapter136;
	
	
	// store "oe = output enable" String
	DOMImpl oeStrImpl = new DOMImpl(64);
	builder = oeStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("oe = output enable");
	builder.endDocument();
        String[] names137  = new String[0];
	DOMAdapter domAdapter139 = new DOMAdapter(oeStrImpl, names137, names137);
	oeStr = (DOM)domAdapter139;
	
	
	// store "sr = set/reset" String
	DOMImpl srStrImpl = new DOMImpl(64);
	builder = srStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("sr = set/reset");
	builder.endDocument();
        String[] names140  = new String[0];
	DOMAdapter domAdapter142 = new DOMAdapter(srStrImpl, names140, names140);
	srStr = (DOM)domAdapter142;
	
	
	// store "uct1 = universal control term clock" String
	DOMImpl uct1StrImpl = new DOMImpl(64);
	builder = uct1StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("uct1 = universal control term clock");
	builder.endDocument();
        String[] names143  = new String[0];
	DOMAdapter domAdapter145 = new DOMAdapter(uct1StrImpl, names143, names143);
	uct1Str = (DOM)domAdapter145;
	
	
	// store "uct2 = universal control term output enable" String
	DOMImpl uct2StrImpl = new DOMImpl(64);
	builder = uct2StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("uct2 = universal control term output enable");
	builder.endDocument();
        String[] names146  = new String[0];
	DOMAdapter domAdapter148 = new DOMAdapter(uct2StrImpl, names146, names146);
	uct2Str = (DOM)domAdapter148;
	
	
	// store "uct3 = universal control term preset" String
	DOMImpl uct3StrImpl = new DOMImpl(64);
	builder = uct3StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("uct3 = universal control term preset");
	builder.endDocument();
        String[] names149  = new String[0];
	DOMAdapter domAdapter151 = new DOMAdapter(uct3StrImpl, names149, names149);
	uct3Str = (DOM)domAdapter151;
	
	
	// store "uct4 = universal control term reset" String
	DOMImpl uct4StrImpl = new DOMImpl(64);
	builder = uct4StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("uct4 = universal control term reset");
	builder.endDocument();
        String[] names152  = new String[0];
	DOMAdapter domAdapter154 = new DOMAdapter(uct4StrImpl, names152, names152);
	uct4Str = (DOM)domAdapter154;
	
	
	// store "PIN RESOURCES" string	
	DOMImpl pinresStrImpl = new DOMImpl(64);
	builder = pinresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("PIN RESOURCES");
	builder.endDocument();
        String[] names155  = new String[0];
	DOMAdapter domAdapter157 = new DOMAdapter(pinresStrImpl, names155, names155);
	pinresStr = (DOM)domAdapter157;
	
	
	// store "Signal Type" string
	DOMImpl sigTypeStrImpl = new DOMImpl(64);
	builder = sigTypeStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal Type");
	builder.endDocument();
        String[] names158  = new String[0];
	DOMAdapter domAdapter160 = new DOMAdapter(sigTypeStrImpl, names158, names158);
	sigTypeStr = (DOM)domAdapter160;
	
	
	// store "Required" string
	DOMImpl requireStrImpl = new DOMImpl(64);
	builder = requireStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Required");
	builder.endDocument();
        String[] names161  = new String[0];
	DOMAdapter domAdapter163 = new DOMAdapter(requireStrImpl, names161, names161);
	requireStr = (DOM)domAdapter163;
	
	
	// store "Mapped" string
	DOMImpl mapStrImpl = new DOMImpl(64);
	builder = mapStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Mapped");
	builder.endDocument();
        String[] names164  = new String[0];
	DOMAdapter domAdapter166 = new DOMAdapter(mapStrImpl, names164, names164);
	mapStr = (DOM)domAdapter166;
	
	
	// store "Input" string
	DOMImpl inStrImpl = new DOMImpl(64);
	builder = inStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Input");
	builder.endDocument();
        String[] names167  = new String[0];
	DOMAdapter domAdapter169 = new DOMAdapter(inStrImpl, names167, names167);
	inStr = (DOM)domAdapter169;
	
	
	// store "Output" string
	DOMImpl outStrImpl = new DOMImpl(64);
	builder = outStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Output");
	builder.endDocument();
        String[] names170  = new String[0];
	DOMAdapter domAdapter172 = new DOMAdapter(outStrImpl, names170, names170);
	outStr = (DOM)domAdapter172;
	
	
	// store "Bidirectional" string
	DOMImpl biStrImpl = new DOMImpl(64);
	builder = biStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Bidirectional");
	builder.endDocument();
        String[] names173  = new String[0];
	DOMAdapter domAdapter175 = new DOMAdapter(biStrImpl, names173, names173);
	biStr = (DOM)domAdapter175;
	
	
	// store "GCK" string
	DOMImpl pingckStrImpl = new DOMImpl(64);
	builder = pingckStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GCK");
	builder.endDocument();
        String[] names176  = new String[0];
	DOMAdapter domAdapter178 = new DOMAdapter(pingckStrImpl, names176, names176);
	pingckStr = (DOM)domAdapter178;
	
	
	// store "GTS" string 
	DOMImpl pingtsStrImpl = new DOMImpl(64);
	builder = pingtsStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GTS");
	builder.endDocument();
        String[] names179  = new String[0];
	DOMAdapter domAdapter181 = new DOMAdapter(pingtsStrImpl, names179, names179);
	pingtsStr = (DOM)domAdapter181;
	
	
	// store "GSR" string 
	DOMImpl pingsrStrImpl = new DOMImpl(64);
	builder = pingsrStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GSR");
	builder.endDocument();
        String[] names182  = new String[0];
	DOMAdapter domAdapter184 = new DOMAdapter(pingsrStrImpl, names182, names182);
	pingsrStr = (DOM)domAdapter184;
	
	
	// store "Vref" string 
	DOMImpl pinvrefStrImpl = new DOMImpl(64);
	builder = pinvrefStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Vref");
	builder.endDocument();
        String[] names185  = new String[0];
	DOMAdapter domAdapter187 = new DOMAdapter(pinvrefStrImpl, names185, names185);
	pinvrefStr = (DOM)domAdapter187;
	
	
	// store "Pin Type" string 
	DOMImpl pinTypeStrImpl = new DOMImpl(64);
	builder = pinTypeStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pin Type");
	builder.endDocument();
        String[] names188  = new String[0];
	DOMAdapter domAdapter190 = new DOMAdapter(pinTypeStrImpl, names188, names188);
	pinTypeStr = (DOM)domAdapter190;
	
	
	// store "Used" string
	DOMImpl useStrImpl = new DOMImpl(64);
	builder = useStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Used");
	builder.endDocument();
        String[] names191  = new String[0];
	DOMAdapter domAdapter193 = new DOMAdapter(useStrImpl, names191, names191);
	useStr = (DOM)domAdapter193;
	
	
	// store "Total" string
	DOMImpl totalStrImpl = new DOMImpl(64);
	builder = totalStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Total");
	builder.endDocument();
        String[] names194  = new String[0];
	DOMAdapter domAdapter196 = new DOMAdapter(totalStrImpl, names194, names194);
	totalStr = (DOM)domAdapter196;
	
	
	// store "I" string
	DOMImpl iStrImpl = new DOMImpl(64);
	builder = iStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("I");
	builder.endDocument();
        String[] names197  = new String[0];
	DOMAdapter domAdapter199 = new DOMAdapter(iStrImpl, names197, names197);
	iStr = (DOM)domAdapter199;
	
	
	// store "I/O" string	
	DOMImpl ioStrImpl = new DOMImpl(64);
	builder = ioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("I/O");
	builder.endDocument();
        String[] names200  = new String[0];
	DOMAdapter domAdapter202 = new DOMAdapter(ioStrImpl, names200, names200);
	ioStr = (DOM)domAdapter202;
	
	
	// store "GCK/I" string	
	DOMImpl gckiStrImpl = new DOMImpl(64);
	builder = gckiStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GCK/I");
	builder.endDocument();
        String[] names203  = new String[0];
	DOMAdapter domAdapter205 = new DOMAdapter(gckiStrImpl, names203, names203);
	gckiStr = (DOM)domAdapter205;
	
	
	// store "GCK/IO" string	
	DOMImpl gckioStrImpl = new DOMImpl(64);
	builder = gckioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GCK/IO");
	builder.endDocument();
        String[] names206  = new String[0];
	DOMAdapter domAdapter208 = new DOMAdapter(gckioStrImpl, names206, names206);
	gckioStr = (DOM)domAdapter208;
	
	
	// store "GTS/IO" string	
	DOMImpl gtsioStrImpl = new DOMImpl(64);
	builder = gtsioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GTS/IO");
	builder.endDocument();
        String[] names209  = new String[0];
	DOMAdapter domAdapter211 = new DOMAdapter(gtsioStrImpl, names209, names209);
	gtsioStr = (DOM)domAdapter211;
	
	
	// store "GSR/IO" string	
	DOMImpl gsrioStrImpl = new DOMImpl(64);
	builder = gsrioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GSR/IO");
	builder.endDocument();
        String[] names212  = new String[0];
	DOMAdapter domAdapter214 = new DOMAdapter(gsrioStrImpl, names212, names212);
	gsrioStr = (DOM)domAdapter214;
	
	
	// store "CDR/IO" string	
	DOMImpl cdrioStrImpl = new DOMImpl(64);
	builder = cdrioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("CDR/IO");
	builder.endDocument();
        String[] names215  = new String[0];
	DOMAdapter domAdapter217 = new DOMAdapter(cdrioStrImpl, names215, names215);
	cdrioStr = (DOM)domAdapter217;
	
	
	// store "DGE/IO" string	
	DOMImpl dgeioStrImpl = new DOMImpl(64);
	builder = dgeioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("DGE/IO");
	builder.endDocument();
        String[] names218  = new String[0];
	DOMAdapter domAdapter220 = new DOMAdapter(dgeioStrImpl, names218, names218);
	dgeioStr = (DOM)domAdapter220;
	
	
	// store "GLOBAL RESOURCES" String
	DOMImpl glbresStrImpl = new DOMImpl(64);
	builder = glbresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("GLOBAL RESOURCES");
	builder.endDocument();
        String[] names221  = new String[0];
	DOMAdapter domAdapter223 = new DOMAdapter(glbresStrImpl, names221, names221);
	glbresStr = (DOM)domAdapter223;
	
	
	// store "Global clock net(s) used" string
	DOMImpl nogckresStrImpl = new DOMImpl(64);
	builder = nogckresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global clock net(s) used");
	builder.endDocument();
        String[] names224  = new String[0];
	DOMAdapter domAdapter226 = new DOMAdapter(nogckresStrImpl, names224, names224);
	nogckresStr = (DOM)domAdapter226;
	
	
	// store "Global output enable net(s) used" string
	DOMImpl nogtsresStrImpl = new DOMImpl(64);
	builder = nogtsresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global output enable net(s) used");
	builder.endDocument();
        String[] names227  = new String[0];
	DOMAdapter domAdapter229 = new DOMAdapter(nogtsresStrImpl, names227, names227);
	nogtsresStr = (DOM)domAdapter229;
	
	
	// store "Global set/rest net(s) used" string
	DOMImpl nogsrresStrImpl = new DOMImpl(64);
	builder = nogsrresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global set/rest net(s) used");
	builder.endDocument();
        String[] names230  = new String[0];
	DOMAdapter domAdapter232 = new DOMAdapter(nogsrresStrImpl, names230, names230);
	nogsrresStr = (DOM)domAdapter232;
	
	
	// store "Signal mapped onto global clock net" string
	DOMImpl glbgckresStrImpl = new DOMImpl(64);
	builder = glbgckresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal mapped onto global clock net");
	builder.endDocument();
        String[] names233  = new String[0];
	DOMAdapter domAdapter235 = new DOMAdapter(glbgckresStrImpl, names233, names233);
	glbgckresStr = (DOM)domAdapter235;
	
	
	// store "Signal mapped onto global output enable net" string
	DOMImpl glbgtsresStrImpl = new DOMImpl(64);
	builder = glbgtsresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal mapped onto global output enable net");
	builder.endDocument();
        String[] names236  = new String[0];
	DOMAdapter domAdapter238 = new DOMAdapter(glbgtsresStrImpl, names236, names236);
	glbgtsresStr = (DOM)domAdapter238;
	

	// store "Signal mapped onto global set/reset net" string
	DOMImpl glbgsrresStrImpl = new DOMImpl(64);
	builder = glbgsrresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal mapped onto global set/reset net");
	builder.endDocument();
        String[] names239  = new String[0];
	DOMAdapter domAdapter241 = new DOMAdapter(glbgsrresStrImpl, names239, names239);
	glbgsrresStr = (DOM)domAdapter241;
	
	
	// store "Universal Control Terms (Used/Total)" string
	DOMImpl uctStrImpl = new DOMImpl(64);
	builder = uctStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Universal Control Terms (Used/Total)");
	builder.endDocument();
        String[] names242  = new String[0];
	DOMAdapter domAdapter244 = new DOMAdapter(uctStrImpl, names242, names242);
	uctStr = (DOM)domAdapter244;
	
	
	// store "POWER DATA" string 
	DOMImpl pwrresStrImpl = new DOMImpl(64);
	builder = pwrresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("POWER DATA");
	builder.endDocument();
        String[] names245  = new String[0];
	DOMAdapter domAdapter247 = new DOMAdapter(pwrresStrImpl, names245, names245);
	pwrresStr = (DOM)domAdapter247;
	
	
	// store "Macrocells in high performance mode (MCHP)" string
	DOMImpl mchpStrImpl = new DOMImpl(64);
	builder = mchpStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Macrocells in high performance mode (MCHP)");
	builder.endDocument();
        String[] names248  = new String[0];
	DOMAdapter domAdapter250 = new DOMAdapter(mchpStrImpl, names248, names248);
	mchpStr = (DOM)domAdapter250;
	
	
	// store "Macrocells in low power mode (MCLP)" string
	DOMImpl mclpStrImpl = new DOMImpl(64);
	builder = mclpStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Macrocells in low power mode (MCLP)");
	builder.endDocument();
        String[] names251  = new String[0];
	DOMAdapter domAdapter253 = new DOMAdapter(mclpStrImpl, names251, names251);
	mclpStr = (DOM)domAdapter253;
	
	
	// store "Total macrocells used (MC)" string
	DOMImpl mcuseStrImpl = new DOMImpl(64);
	builder = mcuseStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Total macrocells used (MC)");
	builder.endDocument();
        String[] names254  = new String[0];
	DOMAdapter domAdapter256 = new DOMAdapter(mcuseStrImpl, names254, names254);
	mcuseStr = (DOM)domAdapter256;
	
	
	// store "BLOCK RESOURCES" String
	DOMImpl blkresStrImpl = new DOMImpl(64);
	builder = blkresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("BLOCK RESOURCES");
	builder.endDocument();
        String[] names257  = new String[0];
	DOMAdapter domAdapter259 = new DOMAdapter(blkresStrImpl, names257, names257);
	blkresStr = (DOM)domAdapter259;
	
	
	// store "Function Block Local Control Terms (Used/Total)" string
	DOMImpl blkbctStrImpl = new DOMImpl(64);
	builder = blkbctStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Function Block Local Control Terms (Used/Total)");
	builder.endDocument();
        String[] names260  = new String[0];
	DOMAdapter domAdapter262 = new DOMAdapter(blkbctStrImpl, names260, names260);
	blkbctStr = (DOM)domAdapter262;
	
	
	// store "Foldback NANDs (Used/Total)" string
	DOMImpl blkfbnStrImpl = new DOMImpl(64);
	builder = blkfbnStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Foldback NANDs (Used/Total)");
	builder.endDocument();
        String[] names263  = new String[0];
	DOMAdapter domAdapter265 = new DOMAdapter(blkfbnStrImpl, names263, names263);
	blkfbnStr = (DOM)domAdapter265;
	
	
	// store "and divided by" string
	DOMImpl divbyStrImpl = new DOMImpl(64);
	builder = divbyStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("and divided by");
	builder.endDocument();
        String[] names266  = new String[0];
	DOMAdapter domAdapter268 = new DOMAdapter(divbyStrImpl, names266, names266);
	divbyStr = (DOM)domAdapter268;
	
	
	// store "with" string
	DOMImpl withStrImpl = new DOMImpl(64);
	builder = withStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("with");
	builder.endDocument();
        String[] names269  = new String[0];
	DOMAdapter domAdapter271 = new DOMAdapter(withStrImpl, names269, names269);
	withStr = (DOM)domAdapter271;
	
	
	// store "without" string
	DOMImpl withoutStrImpl = new DOMImpl(64);
	builder = withoutStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("without");
	builder.endDocument();
        String[] names272  = new String[0];
	DOMAdapter domAdapter274 = new DOMAdapter(withoutStrImpl, names272, names272);
	withoutStr = (DOM)domAdapter274;
	
	
	// store "phase delay" String
	DOMImpl delayStrImpl = new DOMImpl(64);
	builder = delayStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("phase delay");
	builder.endDocument();
        String[] names275  = new String[0];
	DOMAdapter domAdapter277 = new DOMAdapter(delayStrImpl, names275, names275);
	delayStr = (DOM)domAdapter277;
	
	
	// store "Signal mapped onto CDRST control pin" String
	DOMImpl glbcdrresStrImpl = new DOMImpl(64);
	builder = glbcdrresStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Signal mapped onto CDRST control pin");
	builder.endDocument();
        String[] names278  = new String[0];
	DOMAdapter domAdapter280 = new DOMAdapter(glbcdrresStrImpl, names278, names278);
	glbcdrresStr = (DOM)domAdapter280;
	
	
	// store "reserved" string
	DOMImpl reservedStrImpl = new DOMImpl(64);
	builder = reservedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("reserved");
	builder.endDocument();
        String[] names281  = new String[0];
	DOMAdapter domAdapter283 = new DOMAdapter(reservedStrImpl, names281, names281);
	reservedStr = (DOM)domAdapter283;
	
	
	// store "Compiler Options" String
	DOMImpl comOptStrImpl = new DOMImpl(64);
	builder = comOptStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Compiler Options");
	builder.endDocument();
        String[] names284  = new String[0];
	DOMAdapter domAdapter286 = new DOMAdapter(comOptStrImpl, names284, names284);
	comOptStr = (DOM)domAdapter286;
	
	
	// store "Option" string
	DOMImpl optionStrImpl = new DOMImpl(64);
	builder = optionStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Option");
	builder.endDocument();
        String[] names287  = new String[0];
	DOMAdapter domAdapter289 = new DOMAdapter(optionStrImpl, names287, names287);
	optionStr = (DOM)domAdapter289;
	
	
	// store "Default" string
	DOMImpl defaultStrImpl = new DOMImpl(64);
	builder = defaultStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Default");
	builder.endDocument();
        String[] names290  = new String[0];
	DOMAdapter domAdapter292 = new DOMAdapter(defaultStrImpl, names290, names290);
	defaultStr = (DOM)domAdapter292;
	

	// store "Value" string
	DOMImpl valueStrImpl = new DOMImpl(64);
	builder = valueStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Value");
	builder.endDocument();
        String[] names293  = new String[0];
	DOMAdapter domAdapter295 = new DOMAdapter(valueStrImpl, names293, names293);
	valueStr = (DOM)domAdapter295;
	

	// store "Device(s) Specified" String
	DOMImpl devSpecStrImpl = new DOMImpl(64);
	builder = devSpecStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Device(s) Specified");
	builder.endDocument();
        String[] names317  = new String[0];
	DOMAdapter domAdapter319 = new DOMAdapter(devSpecStrImpl, names317, names317);
	devSpecStr = (DOM)domAdapter319;
	
	
	// store "Optimization Method" String
	DOMImpl optMedStrImpl = new DOMImpl(64);
	builder = optMedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Optimization Method");
	builder.endDocument();
        String[] names320  = new String[0];
	DOMAdapter domAdapter322 = new DOMAdapter(optMedStrImpl, names320, names320);
	optMedStr = (DOM)domAdapter322;
	
	
	// store "Multi-Level Logic Optimization" String
	DOMImpl multiOptStrImpl = new DOMImpl(64);
	builder = multiOptStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Multi-Level Logic Optimization");
	builder.endDocument();
        String[] names323  = new String[0];
	DOMAdapter domAdapter325 = new DOMAdapter(multiOptStrImpl, names323, names323);
	multiOptStr = (DOM)domAdapter325;
	
	
	// store "Ignore Timing Specifications" String
	DOMImpl timeConstStrImpl = new DOMImpl(64);
	builder = timeConstStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Ignore Timing Specifications");
	builder.endDocument();
        String[] names326  = new String[0];
	DOMAdapter domAdapter328 = new DOMAdapter(timeConstStrImpl, names326, names326);
	timeConstStr = (DOM)domAdapter328;
	
	
	// store "Default Register Power Up Value" String
	DOMImpl initStrImpl = new DOMImpl(64);
	builder = initStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Default Register Power Up Value");
	builder.endDocument();
        String[] names329  = new String[0];
	DOMAdapter domAdapter331 = new DOMAdapter(initStrImpl, names329, names329);
	initStr = (DOM)domAdapter331;
	
	
	// store "Keep User Location Constraints" String
	DOMImpl locStrImpl = new DOMImpl(64);
	builder = locStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Keep User Location Constraints");
	builder.endDocument();
        String[] names332  = new String[0];
	DOMAdapter domAdapter334 = new DOMAdapter(locStrImpl, names332, names332);
	locStr = (DOM)domAdapter334;
	
	
	// store "What-You-See-Is-What-You-Get" String
	DOMImpl wysiStrImpl = new DOMImpl(64);
	builder = wysiStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("What-You-See-Is-What-You-Get");
	builder.endDocument();
        String[] names335  = new String[0];
	DOMAdapter domAdapter337 = new DOMAdapter(wysiStrImpl, names335, names335);
	wysiStr = (DOM)domAdapter337;
	
	
	// store "Pterm Limit" String
	DOMImpl ptLimitStrImpl = new DOMImpl(64);
	builder = ptLimitStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pterm Limit");
	builder.endDocument();
        String[] names338  = new String[0];
	DOMAdapter domAdapter340 = new DOMAdapter(ptLimitStrImpl, names338, names338);
	ptLimitStr = (DOM)domAdapter340;

	
	// store "Input Limit" String
	DOMImpl inLimitStrImpl = new DOMImpl(64);
	builder = inLimitStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Input Limit");
	builder.endDocument();
        String[] names341  = new String[0];
	DOMAdapter domAdapter343 = new DOMAdapter(inLimitStrImpl, names341, names341);
	inLimitStr = (DOM)domAdapter343;
	
	
	// store "Keep Unused Inputs" String
	DOMImpl keepioStrImpl = new DOMImpl(64);
	builder = keepioStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Keep Unused Inputs");
	builder.endDocument();
        String[] names344  = new String[0];
	DOMAdapter domAdapter346 = new DOMAdapter(keepioStrImpl, names344, names344);
	keepioStr = (DOM)domAdapter346;
	
	
	// store "Exhaustive Fitting" String
	DOMImpl exhaustStrImpl = new DOMImpl(64);
	builder = exhaustStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Exhaustive Fitting");
	builder.endDocument();
        String[] names347  = new String[0];
	DOMAdapter domAdapter349 = new DOMAdapter(exhaustStrImpl, names347, names347);
	exhaustStr = (DOM)domAdapter349;
	
	
	// store "Ground on Unused IOs" String
	DOMImpl unusedStrImpl = new DOMImpl(64);
	builder = unusedStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Ground on Unused IOs");
	builder.endDocument();
        String[] names350  = new String[0];
	DOMAdapter domAdapter352 = new DOMAdapter(unusedStrImpl, names350, names350);
	unusedStr = (DOM)domAdapter352;
	
	
	// store "Slew Rate" String
	DOMImpl slewStrImpl = new DOMImpl(64);
	builder = slewStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Slew Rate");
	builder.endDocument();
        String[] names353  = new String[0];
	DOMAdapter domAdapter355 = new DOMAdapter(slewStrImpl, names353, names353);
	slewStr = (DOM)domAdapter355;
	
	
	// store "Set Unused I/O Pin Termination" String
	DOMImpl unusedXLStrImpl = new DOMImpl(64);
	builder = unusedXLStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set Unused I/O Pin Termination");
	builder.endDocument();
        String[] names356  = new String[0];
	DOMAdapter domAdapter358 = new DOMAdapter(unusedXLStrImpl, names356, names356);
	unusedXLStr = (DOM)domAdapter358;
	
	
	// store "Power Mode" String
	DOMImpl pwrStrImpl = new DOMImpl(64);
	builder = pwrStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Power Mode");
	builder.endDocument();
        String[] names359  = new String[0];
	DOMAdapter domAdapter361 = new DOMAdapter(pwrStrImpl, names359, names359);
	pwrStr = (DOM)domAdapter361;
	
	
	// store "Set I/O Pin Termination" String
	DOMImpl termXLStrImpl = new DOMImpl(64);
	builder = termXLStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set I/O Pin Termination");
	builder.endDocument();
        String[] names362  = new String[0];
	DOMAdapter domAdapter364 = new DOMAdapter(termXLStrImpl, names362, names362);
	termXLStr = (DOM)domAdapter364;
	
	
	// store "Global Clock Optimization" String
	DOMImpl gclkStrImpl = new DOMImpl(64);
	builder = gclkStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global Clock Optimization");
	builder.endDocument();
        String[] names365  = new String[0];
	DOMAdapter domAdapter367 = new DOMAdapter(gclkStrImpl, names365, names365);
	gclkStr = (DOM)domAdapter367;
	
	
	// store "Global Set/Reset Optimization" String
	DOMImpl gsrStrImpl = new DOMImpl(64);
	builder = gsrStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global Set/Reset Optimization");
	builder.endDocument();
        String[] names368  = new String[0];
	DOMAdapter domAdapter370 = new DOMAdapter(gsrStrImpl, names368, names368);
	gsrStr = (DOM)domAdapter370;
	
	
	// store "Global Ouput Enable Optimization" String
	DOMImpl gtsStrImpl = new DOMImpl(64);
	builder = gtsStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Global Ouput Enable Optimization");
	builder.endDocument();
        String[] names371  = new String[0];
	DOMAdapter domAdapter373 = new DOMAdapter(gtsStrImpl, names371, names371);
	gtsStr = (DOM)domAdapter373;
	
	
	// store "FASTConnect/UIM optimzation" String
	DOMImpl uimStrImpl = new DOMImpl(64);
	builder = uimStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("FASTConnect/UIM optimzation");
	builder.endDocument();
        String[] names374  = new String[0];
	DOMAdapter domAdapter376 = new DOMAdapter(uimStrImpl, names374, names374);
	uimStr = (DOM)domAdapter376;
	
	
	// store "Local Feedback" String
	DOMImpl lfbkStrImpl = new DOMImpl(64);
	builder = lfbkStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Local Feedback");
	builder.endDocument();
        String[] names377  = new String[0];
	DOMAdapter domAdapter379 = new DOMAdapter(lfbkStrImpl, names377, names377);
	lfbkStr = (DOM)domAdapter379;
	
	
	// store "Pin Feedback" String
	DOMImpl pfbkStrImpl = new DOMImpl(64);
	builder = pfbkStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Pin Feedback");
	builder.endDocument();
        String[] names380  = new String[0];
	DOMAdapter domAdapter382 = new DOMAdapter(pfbkStrImpl, names380, names380);
	pfbkStr = (DOM)domAdapter382;
	
	
	// store "Enable Input Registers" String
	DOMImpl inregStrImpl = new DOMImpl(64);
	builder = inregStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Enable Input Registers");
	builder.endDocument();
        String[] names383  = new String[0];
	DOMAdapter domAdapter385 = new DOMAdapter(inregStrImpl, names383, names383);
	inregStr = (DOM)domAdapter385;
	
	
	// store "Function Block Fan-in Limit" String
	DOMImpl blkfanStrImpl = new DOMImpl(64);
	builder = blkfanStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Function Block Fan-in Limit");
	builder.endDocument();
        String[] names386  = new String[0];
	DOMAdapter domAdapter388 = new DOMAdapter(blkfanStrImpl, names386, names386);
	blkfanStr = (DOM)domAdapter388;
	
	
	// store "Set Universal Control Term Optimization" String
	DOMImpl nouctStrImpl = new DOMImpl(64);
	builder = nouctStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set Universal Control Term Optimization");
	builder.endDocument();
        String[] names389  = new String[0];
	DOMAdapter domAdapter391 = new DOMAdapter(nouctStrImpl, names389, names389);
	nouctStr = (DOM)domAdapter391;
	
	
	// store "Set Input-Only Termination" String
	DOMImpl termXPLA3StrImpl = new DOMImpl(64);
	builder = termXPLA3StrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set Input-Only Termination");
	builder.endDocument();
        String[] names392  = new String[0];
	DOMAdapter domAdapter394 = new DOMAdapter(termXPLA3StrImpl, names392, names392);
	termXPLA3Str = (DOM)domAdapter394;
	
	
	// store "Enable Foldback NANDs" String
	DOMImpl fbnStrImpl = new DOMImpl(64);
	builder = fbnStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Enable Foldback NANDs");
	builder.endDocument();
        String[] names395  = new String[0];
	DOMAdapter domAdapter397 = new DOMAdapter(fbnStrImpl, names395, names395);
	fbnStr = (DOM)domAdapter397;
	
	
	// store "Reserve ISP Pins" String
	DOMImpl ispStrImpl = new DOMImpl(64);
	builder = ispStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Reserve ISP Pins");
	builder.endDocument();
        String[] names398  = new String[0];
	DOMAdapter domAdapter400 = new DOMAdapter(ispStrImpl, names398, names398);
	ispStr = (DOM)domAdapter400;
	
	
	// store "Use DATA_GATE Attribute" String
	DOMImpl datagateStrImpl = new DOMImpl(64);
	builder = datagateStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Use DATA_GATE Attribute");
	builder.endDocument();
        String[] names401  = new String[0];
	DOMAdapter domAdapter403 = new DOMAdapter(datagateStrImpl, names401, names401);
	datagateStr = (DOM)domAdapter403;
	
	
	// store "Set Tristate Outputs to Termination Mode" String
	DOMImpl termStrImpl = new DOMImpl(64);
	builder = termStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Set Tristate Outputs to Termination Mode");
	builder.endDocument();
        String[] names404  = new String[0];
	DOMAdapter domAdapter406 = new DOMAdapter(termStrImpl, names404, names404);
	termStr = (DOM)domAdapter406;
	
	
	// store "Default Voltage Standard for All Outputs" String
	DOMImpl iostdStrImpl = new DOMImpl(64);
	builder = iostdStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Default Voltage Standard for All Outputs");
	builder.endDocument();
        String[] names407  = new String[0];
	DOMAdapter domAdapter409 = new DOMAdapter(iostdStrImpl, names407, names407);
	iostdStr = (DOM)domAdapter409;
	
	
	// store "Tck Termination" String
	DOMImpl tckTermStrImpl = new DOMImpl(64);
	builder = tckTermStrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("Tck Termination");
	builder.endDocument();
        String[] names410  = new String[0];
	DOMAdapter domAdapter412 = new DOMAdapter(tckTermStrImpl, names410, names410);
	tckTermStr = (DOM)domAdapter412;
	

	// store "-p" String
	DOMImpl dashpImpl = new DOMImpl(64);
	builder = dashpImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-p");
	builder.endDocument();
        String[] names413  = new String[0];
	DOMAdapter domAdapter415 = new DOMAdapter(dashpImpl, names413, names413);
	dashp = (DOM)domAdapter415;
	

    
	// store "-optimize" String
	DOMImpl dashoptImpl = new DOMImpl(64);
	builder = dashoptImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-optimize");
	builder.endDocument();
        String[] names416  = new String[0];
	DOMAdapter domAdapter418 = new DOMAdapter(dashoptImpl, names416, names416);
	dashopt = (DOM)domAdapter418;
	
 
	// store "-nomlopt" String
	DOMImpl dashmloptImpl = new DOMImpl(64);
	builder = dashmloptImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nomlopt");
	builder.endDocument();
        String[] names419  = new String[0];
	DOMAdapter domAdapter421 = new DOMAdapter(dashmloptImpl, names419, names419);
	dashmlopt = (DOM)domAdapter421;
	
	
	// store "-ignoretspec" String
	DOMImpl dashtspecImpl = new DOMImpl(64);
	builder = dashtspecImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-ignoretspec");
	builder.endDocument();
        String[] names422  = new String[0];
	DOMAdapter domAdapter424 = new DOMAdapter(dashtspecImpl, names422, names422);
	dashtspec = (DOM)domAdapter424;
	
	
	// store "-init" String	
	DOMImpl dashinitImpl = new DOMImpl(64);
	builder = dashinitImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-init");
	builder.endDocument();
        String[] names425  = new String[0];
	DOMAdapter domAdapter427 = new DOMAdapter(dashinitImpl, names425, names425);
	dashinit = (DOM)domAdapter427;
	
	
	// store "-loc" String	
	DOMImpl dashlocImpl = new DOMImpl(64);
	builder = dashlocImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-loc");
	builder.endDocument();
        String[] names428  = new String[0];
	DOMAdapter domAdapter430 = new DOMAdapter(dashlocImpl, names428, names428);
	dashloc = (DOM)domAdapter430;
	
	
	// store "-wysiwyg" String	
	DOMImpl dashwysImpl = new DOMImpl(64);
	builder = dashwysImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-wysiwyg");
	builder.endDocument();
        String[] names431  = new String[0];
	DOMAdapter domAdapter433 = new DOMAdapter(dashwysImpl, names431, names431);
	dashwys = (DOM)domAdapter433;
	
	
	// store "-exhaust" String	
	DOMImpl dashexhImpl = new DOMImpl(64);
	builder = dashexhImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-exhaust");
	builder.endDocument();
        String[] names434  = new String[0];
	DOMAdapter domAdapter436 = new DOMAdapter(dashexhImpl, names434, names434);
	dashexh = (DOM)domAdapter436;
	
	
	// store "-keepio" String	
	DOMImpl dashkeepImpl = new DOMImpl(64);
	builder = dashkeepImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-keepio");
	builder.endDocument();
        String[] names437  = new String[0];
	DOMAdapter domAdapter439 = new DOMAdapter(dashkeepImpl, names437, names437);
	dashkeep = (DOM)domAdapter439;
	
	
	// store "-pterms" String	
	DOMImpl dashptImpl = new DOMImpl(64);
	builder = dashptImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-pterms");
	builder.endDocument();
        String[] names440  = new String[0];
	DOMAdapter domAdapter442 = new DOMAdapter(dashptImpl, names440, names440);
	dashpt = (DOM)domAdapter442;
	

	// store "-inputs" String	
	DOMImpl dashinpImpl = new DOMImpl(64);
	builder = dashinpImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-inputs");
	builder.endDocument();
        String[] names443  = new String[0];
	DOMAdapter domAdapter445 = new DOMAdapter(dashinpImpl, names443, names443);
	dashinp = (DOM)domAdapter445;
	

	// store "-slew" String	
	DOMImpl dashslewImpl = new DOMImpl(64);
	builder = dashslewImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-slew");
	builder.endDocument();
        String[] names446  = new String[0];
	DOMAdapter domAdapter448 = new DOMAdapter(dashslewImpl, names446, names446);
	dashslew = (DOM)domAdapter448;
	

	// store "-power" String	
	DOMImpl dashpwrImpl = new DOMImpl(64);
	builder = dashpwrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-power");
	builder.endDocument();
        String[] names449  = new String[0];
	DOMAdapter domAdapter451 = new DOMAdapter(dashpwrImpl, names449, names449);
	dashpwr = (DOM)domAdapter451;
	
	
	// store "-unused" String	
	DOMImpl dashunusedImpl = new DOMImpl(64);
	builder = dashunusedImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-unused");
	builder.endDocument();
        String[] names452  = new String[0];
	DOMAdapter domAdapter454 = new DOMAdapter(dashunusedImpl, names452, names452);
	dashunused = (DOM)domAdapter454;
	
	
	// store "-nogclkopt" String	
	DOMImpl dashgclkImpl = new DOMImpl(64);
	builder = dashgclkImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nogclkopt");
	builder.endDocument();
        String[] names455  = new String[0];
	DOMAdapter domAdapter457 = new DOMAdapter(dashgclkImpl, names455, names455);
	dashgclk = (DOM)domAdapter457;
	

	// store "-nogsropt" String	
	DOMImpl dashgsrImpl = new DOMImpl(64);
	builder = dashgsrImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nogsropt");
	builder.endDocument();
        String[] names458  = new String[0];
	DOMAdapter domAdapter460 = new DOMAdapter(dashgsrImpl, names458, names458);
	dashgsr = (DOM)domAdapter460;
	
	
	// store "-nogtsopt" String	
	DOMImpl dashgtsImpl = new DOMImpl(64);
	builder = dashgtsImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nogtsopt");
	builder.endDocument();
        String[] names461  = new String[0];
	DOMAdapter domAdapter463 = new DOMAdapter(dashgtsImpl, names461, names461);
	dashgts = (DOM)domAdapter463;
	
	
	// store "-nouim" String	
	DOMImpl dashnouimImpl = new DOMImpl(64);
	builder = dashnouimImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nouim");
	builder.endDocument();
        String[] names464  = new String[0];
	DOMAdapter domAdapter466 = new DOMAdapter(dashnouimImpl, names464, names464);
	dashnouim = (DOM)domAdapter466;
	

	// store "-localfbk" String	
	DOMImpl dashlocalfbkImpl = new DOMImpl(64);
	builder = dashlocalfbkImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-localfbk");
	builder.endDocument();
        String[] names467  = new String[0];
	DOMAdapter domAdapter469 = new DOMAdapter(dashlocalfbkImpl, names467, names467);
	dashlocalfbk = (DOM)domAdapter469;
	

	// store "-pinfbk" String	
	DOMImpl dashpinfbkImpl = new DOMImpl(64);
	builder = dashpinfbkImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-pinfbk");
	builder.endDocument();
        String[] names470  = new String[0];
	DOMAdapter domAdapter472 = new DOMAdapter(dashpinfbkImpl, names470, names470);
	dashpinfbk = (DOM)domAdapter472;
	
	
	// store "-nouctclkopt" String	
	DOMImpl dashnouctImpl = new DOMImpl(64);
	builder = dashnouctImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nouctclkopt");
	builder.endDocument();
        String[] names473  = new String[0];
	DOMAdapter domAdapter475 = new DOMAdapter(dashnouctImpl, names473, names473);
	dashnouct = (DOM)domAdapter475;

	
	// store "-inreg" String	
	DOMImpl dashinregImpl = new DOMImpl(64);
	builder = dashinregImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-inreg");
	builder.endDocument();
        String[] names476  = new String[0];
	DOMAdapter domAdapter478 = new DOMAdapter(dashinregImpl, names476, names476);
	dashinreg = (DOM)domAdapter478;

	
	// store "-blkfanin" String	
	DOMImpl dashblkfaninImpl = new DOMImpl(64);
	builder = dashblkfaninImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-blkfanin");
	builder.endDocument();
        String[] names479  = new String[0];
	DOMAdapter domAdapter481 = new DOMAdapter(dashblkfaninImpl, names479, names479);
	dashblkfanin = (DOM)domAdapter481;
	
	
	// store "-nofbnand" String	
	DOMImpl dashnofbnandImpl = new DOMImpl(64);
	builder = dashnofbnandImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-nofbnand");
	builder.endDocument();
        String[] names482  = new String[0];
	DOMAdapter domAdapter484 = new DOMAdapter(dashnofbnandImpl, names482, names482);
	dashnofbnand = (DOM)domAdapter484;
	
	// store "-noisp" String	
	DOMImpl dashnoispImpl = new DOMImpl(64);
	builder = dashnoispImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-noisp");
	builder.endDocument();
        String[] names485  = new String[0];
	DOMAdapter domAdapter487 = new DOMAdapter(dashnoispImpl, names485, names485);
	dashnoisp = (DOM)domAdapter487;
	
	// store "-ignoredatagate" String	
	DOMImpl dashignoredatagateImpl = new DOMImpl(64);
	builder = dashignoredatagateImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-ignoredatagate");
	builder.endDocument();
        String[] names488  = new String[0];
	DOMAdapter domAdapter490 = new DOMAdapter(dashignoredatagateImpl, names488, names488);
	dashignoredatagate = (DOM)domAdapter490;
	
	
	// store "-terminate" String	
	DOMImpl dashterminateImpl = new DOMImpl(64);
	builder = dashterminateImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-terminate");
	builder.endDocument();
        String[] names491  = new String[0];
	DOMAdapter domAdapter493 = new DOMAdapter(dashterminateImpl, names491, names491);
	dashterminate = (DOM)domAdapter493;

	
	// store "-iostd" String	
	DOMImpl dashiostdImpl = new DOMImpl(64);
	builder = dashiostdImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-iostd");
	builder.endDocument();
        String[] names494  = new String[0];
	DOMAdapter domAdapter496 = new DOMAdapter(dashiostdImpl, names494, names494);
	dashiostd = (DOM)domAdapter496;
	
	
	// store "-tckterminate" String	
	DOMImpl dashtckterminateImpl = new DOMImpl(64);
	builder = dashtckterminateImpl.getOutputDomBuilder();
	builder.startDocument();
	builder.characters("-tckterminate");
	builder.endDocument();
        String[] names497  = new String[0];
	DOMAdapter domAdapter499 = new DOMAdapter(dashtckterminateImpl, names497, names497);
	dashtckterminate = (DOM)domAdapter499;
    }
	
    // top level transform method
    public void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
	// makeDOMAdapter builds the type mapping from this class's namesArray. The MultiDOM around it
	// lets LoadDocument.document in PrintSummary add the trees it loads to the same set.
	_dom = new MultiDOM(makeDOMAdapter(document));
	int current = 1;
	// Copies the output method, indent flag and doctype settings from the constructor to the
	// handler before any element is written.
	transferOutputSettings(handler);
	buildKeys(_dom, iterator, handler, current);
	// topLevel must run before applyTemplates, because it assigns sumOn, optOn, legendOn and every
	// label field that the Print methods read.
	topLevel(_dom, iterator, handler);
	// The document is started only after the labels exist. applyTemplates then writes the whole
	// page when it meets a node of type 0.
	handler.startDocument();
	applyTemplates(_dom, iterator, handler);
	handler.endDocument();
    }

    


    /* print section 'Global Resources' */
    public void PrintGlobalResources(final DOM dom, final NodeIterator iterator, final TransletOutputHandler handler, final int root)
        throws TransletException
    {
        // Opens three variable slots for this call. Slot 0 holds the header pkg nodes, slot 1 the
        // current signal name iterator, and slot 2 the current clock node's attribute iterator.
        // Any new addVariable index must stay below 3, and the popVarFrame at the end must stay
        // paired with this push.
        pushVarFrame(3);
        // Read from the frame that PrintSummary pushed. The default flag means an empty string is
        // used when no caller supplied chipData, and that is the value the later node-set
        // conversions receive.
        final Object chipData = addParameter("chipData", "", true);
        // chipNodes yields type-34 attributes of type-32 elements anywhere in the document,
        // deduplicated. Only its first value is read, as the device text for every indexOf test
        // below. AbsoluteIterator starts the search from the document root, so root serves only as
        // the start node.
        final NodeIterator chipNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 32)).includeSelf(), dom.getTypedAxisIterator(2, 34)), root))).setStartNode(root);
        // pkgNodes follows the same path but ends at the type-33 attribute. It is kept in variable
        // slot 0, and the next lines read it back through getVariable.
        final NodeIterator pkgNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 32)).includeSelf(), dom.getTypedAxisIterator(2, 33)), root))).setStartNode(root);
        addVariable(0, pkgNodes);
        // Every type-40 element in the document. Each PrintSignal call receives a fresh reset
        // clone of it as sigArray, so no call sees a position left by an earlier one.
        final NodeIterator specSigNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 40)).includeSelf(), root))).setStartNode(root);
        // The chipData node set, reset to its start. pkgPadNodes is built on top of it.
        final NodeIterator nodesetNodeList = BasisLibrary.referenceToNodeSet(chipData).reset();
        // Steps through type-22 children and then their type-23 children. The pad value filter
        // below adds type-24 children to this path.
        final NodeIterator attributeNodes = new StepIterator(dom.getTypedAxisIterator(3, 22), dom.getTypedAxisIterator(3, 23));
        final NodeIterator padPkgNodes = dom.getTypedAxisIterator(3, 24);
        final NodeIterator pkgNodes2 = (NodeIterator)getVariable(0);
        // Only the first header pkg value is used. Reset and clone leave the stored slot-0
        // iterator at its start.
        final int node = pkgNodes2.reset().cloneIterator().next();
        final String string = (node != 0) ? dom.getNodeValue(node) : "";
        // pkgPadNodes keeps only pads whose pkg value is tested against the first
        // header pkg value. When no header pkg node exists, that test is made against "".
        final NodeIterator attributeNodes2 = new StepIterator(nodesetNodeList, new StepIterator(attributeNodes, dom.getNodeValueIterator(padPkgNodes, 0, string, true)));
        final NodeIterator pkgPadNodes = dom.orderNodes(attributeNodes2, root).setStartNode(root);
        // Every type-39 element. Its count decides between the detailed rows and the zero rows,
        // and it is iterated four times, each time through a fresh clone.
        final NodeIterator globalInputNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 39)).includeSelf(), root))).setStartNode(root);
        // Three lists of type-16 elements, each kept by its own filter object, summary$0,
        // summary$1 and summary$2. Each list is matched against the global inputs in one of the
        // later passes.
        final NodeIterator gckSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new summary$0(), root, this)).includeSelf(), root))).setStartNode(root);
        final NodeIterator gtsSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new summary$1(), root, this)).includeSelf(), root))).setStartNode(root);
        // Type-16 elements whose type-15 attribute equals CDRST. Only the output-enable pass for
        // xbrPreStr and acr2PreStr devices reads this list.
        final NodeIterator allSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3, 16), dom.getTypedAxisIterator(2, 15)), 1, "CDRST", true)).includeSelf(), root))).setStartNode(root);
        final NodeIterator gsrSignalNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16), new summary$2(), root, this)).includeSelf(), root))).setStartNode(root);
        // The span and table opened here stay open until the end of the method. Every branch below
        // adds only tr rows to the table.
        handler.startElement("span");
        handler.attribute("id", "glbres");
        handler.attribute("class", "pgRef");
        handler.startElement("h5");
        handler.attribute("align", "center");
        characters(glbresStr.getStringValue(), handler);
        handler.endElement("h5");
        handler.startElement("table");
        handler.attribute("align", "center");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellspacing", "0");
        handler.attribute("cellpadding", "0");
        // With at least one type-39 element, rows are built per global input in up to four passes.
        // With none, fixed rows showing 0 are written, and two of them are left out for
        // xpla3PreStr devices.
        if (BasisLibrary.countF(globalInputNodes.reset().cloneIterator()) != 0.0) {
            // global clock rows
            final NodeIterator iter = globalInputNodes.reset().cloneIterator();
            int node2;
            // First pass, clock rows. Each global input's signal text is rendered once and reused
            // for every clock node and pad that matches it.
            while ((node2 = iter.next()) != 0) {
                // The type-41 attribute of this input. A value of ON puts a slash before the
                // signal text in the second cell of each row.
                final NodeIterator negatedNodes = dom.getTypedAxisIterator(2, 41).setStartNode(node2);
                final NodeIterator sigIterator = dom.getTypedAxisIterator(2, 19).setStartNode(node2);
                // Slot 1 is overwritten on each pass, so anything that reads it during PrintSignal
                // or the filters below sees only the current global input.
                addVariable(1, sigIterator);
                // render the signal into a temporary DOM
                final DOMImpl newdom = new DOMImpl(64);
                final TransletOutputHandler domBuilder = newdom.getOutputDomBuilder();
                domBuilder.startDocument();
                // A fresh parameter frame carries sigArray and signal to PrintSignal only.
                // popParamFrame removes them right after it returns, so the caller's own
                // parameters stay unchanged.
                pushParamFrame();
                // Cloned iterators are passed so PrintSignal can consume them without moving
                // specSigNodes or sigIterator.
                addParameter("sigArray", specSigNodes.reset().cloneIterator(), false);
                addParameter("signal", sigIterator.reset().cloneIterator(), false);
                // PrintSignal writes into domBuilder, not handler. Its text can therefore be
                // placed later into the second cell of each row through result.
                PrintSignal(dom, iter, domBuilder, node2);
                popParamFrame();
                domBuilder.endDocument();
                // endDocument has already run, so getStringValue on result returns the complete
                // rendered signal text.
                final DOM result = new DOMAdapter(newdom, new String[0], new String[0]);
                // The type-42 and type-43 attributes of this input. Only the existence of each,
                // and the first type-42 value, are used, and only in the non-xpla3PreStr cell.
                final NodeIterator divbyNodes = dom.getTypedAxisIterator(2, 42).setStartNode(node2);
                final NodeIterator withoutNodes = dom.getTypedAxisIterator(2, 43).setStartNode(node2);
                // Keeps the gckSignalNodes entries that summary$3 accepts with this global input
                // as the context node.
                final NodeIterator ckNodes = new CurrentNodeListIterator(gckSignalNodes.reset().cloneIterator(), true, new summary$3(), node2, this).setStartNode(node2);
                int node3;
                while ((node3 = ckNodes.next()) != 0) {
                    // Slot 2 is set to this clock node's type-30 attribute before outNodes is
                    // built. It therefore refers to the node being processed while the pads are
                    // matched.
                    addVariable(2, dom.getTypedAxisIterator(2, 30).setStartNode(node3));
                    // The chipData pads that summary$4 accepts for this clock node. One table row
                    // is written per pad, so a clock found on two pads gives two rows.
                    final NodeIterator outNodes = new CurrentNodeListIterator(pkgPadNodes.reset().cloneIterator(), true, new summary$4(), node3, this).setStartNode(node3);
                    int outNode;
                    while ((outNode = outNodes.next()) != 0) {
                        // Steps from the pad to type-23 nodes on axis 10 and then to their type-26
                        // attribute. That value is printed in parentheses after the label.
                        final NodeIterator subNodes = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(outNode);
                        handler.startElement("tr");
                        // The device text is looked up again for each row. It only chooses between
                        // the two forms of the first cell, and the second cell is the same in
                        // both.
                        final int node4 = chipNodes.reset().cloneIterator().next();
                        final String value = (node4 != 0) ? dom.getNodeValue(node4) : "";
                        // For device text containing xpla3PreStr, the first cell shows just the
                        // label and the pad value. Other devices may also get the divided-by
                        // phrase.
                        if (value.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgckresStr.getStringValue(), handler);
                            handler.characters(" (");
                            final int node5 = subNodes.reset().cloneIterator().next();
                            // substringF follows XPath substring from position 5, counting from
                            // one, so the first four characters are dropped. ABCD17 becomes 17,
                            // and a value of four characters or fewer gives an empty string.
                            characters(BasisLibrary.substringF((node5 != 0) ? dom.getNodeValue(node5) : "", 5), handler);
                            handler.characters(")");
                            handler.endElement("td");
                        }
                        else {
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgckresStr.getStringValue(), handler);
                            handler.characters(" (");
                            final int node6 = subNodes.reset().cloneIterator().next();
                            characters(BasisLibrary.substringF((node6 != 0) ? dom.getNodeValue(node6) : "", 5), handler);
                            handler.characters(")");
                            // The phrase appears only when a type-42 attribute exists. Its value
                            // follows divbyStr, then withStr or withoutStr chosen by whether a
                            // type-43 attribute exists, and then delayStr.
                            if (divbyNodes.reset().cloneIterator().next() != 0) {
                                handler.characters("\u00a0");
                                characters(divbyStr.getStringValue(), handler);
                                handler.characters("\u00a0");
                                final int node7 = divbyNodes.reset().cloneIterator().next();
                                characters((node7 != 0) ? dom.getNodeValue(node7) : "", handler);
                                handler.characters("\u00a0\n                      ");
                                if (withoutNodes.reset().cloneIterator().next() != 0) {
                                    characters(withStr.getStringValue(), handler);
                                }
                                else {
                                    characters(withoutStr.getStringValue(), handler);
                                }
                                handler.characters("\n                      \u00a0");
                                characters(delayStr.getStringValue(), handler);
                            }
                            handler.endElement("td");
                        }
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        // Operator 0 of BasisLibrary.compare is equality. The slash is written
                        // only when the type-41 attribute exists and equals ON, so an input
                        // without it prints its name plain.
                        if (negatedNodes.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(negatedNodes.reset().cloneIterator(), "ON", 0, dom)) {
                            handler.characters("/");
                        }
                        characters(result.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
            }
            // XC95 parts other than XL and XV
            final int chipNode = chipNodes.reset().cloneIterator().next();
            final String value2 = (chipNode != 0) ? dom.getNodeValue(chipNode) : "";
            // Rows for global inverts are added only when the device text contains xc95PreStr and
            // contains neither xlPreStr nor xvPreStr. Each of the three nested tests reads the
            // first chip node again.
            if (value2.indexOf(xc95PreStr.getStringValue()) >= 0) {
                final int chipNode2 = chipNodes.reset().cloneIterator().next();
                final String value3 = (chipNode2 != 0) ? dom.getNodeValue(chipNode2) : "";
                if (value3.indexOf(xlPreStr.getStringValue()) < 0) {
                    final int chipNode3 = chipNodes.reset().cloneIterator().next();
                    final String value5 = (chipNode3 != 0) ? dom.getNodeValue(chipNode3) : "";
                    if (value5.indexOf(xvPreStr.getStringValue()) < 0) {
                        // Every type-44 element. Each one gives one row whose first-cell label
                        // depends on its type-15 attribute.
                        final NodeIterator globalInvertNodes = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 44)).includeSelf(), root))).setStartNode(root);
                        int sigNode;
                        while ((sigNode = globalInvertNodes.next()) != 0) {
                            handler.startElement("tr");
                            int node8 = dom.getTypedAxisIterator(2, 15).setStartNode(sigNode).next();
                            final String value7 = (node8 != 0) ? dom.getNodeValue(node8) : "";
                            // A type-15 value containing GCK selects glbgckresStr. Any other
                            // value, including the empty text read when the attribute is missing,
                            // selects glbgtsresStr.
                            if (value7.indexOf("GCK") >= 0) {
                                handler.startElement("td");
                                handler.attribute("width", "50%");
                                handler.characters("\u00a0");
                                characters(glbgckresStr.getStringValue(), handler);
                                handler.characters(" (");
                                node8 = dom.getTypedAxisIterator(2, 15).setStartNode(sigNode).next();
                                characters((node8 != 0) ? dom.getNodeValue(node8) : "", handler);
                                handler.characters(")");
                                handler.endElement("td");
                            }
                            else {
                                handler.startElement("td");
                                handler.attribute("width", "50%");
                                handler.characters("\u00a0");
                                characters(glbgtsresStr.getStringValue(), handler);
                                handler.characters(" (");
                                node8 = dom.getTypedAxisIterator(2, 15).setStartNode(sigNode).next();
                                characters((node8 != 0) ? dom.getNodeValue(node8) : "", handler);
                                handler.characters(")");
                                handler.endElement("td");
                            }
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            // Here compare receives the type-41 iterator directly. By XPath rules
                            // an empty node set compares unequal to ON, so a missing attribute
                            // gives no slash.
                            if (BasisLibrary.compare(dom.getTypedAxisIterator(2, 41).setStartNode(sigNode), "ON", 0, dom)) {
                                handler.characters("/");
                            }
                            // The second cell shows the type-19 attribute text unchanged. These
                            // rows do not go through PrintSignal.
                            node8 = dom.getTypedAxisIterator(2, 19).setStartNode(sigNode).next();
                            characters((node8 != 0) ? dom.getNodeValue(node8) : "", handler);
                            handler.endElement("td");
                            handler.endElement("tr");
                        }
                    }
                }
            }
            // The output-enable block below runs only when the device text contains xbrPreStr or
            // acr2PreStr. Otherwise break reservedRows skips the block entirely.
            final int chipNode4 = chipNodes.reset().cloneIterator().next();
            final String value8 = (chipNode4 != 0) ? dom.getNodeValue(chipNode4) : "";
            // output enable rows for XBR and ACR2 parts
            reservedRows: {
                if (value8.indexOf(xbrPreStr.getStringValue()) < 0) {
                    final int chipNode5 = chipNodes.reset().cloneIterator().next();
                    final String value9 = (chipNode5 != 0) ? dom.getNodeValue(chipNode5) : "";
                    if (value9.indexOf(acr2PreStr.getStringValue()) < 0) {
                        break reservedRows;
                    }
                }
                // Second pass, output-enable rows. The signal is rendered the same way, then
                // matched against allSignalNodes with summary$5 and against pads with summary$6.
                final NodeIterator iter3 = globalInputNodes.reset().cloneIterator();
                int node9;
                while ((node9 = iter3.next()) != 0) {
                    final NodeIterator sigIterator3 = dom.getTypedAxisIterator(2, 19).setStartNode(node9);
                    addVariable(1, sigIterator3);
                    final DOMImpl newdom2 = new DOMImpl(64);
                    final TransletOutputHandler domBuilder2 = newdom2.getOutputDomBuilder();
                    domBuilder2.startDocument();
                    pushParamFrame();
                    addParameter("sigArray", specSigNodes.reset().cloneIterator(), false);
                    addParameter("signal", sigIterator3.reset().cloneIterator(), false);
                    PrintSignal(dom, iter3, domBuilder2, node9);
                    popParamFrame();
                    domBuilder2.endDocument();
                    final DOM result2 = new DOMAdapter(newdom2, new String[0], new String[0]);
                    final NodeIterator ckNodes2 = new CurrentNodeListIterator(allSignalNodes.reset().cloneIterator(), true, new summary$5(), node9, this).setStartNode(node9);
                    int ckNode;
                    while ((ckNode = ckNodes2.next()) != 0) {
                        addVariable(2, dom.getTypedAxisIterator(2, 30).setStartNode(ckNode));
                        final NodeIterator outNodes2 = new CurrentNodeListIterator(pkgPadNodes.reset().cloneIterator(), true, new summary$6(), ckNode, this).setStartNode(ckNode);
                        int outNode;
                        while ((outNode = outNodes2.next()) != 0) {
                            final NodeIterator subNodes2 = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(outNode);
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgtsresStr.getStringValue(), handler);
                            handler.characters(" (");
                            int node8 = subNodes2.reset().cloneIterator().next();
                            characters(BasisLibrary.substringF((node8 != 0) ? dom.getNodeValue(node8) : "", 5), handler);
                            handler.characters(")");
                            // The _DEFAULT_ test reads the input's own type-19 value. When it
                            // contains _DEFAULT_, reservedStr is added to the label and the signal
                            // cell is left with only a no-break space. Otherwise the rendered
                            // signal text is shown.
                            node8 = sigIterator3.reset().cloneIterator().next();
                            final String value11 = (node8 != 0) ? dom.getNodeValue(node8) : "";
                            if (value11.indexOf("_DEFAULT_") >= 0) {
                                handler.characters("\u00a0");
                                characters(reservedStr.getStringValue(), handler);
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            node8 = sigIterator3.reset().cloneIterator().next();
                            final String value12 = (node8 != 0) ? dom.getNodeValue(node8) : "";
                            if (value12.indexOf("_DEFAULT_") < 0) {
                                characters(result2.getStringValue(), handler);
                            }
                            handler.endElement("td");
                            handler.endElement("tr");
                        }
                    }
                }
            }
            // Third pass over the same global inputs, now matched against gtsSignalNodes. It may
            // add one type-based GTS row per signal after its output rows.
            final NodeIterator iter4 = globalInputNodes.reset().cloneIterator();
            int node10;
            while ((node10 = iter4.next()) != 0) {
                final NodeIterator negatedNodes3 = dom.getTypedAxisIterator(2, 41).setStartNode(node10);
                final NodeIterator sigIterator4 = dom.getTypedAxisIterator(2, 19).setStartNode(node10);
                addVariable(1, sigIterator4);
                final DOMImpl newdom3 = new DOMImpl(64);
                final TransletOutputHandler domBuilder3 = newdom3.getOutputDomBuilder();
                domBuilder3.startDocument();
                pushParamFrame();
                addParameter("sigArray", specSigNodes.reset().cloneIterator(), false);
                addParameter("signal", sigIterator4.reset().cloneIterator(), false);
                PrintSignal(dom, iter4, domBuilder3, node10);
                popParamFrame();
                domBuilder3.endDocument();
                final DOM result3 = new DOMAdapter(newdom3, new String[0], new String[0]);
                // Third pass. Keeps the gtsSignalNodes entries that summary$7 accepts for this
                // input, then matches pads with summary$8 and writes one row per pad.
                final NodeIterator ctNodes = new CurrentNodeListIterator(gtsSignalNodes.reset().cloneIterator(), true, new summary$7(), node10, this).setStartNode(node10);
                int node9;
                while ((node9 = ctNodes.next()) != 0) {
                    addVariable(2, dom.getTypedAxisIterator(2, 30).setStartNode(node9));
                    final NodeIterator outNodes3 = new CurrentNodeListIterator(pkgPadNodes.reset().cloneIterator(), true, new summary$8(), node9, this).setStartNode(node9);
                    int outNode;
                    while ((outNode = outNodes3.next()) != 0) {
                        final NodeIterator subNodes3 = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(outNode);
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        characters(glbgtsresStr.getStringValue(), handler);
                        handler.characters(" (");
                        final int node8 = subNodes3.reset().cloneIterator().next();
                        characters(BasisLibrary.substringF((node8 != 0) ? dom.getNodeValue(node8) : "", 5), handler);
                        handler.characters(")");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        if (negatedNodes3.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(negatedNodes3.reset().cloneIterator(), "ON", 0, dom)) {
                            handler.characters("/");
                        }
                        characters(result3.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
                // After the pad rows, the extra type-based row is only considered for xbrPreStr or
                // acr2PreStr devices. For any other device, continue moves straight to the next
                // input.
                final int chipNode6 = chipNodes.reset().cloneIterator().next();
                if (((chipNode6 != 0) ? dom.getNodeValue(chipNode6) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
                    final int chipNode7 = chipNodes.reset().cloneIterator().next();
                    if (((chipNode7 != 0) ? dom.getNodeValue(chipNode7) : "").indexOf(acr2PreStr.getStringValue()) < 0) {
                        continue;
                    }
                }
                // The extra row appears when the input's own type-30 attribute contains GTS. The
                // parentheses then show that attribute's full text instead of a trimmed pad value.
                int typeNode = dom.getTypedAxisIterator(2, 30).setStartNode(node10).next();
                if (((typeNode != 0) ? dom.getNodeValue(typeNode) : "").indexOf("GTS") >= 0) {
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "50%");
                    handler.characters("\u00a0");
                    characters(glbgtsresStr.getStringValue(), handler);
                    handler.characters(" (");
                    typeNode = dom.getTypedAxisIterator(2, 30).setStartNode(node10).next();
                    characters((typeNode != 0) ? dom.getNodeValue(typeNode) : "", handler);
                    handler.characters(")");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width", "50%");
                    handler.characters("\u00a0");
                    characters(result3.getStringValue(), handler);
                    handler.endElement("td");
                    handler.endElement("tr");
                }
            }
            // Fourth pass, matched against gsrSignalNodes. Rows have the same layout as the third
            // pass but without the extra GTS row.
            final NodeIterator iter5 = globalInputNodes.reset().cloneIterator();
            int node11;
            while ((node11 = iter5.next()) != 0) {
                final NodeIterator negatedNodes4 = dom.getTypedAxisIterator(2, 41).setStartNode(node11);
                final NodeIterator sigIterator5 = dom.getTypedAxisIterator(2, 19).setStartNode(node11);
                addVariable(1, sigIterator5);
                final DOMImpl newdom4 = new DOMImpl(64);
                final TransletOutputHandler domBuilder4 = newdom4.getOutputDomBuilder();
                domBuilder4.startDocument();
                pushParamFrame();
                addParameter("sigArray", specSigNodes.reset().cloneIterator(), false);
                addParameter("signal", sigIterator5.reset().cloneIterator(), false);
                PrintSignal(dom, iter5, domBuilder4, node11);
                popParamFrame();
                domBuilder4.endDocument();
                final DOM result4 = new DOMAdapter(newdom4, new String[0], new String[0]);
                // Fourth pass. Keeps gsrSignalNodes entries accepted by summary$9 and pads
                // accepted by summary$10. Its rows use the same glbgtsresStr label as the third
                // pass.
                final NodeIterator rsNodes = new CurrentNodeListIterator(gsrSignalNodes.reset().cloneIterator(), true, new summary$9(), node11, this).setStartNode(node11);
                int rsNode;
                while ((rsNode = rsNodes.next()) != 0) {
                    addVariable(2, dom.getTypedAxisIterator(2, 30).setStartNode(rsNode));
                    final NodeIterator outNodes4 = new CurrentNodeListIterator(pkgPadNodes.reset().cloneIterator(), true, new summary$10(), rsNode, this).setStartNode(rsNode);
                    int outNode;
                    while ((outNode = outNodes4.next()) != 0) {
                        final NodeIterator subNodes4 = new StepIterator(dom.getTypedAxisIterator(10, 23), dom.getTypedAxisIterator(2, 26)).setStartNode(outNode);
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        characters(glbgtsresStr.getStringValue(), handler);
                        handler.characters(" (");
                        final int node8 = subNodes4.reset().cloneIterator().next();
                        characters(BasisLibrary.substringF((node8 != 0) ? dom.getNodeValue(node8) : "", 5), handler);
                        handler.characters(")");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        if (negatedNodes4.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(negatedNodes4.reset().cloneIterator(), "ON", 0, dom)) {
                            handler.characters("/");
                        }
                        characters(result4.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
            }
        }
        else {
            // No global inputs: the clock row is always written. Its count cell is a no-break
            // space directly followed by the digit 0.
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(nogckresStr.getStringValue(), handler);
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a00");
            handler.endElement("td");
            handler.endElement("tr");
            final int node11 = chipNodes.reset().cloneIterator().next();
            final String value13 = (node11 != 0) ? dom.getNodeValue(node11) : "";
            // The zero output-enable and zero set/reset rows are left out when the device text
            // contains xpla3PreStr.
            if (value13.indexOf(xpla3PreStr.getStringValue()) < 0) {
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a0");
                characters(nogtsresStr.getStringValue(), handler);
                handler.endElement("td");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a00");
                handler.endElement("td");
                handler.endElement("tr");
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a0");
                characters(nogsrresStr.getStringValue(), handler);
                handler.endElement("td");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a00");
                handler.endElement("td");
                handler.endElement("tr");
            }
        }
        final int node12 = chipNodes.reset().cloneIterator().next();
        final String value14 = (node12 != 0) ? dom.getNodeValue(node12) : "";
        // Only device text containing xpla3PreStr gets the universal control term row. This test
        // runs whether or not global inputs exist.
        if (value14.indexOf(xpla3PreStr.getStringValue()) >= 0) {
            // unique clock terms: count / total
            final NodeIterator ctNodes3 = dom.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(), dom.getTypedAxisIterator(2, 45)), root).setStartNode(root);
            // ct3 counts every type-46 element. The cell shows it before a slash and the first
            // type-45 attribute of chipData after it, so 3 elements and a value of 4 print as 3/4.
            final int ct3 = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 46)).includeSelf(), root))).setStartNode(root));
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(uctStr.getStringValue(), handler);
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(Integer.toString(ct3), handler);
            handler.characters("/");
            final int uctTotalNode = ctNodes3.reset().cloneIterator().next();
            characters((uctTotalNode != 0) ? dom.getNodeValue(uctTotalNode) : "", handler);
            handler.endElement("td");
            handler.endElement("tr");
        }
        // Closes the table and span opened at the top.
        handler.endElement("table");
        handler.endElement("span");
        // Pops the frame pushed at the start, discarding slots 0 to 2 that the passes set.
        popVarFrame();
    }


    /**
     * Writes a 1 for each type-27 element that has no type-28 child, has at least one match in the
     * summary$11 list under summary$12, and passes the device test. A caller capturing the output
     * reads the count as the text length, so three qualifying elements give 111.
     */
    public void CountNonRegMC(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int current)
    {
	{
	    // Push the parameters onto a new variable frame.
	    pushVarFrame(1);
	    // device defaults to an empty string. stringF below turns it into the text that is
	    // searched for xc95PreStr and xa95PreStr.
	    final Object device = addParameter("device", "", true);
	    

	    
	    // Type-16 elements accepted by summary$11 with current as the context node. A fresh clone
	    // is filtered again for each candidate.
	    NodeIterator matchedNodes = ((NodeIterator) 
		new DupFilterIterator(
				      new AbsoluteIterator(
							   dom.orderNodes(
									   ((NodeIteratorBase) 
									    new StepIterator(dom.getAxisIterator(5),
											     new CurrentNodeListIterator(
											     (dom.getTypedAxisIterator(3, 16)),
											     new summary$11(),
											     current,this
											     )
							))
									   .includeSelf()
									   ,current))
				      )).setStartNode(current);
	    // Every type-27 element, reset and cloned once so that this loop owns its position.
	    NodeIterator candidates = ((NodeIterator) 
		new DupFilterIterator(
				      new AbsoluteIterator(
							   dom.orderNodes(
									   ((NodeIteratorBase) 
									    new StepIterator(dom.getAxisIterator(5),
											     dom.getTypedAxisIterator(3, 27)
											     )
							)
									   .includeSelf()
									   ,current))
				      )).setStartNode(current).reset().cloneIterator();
	    // next returns 0 when the list is exhausted, which is the loop's end test.
	    int node = candidates.next();
	    while(node != 0) {
		{
		    // Only the first type-28 child is fetched. Its existence alone excludes the candidate.
		    int excludedChild = dom.getTypedAxisIterator(3, 28).setStartNode(node).next();
		    // Only nodes without a child of type 28 are counted
		    if (excludedChild == 0) {
			{
			    // Append a variable stack frame
			    addVariable(0, dom.getTypedAxisIterator(2, 19).setStartNode(node));
			    
			    // Slot 0 was set to this candidate's type-19 attribute just before, so filtered is
			    // built while that value is in place.
			    NodeIterator filtered = ((NodeIterator) new CurrentNodeListIterator(matchedNodes.reset().cloneIterator(),
											     true,
											     new summary$12(),
											     node, this)).setStartNode(node);
			    
			    // countF consumes filtered. Any nonzero count qualifies, so one candidate adds at
			    // most one 1 however many entries match.
			    int count = BasisLibrary.countF(filtered);
			    if (count != 0) {
				// stringF converts the device parameter with node as the context. A device text
				// containing xc95PreStr or xa95PreStr writes the 1 without the further check in
				// the else branch.
				String deviceName = BasisLibrary.stringF(device, node, dom);
				if (deviceName.indexOf(xc95PreStr.getStringValue()) >= 0
				    || deviceName.indexOf(xa95PreStr.getStringValue()) >= 0)
				    {
					handler.characters("1");
				}
				else {
				    {
					// Other devices need one more check. ancestors and valueSteps together form
					// the path to type-11 attributes of type-18 elements, evaluated from this
					// candidate.
					NodeIterator ancestors = 
					    dom.getAxisIterator(5);
					StepIterator valueSteps = 
					    new StepIterator(dom.getTypedAxisIterator(3, 18),
							     dom.getTypedAxisIterator(2, 11)
							     );
					String value = "";
					// value is the first type-19 text stored in slot 0. With no such attribute it
					// stays the empty string, and only attributes with empty text then match.
					int valueNode = ((NodeIterator)getVariable(0)).reset().cloneIterator().next();
					
					if (valueNode != 0)
					    value = dom.getNodeValue(valueNode);
					// Keeps the attributes on that path whose text equals value, deduplicated and
					// in document order.
					NodeIterator valueMatches = ((NodeIterator) 
					    new DupFilterIterator(
								  new AbsoluteIterator(
										       dom.orderNodes(
												       ((NodeIteratorBase) 
													new StepIterator(ancestors,
															 dom.getNodeValueIterator(valueSteps,1,value,true)
															 )
									)
												       .includeSelf()
												       ,node))
									  )).setStartNode(node);
					// Steps from those matches to their type-29 attribute.
					NodeIterator marked = 
					    dom.orderNodes(
							    new StepIterator(valueMatches.reset(),
									     dom.getTypedAxisIterator(2, 29)
									     )
							    ,node);
					int markedNode = marked.setStartNode(node).next();
					
					// The 1 is written only when none of the matching nodes carries a type-29
					// attribute.
					if (markedNode == 0)
					    {
						handler.characters("1");
					    }
				    }
				}
			    }
			}
		    }
		}
		// Moves to the next candidate only after the current one is fully handled.
		node = candidates.next();
	    }
	    // End of variable frame
	    popVarFrame();
	}
	
    }
    

    /**
     * Writes the block-resources section: a heading and a table of two rows, each showing a used
     * count over a total. Each total is a chipData attribute multiplied by the first type-47 value
     * of chipData.
     */
    public void PrintFBResources(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int current)
    {
	{
	    // chipData comes from PrintSummary's frame. This method sets no variables, so it pushes no
	    // variable frame.
	    final Object chipData = addParameter("chipData", "", true);
	    
	    
	    handler.startElement("span");
	    handler.attribute("id", "fbres");
	    handler.attribute("class", "pgRef");
	    {
		handler.startElement("h5");
		{handler.attribute("align", "center");}
		{this.characters(this.blkresStr.getStringValue(), handler);}
		handler.endElement("h5");
	    }
	    handler.startElement("table");
	    
	    // The type-47 and type-48 attributes of chipData. Both are positioned at current and read
	    // through reset clones.
	    NodeIterator factorNodes = dom.orderNodes(
							       new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
										dom.getTypedAxisIterator(2, 47)
										),
							       current).setStartNode(current);
	    NodeIterator bctNodes = dom.orderNodes(
							       new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
										dom.getTypedAxisIterator(2, 48)
										),
							       current).setStartNode(current);
	    // A missing attribute gives an empty string. stringToReal turns that into NaN, and the
	    // product below then becomes NaN as well.
	    int factorNode = factorNodes.reset().cloneIterator().next();
	    double factor = BasisLibrary.stringToReal(((factorNode != 0) ? dom.getNodeValue(factorNode) : ""));
	    int bctNode = bctNodes.reset().cloneIterator().next();
	    // bctTotal is the factor times the per-block value, so 4 and 16 give 64. The number is
	    // written after the slash through realToString.
	    double bctTotal = factor * BasisLibrary.stringToReal(((bctNode != 0) ? dom.getNodeValue(bctNode) : ""));
	    // Counts type-49 children of type-35 elements anywhere in the document, with duplicates
	    // removed.
	    NodeIterator bctUsed = ((NodeIterator) 
		new DupFilterIterator(
				      new AbsoluteIterator(
							   dom.orderNodes(
											 new StepIterator(
													  ((NodeIteratorBase) 
													   new StepIterator(dom.getAxisIterator(5),
															    dom.getTypedAxisIterator(3, 35)
															    )
									).includeSelf(),
													  dom.getTypedAxisIterator(3, 49)
													  ),
											 current)
							   )
				      )).setStartNode(current);
	    
	    
	    // countF walks bctUsed to its end. Being counted once, it is not reused.
	    int bctCount = BasisLibrary.countF(bctUsed);
	    // The type-50 attribute of chipData, which sets the second row's total.
	    NodeIterator fbnNodes = dom.orderNodes(
								new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
										 dom.getTypedAxisIterator(2, 50)
										 )
								,current).setStartNode(current);
	    // The factor is read a second time for the second product. Both reads return the same
	    // first type-47 value.
	    int factorNode2 = factorNodes.reset().cloneIterator().next();
	    double factor2 = BasisLibrary.stringToReal(((factorNode2 != 0) ? dom.getNodeValue(factorNode2) : ""));
	    int fbnNode = fbnNodes.reset().cloneIterator().next();
	    double fbnTotal = factor2 * BasisLibrary.stringToReal(((fbnNode != 0) ? dom.getNodeValue(fbnNode) : ""));
	    // Every type-51 element in the document, counted below.
	    NodeIterator fbnUsed = ((NodeIterator) 
		new DupFilterIterator(
				      new AbsoluteIterator(
							   dom.orderNodes(
											 ((NodeIteratorBase) 
											  new StepIterator(dom.getAxisIterator(5),
													   dom.getTypedAxisIterator(3, 51)
													   )
							).includeSelf()
											 ,current))
				      )).setStartNode(current);
	    // The counting above writes nothing to handler. The table attributes that follow therefore
	    // still attach to the table element opened earlier, before any row.
	    int fbnCount = BasisLibrary.countF(fbnUsed);
	    {handler.attribute("align", "center");}
	    {handler.attribute("width", "90%");}
	    {handler.attribute("border", "1");}
	    {handler.attribute("cellspacing", "0");}
	    {handler.attribute("cellpadding", "0");}
	    handler.startElement("tr");
	    {
		handler.startElement("td");
		{handler.attribute("width", "50%");}
		{
		    handler.characters("\u00a0");
		}
		{this.characters(this.blkbctStr.getStringValue(), handler);}
		
		handler.endElement("td");
		handler.startElement("td");
		{handler.attribute("width", "50%");}
		{
		    handler.characters("\u00a0");
		}
		{this.characters(Integer.toString(bctCount), handler);}
		{
		    // The cell reads used/total, for example 12/64.
		    handler.characters("/");
		}
		{this.characters(BasisLibrary.realToString(bctTotal), handler);}
		
		handler.endElement("td");
		handler.endElement("tr");
	    }
	    handler.startElement("tr");
	    {
		handler.startElement("td");
		{handler.attribute("width", "50%");}
		{
		    handler.characters("\u00a0");
		}
		{this.characters(this.blkfbnStr.getStringValue(), handler);}
		
		handler.endElement("td");
		handler.startElement("td");
		{handler.attribute("width", "50%");}
		{
		    handler.characters("\u00a0");
		}
		{this.characters(Integer.toString(fbnCount), handler);}
		{
		    handler.characters("/");
		}
		{this.characters(BasisLibrary.realToString(fbnTotal), handler);}
		
		handler.endElement("td");
		handler.endElement("tr");
	    }
	    handler.endElement("table");
	    {
		handler.endElement("span");
	    }
	}
    }

    /**
     * Writes one 1 per pad match for signals of the requested kind. The type parameter picks a
     * branch, and each branch pairs its own pad filter with its own signal filter and match
     * filter. Callers capture the output and read its length as the count.
     */
    public void CountIOUsed(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int current)
    {
	{
	    // Push the parameters onto a new variable frame.
	    pushVarFrame(1);
	    // chipData and type come from the frame the caller pushed. type arrives as a tree holding
	    // one text node, such as 7.
	    Object chipData = addParameter("chipData", "", true);
	    
	    addParameter("pkg", "", true);
	    final Object type = addParameter("type", "", true);
	    // compare with operator 0 converts the tree's text to a number before testing equality, so
	    // the text 1 matches Integer 1. The values 0 and 6, and any other number, reach the final
	    // else branch.
	    if (BasisLibrary.compare(type, new Integer(1), 0, current, dom))
		{
		    
		    
		    // The chipData pad path, filtered by summary$13 at current. It is built once per call
		    // and cloned for each signal.
		    NodeIterator pins = dom.orderNodes(
								       new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											new StepIterator(
													 new StepIterator(dom.getTypedAxisIterator(3, 22),
															  dom.getTypedAxisIterator(3, 23)
															  ),
													 new CurrentNodeListIterator(
													 dom.getTypedAxisIterator(3, 24),
													 new summary$13(), current, this
													 )
											)
										),
								       current).setStartNode(current);
		    
		    // Type-16 elements anywhere in the document that summary$14 accepts.
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$14(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    
		    while(node != 0) {
			
			// Append a variable stack frame
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			
			{
			    // Slot 0 holds this signal's type-30 attribute while matches is built. Each match
			    // writes a 1, so a signal found on two pads adds 11.
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$15(), node, 
									      this)).setStartNode(node);
			    
			    // Every match is consumed here, which is what makes the output length equal the
			    // number of matches.
			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(2), 0, current, dom))
		{
		    
		    
		    // Type 2 branch, with the same structure as type 1 but using summary$16, summary$17
		    // and summary$18.
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$16(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$17(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    while(node != 0) {
			// Append a variable stack frame
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$18(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(3), 0, current, dom))
		{
		    
		    
		    // Type 3 branch, using summary$19, summary$20 and summary$21.
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$19(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$20(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$21(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(4), 0, current, dom))
		{
		    // Type 4 branch, using summary$22, summary$23 and summary$24.
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$22(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$23(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$24(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(5), 0, current, dom))
		{
		    // Type 5 branch, using summary$25, summary$26 and summary$27.
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$25(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$26(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    
		    int node = nodes.next();
		    
		    
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$27(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}	
			node = nodes.next();
		    }
		}
	    else if (BasisLibrary.compare(type, new Integer(7), 0, current, dom))
		{
		    
		    // Type 7 branch, using summary$28, summary$29 and summary$30. There is no branch for
		    // type 6.
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$28(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$29(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    int node = nodes.next();
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									      true,
									      new summary$30(), node, 
									      this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}	
			node = nodes.next();
		    }
		}
	    else
		{
		    
		    
		    // Fallback branch for type 0 and every value without its own branch, using summary$31
		    // to summary$33. PrintPinResources relies on it for its type-0 call.
		    NodeIterator pins = dom.orderNodes(
									new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
											 new StepIterator(
													  new StepIterator(dom.getTypedAxisIterator(3, 22),
															   dom.getTypedAxisIterator(3, 23)
															   ),
													  new CurrentNodeListIterator(
													  dom.getTypedAxisIterator(3, 24),
													  new summary$31(), current, this
													  )
											 )
										 ),
									current).setStartNode(current);
		    NodeIterator nodes = ((NodeIterator) 
			new DupFilterIterator(
					      new AbsoluteIterator(
								   dom.orderNodes(
												 ((NodeIteratorBase) 
												  new StepIterator(dom.getAxisIterator(5),
														   new CurrentNodeListIterator(
														       dom.getTypedAxisIterator(3, 16),
														       new summary$32(),
														       current,this
														       )
										)
												  )
												 .includeSelf()
												 ,current))
					      )).setStartNode(current);
		    int node = nodes.next();
		    while(node != 0) {
			// Append a variable stack frame
			
			NodeIterator nodeVariable = dom.getTypedAxisIterator(2, 30).setStartNode(node);
			addVariable(0, nodeVariable);	
			{
			    NodeIterator matches = ((NodeIterator) new CurrentNodeListIterator(pins.reset().cloneIterator(),
									       true,
									       new summary$33(), node, 
									       this)).setStartNode(node);

			    for (int match = matches.next(); match != 0; match = matches.next())
				{
				    handler.characters("1");
				}
			}	
			node = nodes.next();
		    }
		}
	    // End of variable frame
	    popVarFrame();
	}
    }    
	

	/*
	 * Writes the LCT resources section: a header table with one column per
	 * LCT, one row per matched node with a cell per child value, and a second
	 * table holding the CE/CLK/OE/SR and UCT labels.
	 * Axis numbers used below: 5 = descendant-or-self, 3 = child, 2 = attribute.
	 */ 
	public void PrintLCTResources(DOM dom, NodeIterator iterator, TransletOutputHandler handler, int node) {
			this.addParameter("chipData","",true);
			
				NodeIterator iterator1 = new DupFilterIterator(new AbsoluteIterator(
					dom.orderNodes(new StepIterator(
						((NodeIteratorBase) new StepIterator(
								dom.getAxisIterator(5),
								dom.getTypedAxisIterator(3, 32))).includeSelf(),
							dom.getTypedAxisIterator(2, 33))
						, node)));
				iterator1.setStartNode(node);
				
				iterator1 = new DupFilterIterator(new AbsoluteIterator(
						dom.orderNodes(new StepIterator(
							((NodeIteratorBase) new StepIterator(
									dom.getAxisIterator(5),
									dom.getTypedAxisIterator(3, 32))).includeSelf(),
								dom.getTypedAxisIterator(2, 34))
							, node)));
					iterator1.setStartNode(node);
					
					
					// Output has three parts inside the lctres span: the heading, a nine-column
					// table, and a two-row legend table.
					handler.startElement("span");
					handler.attribute("id", "lctres");
					handler.attribute("class","pgRef");
					
					handler.startElement("h5");
					handler.attribute("align", "center");
					this.characters(lctresStr.getStringValue(),handler);
					handler.endElement("h5");
					
					handler.startElement("table");
					handler.attribute("align", "center");
					handler.attribute("width", "90%");
					handler.attribute("border", "1");
					handler.attribute("cellspacing", "0");
					handler.attribute("cellpadding", "0");
					
					// The header row starts with an empty cell 20% wide, followed by eight cells
					// 10% wide for lct0Str to lct7Str.
					handler.startElement("tr");
					handler.attribute("class","pgHeader");
					handler.startElement("th");
					handler.attribute("width", "20%");
					handler.characters("\u00a0");
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct0Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct1Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct2Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct3Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct4Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct5Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct6Str.getStringValue(),handler);
					handler.endElement("th");
					handler.startElement("th");
					handler.attribute("width", "10%");
					this.characters(lct7Str.getStringValue(),handler);
					handler.endElement("th");
		
					handler.endElement("tr");
					
					// for each row in the lct resources, print a row of values on the table;
					final NodeIterator labelrows = new DupFilterIterator(new AbsoluteIterator(
							dom.orderNodes( new StepIterator(
									((NodeIteratorBase) new StepIterator(
											dom.getAxisIterator(5),
											dom.getTypedAxisIterator(3, 7))).includeSelf(),
									dom.getTypedAxisIterator(3, 17))
									
									,node)
							)).setStartNode(node);
					
					// One row per type-17 child of any type-7 element, deduplicated and in
					// document order.
					for (int b = labelrows.next(); b != 0; b = labelrows.next()) {
						handler.startElement("tr");
						handler.startElement("td"); {
							handler.attribute("align", "center");
							handler.startElement("b"); {
								// The first cell shows the row's type-19 attribute in bold, or an
								// empty string when the attribute is missing.
								final int row_label = dom.getTypedAxisIterator(2, 19).setStartNode(b).next();
								this.characters(row_label != 0?dom.getNodeValue(row_label):"",handler);
						
							} handler.endElement("b");
							
						} handler.endElement("td");
						
							// One value cell follows per type-35 child, in document order. A row
							// with more or fewer than eight such children will not line up with
							// the eight headers.
							final NodeIterator numbers = dom.getTypedAxisIterator(3, 35).setStartNode(b);
		         for (int n = numbers.next(); n != 0; n = numbers.next()) {
		        	
		        	 handler.startElement("td"); {	// data
		        		 handler.attribute("align","center");
		        		 handler.characters("\u00a0");
								// Each cell holds a no-break space followed by the child's type-15
								// attribute text, or just the space when the attribute is missing.
								final int labelVal = dom.getTypedAxisIterator(2, 15)
									.setStartNode(n).next();
								
								this.characters(labelVal != 0?dom.getNodeValue(labelVal):"",handler);
							
		        	 }
		        	 handler.endElement("td");
		         }
					handler.endElement("tr");
					}
					
		        // The first table is closed before the legend table opens. Both use the same
		        // centred, 90% wide layout.
		        handler.endElement("table");
		        handler.startElement("table");
		        handler.attribute("align", "center");
		        handler.attribute("width", "90%");
		        handler.attribute("border", "1");
		        handler.attribute("cellspacing", "0");
		        handler.attribute("cellpadding", "0");
		        
		        // Legend first row: four cells 25% wide, holding ceStr, clkStr, oeStr and srStr.
		        handler.startElement("tr");
		        handler.startElement("td");
		        handler.attribute("width", "25%");
		        this.characters(ceStr.getStringValue(), handler);
		        handler.endElement("td");
		        
			        handler.startElement("td");
			        handler.attribute("width", "25%");
				      this.characters(clkStr.getStringValue(), handler);
			        handler.endElement("td");
			        handler.startElement("td");
			        handler.attribute("width", "25%");
			        this.characters(oeStr.getStringValue(), handler);
			        handler.endElement("td");
			        handler.startElement("td");
			        handler.attribute("width", "25%");
			        this.characters(srStr.getStringValue(), handler);
			        handler.endElement("td");
		        handler.endElement("tr");
		      
		        // Legend second row: uct1Str to uct4Str in the same widths.
		        handler.startElement("tr");
			        handler.startElement("td");
				        handler.attribute("width", "25%");
					      this.characters(uct1Str.getStringValue(), handler);
				             handler.endElement("td");
				      handler.startElement("td");
				        handler.attribute("width", "25%");
					      this.characters(uct2Str.getStringValue(), handler);
				             handler.endElement("td");
				      handler.startElement("td");
					        handler.attribute("width", "25%");
						      this.characters(uct3Str.getStringValue(), handler);
					             handler.endElement("td");
					      handler.startElement("td");
					        handler.attribute("width", "25%");
						      this.characters(uct4Str.getStringValue(), handler);
					             handler.endElement("td");
			     handler.endElement("tr");
		        handler.endElement("table");
					handler.endElement("span");//lctres
	
	}

// DOM fields holding report labels and the method that writes the
// pin-resource summary table.


   /**
    * Writes a span with a heading and a two-column table. The left cell holds signal rows (label,
    * required, mapped) and the right cell holds pin-type rows (label, used, total). Which rows
    * appear depends on the text of the first headerDevice node. The path iterators are absolute, so
    * node only serves as their start node.
    */
   public void PrintPinResources(DOM dom, NodeIterator iterator, TransletOutputHandler output, int node)throws TransletException{
	// Kept in chipData_P0 so that every nested CountIOPins and CountIOUsed call receives the same
	// value in its own parameter frame.
	Object chipData_P0=this.addParameter("chipData","" ,true);
	// The type-33 attribute path under type-32 elements. A fresh clone becomes each callee's pkg
	// parameter.
	NodeIterator headerPkg =new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator((new StepIterator((dom.getAxisIterator(5)),dom.getTypedAxisIterator(3,32))).includeSelf(), dom.getTypedAxisIterator(2,33)), node)) ).setStartNode(node);
	// The type-34 attribute path, whose first value is the device text tested below.
	NodeIterator headerDevice =new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator((new StepIterator((dom.getAxisIterator(5)),dom.getTypedAxisIterator(3,32))).includeSelf(), dom.getTypedAxisIterator(2,34)), node)) ).setStartNode(node);
		// The outer table has no border and two cells 50% wide: signal counts on the left and
		// pin-type counts on the right.
		output.startElement("span");
			output.attribute("id","pinres");
			output.attribute("class","pgRef");
			output.startElement("h5");
			output.attribute("align","center");
				this.characters(pinresStr.getStringValue(), output);
				output.endElement("h5");
			output.startElement("table");
			output.attribute("align","center");
			output.attribute("width","90%");
                    output.attribute("border","0");		
			output.attribute("cellspacing","0");
			output.attribute("cellpadding","0");
			output.startElement("tr");
			output.startElement("td");
			output.attribute("width","50%");
			output.attribute("valign","top");

				output.startElement("table");
				output.attribute("align","center");
                                output.attribute("width","100%");
                                output.attribute("border","1");		
                                output.attribute("cellspacing","0");
                                output.attribute("cellpadding","0");
					output.startElement("tr");
					output.attribute("class","pgHeader");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(sigTypeStr.getStringValue(), output);
                                            output.endElement("th");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(requireStr.getStringValue(), output);
                                            output.endElement("th");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(mapStr.getStringValue(), output);
                                            output.endElement("th");
					output.endElement("tr");
                                  output.startElement("tr");

      					// CountInReq writes one 1 per qualifying input element into dom2. V3_P1
      					// wraps the finished tree so that its text length can be read as a count.
      					DOMImpl	      dom2 = new DOMImpl(64);
							TransletOutputHandler 	      output2 = dom2.getOutputDomBuilder();
							output2.startDocument();
							// The pushed frame is empty, since CountInReq reads no parameters.
							// Popping it right after keeps the frames balanced.
							this.pushParamFrame();
							CountInReq(dom, iterator , output2, node);
							this.popParamFrame();
							output2.endDocument();
						     String[] stringArray3 = new String[0];
                                        	DOM     V3_P1 =new DOMAdapter(dom2, stringArray3,stringArray3); 
 
						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(inStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// Required inputs are the CountInReq text length plus the number of
						// type-14 elements. For example, 111 and two such elements give 5.
						this.characters(Integer.toString((V3_P1.getStringValue()).length() +BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes((new StepIterator((dom.getAxisIterator(5)),dom.getTypedAxisIterator(3,14))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// Mapped inputs count the type-16 elements whose type-15 attribute equals
						// I.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,16),dom.getTypedAxisIterator(2,15)),
			 1,"I",true))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");
					
                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(outStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// Required outputs add type-16 elements with type-15 value O to type-37
						// elements whose type-36 attribute is ON. The mapped cell counts only the
						// first group.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,16),dom.getTypedAxisIterator(2,15)),
			 1,"O",true))).includeSelf(), node)) ).setStartNode(node))+BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,37),dom.getTypedAxisIterator(2,36)),
			 1,"ON",true))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)), dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3,16),dom.getTypedAxisIterator(2,15)),
			 1,"O",true))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");
                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(biStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// Bidirectional required adds summary$34 matches among type-16 elements to
						// summary$35 matches among type-38 elements. The mapped cell uses
						// summary$36 alone.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)), new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$34(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))+BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)), new CurrentNodeListIterator( dom.getTypedAxisIterator(3,38),new summary$35(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),new CurrentNodeListIterator( dom.getTypedAxisIterator(3,16),new summary$36(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");
                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(pingckStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// Clock required counts type-39 elements passing summary$37. Mapped counts
						// type-16 elements passing summary$38.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),new CurrentNodeListIterator( dom.getTypedAxisIterator(3,39),new summary$37(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),new CurrentNodeListIterator( dom.getTypedAxisIterator(3,16),new summary$38(),node,this)))
						.includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");

				// The deviceNode name prefix selects which device-family rows are shown.
				int deviceNode = headerDevice.reset().cloneIterator().next();
                                // indexOf tests containment, so xpla3PreStr matches anywhere in
                                // the deviceNode value, not only at its start. The code treats a
                                // deviceNode of 0 as no node and tests the empty string instead. Rows
                                // in this block appear only when the value does not contain
                                // xpla3PreStr.
                                if ((deviceNode != 0 ? dom.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue())<0){
                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(pingtsStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// GTS required uses summary$39 on type-39 elements, and mapped uses
						// summary$40 on type-16 elements.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,39),new summary$39(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$40(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");

                                  output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(pingsrStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// GSR required uses summary$41 on type-39 elements, and mapped uses
						// summary$42 on type-16 elements.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,39),new summary$41(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$42(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");
				
					// The pinvrefStr row is written only when at least one node matches
					// summary$43. Its cells count with summary$44 and summary$45. Being nested
					// here, it also requires that the deviceNode value not contain xpla3PreStr.
					if ((BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
					(new StepIterator((dom.getAxisIterator(5)),
					new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$43(),node,this))).includeSelf(), node)) ).setStartNode(node)))!= 0){
						output.startElement("tr");

						output.startElement("td");
						output.attribute("width","33%");
						output.characters("\u00a0");
						this.characters(pinvrefStr.getStringValue(), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						// Both Vref cells count type-16 elements, with summary$44 for required and
						// summary$45 for mapped.
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$44(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
						output.startElement("td");
						output.attribute("width","33%");
						output.attribute("align","center");
						output.characters("\u00a0");
						this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
						(new StepIterator((dom.getAxisIterator(5)),
						new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$45(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
						output.endElement("td");
					output.endElement("tr");

					}
				}
			// Closes the left inner table and its cell. The right cell then starts a new inner
			// table.
			output.endElement("table");
		output.endElement("td");
			output.startElement("td");
			output.attribute("width","50%");
			output.attribute("valign","top");
			output.startElement("table");

					// Captures the CountIOPins output for type 7, a decimal count of matching
					// pads, before the right table's header row is written.
					DOMImpl	      dom3 = new DOMImpl(64);
					TransletOutputHandler 	      output3 = dom3.getOutputDomBuilder();
					output3.startDocument();
					this.pushParamFrame();
					this.addParameter("chipData",chipData_P0,false);
					// Each callee gets a freshly reset clone of headerPkg, so a template that
					// consumes its pkg iterator cannot leave the next call's copy past the first
					// node.
					this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             // type is passed as a tree holding one text node, built like the
      				             // label fields. CountIOPins compares its text as a number.
      				             DOMImpl	      dom4 = new DOMImpl(64);
					     TransletOutputHandler 	      output4 = dom4.getOutputDomBuilder();
						  output4.startDocument();
						  output4.characters("7");
						  output4.endDocument();
						  String[] stringArray5 = new String[0];
                                        DOM     V5_P2 =new DOMAdapter(dom4, stringArray5,stringArray5); 
						this.addParameter("type", V5_P2,false); 
					CountIOPins(dom, iterator , output3, node);
					this.popParamFrame();
					output3.endDocument();
 					String[] stringArray6 = new String[0];
                                  DOM     V2_PINType =new DOMAdapter(dom3, stringArray6,stringArray6); 
			
				// The nested captures wrote only to their own builders. These attributes therefore
				// still belong to the table element opened before them.
				output.attribute("align","center");
                                output.attribute("width","100%");
                                output.attribute("border","1");		
                                output.attribute("cellspacing","0");
                                output.attribute("cellpadding","0");
					output.startElement("tr");
					output.attribute("class","pgHeader");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(pinTypeStr.getStringValue(), output);
                                            output.endElement("th");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(useStr.getStringValue(), output);
                                            output.endElement("th");
						output.startElement("th");
                                        	output.attribute("width","33%");
                                            this.characters(totalStr.getStringValue(), output);
                                            output.endElement("th");
					output.endElement("tr");
				// The input-only row is written only when the type-7 total parses to more than 0.
				// Empty output parses to NaN, which also fails this test.
				if (BasisLibrary.stringToReal(V2_PINType.getStringValue())>0){
					output.startElement("tr");

      					// Used input-only pins come from CountIOUsed with type 7, which writes a 1
      					// per match. The cell prints the length of that text.
      					DOMImpl	      dom5 = new DOMImpl(64);
							TransletOutputHandler 	      output5 = dom5.getOutputDomBuilder();
							output5.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom6 = new DOMImpl(64);
							     TransletOutputHandler 	      output6 = dom6.getOutputDomBuilder();
								  output6.startDocument();
								  output6.characters("7");
								  output6.endDocument();
								  String[] stringArray7 = new String[0];
                                        		DOM     V7_P3 =new DOMAdapter(dom6, stringArray7,stringArray7); 
							this.addParameter("type", V7_P3,false); 
							CountIOUsed(dom, iterator , output5, node);
							this.popParamFrame();
							output5.endDocument();
		 					String[] stringArray8 = new String[0];
                                                	DOM     V4_P2 =new DOMAdapter(dom5, stringArray8,stringArray8); 
	
							output.startElement("td");
                                        		output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(iStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
							output.attribute("width","33%");
							output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(Integer.toString((V4_P2.getStringValue().length())), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							// The total cell prints the CountIOPins text unchanged.
							this.characters(V2_PINType.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");
				}
					output.startElement("tr");

      					// The I/O row's total comes from CountIOPins with type 1.
      					DOMImpl	      dom7 = new DOMImpl(64);
							TransletOutputHandler 	      output7 = dom7.getOutputDomBuilder();
							output7.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom8 = new DOMImpl(64);
							     TransletOutputHandler 	      output8 = dom8.getOutputDomBuilder();
								  output8.startDocument();
								  output8.characters("1");
								  output8.endDocument();
								  String[] stringArray9 = new String[0];
                                        		DOM     V9_P4 =new DOMAdapter(dom8, stringArray9,stringArray9); 
							this.addParameter("type", V9_P4,false); 
							CountIOPins(dom, iterator , output7, node);
							this.popParamFrame();
							output7.endDocument();
		 					String[] stringArray10 = new String[0];
                                                	DOM     V6_OUTPUTS =new DOMAdapter(dom7, stringArray10,stringArray10); 

      					// The I/O used count comes from CountIOUsed with type 0. That call has no
      					// branch of its own, so it runs the fallback branch.
      					DOMImpl	      dom9 = new DOMImpl(64);
							TransletOutputHandler 	      output9 = dom9.getOutputDomBuilder();
							output9.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom10 = new DOMImpl(64);
							     TransletOutputHandler 	      output10 = dom10.getOutputDomBuilder();
								  output10.startDocument();
								  output10.characters("0");
								  output10.endDocument();
								  String[] stringArray11 = new String[0];
                                        		DOM     V11_P5 =new DOMAdapter(dom10, stringArray11,stringArray11); 
							this.addParameter("type", V11_P5,false); 
							CountIOUsed(dom, iterator , output9, node);
							this.popParamFrame();
							output9.endDocument();
		 					String[] stringArray12 = new String[0];
                                                	DOM     V8_BI =new DOMAdapter(dom9, stringArray12,stringArray12); 

							output.startElement("td");
                                        		output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(ioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							// The length of the captured text is the count, so 1111 prints as 4.
							this.characters(Integer.toString((V8_BI.getStringValue().length())), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V6_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");

					output.startElement("tr");

      					// The clock-pin total comes from CountIOPins with type 2.
      					DOMImpl	      dom11 = new DOMImpl(64);
							TransletOutputHandler 	      output11 = dom11.getOutputDomBuilder();
							output11.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom12 = new DOMImpl(64);
							     TransletOutputHandler 	      output12 = dom12.getOutputDomBuilder();
								  output12.startDocument();
								  output12.characters("2");
								  output12.endDocument();
								  String[] stringArray13 = new String[0];
                                        		DOM     V13_P6 =new DOMAdapter(dom12, stringArray13,stringArray13); 
							this.addParameter("type", V13_P6,false); 
							CountIOPins(dom, iterator , output11, node);
							this.popParamFrame();
							output11.endDocument();
		 					String[] stringArray14 = new String[0];
                                                	DOM     V12_OUTPUTS =new DOMAdapter(dom11, stringArray14,stringArray14); 

      					// The clock-pin used text comes from CountIOUsed with type 1.
      					DOMImpl	      dom13 = new DOMImpl(64);
							TransletOutputHandler 	      output13 = dom13.getOutputDomBuilder();
							output13.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom14 = new DOMImpl(64);
							     TransletOutputHandler 	      output14 = dom14.getOutputDomBuilder();
								  output14.startDocument();
								  output14.characters("1");
								  output14.endDocument();
								  String[] stringArray15 = new String[0];
                                        		DOM     V15_P7 =new DOMAdapter(dom14, stringArray15,stringArray15); 
							this.addParameter("type", V15_P7,false); 
							CountIOUsed(dom, iterator , output13, node);
							this.popParamFrame();
							output13.endDocument();
		 					String[] stringArray16 = new String[0];
                                                	DOM     V14_OUTPUTS =new DOMAdapter(dom13, stringArray16,stringArray16); 

							// gckUsed adds the summary$46 matches to the captured length. For
							// example, 11 and 1 match give 3.
							int gckUsed = (V14_OUTPUTS.getStringValue()).length() + BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
		(new StepIterator((dom.getAxisIterator(5)),
		new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$46(),node,this))).includeSelf(), node)) ).setStartNode(node));
							// The deviceNode value picks only the label of this row: gckiStr when it
							// contains xpla3PreStr, otherwise gckioStr. The counts are built the
							// same way either way.
							deviceNode = headerDevice.reset().cloneIterator().next();
							if ((deviceNode != 0 ? dom.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue())>=0){
								output.startElement("td");
                                        			output.attribute("width","33%");
								output.characters("\u00a0");
								this.characters(gckiStr.getStringValue(), output);
								output.endElement("td");
							} else {
								output.startElement("td");
                                        			output.attribute("width","33%");
								output.characters("\u00a0");
								this.characters(gckioStr.getStringValue(), output);
								output.endElement("td");
							}
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(Integer.toString(gckUsed), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V12_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");

				// The gtsioStr and gsrioStr rows use the same exclusion as the pingtsStr and
				// pingsrStr rows of the left table. Both appear only when the deviceNode value does
				// not contain xpla3PreStr.
				deviceNode = headerDevice.reset().cloneIterator().next();
                                if ((deviceNode != 0 ? dom.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue())<0){
				output.startElement("tr");

      					// GTS pins: the total comes from CountIOPins with type 3, and used is
      					// CountIOUsed with type 2 plus summary$47 matches.
      					DOMImpl	      dom15 = new DOMImpl(64);
							TransletOutputHandler 	      output15 = dom15.getOutputDomBuilder();
							output15.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom16 = new DOMImpl(64);
							     TransletOutputHandler 	      output16 = dom16.getOutputDomBuilder();
								  output16.startDocument();
								  output16.characters("3");
								  output16.endDocument();
								  String[] stringArray17 = new String[0];
                                        		DOM     V17_P8 =new DOMAdapter(dom16, stringArray17,stringArray17); 
							this.addParameter("type", V17_P8,false); 
							CountIOPins(dom, iterator , output15, node);
							this.popParamFrame();
							output15.endDocument();
		 					String[] stringArray18 = new String[0];
                                                	DOM     V16_OUTPUTS =new DOMAdapter(dom15, stringArray18,stringArray18); 

      					DOMImpl	      dom17 = new DOMImpl(64);
							TransletOutputHandler 	      output17 = dom17.getOutputDomBuilder();
							output17.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom18 = new DOMImpl(64);
							     TransletOutputHandler 	      output18 = dom18.getOutputDomBuilder();
								  output18.startDocument();
								  output18.characters("2");
								  output18.endDocument();
								  String[] stringArray19 = new String[0];
                                        		DOM     V19_P9 =new DOMAdapter(dom18, stringArray19,stringArray19); 
							this.addParameter("type", V19_P9,false); 
							CountIOUsed(dom, iterator , output17, node);
							this.popParamFrame();
							output17.endDocument();
		 					String[] stringArray20 = new String[0];
                                                	DOM     V18_OUTPUTS =new DOMAdapter(dom17, stringArray20,stringArray20); 

							output.startElement("td");
                                        		output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(gtsioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(Integer.toString(((V18_OUTPUTS.getStringValue()).length()) +
		 BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
		(new StepIterator((dom.getAxisIterator(5)),
		new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$47(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V16_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");

               			output.startElement("tr");

      					// GSR pins: the total comes from CountIOPins with type 4, and used is
      					// CountIOUsed with type 3 plus summary$48 matches.
      					DOMImpl	      dom19 = new DOMImpl(64);
							TransletOutputHandler 	      output19 = dom19.getOutputDomBuilder();
							output19.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom20 = new DOMImpl(64);
							     TransletOutputHandler 	      output20 = dom20.getOutputDomBuilder();
								  output20.startDocument();
								  output20.characters("4");
								  output20.endDocument();
								  String[] stringArray21 = new String[0];
                                        		DOM     V21_P10 =new DOMAdapter(dom20, stringArray21,stringArray21); 
							this.addParameter("type", V21_P10,false); 
							CountIOPins(dom, iterator , output19, node);
							this.popParamFrame();
							output19.endDocument();
		 					String[] stringArray22 = new String[0];
                                                	DOM     V20_OUTPUTS =new DOMAdapter(dom19, stringArray22,stringArray22); 

      					DOMImpl	      dom21 = new DOMImpl(64);
							TransletOutputHandler 	      output21 = dom21.getOutputDomBuilder();
							output21.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom22 = new DOMImpl(64);
							     TransletOutputHandler 	      output22 = dom22.getOutputDomBuilder();
								  output22.startDocument();
								  output22.characters("3");
								  output22.endDocument();
								  String[] stringArray23 = new String[0];
                                        		DOM     V23_P11 =new DOMAdapter(dom22, stringArray23,stringArray23); 
							this.addParameter("type", V23_P11,false); 
							CountIOUsed(dom, iterator , output21, node);
							this.popParamFrame();
							output21.endDocument();
		 					String[] stringArray24 = new String[0];
                                                	DOM     V22_OUTPUTS =new DOMAdapter(dom21, stringArray24,stringArray24); 

							output.startElement("td");
                                        		output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(gsrioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(Integer.toString(((V22_OUTPUTS.getStringValue()).length()) +
		 BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
		(new StepIterator((dom.getAxisIterator(5)),
		new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$48(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
							output.endElement("td");
							output.startElement("td");
                                        		output.attribute("width","33%");
                                        		output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V20_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");
					}
		
				deviceNode = headerDevice.reset().cloneIterator().next();
				// xbrDevice holds when the deviceNode value contains xbrPreStr. The block below runs
				// when the value contains either xbrPreStr or acr2PreStr.
				boolean xbrDevice = (deviceNode != 0 ? dom.getNodeValue(deviceNode) : "").indexOf(xbrPreStr.getStringValue())>=0;
				if (!xbrDevice){
					deviceNode = headerDevice.reset().cloneIterator().next();
				}
				if (xbrDevice || (deviceNode != 0 ? dom.getNodeValue(deviceNode) : "").indexOf(acr2PreStr.getStringValue())>=0){
					// CDR row: the total comes from CountIOPins with type 5, and used from
					// CountIOUsed with type 4 plus summary$49 matches. Both captures run even when
					// the row is then left out.
					DOMImpl	      dom23 = new DOMImpl(64);
							TransletOutputHandler 	      output23 = dom23.getOutputDomBuilder();
							output23.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom24 = new DOMImpl(64);
							     TransletOutputHandler 	      output24 = dom24.getOutputDomBuilder();
								  output24.startDocument();
								  output24.characters("5");
								  output24.endDocument();
								  String[] stringArray25 = new String[0];
                                        		DOM     V25_P12 =new DOMAdapter(dom24, stringArray25,stringArray25); 
							this.addParameter("type", V25_P12,false); 
							CountIOPins(dom, iterator , output23, node);
							this.popParamFrame();
							output23.endDocument();
		 					String[] stringArray26 = new String[0];
                                                	DOM     V24_OUTPUTS =new DOMAdapter(dom23, stringArray26,stringArray26); 

      					DOMImpl	      dom25 = new DOMImpl(64);
							TransletOutputHandler 	      output25 = dom25.getOutputDomBuilder();
							output25.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom26 = new DOMImpl(64);
							     TransletOutputHandler 	      output26 = dom26.getOutputDomBuilder();
								  output26.startDocument();
								  output26.characters("4");
								  output26.endDocument();
								  String[] stringArray27 = new String[0];
                                        		DOM     V27_P13 =new DOMAdapter(dom26, stringArray27,stringArray27); 
							this.addParameter("type", V27_P13,false); 
							CountIOUsed(dom, iterator , output25, node);
							this.popParamFrame();
							output25.endDocument();
		 					String[] stringArray28 = new String[0];
                                                	DOM     V26_OUTPUTS =new DOMAdapter(dom25, stringArray28,stringArray28); 

						// The row is written only when the type-5 total parses to a number other
						// than 0.
						if (BasisLibrary.stringToReal(V24_OUTPUTS.getStringValue())!=0){
							output.startElement("tr");

							output.startElement("td");
                                        			output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(cdrioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        			output.attribute("width","33%");
                                        			output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(Integer.toString((V26_OUTPUTS.getStringValue()).length() +
			 BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
			(new StepIterator((dom.getAxisIterator(5)),
			new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$49(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
							output.endElement("td");
							output.startElement("td");
                                        			output.attribute("width","33%");
                                        			output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V24_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");
					}

					deviceNode = headerDevice.reset().cloneIterator().next();
                                  // Within that block, the dgeioStr counts are built only when the
                                  // deviceNode value does not contain sPreStr.
                                  if((deviceNode != 0 ? dom.getNodeValue(deviceNode) : "").indexOf(sPreStr.getStringValue())<0){
					// DGE row: the total comes from CountIOPins with type 6, and used from
					// CountIOUsed with type 5 plus summary$50 matches.
					DOMImpl	      dom27 = new DOMImpl(64);
							TransletOutputHandler 	      output27 = dom27.getOutputDomBuilder();
							output27.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom28 = new DOMImpl(64);
							      TransletOutputHandler 	      output28 = dom28.getOutputDomBuilder();
								  output28.startDocument();
								  output28.characters("6");
								  output28.endDocument();
								  String[] stringArray29 = new String[0];
                                        		DOM     V29_P14 =new DOMAdapter(dom28, stringArray29,stringArray29); 
							this.addParameter("type", V29_P14,false); 
							CountIOPins(dom, iterator , output27, node);
							this.popParamFrame();
							output27.endDocument();
		 					String[] stringArray30 = new String[0];
                                                	DOM     V28_OUTPUTS =new DOMAdapter(dom27, stringArray30,stringArray30); 

      					DOMImpl	      dom29 = new DOMImpl(64);
							TransletOutputHandler 	      output29 = dom29.getOutputDomBuilder();
							output29.startDocument();
							this.pushParamFrame();
							this.addParameter("chipData",chipData_P0,false);
							this.addParameter("pkg",headerPkg.reset().cloneIterator(),false);

      				             DOMImpl	      dom30 = new DOMImpl(64);
							     TransletOutputHandler 	      output30 = dom30.getOutputDomBuilder();
								  output30.startDocument();
								  output30.characters("5");
								  output30.endDocument();
								  String[] stringArray31 = new String[0];
                                        		DOM     V31_P15 =new DOMAdapter(dom30, stringArray31,stringArray31); 
							this.addParameter("type", V31_P15,false); 
							CountIOUsed(dom, iterator , output29, node);
							this.popParamFrame();
							output29.endDocument();
		 					String[] stringArray32 = new String[0];
                                                	DOM     V30_OUTPUTS =new DOMAdapter(dom29, stringArray32,stringArray32); 

						// Written only when the type-6 total is not 0.
						if (BasisLibrary.stringToReal(V28_OUTPUTS.getStringValue())!=0){
							output.startElement("tr");

							output.startElement("td");
                                        			output.attribute("width","33%");
							output.characters("\u00a0");
							this.characters(dgeioStr.getStringValue(), output);
							output.endElement("td");
							output.startElement("td");
                                        			output.attribute("width","33%");
                                        			output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(Integer.toString((V30_OUTPUTS.getStringValue()).length() +BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator( dom.orderNodes(
		(new StepIterator((dom.getAxisIterator(5)),
		new CurrentNodeListIterator(dom.getTypedAxisIterator(3,16),new summary$50(),node,this))).includeSelf(), node)) ).setStartNode(node))), output);
							output.endElement("td");
							output.startElement("td");
                                        			output.attribute("width","33%");
                                        			output.attribute("align","center");
							output.characters("\u00a0");
							this.characters(V28_OUTPUTS.getStringValue(), output);
							output.endElement("td");
						output.endElement("tr");
					}
				}
			}
			// Closes the right inner table, its cell, the outer row, the outer table and the span,
			// in that order.
			output.endElement("table");
		output.endElement("td");
		output.endElement("tr");
	output.endElement("table");
	output.endElement("span");
}

    public void CountInReq(DOM document, NodeIterator _iter, TransletOutputHandler handler, int current) throws TransletException {
        // Needs one slot: slot 0 holds the current element's type-19 attribute while the group
        // match is tested.
        pushVarFrame(1);
        // Type-16 elements whose type-15 attribute equals I. A fresh clone is filtered for each
        // element.
        NodeIterator groupSigs = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "I", true)).includeSelf(), current))).setStartNode(current);
        // Type-31 elements accepted by summary$51 with current as the context node.
        NodeIterator I_Sigs = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 31), new summary$51(), current, this)).includeSelf(), current))).setStartNode(current);
        int sigElem = 0;
        while ((sigElem = I_Sigs.next()) != 0)
        {
            NodeIterator sigAttrs = document.getTypedAxisIterator(2, 19).setStartNode(sigElem);
            addVariable(0, sigAttrs);
            // Only the first match is fetched, so an element adds at most one 1 however many
            // signals match. Three elements with matches give 111.
            if (new CurrentNodeListIterator(groupSigs.reset().cloneIterator(), true, new summary$52(), sigElem, this).setStartNode(sigElem).next() != 0)
            {
                handler.characters("1");
            }
        }
        // Pops the frame pushed at the start, dropping slot 0.
        popVarFrame();
    }

    /**
     * Writes a signal's display text into handler. Names containing _SPECSIG_EQN or _SPECSIG are
     * replaced by type-12 texts of the sigArray entries the matching filter keeps. Any other name
     * is written as it is.
     */
    public void PrintSignal(DOM document, NodeIterator _iter, TransletOutputHandler handler, int current) throws TransletException {
        // Both values come from the caller's frame. PrintGlobalResources passes specSigNodes as
        // sigArray and an input's type-19 attribute as signal, both as fresh clones.
        Object sigArray = addParameter("sigArray", "", true);
        Object signal = addParameter("signal", "", true);
        NodeIterator arrayNamedNodes;
        int arrayNamed;
        // The _SPECSIG_EQN test must come first. Every text containing it also contains _SPECSIG,
        // so testing in the other order would never reach this branch.
        if (BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG_EQN") >= 0)
        {
            // The sigArray entries that summary$53 accepts at this node are written in order, each
            // as its type-12 attribute text, with no separator between them.
            arrayNamedNodes = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current), true, new summary$53(), current, this).setStartNode(current);
            arrayNamed = 0;
            while ((arrayNamed = arrayNamedNodes.next()) != 0)
            {
                int textNode = document.getTypedAxisIterator(2, 12).setStartNode(arrayNamed).next();
                characters(textNode != 0 ? document.getNodeValue(textNode) : "", handler);
            }
        }
        else if (BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG") >= 0)
        {
            // Same as the branch above, but the entries are chosen by summary$54.
            arrayNamedNodes = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current), true, new summary$54(), current, this).setStartNode(current);
            arrayNamed = 0;
            while ((arrayNamed = arrayNamedNodes.next()) != 0)
            {
                int textNode = document.getTypedAxisIterator(2, 12).setStartNode(arrayNamed).next();
                characters(textNode != 0 ? document.getNodeValue(textNode) : "", handler);
            }
        }
        else
        {
            // A plain signal writes its string value. An empty node set gives an empty string, so
            // nothing visible is written.
            characters(BasisLibrary.stringF(signal, current, document), handler);
        }
    }

    /**
     * Writes, as decimal text, the number of chipData pads in the package named by pkg that pass
     * summary$55 and the filter tied to type. PrintPinResources and PrintSummaryResources parse
     * this text or print it directly.
     */
    public void CountIOPins(DOM document, NodeIterator _iter, TransletOutputHandler handler, int current) throws TransletException {
        // All three values come from the caller's frame. pkg may be a node set, and stringF
        // reduces it to the text of its first node.
        Object chipData = addParameter("chipData", "", true);
        Object pkg = addParameter("pkg", "", true);
        Object type = addParameter("type", "", true);
        // lib walks chipData through type-22 and type-23 children to type-24 children whose value
        // equals the pkg text.
        NodeIterator lib = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(), new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)), document.getNodeValueIterator(document.getTypedAxisIterator(3, 24), 0, BasisLibrary.stringF(pkg, current, document), true))), current).setStartNode(current);
        // summary$55 narrows lib once. Each type test below then filters a clone of this narrowed
        // list.
        lib = new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$55(), current, this).setStartNode(current);
        // Each if is tested separately, but a numeric type equals at most one constant, so at most
        // one count is written. A type matching none writes nothing, and the caller then sees
        // empty text.
        if (BasisLibrary.compare(type, new Double(0.0D), 0, current, document))
        {
            // countF gives 0 when nothing passes, so a recognised type always writes a number, 0
            // at the least.
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$56(), current, this).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, new Integer(1), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$57(), current, this).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, new Integer(2), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$58(), current, this).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, new Integer(3), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$59(), current, this).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, new Integer(4), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$60(), current, this).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, new Integer(5), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$61(), current, this).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, new Integer(6), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$62(), current, this).setStartNode(current))), handler);
        }
        if (BasisLibrary.compare(type, new Integer(7), 0, current, document))
        {
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(lib.reset().cloneIterator(), true, new summary$63(), current, this).setStartNode(current))), handler);
        }
    }

/*
 * Translet that renders the device resource usage summary as an HTML table.
 */


    /**
     * Writes one heading, then a table with a header row and a data row of five cells. Each cell
     * reads "used/total  (percent%)" and is written to handler. All values are computed first, because
     * every captured fragment must be closed before its string value is read.
     */
    public void PrintSummaryResources(DOM dom,
                                      NodeIterator iterator,
                                      TransletOutputHandler handler, int node)
    {

        // chip information
        Object chipdata = this.addParameter("chipData", "", true);

        // device name attribute
        NodeIterator deviceAttr = new DupFilterIterator(
            new AbsoluteIterator(
                dom.orderNodes(
                    new StepIterator(
                        new StepIterator(
                            new StepIterator(dom.getAxisIterator(5),
                                             dom.getTypedAxisIterator(3, 7)).includeSelf(),
                            dom.getTypedAxisIterator(3, 32)),
                        dom.getTypedAxisIterator(2, 34)),
                    node))).setStartNode(node);
        // numFbs, numFbInputs, mcsPerFb and ptsPerFb read the type-47, 59, 60 and 61 attributes of
        // chipData. Only the first node of each is used.
        NodeIterator numFbs = dom
            .orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                         dom.getTypedAxisIterator(2, 47)),
                        node).setStartNode(node);
        NodeIterator numFbInputs = dom
            .orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                         dom.getTypedAxisIterator(2, 59)),
                        node).setStartNode(node);
        NodeIterator mcsPerFb = dom
            .orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                         dom.getTypedAxisIterator(2, 60)),
                        node).setStartNode(node);
        NodeIterator ptsPerFb = dom
            .orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                         dom.getTypedAxisIterator(2, 61)),
                        node).setStartNode(node);
        dom.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipdata).reset(),
                                          dom.getTypedAxisIterator(2, 48)),
                         node).setStartNode(node);
        // Reads the number that both the macrocell and register totals are based on.
        int nextNode = numFbs.reset().cloneIterator().next();
        double fbCount = BasisLibrary.stringToReal(nextNode != 0 ? dom.getNodeValue(nextNode) : "");
        nextNode = mcsPerFb.reset().cloneIterator().next();
        double chipValue = BasisLibrary.stringToReal(nextNode != 0 ? dom.getNodeValue(nextNode) : "");
        // mcTotal is the first type-47 value times the first type-60 value, so 4 and 16 give 64. A
        // missing attribute makes it NaN.
        double mcTotal = fbCount * chipValue;

        // power-used count of type 3
        DOMImpl pwrImpl = new DOMImpl(64);
        // The macrocell used count includes the CountPwrUsed type-3 output, one 1 per grandchild
        // it reaches, captured into pwrImpl.
        TransletOutputHandler pwrBuilder = pwrImpl.getOutputDomBuilder();
        pwrBuilder.startDocument();
        // The type tree is added inside the pushed frame as the only parameter. CountPwrUsed picks
        // it up through its default-flag read.
        this.pushParamFrame();
        DOMImpl typeImpl = new DOMImpl(64);
        TransletOutputHandler typeBuilder = typeImpl.getOutputDomBuilder();
        typeBuilder.startDocument();
        typeBuilder.characters("3");
        typeBuilder.endDocument();
        String[] temp3 = new String[0];
        DOMAdapter typeAdapter = new DOMAdapter(typeImpl, temp3, temp3);
        this.addParameter("type", typeAdapter, false);
        this.CountPwrUsed(dom, iterator, pwrBuilder, node);
        this.popParamFrame();
        pwrBuilder.endDocument();
        temp3 = new String[0];
        // Wraps the finished capture. Its length is added to the macrocell count computed next.
        DOMAdapter pwrUsed = new DOMAdapter(pwrImpl, temp3, temp3);

        // total used macrocells
        int mcUsed = BasisLibrary.countF(new DupFilterIterator(
            new AbsoluteIterator(
                dom.orderNodes(
                    new StepIterator(
                        new StepIterator(dom.getAxisIterator(5),
                                         dom.getTypedAxisIterator(3, 18)).includeSelf(),
                        dom.getTypedAxisIterator(2, 62)),
                    node))).setStartNode(node))
            + pwrUsed.getStringValue().length();
        // The percentage rounds up, so any nonzero use shows at least 1%. For example, 20 used of
        // 72 gives 2000 / 72 = 27.8, shown as 28. The product mcUsed * 100 is integer arithmetic, and
        // the division is in double.
        DOMImpl mcPctImpl = new DOMImpl(64);
        TransletOutputHandler builder = mcPctImpl.getOutputDomBuilder();
        builder.startDocument();
        if (Math.ceil(mcUsed * 100 / mcTotal) == 1)
            builder.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(mcUsed * 100 / mcTotal)), builder);
        builder.endDocument();
        temp3 = new String[0];
        DOMAdapter mcPct = new DOMAdapter(mcPctImpl, temp3, temp3);

        // total product terms
        DOMImpl ptTotalImpl = new DOMImpl(64);
        // ptTotal is kept as text: the product of the type-47 and type-61 values passed through
        // realToString. It is parsed back for the percentage and also printed in the cell.
        builder = ptTotalImpl.getOutputDomBuilder();
        builder.startDocument();
        nextNode = numFbs.reset().cloneIterator().next();
        chipValue = BasisLibrary.stringToReal(nextNode != 0 ? dom.getNodeValue(nextNode) : "");
        nextNode = ptsPerFb.reset().cloneIterator().next();
        this.characters(BasisLibrary.realToString(chipValue
            * BasisLibrary.stringToReal(nextNode != 0 ? dom.getNodeValue(nextNode) : "")),
                        builder);
        builder.endDocument();
        temp3 = new String[0];
        DOMAdapter ptTotal = new DOMAdapter(ptTotalImpl, temp3, temp3);

        // used product terms
        int ptUsed = BasisLibrary.countF(new DupFilterIterator(
            new AbsoluteIterator(
                dom.orderNodes(
                    new StepIterator(
                        new StepIterator(dom.getAxisIterator(5),
                                         dom.getTypedAxisIterator(3, 17)).includeSelf(),
                        dom.getTypedAxisIterator(3, 63)),
                    node))).setStartNode(node))
            + BasisLibrary.countF(new DupFilterIterator(
                new AbsoluteIterator(
                    dom.orderNodes(
                        new StepIterator(
                            new StepIterator(
                                new StepIterator(dom.getAxisIterator(5),
                                                 dom.getTypedAxisIterator(3, 17)).includeSelf(),
                                dom.getTypedAxisIterator(3, 64)),
                            dom.getTypedAxisIterator(3, 63)),
                        node))).setStartNode(node));
        // ptUsed, counted just above, adds type-63 children of type-17 elements to type-63
        // children one level further down under type-64.
        DOMImpl ptPctImpl = new DOMImpl(64);
        builder = ptPctImpl.getOutputDomBuilder();
        builder.startDocument();
        // Same rounding rule as the macrocell cell: 30 used of 400 gives 3000 / 400 = 7.5, shown
        // as 8.
        if (Math.ceil(ptUsed * 100 / BasisLibrary.stringToReal(ptTotal.getStringValue())) == 1)
            builder.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(ptUsed * 100
                / BasisLibrary.stringToReal(ptTotal.getStringValue()))), builder);
        builder.endDocument();
        temp3 = new String[0];
        DOMAdapter ptPct = new DOMAdapter(ptPctImpl, temp3, temp3);

        // total I/O pins of the package, type 0
        DOMImpl pinTotalImpl = new DOMImpl(64);
        // The package pin total comes from CountIOPins with type 0. It receives chipData and a
        // fresh pkg iterator over the header's type-33 attribute.
        builder = pinTotalImpl.getOutputDomBuilder();
        builder.startDocument();
        this.pushParamFrame();
        this.addParameter("chipData", chipdata, false);
        this.addParameter("pkg",
                          new DupFilterIterator(
                              new AbsoluteIterator(
                                  dom.orderNodes(
                                      new StepIterator(
                                          new StepIterator(
                                              new StepIterator(dom.getAxisIterator(5),
                                                               dom.getTypedAxisIterator(3, 7)).includeSelf(),
                                              dom.getTypedAxisIterator(3, 32)),
                                          dom.getTypedAxisIterator(2, 33)),
                                      node))).setStartNode(node),
                          false);
        // The type tree is built while the pin-total builder is still open. It has its own
        // DOMImpl, so the capture in progress is not disturbed.
        DOMImpl pinTypeImpl = new DOMImpl(64);
        typeBuilder = pinTypeImpl.getOutputDomBuilder();
        typeBuilder.startDocument();
        typeBuilder.characters("0");
        typeBuilder.endDocument();
        temp3 = new String[0];
        DOMAdapter pinTypeAdapter = new DOMAdapter(pinTypeImpl, temp3, temp3);
        this.addParameter("type", pinTypeAdapter, false);
        // Output is captured into builder, which at this point is the pinTotalImpl builder.
        this.CountIOPins(dom, iterator, builder, node);
        this.popParamFrame();
        builder.endDocument();
        temp3 = new String[0];
        DOMAdapter pinTotal = new DOMAdapter(pinTotalImpl, temp3, temp3);

        // used pins
        int pinUsed = BasisLibrary.countF(new DupFilterIterator(
            new AbsoluteIterator(
                dom.orderNodes(
                    new StepIterator(dom.getAxisIterator(5),
                                     new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 16),
                                                                 new summary$64(), node, this)).includeSelf(),
                    node))).setStartNode(node));
        // pinUsed counts type-16 elements accepted by summary$64. The percentage divides by the
        // pin-total text parsed as a number.
        DOMImpl pinPctImpl = new DOMImpl(64);
        builder = pinPctImpl.getOutputDomBuilder();
        builder.startDocument();
        // A pin total of 0 makes the quotient infinite or NaN. Its ceiling is then not 1, so
        // realToString formats that value.
        if (Math.ceil(pinUsed * 100 / BasisLibrary.stringToReal(pinTotal.getStringValue())) == 1)
            builder.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(pinUsed * 100
                / BasisLibrary.stringToReal(pinTotal.getStringValue()))), builder);
        builder.endDocument();
        temp3 = new String[0];
        DOMAdapter pinPct = new DOMAdapter(pinPctImpl, temp3, temp3);

        // used registers
        int regUsed = BasisLibrary.countF(new DupFilterIterator(
            new AbsoluteIterator(
                dom.orderNodes(
                    new StepIterator(
                        new StepIterator(
                            new StepIterator(dom.getAxisIterator(5),
                                             dom.getTypedAxisIterator(3, 17)).includeSelf(),
                            dom.getTypedAxisIterator(3, 27)),
                        dom.getTypedAxisIterator(3, 28)),
                    node))).setStartNode(node));
        // regUsed counts type-28 children of type-27 children of type-17 elements.
        DOMImpl regPctImpl = new DOMImpl(64);
        builder = regPctImpl.getOutputDomBuilder();
        builder.startDocument();
        // Registers share the macrocell total mcTotal as their denominator.
        if (Math.ceil(regUsed * 100 / mcTotal) == 1)
            builder.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(regUsed * 100 / mcTotal)), builder);
        builder.endDocument();
        temp3 = new String[0];
        DOMAdapter regPct = new DOMAdapter(regPctImpl, temp3, temp3);

        // used function block inputs; summed for XC95 devices that are neither XL nor XV
        DOMImpl fbiUsedImpl = new DOMImpl(64);
        builder = fbiUsedImpl.getOutputDomBuilder();
        builder.startDocument();
        // The device text comes from the same type-7 based header path used by the other checks in
        // this method.
        nextNode = deviceAttr.reset().cloneIterator().next();
        String deviceName = nextNode != 0 ? dom.getNodeValue(nextNode) : "";
        // For device text containing xc95PreStr but neither xlPreStr nor xvPreStr, used inputs are
        // the sum of type-65 attribute values on type-17 elements, so values 3 and 5 give 8.
        // Otherwise they are a count of type-66 elements.
        if (deviceName.indexOf(xc95PreStr.getStringValue()) >= 0
            && deviceName.indexOf(xlPreStr.getStringValue()) < 0
            && deviceName.indexOf(xvPreStr.getStringValue()) < 0)
            this.characters(BasisLibrary.realToString(BasisLibrary.sumF(new DupFilterIterator(
                new AbsoluteIterator(
                    dom.orderNodes(
                        new StepIterator(
                            new StepIterator(dom.getAxisIterator(5),
                                             dom.getTypedAxisIterator(3, 17)).includeSelf(),
                            dom.getTypedAxisIterator(2, 65)),
                        node))).setStartNode(node), dom)),
                            builder);
        else
            this.characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(
                new AbsoluteIterator(
                    dom.orderNodes(
                        new StepIterator(dom.getAxisIterator(5),
                                         dom.getTypedAxisIterator(3, 66)).includeSelf(),
                        node))).setStartNode(node))),
                            builder);
        builder.endDocument();
        temp3 = new String[0];
        DOMAdapter fbiUsed = new DOMAdapter(fbiUsedImpl, temp3, temp3);

        // total function block inputs
        nextNode = numFbs.reset().cloneIterator().next();
        fbCount = BasisLibrary.stringToReal(nextNode != 0 ? dom.getNodeValue(nextNode) : "");
        nextNode = numFbInputs.reset().cloneIterator().next();
        // The input total is the first chipData attribute times a fourth one. The product is
        // recomputed here because fbCount was read before and is refreshed from numFbs.
        double fbiTotal = fbCount
            * BasisLibrary.stringToReal(nextNode != 0 ? dom.getNodeValue(nextNode) : "");
        DOMImpl fbiPctImpl = new DOMImpl(64);
        builder = fbiPctImpl.getOutputDomBuilder();
        builder.startDocument();
        // fbiUsed is parsed from its captured text. 18 of 54 gives 1800 / 54 = 33.3, shown as 34.
        if (Math.ceil(BasisLibrary.stringToReal(fbiUsed.getStringValue()) * 100 / fbiTotal) == 1)
            builder.characters("1");
        else
            this.characters(BasisLibrary.realToString(Math.ceil(BasisLibrary.stringToReal(fbiUsed.getStringValue())
                * 100 / fbiTotal)), builder);
        builder.endDocument();
        temp3 = new String[0];
        DOMAdapter fbiPct = new DOMAdapter(fbiPctImpl, temp3, temp3);

        // Every value is ready at this point. From here on only handler receives output.
        handler.startElement("span");
        handler.attribute("id", "sumres");
        handler.attribute("class", "pgRef");
        handler.startElement("h5");
        handler.attribute("align", "center");
        this.characters(resStr.getStringValue(), handler);
        handler.endElement("h5");
        handler.startElement("table");
        handler.attribute("align", "center");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellspacing", "0");
        handler.attribute("cellpadding", "0");
        handler.startElement("tr");
        handler.attribute("class", "pgHeader");
        handler.startElement("th");
        handler.attribute("width", "20%");
        this.characters(mcUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width", "20%");
        this.characters(ptUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width", "20%");
        this.characters(regUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width", "20%");
        this.characters(pinUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width", "20%");
        this.characters(fbiUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.endElement("tr");
        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        // Each data cell reads used/total, two no-break spaces, then (percent%). mcUsed 20 with
        // mcTotal 64 gives 2000 / 64 = 31.25, which prints as 20/64 and then (32%).
        this.characters((mcUsed + ""), handler);
        handler.characters("/");
        this.characters(BasisLibrary.realToString(mcTotal), handler);
        handler.characters("\u00a0\u00a0(");
        this.characters(mcPct.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        this.characters((ptUsed + ""), handler);
        handler.characters("/");
        this.characters(ptTotal.getStringValue(), handler);
        handler.characters("\u00a0\u00a0(");
        this.characters(ptPct.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        this.characters((regUsed + ""), handler);
        handler.characters("/");
        // The register cell shows mcTotal as its total, the same number as the macrocell cell.
        this.characters(BasisLibrary.realToString(mcTotal), handler);
        handler.characters("\u00a0\u00a0(");
        this.characters(regPct.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        this.characters((pinUsed + ""), handler);
        handler.characters("/");
        this.characters(pinTotal.getStringValue(), handler);
        handler.characters("\u00a0\u00a0(");
        this.characters(pinPct.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        // The input cell prints fbiUsed as captured text. A summed value therefore appears in
        // realToString form, while a count appears as an integer.
        this.characters(fbiUsed.getStringValue(), handler);
        handler.characters("/");
        this.characters(BasisLibrary.realToString(fbiTotal), handler);
        handler.characters("\u00a0\u00a0(");
        this.characters(fbiPct.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.endElement("tr");
        handler.endElement("table");
        handler.endElement("span");
    }




  /**
   * Writes the report sections in a fixed order, separated by br elements. Some sections are
   * optional and chosen by the device text. The referenced chip document is loaded first and
   * handed to each section as chipData.
   */
  public void PrintSummary(DOM document,
                           NodeIterator iterator,
                           TransletOutputHandler output,
                           int node)
  {
                                NodeIterator parentNode_;
                                // Type-67 children of type-7 elements. Their values name the
                                // documents to load.
                                parentNode_ = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 67)), node);
                                    parentNode_ = new DupFilterIterator(new AbsoluteIterator(parentNode_));

                          parentNode_ = parentNode_.setStartNode(node);
                          parentNode_ = parentNode_.reset();

                                // The input document's URI is the base against which the named
                                // documents are resolved.
                                String res1 = document.getDocumentURI(node);
                                // LoadDocument.document acts like the XSLT document() function. It
                                // loads each named document and returns their root nodes, and the
                                // loaded trees join _dom.
                                parentNode_ = LoadDocument.document(parentNode_.cloneIterator(), res1, 
                                    "file:/build/xfndry7/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/printSummary.xsl", this, _dom);

          parentNode_ = parentNode_.setStartNode(node);
                    // From those roots, the path steps to type-7 children and then their type-68
                    // children. This node set becomes chipData for every section.
                    parentNode_ = document.orderNodes(new StepIterator(parentNode_.reset(), new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 68))), node);
          parentNode_ = parentNode_.setStartNode(node);

          // Reads the header device attribute from the input document, not from the loaded one.
          NodeIterator chipDeviceIt = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 32)).includeSelf(), document.getTypedAxisIterator(2, 34)), node);
          chipDeviceIt = new DupFilterIterator(new AbsoluteIterator(chipDeviceIt));
          chipDeviceIt = chipDeviceIt.setStartNode(node);

          String chipDevice;
          
          // Each section runs in its own parameter frame holding a fresh clone of parentNode_. A
          // section that consumes its chipData therefore cannot move another section's copy.
          pushParamFrame();
                addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                // PrintSummaryReport builds its own path from node and does not read the chipData
                // placed in this frame.
                PrintSummaryReport(document, iterator, output, node);

           popParamFrame();
           output.startElement("br");
           output.endElement("br");
 
                  pushParamFrame();
              addParameter("chipData", parentNode_.reset().cloneIterator(), false);
              PrintSummaryResources(document,iterator, output, node);
            popParamFrame();
 
            chipDevice = "";
                            // The iterator is reset and cloned so chipDeviceIt stays reusable for
                            // the same lookups into child_ and child__ below.
                            int child = chipDeviceIt.reset().cloneIterator().next();
                if (child != 0) chipDevice = document.getNodeValue(child);
                
            // The LCT section appears only when the device text contains xpla3PreStr.
            if(chipDevice.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                                output.startElement("br");
                  output.endElement("br");
 
                          pushParamFrame();
                    addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                    PrintLCTResources(document, iterator, output, node);
                popParamFrame();
 
             }
 
            output.startElement("br");
            output.endElement("br");
 
                    pushParamFrame();
                addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                PrintPinResources(document, iterator, output, node);
             popParamFrame();    
            
 
                output.startElement("br");
            output.endElement("br");
 
                    pushParamFrame();
               addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                PrintGlobalResources(document, iterator, output, node);                 
            popParamFrame();
 

             chipDevice = "";
             // The device text is read again before each test. Every read returns the same first
             // node.
             int child_ = chipDeviceIt.reset().cloneIterator().next();
             if (child_ != 0) chipDevice = document.getNodeValue(child_);

             // The power section appears for device text containing xc95PreStr or xa95PreStr. Its
             // frame carries no chipData, and PrintPwrResources reads none.
             if((chipDevice.indexOf(xc95PreStr.getStringValue()) >= 0) || (chipDevice.indexOf(xa95PreStr.getStringValue()) >= 0)) {
                        output.startElement("br");
                output.endElement("br");
  
                      pushParamFrame();
                       PrintPwrResources(document, iterator, output, node);

                    popParamFrame();
              }

               chipDevice = "";
               int child__ = chipDeviceIt.reset().cloneIterator().next();
               if (child__ != 0) chipDevice = document.getNodeValue(child__);

                // The block-resources section also needs xpla3PreStr and is the last thing
                // written.
                if(chipDevice.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                          output.startElement("br");
                  output.endElement("br");
 
                  pushParamFrame();
                     addParameter("chipData", parentNode_.reset().cloneIterator(), false);
                    PrintFBResources(document, iterator, output, node);
                popParamFrame();
               
             }

    
  }

  /**
   * Writes the summary span: an h3 heading and a five-row table of labels and values read from the
   * header's attributes.
   */
  public void PrintSummaryReport(DOM document,
                                 NodeIterator iterator,
                                 TransletOutputHandler output, int node)
  {
    int current, child;
    
    // Type-32 children of type-7 elements. Each value below is the first attribute of one type on
    // them, read through a reset of this iterator.
    NodeIterator chipDataIt = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 32)), node);
    chipDataIt = new DupFilterIterator(new AbsoluteIterator(chipDataIt));
    chipDataIt = chipDataIt.setStartNode(node);
      
          output.startElement("span");
            output.attribute("id", "summary");
            output.attribute("class", "pgRef");
             output.startElement("h3");
              output.attribute("align", "center");
                characters(sumStr.getStringValue(), output);
            output.endElement("h3");
            output.startElement("table");
              output.attribute("align", "center");
              output.attribute("width", "75%");
              output.attribute("border", "1");
              output.attribute("cellspacing", "0");
              output.attribute("cellpadding", "3");
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(dsgnNameStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "60%");		
                               output.characters("\u00A0");

                                // Shows the first type-52 attribute, or leaves only the no-break
                                // space when none exists.
                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 52)), node).setStartNode(node).next();
                                characters((current != 0 ? document.getNodeValue(current) : ""), output);
                               
                output.endElement("td");
             output.endElement("tr");
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(fitStatStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "60%");		
                                 output.characters("\u00A0");
                                                
                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 53)), node).setStartNode(node).next();
                                characters((current != 0 ? document.getNodeValue(current) : ""), output);
                               
                output.endElement("td");
             output.endElement("tr");
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(swVerStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "60%");		
                                 output.characters("\u00A0");
                                                
                          current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 54)), node).setStartNode(node).next();
                          characters((current != 0 ? document.getNodeValue(current) : ""), output);                                                   
                          
                output.endElement("td");
             output.endElement("tr");
                                                
                   // devUsedStr

                   output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(devUsedStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
               output.startElement("td");
                 output.attribute("width", "60%");
                      output.characters("\u00A0");
                     
// The device value is a link with href # and an onclick that passes the type-34 text to showDoc.
// Mouse-over sets the status text and mouse-out clears it.
output.startElement("a");
    output.attribute("href", "#");
    // attribute values are collected in the translet's string value handler
    StringValueHandler valueHandler = stringValueHandler;
    // valueHandler collects the text of one attribute value, and getValue returns it when the
    // attribute is written.
    valueHandler.characters("showDoc('");
    current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 34)), node).setStartNode(node).next();
    characters((current != 0 ? document.getNodeValue(current) : ""), valueHandler);
    valueHandler.characters("')");
    output.attribute("onclick", valueHandler.getValue());
                valueHandler = stringValueHandler;
                valueHandler.characters("window.status='");
                characters(showDocStr.getStringValue(), valueHandler);
                valueHandler.characters("'; return true;");
                output.attribute("onmouseover", valueHandler.getValue());
output.attribute("onmouseout", "window.status=''");

// Link text is the type-34 value, then the type-55 value, a hyphen and the type-33 value. AB, 7
// and CD print as AB7-CD.
current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 34)), node).setStartNode(node).next();
characters((current != 0 ? document.getNodeValue(current) : ""), output);
                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), 
                              document.getTypedAxisIterator(2, 55)), node).setStartNode(node).next();
                                characters((current != 0 ? document.getNodeValue(current) : ""), output);
                                output.characters("-");
                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), 
                              document.getTypedAxisIterator(2, 33)), node).setStartNode(node).next();
                                characters((current != 0 ? document.getNodeValue(current) : ""), output);

                                // The voltage suffix appears only when a type-56 attribute exists.
                                // A value of 1.8 adds (1.8V) after a no-break space.
                                current = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 56)), node).setStartNode(node).next();
                                if (current != 0)
                {
                                              output.characters("\u00A0");
                                        output.characters("(");
                  child =  document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 56)), node).setStartNode(node).next();
                  
                  characters((child != 0 ? document.getNodeValue(child) : ""), output);
                  output.characters("V)");
                }
                        output.endElement("a");
               output.endElement("td");
             output.endElement("tr");
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "40%");
                 output.characters("\u00A0");
                output.startElement("b");
                  characters(comTimeStr.getStringValue(), output);
                output.endElement("b");
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "60%");		
                                 output.characters("\u00A0");

                                // The last row joins the type-57 and type-58 values with a comma
                                // and no space.
                                child = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 57)), node).setStartNode(node).next();
        characters((child != 0 ? document.getNodeValue(child) : ""), output);
              output.characters(",");                        
                      child = document.orderNodes(new StepIterator(chipDataIt.reset(), document.getTypedAxisIterator(2, 58)), node).setStartNode(node).next();
        characters((child != 0 ? document.getNodeValue(child) : ""), output);                                
                          
                output.endElement("td");
             output.endElement("tr");
            output.endElement("table");
            output.endElement("span");
    
  }
  
  /**
   * Writes the power table. Its high-performance, low-power and total macrocell counts each
   * combine a node count with a CountPwrUsed capture.
   */
  public void PrintPwrResources(DOM document, NodeIterator iterator, TransletOutputHandler output, int node) { 

  // CountPwrUsed writes one character per match into a temporary tree; its string length is the count
  DOM mcHpTemp = null;
  
  {
    // mcHpTemp captures CountPwrUsed with type 1, which writes a 1 for each grandchild whose
    // type-21 attribute is STD.
    DOMImpl idom2 = new DOMImpl(64);
    TransletOutputHandler handler2 = idom2.getOutputDomBuilder();
    String[] ns_ = null; 
    handler2.startDocument();    
    { 
       pushParamFrame();
                      {DOMImpl idom;
                      TransletOutputHandler builder;
                    idom = new DOMImpl(64);
                    builder = idom.getOutputDomBuilder();
                 
                builder.startDocument();
                builder.characters("1");
                builder.endDocument();
              
            // The type tree is added inside the pushed frame, so CountPwrUsed's default-flag read
            // picks it up. popParamFrame then removes it.
            addParameter("type", (new DOMAdapter(idom, (ns_ = new String[0]), ns_)), false);
    }
                    CountPwrUsed(document, iterator, handler2, node);


        popParamFrame(); 
     } 
    
       // endDocument must come before the DOMAdapter is built, so the count string is complete
       // when mcHpTemp.getStringValue() reads it below.
       handler2.endDocument(); 
    mcHpTemp = new DOMAdapter(idom2, (ns_ = new String[0]), ns_);
  }    
  // mcLpTemp repeats the capture with type 0, which writes a 1 for each grandchild marked LOW.
  DOM mcLpTemp = null;
  
  {
    DOMImpl idom2 = new DOMImpl(64);
    TransletOutputHandler handler2 = idom2.getOutputDomBuilder();
   String[] ns_ = null; 
    handler2.startDocument();
          
    { 
       pushParamFrame();
                      {DOMImpl idom;
                      TransletOutputHandler builder;
                    idom = new DOMImpl(64);
                    builder = idom.getOutputDomBuilder();
                 
                builder.startDocument();
                builder.characters("0");
                builder.endDocument();
              
            addParameter("type", (new DOMAdapter(idom, (ns_ = new String[0]), ns_)), false);
    }
            
                           CountPwrUsed(document, iterator, handler2, node);


        popParamFrame();
     } 
    
       handler2.endDocument(); 
    mcLpTemp = new DOMAdapter(idom2, (ns_ = new String[0]), ns_);
  }
  int mcHp = 0;
  int mcLp = 0;
  int mcUse = 0;
  
  // The count includes only the nodes passed by the summary$65 filter; the same query, rebuilt
  // for mcLp below, uses summary$66.
  NodeIterator chipDataIt = document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 18), new summary$65(), node, this)).includeSelf(), node);
    chipDataIt = new DupFilterIterator(new AbsoluteIterator(chipDataIt));
    chipDataIt = chipDataIt.setStartNode(node);  

   mcHp = BasisLibrary.countF(chipDataIt);
   // mcHp is the summary$65 node count plus the capture length, so 4 nodes and a capture of 11
   // give 6.
   mcHp += mcHpTemp.getStringValue().length(); 

   chipDataIt = document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 18), new summary$66(), node, this)).includeSelf(), node);
    chipDataIt = new DupFilterIterator(new AbsoluteIterator(chipDataIt));
    chipDataIt = chipDataIt.setStartNode(node);


   // mcLp is built the same way, from summary$66 matches and the type-0 capture.
   mcLp = BasisLibrary.countF(chipDataIt);
   mcLp += mcLpTemp.getStringValue().length();
   
         // mcUse is their sum, shown in the third row.
         mcUse = mcHp + mcLp;
        output.startElement("span");
            output.attribute("id", "pwrres");
            output.attribute("class", "pgRef");
             output.startElement("h5");
              output.attribute("align", "center");
                characters(pwrresStr.getStringValue(), output);
            output.endElement("h5");
            output.startElement("table");
              output.attribute("align", "center");
              output.attribute("width", "90%");
              output.attribute("border", "1");
              output.attribute("cellspacing", "0");
              output.attribute("cellpadding", "0");

             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "50%");
                 output.characters("\u00A0");
                characters(mchpStr.getStringValue(), output);
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "50%");
                output.characters("\u00A0");
                  characters(Integer.toString(mcHp), output);
               output.endElement("td");
              output.endElement("tr");
               
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "50%");
                 output.characters("\u00A0");
                
                  characters(mclpStr.getStringValue(), output);
              output.endElement("td");
              output.startElement("td");
               output.attribute("width", "50%");
               output.characters("\u00A0");
                characters(Integer.toString(mcLp), output);
               output.endElement("td");
               output.endElement("tr");
               
           
             output.startElement("tr");
              output.startElement("td");
                output.attribute("width", "50%");
                 output.characters("\u00A0");
               
                characters(mcuseStr.getStringValue(), output);
               output.endElement("td");
              output.startElement("td");
               output.attribute("width", "50%");
              output.characters("\u00A0");

                  characters(Integer.toString(mcUse), output);
              output.endElement("td");
              output.endElement("tr");
              
            output.endElement("table");
            output.endElement("span"); 
  }
  
/**
 * Walks three nested lists and writes a 1 for each grandchild selected by the type parameter. Type
 * 1 counts STD, type 0 counts LOW, and type 3 counts every grandchild reached. Callers read the
 * count as the text length.
 */
public void CountPwrUsed(DOM document, NodeIterator iterator, TransletOutputHandler output, int node){
  int current, child, grndChild;
  // Slot 0 holds the outer node's type-19 attribute and slot 1 the middle node's. Each is set
  // before the filter for the next level is built.
  pushVarFrame(2);
                                   Object type = this.addParameter("type", "", true);
  // Type-14 children of type-13 elements form the outer list.
  NodeIterator chipDataIt = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 13)).includeSelf(), document.getTypedAxisIterator(3, 14)), node);
    chipDataIt = new DupFilterIterator(new AbsoluteIterator(chipDataIt));
    chipDataIt = chipDataIt.setStartNode(node);
  
  // Type-16 elements whose type-15 value is compared with O. This call passes false where the
  // other calls pass true, and in XSLTC's node-value iterator false keeps values not equal to O.
  NodeIterator category_ChipdataIt = document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "O", false)).includeSelf(), node);
    category_ChipdataIt = new DupFilterIterator(new AbsoluteIterator(category_ChipdataIt));
    category_ChipdataIt = category_ChipdataIt.setStartNode(node);

  
    // Type-18 children of type-17 elements. A fresh clone is filtered by summary$68 for each
    // middle node.
    NodeIterator chipDataIt_ = document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 17)).includeSelf(), document.getTypedAxisIterator(3, 18)), node);
    chipDataIt_ = new DupFilterIterator(new AbsoluteIterator(chipDataIt_));
    chipDataIt_ = chipDataIt_.setStartNode(node);
  
       
          NodeIterator childIt = chipDataIt.reset().cloneIterator();
          
                 child = 0;
                 while ((child = childIt.next()) != 0)
                {
                  
                    this.addVariable(0, document.getTypedAxisIterator(2, 19).setStartNode(child));
                    NodeIterator currentIt = new CurrentNodeListIterator(category_ChipdataIt.reset().cloneIterator(), true, new summary$67(), child, this).setStartNode(child);
                    current = 0;
                    while ((current = currentIt.next()) != 0)
                    {
                    
                      this.addVariable(1, document.getTypedAxisIterator(2, 19).setStartNode(current));
                      NodeIterator grndChildIt = new CurrentNodeListIterator(chipDataIt_.reset().cloneIterator(), true, new summary$68(), current, this).setStartNode(current);
                      grndChild = 0;
                        while ((grndChild = grndChildIt.next()) != 0)
                        {
                          // Each grandchild's type-21 attribute is compared with STD and with LOW.
                          // The three tests are separate ifs, but one numeric type can match at
                          // most one of 1, 0 and 3.
                          if (BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(grndChild), "STD", 0, document)) {
                            if (BasisLibrary.compare(type, new Integer(1), 0, grndChild, document))
                            {
                               
                            output.characters("1");
                            }
                          }
                          if (BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(grndChild), "LOW", 0, document)) {
                            if (BasisLibrary.compare(type, new Double(0.0), 0, grndChild, document))
                            {
                            
                              output.characters("1");
                            }
                          }

                          // For example, five grandchildren, three STD and two LOW, give 111 for
                          // type 1, 11 for type 0 and 11111 for type 3.
                          if (BasisLibrary.compare(type, new Integer(3), 0, grndChild, document))
                          {
                          
                            output.characters("1");

                          }
                        }
                      }
                    }
                     
 
  // Pops the two-slot frame pushed at the start.
  this.popVarFrame();
}




/**
 * Writes the options span. For each type-69 element it adds a header row and then option rows,
 * each pairing a label with that element's attribute of a fixed type. Several rows, and some
 * labels, depend on the device text.
 */
public void PrintOptions(DOM document,
                         NodeIterator iterator,
                         TransletOutputHandler handler, int node) {
    // the value of its first node is matched against the prefix strings to pick the rows shown
    NodeIterator testIterator = new DupFilterIterator(
            new AbsoluteIterator(
                    document.orderNodes(
                            new StepIterator(
                                    new StepIterator(
                                            ((NodeIteratorBase)new StepIterator(
                                                    document.getAxisIterator(5),
                                                    document.getTypedAxisIterator(3, 7))).includeSelf(),
                                            document.getTypedAxisIterator(3, 32)),
                                    document.getTypedAxisIterator(2, 34)),
                            node)
            )
    ).setStartNode(node);

    handler.startElement("span");
    handler.attribute("id","options");
    handler.attribute("class","pgRef");
    handler.startElement("h3");
    handler.attribute("align","center");
    this.characters(comOptStr.getStringValue(), handler);
    handler.endElement("h3");
    handler.startElement("table");
    handler.attribute("align","center");
    handler.attribute("width","90%");
    handler.attribute("border","1");
    handler.attribute("cellpadding","0");
    handler.attribute("cellspacing","0");
    // Type-69 children of type-7 elements. Each one produces a full block of rows, header
    // included.
    NodeIterator rowIterator = new DupFilterIterator(
            new AbsoluteIterator(
                    document.orderNodes(
                            new StepIterator(
                                    ((NodeIteratorBase)new StepIterator(
                                            document.getAxisIterator(5),
                                            document.getTypedAxisIterator(3, 7))).includeSelf(),
                                    document.getTypedAxisIterator(3, 69)), node)
            )
    ).setStartNode(node);

    int current;
    while ((current = rowIterator.next()) != DOM.NULL) {
        // The header row is written again for each row element, not once per table.
        handler.startElement("tr");
        handler.startElement("th");
        handler.attribute("width","50%");
        this.characters(optionStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width","30%");
        this.characters(valueStr.getStringValue(), handler);
        handler.endElement("th");
        handler.endElement("tr");
        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(devSpecStr.getStringValue(),handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        // A missing attribute leaves the value cell with only a no-break space, while the label
        // row is still written.
        int valueNode = document.getTypedAxisIterator(2, 70).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(optMedStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 71).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(multiOptStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 72).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(timeConstStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 73).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(initStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 74).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        // The device text is read again before each conditional row. Every read returns the first
        // node's value.
        int testNode = testIterator.reset().cloneIterator().next();
        String testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The slew row is left out only when the text contains both xbrPreStr and sPreStr.
        if (!(testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                && testValue.indexOf(sPreStr.getStringValue()) >= 0)) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(slewStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 75).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(locStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 76).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(wysiStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 77).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(exhaustStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 78).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width","50%");
        handler.characters("\u00a0");
        handler.startElement("b");
        this.characters(keepioStr.getStringValue(), handler);
        handler.endElement("b");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 79).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The power-mode row needs xc95PreStr or xa95PreStr.
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0
                || testValue.indexOf(xa95PreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(pwrStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 80).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The nouctStr row appears only for xpla3PreStr text.
        if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(nouctStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 81).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        // The label of this row depends on the device text, but its value is always the type-82
        // attribute.
        handler.startElement("tr");
        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0
                || testValue.indexOf(xa95PreStr.getStringValue()) >= 0) {
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(unusedStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");

        } else {
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(unusedXLStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
        }
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 82).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The three global optimisation rows are left out for xpla3PreStr text.
        if (testValue.indexOf(xpla3PreStr.getStringValue()) < 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(gclkStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 83).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");

            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(gsrStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 84).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");

            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(gtsStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 85).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The uimStr, lfbkStr and pfbkStr rows need xc95PreStr and neither xlPreStr nor xvPreStr.
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0) {
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(xlPreStr.getStringValue()) < 0) {
                testNode = testIterator.reset().cloneIterator().next();
                testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                if (testValue.indexOf(xvPreStr.getStringValue()) < 0) {
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(uimStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width","30%");
                    handler.characters("\u00a0");
                    valueNode = document.getTypedAxisIterator(2, 86).setStartNode(current).next();
                    this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
                    handler.endElement("td");
                    handler.endElement("tr");

                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(lfbkStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width","30%");
                    handler.characters("\u00a0");
                    valueNode = document.getTypedAxisIterator(2, 87).setStartNode(current).next();
                    this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
                    handler.endElement("td");
                    handler.endElement("tr");

                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(pfbkStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width","30%");
                    handler.characters("\u00a0");
                    valueNode = document.getTypedAxisIterator(2, 88).setStartNode(current).next();
                    this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
                    handler.endElement("td");
                    handler.endElement("tr");
                }
            }
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The fbnStr and ispStr rows need xpla3PreStr.
        if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(fbnStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 89).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");

            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(ispStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 90).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The inregStr and blkfanStr rows need xpla3PreStr, acr2PreStr, or xbrPreStr without
        // sPreStr.
        if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0
                || testValue.indexOf(acr2PreStr.getStringValue()) >= 0
                || (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                    && testValue.indexOf(sPreStr.getStringValue()) < 0)) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(inregStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 29).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");

            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(blkfanStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 91).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The termination row is written for xbrPreStr, acr2PreStr, xlPreStr or xvPreStr text. Its
        // label is termStr for xbrPreStr or acr2PreStr, otherwise termXLStr, or termXPLA3Str when
        // the text also contains xpla3PreStr.
        if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                || testValue.indexOf(acr2PreStr.getStringValue()) >= 0
                || testValue.indexOf(xlPreStr.getStringValue()) >= 0
                || testValue.indexOf(xvPreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(xbrPreStr.getStringValue()) < 0) {
                testNode = testIterator.reset().cloneIterator().next();
                testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                if (testValue.indexOf(acr2PreStr.getStringValue()) < 0) {
                    testNode = testIterator.reset().cloneIterator().next();
                    testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                    if (testValue.indexOf(xpla3PreStr.getStringValue()) < 0) {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(termXLStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.endElement("td");
                    } else {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(termXPLA3Str.getStringValue(), handler);
                        handler.endElement("b");
                        handler.endElement("td");
                    }
                } else {
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(termStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.endElement("td");
                }
            } else {
                handler.startElement("td");
                handler.attribute("width","50%");
                handler.characters("\u00a0");
                handler.startElement("b");
                this.characters(termStr.getStringValue(), handler);
                handler.endElement("b");
                handler.endElement("td");
            }
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 92).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }


        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The datagateStr row needs acr2PreStr, or xbrPreStr without sPreStr.
        if (testValue.indexOf(acr2PreStr.getStringValue()) >= 0
                || (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                    && testValue.indexOf(sPreStr.getStringValue()) < 0)) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(datagateStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 93).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }

        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The iostdStr row needs xbrPreStr or acr2PreStr.
        if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                || testValue.indexOf(acr2PreStr.getStringValue()) >= 0) {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(iostdStr.getStringValue(), handler);
            handler.endElement("b");
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width","30%");
            handler.characters("\u00a0");
            valueNode = document.getTypedAxisIterator(2, 94).setStartNode(current).next();
            this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
            handler.endElement("td");
            handler.endElement("tr");
        }


        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        // The tckTermStr row needs xbrPreStr together with sPreStr.
        if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0) {
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(sPreStr.getStringValue()) >= 0) {
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width","50%");
                handler.characters("\u00a0");
                handler.startElement("b");
                this.characters(tckTermStr.getStringValue(), handler);
                handler.endElement("b");
                handler.endElement("td");
                handler.startElement("td");
                handler.attribute("width","30%");
                handler.characters("\u00a0");
                valueNode = document.getTypedAxisIterator(2, 95).setStartNode(current).next();
                this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
                handler.endElement("td");
                handler.endElement("tr");
            }
        }


        // The range shown after the label depends on the text: xc95PreStr without xlPreStr or
        // xvPreStr gives (2-36), and other text with xc95PreStr or xa95PreStr gives (2-54).
        // Otherwise xpla3PreStr gives (4-40), xbrPreStr with sPreStr gives (4-32), and anything
        // else gives (4-40).
        handler.startElement("tr");
        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0
                && testValue.indexOf(xlPreStr.getStringValue()) < 0
                && testValue.indexOf(xvPreStr.getStringValue()) < 0) {
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(inLimitStr.getStringValue(), handler);
            handler.endElement("b");
            handler.characters("\u00a0(2-36)");
            handler.endElement("td");
        } else {
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(xc95PreStr.getStringValue()) < 0
                    && testValue.indexOf(xa95PreStr.getStringValue()) < 0) {
                testNode = testIterator.reset().cloneIterator().next();
                testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(inLimitStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.characters("\u00a0(4-40)");
                    handler.endElement("td");
                } else {
                    testNode = testIterator.reset().cloneIterator().next();
                    testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                    if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                            && testValue.indexOf(sPreStr.getStringValue()) >= 0) {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(inLimitStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.characters("\u00a0(4-32)");
                        handler.endElement("td");
                    } else {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(inLimitStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.characters("\u00a0(4-40)");
                        handler.endElement("td");
                    }
                }
            } else {
                handler.startElement("td");
                handler.attribute("width","50%");
                handler.characters("\u00a0");
                handler.startElement("b");
                this.characters(inLimitStr.getStringValue(), handler);
                handler.endElement("b");
                handler.characters("\u00a0(2-54)");
                handler.endElement("td");
            }
        }
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 96).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");


        // Same chain as the input limit row, with the ranges (1-90), (1-90), (3-48), (3-52) and
        // (3-56) in that order.
        handler.startElement("tr");
        testNode = testIterator.reset().cloneIterator().next();
        testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
        if (testValue.indexOf(xc95PreStr.getStringValue()) >= 0
                && testValue.indexOf(xlPreStr.getStringValue()) < 0
                && testValue.indexOf(xvPreStr.getStringValue()) < 0) {
            handler.startElement("td");
            handler.attribute("width","50%");
            handler.characters("\u00a0");
            handler.startElement("b");
            this.characters(ptLimitStr.getStringValue(), handler);
            handler.endElement("b");
            handler.characters("\u00a0(1-90)");
            handler.endElement("td");
        } else {
            testNode = testIterator.reset().cloneIterator().next();
            testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
            if (testValue.indexOf(xc95PreStr.getStringValue()) < 0
                    && testValue.indexOf(xa95PreStr.getStringValue()) < 0) {
                testNode = testIterator.reset().cloneIterator().next();
                testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                if (testValue.indexOf(xpla3PreStr.getStringValue()) >= 0) {
                    handler.startElement("td");
                    handler.attribute("width","50%");
                    handler.characters("\u00a0");
                    handler.startElement("b");
                    this.characters(ptLimitStr.getStringValue(), handler);
                    handler.endElement("b");
                    handler.characters("\u00a0(3-48)");
                    handler.endElement("td");
                } else {
                    testNode = testIterator.reset().cloneIterator().next();
                    testValue = ((testNode != DOM.NULL) ? document.getNodeValue(testNode) : "");
                    if (testValue.indexOf(xbrPreStr.getStringValue()) >= 0
                            && testValue.indexOf(sPreStr.getStringValue()) >= 0) {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(ptLimitStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.characters("\u00a0(3-52)");
                        handler.endElement("td");
                    } else {
                        handler.startElement("td");
                        handler.attribute("width","50%");
                        handler.characters("\u00a0");
                        handler.startElement("b");
                        this.characters(ptLimitStr.getStringValue(), handler);
                        handler.endElement("b");
                        handler.characters("\u00a0(3-56)");
                        handler.endElement("td");
                    }
                }
            } else {
                handler.startElement("td");
                handler.attribute("width","50%");
                handler.characters("\u00a0");
                handler.startElement("b");
                this.characters(ptLimitStr.getStringValue(), handler);
                handler.endElement("b");
                handler.characters("\u00a0(1-90)");
                handler.endElement("td");
            }
        }
        handler.startElement("td");
        handler.attribute("width","30%");
        handler.characters("\u00a0");
        valueNode = document.getTypedAxisIterator(2, 97).setStartNode(current).next();
        this.characters(((valueNode != DOM.NULL) ? document.getNodeValue(valueNode) : ""), handler);
        handler.endElement("td");
        handler.endElement("tr");
    }
    // The table and span close after all row elements have been written.
    handler.endElement("table");
    handler.endElement("span");
}

// Compiled stylesheet that writes the summary page as HTML: the navigation buttons, the legend
// button, the print button, and the template dispatch that writes the page frame around each
// matched node.



    public void PrintPage(DOM document, NodeIterator iterator,
                          TransletOutputHandler output, int current)
            throws TransletException {

        // All four values come from the frame that applyTemplates pushed. type chooses the
        // navigation buttons, and prevFB and nextFB become showFB arguments.
        Object type = addParameter("type", "", true);
        Object legendOn = addParameter("legendOn", "", true);
        Object prevFB = addParameter("prevFB", "", true);
        Object nextFB = addParameter("nextFB", "", true);
        // Layout: a form holding a span with a one-row table. The top button is on the left, an
        // optional navigation cell in the middle, and the legend and print buttons on the right.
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
        // stringValueHandler collects each attribute's text, and getValue reads it when the
        // attribute is written. Every attribute below starts from this same shared handler.
        StringValueHandler handler = stringValueHandler;
        handler.characters("window.status=\'");
        characters(toTopStr.getStringValue(), handler);
        handler.characters("\'; return true;");
        output.attribute("onmouseover", handler.getValue());
        handler = stringValueHandler;
        handler.characters("window.status=\'\'");
        output.attribute("onmouseout", handler.getValue());
        handler = stringValueHandler;
        characters(topStr.getStringValue(), handler);
        output.attribute("value", handler.getValue());
        output.endElement("input");
        output.endElement("td");
        // Operator 1 of compare is not-equal, so navigation buttons appear only when type is not
        // 0. applyTemplates passes 0, so its page has no navigation cell.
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
            // Type 1 gives only the next button and type 2 only the prev button. Any other nonzero
            // value gives both, separated by two no-break spaces.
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
        // The legend button appears only when legendOn is not 0. Its showLegend argument is first
        // built in a temporary tree.
        if (BasisLibrary.compare(legendOn, new Double(0d), 1, current, document)) {
            DOM tree;
            DOMImpl treeTemp;
            TransletOutputHandler handlerTemp;
            String[] strArray;
            {
                treeTemp = new DOMImpl(64);
                handlerTemp = treeTemp.getOutputDomBuilder();
                handlerTemp.startDocument();
                // legendOn equal to 1 takes the type-9 attribute of type-8 children. Any other
                // nonzero value takes the type-10 attribute instead.
                if (BasisLibrary.compare(legendOn, new Integer(1), 0, current, document)) {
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
                                                     getTypedAxisIterator(2, 9));
                        iterator2 = document.orderNodes(iterator2, current);
                        iterator2 = new AbsoluteIterator(iterator2);
                        iterator2 = new DupFilterIterator(iterator2);
                        node = iterator2.setStartNode(current).
                                next();
                        // A missing attribute gives an empty argument, so the button calls
                        // showLegend('').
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
                handlerTemp.endDocument();
                strArray = new String[0];
            }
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
        // The print button is always written, whatever the parameters.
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
     * Dispatches on each node's type. Type 0 writes the whole HTML page, some types copy their
     * text with document.characters, and others recurse into their children. Type 2 and any
     * unlisted type write nothing.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator,
                                     TransletOutputHandler output)
            throws TransletException {
        int node;
        while ((node = iterator.next()) != 0) {
            switch (document.getType(node)) {
            case 0:
                // The head loads two scripts and one stylesheet by relative path.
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
                // The body id is the header's type-34 text, collected in stringValueHandler. It is
                // empty when the attribute is missing.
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
                // sumOn and optOn each control one section. Any value other than 1 leaves that
                // section out.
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
                // PrintPage receives type 0, the legendOn value from topLevel, and 0 for both
                // prevFB and nextFB, each 0 passed as a one-text tree.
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
                        handlerTemp.characters("0");
                        handlerTemp.endDocument();
                        strArray = new String[0];
                    }
                    tree = new DOMAdapter(treeTemp, strArray, strArray);
                    addParameter("type", tree, false);
                }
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
                PrintPage(document, iterator, output, node);
                popParamFrame();
                output.endElement("body");
                output.endElement("html");
                break;
            // Text cases write the node's string value to output. Recursive cases apply this same
            // dispatch to the node's children in order.
            case 1:
                document.characters(node, output);
                break;
            // Nodes of type 2 produce no output.
            case 2:
                break;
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
            // Types without a case produce nothing, and their children are not visited.
            default:
                break;
            }
        }
    }

    /**
     * Sets the name table and the output settings that transform copies to the handler.
     */
    public summary() {
        // Entries starting with @ name attributes and the others name elements. makeDOMAdapter in
        // transform builds its type mapping from this array, so the typed-axis numbers used
        // throughout the class depend on the order of these entries.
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
        // HTML output with indenting on and no doctype written.
        _method = "html";
        _doctypeSystem = null;
        _doctypePublic = null;
        _indent = true;
    }
}
