/*
 * Turns an XML document of equations, product terms and signals into an HTML page whose head holds
 * a script of JavaScript data tables plus a getEqnList function that builds a page from them.
 * transform wraps the input, lets topLevel fill the text fragment fields, then runs applyTemplates
 * between the handler's startDocument and endDocument. At the root node applyTemplates reads the
 * device attribute, picks which arrays to emit, and writes sorted signal lists, product terms,
 * per-equation control terms and uim data. GetRawSignal writes each signal name through a pushed
 * parameter frame, and eqns$0 to eqns$4 supply the sort keys.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class eqns extends AbstractTranslet
{
	/**
	 * Set by transform to the adapter made from the input document, then passed on as the document
	 * argument; nothing else here assigns it.
	 */
	public DOM _dom;

	// Result-tree fragments holding the fixed texts of the page.
	public DOM topStr;
	/**
	 * Visible label of the print control in getEqnList; topLevel fills it with "print page" before
	 * applyTemplates reads it through getStringValue.
	 */
	public DOM printStr;
	public DOM nextStr;
	public DOM prevStr;
	public DOM showNextFBStr;
	public DOM showPrevFBStr;
	/**
	 * Status-bar text shown while the pointer is over the back-to-top button; only the button
	 * branch of getEqnList reads it.
	 */
	public DOM toTopStr;
	/**
	 * Status-bar text for the print button; it holds the same words as printStr but is read only
	 * where buttons are written.
	 */
	public DOM toPrintStr;
	public DOM toLegendStr;
	public DOM legendStr;
	/**
	 * Heading text written between the h3 tags at the top of the generated equation list.
	 */
	public DOM eqnStr;
	/**
	 * Searched for inside the device attribute value; a hit makes isXc95Family and showImports
	 * true without testing xa95PreStr.
	 */
	public DOM xc95PreStr;
	/**
	 * Second family text, tested only when the device value lacks xc95PreStr's text; a hit also
	 * makes isXc95Family and showImports true.
	 */
	public DOM xa95PreStr;
	public DOM xlPreStr;
	public DOM xvPreStr;
	public DOM xbrPreStr;
	public DOM acr2PreStr;
	/**
	 * Its text found anywhere in the device value sets isXpla3, which together with an fbnand
	 * child decides whether fbnand arrays are written.
	 */
	public DOM xpla3PreStr;
	public DOM sPreStr;

  // The stylesheet declares no keys.
  public void buildKeys(DOM document, NodeIterator iterator, 
                        TransletOutputHandler handler, int root)
    throws TransletException
  {
  }

  /**
   * Fills every text fragment field, each from one fixed string, so applyTemplates can read them;
   * transform calls it before startDocument on the real handler, and each run replaces the
   * fragments left by the run before.
   */
  public void topLevel(DOM document, NodeIterator iterator, 
                       TransletOutputHandler handler)
    throws TransletException
  {
    // Pattern for every block below: build an in-memory DOM through its output builder, write one
    // text, then wrap it so getStringValue returns exactly that text.
    DOMImpl dom45 = new DOMImpl(64);
    TransletOutputHandler tempHandler45;
    tempHandler45 = dom45.getOutputDomBuilder();
    // startDocument comes before characters and endDocument after it, as in every block here, so
    // the builder records one complete document holding the text.
    tempHandler45.startDocument();
    tempHandler45.characters("back to top");
    tempHandler45.endDocument();
    // The fragment holds only text, so one empty array serves as both name arrays the adapter
    // takes.
    String[] strs45 = new String[0];
    // topStr's text "back to top" is the label of both the button form and the link form in
    // getEqnList.
    topStr = new DOMAdapter(dom45, strs45, strs45);

    DOMImpl dom46 = new DOMImpl(64);
    TransletOutputHandler tempHandler46;
    tempHandler46 = dom46.getOutputDomBuilder();
    tempHandler46.startDocument();
    tempHandler46.characters("print page");
    tempHandler46.endDocument();
    String[] strs46 = new String[0];
    printStr = new DOMAdapter(dom46, strs46, strs46);

    DOMImpl dom47 = new DOMImpl(64);
    TransletOutputHandler tempHandler47;
    tempHandler47 = dom47.getOutputDomBuilder();
    tempHandler47.startDocument();
    tempHandler47.characters("next");
    tempHandler47.endDocument();
    String[] strs47 = new String[0];
    nextStr = new DOMAdapter(dom47, strs47, strs47);

    DOMImpl dom48 = new DOMImpl(64);
    TransletOutputHandler tempHandler48;
    tempHandler48 = dom48.getOutputDomBuilder();
    tempHandler48.startDocument();
    tempHandler48.characters("prev");
    tempHandler48.endDocument();
    String[] strs48 = new String[0];
    prevStr = new DOMAdapter(dom48, strs48, strs48);

    DOMImpl dom49 = new DOMImpl(64);
    TransletOutputHandler tempHandler49;
    tempHandler49 = dom49.getOutputDomBuilder();
    tempHandler49.startDocument();
    tempHandler49.characters("show next Function Block");
    tempHandler49.endDocument();
    String[] strs49 = new String[0];
    showNextFBStr = new DOMAdapter(dom49, strs49, strs49);

    DOMImpl dom50 = new DOMImpl(64);
    TransletOutputHandler tempHandler50;
    tempHandler50 = dom50.getOutputDomBuilder();
    tempHandler50.startDocument();
    tempHandler50.characters("show previous Function Block");
    tempHandler50.endDocument();
    String[] strs50 = new String[0];
    showPrevFBStr = new DOMAdapter(dom50, strs50, strs50);

    DOMImpl dom51 = new DOMImpl(64);
    TransletOutputHandler tempHandler51;
    tempHandler51 = dom51.getOutputDomBuilder();
    tempHandler51.startDocument();
    // Unlike topStr, this text goes only to the status bar, while topStr is the visible label.
    tempHandler51.characters("goto top of page");
    tempHandler51.endDocument();
    String[] strs51 = new String[0];
    toTopStr = new DOMAdapter(dom51, strs51, strs51);

    DOMImpl dom52 = new DOMImpl(64);
    TransletOutputHandler tempHandler52;
    tempHandler52 = dom52.getOutputDomBuilder();
    tempHandler52.startDocument();
    // Same words as printStr but a separate fragment, so changing one field's text leaves the
    // other unchanged.
    tempHandler52.characters("print page");
    tempHandler52.endDocument();
    String[] strs52 = new String[0];
    toPrintStr = new DOMAdapter(dom52, strs52, strs52);

    DOMImpl dom53 = new DOMImpl(64);
    TransletOutputHandler tempHandler53;
    tempHandler53 = dom53.getOutputDomBuilder();
    tempHandler53.startDocument();
    tempHandler53.characters("show Legend");
    tempHandler53.endDocument();
    String[] strs53 = new String[0];
    toLegendStr = new DOMAdapter(dom53, strs53, strs53);

    DOMImpl dom54 = new DOMImpl(64);
    TransletOutputHandler tempHandler54;
    tempHandler54 = dom54.getOutputDomBuilder();
    tempHandler54.startDocument();
    tempHandler54.characters("legend");
    tempHandler54.endDocument();
    String[] strs54 = new String[0];
    legendStr = new DOMAdapter(dom54, strs54, strs54);

    DOMImpl dom55 = new DOMImpl(64);
    TransletOutputHandler tempHandler55;
    tempHandler55 = dom55.getOutputDomBuilder();
    tempHandler55.startDocument();
    // Becomes the page heading, e.g. <h3>Equations</h3> inside the string getEqnList returns.
    tempHandler55.characters("Equations");
    tempHandler55.endDocument();
    String[] strs55 = new String[0];
    eqnStr = new DOMAdapter(dom55, strs55, strs55);

    DOMImpl dom56 = new DOMImpl(64);
    TransletOutputHandler tempHandler56;
    tempHandler56 = dom56.getOutputDomBuilder();
    tempHandler56.startDocument();
    // Device families are matched by case-sensitive substring search, so "XC95" matches any device
    // value containing those four characters anywhere.
    tempHandler56.characters("XC95");
    tempHandler56.endDocument();
    String[] strs56 = new String[0];
    xc95PreStr = new DOMAdapter(dom56, strs56, strs56);

    DOMImpl dom57 = new DOMImpl(64);
    TransletOutputHandler tempHandler57;
    tempHandler57 = dom57.getOutputDomBuilder();
    tempHandler57.startDocument();
    // Checked only after "XC95" is not found; either text puts the device in the XC95 family for
    // this page.
    tempHandler57.characters("XA95");
    tempHandler57.endDocument();
    String[] strs57 = new String[0];
    xa95PreStr = new DOMAdapter(dom57, strs57, strs57);

    DOMImpl dom58 = new DOMImpl(64);
    TransletOutputHandler tempHandler58;
    tempHandler58 = dom58.getOutputDomBuilder();
    tempHandler58.startDocument();
    tempHandler58.characters("XL");
    tempHandler58.endDocument();
    String[] strs58 = new String[0];
    xlPreStr = new DOMAdapter(dom58, strs58, strs58);

    DOMImpl dom59 = new DOMImpl(64);
    TransletOutputHandler tempHandler59;
    tempHandler59 = dom59.getOutputDomBuilder();
    tempHandler59.startDocument();
    tempHandler59.characters("XV");
    tempHandler59.endDocument();
    String[] strs59 = new String[0];
    xvPreStr = new DOMAdapter(dom59, strs59, strs59);

    DOMImpl dom60 = new DOMImpl(64);
    TransletOutputHandler tempHandler60;
    tempHandler60 = dom60.getOutputDomBuilder();
    tempHandler60.startDocument();
    tempHandler60.characters("XC2C");
    tempHandler60.endDocument();
    String[] strs60 = new String[0];
    xbrPreStr = new DOMAdapter(dom60, strs60, strs60);

    DOMImpl dom61 = new DOMImpl(64);
    TransletOutputHandler tempHandler61;
    tempHandler61 = dom61.getOutputDomBuilder();
    tempHandler61.startDocument();
    tempHandler61.characters("XA2C");
    tempHandler61.endDocument();
    String[] strs61 = new String[0];
    acr2PreStr = new DOMAdapter(dom61, strs61, strs61);

    DOMImpl dom62 = new DOMImpl(64);
    TransletOutputHandler tempHandler62;
    tempHandler62 = dom62.getOutputDomBuilder();
    tempHandler62.startDocument();
    // A device value containing "XCR3" sets isXpla3, enabling fbnand arrays for equations that
    // have fbnand children.
    tempHandler62.characters("XCR3");
    tempHandler62.endDocument();
    String[] strs62 = new String[0];
    xpla3PreStr = new DOMAdapter(dom62, strs62, strs62);

    DOMImpl dom63 = new DOMImpl(64);
    TransletOutputHandler tempHandler63;
    tempHandler63 = dom63.getOutputDomBuilder();
    tempHandler63.startDocument();
    tempHandler63.characters("S");
    tempHandler63.endDocument();
    String[] strs63 = new String[0];
    sPreStr = new DOMAdapter(dom63, strs63, strs63);
  }

  /**
   * Runs one transformation; every step after the first receives the adapter made from the input
   * rather than the input itself.
   */
  public void transform(DOM document, NodeIterator iterator, 
                        TransletOutputHandler handler)
    throws TransletException
  {
	_dom = makeDOMAdapter(document);
	// Passes the constructor's html method and indent flag to the handler before anything is
	// written.
	transferOutputSettings(handler);
	// Called with root 1 before topLevel; with no keys declared it does no work.
	buildKeys(_dom, iterator, handler, 1);
	// Must run before applyTemplates, which reads the text fragment fields; on a fresh translet
	// with the calls swapped, every field read would be null.
	topLevel(_dom, iterator, handler);
	// The handler brackets the whole output; applyTemplates writes the html, head and script
	// elements in between.
	handler.startDocument();
	applyTemplates(_dom, iterator, handler);
	// Closes the output after the root's html element has been fully written.
	handler.endDocument();
  }

  // Writes the "signal" parameter; special signals lose their "_EQN" suffix.
  public void GetRawSignal(DOM document, NodeIterator iterator, 
                           TransletOutputHandler handler, int current)
  {
    // The third argument marks "" as a default, so a signal value the caller added to the current
    // parameter frame is returned instead; with no such value the method writes nothing.
    Object param0 = addParameter("signal","",true);
    // stringF turns the parameter, which callers pass as an iterator over an equation's id
    // attribute, into its text. Example: "FOO_SPECSIG_EQN" contains the marker, and
    // substring_beforeF cuts at the first "_EQN", giving "FOO_SPECSIG".
    if ((BasisLibrary.stringF(param0,current,document).indexOf("_SPECSIG_EQN") >= 0)) {
      characters(BasisLibrary.substring_beforeF(BasisLibrary.stringF(param0,current,document),"_EQN"),handler);
    }
    else {
      // Names without "_SPECSIG_EQN" are written unchanged, so "Q_EQN" stays "Q_EQN".
      characters(BasisLibrary.stringF(param0,current,document),handler);
    }
  }

  // The root node builds the equations page; other nodes follow the built-in templates.
  // Axes: 2 attribute, 3 child, 5 descendant-or-self. Node types from 7 on follow namesArray.
  public final void applyTemplates(DOM document, NodeIterator iterator, 
                                   TransletOutputHandler handler)
    throws TransletException
  {
    // A node handle of 0 from next() ends the sequence, so the loop body runs zero times on an
    // empty iterator.
    int current;
    while ((current = iterator.next()) != 0) {
      // Node type picks the branch; only type 0 writes page structure, while the two case groups
      // further down copy text or walk children.
      switch (document.getType(current)) {
      case 0:
        {
        // Everything for the root goes into one html/head structure: two external scripts, then an
        // inline script whose body is built below as raw character text.
        handler.startElement("html");
        handler.startElement("head");
        handler.startElement("script");
        // Each attribute call comes straight after its startElement, before any content of that
        // element.
        handler.attribute("src","paths.js");
        handler.endElement("script");
        handler.startElement("script");
        handler.attribute("src","eqns.js");
        handler.endElement("script");
        // This third script element stays open across everything below until the closing calls at
        // the end of the case; all JavaScript written here is its text.
        handler.startElement("script");

        // header/@device decides which device family is shown
        int deviceNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
        // Plain substring search: a device value "XCR3-1" gives true, "XC95-1" gives false, and a
        // missing device attribute yields the empty string, hence false.
        boolean isXpla3 = (deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0;

        // True when the device value contains "XC95", or failing that "XA95"; notXc95Family is its
        // negation and chooses the pterm path and the inreg arrays.
        boolean isXc95Family;
        // Every device test rebuilds the same query from the root; each rebuild returns the same
        // first node, so all tests see one value.
        deviceNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
        if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xc95PreStr.getStringValue()) < 0) {
          deviceNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
          isXc95Family = (deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xa95PreStr.getStringValue()) >= 0;
        }
        else {
          isXc95Family = true;
        }
        boolean notXc95Family = !isXc95Family;

        // Runs the same two substring tests as isXc95Family, so it always equals it; it decides
        // whether every array whose name ends in imp is written.
        boolean showImports;
        deviceNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
        if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xc95PreStr.getStringValue()) < 0) {
          deviceNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
          showImports = (deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xa95PreStr.getStringValue()) >= 0;
        }
        else {
          showImports = true;
        }

        // fblock/equation | unmapped_logic/unmapped_eqn/equation
        NodeIterator equations = new UnionIterator(document)
            .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 10)), document.getTypedAxisIterator(3, 11)), current))))
            .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 12)), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(3, 11)), current))))
            .setStartNode(current);

        // Script text is assembled from literal pieces and node values placed between double
        // quotes, e.g. a design attribute "top" yields var design = "top";.
        handler.characters("\n      var design = \"");
        // design comes from the header's design attribute; a missing attribute gives an empty
        // value, i.e. var design = "".
        int designNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
        characters(designNode != 0 ? document.getNodeValue(designNode) : "", handler);
        handler.characters("\";\n      var device = \"");
        // device comes from the same header device attribute that the family tests read.
        deviceNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
        // Example: a device value "XC95-1" writes var device = "XC95-1"; and also made
        // isXc95Family and showImports true above.
        characters(deviceNode != 0 ? document.getNodeValue(deviceNode) : "", handler);

        // Each literal piece closes the previous array and opens the next, so parentheses stay
        // matched even for an empty list, e.g. signals = new Array();.
        handler.characters("\";\n      signals = new Array(");
        // eqns$0 supplies the key, the id text, ascending; sigNegs and sigTypes below sort the
        // same equations with the same key, so index i in all three arrays describes one equation.
        NodeIterator sortedSignals = new SortingIterator(equations.reset(), new NodeSortRecordFactory(document, "eqns$0", this, new String[] { "ascending" }, new String[] { "text" })).cloneIterator();
        int signalNode;
        // One entry per equation returned by the union; all three sorted lists draw from that one
        // union, so the arrays have equal length.
        while ((signalNode = sortedSignals.next()) != 0) {
          // getPosition is 1-based, so a comma goes before every entry but the first: ids B, A, C
          // sort and write as "A","B","C".
          if (sortedSignals.getPosition() != 1) {
            handler.characters(",");
          }
          handler.characters("\"");
          // The frame keeps the signal binding local to this call: GetRawSignal reads it, and
          // popParamFrame discards it before the next equation binds its own; each push must have
          // exactly one pop.
          pushParamFrame();
          // The bound value is an iterator over this equation's id attribute, not its text;
          // GetRawSignal converts it with stringF.
          addParameter("signal", document.getTypedAxisIterator(2, 15).setStartNode(signalNode), false);
          // sortedSignals goes in as the iterator argument, while the node to name is passed
          // separately as signalNode.
          GetRawSignal(document, sortedSignals, handler, signalNode);
          popParamFrame();
          handler.characters("\"");
        }

        handler.characters(");\n      sigNegs = new Array(");
        // Same equations, same key through eqns$1, so each negated flag lines up with the signal
        // at the same index.
        NodeIterator sortedNegs = new SortingIterator(equations.reset(), new NodeSortRecordFactory(document, "eqns$1", this, new String[] { "ascending" }, new String[] { "text" })).cloneIterator();
        int negNode;
        while ((negNode = sortedNegs.next()) != 0) {
          if (sortedNegs.getPosition() != 1) {
            handler.characters(",");
          }
          handler.characters("\"");
          // An equation without a negated attribute still gets an entry, the empty string, which
          // keeps this array as long as signals.
          int negated = document.getTypedAxisIterator(2, 16).setStartNode(negNode).next();
          characters(negated != 0 ? document.getNodeValue(negated) : "", handler);
          handler.characters("\"");
        }

        handler.characters(");\n      sigTypes = new Array(");
        // sigTypes holds each equation's regUse value in the same sorted order, again with an
        // empty string where the attribute is missing.
        NodeIterator sortedTypes = new SortingIterator(equations.reset(), new NodeSortRecordFactory(document, "eqns$2", this, new String[] { "ascending" }, new String[] { "text" })).cloneIterator();
        int typeNode;
        while ((typeNode = sortedTypes.next()) != 0) {
          if (sortedTypes.getPosition() != 1) {
            handler.characters(",");
          }
          handler.characters("\"");
          int regUse = document.getTypedAxisIterator(2, 17).setStartNode(typeNode).next();
          characters(regUse != 0 ? document.getNodeValue(regUse) : "", handler);
          handler.characters("\"");
        }

        handler.characters(");\n\n      ");
        // specSig elements under the document element are read in iterator order without sorting;
        // each becomes one keyed entry, e.g. signal "S1" with value "0" writes specSig["S1"]=new
        // Array("0");.
        NodeIterator specSigs = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 18)), current))).setStartNode(current);
        int specSig;
        while ((specSig = specSigs.next()) != 0) {
          handler.characters("\n        specSig[\"");
          // A specSig without a signal attribute writes specSig[""], so several such elements all
          // assign the same script key.
          int specSignal = document.getTypedAxisIterator(2, 19).setStartNode(specSig).next();
          characters(specSignal != 0 ? document.getNodeValue(specSignal) : "", handler);
          handler.characters("\"]=new Array(\"");
          int specValue = document.getTypedAxisIterator(2, 20).setStartNode(specSig).next();
          characters(specValue != 0 ? document.getNodeValue(specValue) : "", handler);
          handler.characters("\");\n      ");
        }

        // Both branches build the same kind of iterator; they differ only in whether fblock pterms
        // sit under a PAL child, and unmapped_logic pterms are read the same way in both.
        NodeIterator pterms;
        // Devices outside the XC95 family, including any device value that matches neither family
        // text, take the PAL path.
        if (notXc95Family) {
          // fblock/PAL/pterm | unmapped_logic/pterm
          pterms = new UnionIterator(document)
              .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 10)), document.getTypedAxisIterator(3, 21)), document.getTypedAxisIterator(3, 22)), current))))
              .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 12)), document.getTypedAxisIterator(3, 22)), current))))
              .setStartNode(current).reset().cloneIterator();
        }
        else {
          // fblock/pterm | unmapped_logic/pterm
          pterms = new UnionIterator(document)
              .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 10)), document.getTypedAxisIterator(3, 22)), current))))
              .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 12)), document.getTypedAxisIterator(3, 22)), current))))
              .setStartNode(current).reset().cloneIterator();
        }
        int pterm;
        // Each pterm becomes pterms["id"]=new Array(...) listing its signal children; a pterm with
        // no signal children writes an empty array.
        while ((pterm = pterms.next()) != 0) {
          handler.characters("\n            pterms[\"");
          // Keyed by the pterm's id; two pterms with the same id write the same key twice, and the
          // later assignment wins when the script runs.
          int ptermId = document.getTypedAxisIterator(2, 15).setStartNode(pterm).next();
          characters(ptermId != 0 ? document.getNodeValue(ptermId) : "", handler);
          handler.characters("\"]=new Array(");
          // Only direct signal children of the pterm, in child order.
          NodeIterator ptermSignals = document.getTypedAxisIterator(3, 23).setStartNode(pterm);
          int ptermSignal;
          while ((ptermSignal = ptermSignals.next()) != 0) {
            if (ptermSignals.getPosition() != 1) {
              handler.characters(",");
            }
            handler.characters("\"");
            // A signal whose negated attribute matches "ON" gets a "/" before its id, so signals A
            // and negated B write "A","/B".
            if (BasisLibrary.compare(document.getTypedAxisIterator(2, 16).setStartNode(ptermSignal), "ON", 0, document)) {
              handler.characters("/");
            }
            // The id written is the signal element's own id attribute, not a name trimmed by
            // GetRawSignal.
            int signalId = document.getTypedAxisIterator(2, 15).setStartNode(ptermSignal).next();
            characters(signalId != 0 ? document.getNodeValue(signalId) : "", handler);
            handler.characters("\"");
          }
          handler.characters(");\n          ");
        }

        // reset() rewinds the union built earlier, as each of its uses does, so this pass starts
        // at the first equation; this walk is unsorted and writes one block of control arrays per
        // equation, each keyed by the raw signal name.
        NodeIterator allEquations = equations.reset().cloneIterator();
        int equation;
        while ((equation = allEquations.next()) != 0) {
          // raw signal name of the equation as a result-tree fragment
          DOMImpl signalImpl = new DOMImpl(64);
          // GetRawSignal writes into a private fragment instead of the page, so the computed name
          // can be read back with getStringValue and written many times below without recomputing
          // it.
          TransletOutputHandler signalHandler;
          signalHandler = signalImpl.getOutputDomBuilder();
          signalHandler.startDocument();
          pushParamFrame();
          addParameter("signal", document.getTypedAxisIterator(2, 15).setStartNode(equation), false);
          // allEquations is passed only as the iterator argument; the name comes from the id bound
          // just before.
          GetRawSignal(document, allEquations, signalHandler, equation);
          popParamFrame();
          signalHandler.endDocument();
          String[] signalStrs = new String[0];
          // rawSignal's string value is the whole name, e.g. "FOO_SPECSIG" for an id of
          // "FOO_SPECSIG_EQN".
          DOM rawSignal = new DOMAdapter(signalImpl, signalStrs, signalStrs);

          // d1
          if (document.getTypedAxisIterator(3, 24).setStartNode(equation).next() != 0) {
            // Runs only when the equation has a d1 child and lists the ptindx of each eq_pterm
            // under every d1 child, e.g. ptindx 3 and 7 give d1["X"]=new Array("3","7").
            handler.characters("\n          d1[\"");
            characters(rawSignal.getStringValue(), handler);
            handler.characters("\"]=new Array(");
            NodeIterator terms = new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
            int term;
            while ((term = terms.next()) != 0) {
              if (terms.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              // Each term writes its ptindx as a quoted string even when it looks numeric; a
              // missing ptindx writes an empty string in its place.
              int ptIndex = document.getTypedAxisIterator(2, 26).setStartNode(term).next();
              characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
              handler.characters("\"");
            }
            handler.characters(");\n          ");
            // The imp array walks the same eq_pterm nodes in the same order and writes their
            // import attribute instead, so d1imp[name][i] belongs to d1[name][i].
            if (showImports) {
              handler.characters("\n            d1imp[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(");
              NodeIterator imports = new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
              int importTerm;
              while ((importTerm = imports.next()) != 0) {
                if (imports.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                int importValue = document.getTypedAxisIterator(2, 27).setStartNode(importTerm).next();
                characters(importValue != 0 ? document.getNodeValue(importValue) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n          ");
            }
          }

          // d2
          if (document.getTypedAxisIterator(3, 28).setStartNode(equation).next() != 0) {
            // d2 repeats the d1 pattern on d2 children, with d2imp again written only when
            // showImports is true.
            handler.characters("\n          d2[\"");
            characters(rawSignal.getStringValue(), handler);
            handler.characters("\"]=new Array(");
            // Lists eq_pterm elements under every d2 child, in the order the step iterator returns
            // them.
            NodeIterator terms = new StepIterator(document.getTypedAxisIterator(3, 28), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
            int term;
            while ((term = terms.next()) != 0) {
              if (terms.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              int ptIndex = document.getTypedAxisIterator(2, 26).setStartNode(term).next();
              characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
              handler.characters("\"");
            }
            handler.characters(");\n          ");
            if (showImports) {
              handler.characters("\n            d2imp[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(");
              NodeIterator imports = new StepIterator(document.getTypedAxisIterator(3, 28), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
              int importTerm;
              while ((importTerm = imports.next()) != 0) {
                if (imports.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                int importValue = document.getTypedAxisIterator(2, 27).setStartNode(importTerm).next();
                characters(importValue != 0 ? document.getNodeValue(importValue) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n          ");
            }
          }

          // clk
          if (document.getTypedAxisIterator(3, 29).setStartNode(equation).next() != 0) {
            // clk first records negation: a negated attribute on a clk child matching "ON" writes
            // clkNegs[name]=1, otherwise nothing is written for it.
            if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 29), document.getTypedAxisIterator(2, 16)).setStartNode(equation), "ON", 0, document)) {
              handler.characters("clkNegs[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=1;");
            }
            // Whether any clk child has an eq_pterm child decides between the clk and clkimp
            // arrays and the gblclk entry below.
            if (new StepIterator(document.getTypedAxisIterator(3, 29), document.getTypedAxisIterator(3, 25)).setStartNode(equation).next() != 0) {
              handler.characters("\n              clk[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(");
              // clk terms are the ptindx of each eq_pterm under any clk child, with the same comma
              // rule as every list here.
              NodeIterator terms = new StepIterator(document.getTypedAxisIterator(3, 29), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
              int term;
              while ((term = terms.next()) != 0) {
                if (terms.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                int ptIndex = document.getTypedAxisIterator(2, 26).setStartNode(term).next();
                characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n              ");
              if (showImports) {
                handler.characters("\n                clkimp[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(");
                // clkimp walks the same eq_pterm nodes as clk, so import values line up with the
                // term indexes.
                NodeIterator imports = new StepIterator(document.getTypedAxisIterator(3, 29), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
                int importTerm;
                while ((importTerm = imports.next()) != 0) {
                  if (imports.getPosition() != 1) {
                    handler.characters(",");
                  }
                  handler.characters("\"");
                  int importValue = document.getTypedAxisIterator(2, 27).setStartNode(importTerm).next();
                  characters(importValue != 0 ? document.getNodeValue(importValue) : "", handler);
                  handler.characters("\"");
                }
                handler.characters(");\n              ");
              }
            }
            else {
              // Reached when no clk child has an eq_pterm; with no fastsig either it writes new
              // Array(""), an array holding one empty string.
              handler.characters("\n              gblclk[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(\"");
              // Path: clk child, then its fastsig child, then fastsig's signal attribute; only the
              // first node found is written.
              int globalSignal = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 29), document.getTypedAxisIterator(3, 30)), document.getTypedAxisIterator(2, 19)).setStartNode(equation).next();
              characters(globalSignal != 0 ? document.getNodeValue(globalSignal) : "", handler);
              handler.characters("\");\n            ");
            }
          }

          // set
          if (document.getTypedAxisIterator(3, 31).setStartNode(equation).next() != 0) {
            // set follows the clk pattern exactly, writing setNegs, set, setimp or gblset.
            if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 31), document.getTypedAxisIterator(2, 16)).setStartNode(equation), "ON", 0, document)) {
              handler.characters("setNegs[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=1;");
            }
            if (new StepIterator(document.getTypedAxisIterator(3, 31), document.getTypedAxisIterator(3, 25)).setStartNode(equation).next() != 0) {
              handler.characters("\n              set[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(");
              NodeIterator terms = new StepIterator(document.getTypedAxisIterator(3, 31), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
              int term;
              while ((term = terms.next()) != 0) {
                if (terms.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                int ptIndex = document.getTypedAxisIterator(2, 26).setStartNode(term).next();
                characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n              ");
              if (showImports) {
                handler.characters("\n                setimp[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(");
                NodeIterator imports = new StepIterator(document.getTypedAxisIterator(3, 31), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
                int importTerm;
                while ((importTerm = imports.next()) != 0) {
                  if (imports.getPosition() != 1) {
                    handler.characters(",");
                  }
                  handler.characters("\"");
                  int importValue = document.getTypedAxisIterator(2, 27).setStartNode(importTerm).next();
                  characters(importValue != 0 ? document.getNodeValue(importValue) : "", handler);
                  handler.characters("\"");
                }
                handler.characters(");\n              ");
              }
            }
            else {
              handler.characters("\n              gblset[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(\"");
              int globalSignal = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 31), document.getTypedAxisIterator(3, 30)), document.getTypedAxisIterator(2, 19)).setStartNode(equation).next();
              characters(globalSignal != 0 ? document.getNodeValue(globalSignal) : "", handler);
              handler.characters("\");\n            ");
            }
          }

          // reset
          if (document.getTypedAxisIterator(3, 32).setStartNode(equation).next() != 0) {
            // reset follows the same pattern under the names rstNegs, rst, rstimp and gblrst.
            if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 32), document.getTypedAxisIterator(2, 16)).setStartNode(equation), "ON", 0, document)) {
              handler.characters("rstNegs[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=1;");
            }
            if (new StepIterator(document.getTypedAxisIterator(3, 32), document.getTypedAxisIterator(3, 25)).setStartNode(equation).next() != 0) {
              handler.characters("\n              rst[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(");
              NodeIterator terms = new StepIterator(document.getTypedAxisIterator(3, 32), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
              int term;
              while ((term = terms.next()) != 0) {
                if (terms.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                int ptIndex = document.getTypedAxisIterator(2, 26).setStartNode(term).next();
                characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n              ");
              if (showImports) {
                handler.characters("\n                rstimp[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(");
                NodeIterator imports = new StepIterator(document.getTypedAxisIterator(3, 32), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
                int importTerm;
                while ((importTerm = imports.next()) != 0) {
                  if (imports.getPosition() != 1) {
                    handler.characters(",");
                  }
                  handler.characters("\"");
                  int importValue = document.getTypedAxisIterator(2, 27).setStartNode(importTerm).next();
                  characters(importValue != 0 ? document.getNodeValue(importValue) : "", handler);
                  handler.characters("\"");
                }
                handler.characters(");\n              ");
              }
            }
            else {
              handler.characters("\n              gblrst[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(\"");
              int globalSignal = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 32), document.getTypedAxisIterator(3, 30)), document.getTypedAxisIterator(2, 19)).setStartNode(equation).next();
              characters(globalSignal != 0 ? document.getNodeValue(globalSignal) : "", handler);
              handler.characters("\");\n            ");
            }
          }

          // oe
          if (document.getTypedAxisIterator(3, 33).setStartNode(equation).next() != 0) {
            // oe follows the same pattern, but its arrays are named trstNegs, trst, trstimp and
            // gbltrst.
            if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 33), document.getTypedAxisIterator(2, 16)).setStartNode(equation), "ON", 0, document)) {
              handler.characters("trstNegs[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=1;");
            }
            if (new StepIterator(document.getTypedAxisIterator(3, 33), document.getTypedAxisIterator(3, 25)).setStartNode(equation).next() != 0) {
              handler.characters("\n              trst[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(");
              NodeIterator terms = new StepIterator(document.getTypedAxisIterator(3, 33), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
              int term;
              while ((term = terms.next()) != 0) {
                if (terms.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                int ptIndex = document.getTypedAxisIterator(2, 26).setStartNode(term).next();
                characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n              ");
              if (showImports) {
                handler.characters("\n                trstimp[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(");
                NodeIterator imports = new StepIterator(document.getTypedAxisIterator(3, 33), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
                int importTerm;
                while ((importTerm = imports.next()) != 0) {
                  if (imports.getPosition() != 1) {
                    handler.characters(",");
                  }
                  handler.characters("\"");
                  int importValue = document.getTypedAxisIterator(2, 27).setStartNode(importTerm).next();
                  characters(importValue != 0 ? document.getNodeValue(importValue) : "", handler);
                  handler.characters("\"");
                }
                handler.characters(");\n              ");
              }
            }
            else {
              handler.characters("\n              gbltrst[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(\"");
              int globalSignal = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 33), document.getTypedAxisIterator(3, 30)), document.getTypedAxisIterator(2, 19)).setStartNode(equation).next();
              characters(globalSignal != 0 ? document.getNodeValue(globalSignal) : "", handler);
              handler.characters("\");\n            ");
            }
          }

          // ce
          if (document.getTypedAxisIterator(3, 34).setStartNode(equation).next() != 0) {
            // ce differs from clk, set, reset and oe: it has no global branch, so ce[name] is
            // written even with no eq_pterm, e.g. ce["X"]=new Array();.
            if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 34), document.getTypedAxisIterator(2, 16)).setStartNode(equation), "ON", 0, document)) {
              handler.characters("ceNegs[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=1;");
            }
            handler.characters("\n          ce[\"");
            characters(rawSignal.getStringValue(), handler);
            handler.characters("\"]=new Array(");
            // The closing text is written unconditionally, so an empty ce term list still yields a
            // valid empty array.
            NodeIterator terms = new StepIterator(document.getTypedAxisIterator(3, 34), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
            int term;
            while ((term = terms.next()) != 0) {
              if (terms.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              int ptIndex = document.getTypedAxisIterator(2, 26).setStartNode(term).next();
              characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
              handler.characters("\"");
            }
            handler.characters(");\n          ");
            if (showImports) {
              handler.characters("\n            ceimp[\"");
              characters(rawSignal.getStringValue(), handler);
              handler.characters("\"]=new Array(");
              NodeIterator imports = new StepIterator(document.getTypedAxisIterator(3, 34), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
              int importTerm;
              while ((importTerm = imports.next()) != 0) {
                if (imports.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                int importValue = document.getTypedAxisIterator(2, 27).setStartNode(importTerm).next();
                characters(importValue != 0 ? document.getNodeValue(importValue) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n          ");
            }
          }

          // prld
          if (document.getTypedAxisIterator(3, 35).setStartNode(equation).next() != 0) {
            // prld yields one string rather than an array: the ptindx of the first prld child,
            // e.g. prld["X"]="5";.
            handler.characters("prld[\"");
            characters(rawSignal.getStringValue(), handler);
            handler.characters("\"]=\"");
            // Reads ptindx directly from the prld child, not from eq_pterm children as the other
            // control blocks do.
            int ptIndex = new StepIterator(document.getTypedAxisIterator(3, 35), document.getTypedAxisIterator(2, 26)).setStartNode(equation).next();
            characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
            handler.characters("\";");
          }

          // fbnand
          if (isXpla3 && document.getTypedAxisIterator(3, 36).setStartNode(equation).next() != 0) {
            // isXpla3 is tested first, so for other devices the fbnand lookup is skipped; fbnand
            // lists ptindx values but has no imp companion.
            handler.characters("\n          fbnand[\"");
            characters(rawSignal.getStringValue(), handler);
            handler.characters("\"]=new Array(");
            NodeIterator terms = new StepIterator(document.getTypedAxisIterator(3, 36), document.getTypedAxisIterator(3, 25)).setStartNode(equation);
            int term;
            while ((term = terms.next()) != 0) {
              if (terms.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              int ptIndex = document.getTypedAxisIterator(2, 26).setStartNode(term).next();
              characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
              handler.characters("\"");
            }
            handler.characters(");\n        ");
          }

          // inreg
          if (notXc95Family && document.getTypedAxisIterator(3, 37).setStartNode(equation).next() != 0) {
            // Written only for devices outside the XC95 family; the value is a one-element array.
            handler.characters("\n          inreg[\"");
            characters(rawSignal.getStringValue(), handler);
            handler.characters("\"]=new Array(\"");
            // Only the first inputs attribute found under the inreg children is read, even when an
            // equation has several inreg children.
            int inputs = new StepIterator(document.getTypedAxisIterator(3, 37), document.getTypedAxisIterator(2, 38)).setStartNode(equation).next();
            characters(inputs != 0 ? document.getNodeValue(inputs) : "", handler);
            handler.characters("\");\n        ");
          }
        }

        handler.characters("\n\n      uimSignals = new Array(");
        // uim elements under the document element, sorted by id through eqns$3; uimSigNegs below
        // sorts the same nodes through eqns$4, so the two arrays align by index.
        NodeIterator uimSignals = new SortingIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 39)), current))), new NodeSortRecordFactory(document, "eqns$3", this, new String[] { "ascending" }, new String[] { "text" })).setStartNode(current);
        int uimSignal;
        while ((uimSignal = uimSignals.next()) != 0) {
          if (uimSignals.getPosition() != 1) {
            handler.characters(",");
          }
          handler.characters("\"");
          // Entries are uim id texts written directly; the trimming done by GetRawSignal applies
          // only to equations.
          int uimId = document.getTypedAxisIterator(2, 15).setStartNode(uimSignal).next();
          characters(uimId != 0 ? document.getNodeValue(uimId) : "", handler);
          handler.characters("\"");
        }

        handler.characters(");\n\n      uimSigNegs = new Array(");
        // Builds its own query and sort, giving a fresh iterator whose order matches uimSignals.
        NodeIterator uimNegs = new SortingIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 39)), current))), new NodeSortRecordFactory(document, "eqns$4", this, new String[] { "ascending" }, new String[] { "text" })).setStartNode(current);
        int uimNeg;
        while ((uimNeg = uimNegs.next()) != 0) {
          if (uimNegs.getPosition() != 1) {
            handler.characters(",");
          }
          handler.characters("\"");
          // Negated flags, empty where a uim lacks the attribute, in the same sorted order as
          // uimSignals.
          int uimNegated = document.getTypedAxisIterator(2, 16).setStartNode(uimNeg).next();
          characters(uimNegated != 0 ? document.getNodeValue(uimNegated) : "", handler);
          handler.characters("\"");
        }

        // uimPterms is created empty here and filled by the keyed assignments written just after.
        handler.characters(");\n\n      uimPterms = new Array();\n      ");
        // Unsorted walk over the same uim elements; each entry is keyed by the uim's id.
        NodeIterator uims = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 39)), current))).setStartNode(current);
        int uim;
        while ((uim = uims.next()) != 0) {
          handler.characters("\n        uimPterms[\"");
          int uimId = document.getTypedAxisIterator(2, 15).setStartNode(uim).next();
          characters(uimId != 0 ? document.getNodeValue(uimId) : "", handler);
          handler.characters("\"]=new Array(");
          // Collects the signal children of every pterm child of the uim into one flat list.
          NodeIterator uimPtermSignals = new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)).setStartNode(uim);
          int uimPtermSignal;
          while ((uimPtermSignal = uimPtermSignals.next()) != 0) {
            if (uimPtermSignals.getPosition() != 1) {
              handler.characters(",");
            }
            handler.characters("\"");
            // Same negation rule as in pterms: a negated attribute matching "ON" puts "/" before
            // the id, e.g. "/C".
            if (BasisLibrary.compare(document.getTypedAxisIterator(2, 16).setStartNode(uimPtermSignal), "ON", 0, document)) {
              handler.characters("/");
            }
            int signalId = document.getTypedAxisIterator(2, 15).setStartNode(uimPtermSignal).next();
            characters(signalId != 0 ? document.getNodeValue(signalId) : "", handler);
            handler.characters("\"");
          }
          handler.characters(");\n      ");
        }

        // Emits getEqnList as script text; it returns an HTML page string with the eqnStr heading,
        // one table row per uim signal and then per signal, and a legend row only when retLegend
        // returns a non-empty string.
        handler.characters("\n\n      \n        function getEqnList() {\n          var str = \"<html><head><link type='text/css' href='style.css' rel='stylesheet'></head><body class='pgBgnd'>\";\n          str += \"<center><h3>");
        characters(eqnStr.getStringValue(),handler);
        // Uim rows come first because their loop is written before the signals loop; swapping the
        // loops would reorder the table.
        handler.characters("</h3></center>\";\n          str += \"<table width='90%' align='center' border='1' cellpadding='0' cellspacing='0'>\";\n          for (s=0; s<uimSignals.length; s++) {\n            str += \"<tr><td>\";\n            str += retUimEqn(uimSignals[s]);\n            str += \"</td></tr>\";\n          }\n          for (s=0; s<signals.length; s++) {\n            str += \"<tr><td>\";\n            str += retEqn(signals[s]);\n            str += \"</td></tr>\";\n          }\n\n          var legend = retLegend();\n\t\t      if (legend != \"\") {\n\t\t        str += \"<tr><td>\" + legend + \"</td></tr>\";\n\t\t      }\n\n          str += \"</table>\";\n          str += \"<form><span class='pgRef'>\";\n\n          if (!parent.leftnav.IsNS()) {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><input type='button' value='");
        // parent.leftnav.IsNS() picks the control style when the script runs: false gives buttons
        // with status-bar texts, true gives plain links labelled with topStr and printStr.
        characters(topStr.getStringValue(),handler);
        handler.characters("' \";\n            str += \"onclick='javascript:parent.leftnav.showEqnAll()' \";\n            str += \"onmouseover=\\\"window.status='");
        characters(toTopStr.getStringValue(),handler);
        // Fragment texts are spliced into single-quoted HTML attribute values that sit inside
        // double-quoted JavaScript strings, so the texts must avoid both quote characters.
        handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<input type='button' value='");
        characters(printStr.getStringValue(),handler);
        handler.characters("' \";\n            str += \"onclick='javascript:window.print()' \";\n            str += \"onmouseover=\\\"window.status='");
        characters(toPrintStr.getStringValue(),handler);
        // The link branch reuses topStr and printStr as link text and never reads toTopStr or
        // toPrintStr.
        handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n          else {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><a href='javascript:parent.leftnav.showEqnAll()'>");
        characters(topStr.getStringValue(),handler);
        handler.characters("</a>\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<a href='javascript:window.print()'>\";\n            str += \"");
        characters(printStr.getStringValue(),handler);
        // The function text ends here; the script, head and html elements opened at the start of
        // this case are closed next.
        handler.characters("</a>\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n\n          str += \"</span></form>\";\n          str += \"</body></html>\";\n          return str;\n        }\n      \n    ");
        // These calls close in reverse order of opening.
        handler.endElement("script");
        handler.endElement("head");
        handler.endElement("html");
        // Ends the root case without walking its children, so no child of the root is visited by
        // this call.
        break;
        }

      // Types 1 and 4 and each @-named type from namesArray land here and write their text value.
      case 1:
      case 4:
      case 9:
      case 14:
      case 15:
      case 16:
      case 17:
      case 19:
      case 20:
      case 26:
      case 27:
      case 38:
        document.characters(current, handler);
        break;

      // Type 3 and each element name in namesArray recurse into their children, so a non-root
      // start node produces only the text found among its descendants.
      case 3:
      case 7:
      case 8:
      case 10:
      case 11:
      case 12:
      case 13:
      case 18:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 39:
        // Recursion depth follows element nesting; each level gets a fresh child iterator from
        // getChildren.
        applyTemplates(document, document.getChildren(current), handler);
        break;

      // Any other type, including numbers beyond the namesArray range, writes nothing.
      default:
        break;
      }
    }
  }

  /**
   * Sets the name table and output settings that transform later relies on.
   */
  public eqns() { 
    // Order matters: entry i is node type 7+i, so "@id" at index 8 is type 15 as used in eqns$0 to
    // eqns$4; inserting a name shifts every type number in applyTemplates.
    super.namesArray = new String[]{"document","header","@device","fblock","equation","unmapped_logic","unmapped_eqn","@design","@id","@negated","@regUse","specSig","@signal","@value","PAL","pterm","signal","d1","eq_pterm","@ptindx","@import","d2","clk","fastsig","set","reset","oe","ce","prld","fbnand","inreg","@inputs","uim"};
    // No namespaces are declared, so every name above is unqualified.
    super.namespaceArray = new String[]{};
    // transferOutputSettings copies this html method and the indent flag to the handler at the
    // start of transform.
    super._method = "html";
    super._doctypeSystem = null;
    super._doctypePublic = null;
    super._indent = true;
  }
}
