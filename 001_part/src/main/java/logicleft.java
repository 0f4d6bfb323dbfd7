/*
 * Renders an HTML page listing the unmapped logic equations of an XML report, as an XSLTC translet
 * driven by transform. transform wraps the input in a MultiDOM, has topLevel fill every label
 * field with a one-text result tree, and then walks the input with applyTemplates. When
 * applyTemplates reaches the root, it writes the html shell, calls PrintSignalLLogicOrder for the
 * sorted equation table, and calls PrintPage for the button bar. Helper templates exchange
 * arguments through the inherited parameter stack: the caller pushes a frame, adds named values,
 * makes the call and pops the frame, and the callee reads each value with addParameter(name,
 * default, true). Typed iterator ids follow the constructor's namesArray offset by seven, so 7 is
 * document and 9 is @device; applyTemplates' switch bears this out by copying text for exactly the
 * @-named ids.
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
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Extends AbstractTranslet, which supplies what every method here relies on: the parameter and
 * variable frames, the shared stringValueHandler, the characters helper and makeDOMAdapter.
 */
public class logicleft extends AbstractTranslet
{

  /**
   * The MultiDOM that transform builds around the input; applyTemplates and every template receive
   * it as their document argument.
   */
  public DOM _dom;
  /**
   * This field and each DOM field below hold one fixed label as a one-text-node result tree built
   * in topLevel. They stay null until topLevel has run, and readers take the text with
   * getStringValue.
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
  /**
   * Built the same way as the Str fields; its text heads the last column of the unmapped-logic
   * header row.
   */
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
  /**
   * Button and status-bar texts used by PrintPage. printStr and toPrintStr both hold 'print page':
   * the first becomes a button value and the second a window.status text.
   */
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
   * Builds no key tables. transform still calls it before topLevel, so any key setup placed here
   * would run before the labels or templates.
   */
  public void buildKeys(DOM document, NodeIterator iterator,
    TransletOutputHandler handler, int current)
    throws TransletException
  {
  }

  
  /**
   * Fills every label field with a result tree, in a fixed order with no field depending on
   * another. For each label, a DOMImpl with initial size 64 hands out a builder; the builder
   * receives startDocument, one characters call and endDocument, and the tree is then wrapped in a
   * DOMAdapter. getStringValue on that adapter later returns exactly the text, e.g. resStr yields
   * 'Resources'.
   */
  public void topLevel(DOM document, NodeIterator iterator,
    TransletOutputHandler handler)
    throws TransletException
  {

    DOMImpl resImpl = new DOMImpl(64);
    TransletOutputHandler resBuilder;
    (resBuilder = resImpl.getOutputDomBuilder()).startDocument();
    resBuilder.characters("Resources");
    resBuilder.endDocument();
    // The arrays are empty because the label trees hold only a text node, so the adapter has no
    // element or namespace names to map.
    String resNames[] = new String[0];
    DOMAdapter resAdapter = new DOMAdapter(resImpl,resNames,resNames);
    this.resStr = resAdapter;
    // Section titles for mapped and unmapped logic and inputs; PrintSignalLLogicOrder writes
    // unlogStr as its h3 heading.
    DOMImpl logImpl = new DOMImpl(64);
    TransletOutputHandler logBuilder;
    (logBuilder = logImpl.getOutputDomBuilder()).startDocument();
    logBuilder.characters("Logic");
    logBuilder.endDocument();
    String logNames[] = new String[0];
    DOMAdapter logAdapter = new DOMAdapter(logImpl,logNames,logNames);
    this.logStr = logAdapter;
    DOMImpl inImpl = new DOMImpl(64);
    TransletOutputHandler inBuilder;
    (inBuilder = inImpl.getOutputDomBuilder()).startDocument();
    inBuilder.characters("Inputs");
    inBuilder.endDocument();
    String inNames[] = new String[0];
    DOMAdapter inAdapter = new DOMAdapter(inImpl,inNames,inNames);
    this.inStr = inAdapter;
    DOMImpl unlogImpl = new DOMImpl(64);
    TransletOutputHandler unlogBuilder;
    (unlogBuilder = unlogImpl.getOutputDomBuilder()).startDocument();
    unlogBuilder.characters("Unmapped Logic");
    unlogBuilder.endDocument();
    String unlogNames[] = new String[0];
    DOMAdapter unlogAdapter = new DOMAdapter(unlogImpl,unlogNames,unlogNames);
    this.unlogStr = unlogAdapter;
    DOMImpl uninImpl = new DOMImpl(64);
    TransletOutputHandler uninBuilder;
    (uninBuilder = uninImpl.getOutputDomBuilder()).startDocument();
    uninBuilder.characters("Unmapped Inputs");
    uninBuilder.endDocument();
    String uninNames[] = new String[0];
    DOMAdapter uninAdapter = new DOMAdapter(uninImpl,uninNames,uninNames);
    this.uninStr = uninAdapter;
    // Column headings shared by the logic, unmapped-logic and input header rows start here.
    DOMImpl sigNameImpl = new DOMImpl(64);
    TransletOutputHandler sigNameBuilder;
    (sigNameBuilder = sigNameImpl.getOutputDomBuilder()).startDocument();
    sigNameBuilder.characters("Signal Name");
    sigNameBuilder.endDocument();
    String sigNameNames[] = new String[0];
    DOMAdapter sigNameAdapter = new DOMAdapter(sigNameImpl,sigNameNames,sigNameNames);
    this.sigNameStr = sigNameAdapter;
    // 'Total Pterms' heads the column in which PrintSignalLLogicOrder writes its numInput count
    // for each equation.
    DOMImpl totalPTImpl = new DOMImpl(64);
    TransletOutputHandler totalPTBuilder;
    (totalPTBuilder = totalPTImpl.getOutputDomBuilder()).startDocument();
    totalPTBuilder.characters("Total Pterms");
    totalPTBuilder.endDocument();
    String totalPTNames[] = new String[0];
    DOMAdapter totalPTAdapter = new DOMAdapter(totalPTImpl,totalPTNames,totalPTNames);
    this.totalPTStr = totalPTAdapter;
    // 'Total Inputs' heads the column that receives the @sigUse value of each equation's parent
    // element.
    DOMImpl sigUsedImpl = new DOMImpl(64);
    TransletOutputHandler sigUsedBuilder;
    (sigUsedBuilder = sigUsedImpl.getOutputDomBuilder()).startDocument();
    sigUsedBuilder.characters("Total Inputs");
    sigUsedBuilder.endDocument();
    String sigUsedNames[] = new String[0];
    DOMAdapter sigUsedAdapter = new DOMAdapter(sigUsedImpl,sigUsedNames,sigUsedNames);
    this.sigUsedStr = sigUsedAdapter;
    DOMImpl fbImpl = new DOMImpl(64);
    TransletOutputHandler fbBuilder;
    (fbBuilder = fbImpl.getOutputDomBuilder()).startDocument();
    fbBuilder.characters("Function Block");
    fbBuilder.endDocument();
    String fbNames[] = new String[0];
    DOMAdapter fbAdapter = new DOMAdapter(fbImpl,fbNames,fbNames);
    this.fbStr = fbAdapter;
    DOMImpl mcImpl = new DOMImpl(64);
    TransletOutputHandler mcBuilder;
    (mcBuilder = mcImpl.getOutputDomBuilder()).startDocument();
    mcBuilder.characters("Macrocell");
    mcBuilder.endDocument();
    String mcNames[] = new String[0];
    DOMAdapter mcAdapter = new DOMAdapter(mcImpl,mcNames,mcNames);
    this.mcStr = mcAdapter;
    // Power Mode and Slew Rate are optional columns, and PrintLogicHeader decides them from the
    // xmlDev string.
    DOMImpl pwrModeImpl = new DOMImpl(64);
    TransletOutputHandler pwrModeBuilder;
    (pwrModeBuilder = pwrModeImpl.getOutputDomBuilder()).startDocument();
    pwrModeBuilder.characters("Power Mode");
    pwrModeBuilder.endDocument();
    String pwrModeNames[] = new String[0];
    DOMAdapter pwrModeAdapter = new DOMAdapter(pwrModeImpl,pwrModeNames,pwrModeNames);
    this.pwrModeStr = pwrModeAdapter;
    DOMImpl slewRateImpl = new DOMImpl(64);
    TransletOutputHandler slewRateBuilder;
    (slewRateBuilder = slewRateImpl.getOutputDomBuilder()).startDocument();
    slewRateBuilder.characters("Slew Rate");
    slewRateBuilder.endDocument();
    String slewRateNames[] = new String[0];
    DOMAdapter slewRateAdapter = new DOMAdapter(slewRateImpl,slewRateNames,slewRateNames);
    this.slewRateStr = slewRateAdapter;
    DOMImpl bankImpl = new DOMImpl(64);
    TransletOutputHandler bankBuilder;
    (bankBuilder = bankImpl.getOutputDomBuilder()).startDocument();
    bankBuilder.characters("Bank");
    bankBuilder.endDocument();
    String bankNames[] = new String[0];
    DOMAdapter bankAdapter = new DOMAdapter(bankImpl,bankNames,bankNames);
    this.bankStr = bankAdapter;
    DOMImpl pinNumImpl = new DOMImpl(64);
    TransletOutputHandler pinNumBuilder;
    (pinNumBuilder = pinNumImpl.getOutputDomBuilder()).startDocument();
    pinNumBuilder.characters("Pin Number");
    pinNumBuilder.endDocument();
    String pinNumNames[] = new String[0];
    DOMAdapter pinNumAdapter = new DOMAdapter(pinNumImpl,pinNumNames,pinNumNames);
    this.pinNumStr = pinNumAdapter;
    DOMImpl pinTypeImpl = new DOMImpl(64);
    TransletOutputHandler pinTypeBuilder;
    (pinTypeBuilder = pinTypeImpl.getOutputDomBuilder()).startDocument();
    pinTypeBuilder.characters("Pin Type");
    pinTypeBuilder.endDocument();
    String pinTypeNames[] = new String[0];
    DOMAdapter pinTypeAdapter = new DOMAdapter(pinTypeImpl,pinTypeNames,pinTypeNames);
    this.pinTypeStr = pinTypeAdapter;
    DOMImpl pinUseImpl = new DOMImpl(64);
    TransletOutputHandler pinUseBuilder;
    (pinUseBuilder = pinUseImpl.getOutputDomBuilder()).startDocument();
    pinUseBuilder.characters("Pin Use");
    pinUseBuilder.endDocument();
    String pinUseNames[] = new String[0];
    DOMAdapter pinUseAdapter = new DOMAdapter(pinUseImpl,pinUseNames,pinUseNames);
    this.pinUseStr = pinUseAdapter;
    DOMImpl regUseImpl = new DOMImpl(64);
    TransletOutputHandler regUseBuilder;
    (regUseBuilder = regUseImpl.getOutputDomBuilder()).startDocument();
    regUseBuilder.characters("Reg Use");
    regUseBuilder.endDocument();
    String regUseNames[] = new String[0];
    DOMAdapter regUseAdapter = new DOMAdapter(regUseImpl,regUseNames,regUseNames);
    this.regUseStr = regUseAdapter;
    // 'Output Bank' is added only for device strings containing both 'XC95' and 'XV'.
    DOMImpl outbankImpl = new DOMImpl(64);
    TransletOutputHandler outbankBuilder;
    (outbankBuilder = outbankImpl.getOutputDomBuilder()).startDocument();
    outbankBuilder.characters("Output Bank");
    outbankBuilder.endDocument();
    String outbankNames[] = new String[0];
    DOMAdapter outbankAdapter = new DOMAdapter(outbankImpl,outbankNames,outbankNames);
    this.outbankStr = outbankAdapter;
    // 'I/O Std' heads the optional column whose cells PrintSignalLLogicOrder fills from @iostd
    // when @output is 'ON'.
    DOMImpl iostdImpl = new DOMImpl(64);
    TransletOutputHandler iostdBuilder;
    (iostdBuilder = iostdImpl.getOutputDomBuilder()).startDocument();
    iostdBuilder.characters("I/O Std");
    iostdBuilder.endDocument();
    String iostdNames[] = new String[0];
    DOMAdapter iostdAdapter = new DOMAdapter(iostdImpl,iostdNames,iostdNames);
    this.iostdStr = iostdAdapter;
    DOMImpl iostyleImpl = new DOMImpl(64);
    TransletOutputHandler iostyleBuilder;
    (iostyleBuilder = iostyleImpl.getOutputDomBuilder()).startDocument();
    iostyleBuilder.characters("I/O Style");
    iostyleBuilder.endDocument();
    String iostyleNames[] = new String[0];
    DOMAdapter iostyleAdapter = new DOMAdapter(iostyleImpl,iostyleNames,iostyleNames);
    this.iostyleStr = iostyleAdapter;
    DOMImpl regInitImpl = new DOMImpl(64);
    TransletOutputHandler regInitBuilder;
    (regInitBuilder = regInitImpl.getOutputDomBuilder()).startDocument();
    regInitBuilder.characters("Reg Init State");
    regInitBuilder.endDocument();
    String regInitNames[] = new String[0];
    DOMAdapter regInitAdapter = new DOMAdapter(regInitImpl,regInitNames,regInitNames);
    this.regInitStr = regInitAdapter;
    DOMImpl userAssignImpl = new DOMImpl(64);
    TransletOutputHandler userAssignBuilder;
    (userAssignBuilder = userAssignImpl.getOutputDomBuilder()).startDocument();
    userAssignBuilder.characters("User Assignment");
    userAssignBuilder.endDocument();
    String userAssignNames[] = new String[0];
    DOMAdapter userAssignAdapter = new DOMAdapter(userAssignImpl,userAssignNames,userAssignNames);
    this.userAssign = userAssignAdapter;
    // Short keyword labels that are only filled in here; none of the shown templates read them.
    DOMImpl stdImpl = new DOMImpl(64);
    TransletOutputHandler stdBuilder;
    (stdBuilder = stdImpl.getOutputDomBuilder()).startDocument();
    stdBuilder.characters("STD");
    stdBuilder.endDocument();
    String stdNames[] = new String[0];
    DOMAdapter stdAdapter = new DOMAdapter(stdImpl,stdNames,stdNames);
    this.stdStr = stdAdapter;
    DOMImpl fastImpl = new DOMImpl(64);
    TransletOutputHandler fastBuilder;
    (fastBuilder = fastImpl.getOutputDomBuilder()).startDocument();
    fastBuilder.characters("FAST");
    fastBuilder.endDocument();
    String fastNames[] = new String[0];
    DOMAdapter fastAdapter = new DOMAdapter(fastImpl,fastNames,fastNames);
    this.fastStr = fastAdapter;
    DOMImpl setImpl = new DOMImpl(64);
    TransletOutputHandler setBuilder;
    (setBuilder = setImpl.getOutputDomBuilder()).startDocument();
    setBuilder.characters("SET");
    setBuilder.endDocument();
    String setNames[] = new String[0];
    DOMAdapter setAdapter = new DOMAdapter(setImpl,setNames,setNames);
    this.setStr = setAdapter;
    DOMImpl resetImpl = new DOMImpl(64);
    TransletOutputHandler resetBuilder;
    (resetBuilder = resetImpl.getOutputDomBuilder()).startDocument();
    resetBuilder.characters("RESET");
    resetBuilder.endDocument();
    String resetNames[] = new String[0];
    DOMAdapter resetAdapter = new DOMAdapter(resetImpl,resetNames,resetNames);
    this.resetStr = resetAdapter;
    // Status-bar texts set through onmouseover in the signal links and buttons.
    DOMImpl showFBImpl = new DOMImpl(64);
    TransletOutputHandler showFBBuilder;
    (showFBBuilder = showFBImpl.getOutputDomBuilder()).startDocument();
    showFBBuilder.characters("goto Function Block detail");
    showFBBuilder.endDocument();
    String showFBNames[] = new String[0];
    DOMAdapter showFBAdapter = new DOMAdapter(showFBImpl,showFBNames,showFBNames);
    this.showFBStr = showFBAdapter;
    DOMImpl showMCImpl = new DOMImpl(64);
    TransletOutputHandler showMCBuilder;
    (showMCBuilder = showMCImpl.getOutputDomBuilder()).startDocument();
    showMCBuilder.characters("show Macrocell Diagram");
    showMCBuilder.endDocument();
    String showMCNames[] = new String[0];
    DOMAdapter showMCAdapter = new DOMAdapter(showMCImpl,showMCNames,showMCNames);
    this.showMCStr = showMCAdapter;
    DOMImpl showEqnImpl = new DOMImpl(64);
    TransletOutputHandler showEqnBuilder;
    (showEqnBuilder = showEqnImpl.getOutputDomBuilder()).startDocument();
    showEqnBuilder.characters("show Equation");
    showEqnBuilder.endDocument();
    String showEqnNames[] = new String[0];
    DOMAdapter showEqnAdapter = new DOMAdapter(showEqnImpl,showEqnNames,showEqnNames);
    this.showEqnStr = showEqnAdapter;
    DOMImpl showPinImpl = new DOMImpl(64);
    TransletOutputHandler showPinBuilder;
    (showPinBuilder = showPinImpl.getOutputDomBuilder()).startDocument();
    showPinBuilder.characters("show Pin Diagram");
    showPinBuilder.endDocument();
    String showPinNames[] = new String[0];
    DOMAdapter showPinAdapter = new DOMAdapter(showPinImpl,showPinNames,showPinNames);
    this.showPinStr = showPinAdapter;
    // Texts for empty sections, built alongside the other labels.
    DOMImpl noMapLogicImpl = new DOMImpl(64);
    TransletOutputHandler noMapLogicBuilder;
    (noMapLogicBuilder = noMapLogicImpl.getOutputDomBuilder()).startDocument();
    noMapLogicBuilder.characters("There is no mapped logic");
    noMapLogicBuilder.endDocument();
    String noMapLogicNames[] = new String[0];
    DOMAdapter noMapLogicAdapter = new DOMAdapter(noMapLogicImpl,noMapLogicNames,noMapLogicNames);
    this.noMapLogicStr = noMapLogicAdapter;
    DOMImpl noUnMapLogicImpl = new DOMImpl(64);
    TransletOutputHandler noUnMapLogicBuilder;
    (noUnMapLogicBuilder = noUnMapLogicImpl.getOutputDomBuilder()).startDocument();
    noUnMapLogicBuilder.characters("There is no unmapped logic");
    noUnMapLogicBuilder.endDocument();
    String noUnMapLogicNames[] = new String[0];
    DOMAdapter noUnMapLogicAdapter = new DOMAdapter(noUnMapLogicImpl,noUnMapLogicNames,noUnMapLogicNames);
    this.noUnMapLogicStr = noUnMapLogicAdapter;
    DOMImpl noMapInputImpl = new DOMImpl(64);
    TransletOutputHandler noMapInputBuilder;
    (noMapInputBuilder = noMapInputImpl.getOutputDomBuilder()).startDocument();
    noMapInputBuilder.characters("There is no mapped input");
    noMapInputBuilder.endDocument();
    String noMapInputNames[] = new String[0];
    DOMAdapter noMapInputAdapter = new DOMAdapter(noMapInputImpl,noMapInputNames,noMapInputNames);
    this.noMapInputStr = noMapInputAdapter;
    DOMImpl noUnMapInputImpl = new DOMImpl(64);
    TransletOutputHandler noUnMapInputBuilder;
    (noUnMapInputBuilder = noUnMapInputImpl.getOutputDomBuilder()).startDocument();
    noUnMapInputBuilder.characters("There is no unmapped input");
    noUnMapInputBuilder.endDocument();
    String noUnMapInputNames[] = new String[0];
    DOMAdapter noUnMapInputAdapter = new DOMAdapter(noUnMapInputImpl,noUnMapInputNames,noUnMapInputNames);
    this.noUnMapInputStr = noUnMapInputAdapter;
    // These are substrings, not full device names. A test such as indexOf('XL') >= 0 therefore
    // matches any longer string that contains XL.
    DOMImpl xc95PreImpl = new DOMImpl(64);
    TransletOutputHandler xc95PreBuilder;
    (xc95PreBuilder = xc95PreImpl.getOutputDomBuilder()).startDocument();
    xc95PreBuilder.characters("XC95");
    xc95PreBuilder.endDocument();
    String xc95PreNames[] = new String[0];
    DOMAdapter xc95PreAdapter = new DOMAdapter(xc95PreImpl,xc95PreNames,xc95PreNames);
    this.xc95PreStr = xc95PreAdapter;
    DOMImpl xa95PreImpl = new DOMImpl(64);
    TransletOutputHandler xa95PreBuilder;
    (xa95PreBuilder = xa95PreImpl.getOutputDomBuilder()).startDocument();
    xa95PreBuilder.characters("XA95");
    xa95PreBuilder.endDocument();
    String xa95PreNames[] = new String[0];
    DOMAdapter xa95PreAdapter = new DOMAdapter(xa95PreImpl,xa95PreNames,xa95PreNames);
    this.xa95PreStr = xa95PreAdapter;
    DOMImpl xlPreImpl = new DOMImpl(64);
    TransletOutputHandler xlPreBuilder;
    (xlPreBuilder = xlPreImpl.getOutputDomBuilder()).startDocument();
    xlPreBuilder.characters("XL");
    xlPreBuilder.endDocument();
    String xlPreNames[] = new String[0];
    DOMAdapter xlPreAdapter = new DOMAdapter(xlPreImpl,xlPreNames,xlPreNames);
    this.xlPreStr = xlPreAdapter;
    DOMImpl xvPreImpl = new DOMImpl(64);
    TransletOutputHandler xvPreBuilder;
    (xvPreBuilder = xvPreImpl.getOutputDomBuilder()).startDocument();
    xvPreBuilder.characters("XV");
    xvPreBuilder.endDocument();
    String xvPreNames[] = new String[0];
    DOMAdapter xvPreAdapter = new DOMAdapter(xvPreImpl,xvPreNames,xvPreNames);
    this.xvPreStr = xvPreAdapter;
    DOMImpl xbrPreImpl = new DOMImpl(64);
    TransletOutputHandler xbrPreBuilder;
    (xbrPreBuilder = xbrPreImpl.getOutputDomBuilder()).startDocument();
    // The text 'XC2C' is stored in xbrPreStr, and the next label stores 'XA2C' in acr2PreStr;
    // callers use these two names.
    xbrPreBuilder.characters("XC2C");
    xbrPreBuilder.endDocument();
    String xbrPreNames[] = new String[0];
    DOMAdapter xbrPreAdapter = new DOMAdapter(xbrPreImpl,xbrPreNames,xbrPreNames);
    this.xbrPreStr = xbrPreAdapter;
    DOMImpl acr2PreImpl = new DOMImpl(64);
    TransletOutputHandler acr2PreBuilder;
    (acr2PreBuilder = acr2PreImpl.getOutputDomBuilder()).startDocument();
    acr2PreBuilder.characters("XA2C");
    acr2PreBuilder.endDocument();
    String acr2PreNames[] = new String[0];
    DOMAdapter acr2PreAdapter = new DOMAdapter(acr2PreImpl,acr2PreNames,acr2PreNames);
    this.acr2PreStr = acr2PreAdapter;
    DOMImpl xpla3PreImpl = new DOMImpl(64);
    TransletOutputHandler xpla3PreBuilder;
    (xpla3PreBuilder = xpla3PreImpl.getOutputDomBuilder()).startDocument();
    xpla3PreBuilder.characters("XCR3");
    xpla3PreBuilder.endDocument();
    String xpla3PreNames[] = new String[0];
    DOMAdapter xpla3PreAdapter = new DOMAdapter(xpla3PreImpl,xpla3PreNames,xpla3PreNames);
    this.xpla3PreStr = xpla3PreAdapter;
    DOMImpl sPreImpl = new DOMImpl(64);
    TransletOutputHandler sPreBuilder;
    (sPreBuilder = sPreImpl.getOutputDomBuilder()).startDocument();
    // A single letter, so PrintLogicHeader's test with it matches any device string that contains
    // an upper-case S anywhere.
    sPreBuilder.characters("S");
    sPreBuilder.endDocument();
    String sPreNames[] = new String[0];
    DOMAdapter sPreAdapter = new DOMAdapter(sPreImpl,sPreNames,sPreNames);
    this.sPreStr = sPreAdapter;
    // Navigation labels: button values for top, print, next and prev, and status texts for the
    // function-block, legend and print buttons.
    DOMImpl topImpl = new DOMImpl(64);
    TransletOutputHandler topBuilder;
    (topBuilder = topImpl.getOutputDomBuilder()).startDocument();
    topBuilder.characters("back to top");
    topBuilder.endDocument();
    String topNames[] = new String[0];
    DOMAdapter topAdapter = new DOMAdapter(topImpl,topNames,topNames);
    this.topStr = topAdapter;
    DOMImpl printImpl = new DOMImpl(64);
    TransletOutputHandler printBuilder;
    (printBuilder = printImpl.getOutputDomBuilder()).startDocument();
    printBuilder.characters("print page");
    printBuilder.endDocument();
    String printNames[] = new String[0];
    DOMAdapter printAdapter = new DOMAdapter(printImpl,printNames,printNames);
    this.printStr = printAdapter;
    DOMImpl nextImpl = new DOMImpl(64);
    TransletOutputHandler nextBuilder;
    (nextBuilder = nextImpl.getOutputDomBuilder()).startDocument();
    nextBuilder.characters("next");
    nextBuilder.endDocument();
    String nextNames[] = new String[0];
    DOMAdapter nextAdapter = new DOMAdapter(nextImpl,nextNames,nextNames);
    this.nextStr = nextAdapter;
    DOMImpl prevImpl = new DOMImpl(64);
    TransletOutputHandler prevBuilder;
    (prevBuilder = prevImpl.getOutputDomBuilder()).startDocument();
    prevBuilder.characters("prev");
    prevBuilder.endDocument();
    String prevNames[] = new String[0];
    DOMAdapter prevAdapter = new DOMAdapter(prevImpl,prevNames,prevNames);
    this.prevStr = prevAdapter;
    // showNextFBStr and showPrevFBStr become the status texts of PrintPage's next and previous
    // function-block buttons.
    DOMImpl showNextFBImpl = new DOMImpl(64);
    TransletOutputHandler showNextFBBuilder;
    (showNextFBBuilder = showNextFBImpl.getOutputDomBuilder()).startDocument();
    showNextFBBuilder.characters("show next Function Block");
    showNextFBBuilder.endDocument();
    String showNextFBNames[] = new String[0];
    DOMAdapter showNextFBAdapter = new DOMAdapter(showNextFBImpl,showNextFBNames,showNextFBNames);
    this.showNextFBStr = showNextFBAdapter;
    DOMImpl showPrevFBImpl = new DOMImpl(64);
    TransletOutputHandler showPrevFBBuilder;
    (showPrevFBBuilder = showPrevFBImpl.getOutputDomBuilder()).startDocument();
    showPrevFBBuilder.characters("show previous Function Block");
    showPrevFBBuilder.endDocument();
    String showPrevFBNames[] = new String[0];
    DOMAdapter showPrevFBAdapter = new DOMAdapter(showPrevFBImpl,showPrevFBNames,showPrevFBNames);
    this.showPrevFBStr = showPrevFBAdapter;
    DOMImpl toTopImpl = new DOMImpl(64);
    TransletOutputHandler toTopBuilder;
    (toTopBuilder = toTopImpl.getOutputDomBuilder()).startDocument();
    toTopBuilder.characters("goto top of page");
    toTopBuilder.endDocument();
    String toTopNames[] = new String[0];
    DOMAdapter toTopAdapter = new DOMAdapter(toTopImpl,toTopNames,toTopNames);
    this.toTopStr = toTopAdapter;
    DOMImpl toPrintImpl = new DOMImpl(64);
    TransletOutputHandler toPrintBuilder;
    (toPrintBuilder = toPrintImpl.getOutputDomBuilder()).startDocument();
    toPrintBuilder.characters("print page");
    toPrintBuilder.endDocument();
    String toPrintNames[] = new String[0];
    DOMAdapter toPrintAdapter = new DOMAdapter(toPrintImpl,toPrintNames,toPrintNames);
    this.toPrintStr = toPrintAdapter;
    DOMImpl toLegendImpl = new DOMImpl(64);
    TransletOutputHandler toLegendBuilder;
    (toLegendBuilder = toLegendImpl.getOutputDomBuilder()).startDocument();
    toLegendBuilder.characters("show Legend");
    toLegendBuilder.endDocument();
    String toLegendNames[] = new String[0];
    DOMAdapter toLegendAdapter = new DOMAdapter(toLegendImpl,toLegendNames,toLegendNames);
    this.toLegendStr = toLegendAdapter;
    // 'legend' is the value of the legend button, which PrintPage writes only when legendOn is
    // non-zero.
    DOMImpl legendImpl = new DOMImpl(64);
    TransletOutputHandler legendBuilder;
    (legendBuilder = legendImpl.getOutputDomBuilder()).startDocument();
    legendBuilder.characters("legend");
    legendBuilder.endDocument();
    String legendNames[] = new String[0];
    DOMAdapter legendAdapter = new DOMAdapter(legendImpl,legendNames,legendNames);
    this.legendStr = legendAdapter;
  }

  
  /**
   * Runs the whole transformation. Output settings reach the handler before startDocument.
   * topLevel must fill the label fields before applyTemplates reaches code that calls
   * getStringValue on them, or those calls would hit null fields.
   */
  public void transform(DOM document, NodeIterator iterator,
    TransletOutputHandler handler)
    throws TransletException
  {
    // this._dom is the same MultiDOM that LoadDocument receives in PrintSignalLLogicOrder when it
    // loads the devFile document.
    this._dom = (new MultiDOM(makeDOMAdapter(document)));


    // Copies the output settings set in the constructor (html method, indent, no doctype) to the
    // handler before any output is written.
    transferOutputSettings(handler);
    buildKeys(this._dom, iterator, handler, 1);
    topLevel(this._dom, iterator, handler);
    // startDocument and endDocument bracket the single applyTemplates walk; the page markup itself
    // is written when the walk reaches the root node.
    handler.startDocument();
    applyTemplates(this._dom, iterator, handler);
    handler.endDocument();
  }

  
  public void PrintLLogicHeader(DOM document, NodeIterator iterator,
    TransletOutputHandler handler, int current)
    throws TransletException
  {
    // Reads type and xmlDev from the current parameter frame, falling back to empty strings when
    // the caller did not add them.
    addParameter("type","", true);
    addParameter("xmlDev","", true);
    // The row carries class pgHeader, and the first heading is fixed at 28% of the table width to
    // line up with the signal cells below.
    handler.startElement("tr");
    handler.attribute("class","pgHeader");
    handler.startElement("th");
    handler.attribute("width","28%");
    characters(this.sigNameStr.getStringValue(), handler);
    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.totalPTStr.getStringValue(), handler);
    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.sigUsedStr.getStringValue(), handler);
    handler.endElement("th");
    // Selects //document/header/@device. The descendant walk with includeSelf finds each document
    // element, then its header children, then their @device attribute; AbsoluteIterator roots the
    // path at the document node and DupFilterIterator removes repeats. next() takes the first
    // match, where 0 means none and gives an empty string.
    int deviceNode1 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,8)),document.getTypedAxisIterator(2,9)), current))).setStartNode(current).next();
    // A nested test: the inner check, which re-runs the same query, adds Output Bank only when the
    // string also contains 'XV'.
    if ((deviceNode1 != 0 ? document.getNodeValue(deviceNode1) : "").indexOf(this.xc95PreStr.getStringValue()) >= 0)
    {
      int deviceNode2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,8)),document.getTypedAxisIterator(2,9)), current))).setStartNode(current).next();
      if ((deviceNode2 != 0 ? document.getNodeValue(deviceNode2) : "").indexOf(this.xvPreStr.getStringValue()) >= 0)
      {
        handler.startElement("th");
        handler.attribute("align","center");
        characters(this.outbankStr.getStringValue(), handler);
        handler.endElement("th");
      }
    }

    // An empty device string (no @device at all) contains none of the non-empty markers, so every
    // optional column is left out.
    int deviceNode3 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,8)),document.getTypedAxisIterator(2,9)), current))).setStartNode(current).next();
    String deviceName = (deviceNode3 != 0 ? document.getNodeValue(deviceNode3) : "");
    if (deviceName.indexOf(this.xbrPreStr.getStringValue()) >= 0 || deviceName.indexOf(this.acr2PreStr.getStringValue()) >= 0)
    {
      handler.startElement("th");
      handler.attribute("align","center");
      characters(this.iostdStr.getStringValue(), handler);
      handler.endElement("th");
    }

    // User Assignment always closes the row, matching the pin-number cell that ends each body row.
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.userAssign.getStringValue(), handler);
    handler.endElement("th");
    handler.endElement("tr");
  }

  
  public void PrintSignal(DOM document, NodeIterator iterator,
    TransletOutputHandler handler, int current)
    throws TransletException
  {
    Object sigArray;

    sigArray = addParameter("sigArray","", true);
    Object signal;

    signal = addParameter("signal","", true);

    // The '_SPECSIG_EQN' test has to come first: every string containing it also contains
    // '_SPECSIG', so with the order reversed this branch would never be reached.
    if ((BasisLibrary.stringF(signal, current, document)).indexOf("_SPECSIG_EQN") >= 0)
    {
      // referenceToNodeSet turns the sigArray parameter into an iterator, and reset plus
      // setStartNode(current) restart it, so a parameter shared across rows is read from its first
      // node each time.
      NodeIterator specSigs = (new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current), true, new logicleft$0(), current, this));

      specSigs.setStartNode(current);
      // The loop ends when next() returns 0, the iterator's end marker.
      while ( true )
      {
        int specSig = specSigs.next();
        if (specSig == 0)
        {
          break;
        }

        // Takes the first @value attribute of the matched node; a node without one contributes an
        // empty string.
        int valueNode = document.getTypedAxisIterator(2,11).setStartNode(specSig).next();
        characters((valueNode != 0 ? document.getNodeValue(valueNode) : ""),handler);
      }
      // Returning here keeps the fallback at the end from also writing the signal string.
      return;
    }

    // Reached only when '_SPECSIG_EQN' is absent. The walk is the same as above, but the nodes are
    // filtered by logicleft$1.
    if ((BasisLibrary.stringF(signal, current, document)).indexOf("_SPECSIG") >= 0)
    {
      NodeIterator specSigs = (new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current), true, new logicleft$1(), current, this));

      specSigs.setStartNode(current);
      while ( true )
      {
        int specSig = specSigs.next();
        if (specSig == 0)
        {
          break;
        }

        int valueNode = document.getTypedAxisIterator(2,11).setStartNode(specSig).next();
        characters((valueNode != 0 ? document.getNodeValue(valueNode) : ""),handler);
      }
      return;
    }

    // A plain signal is written unchanged, e.g. 'CLK_IN' comes out as 'CLK_IN'.
    characters(BasisLibrary.stringF(signal, current, document),handler);
  }

  
  /**
   * Writes the signal string with a '_SPECSIG_EQN' ending trimmed to '_SPECSIG', because
   * substring-before keeps everything ahead of the first '_EQN'. Example: 'A_SPECSIG_EQN' becomes
   * 'A_SPECSIG', and 'B' is written as is. PrintSignalLLogicOrder captures this output in a result
   * tree and uses it both as the link argument and as PrintSignal's input.
   */
  public void GetRawSignal(DOM document, NodeIterator iterator,
    TransletOutputHandler handler, int current)
    throws TransletException
  {
    Object signal;

    signal = addParameter("signal","", true);

    if ((BasisLibrary.stringF(signal, current, document)).indexOf("_SPECSIG_EQN") >= 0)
    {
      // Only strings containing '_SPECSIG_EQN' are trimmed; one that contains '_EQN' alone goes to
      // the else branch and is kept whole.
      characters((BasisLibrary.substring_beforeF(BasisLibrary.stringF(signal, current, document),"_EQN")),handler);
    }
    else
    {
      characters(BasisLibrary.stringF(signal, current, document),handler);
    }
  }

  
  public void PrintSignalLLogicOrder(DOM document, NodeIterator iterator,
    TransletOutputHandler handler, int current)
    throws TransletException
  {
    // Slot 0 receives //document/header/@pkg just below, and its first node is read once later.
    this.pushVarFrame(1);
    // docNodes is //document. Each later selection resets it and steps on from there, so one
    // iterator serves all of them.
    NodeIterator docNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(), current))).setStartNode(current);

    this.addVariable(0, document.orderNodes(new StepIterator(docNodes.reset(),new StepIterator(document.getTypedAxisIterator(3,8),document.getTypedAxisIterator(2,15))), current).setStartNode(current));
    // deviceAttr is //document/header/@device. It is reset and cloned at each use so that every
    // reader starts at its first node.
    NodeIterator deviceAttr = document.orderNodes(new StepIterator(docNodes.reset(),new StepIterator(document.getTypedAxisIterator(3,8),document.getTypedAxisIterator(2,9))), current).setStartNode(current);
    // selection whose result is not used further
    document.orderNodes(new StepIterator(docNodes.reset(),document.getTypedAxisIterator(3,16)), current).setStartNode(current);
    // specSigNodes is //document/specSig, passed to PrintSignal as sigArray for every row.
    NodeIterator specSigNodes = document.orderNodes(new StepIterator(docNodes.reset(),document.getTypedAxisIterator(3,17)), current).setStartNode(current);
    // Loads the document(s) named by //document/devFile through LoadDocument, which is given the
    // current node's document URI and the stylesheet's own URI for resolving the names, and
    // this._dom as the DOM to extend.
    NodeIterator devFileDoc = LoadDocument.document(document.orderNodes(new StepIterator(docNodes.reset(),document.getTypedAxisIterator(3,18)), current).setStartNode(current).reset().cloneIterator(), document.getDocumentURI(current),
        "file:/build/builduser/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/logicleft.xsl", this, this._dom).setStartNode(current);
    NodeIterator devFileRoot = devFileDoc.reset();
    // padSteps is document/chip/pads/pad, applied to the loaded devFile root in the pad selection
    // below.
    StepIterator padSteps = new StepIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3,7),document.getTypedAxisIterator(3,19)),document.getTypedAxisIterator(3,20)),document.getTypedAxisIterator(3,21));
    NodeIterator pkgChildren = document.getTypedAxisIterator(3,22);
    // Takes the first @pkg node from slot 0, where 0 means no @pkg was found.
    int pkgNode = ((NodeIterator)this.getVariable(0)).reset().cloneIterator().next();
    // selection whose result is not used further
    document.orderNodes(new StepIterator(devFileRoot,new StepIterator(padSteps,document.getNodeValueIterator(pkgChildren,0,(pkgNode != 0 ? document.getNodeValue(pkgNode) : ""),true))), current).setStartNode(current);
    // equations is //document/unmapped_logic/unmapped_eqn/equation; the rows are built from a
    // sorted copy of it.
    NodeIterator equations = document.orderNodes(new StepIterator(docNodes.reset(),new StepIterator(new StepIterator(document.getTypedAxisIterator(3,23),document.getTypedAxisIterator(3,24)),document.getTypedAxisIterator(3,25))), current).setStartNode(current);
    // The section wrapper has id 'maplog' and class 'pgRef', and its heading text comes from
    // unlogStr.
    handler.startElement("span");
    handler.attribute("id","maplog");
    handler.attribute("class","pgRef");
    handler.startElement("h3");
    handler.attribute("align","center");
    characters(this.unlogStr.getStringValue(), handler);
    handler.endElement("h3");
    handler.startElement("table");
    handler.attribute("width","90%");
    handler.attribute("border","1");
    handler.attribute("cellpadding","0");
    handler.attribute("cellspacing","0");
    // PrintLLogicHeader gets type '0' and a fresh clone of deviceAttr as xmlDev in a frame of its
    // own, and that frame is popped right after the call so the row loop never sees these values.
    this.pushParamFrame();
    DOMImpl typeImpl = new DOMImpl(64);
    TransletOutputHandler typeBuilder;
    (typeBuilder = typeImpl.getOutputDomBuilder()).startDocument();
    typeBuilder.characters("0");
    typeBuilder.endDocument();
    String typeNames[] = new String[0];
    DOMAdapter typeAdapter = new DOMAdapter(typeImpl,typeNames,typeNames);
    addParameter("type",typeAdapter, false);
    // Passes a clone so that PrintLLogicHeader's reading cannot move deviceAttr, which is reset
    // again for every row.
    addParameter("xmlDev",deviceAttr.reset().cloneIterator(),false);
    this.PrintLLogicHeader(document,iterator,handler,current);
    this.popParamFrame();
    // Sorting works on a reset copy of equations, in ascending text order of the key that
    // logicleft$2 builds for each equation. For example, keys 'B', 'A10' and 'A2' come out as
    // 'A10', 'A2', 'B', because text order compares characters, not numbers.
    NodeIterator sortedEquations = new SortingIterator(equations.reset(), new NodeSortRecordFactory(document, "logicleft$2", this,
      new String[] { "ascending"},
      new String[] { "text"})).cloneIterator();
    int equation;
    // One table row per equation; the equation node is also the context node for every query
    // inside the loop.
    while ((equation = sortedEquations.next()) != 0)
    {
      // rawSignal captures GetRawSignal's output for this equation in a result tree, so the
      // trimmed name can go into the href and also be passed to PrintSignal.
      DOMImpl rawSignalImpl = new DOMImpl(64);
      TransletOutputHandler rawSignalBuilder;
      (rawSignalBuilder = rawSignalImpl.getOutputDomBuilder()).startDocument();
      this.pushParamFrame();
      // The signal parameter is the equation's @id attribute iterator, which GetRawSignal turns
      // into a string with stringF.
      addParameter("signal",document.getTypedAxisIterator(2,26).setStartNode(equation),false);
      // The output goes to rawSignalBuilder, not to the page handler, so nothing from GetRawSignal
      // reaches the HTML directly.
      this.GetRawSignal(document,sortedEquations,rawSignalBuilder,equation);
      this.popParamFrame();
      rawSignalBuilder.endDocument();
      String rawSignalNames[] = new String[0];
      DOM rawSignal = new DOMAdapter(rawSignalImpl,rawSignalNames,rawSignalNames);
      // number of eq_pterm nodes under d1, d2, clk, set, reset, oe and ce
      int numInput = BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,27),new CurrentNodeListIterator(document.getTypedAxisIterator(3,29), new logicleft$3(), equation, this)).setStartNode(equation))
        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,30),new CurrentNodeListIterator(document.getTypedAxisIterator(3,29), new logicleft$4(), equation, this)).setStartNode(equation))
        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,31),document.getTypedAxisIterator(3,29)).setStartNode(equation))
        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,32),document.getTypedAxisIterator(3,29)).setStartNode(equation))
        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,33),document.getTypedAxisIterator(3,29)).setStartNode(equation))
        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,34),document.getTypedAxisIterator(3,29)).setStartNode(equation))
        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,35),document.getTypedAxisIterator(3,29)).setStartNode(equation));
      // The cells follow the header order: the signal link, numInput under Total Pterms, @sigUse
      // under Total Inputs, the optional I/O Std cell, and the pin number under User Assignment.
      // Example: d1 with 2 accepted eq_pterm children, clk with 1 and the rest empty gives
      // numInput 3.
      handler.startElement("tr");
      handler.startElement("td");
      handler.attribute("width","28%");
      handler.startElement("a");
      // Each event attribute is assembled in the shared super.stringValueHandler and read with
      // getValue before the next one is started, so the texts stay separate.
      StringValueHandler hrefValue = super.stringValueHandler;
      hrefValue.characters("javascript:showEqn('");
      // For a trimmed name 'A_SPECSIG' the href becomes javascript:showEqn('A_SPECSIG').
      characters(rawSignal.getStringValue(), hrefValue);
      hrefValue.characters("')");
      handler.attribute("href",hrefValue.getValue());
      StringValueHandler overValue = super.stringValueHandler;
      overValue.characters("window.status='");
      characters(this.showEqnStr.getStringValue(), overValue);
      overValue.characters("'; return true;");
      handler.attribute("onmouseover", overValue.getValue());
      StringValueHandler outValue = super.stringValueHandler;
      outValue.characters("window.status=''");
      handler.attribute("onmouseout", outValue.getValue());
      this.pushParamFrame();
      // PrintSignal gets specSigNodes as sigArray and the trimmed rawSignal as signal. An equation
      // whose @id is 'A_SPECSIG_EQN' therefore reaches PrintSignal as 'A_SPECSIG' and takes its
      // _SPECSIG branch.
      addParameter("sigArray",specSigNodes.reset().cloneIterator(),false);
      addParameter("signal",rawSignal,false);
      this.PrintSignal(document,sortedEquations,handler,equation);
      this.popParamFrame();
      handler.endElement("a");
      handler.endElement("td");
      handler.startElement("td");
      handler.attribute("align","center");
      // The count is written as a decimal integer string, e.g. 3 gives '3'.
      characters(Integer.toString(numInput), handler);
      handler.endElement("td");
      handler.startElement("td");
      handler.attribute("align","center");
      // @sigUse is read from the equation's parent unmapped_eqn element, not from the equation
      // itself; when it is missing the cell is written empty.
      int sigUseNode = new StepIterator(document.getTypedAxisIterator(10,24),document.getTypedAxisIterator(2,36)).setStartNode(equation).next();
      characters((sigUseNode != 0 ? document.getNodeValue(sigUseNode) : ""), handler);
      handler.endElement("td");
      // The device string is read again for every row, from a fresh clone of deviceAttr.
      int deviceNode = (deviceAttr.reset().cloneIterator()).next();
      String deviceName = (deviceNode != 0 ? document.getNodeValue(deviceNode) : "");

      // && binds tighter than ||, so the cell appears for a string containing 'XC2C', for one
      // containing 'XA2C', or for one containing both 'XC95' and 'XV'; 'XC95' alone does not
      // qualify.
      if (deviceName.indexOf(this.xbrPreStr.getStringValue()) >= 0 || deviceName.indexOf(this.acr2PreStr.getStringValue()) >= 0 || deviceName.indexOf(this.xc95PreStr.getStringValue()) >= 0 && deviceName.indexOf(this.xvPreStr.getStringValue()) >= 0)
      {
        handler.startElement("td");
        handler.attribute("align","center");
        // The I/O standard is shown only when the parent's @output compares equal to 'ON' and the
        // parent has an @iostd attribute; the attribute is then queried a second time to read its
        // value.
        if ( BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(10,24),document.getTypedAxisIterator(2,37)).setStartNode(equation),"ON",0, document) && new StepIterator(document.getTypedAxisIterator(10,24),document.getTypedAxisIterator(2,38)).setStartNode(equation).next() != 0)
        {
          int iostdNode = new StepIterator(document.getTypedAxisIterator(10,24),document.getTypedAxisIterator(2,38)).setStartNode(equation).next();
          characters((iostdNode != 0 ? document.getNodeValue(iostdNode) : ""),handler);
        }
        else
        {
          // Otherwise the cell gets a single non-breaking space in place of a value.
          handler.characters("\u00a0");
        }
        handler.endElement("td");
      }

      handler.startElement("td");
      handler.attribute("align","center");
      // The pin number comes from the parent's @pinnum, or a non-breaking space stands in when it
      // is absent; the query runs twice, once to test and once to read.
      if (new StepIterator(document.getTypedAxisIterator(10,24),document.getTypedAxisIterator(2,39)).setStartNode(equation).next() != 0)
      {
        int pinNumNode = new StepIterator(document.getTypedAxisIterator(10,24),document.getTypedAxisIterator(2,39)).setStartNode(equation).next();
        characters((pinNumNode != 0 ? document.getNodeValue(pinNumNode) : ""),handler);
      }
      else
      {
        handler.characters("\u00a0");
      }
      handler.endElement("td");
      handler.endElement("tr");
    }

    // The table and span close only after the last row, so an equation set of any size, even an
    // empty one, still leaves a complete table with its header row.
    handler.endElement("table");
    handler.endElement("span");
    // Matches pushVarFrame(1) at entry, and must run on every path out of the method.
    this.popVarFrame();
  }

  
  /**
   * Writes the button bar inside a form. A 'back to top' button sits on the left, an optional
   * middle cell holds previous/next function-block buttons chosen by type, and the right holds an
   * optional legend button and a print button. Parameters type, legendOn, prevFB and nextFB come
   * from the caller's frame. applyTemplates passes '0' for all four, so only the top and print
   * buttons appear.
   */
  public void PrintPage(DOM document, NodeIterator iterator,
    TransletOutputHandler handler, int current)
    throws TransletException
  {
    Object type;

    type = addParameter("type","", true);
    Object legendOn;

    legendOn = addParameter("legendOn","", true);
    Object prevFB;

    prevFB = addParameter("prevFB","", true);
    Object nextFB;

    nextFB = addParameter("nextFB","", true);
    // The element order form > span.pgRef > table > tr is closed in reverse at the end of the
    // method.
    handler.startElement("form");
    handler.startElement("span");
    handler.attribute("class","pgRef");
    handler.startElement("table");
    handler.attribute("width","90%");
    handler.attribute("align","center");
    handler.startElement("tr");
    handler.startElement("td");
    handler.attribute("align","left");
    handler.startElement("input");
    handler.attribute("type","button");
    // onclick calls showTop on the leftnav object of the parent window, so the page relies on
    // being loaded where parent.leftnav exists.
    handler.attribute("onclick","javascript:parent.leftnav.showTop()");
    StringValueHandler topOverValue = super.stringValueHandler;
    topOverValue.characters("window.status='");
    characters(this.toTopStr.getStringValue(), topOverValue);
    topOverValue.characters("'; return true;");
    handler.attribute("onmouseover",topOverValue.getValue());
    StringValueHandler topOutValue = super.stringValueHandler;
    topOutValue.characters("window.status=''");
    handler.attribute("onmouseout", topOutValue.getValue());
    // The button caption is the topStr text placed in the value attribute.
    StringValueHandler topValue = super.stringValueHandler;
    characters(this.topStr.getStringValue(), topValue);
    handler.attribute("value",topValue.getValue());
    handler.endElement("input");
    handler.endElement("td");

    // Compare operator 1 tests not-equal, so the middle cell is written for any type other than 0;
    // operator 0 in the nested tests is equality.
    if (BasisLibrary.compare(type,new Double(0.0),1, current, document))
    {
      handler.startElement("td");
      handler.attribute("align","center");
      handler.startElement("table");
      handler.attribute("align","center");
      handler.attribute("width","90%");
      handler.attribute("border","0");
      handler.attribute("cellpadding","0");
      handler.attribute("cellspacing","0");
      handler.startElement("tr");

      // Type 1 gives only a next button aimed at nextFB, type 2 only a previous button aimed at
      // prevFB, and any other non-zero type gives both buttons.
      if (BasisLibrary.compare(type,new Integer(1),0, current, document))
      {
        handler.startElement("td");
        handler.attribute("width","100%");
        handler.attribute("align","center");
        handler.startElement("input");
        handler.attribute("type","button");
        StringValueHandler clickValue = super.stringValueHandler;
        clickValue.characters("javascript:showFB('");
        // nextFB is converted to a string and placed inside showFB('...'), e.g. nextFB '3' gives
        // javascript:showFB('3').
        characters(BasisLibrary.stringF(nextFB, current, document),clickValue);
        clickValue.characters("')");
        handler.attribute("onclick",clickValue.getValue());
        StringValueHandler overValue = super.stringValueHandler;
        overValue.characters("window.status='");
        characters(this.showNextFBStr.getStringValue(), overValue);
        overValue.characters("'; return true;");
        handler.attribute("onmouseover", overValue.getValue());
        StringValueHandler outValue = super.stringValueHandler;
        outValue.characters("window.status=''");
        handler.attribute("onmouseout", outValue.getValue());
        StringValueHandler buttonValue = super.stringValueHandler;
        characters(this.nextStr.getStringValue(), buttonValue);
        handler.attribute("value",buttonValue.getValue());
        handler.endElement("input");
        handler.endElement("td");
      }
      else if (BasisLibrary.compare(type,new Integer(2),0, current, document))
      {
        handler.startElement("td");
        handler.attribute("width","100%");
        handler.attribute("align","center");
        handler.startElement("input");
        handler.attribute("type","button");
        StringValueHandler clickValue = super.stringValueHandler;
        clickValue.characters("javascript:showFB('");
        characters(BasisLibrary.stringF(prevFB, current, document),clickValue);
        clickValue.characters("')");
        handler.attribute("onclick",clickValue.getValue());
        StringValueHandler overValue = super.stringValueHandler;
        overValue.characters("window.status='");
        characters(this.showPrevFBStr.getStringValue(), overValue);
        overValue.characters("'; return true;");
        handler.attribute("onmouseover", overValue.getValue());
        StringValueHandler outValue = super.stringValueHandler;
        outValue.characters("window.status=''");
        handler.attribute("onmouseout", outValue.getValue());
        StringValueHandler buttonValue = super.stringValueHandler;
        characters(this.prevStr.getStringValue(), buttonValue);
        handler.attribute("value",buttonValue.getValue());
        handler.endElement("input");
        handler.endElement("td");
      }
      else
      {
        // The fallback branch writes the previous button and then the next button in one cell,
        // each with its own onclick, status texts and caption.
        handler.startElement("td");
        handler.attribute("width","100%");
        handler.attribute("align","center");
        handler.startElement("input");
        handler.attribute("type","button");
        StringValueHandler prevClickValue = super.stringValueHandler;
        prevClickValue.characters("javascript:showFB('");
        characters(BasisLibrary.stringF(prevFB, current, document),prevClickValue);
        prevClickValue.characters("')");
        handler.attribute("onclick",prevClickValue.getValue());
        StringValueHandler prevOverValue = super.stringValueHandler;
        prevOverValue.characters("window.status='");
        characters(this.showPrevFBStr.getStringValue(), prevOverValue);
        prevOverValue.characters("'; return true;");
        handler.attribute("onmouseover", prevOverValue.getValue());
        StringValueHandler prevOutValue = super.stringValueHandler;
        prevOutValue.characters("window.status=''");
        handler.attribute("onmouseout", prevOutValue.getValue());
        StringValueHandler prevButtonValue = super.stringValueHandler;
        characters(this.prevStr.getStringValue(), prevButtonValue);
        handler.attribute("value",prevButtonValue.getValue());
        handler.endElement("input");
        // Whitespace plus two non-breaking spaces separate the two buttons.
        handler.characters("\n                  \u00a0\u00a0\n                  ");
        handler.startElement("input");
        handler.attribute("type","button");
        StringValueHandler nextClickValue = super.stringValueHandler;
        nextClickValue.characters("javascript:showFB('");
        characters(BasisLibrary.stringF(nextFB, current, document),nextClickValue);
        nextClickValue.characters("')");
        handler.attribute("onclick",nextClickValue.getValue());
        StringValueHandler nextOverValue = super.stringValueHandler;
        nextOverValue.characters("window.status='");
        characters(this.showNextFBStr.getStringValue(), nextOverValue);
        nextOverValue.characters("'; return true;");
        handler.attribute("onmouseover", nextOverValue.getValue());
        StringValueHandler nextOutValue = super.stringValueHandler;
        nextOutValue.characters("window.status=''");
        handler.attribute("onmouseout", nextOutValue.getValue());
        StringValueHandler nextButtonValue = super.stringValueHandler;
        characters(this.nextStr.getStringValue(), nextButtonValue);
        handler.attribute("value",nextButtonValue.getValue());
        handler.endElement("input");
        handler.endElement("td");
      }

      handler.endElement("tr");
      handler.endElement("table");
      handler.endElement("td");
    }

    // The right-hand cell is written for every type, holding the optional legend button and then
    // the print button.
    handler.startElement("td");
    handler.attribute("align","right");

    // A legendOn value not equal to 0 adds a legend button: legendOn 1 selects
    // //document/htmlFile/@logic_legend, and any other non-zero value selects @pin_legend.
    if (BasisLibrary.compare(legendOn,new Double(0.0),1, current, document))
    {
      // The chosen attribute text is captured in a result tree so that it can be inserted into
      // showLegend('...'); a missing attribute leaves the argument empty.
      DOMImpl legendFileImpl = new DOMImpl(64);
      TransletOutputHandler legendFileBuilder;
      (legendFileBuilder = legendFileImpl.getOutputDomBuilder()).startDocument();

      if (BasisLibrary.compare(legendOn,new Integer(1),0, current, document))
      {
        int logicLegendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,12)),document.getTypedAxisIterator(2,13)), current))).setStartNode(current).next();
        characters((logicLegendNode != 0 ? document.getNodeValue(logicLegendNode) : ""), legendFileBuilder);
      }
      else
      {
        int pinLegendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,12)),document.getTypedAxisIterator(2,14)), current))).setStartNode(current).next();
        characters((pinLegendNode != 0 ? document.getNodeValue(pinLegendNode) : ""), legendFileBuilder);
      }
      legendFileBuilder.endDocument();
      String legendFileNames[] = new String[0];
      DOM legendFile = new DOMAdapter(legendFileImpl,legendFileNames,legendFileNames);
      handler.startElement("input");
      handler.attribute("type","button");
      StringValueHandler legendClickValue = super.stringValueHandler;
      legendClickValue.characters("javascript:showLegend('");
      characters(legendFile.getStringValue(), legendClickValue);
      legendClickValue.characters("')");
      handler.attribute("onclick",legendClickValue.getValue());
      StringValueHandler legendOverValue = super.stringValueHandler;
      legendOverValue.characters("window.status='");
      characters(this.toLegendStr.getStringValue(), legendOverValue);
      legendOverValue.characters("'; return true;");
      handler.attribute("onmouseover", legendOverValue.getValue());
      StringValueHandler legendOutValue = super.stringValueHandler;
      legendOutValue.characters("window.status=''");
      handler.attribute("onmouseout", legendOutValue.getValue());
      StringValueHandler legendButtonValue = super.stringValueHandler;
      characters(this.legendStr.getStringValue(), legendButtonValue);
      handler.attribute("value",legendButtonValue.getValue());
      handler.endElement("input");
    }

    // The print button is written whatever the parameters are, and calls window.print when
    // clicked.
    handler.startElement("input");
    handler.attribute("type","button");
    StringValueHandler printClickValue = super.stringValueHandler;
    printClickValue.characters("window.print()");
    handler.attribute("onclick",printClickValue.getValue());
    StringValueHandler printOverValue = super.stringValueHandler;
    printOverValue.characters("window.status='");
    characters(this.toPrintStr.getStringValue(), printOverValue);
    printOverValue.characters("'; return true;");
    handler.attribute("onmouseover", printOverValue.getValue());
    StringValueHandler printOutValue = super.stringValueHandler;
    printOutValue.characters("window.status=''");
    handler.attribute("onmouseout", printOutValue.getValue());
    StringValueHandler printButtonValue = super.stringValueHandler;
    characters(this.printStr.getStringValue(), printButtonValue);
    handler.attribute("value",printButtonValue.getValue());
    handler.endElement("input");
    handler.endElement("td");
    handler.endElement("tr");
    handler.endElement("table");
    handler.endElement("span");
    handler.endElement("form");
  }

  
  public void PrintInputHeader(DOM document, NodeIterator iterator,
    TransletOutputHandler handler, int current)
    throws TransletException
  {
    Object type;

    type = addParameter("type","", true);
    Object xmlDev;

    xmlDev = addParameter("xmlDev","", true);
    handler.startElement("tr");
    handler.attribute("class","pgHeader");
    handler.startElement("th");
    handler.attribute("width","60%");

    // Operator 0 is equality, so type '0' (as a string or a number) takes the first branch.
    if (BasisLibrary.compare(type,new Double(0.0),0, current, document))
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(10);");
      characters(this.sigNameStr.getStringValue(), handler);
      handler.endElement("a");
    }
    else
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(30);");
      characters(this.sigNameStr.getStringValue(), handler);
      handler.endElement("a");
    }

    handler.endElement("th");
    handler.startElement("th");

    if (BasisLibrary.compare(type,new Double(0.0),0, current, document))
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(11);");
      characters(this.fbStr.getStringValue(), handler);
      handler.endElement("a");
    }
    else
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(31);");
      characters(this.fbStr.getStringValue(), handler);
      handler.endElement("a");
    }

    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.mcStr.getStringValue(), handler);
    handler.endElement("th");

    // xmlDev is turned into a string once for each marker, and Bank is added if either marker is
    // found.
    if (BasisLibrary.stringF(xmlDev, current, document).indexOf(this.xbrPreStr.getStringValue()) >= 0 || BasisLibrary.stringF(xmlDev, current, document).indexOf(this.acr2PreStr.getStringValue()) >= 0)
    {
      handler.startElement("th");
      handler.attribute("align","center");
      characters(this.bankStr.getStringValue(), handler);
      handler.endElement("th");
    }

    handler.startElement("th");

    if (BasisLibrary.compare(type,new Double(0.0),0, current, document))
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(12);");
      characters(this.pinNumStr.getStringValue(), handler);
      handler.endElement("a");
    }
    else
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(32);");
      characters(this.pinNumStr.getStringValue(), handler);
      handler.endElement("a");
    }

    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.pinTypeStr.getStringValue(), handler);
    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.pinUseStr.getStringValue(), handler);
    handler.endElement("th");
    int deviceNode1 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,8)),document.getTypedAxisIterator(2,9)), current))).setStartNode(current).next();
    // The early-return check reads the document's @device, not xmlDev. If neither 'XC2C' nor
    // 'XA2C' is found, the row closes here.
    if ((deviceNode1 != 0 ? document.getNodeValue(deviceNode1) : "").indexOf(this.xbrPreStr.getStringValue()) < 0)
    {
      int deviceNode2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,8)),document.getTypedAxisIterator(2,9)), current))).setStartNode(current).next();
      if ((deviceNode2 != 0 ? document.getNodeValue(deviceNode2) : "").indexOf(this.acr2PreStr.getStringValue()) < 0)
      {
        // Closing the tr before returning keeps the row balanced on this path.
        handler.endElement("tr");
        return;
      }

    }
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.iostdStr.getStringValue(), handler);
    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.iostyleStr.getStringValue(), handler);
    handler.endElement("th");
    handler.endElement("tr");
  }

  
  public void PrintLogicHeader(DOM document, NodeIterator iterator,
    TransletOutputHandler handler, int current)
    throws TransletException
  {
    Object type;

    type = addParameter("type","", true);
    Object xmlDev;

    xmlDev = addParameter("xmlDev","", true);
    handler.startElement("tr");
    handler.attribute("class","pgHeader");
    handler.startElement("th");
    handler.attribute("width","28%");

    if (BasisLibrary.compare(type,new Double(0.0),0, current, document))
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(0);");
      characters(this.sigNameStr.getStringValue(), handler);
      handler.endElement("a");
    }
    else
    {
      characters(this.sigNameStr.getStringValue(), handler);
    }

    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.totalPTStr.getStringValue(), handler);
    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.sigUsedStr.getStringValue(), handler);
    handler.endElement("th");
    handler.startElement("th");

    if (BasisLibrary.compare(type,new Double(0.0),0, current, document))
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(1);");
      characters(this.fbStr.getStringValue(), handler);
      handler.endElement("a");
    }
    else
    {
      characters(this.fbStr.getStringValue(), handler);
    }

    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.mcStr.getStringValue(), handler);
    handler.endElement("th");

    // Power Mode is added when xmlDev contains 'XC95' or 'XA95'.
    if (BasisLibrary.stringF(xmlDev, current, document).indexOf(this.xc95PreStr.getStringValue()) >= 0 || BasisLibrary.stringF(xmlDev, current, document).indexOf(this.xa95PreStr.getStringValue()) >= 0)
    {
      handler.startElement("th");
      handler.attribute("align","center");
      characters(this.pwrModeStr.getStringValue(), handler);
      handler.endElement("th");
    }

    // Slew Rate is skipped only when both substrings occur. With 'XC2C' present but no upper-case
    // 'S', the second test is true and the column stays.
    if (BasisLibrary.stringF(xmlDev, current, document).indexOf(this.xbrPreStr.getStringValue()) < 0 || BasisLibrary.stringF(xmlDev, current, document).indexOf(this.sPreStr.getStringValue()) < 0)
    {
      handler.startElement("th");
      handler.attribute("align","center");
      characters(this.slewRateStr.getStringValue(), handler);
      handler.endElement("th");
    }

    // Bank is added when xmlDev contains 'XC2C' or 'XA2C', the same rule as in PrintInputHeader.
    if (BasisLibrary.stringF(xmlDev, current, document).indexOf(this.xbrPreStr.getStringValue()) >= 0 || BasisLibrary.stringF(xmlDev, current, document).indexOf(this.acr2PreStr.getStringValue()) >= 0)
    {
      handler.startElement("th");
      handler.attribute("align","center");
      characters(this.bankStr.getStringValue(), handler);
      handler.endElement("th");
    }

    handler.startElement("th");

    if (BasisLibrary.compare(type,new Double(0.0),0, current, document))
    {
      handler.startElement("a");
      handler.attribute("href","javascript:Sort(2);");
      characters(this.pinNumStr.getStringValue(), handler);
      handler.endElement("a");
    }
    else
    {
      characters(this.pinNumStr.getStringValue(), handler);
    }

    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.pinTypeStr.getStringValue(), handler);
    handler.endElement("th");
    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.pinUseStr.getStringValue(), handler);
    handler.endElement("th");
    // From here the tests read //document/header/@device rather than the xmlDev parameter.
    int deviceNode1 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,8)),document.getTypedAxisIterator(2,9)), current))).setStartNode(current).next();
    if ((deviceNode1 != 0 ? document.getNodeValue(deviceNode1) : "").indexOf(this.xc95PreStr.getStringValue()) >= 0)
    {
      int deviceNode2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,8)),document.getTypedAxisIterator(2,9)), current))).setStartNode(current).next();
      if ((deviceNode2 != 0 ? document.getNodeValue(deviceNode2) : "").indexOf(this.xvPreStr.getStringValue()) >= 0)
      {
        handler.startElement("th");
        handler.attribute("align","center");
        characters(this.outbankStr.getStringValue(), handler);
        handler.endElement("th");
      }
    }

    int deviceNode3 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,7)).includeSelf(),document.getTypedAxisIterator(3,8)),document.getTypedAxisIterator(2,9)), current))).setStartNode(current).next();
    String deviceName = (deviceNode3 != 0 ? document.getNodeValue(deviceNode3) : "");
    // All three columns, Reg Use, I/O Std and I/O Style, are added together for 'XC2C' or 'XA2C'
    // devices.
    if (deviceName.indexOf(this.xbrPreStr.getStringValue()) >= 0 || deviceName.indexOf(this.acr2PreStr.getStringValue()) >= 0)
    {
      handler.startElement("th");
      handler.attribute("align","center");
      characters(this.regUseStr.getStringValue(), handler);
      handler.endElement("th");
      handler.startElement("th");
      handler.attribute("align","center");
      characters(this.iostdStr.getStringValue(), handler);
      handler.endElement("th");
      handler.startElement("th");
      handler.attribute("align","center");
      characters(this.iostyleStr.getStringValue(), handler);
      handler.endElement("th");
    }

    handler.startElement("th");
    handler.attribute("align","center");
    characters(this.regInitStr.getStringValue(), handler);
    handler.endElement("th");
    handler.endElement("tr");
  }

  
  /**
   * Dispatches on node type for each node the iterator yields. The root (type 0) writes the whole
   * page. Types 1 and 4 and the @-named attribute ids copy their text to the output, element ids
   * recurse into their children, and any other type is skipped.
   */
  public final void applyTemplates(DOM document, NodeIterator iterator,
    TransletOutputHandler handler)
    throws TransletException
  {
    int current;

    while ((current = iterator.next()) != 0)
    {
      switch (document.getType(current))
      {

        case 0:
          {
            // The head refers to maplogic.js and style.css by relative names, so they resolve
            // against wherever the generated HTML is placed.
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
            {
              // Each template call gets its own parameter frame, pushed before and popped after,
              // so parameters added for one call do not leak into the next.
              this.pushParamFrame();
              this.PrintSignalLLogicOrder(document, iterator, handler, current);
              this.popParamFrame();
            }
            {
              this.pushParamFrame();
              // All four PrintPage parameters are '0' result trees, which leaves out the
              // function-block buttons and the legend button.
              DOMImpl typeImpl = new DOMImpl(64);
              TransletOutputHandler typeBuilder;
              (typeBuilder = typeImpl.getOutputDomBuilder()).startDocument();
              typeBuilder.characters("0");
              typeBuilder.endDocument();
              String typeNames[] = new String[0];
              DOMAdapter typeAdapter = new DOMAdapter(typeImpl,typeNames,typeNames);
              this.addParameter("type",typeAdapter, false);
              DOMImpl legendOnImpl = new DOMImpl(64);
              TransletOutputHandler legendOnBuilder;
              (legendOnBuilder = legendOnImpl.getOutputDomBuilder()).startDocument();
              legendOnBuilder.characters("0");
              legendOnBuilder.endDocument();
              String legendOnNames[] = new String[0];
              DOMAdapter legendOnAdapter = new DOMAdapter(legendOnImpl,legendOnNames,legendOnNames);
              this.addParameter("legendOn",legendOnAdapter, false);
              DOMImpl prevFBImpl = new DOMImpl(64);
              TransletOutputHandler prevFBBuilder;
              (prevFBBuilder = prevFBImpl.getOutputDomBuilder()).startDocument();
              prevFBBuilder.characters("0");
              prevFBBuilder.endDocument();
              String prevFBNames[] = new String[0];
              DOMAdapter prevFBAdapter = new DOMAdapter(prevFBImpl,prevFBNames,prevFBNames);
              this.addParameter("prevFB",prevFBAdapter, false);
              DOMImpl nextFBImpl = new DOMImpl(64);
              TransletOutputHandler nextFBBuilder;
              (nextFBBuilder = nextFBImpl.getOutputDomBuilder()).startDocument();
              nextFBBuilder.characters("0");
              nextFBBuilder.endDocument();
              String nextFBNames[] = new String[0];
              DOMAdapter nextFBAdapter = new DOMAdapter(nextFBImpl,nextFBNames,nextFBNames);
              this.addParameter("nextFB",nextFBAdapter, false);
              this.PrintPage(document,iterator,handler,current);
              this.popParamFrame();
            }
            // The html element closes after both sections; the root case writes no body element
            // around them.
            handler.endElement("html");
            break;
          }

        case 1:
        case 4:
        case 9:
        case 10:
        case 11:
        case 13:
        case 14:
        case 15:
        case 26:
        case 28:
        case 36:
        case 37:
        case 38:
        case 39:
          // Text and attribute nodes are copied out as character data.
          document.characters(current, handler);
          break;

        case 3:
        case 7:
        case 8:
        case 12:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 27:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
          // Element nodes recurse over their children, so text found below any listed element is
          // copied.
          applyTemplates(document, document.getChildren(current), handler);
          break;

        default:
          break;
      }
    }
  }


  //Constructor
  public logicleft ()
  {
    super();
    // namesArray maps the node-type ids used by the typed iterators. Index 0, 'document', is id 7,
    // so '@device' at index 2 is id 9 and 'equation' at index 18 is id 25. applyTemplates copies
    // text only for the ids whose names start with '@'.
    super.namesArray =
    new String[] { "document","header","@device","@signal","@value","htmlFile","@logic_legend","@pin_legend","@pkg","pin","specSig","devFile","chip","pads","pad","pkg","unmapped_logic","unmapped_eqn","equation","@id","d1","@ptindx","eq_pterm","d2","clk","set","reset","oe","ce","@sigUse","@output","@iostd","@pinnum"};
    super.namespaceArray =
    new String[] {};
    // Output is HTML, indented, with no DOCTYPE system or public identifier.
    super._method = "html";
    super._doctypeSystem = null;
    super._doctypePublic = null;
    super._indent = true;
  }

}
