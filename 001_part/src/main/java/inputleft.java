/*
 * Renders an XML report as an HTML page: a heading, a table of input entries sorted by an
 * attribute, and a bar of navigation, legend and print buttons. transform wraps the source DOM in
 * _dom, fills the label fields in topLevel, then walks nodes in applyTemplates. When
 * applyTemplates meets a node of type 0 it writes the whole page and hands the header row, each
 * signal cell and the button bar to the Print methods. Those methods take their inputs from the
 * translet's parameter stack, which the caller fills between pushParamFrame and popParamFrame, and
 * read their labels from the DOM fields. The nested filter classes pick entries from the sigArray
 * node set for PrintSignal, reading the current "signal" parameter and _dom, so they only work
 * during that call.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Each Print method takes the arguments of a template call: the DOM, the iterator it was reached
 * from, the output handler and the context node. None of the five Print methods reads the iterator
 * it is given; they only pass it along.
 */
public class inputleft extends AbstractTranslet
{
/**
 * Set by transform to the adapter over the input document. SpecSigEqnFilter and SpecSigFilter
 * reach it by casting the translet, so they depend on transform having run first.
 */
public DOM _dom;
/**
 * This field and every field down to legendStr holds a fragment with one text node, built in
 * topLevel. Callers only ever call getStringValue on them, so each works as a fixed label string.
 * Reading one before topLevel runs hits null.
 */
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
public DOM xc95PreStr;
public DOM xa95PreStr;
public DOM xlPreStr;
public DOM xvPreStr;
public DOM xbrPreStr;
public DOM acr2PreStr;
public DOM xpla3PreStr;
public DOM sPreStr;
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
 * Builds no key indexes. transform calls it with level 1 before topLevel, so anything added here
 * runs before the label fields exist.
 */
public void buildKeys(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler, final int level) throws org.apache.xalan.xsltc.TransletException {
}
// Builds the result tree fragments that hold the page's label strings.
public void topLevel(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler) throws org.apache.xalan.xsltc.TransletException {
// Every block below follows one pattern: a fresh DOMImpl, a single text node, endDocument, then a
// DOMAdapter wrapper. The string passed to characters is exactly what getStringValue later
// returns, e.g. "Resources" for resStr.
// 64 is only the initial node capacity of the fragment.
final org.apache.xalan.xsltc.dom.DOMImpl domImpl = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder = domImpl.getOutputDomBuilder();
outputDomBuilder.startDocument();
outputDomBuilder.characters("Resources");
outputDomBuilder.endDocument();
// These empty arrays become the adapter's name and namespace tables. The fragment holds only a
// text node, so nothing needs mapping.
final String[] array = new String[0];
final DOMAdapter resStr = new DOMAdapter(domImpl, array, array);
this.resStr = resStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl2 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder2 = domImpl2.getOutputDomBuilder();
outputDomBuilder2.startDocument();
outputDomBuilder2.characters("Logic");
outputDomBuilder2.endDocument();
final String[] array2 = new String[0];
final DOMAdapter logStr = new DOMAdapter(domImpl2, array2, array2);
this.logStr = logStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl3 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder3 = domImpl3.getOutputDomBuilder();
outputDomBuilder3.startDocument();
outputDomBuilder3.characters("Inputs");
outputDomBuilder3.endDocument();
final String[] array3 = new String[0];
final DOMAdapter inStr = new DOMAdapter(domImpl3, array3, array3);
this.inStr = inStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl4 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder4 = domImpl4.getOutputDomBuilder();
outputDomBuilder4.startDocument();
outputDomBuilder4.characters("Unmapped Logic");
outputDomBuilder4.endDocument();
final String[] array4 = new String[0];
final DOMAdapter unlogStr = new DOMAdapter(domImpl4, array4, array4);
this.unlogStr = unlogStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl5 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder5 = domImpl5.getOutputDomBuilder();
outputDomBuilder5.startDocument();
// Becomes the h3 heading above the table in applyTemplates.
outputDomBuilder5.characters("Unmapped Inputs");
outputDomBuilder5.endDocument();
final String[] array5 = new String[0];
final DOMAdapter uninStr = new DOMAdapter(domImpl5, array5, array5);
this.uninStr = uninStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl6 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder6 = domImpl6.getOutputDomBuilder();
outputDomBuilder6.startDocument();
// Signal Name is the first column heading in all three header methods. PrintInputHeader and
// PrintLogicHeader may wrap it in a Sort link.
outputDomBuilder6.characters("Signal Name");
outputDomBuilder6.endDocument();
final String[] array6 = new String[0];
final DOMAdapter sigNameStr = new DOMAdapter(domImpl6, array6, array6);
this.sigNameStr = sigNameStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl7 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder7 = domImpl7.getOutputDomBuilder();
outputDomBuilder7.startDocument();
outputDomBuilder7.characters("Total Pterms");
outputDomBuilder7.endDocument();
final String[] array7 = new String[0];
final DOMAdapter totalPTStr = new DOMAdapter(domImpl7, array7, array7);
this.totalPTStr = totalPTStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl8 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder8 = domImpl8.getOutputDomBuilder();
outputDomBuilder8.startDocument();
// Held in sigUsedStr. It heads the third column of PrintLogicHeader.
outputDomBuilder8.characters("Total Inputs");
outputDomBuilder8.endDocument();
final String[] array8 = new String[0];
final DOMAdapter sigUsedStr = new DOMAdapter(domImpl8, array8, array8);
this.sigUsedStr = sigUsedStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl9 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder9 = domImpl9.getOutputDomBuilder();
outputDomBuilder9.startDocument();
// Function Block heading, used by PrintInputHeader and PrintLogicHeader, where it may be wrapped
// in a Sort link.
outputDomBuilder9.characters("Function Block");
outputDomBuilder9.endDocument();
final String[] array9 = new String[0];
final DOMAdapter fbStr = new DOMAdapter(domImpl9, array9, array9);
this.fbStr = fbStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl10 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder10 = domImpl10.getOutputDomBuilder();
outputDomBuilder10.startDocument();
outputDomBuilder10.characters("Macrocell");
outputDomBuilder10.endDocument();
final String[] array10 = new String[0];
final DOMAdapter mcStr = new DOMAdapter(domImpl10, array10, array10);
this.mcStr = mcStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl11 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder11 = domImpl11.getOutputDomBuilder();
outputDomBuilder11.startDocument();
outputDomBuilder11.characters("Power Mode");
outputDomBuilder11.endDocument();
final String[] array11 = new String[0];
final DOMAdapter pwrModeStr = new DOMAdapter(domImpl11, array11, array11);
this.pwrModeStr = pwrModeStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl12 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder12 = domImpl12.getOutputDomBuilder();
outputDomBuilder12.startDocument();
outputDomBuilder12.characters("Slew Rate");
outputDomBuilder12.endDocument();
final String[] array12 = new String[0];
final DOMAdapter slewRateStr = new DOMAdapter(domImpl12, array12, array12);
this.slewRateStr = slewRateStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl13 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder13 = domImpl13.getOutputDomBuilder();
outputDomBuilder13.startDocument();
outputDomBuilder13.characters("Bank");
outputDomBuilder13.endDocument();
final String[] array13 = new String[0];
final DOMAdapter bankStr = new DOMAdapter(domImpl13, array13, array13);
this.bankStr = bankStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl14 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder14 = domImpl14.getOutputDomBuilder();
outputDomBuilder14.startDocument();
outputDomBuilder14.characters("Pin Number");
outputDomBuilder14.endDocument();
final String[] array14 = new String[0];
final DOMAdapter pinNumStr = new DOMAdapter(domImpl14, array14, array14);
this.pinNumStr = pinNumStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl15 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder15 = domImpl15.getOutputDomBuilder();
outputDomBuilder15.startDocument();
outputDomBuilder15.characters("Pin Type");
outputDomBuilder15.endDocument();
final String[] array15 = new String[0];
final DOMAdapter pinTypeStr = new DOMAdapter(domImpl15, array15, array15);
this.pinTypeStr = pinTypeStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl16 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder16 = domImpl16.getOutputDomBuilder();
outputDomBuilder16.startDocument();
outputDomBuilder16.characters("Pin Use");
outputDomBuilder16.endDocument();
final String[] array16 = new String[0];
final DOMAdapter pinUseStr = new DOMAdapter(domImpl16, array16, array16);
this.pinUseStr = pinUseStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl17 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder17 = domImpl17.getOutputDomBuilder();
outputDomBuilder17.startDocument();
// Reg Use appears only in PrintLogicHeader, inside the group of columns that depends on the
// 'XC2C'/'XA2C' device test.
outputDomBuilder17.characters("Reg Use");
outputDomBuilder17.endDocument();
final String[] array17 = new String[0];
final DOMAdapter regUseStr = new DOMAdapter(domImpl17, array17, array17);
this.regUseStr = regUseStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl18 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder18 = domImpl18.getOutputDomBuilder();
outputDomBuilder18.startDocument();
outputDomBuilder18.characters("Output Bank");
outputDomBuilder18.endDocument();
final String[] array18 = new String[0];
final DOMAdapter outbankStr = new DOMAdapter(domImpl18, array18, array18);
this.outbankStr = outbankStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl19 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder19 = domImpl19.getOutputDomBuilder();
outputDomBuilder19.startDocument();
outputDomBuilder19.characters("I/O Std");
outputDomBuilder19.endDocument();
final String[] array19 = new String[0];
final DOMAdapter iostdStr = new DOMAdapter(domImpl19, array19, array19);
this.iostdStr = iostdStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl20 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder20 = domImpl20.getOutputDomBuilder();
outputDomBuilder20.startDocument();
outputDomBuilder20.characters("I/O Style");
outputDomBuilder20.endDocument();
final String[] array20 = new String[0];
final DOMAdapter iostyleStr = new DOMAdapter(domImpl20, array20, array20);
this.iostyleStr = iostyleStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl21 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder21 = domImpl21.getOutputDomBuilder();
outputDomBuilder21.startDocument();
outputDomBuilder21.characters("Reg Init State");
outputDomBuilder21.endDocument();
final String[] array21 = new String[0];
final DOMAdapter regInitStr = new DOMAdapter(domImpl21, array21, array21);
this.regInitStr = regInitStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl22 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder22 = domImpl22.getOutputDomBuilder();
outputDomBuilder22.startDocument();
// User Assignment is the last heading of PrintLInputHeader. It sits above the cell that each row
// in applyTemplates always writes.
outputDomBuilder22.characters("User Assignment");
outputDomBuilder22.endDocument();
final String[] array22 = new String[0];
final DOMAdapter userAssign = new DOMAdapter(domImpl22, array22, array22);
this.userAssign = userAssign;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl23 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder23 = domImpl23.getOutputDomBuilder();
outputDomBuilder23.startDocument();
outputDomBuilder23.characters("STD");
outputDomBuilder23.endDocument();
final String[] array23 = new String[0];
final DOMAdapter stdStr = new DOMAdapter(domImpl23, array23, array23);
this.stdStr = stdStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl24 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder24 = domImpl24.getOutputDomBuilder();
outputDomBuilder24.startDocument();
outputDomBuilder24.characters("FAST");
outputDomBuilder24.endDocument();
final String[] array24 = new String[0];
final DOMAdapter fastStr = new DOMAdapter(domImpl24, array24, array24);
this.fastStr = fastStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl25 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder25 = domImpl25.getOutputDomBuilder();
outputDomBuilder25.startDocument();
outputDomBuilder25.characters("SET");
outputDomBuilder25.endDocument();
final String[] array25 = new String[0];
final DOMAdapter setStr = new DOMAdapter(domImpl25, array25, array25);
this.setStr = setStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl26 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder26 = domImpl26.getOutputDomBuilder();
outputDomBuilder26.startDocument();
outputDomBuilder26.characters("RESET");
outputDomBuilder26.endDocument();
final String[] array26 = new String[0];
final DOMAdapter resetStr = new DOMAdapter(domImpl26, array26, array26);
this.resetStr = resetStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl27 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder27 = domImpl27.getOutputDomBuilder();
outputDomBuilder27.startDocument();
outputDomBuilder27.characters("goto Function Block detail");
outputDomBuilder27.endDocument();
final String[] array27 = new String[0];
final DOMAdapter showFBStr = new DOMAdapter(domImpl27, array27, array27);
this.showFBStr = showFBStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl28 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder28 = domImpl28.getOutputDomBuilder();
outputDomBuilder28.startDocument();
outputDomBuilder28.characters("show Macrocell Diagram");
outputDomBuilder28.endDocument();
final String[] array28 = new String[0];
final DOMAdapter showMCStr = new DOMAdapter(domImpl28, array28, array28);
this.showMCStr = showMCStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl29 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder29 = domImpl29.getOutputDomBuilder();
outputDomBuilder29.startDocument();
outputDomBuilder29.characters("show Equation");
outputDomBuilder29.endDocument();
final String[] array29 = new String[0];
final DOMAdapter showEqnStr = new DOMAdapter(domImpl29, array29, array29);
this.showEqnStr = showEqnStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl30 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder30 = domImpl30.getOutputDomBuilder();
outputDomBuilder30.startDocument();
outputDomBuilder30.characters("show Pin Diagram");
outputDomBuilder30.endDocument();
final String[] array30 = new String[0];
final DOMAdapter showPinStr = new DOMAdapter(domImpl30, array30, array30);
this.showPinStr = showPinStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl31 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder31 = domImpl31.getOutputDomBuilder();
outputDomBuilder31.startDocument();
outputDomBuilder31.characters("There is no mapped logic");
outputDomBuilder31.endDocument();
final String[] array31 = new String[0];
final DOMAdapter noMapLogicStr = new DOMAdapter(domImpl31, array31, array31);
this.noMapLogicStr = noMapLogicStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl32 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder32 = domImpl32.getOutputDomBuilder();
outputDomBuilder32.startDocument();
outputDomBuilder32.characters("There is no unmapped logic");
outputDomBuilder32.endDocument();
final String[] array32 = new String[0];
final DOMAdapter noUnMapLogicStr = new DOMAdapter(domImpl32, array32, array32);
this.noUnMapLogicStr = noUnMapLogicStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl33 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder33 = domImpl33.getOutputDomBuilder();
outputDomBuilder33.startDocument();
outputDomBuilder33.characters("There is no mapped input");
outputDomBuilder33.endDocument();
final String[] array33 = new String[0];
final DOMAdapter noMapInputStr = new DOMAdapter(domImpl33, array33, array33);
this.noMapInputStr = noMapInputStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl34 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder34 = domImpl34.getOutputDomBuilder();
outputDomBuilder34.startDocument();
outputDomBuilder34.characters("There is no unmapped input");
outputDomBuilder34.endDocument();
final String[] array34 = new String[0];
final DOMAdapter noUnMapInputStr = new DOMAdapter(domImpl34, array34, array34);
this.noUnMapInputStr = noUnMapInputStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl35 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder35 = domImpl35.getOutputDomBuilder();
outputDomBuilder35.startDocument();
// The device labels from here through sPreStr are matched with indexOf against a device string or
// the xmlDev parameter. They act as substring tests: 'XC95' matches a value that contains it
// anywhere, not only at the start.
outputDomBuilder35.characters("XC95");
outputDomBuilder35.endDocument();
final String[] array35 = new String[0];
final DOMAdapter xc95PreStr = new DOMAdapter(domImpl35, array35, array35);
this.xc95PreStr = xc95PreStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl36 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder36 = domImpl36.getOutputDomBuilder();
outputDomBuilder36.startDocument();
// Together with xc95PreStr, decides whether PrintLogicHeader writes the Power Mode column.
outputDomBuilder36.characters("XA95");
outputDomBuilder36.endDocument();
final String[] array36 = new String[0];
final DOMAdapter xa95PreStr = new DOMAdapter(domImpl36, array36, array36);
this.xa95PreStr = xa95PreStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl37 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder37 = domImpl37.getOutputDomBuilder();
outputDomBuilder37.startDocument();
outputDomBuilder37.characters("XL");
outputDomBuilder37.endDocument();
final String[] array37 = new String[0];
final DOMAdapter xlPreStr = new DOMAdapter(domImpl37, array37, array37);
this.xlPreStr = xlPreStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl38 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder38 = domImpl38.getOutputDomBuilder();
outputDomBuilder38.startDocument();
// Read only in PrintLogicHeader's Output Bank test. There both this and xc95PreStr must be
// contained in the device value.
outputDomBuilder38.characters("XV");
outputDomBuilder38.endDocument();
final String[] array38 = new String[0];
final DOMAdapter xvPreStr = new DOMAdapter(domImpl38, array38, array38);
this.xvPreStr = xvPreStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl39 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder39 = domImpl39.getOutputDomBuilder();
outputDomBuilder39.startDocument();
// Stored in xbrPreStr. With acr2PreStr it decides the extra I/O Std, Bank, Reg Use and I/O Style
// columns and the extra cell in each table row.
outputDomBuilder39.characters("XC2C");
outputDomBuilder39.endDocument();
final String[] array39 = new String[0];
final DOMAdapter xbrPreStr = new DOMAdapter(domImpl39, array39, array39);
this.xbrPreStr = xbrPreStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl40 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder40 = domImpl40.getOutputDomBuilder();
outputDomBuilder40.startDocument();
// Stored in acr2PreStr. It is always tested as the second alternative after xbrPreStr in an ||
// condition.
outputDomBuilder40.characters("XA2C");
outputDomBuilder40.endDocument();
final String[] array40 = new String[0];
final DOMAdapter acr2PreStr = new DOMAdapter(domImpl40, array40, array40);
this.acr2PreStr = acr2PreStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl41 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder41 = domImpl41.getOutputDomBuilder();
outputDomBuilder41.startDocument();
outputDomBuilder41.characters("XCR3");
outputDomBuilder41.endDocument();
final String[] array41 = new String[0];
final DOMAdapter xpla3PreStr = new DOMAdapter(domImpl41, array41, array41);
this.xpla3PreStr = xpla3PreStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl42 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder42 = domImpl42.getOutputDomBuilder();
outputDomBuilder42.startDocument();
// A single capital letter, so indexOf matches any xmlDev value that contains 'S' anywhere. Its
// only use is the Slew Rate test in PrintLogicHeader.
outputDomBuilder42.characters("S");
outputDomBuilder42.endDocument();
final String[] array42 = new String[0];
final DOMAdapter sPreStr = new DOMAdapter(domImpl42, array42, array42);
this.sPreStr = sPreStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl43 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder43 = domImpl43.getOutputDomBuilder();
outputDomBuilder43.startDocument();
// Caption of the back-to-top button. toTopStr holds the status-bar text shown on hover for the
// same button.
outputDomBuilder43.characters("back to top");
outputDomBuilder43.endDocument();
final String[] array43 = new String[0];
final DOMAdapter topStr = new DOMAdapter(domImpl43, array43, array43);
this.topStr = topStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl44 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder44 = domImpl44.getOutputDomBuilder();
outputDomBuilder44.startDocument();
// Caption of the print button. toPrintStr holds the same words, used as the hover status text.
outputDomBuilder44.characters("print page");
outputDomBuilder44.endDocument();
final String[] array44 = new String[0];
final DOMAdapter printStr = new DOMAdapter(domImpl44, array44, array44);
this.printStr = printStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl45 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder45 = domImpl45.getOutputDomBuilder();
outputDomBuilder45.startDocument();
outputDomBuilder45.characters("next");
outputDomBuilder45.endDocument();
final String[] array45 = new String[0];
final DOMAdapter nextStr = new DOMAdapter(domImpl45, array45, array45);
this.nextStr = nextStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl46 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder46 = domImpl46.getOutputDomBuilder();
outputDomBuilder46.startDocument();
outputDomBuilder46.characters("prev");
outputDomBuilder46.endDocument();
final String[] array46 = new String[0];
final DOMAdapter prevStr = new DOMAdapter(domImpl46, array46, array46);
this.prevStr = prevStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl47 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder47 = domImpl47.getOutputDomBuilder();
outputDomBuilder47.startDocument();
outputDomBuilder47.characters("show next Function Block");
outputDomBuilder47.endDocument();
final String[] array47 = new String[0];
final DOMAdapter showNextFBStr = new DOMAdapter(domImpl47, array47, array47);
this.showNextFBStr = showNextFBStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl48 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder48 = domImpl48.getOutputDomBuilder();
outputDomBuilder48.startDocument();
outputDomBuilder48.characters("show previous Function Block");
outputDomBuilder48.endDocument();
final String[] array48 = new String[0];
final DOMAdapter showPrevFBStr = new DOMAdapter(domImpl48, array48, array48);
this.showPrevFBStr = showPrevFBStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl49 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder49 = domImpl49.getOutputDomBuilder();
outputDomBuilder49.startDocument();
// Status-bar text written into the back-to-top button's onmouseover handler in PrintPage.
outputDomBuilder49.characters("goto top of page");
outputDomBuilder49.endDocument();
final String[] array49 = new String[0];
final DOMAdapter toTopStr = new DOMAdapter(domImpl49, array49, array49);
this.toTopStr = toTopStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl50 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder50 = domImpl50.getOutputDomBuilder();
outputDomBuilder50.startDocument();
outputDomBuilder50.characters("print page");
outputDomBuilder50.endDocument();
final String[] array50 = new String[0];
final DOMAdapter toPrintStr = new DOMAdapter(domImpl50, array50, array50);
this.toPrintStr = toPrintStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl51 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder51 = domImpl51.getOutputDomBuilder();
outputDomBuilder51.startDocument();
// Hover status text of the legend button. legendStr below is that button's caption.
outputDomBuilder51.characters("show Legend");
outputDomBuilder51.endDocument();
final String[] array51 = new String[0];
final DOMAdapter toLegendStr = new DOMAdapter(domImpl51, array51, array51);
this.toLegendStr = toLegendStr;
final org.apache.xalan.xsltc.dom.DOMImpl domImpl52 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder52 = domImpl52.getOutputDomBuilder();
outputDomBuilder52.startDocument();
outputDomBuilder52.characters("legend");
outputDomBuilder52.endDocument();
final String[] array52 = new String[0];
final DOMAdapter legendStr = new DOMAdapter(domImpl52, array52, array52);
this.legendStr = legendStr;
}
/**
 * Runs the whole transformation. The steps must stay in this order: the adapter, the output
 * settings and the labels must all exist before any node is written.
 */
public void transform(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler) throws org.apache.xalan.xsltc.TransletException {
// Wraps the source so node type ids are translated through this translet's namesArray. The filters
// read this same adapter back from _dom.
this._dom = super.makeDOMAdapter(document);
final int level = 1;
// Copies _method html and _indent, set in the constructor, onto the handler before any output is
// written.
super.transferOutputSettings(handler);
this.buildKeys(this._dom, iterator, handler, level);
// Must come before applyTemplates, because every label field is read while the page is written.
this.topLevel(this._dom, iterator, handler);
handler.startDocument();
// The caller's iterator decides which nodes are visited. The page itself is produced when a node
// of type 0 comes up.
this.applyTemplates(this._dom, iterator, handler);
handler.endDocument();
}
/**
 * Writes the table header row for the input list. It holds Signal Name, an optional I/O Std
 * column, then User Assignment. The rows in applyTemplates add their optional cell under the same
 * XC2C/XA2C test, so header and rows must change together.
 */
public void PrintLInputHeader(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler, final int currentNode) {
// Declares both parameters with an empty default, so values pushed by the caller are kept. This
// method reads neither and looks the device value up in the document instead.
super.addParameter("type", "", true);
super.addParameter("xmlDev", "", true);
handler.startElement("tr");
handler.attribute("class", "pgHeader");
handler.startElement("th");
handler.attribute("width", "28%");
super.characters(this.sigNameStr.getStringValue(), handler);
handler.endElement("th");
// Follows an absolute path from the root through node types 7, 8 and 9, drops duplicates and takes
// the first node in document order. It yields 0 when nothing matches, and the next line turns that
// into an empty string.
int deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), currentNode))).setStartNode(currentNode).next();
// The lookup is rebuilt for the second test, which || evaluates only when the first indexOf is
// negative. For example, a device value 'XA2C-7' fails the 'XC2C' test, is read again, and matches
// 'XA2C' at index 0, so the I/O Std column is written.
if (((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.xbrPreStr.getStringValue()) >= 0 || (((deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), currentNode))).setStartNode(currentNode).next()) != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.acr2PreStr.getStringValue()) >= 0) {
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.iostdStr.getStringValue(), handler);
handler.endElement("th");
}
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.userAssign.getStringValue(), handler);
handler.endElement("th");
handler.endElement("tr");
}
/**
 * Writes the button bar under the table. It is a form holding one table row with a left cell for
 * back-to-top, an optional centre cell for previous/next buttons, and a right cell for the
 * optional legend button and the print button.
 */
public void PrintPage(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler, final int currentNode) {
// All four values come from the frame that applyTemplates pushes, where each is a fragment holding
// '0'. The empty defaults apply only when a caller leaves a parameter out.
final Object type = super.addParameter("type", "", true);
final Object legendOn = super.addParameter("legendOn", "", true);
final Object prevFB = super.addParameter("prevFB", "", true);
final Object nextFB = super.addParameter("nextFB", "", true);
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
handler.attribute("onclick", "javascript:parent.leftnav.showTop()");
// stringValueHandler is a single inherited field, so every stringValueHandlerN local below is the
// same object. Each attribute's text must be written and then read with getValue before the next
// text starts, or the texts would mix.
final StringValueHandler stringValueHandler = super.stringValueHandler;
// With the label from topLevel, this produces window.status='goto top of page'; return true; as
// the onmouseover value.
stringValueHandler.characters("window.status='");
super.characters(this.toTopStr.getStringValue(), stringValueHandler);
stringValueHandler.characters("'; return true;");
handler.attribute("onmouseover", stringValueHandler.getValue());
final StringValueHandler stringValueHandler2 = super.stringValueHandler;
stringValueHandler2.characters("window.status=''");
handler.attribute("onmouseout", stringValueHandler2.getValue());
final StringValueHandler stringValueHandler3 = super.stringValueHandler;
super.characters(this.topStr.getStringValue(), stringValueHandler3);
handler.attribute("value", stringValueHandler3.getValue());
handler.endElement("input");
handler.endElement("td");
// Op code 1 is BasisLibrary's inequality test. With type holding '0', as applyTemplates passes it,
// the fragment converts to the number 0 and equals 0.0, so the whole centre cell is skipped.
if (BasisLibrary.compare(type, new Double(0.0), 1, currentNode, document)) {
handler.startElement("td");
handler.attribute("align", "center");
handler.startElement("table");
handler.attribute("align", "center");
handler.attribute("width", "90%");
handler.attribute("border", "0");
handler.attribute("cellpadding", "0");
handler.attribute("cellspacing", "0");
handler.startElement("tr");
// Op code 0 is equality. Type 1 shows only the next button and type 2 only the previous one. Any
// other non-zero value falls to the final branch, which writes both.
if (BasisLibrary.compare(type, new Integer(1), 0, currentNode, document)) {
handler.startElement("td");
handler.attribute("width", "100%");
handler.attribute("align", "center");
handler.startElement("input");
handler.attribute("type", "button");
final StringValueHandler stringValueHandler4 = super.stringValueHandler;
// The onclick value becomes javascript:showFB('<nextFB>'), where stringF turns the parameter, a
// fragment or node set, into its string value. With nextFB holding '0' it reads showFB('0').
stringValueHandler4.characters("javascript:showFB('");
super.characters(BasisLibrary.stringF(nextFB, currentNode, document), stringValueHandler4);
stringValueHandler4.characters("')");
handler.attribute("onclick", stringValueHandler4.getValue());
final StringValueHandler stringValueHandler5 = super.stringValueHandler;
stringValueHandler5.characters("window.status='");
super.characters(this.showNextFBStr.getStringValue(), stringValueHandler5);
stringValueHandler5.characters("'; return true;");
handler.attribute("onmouseover", stringValueHandler5.getValue());
final StringValueHandler stringValueHandler6 = super.stringValueHandler;
stringValueHandler6.characters("window.status=''");
handler.attribute("onmouseout", stringValueHandler6.getValue());
final StringValueHandler stringValueHandler7 = super.stringValueHandler;
super.characters(this.nextStr.getStringValue(), stringValueHandler7);
handler.attribute("value", stringValueHandler7.getValue());
handler.endElement("input");
handler.endElement("td");
}
else if (BasisLibrary.compare(type, new Integer(2), 0, currentNode, document)) {
handler.startElement("td");
handler.attribute("width", "100%");
handler.attribute("align", "center");
handler.startElement("input");
handler.attribute("type", "button");
final StringValueHandler stringValueHandler8 = super.stringValueHandler;
stringValueHandler8.characters("javascript:showFB('");
// The previous-block button builds the same kind of call from prevFB, and uses showPrevFBStr and
// prevStr for its status text and caption.
super.characters(BasisLibrary.stringF(prevFB, currentNode, document), stringValueHandler8);
stringValueHandler8.characters("')");
handler.attribute("onclick", stringValueHandler8.getValue());
final StringValueHandler stringValueHandler9 = super.stringValueHandler;
stringValueHandler9.characters("window.status='");
super.characters(this.showPrevFBStr.getStringValue(), stringValueHandler9);
stringValueHandler9.characters("'; return true;");
handler.attribute("onmouseover", stringValueHandler9.getValue());
final StringValueHandler stringValueHandler10 = super.stringValueHandler;
stringValueHandler10.characters("window.status=''");
handler.attribute("onmouseout", stringValueHandler10.getValue());
final StringValueHandler stringValueHandler11 = super.stringValueHandler;
super.characters(this.prevStr.getStringValue(), stringValueHandler11);
handler.attribute("value", stringValueHandler11.getValue());
handler.endElement("input");
handler.endElement("td");
}
else {
handler.startElement("td");
handler.attribute("width", "100%");
handler.attribute("align", "center");
handler.startElement("input");
handler.attribute("type", "button");
final StringValueHandler stringValueHandler12 = super.stringValueHandler;
stringValueHandler12.characters("javascript:showFB('");
super.characters(BasisLibrary.stringF(prevFB, currentNode, document), stringValueHandler12);
stringValueHandler12.characters("')");
handler.attribute("onclick", stringValueHandler12.getValue());
final StringValueHandler stringValueHandler13 = super.stringValueHandler;
stringValueHandler13.characters("window.status='");
super.characters(this.showPrevFBStr.getStringValue(), stringValueHandler13);
stringValueHandler13.characters("'; return true;");
handler.attribute("onmouseover", stringValueHandler13.getValue());
final StringValueHandler stringValueHandler14 = super.stringValueHandler;
stringValueHandler14.characters("window.status=''");
handler.attribute("onmouseout", stringValueHandler14.getValue());
final StringValueHandler stringValueHandler15 = super.stringValueHandler;
super.characters(this.prevStr.getStringValue(), stringValueHandler15);
handler.attribute("value", stringValueHandler15.getValue());
handler.endElement("input");
// Puts two non-breaking spaces between the two buttons. The newlines and indentation around them
// are part of the text as written.
handler.characters("\n                  \u00A0\u00A0\n                  ");
handler.startElement("input");
handler.attribute("type", "button");
final StringValueHandler stringValueHandler16 = super.stringValueHandler;
stringValueHandler16.characters("javascript:showFB('");
super.characters(BasisLibrary.stringF(nextFB, currentNode, document), stringValueHandler16);
stringValueHandler16.characters("')");
handler.attribute("onclick", stringValueHandler16.getValue());
final StringValueHandler stringValueHandler17 = super.stringValueHandler;
stringValueHandler17.characters("window.status='");
super.characters(this.showNextFBStr.getStringValue(), stringValueHandler17);
stringValueHandler17.characters("'; return true;");
handler.attribute("onmouseover", stringValueHandler17.getValue());
final StringValueHandler stringValueHandler18 = super.stringValueHandler;
stringValueHandler18.characters("window.status=''");
handler.attribute("onmouseout", stringValueHandler18.getValue());
final StringValueHandler stringValueHandler19 = super.stringValueHandler;
super.characters(this.nextStr.getStringValue(), stringValueHandler19);
handler.attribute("value", stringValueHandler19.getValue());
handler.endElement("input");
handler.endElement("td");
}
handler.endElement("tr");
handler.endElement("table");
handler.endElement("td");
}
// The right-hand cell is written whatever type and legendOn hold, so the print button is always
// present.
handler.startElement("td");
handler.attribute("align", "right");
// legendOn '0' skips the legend button. A value of 1 reads the legend from a type-13 attribute;
// any other non-zero value reads a type-14 attribute, along the same root path as the device
// lookup.
if (BasisLibrary.compare(legendOn, new Double(0.0), 1, currentNode, document)) {
// The chosen attribute text is captured in a fragment, so it can be embedded as a string in
// showLegend('...'). If the attribute is missing, the fragment is empty and the call becomes
// showLegend('').
final org.apache.xalan.xsltc.dom.DOMImpl domImpl = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder = domImpl.getOutputDomBuilder();
outputDomBuilder.startDocument();
if (BasisLibrary.compare(legendOn, new Integer(1), 0, currentNode, document)) {
final int legendNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 12)), document.getTypedAxisIterator(2, 13)), currentNode))).setStartNode(currentNode).next();
super.characters((legendNode != 0) ? document.getNodeValue(legendNode) : "", outputDomBuilder);
}
else {
final int legendNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 12)), document.getTypedAxisIterator(2, 14)), currentNode))).setStartNode(currentNode).next();
super.characters((legendNode != 0) ? document.getNodeValue(legendNode) : "", outputDomBuilder);
}
outputDomBuilder.endDocument();
final String[] array = new String[0];
final DOM legend = new DOMAdapter(domImpl, array, array);
handler.startElement("input");
handler.attribute("type", "button");
final StringValueHandler stringValueHandler20 = super.stringValueHandler;
stringValueHandler20.characters("javascript:showLegend('");
super.characters(legend.getStringValue(), stringValueHandler20);
stringValueHandler20.characters("')");
handler.attribute("onclick", stringValueHandler20.getValue());
final StringValueHandler stringValueHandler21 = super.stringValueHandler;
stringValueHandler21.characters("window.status='");
super.characters(this.toLegendStr.getStringValue(), stringValueHandler21);
stringValueHandler21.characters("'; return true;");
handler.attribute("onmouseover", stringValueHandler21.getValue());
final StringValueHandler stringValueHandler22 = super.stringValueHandler;
stringValueHandler22.characters("window.status=''");
handler.attribute("onmouseout", stringValueHandler22.getValue());
final StringValueHandler stringValueHandler23 = super.stringValueHandler;
super.characters(this.legendStr.getStringValue(), stringValueHandler23);
handler.attribute("value", stringValueHandler23.getValue());
handler.endElement("input");
}
// The print button has the fixed onclick text window.print() and no condition around it.
handler.startElement("input");
handler.attribute("type", "button");
final StringValueHandler stringValueHandler24 = super.stringValueHandler;
stringValueHandler24.characters("window.print()");
handler.attribute("onclick", stringValueHandler24.getValue());
final StringValueHandler stringValueHandler25 = super.stringValueHandler;
stringValueHandler25.characters("window.status='");
super.characters(this.toPrintStr.getStringValue(), stringValueHandler25);
stringValueHandler25.characters("'; return true;");
handler.attribute("onmouseover", stringValueHandler25.getValue());
final StringValueHandler stringValueHandler26 = super.stringValueHandler;
stringValueHandler26.characters("window.status=''");
handler.attribute("onmouseout", stringValueHandler26.getValue());
final StringValueHandler stringValueHandler27 = super.stringValueHandler;
super.characters(this.printStr.getStringValue(), stringValueHandler27);
handler.attribute("value", stringValueHandler27.getValue());
handler.endElement("input");
handler.endElement("td");
handler.endElement("tr");
handler.endElement("table");
handler.endElement("span");
handler.endElement("form");
}
/**
 * Writes the text for one signal cell. Names containing _SPECSIG_EQN or _SPECSIG are replaced by
 * values taken from matching sigArray entries; any other name is printed as it is.
 */
public void PrintSignal(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler, final int currentNode) {
// sigArray is a node set of candidate entries and signal is the name being printed. applyTemplates
// pushes both into a fresh frame for each row.
final Object sigArray = super.addParameter("sigArray", "", true);
final Object signal = super.addParameter("signal", "", true);
// The _SPECSIG_EQN test must come first. Any string that contains it also contains _SPECSIG and
// would otherwise take the next branch.
if (BasisLibrary.stringF(signal, currentNode, document).indexOf("_SPECSIG_EQN") >= 0) {
// Filters sigArray, reset and rooted at the context node, through SpecSigEqnFilter. The filter
// reads 'signal' itself with getParameter, so it works only while the caller's frame is still
// pushed. For example, signal 'A_SPECSIG_EQN' keeps the entries whose compared attribute equals
// 'A_SPECSIG'.
final NodeIterator specSigIterator = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(currentNode), true, new SpecSigEqnFilter(), currentNode, this).setStartNode(currentNode);
int next;
while ((next = specSigIterator.next()) != 0) {
// Each kept entry contributes the value of its first type-11 attribute, or nothing when that
// attribute is absent. Several matches are written back to back with no separator.
final int valueNode = document.getTypedAxisIterator(2, 11).setStartNode(next).next();
super.characters((valueNode != 0) ? document.getNodeValue(valueNode) : "", handler);
}
}
else if (BasisLibrary.stringF(signal, currentNode, document).indexOf("_SPECSIG") >= 0) {
// The same loop with SpecSigFilter, which compares against the whole signal text. For example,
// 'B_SPECSIG' keeps entries whose attribute equals 'B_SPECSIG'.
final NodeIterator specSigIterator2 = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(currentNode), true, new SpecSigFilter(), currentNode, this).setStartNode(currentNode);
int next3;
while ((next3 = specSigIterator2.next()) != 0) {
final int valueNode2 = document.getTypedAxisIterator(2, 11).setStartNode(next3).next();
super.characters((valueNode2 != 0) ? document.getNodeValue(valueNode2) : "", handler);
}
}
else {
// Ordinary signals are printed as their own string value. An empty node set gives an empty cell.
super.characters(BasisLibrary.stringF(signal, currentNode, document), handler);
}
}
/**
 * Writes a sortable header row for an input table. The Bank, I/O Std and I/O Style columns depend
 * on device tests.
 */
public void PrintInputHeader(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler, final int currentNode) {
// type picks the set of Sort arguments. A value of 0 gives 10, 11 and 12 for the name, block and
// pin columns; any other value gives 30, 31 and 32. The equality test is repeated for each column.
final Object type = super.addParameter("type", "", true);
final Object xmlDev = super.addParameter("xmlDev", "", true);
handler.startElement("tr");
handler.attribute("class", "pgHeader");
handler.startElement("th");
handler.attribute("width", "60%");
if (BasisLibrary.compare(type, new Double(0.0), 0, currentNode, document)) {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(10);");
super.characters(this.sigNameStr.getStringValue(), handler);
handler.endElement("a");
}
else {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(30);");
super.characters(this.sigNameStr.getStringValue(), handler);
handler.endElement("a");
}
handler.endElement("th");
handler.startElement("th");
if (BasisLibrary.compare(type, new Double(0.0), 0, currentNode, document)) {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(11);");
super.characters(this.fbStr.getStringValue(), handler);
handler.endElement("a");
}
else {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(31);");
super.characters(this.fbStr.getStringValue(), handler);
handler.endElement("a");
}
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.mcStr.getStringValue(), handler);
handler.endElement("th");
// The Bank column follows the xmlDev parameter, whereas the closing I/O columns below follow the
// device value read from the document.
if (BasisLibrary.stringF(xmlDev, currentNode, document).indexOf(this.xbrPreStr.getStringValue()) >= 0 || BasisLibrary.stringF(xmlDev, currentNode, document).indexOf(this.acr2PreStr.getStringValue()) >= 0) {
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.bankStr.getStringValue(), handler);
handler.endElement("th");
}
handler.startElement("th");
if (BasisLibrary.compare(type, new Double(0.0), 0, currentNode, document)) {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(12);");
super.characters(this.pinNumStr.getStringValue(), handler);
handler.endElement("a");
}
else {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(32);");
super.characters(this.pinNumStr.getStringValue(), handler);
handler.endElement("a");
}
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.pinTypeStr.getStringValue(), handler);
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.pinUseStr.getStringValue(), handler);
handler.endElement("th");
// The same absolute root lookup through types 7, 8 and 9 that PrintLInputHeader uses.
int deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), currentNode))).setStartNode(currentNode).next();
// When the device value contains neither 'XC2C' nor 'XA2C', the row is closed here and the method
// returns early. Both exits end the tr element, so a column added after this test must be handled
// on both paths.
if (((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.xbrPreStr.getStringValue()) < 0 && (((deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), currentNode))).setStartNode(currentNode).next()) != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.acr2PreStr.getStringValue()) < 0) {
handler.endElement("tr");
return;
}
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.iostdStr.getStringValue(), handler);
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.iostyleStr.getStringValue(), handler);
handler.endElement("th");
handler.endElement("tr");
}
/**
 * Writes the header row for a logic table. Up to fourteen columns are written, many of them
 * switched on or off by substring tests on xmlDev or on the device value.
 */
public void PrintLogicHeader(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler, final int currentNode) {
// Sort links 0, 1 and 2 appear only when type equals 0. Otherwise the same labels are written as
// plain text.
final Object type = super.addParameter("type", "", true);
final Object xmlDev = super.addParameter("xmlDev", "", true);
handler.startElement("tr");
handler.attribute("class", "pgHeader");
handler.startElement("th");
handler.attribute("width", "28%");
if (BasisLibrary.compare(type, new Double(0.0), 0, currentNode, document)) {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(0);");
super.characters(this.sigNameStr.getStringValue(), handler);
handler.endElement("a");
}
else {
super.characters(this.sigNameStr.getStringValue(), handler);
}
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.totalPTStr.getStringValue(), handler);
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.sigUsedStr.getStringValue(), handler);
handler.endElement("th");
handler.startElement("th");
if (BasisLibrary.compare(type, new Double(0.0), 0, currentNode, document)) {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(1);");
super.characters(this.fbStr.getStringValue(), handler);
handler.endElement("a");
}
else {
super.characters(this.fbStr.getStringValue(), handler);
}
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.mcStr.getStringValue(), handler);
handler.endElement("th");
// Power Mode is added when xmlDev contains 'XC95' or 'XA95'.
if (BasisLibrary.stringF(xmlDev, currentNode, document).indexOf(this.xc95PreStr.getStringValue()) >= 0 || BasisLibrary.stringF(xmlDev, currentNode, document).indexOf(this.xa95PreStr.getStringValue()) >= 0) {
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.pwrModeStr.getStringValue(), handler);
handler.endElement("th");
}
// Slew Rate is left out only when xmlDev contains both 'XC2C' and 'S'. For example, a value
// containing 'XC2C' but no 'S' still gets the column, because the second test alone passes.
if (BasisLibrary.stringF(xmlDev, currentNode, document).indexOf(this.xbrPreStr.getStringValue()) < 0 || BasisLibrary.stringF(xmlDev, currentNode, document).indexOf(this.sPreStr.getStringValue()) < 0) {
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.slewRateStr.getStringValue(), handler);
handler.endElement("th");
}
if (BasisLibrary.stringF(xmlDev, currentNode, document).indexOf(this.xbrPreStr.getStringValue()) >= 0 || BasisLibrary.stringF(xmlDev, currentNode, document).indexOf(this.acr2PreStr.getStringValue()) >= 0) {
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.bankStr.getStringValue(), handler);
handler.endElement("th");
}
handler.startElement("th");
if (BasisLibrary.compare(type, new Double(0.0), 0, currentNode, document)) {
handler.startElement("a");
handler.attribute("href", "javascript:Sort(2);");
super.characters(this.pinNumStr.getStringValue(), handler);
handler.endElement("a");
}
else {
super.characters(this.pinNumStr.getStringValue(), handler);
}
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.pinTypeStr.getStringValue(), handler);
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.pinUseStr.getStringValue(), handler);
handler.endElement("th");
int deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), currentNode))).setStartNode(currentNode).next();
// Output Bank needs the device value to contain both 'XC95' and 'XV'. The && operator re-reads the
// device only when the first test passes.
if (((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.xc95PreStr.getStringValue()) >= 0 && (((deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), currentNode))).setStartNode(currentNode).next()) != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.xvPreStr.getStringValue()) >= 0) {
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.outbankStr.getStringValue(), handler);
handler.endElement("th");
}
// Reg Use, I/O Std and I/O Style are written together when the device value contains 'XC2C' or
// 'XA2C'. Both operands rebuild the lookup, and || stops after the first match.
if ((((deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), currentNode))).setStartNode(currentNode).next()) != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.xbrPreStr.getStringValue()) >= 0 || (((deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), currentNode))).setStartNode(currentNode).next()) != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.acr2PreStr.getStringValue()) >= 0) {
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.regUseStr.getStringValue(), handler);
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.iostdStr.getStringValue(), handler);
handler.endElement("th");
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.iostyleStr.getStringValue(), handler);
handler.endElement("th");
}
// Reg Init State ends the row for every device.
handler.startElement("th");
handler.attribute("align", "center");
super.characters(this.regInitStr.getStringValue(), handler);
handler.endElement("th");
handler.endElement("tr");
}
/**
 * The template dispatcher. It switches on each node's type id, and those ids follow the namesArray
 * order set in the constructor.
 */
public final void applyTemplates(final org.apache.xalan.xsltc.DOM document, final org.apache.xalan.xsltc.NodeIterator iterator, final org.apache.xalan.xsltc.TransletOutputHandler handler) throws org.apache.xalan.xsltc.TransletException {
int next;
// Visits each node from the iterator until it returns 0. Types not listed in the switch produce no
// output and are skipped.
while ((next = iterator.next()) != 0) {
switch (document.getType(next)) {
// Builds the entire HTML page from this node: the head with maplogic.js and style.css, the
// Unmapped Inputs heading, the sorted table and the button bar. It does not recurse into children.
case 0: {
handler.startElement("html");
// An absolute path from the root to type-7 nodes, with duplicates removed. The three iterators
// below start from it and call reset, so each one begins at the start rather than where the
// previous consumer stopped.
final NodeIterator documentIterator = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), next))).setStartNode(next);
// Device attribute nodes (type 8, then type 9) under those nodes, in document order. Later code
// reads only the first one.
final NodeIterator deviceIterator = document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(documentIterator.reset(), new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(3, 8), document.getTypedAxisIterator(2, 9))), next).setStartNode(next);
// The input nodes to list (type 15, then type 16), which feed the sort below.
final NodeIterator unmappedInputIterator = document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(documentIterator.reset(), new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(3, 15), document.getTypedAxisIterator(3, 16))), next).setStartNode(next);
// Type-17 children, passed as sigArray to PrintSignal for each row.
final NodeIterator specSigIterator = document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(documentIterator.reset(), document.getTypedAxisIterator(3, 17)), next).setStartNode(next);
handler.startElement("head");
handler.startElement("script");
handler.attribute("src", "maplogic.js");
handler.endElement("script");
handler.startElement("link");
handler.attribute("rel", "stylesheet");
handler.attribute("type", "text/css");
handler.attribute("href", "style.css");
handler.endElement("link");
handler.endElement("head");
handler.startElement("span");
handler.attribute("id", "maplog");
handler.attribute("class", "pgRef");
handler.startElement("h3");
handler.attribute("align", "center");
super.characters(this.uninStr.getStringValue(), handler);
handler.endElement("h3");
handler.startElement("table");
handler.attribute("width", "90%");
handler.attribute("border", "1");
handler.attribute("cellpadding", "0");
handler.attribute("cellspacing", "0");
// The header frame passes type and xmlDev. Popping it right after the call keeps these values out
// of the row frames.
super.pushParamFrame();
final org.apache.xalan.xsltc.dom.DOMImpl domImpl = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder = domImpl.getOutputDomBuilder();
outputDomBuilder.startDocument();
outputDomBuilder.characters("0");
outputDomBuilder.endDocument();
final String[] array = new String[0];
// type is a fragment holding '0', which BasisLibrary.compare converts to the number 0 in any
// numeric test.
super.addParameter("type", new DOMAdapter(domImpl, array, array), false);
// A clone of the reset device iterator, so the header's copy can be consumed without moving
// deviceIterator.
super.addParameter("xmlDev", deviceIterator.reset().cloneIterator(), false);
this.PrintLInputHeader(document, iterator, handler, next);
super.popParamFrame();
// Unmapped inputs sorted by their @id (see inputleft$2).
final NodeIterator sortedInputs = new org.apache.xalan.xsltc.dom.SortingIterator(unmappedInputIterator.reset(), new NodeSortRecordFactory(document, "inputleft$2", this, new String[] { "ascending" }, new String[] { "text" })).cloneIterator();
// Rows come out in ascending text order of the key extracted by inputleft$2. That class is named
// by a string, so renaming it breaks the sort only at run time. An input without the key sorts as
// an empty string, ahead of the others.
int inputNode;
while ((inputNode = sortedInputs.next()) != 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "28%");
// A new frame for each row. sigArray is a fresh clone of the reset type-17 iterator so every row
// scans all entries, and signal is the row's type-18 attribute, the same attribute used as the
// sort key.
super.pushParamFrame();
super.addParameter("sigArray", specSigIterator.reset().cloneIterator(), false);
super.addParameter("signal", document.getTypedAxisIterator(2, 18).setStartNode(inputNode), false);
this.PrintSignal(document, sortedInputs, handler, inputNode);
super.popParamFrame();
handler.endElement("td");
// Reset and clone so that reading the first device node never moves deviceIterator itself. The
// test mirrors the one in PrintLInputHeader, so rows and header get the same number of columns.
int deviceNode = deviceIterator.reset().cloneIterator().next();
if (((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.xbrPreStr.getStringValue()) >= 0 || (((deviceNode = deviceIterator.reset().cloneIterator().next()) != 0) ? document.getNodeValue(deviceNode) : "").indexOf(this.acr2PreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("align", "center");
// The attribute is looked up twice, once to test that it exists and once to read it. A missing
// attribute yields a non-breaking space so the cell is not empty.
if (document.getTypedAxisIterator(2, 19).setStartNode(inputNode).next() != 0) {
final int valueNode = document.getTypedAxisIterator(2, 19).setStartNode(inputNode).next();
super.characters((valueNode != 0) ? document.getNodeValue(valueNode) : "", handler);
}
else {
handler.characters("\u00A0");
}
handler.endElement("td");
}
// The last cell, under the User Assignment heading, is written for every row. It holds the type-20
// attribute or a non-breaking space.
handler.startElement("td");
handler.attribute("align", "center");
if (document.getTypedAxisIterator(2, 20).setStartNode(inputNode).next() != 0) {
final int valueNode2 = document.getTypedAxisIterator(2, 20).setStartNode(inputNode).next();
super.characters((valueNode2 != 0) ? document.getNodeValue(valueNode2) : "", handler);
}
else {
handler.characters("\u00A0");
}
handler.endElement("td");
handler.endElement("tr");
}
handler.endElement("table");
handler.endElement("span");
// The button-bar frame sets type, legendOn, prevFB and nextFB all to '0'. Traced through
// PrintPage's tests, only the back-to-top and print buttons result.
super.pushParamFrame();
final org.apache.xalan.xsltc.dom.DOMImpl domImpl2 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder2 = domImpl2.getOutputDomBuilder();
outputDomBuilder2.startDocument();
outputDomBuilder2.characters("0");
outputDomBuilder2.endDocument();
final String[] array2 = new String[0];
super.addParameter("type", new DOMAdapter(domImpl2, array2, array2), false);
final org.apache.xalan.xsltc.dom.DOMImpl domImpl3 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder3 = domImpl3.getOutputDomBuilder();
outputDomBuilder3.startDocument();
outputDomBuilder3.characters("0");
outputDomBuilder3.endDocument();
final String[] array3 = new String[0];
super.addParameter("legendOn", new DOMAdapter(domImpl3, array3, array3), false);
final org.apache.xalan.xsltc.dom.DOMImpl domImpl4 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder4 = domImpl4.getOutputDomBuilder();
outputDomBuilder4.startDocument();
outputDomBuilder4.characters("0");
outputDomBuilder4.endDocument();
final String[] array4 = new String[0];
super.addParameter("prevFB", new DOMAdapter(domImpl4, array4, array4), false);
final org.apache.xalan.xsltc.dom.DOMImpl domImpl5 = new org.apache.xalan.xsltc.dom.DOMImpl(64);
final org.apache.xalan.xsltc.TransletOutputHandler outputDomBuilder5 = domImpl5.getOutputDomBuilder();
outputDomBuilder5.startDocument();
outputDomBuilder5.characters("0");
outputDomBuilder5.endDocument();
final String[] array5 = new String[0];
super.addParameter("nextFB", new DOMAdapter(domImpl5, array5, array5), false);
// Receives the page node next, the same context node the header call used.
this.PrintPage(document, iterator, handler, next);
super.popParamFrame();
// Closes the page opened at the start of this case. The loop then continues with the next node
// from the iterator.
handler.endElement("html");
continue;
}
// These types produce no markup themselves. They recurse into their children with the same switch,
// so nested nodes are still reached.
case 3:
case 7:
case 8:
case 12:
case 15:
case 16:
case 17: {
this.applyTemplates(document, document.getChildren(next), handler);
continue;
}
// These types copy their text content to the output through document.characters.
case 1:
case 4:
case 9:
case 10:
case 11:
case 13:
case 14:
case 18:
case 19:
case 20: {
document.characters(next, handler);
continue;
}
}
}
}
/**
 * Runs before transform, so these settings are in place when makeDOMAdapter and
 * transferOutputSettings read them.
 */
public inputleft() {
// makeDOMAdapter maps the input's types against these names in this order, and every type id used
// in this class depends on it. Reordering or inserting an entry shifts those ids.
super.namesArray = new String[] { "document", "header", "@device", "@signal", "@value", "htmlFile", "@logic_legend", "@pin_legend", "unmapped_logic", "unmapped_input", "specSig", "@id", "@iostd", "@pinnum" };
super.namespaceArray = new String[0];
// HTML output with indentation and no doctype. transferOutputSettings copies these values onto the
// handler.
super._method = "html";
super._doctypeSystem = null;
super._doctypePublic = null;
super._indent = true;
}
// Keeps the specSig entries whose @signal equals the current signal name without its "_EQN" suffix.
public static final class SpecSigEqnFilter implements CurrentNodeListFilter {
    /**
     * Keeps an entry when its type-10 attribute equals the 'signal' parameter cut before '_EQN',
     * using op 0 (equality) between a node set and a string. For example, 'A_SPECSIG_EQN' becomes
     * 'A_SPECSIG'. If '_EQN' is absent, substring-before yields an empty string.
     */
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, final NodeIterator iterator) {
        // Reads the translet's _dom rather than a DOM argument, so it needs transform to have set
        // that field.
        final org.apache.xalan.xsltc.DOM dom = ((inputleft)translet)._dom;
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 10).setStartNode(node), BasisLibrary.substring_beforeF(BasisLibrary.stringF(translet.getParameter("signal"), current, dom), "_EQN"), 0, dom);
    }
}
// Keeps the specSig entries whose @signal equals the current signal.
public static final class SpecSigFilter implements CurrentNodeListFilter {
    /**
     * The same equality test without trimming: the entry's type-10 attribute must equal the whole
     * signal string from the current parameter frame.
     */
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, final NodeIterator iterator) {
        final org.apache.xalan.xsltc.DOM dom = ((inputleft)translet)._dom;
        return BasisLibrary.compare((Object)dom.getTypedAxisIterator(2, 10).setStartNode(node), translet.getParameter("signal"), 0, node, dom);
    }
}
}
