/*
 * Turns an input document into an HTML page whose single script block holds pin data as JavaScript
 * arrays, plus a getPinStr function that the browser later runs to build a filterable pin table.
 * transform wraps the input in a MultiDOM, copies the output settings, calls the empty key
 * builder, then runs topLevel, which reads the appletOn parameter and builds one small text-only
 * tree for each label field, and only then calls applyTemplates. For the root node, applyTemplates
 * queries the input through iterators that all restart a shared documentNodes iterator, loads a
 * second document to reach the package nodes, sorts pins and assignments with two-key sorters, and
 * writes the arrays, the device-dependent vccStr and unusedStr statements and the function text
 * with the labels spliced in. The label fields stay null until topLevel has run, so transform's
 * call order must be kept.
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
 * Per-run state lives in public fields (_dom, the label trees, appletOn) that transform overwrites
 * on every run, so two transforms running at once on the same instance would overwrite each
 * other's values.
 */
public class pins extends AbstractTranslet
{
    /**
     * Assigned in transform and passed to LoadDocument, so documents loaded during the root
     * template join the same multi-document view that the typed iterators run on.
     */
    public DOM _dom;

    /**
     * Does nothing. transform still calls it with root 1 before topLevel, so any key built here
     * would exist before any template could query it.
     */
    public void buildKeys(DOM document, NodeIterator iterator,
                          TransletOutputHandler handler,
                          int root) throws TransletException
    {
        // The stylesheet defines no keys.
    }


    // Constant strings held as result tree fragments
    public DOM xc95PreStr;
    public DOM xa95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    /**
     * The text of xbrPreStr and of acr2PreStr is each used as a substring probe against the device
     * attribute value: a match on either one takes the banked branches that set vccStr and
     * unusedStr.
     */
    public DOM xbrPreStr;
    public DOM acr2PreStr;
    /**
     * Its text is the substring that turns on the ISP override of useISP and selects the two-way
     * WPU/TIE choice for unusedStr in applyTemplates.
     */
    public DOM xpla3PreStr;

    public DOM sPreStr;

    /**
     * topStr and printStr label the footer buttons or links that getPinStr builds; printStr's text
     * is also what toPrintStr holds.
     */
    public DOM topStr;
    public DOM printStr;

    public DOM nextStr;
    public DOM prevStr;

    /**
     * The status-bar labels from here to toLegendStr are shown on mouseover of the footer
     * controls; only toTopStr, toPrintStr and toLegendStr are spliced into output by
     * applyTemplates.
     */
    public DOM showNextFBStr;
    public DOM showPrevFBStr;
    public DOM toTopStr;
    public DOM toPrintStr;
    public DOM toLegendStr;

    /**
     * legendStr labels the legend control. The fields below it give the page heading and the three
     * column headers of the table that getPinStr builds.
     */
    public DOM legendStr;
    public DOM pinStr;
    public DOM pinNumStr;
    public DOM pinTypeStr;
    public DOM signalStr;

    /**
     * showPinStr is the status text for the header image link and for every pin-number link.
     * showEqnStr is used only on signal cells whose use is O or contains IO.
     */
    public DOM showPinStr;
    public DOM showEqnStr;

    public DOM ioStdStr;
    /**
     * Its text is written as the src of the image in the header link, so it must name a file the
     * page can load.
     */
    public DOM viewStr;

    public DOM bankStr;

    /**
     * These nine header labels are spliced, in this order, as the labels of the checkboxes whose
     * onclick passes 0 through 8 to showPinOut. That order matches getPinStr's parameters, inOn
     * through ncOn.
     */
    public DOM inHdr;
    public DOM outHdr;
    public DOM glbHdr;
    public DOM ispHdr;
    public DOM vccHdr;
    public DOM gndHdr;
    public DOM prohibitHdr;
    public DOM unuseHdr;
    public DOM ncHdr;


    // Variable decl.
    public Object appletOn;

    /**
     * Must run before applyTemplates, because it sets appletOn and builds a fresh DOM for every
     * label field on each call. addParameter with the default flag keeps a value the caller
     * already set under the name appletOn, and otherwise stores Integer 1.
     */
    public void topLevel(DOM document, NodeIterator iterator,
                         TransletOutputHandler handler)
            throws TransletException
    {
        // Variable assignment
        appletOn = addParameter("appletOn",new Integer(1),true);

        // Output creator
        DOMImpl tmpdhtw3 = new DOMImpl(64);
        // The builder writes into tmpdhtw3. Only a document node and one text node are produced,
        // with no element.
        TransletOutputHandler outputhdlw3 = tmpdhtw3.getOutputDomBuilder();

        // The text must be written between startDocument and endDocument so that the tree is
        // complete before it is wrapped by the adapter below.
        outputhdlw3.startDocument();
        outputhdlw3.characters ("XC95");
        outputhdlw3.endDocument();

        // Empty name and namespace arrays: the tree holds no elements or attributes that would
        // need mapping, and getStringValue on the adapter returns exactly the text passed to
        // characters.
        String[] namesw3tmp = new String[0];
        DOMAdapter newadapterw3 = new DOMAdapter(tmpdhtw3,namesw3tmp,namesw3tmp);
        // Every label below repeats these same four steps: a new DOMImpl, start, characters, end,
        // then a DOMAdapter stored in a field. A new label needs its own field and all four steps,
        // or applyTemplates will read null.
        xc95PreStr = newadapterw3;

        DOMImpl tmpdhta3 = new DOMImpl(64);
        TransletOutputHandler outputhdla3 = tmpdhta3.getOutputDomBuilder();

        outputhdla3.startDocument();
        outputhdla3.characters ("XA95");
        outputhdla3.endDocument();

        String[] namesa3tmp = new String[0];
        DOMAdapter newadaptera3 = new DOMAdapter(tmpdhta3,namesa3tmp,namesa3tmp);
        xa95PreStr = newadaptera3;

        DOMImpl tmpdhtl3 = new DOMImpl(64);
        TransletOutputHandler outputhdll3 = tmpdhtl3.getOutputDomBuilder();

        outputhdll3.startDocument();
        outputhdll3.characters ("XL");
        outputhdll3.endDocument();

        String[] namesl3tmp = new String[0];
        DOMAdapter newadapterl3 = new DOMAdapter(tmpdhtl3,namesl3tmp,namesl3tmp);
        xlPreStr = newadapterl3;

        DOMImpl tmpdhtv3 = new DOMImpl(64);
        TransletOutputHandler outputhdlv3 = tmpdhtv3.getOutputDomBuilder();

        outputhdlv3.startDocument();
        outputhdlv3.characters ("XV");
        outputhdlv3.endDocument();

        String[] namesv3tmp = new String[0];
        DOMAdapter newadapterv3 = new DOMAdapter(tmpdhtv3,namesv3tmp,namesv3tmp);
        xvPreStr = newadapterv3;

        DOMImpl tmpdhtxbr3 = new DOMImpl(64);
        TransletOutputHandler outputhdlxbr3 = tmpdhtxbr3.getOutputDomBuilder();

        outputhdlxbr3.startDocument();
        outputhdlxbr3.characters ("XC2C");
        outputhdlxbr3.endDocument();

        String[] namesxbr3tmp = new String[0];
        DOMAdapter newadapterxbr3 = new DOMAdapter(tmpdhtxbr3,namesxbr3tmp,namesxbr3tmp);
        xbrPreStr = newadapterxbr3;

        DOMImpl tmpdhtacr23 = new DOMImpl(64);
        TransletOutputHandler outputhdlacr23 = tmpdhtacr23.getOutputDomBuilder();

        outputhdlacr23.startDocument();
        outputhdlacr23.characters ("XA2C");
        outputhdlacr23.endDocument();

        String[] namesacr23tmp = new String[0];
        DOMAdapter newadapteracr23 = new DOMAdapter(tmpdhtacr23,namesacr23tmp,namesacr23tmp);
        acr2PreStr = newadapteracr23;

        DOMImpl tmpdhtxpla33 = new DOMImpl(64);
        TransletOutputHandler outputhdlxpla33 = tmpdhtxpla33.getOutputDomBuilder();

        outputhdlxpla33.startDocument();
        outputhdlxpla33.characters ("XCR3");
        outputhdlxpla33.endDocument();

        String[] namesxpla33tmp = new String[0];
        DOMAdapter newadapterxpla33 = new DOMAdapter(tmpdhtxpla33,namesxpla33tmp,namesxpla33tmp);
        xpla3PreStr = newadapterxpla33;

        DOMImpl tmpdhts3 = new DOMImpl(64);
        TransletOutputHandler outputhdls3 = tmpdhts3.getOutputDomBuilder();

        outputhdls3.startDocument();
        outputhdls3.characters ("S");
        outputhdls3.endDocument();

        String[] namess3tmp = new String[0];
        DOMAdapter newadapters3 = new DOMAdapter(tmpdhts3,namess3tmp,namess3tmp);
        sPreStr = newadapters3;

        DOMImpl tmpdhttop3 = new DOMImpl(64);
        TransletOutputHandler outputhdltop3 = tmpdhttop3.getOutputDomBuilder();

        outputhdltop3.startDocument();
        // topStr's text. applyTemplates uses it as the value of the footer button in one layout
        // and as the link text in the other.
        outputhdltop3.characters ("back to top");
        outputhdltop3.endDocument();

        String[] namestop3tmp = new String[0];
        DOMAdapter newadaptertop3 = new DOMAdapter(tmpdhttop3,namestop3tmp,namestop3tmp);
        topStr = newadaptertop3;

        DOMImpl tmpdhtprint3 = new DOMImpl(64);
        TransletOutputHandler outputhdlprint3 = tmpdhtprint3.getOutputDomBuilder();

        outputhdlprint3.startDocument();
        outputhdlprint3.characters ("print page");
        outputhdlprint3.endDocument();

        String[] namesprint3tmp = new String[0];
        DOMAdapter newadapterprint3 = new DOMAdapter(tmpdhtprint3,namesprint3tmp,namesprint3tmp);
        printStr = newadapterprint3;

        DOMImpl tmpdhtnext3 = new DOMImpl(64);
        TransletOutputHandler outputhdlnext3 = tmpdhtnext3.getOutputDomBuilder();

        outputhdlnext3.startDocument();
        outputhdlnext3.characters ("next");
        outputhdlnext3.endDocument();

        String[] namesnext3tmp = new String[0];
        DOMAdapter newadapternext3 = new DOMAdapter(tmpdhtnext3,namesnext3tmp,namesnext3tmp);
        nextStr = newadapternext3;

        DOMImpl tmpdhtprev3 = new DOMImpl(64);
        TransletOutputHandler outputhdlprev3 = tmpdhtprev3.getOutputDomBuilder();

        outputhdlprev3.startDocument();
        outputhdlprev3.characters ("prev");
        outputhdlprev3.endDocument();

        String[] namesprev3tmp = new String[0];
        DOMAdapter newadapterprev3 = new DOMAdapter(tmpdhtprev3,namesprev3tmp,namesprev3tmp);
        prevStr = newadapterprev3;

        DOMImpl tmpdhtshowNextFB3 = new DOMImpl(64);
        TransletOutputHandler outputhdlshowNextFB3 = tmpdhtshowNextFB3.getOutputDomBuilder();

        outputhdlshowNextFB3.startDocument();
        outputhdlshowNextFB3.characters ("show next Function Block");
        outputhdlshowNextFB3.endDocument();

        String[] namesshowNextFB3tmp = new String[0];
        DOMAdapter newadaptershowNextFB3 = new DOMAdapter(tmpdhtshowNextFB3,namesshowNextFB3tmp,namesshowNextFB3tmp);
        showNextFBStr = newadaptershowNextFB3;

        DOMImpl tmpdhtshowPrevFB3 = new DOMImpl(64);
        TransletOutputHandler outputhdlshowPrevFB3 = tmpdhtshowPrevFB3.getOutputDomBuilder();

        outputhdlshowPrevFB3.startDocument();
        outputhdlshowPrevFB3.characters ("show previous Function Block");
        outputhdlshowPrevFB3.endDocument();

        String[] namesshowPrevFB3tmp = new String[0];
        DOMAdapter newadaptershowPrevFB3 = new DOMAdapter(tmpdhtshowPrevFB3,namesshowPrevFB3tmp,namesshowPrevFB3tmp);
        showPrevFBStr = newadaptershowPrevFB3;

        DOMImpl tmpdhttoTop3 = new DOMImpl(64);
        TransletOutputHandler outputhdltoTop3 = tmpdhttoTop3.getOutputDomBuilder();

        outputhdltoTop3.startDocument();
        outputhdltoTop3.characters ("goto top of page");
        outputhdltoTop3.endDocument();

        String[] namestoTop3tmp = new String[0];
        DOMAdapter newadaptertoTop3 = new DOMAdapter(tmpdhttoTop3,namestoTop3tmp,namestoTop3tmp);
        toTopStr = newadaptertoTop3;

        DOMImpl tmpdhttoPrint3 = new DOMImpl(64);
        TransletOutputHandler outputhdltoPrint3 = tmpdhttoPrint3.getOutputDomBuilder();

        outputhdltoPrint3.startDocument();
        outputhdltoPrint3.characters ("print page");
        outputhdltoPrint3.endDocument();

        String[] namestoPrint3tmp = new String[0];
        DOMAdapter newadaptertoPrint3 = new DOMAdapter(tmpdhttoPrint3,namestoPrint3tmp,namestoPrint3tmp);
        toPrintStr = newadaptertoPrint3;

        DOMImpl tmpdhttoLegend3 = new DOMImpl(64);
        TransletOutputHandler outputhdltoLegend3 = tmpdhttoLegend3.getOutputDomBuilder();

        outputhdltoLegend3.startDocument();
        outputhdltoLegend3.characters ("show Legend");
        outputhdltoLegend3.endDocument();

        String[] namestoLegend3tmp = new String[0];
        DOMAdapter newadaptertoLegend3 = new DOMAdapter(tmpdhttoLegend3,namestoLegend3tmp,namestoLegend3tmp);
        toLegendStr = newadaptertoLegend3;

        DOMImpl tmpdhtlegend3 = new DOMImpl(64);
        TransletOutputHandler outputhdllegend3 = tmpdhtlegend3.getOutputDomBuilder();

        outputhdllegend3.startDocument();
        outputhdllegend3.characters ("legend");
        outputhdllegend3.endDocument();

        String[] nameslegend3tmp = new String[0];
        DOMAdapter newadapterlegend3 = new DOMAdapter(tmpdhtlegend3,nameslegend3tmp,nameslegend3tmp);
        legendStr = newadapterlegend3;

        DOMImpl tmpdhtpin3 = new DOMImpl(64);
        TransletOutputHandler outputhdlpin3 = tmpdhtpin3.getOutputDomBuilder();

        outputhdlpin3.startDocument();
        outputhdlpin3.characters ("Pin List");
        outputhdlpin3.endDocument();

        String[] namespin3tmp = new String[0];
        DOMAdapter newadapterpin3 = new DOMAdapter(tmpdhtpin3,namespin3tmp,namespin3tmp);
        pinStr = newadapterpin3;

        DOMImpl tmpdhtpinNum3 = new DOMImpl(64);
        TransletOutputHandler outputhdlpinNum3 = tmpdhtpinNum3.getOutputDomBuilder();

        outputhdlpinNum3.startDocument();
        outputhdlpinNum3.characters ("Pin Num");
        outputhdlpinNum3.endDocument();

        String[] namespinNum3tmp = new String[0];
        DOMAdapter newadapterpinNum3 = new DOMAdapter(tmpdhtpinNum3,namespinNum3tmp,namespinNum3tmp);
        pinNumStr = newadapterpinNum3;

        DOMImpl tmpdhtpinType3 = new DOMImpl(64);
        TransletOutputHandler outputhdlpinType3 = tmpdhtpinType3.getOutputDomBuilder();

        outputhdlpinType3.startDocument();
        outputhdlpinType3.characters ("Pin Type");
        outputhdlpinType3.endDocument();

        String[] namespinType3tmp = new String[0];
        DOMAdapter newadapterpinType3 = new DOMAdapter(tmpdhtpinType3,namespinType3tmp,namespinType3tmp);
        pinTypeStr = newadapterpinType3;

        DOMImpl tmpdhtsignal3 = new DOMImpl(64);
        TransletOutputHandler outputhdlsignal3 = tmpdhtsignal3.getOutputDomBuilder();

        outputhdlsignal3.startDocument();
        outputhdlsignal3.characters ("Assigned Signal");
        outputhdlsignal3.endDocument();

        String[] namessignal3tmp = new String[0];
        DOMAdapter newadaptersignal3 = new DOMAdapter(tmpdhtsignal3,namessignal3tmp,namessignal3tmp);
        signalStr = newadaptersignal3;

        DOMImpl tmpdhtshowPin3 = new DOMImpl(64);
        TransletOutputHandler outputhdlshowPin3 = tmpdhtshowPin3.getOutputDomBuilder();

        outputhdlshowPin3.startDocument();
        outputhdlshowPin3.characters ("Show Pin Out");
        outputhdlshowPin3.endDocument();

        String[] namesshowPin3tmp = new String[0];
        DOMAdapter newadaptershowPin3 = new DOMAdapter(tmpdhtshowPin3,namesshowPin3tmp,namesshowPin3tmp);
        showPinStr = newadaptershowPin3;

        DOMImpl tmpdhtshowEqn3 = new DOMImpl(64);
        TransletOutputHandler outputhdlshowEqn3 = tmpdhtshowEqn3.getOutputDomBuilder();

        outputhdlshowEqn3.startDocument();
        outputhdlshowEqn3.characters ("Show Equation");
        outputhdlshowEqn3.endDocument();

        String[] namesshowEqn3tmp = new String[0];
        DOMAdapter newadaptershowEqn3 = new DOMAdapter(tmpdhtshowEqn3,namesshowEqn3tmp,namesshowEqn3tmp);
        showEqnStr = newadaptershowEqn3;

        DOMImpl tmpdhtioStd3 = new DOMImpl(64);
        TransletOutputHandler outputhdlioStd3 = tmpdhtioStd3.getOutputDomBuilder();

        outputhdlioStd3.startDocument();
        outputhdlioStd3.characters ("I/O Standard");
        outputhdlioStd3.endDocument();

        String[] namesioStd3tmp = new String[0];
        DOMAdapter newadapterioStd3 = new DOMAdapter(tmpdhtioStd3,namesioStd3tmp,namesioStd3tmp);
        ioStdStr = newadapterioStd3;

        DOMImpl tmpdhtview3 = new DOMImpl(64);
        TransletOutputHandler outputhdlview3 = tmpdhtview3.getOutputDomBuilder();

        outputhdlview3.startDocument();
        // viewStr holds a file name, not display text, because it is written as the header image
        // src.
        outputhdlview3.characters ("pinview.jpg");
        outputhdlview3.endDocument();

        String[] namesview3tmp = new String[0];
        DOMAdapter newadapterview3 = new DOMAdapter(tmpdhtview3,namesview3tmp,namesview3tmp);
        viewStr = newadapterview3;

        DOMImpl tmpdhtbank3 = new DOMImpl(64);
        TransletOutputHandler outputhdlbank3 = tmpdhtbank3.getOutputDomBuilder();

        outputhdlbank3.startDocument();
        outputhdlbank3.characters ("Bank");
        outputhdlbank3.endDocument();

        String[] namesbank3tmp = new String[0];
        DOMAdapter newadapterbank3 = new DOMAdapter(tmpdhtbank3,namesbank3tmp,namesbank3tmp);
        bankStr = newadapterbank3;

        DOMImpl tmpdhtin3 = new DOMImpl(64);
        TransletOutputHandler outputhdlin3 = tmpdhtin3.getOutputDomBuilder();

        outputhdlin3.startDocument();
        // First of the nine checkbox labels. Its position in the row pairs it with showPinOut(0)
        // and the inOn parameter.
        outputhdlin3.characters ("Input");
        outputhdlin3.endDocument();

        String[] namesin3tmp = new String[0];
        DOMAdapter newadapterin3 = new DOMAdapter(tmpdhtin3,namesin3tmp,namesin3tmp);
        inHdr = newadapterin3;

        DOMImpl tmpdhtout3 = new DOMImpl(64);
        TransletOutputHandler outputhdlout3 = tmpdhtout3.getOutputDomBuilder();

        outputhdlout3.startDocument();
        outputhdlout3.characters ("Output");
        outputhdlout3.endDocument();

        String[] namesout3tmp = new String[0];
        DOMAdapter newadapterout3 = new DOMAdapter(tmpdhtout3,namesout3tmp,namesout3tmp);
        outHdr = newadapterout3;

        DOMImpl tmpdhtglb3 = new DOMImpl(64);
        TransletOutputHandler outputhdlglb3 = tmpdhtglb3.getOutputDomBuilder();

        outputhdlglb3.startDocument();
        outputhdlglb3.characters ("Global");
        outputhdlglb3.endDocument();

        String[] namesglb3tmp = new String[0];
        DOMAdapter newadapterglb3 = new DOMAdapter(tmpdhtglb3,namesglb3tmp,namesglb3tmp);
        glbHdr = newadapterglb3;

        DOMImpl tmpdhtisp3 = new DOMImpl(64);
        TransletOutputHandler outputhdlisp3 = tmpdhtisp3.getOutputDomBuilder();

        outputhdlisp3.startDocument();
        outputhdlisp3.characters ("ISP");
        outputhdlisp3.endDocument();

        String[] namesisp3tmp = new String[0];
        DOMAdapter newadapterisp3 = new DOMAdapter(tmpdhtisp3,namesisp3tmp,namesisp3tmp);
        ispHdr = newadapterisp3;

        DOMImpl tmpdhtvcc3 = new DOMImpl(64);
        TransletOutputHandler outputhdlvcc3 = tmpdhtvcc3.getOutputDomBuilder();

        outputhdlvcc3.startDocument();
        outputhdlvcc3.characters ("VCC");
        outputhdlvcc3.endDocument();

        String[] namesvcc3tmp = new String[0];
        DOMAdapter newadaptervcc3 = new DOMAdapter(tmpdhtvcc3,namesvcc3tmp,namesvcc3tmp);
        vccHdr = newadaptervcc3;

        DOMImpl tmpdhtgnd3 = new DOMImpl(64);
        TransletOutputHandler outputhdlgnd3 = tmpdhtgnd3.getOutputDomBuilder();

        outputhdlgnd3.startDocument();
        outputhdlgnd3.characters ("GND");
        outputhdlgnd3.endDocument();

        String[] namesgnd3tmp = new String[0];
        DOMAdapter newadaptergnd3 = new DOMAdapter(tmpdhtgnd3,namesgnd3tmp,namesgnd3tmp);
        gndHdr = newadaptergnd3;

        DOMImpl tmpdhtprohibit3 = new DOMImpl(64);
        TransletOutputHandler outputhdlprohibit3 = tmpdhtprohibit3.getOutputDomBuilder();

        outputhdlprohibit3.startDocument();
        outputhdlprohibit3.characters ("Prohibit");
        outputhdlprohibit3.endDocument();

        String[] namesprohibit3tmp = new String[0];
        DOMAdapter newadapterprohibit3 = new DOMAdapter(tmpdhtprohibit3,namesprohibit3tmp,namesprohibit3tmp);
        prohibitHdr = newadapterprohibit3;

        DOMImpl tmpdhtunuse3 = new DOMImpl(64);
        TransletOutputHandler outputhdlunuse3 = tmpdhtunuse3.getOutputDomBuilder();

        outputhdlunuse3.startDocument();
        outputhdlunuse3.characters ("Unused");
        outputhdlunuse3.endDocument();

        String[] namesunuse3tmp = new String[0];
        DOMAdapter newadapterunuse3 = new DOMAdapter(tmpdhtunuse3,namesunuse3tmp,namesunuse3tmp);
        unuseHdr = newadapterunuse3;

        DOMImpl tmpdhtnc3 = new DOMImpl(64);
        TransletOutputHandler outputhdlnc3 = tmpdhtnc3.getOutputDomBuilder();

        outputhdlnc3.startDocument();
        outputhdlnc3.characters ("N/C");
        outputhdlnc3.endDocument();

        String[] namesnc3tmp = new String[0];
        DOMAdapter newadapternc3 = new DOMAdapter(tmpdhtnc3,namesnc3tmp,namesnc3tmp);
        ncHdr = newadapternc3;

    }

    /**
     * The order of steps is needed: the MultiDOM must exist before the LoadDocument call, output
     * settings must reach the handler before any output, and topLevel must fill the label fields
     * before applyTemplates reads them.
     */
    public void transform(DOM document, NodeIterator iterator,
                          TransletOutputHandler handler)
            throws TransletException
    {
        // makeDOMAdapter maps the input's element and attribute names onto this class's type
        // numbers using namesArray. The MultiDOM wrapper lets documents loaded later be added to
        // the same view.
        _dom = new MultiDOM(makeDOMAdapter(document));

        // Copies _method html, the null doctype values and _indent true, all set in the
        // constructor, into the handler before startDocument is called.
        transferOutputSettings(handler);
        buildKeys(_dom,iterator,handler,1);

        // topLevel does not advance the iterator, so applyTemplates still sees every start node
        // the caller supplied.
        topLevel(_dom,iterator,handler);

        // Document root
        handler.startDocument();

        // The caller's iterator chooses the start nodes. A root node start goes to case 0 and
        // writes the whole page. Any other start node goes to the copy or recurse cases.
        applyTemplates(_dom,iterator,handler);

        handler.endDocument();

    }

    /**
     * Dispatches each node from the iterator on its DOM type number. Case 0 writes the complete
     * page, and the other listed types either copy text or recurse into children with this same
     * method.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator,
                                     TransletOutputHandler handler)
            throws TransletException
    {
        int current;
        // Stops when next() returns DOM.NULL. Each node is handled on its own, so an iterator that
        // yields the root twice writes the page twice.
        while ((current = iterator.next()) != DOM.NULL)
        {
            switch (document.getType(current))
            {
                // Root node: writes the pin list page
                case 0:
                {
                    // Opens a one-slot variable frame for this template. It is closed by
                    // popVarFrame after the html element ends, and addVariable(0, ...) below
                    // writes into its only slot.
                    pushVarFrame(1);

                    /**
                     * QName:html Start
                     */
                    handler.startElement("html");

                    /**
                     * QName:head Start
                     */
                    handler.startElement("head");

                    /**
                     * QName:script Start
                     */
                    handler.startElement("script");

                    /**
                     * Attribute:  src="pins.js"
                     */
                    handler.attribute("src","pins.js");

                    /**
                     * QName:script End
                     */
                    handler.endElement("script");

                    /**
                     * QName:script Start
                     */
                    handler.startElement("script");

                    // Variable assignment
                    NodeIterator documentNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), current))).setStartNode(current);
                    // documentNodes is shared by every query that follows. Each query calls
                    // reset() on it first, so it restarts from current rather than continuing from
                    // wherever the previous query stopped.
                    NodeIterator pkgAttr = document.orderNodes(new StepIterator(documentNodes.reset(), new StepIterator(document.getTypedAxisIterator(3, 8), document.getTypedAxisIterator(2, 9))), current).setStartNode(current);
                    addVariable(0,pkgAttr);
                    // Kept as an iterator rather than a value. Each device test below calls
                    // reset().cloneIterator().next(), so every read returns the first match from
                    // the start, and DOM.NULL becomes the empty string.
                    NodeIterator deviceAttr = document.orderNodes(new StepIterator(documentNodes.reset(), new StepIterator(document.getTypedAxisIterator(3, 8), document.getTypedAxisIterator(2, 10))), current).setStartNode(current);
                    // Values of the selected nodes are treated as document URIs and resolved
                    // against the current document's URI and a fixed stylesheet path. The loaded
                    // roots are added to _dom, which is why the typed steps in pkgNodes can walk
                    // into them.
                    NodeIterator devDocument = LoadDocument.document(document.orderNodes(new StepIterator(documentNodes.reset(), document.getTypedAxisIterator(3, 11)), current).setStartNode(current).reset().cloneIterator(), document.getDocumentURI(current), "file:/build/xfndry7/H.42/env/Jobs/Cpld/ChipViewer/data/xsl/pins.xsl", this, _dom).setStartNode(current);
                    // From each loaded root this takes four typed child steps, then keeps the
                    // final-step nodes that pass the predicate class pins$0.
                    // CurrentNodeListIterator evaluates that predicate with current as the XSLT
                    // current node. The result is consumed only by the sorted pin loop.
                    NodeIterator pkgNodes = document.orderNodes(new StepIterator(devDocument.reset(), new StepIterator(new StepIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 12)), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(3, 14)), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new pins$0(), current, this))), current).setStartNode(current);
                    // Read only by the unusedStr selection further down, through
                    // reset().cloneIterator() on each test.
                    NodeIterator unusedAttr = document.orderNodes(new StepIterator(documentNodes.reset(), new StepIterator(document.getTypedAxisIterator(3, 19), document.getTypedAxisIterator(2, 30))), current).setStartNode(current);

                    /**
                     * Begin text Values
                     */

                    handler.characters("\n\n      var appletOn = \"");

                    // stringF turns the default Integer 1 into "1", which writes var appletOn =
                    // "1"; getPinStr then compares appletOn == "1" to add applet links. A caller
                    // value of 0 writes "0", and those links are left out.
                    characters(BasisLibrary.stringF(appletOn,current,document),handler);

                    handler.characters("\";\n      var legFile = \"");

                    // next() on the fresh iterator returns the first match in document order. With
                    // no match, legFile is written as an empty string and is still passed to
                    // showLegend.
                    int legendNode = document.orderNodes(new StepIterator(documentNodes.reset(), new StepIterator(document.getTypedAxisIterator(3, 17), document.getTypedAxisIterator(2, 18))), current).setStartNode(current).next();
                    characters(legendNode!=DOM.NULL?document.getNodeValue(legendNode):"",handler);

                    // useISP is written as "ON" by default. Only the xpla3PreStr branch below
                    // writes a second assignment that overrides it.
                    handler.characters("\";\n      var useISP = \"ON\";\n      ");

                    /**
                     * Begin conditional
                     */
                    int deviceNode = deviceAttr.reset().cloneIterator().next();
                    // A substring test, not an equality test: any device value containing
                    // xpla3PreStr's text passes. A missing device attribute yields the empty
                    // string, and the test fails.
                    if((deviceNode!=DOM.NULL?document.getNodeValue(deviceNode):"").indexOf(xpla3PreStr.getStringValue()) >= 0)
                    {
                        handler.characters("\n        useISP = \"");

                        // The attribute value is written as is. If the attribute is missing,
                        // useISP becomes "", and getPinStr's useISP == "ON" checks fail, so JTAG
                        // pins fall back to unusedStr or stay hidden.
                        int ispNode = document.orderNodes(new StepIterator(documentNodes.reset(), new StepIterator(document.getTypedAxisIterator(3, 19), document.getTypedAxisIterator(2, 20))), current).setStartNode(current).next();
                        characters(ispNode!=DOM.NULL?document.getNodeValue(ispNode):"",handler);

                        handler.characters("\";\n      ");
                    }

                    /**
                     * End conditional
                     */

                    /**
                     * Begin for-each
                     */
                    NodeIterator specSigNodes = document.orderNodes(new StepIterator(documentNodes.reset(), document.getTypedAxisIterator(3, 21)), current).setStartNode(current);
                    int specSig;
                    // Writes one specSig entry per matching node, in document order. Two nodes
                    // with the same signal write the same key twice, and the later value wins in
                    // the browser.
                    while((specSig = specSigNodes.next()) != DOM.NULL)
                    {
                        handler.characters("\n        specSig[\"");

                        // Both attribute reads take the first node of a typed step from specSig
                        // and write an empty string when there is none, so the entry is always
                        // syntactically complete.
                        int signalNode = document.getTypedAxisIterator(2, 22).setStartNode(specSig).next();
                        characters(signalNode!=DOM.NULL?document.getNodeValue(signalNode):"",handler);

                        handler.characters("\"] = new Array(\"");

                        int valueNode = document.getTypedAxisIterator(2, 23).setStartNode(specSig).next();
                        characters(valueNode!=DOM.NULL?document.getNodeValue(valueNode):"",handler);

                        handler.characters("\");\n      ");
                    }

                    /**
                     * End for-each
                     */

                    /**
                     * Begin for-each
                     */
                    NodeIterator sortedPins = new SortingIterator(pkgNodes.reset(), new NodeSortRecordFactory(document,"pins$1",this,new String[]{"ascending","ascending"},
                            new String[]{"number","text"})).cloneIterator();
                    int pinNode;
                    // The SortingIterator orders pins by the two keys that pins$1 defines, the
                    // first compared as numbers and the second as text, both ascending. For
                    // example, first-key values 2, 10 and 9 come out as 2, 9, 10 rather than the
                    // text order 10, 2, 9, and ties are settled by the text key.
                    while((pinNode = sortedPins.next()) != DOM.NULL)
                    {
                        handler.characters("\n        pins[");

                        // getPosition counts from 1 within the sorted iterator, so subtracting 1
                        // gives dense 0-based indexes. Three pins become pins[0], pins[1] and
                        // pins[2], and getPinStr's loop from 0 to pins.length walks them in sorted
                        // order.
                        characters(Integer.toString(sortedPins.getPosition() - 1),handler);

                        handler.characters("] = new Array(\"");

                        // Written as element 0 of the entry, which getPinStr reads as the pin key
                        // used to look up pinsAssign and prohibit. The type value follows as
                        // element 1.
                        int pinNumNode = document.getTypedAxisIterator(2, 15).setStartNode(pinNode).next();
                        characters(pinNumNode!=DOM.NULL?document.getNodeValue(pinNumNode):"",handler);

                        handler.characters("\", \"");

                        // @pinType of the parent pad
                        int pinTypeNode = new StepIterator(document.getTypedAxisIterator(10, 14), document.getTypedAxisIterator(2, 24)).setStartNode(pinNode).next();
                        // If the parent has no pinType, the entry gets an empty string. The script
                        // then shows &nbsp; for it and treats the pin as unused-capable only if
                        // other checks match.
                        characters(pinTypeNode!=DOM.NULL?document.getNodeValue(pinTypeNode):"",handler);

                        // Closes the two-element entry. Every pin gets exactly two strings, empty
                        // ones included.
                        handler.characters("\");\n      ");
                    }

                    /**
                     * End for-each
                     */

                    /**
                     * Begin for-each
                     */
                    NodeIterator sortedAssigns = new SortingIterator(document.orderNodes(new StepIterator(documentNodes.reset(), document.getTypedAxisIterator(3, 25)), current),
                            new NodeSortRecordFactory(document,"pins$2",this,new String[]{"ascending","ascending"},
                            new String[]{"number","text"})).setStartNode(current);
                    int assignNode;
                    // pinsAssign is keyed by pin number text, so sorting only decides which entry
                    // wins when two assignments share a pin number: the later one in sorted order
                    // overwrites the earlier one. For example, a node with pinnum 12, signal CLK
                    // and use GCK writes pinsAssign["12"] = new Array("CLK", "GCK").
                    while((assignNode = sortedAssigns.next()) != DOM.NULL)
                    {
                        handler.characters("\n        pinsAssign[\"");

                        int pinnumNode = document.getTypedAxisIterator(2, 26).setStartNode(assignNode).next();
                        characters(pinnumNode!=DOM.NULL?document.getNodeValue(pinnumNode):"",handler);

                        handler.characters("\"] = new Array(\"");

                        // Signal goes first and use second, matching getPinStr's reads
                        // pinsAssign[pin][0] for signal and pinsAssign[pin][1] for use.
                        int signalNode = document.getTypedAxisIterator(2, 22).setStartNode(assignNode).next();
                        characters(signalNode!=DOM.NULL?document.getNodeValue(signalNode):"",handler);

                        handler.characters("\", \"");

                        int useNode = document.getTypedAxisIterator(2, 27).setStartNode(assignNode).next();
                        characters(useNode!=DOM.NULL?document.getNodeValue(useNode):"",handler);

                        handler.characters("\");\n      ");
                    }

                    /**
                     * End for-each
                     */

                    /**
                     * Begin for-each
                     */
                    NodeIterator prohibitNodes = document.orderNodes(new StepIterator(documentNodes.reset(), document.getTypedAxisIterator(3, 28)), current).setStartNode(current);
                    int prohibitNode;
                    // Every entry is set to 1. getPinStr tests prohibit[pin] after all its other
                    // checks, so a prohibited pin ignores every other checkbox: it is shown only
                    // when prohibitOn is 1, and its signal always reads PROHIBIT.
                    while((prohibitNode = prohibitNodes.next()) != DOM.NULL)
                    {
                        handler.characters("\n        prohibit[\"");

                        int pinnumNode = document.getTypedAxisIterator(2, 26).setStartNode(prohibitNode).next();
                        characters(pinnumNode!=DOM.NULL?document.getNodeValue(pinnumNode):"",handler);

                        handler.characters("\"] = 1;\n      ");
                    }

                    /**
                     * End for-each
                     */

                    /**
                     * Begin conditional
                     */
                    deviceNode = deviceAttr.reset().cloneIterator().next();
                    // The device counts as banked if its value contains either xbrPreStr's or
                    // acr2PreStr's text. The second probe runs only when the first fails, which
                    // gives the same result as an OR of the two.
                    boolean banked = (deviceNode!=DOM.NULL?document.getNodeValue(deviceNode):"").indexOf(xbrPreStr.getStringValue()) >= 0;
                    if(!banked)
                    {
                        deviceNode = deviceAttr.reset().cloneIterator().next();
                        banked = (deviceNode!=DOM.NULL?document.getNodeValue(deviceNode):"").indexOf(acr2PreStr.getStringValue()) >= 0;
                    }
                    // Devices that are not banked get no vccStr statement from this block. The
                    // script then has only whatever vccStr it defines elsewhere.
                    if(banked)
                    {
                        NodeIterator ioStdAttr = document.orderNodes(new StepIterator(documentNodes.reset(), new StepIterator(document.getTypedAxisIterator(3, 19), document.getTypedAxisIterator(2, 29))), current).setStartNode(current);
                        // Comparison operator 0 is equality over a node set: it holds when any
                        // iostd node's value equals the literal. The tests run in order and the
                        // first match wins, so for example SSTL2_I fails the first two tests and
                        // writes VCCIO-2.5.
                        if(BasisLibrary.compare(ioStdAttr.reset().cloneIterator(), "LVCMOS18", 0, document))
                        {
                            handler.characters("vccStr = \"VCCIO-1.8\";");
                        }
                        else if(BasisLibrary.compare(ioStdAttr.reset().cloneIterator(), "LVCMOS15", 0, document)
                                || BasisLibrary.compare(ioStdAttr.reset().cloneIterator(), "HSTL_I", 0, document))
                        {
                            handler.characters("vccStr = \"VCCIO-1.5\";");
                        }
                        else if(BasisLibrary.compare(ioStdAttr.reset().cloneIterator(), "LVCMOS25", 0, document)
                                || BasisLibrary.compare(ioStdAttr.reset().cloneIterator(), "SSTL2_I", 0, document))
                        {
                            handler.characters("vccStr = \"VCCIO-2.5\";");
                        }
                        else
                        {
                            // Catches any standard not listed, and also a missing iostd attribute,
                            // which matches none of the equality tests.
                            handler.characters("vccStr = \"VCCIO-3.3\";");
                        }
                    }

                    /**
                     * End conditional
                     */

                    /**
                     * Begin conditional
                     */
                    deviceNode = deviceAttr.reset().cloneIterator().next();
                    // banked is recomputed from deviceAttr in the same way, because the first
                    // conditional's result is not reused.
                    banked = (deviceNode!=DOM.NULL?document.getNodeValue(deviceNode):"").indexOf(xbrPreStr.getStringValue()) >= 0;
                    if(!banked)
                    {
                        deviceNode = deviceAttr.reset().cloneIterator().next();
                        banked = (deviceNode!=DOM.NULL?document.getNodeValue(deviceNode):"").indexOf(acr2PreStr.getStringValue()) >= 0;
                    }
                    if(banked)
                    {
                        // Mapping for banked devices: PULLUP gives WPU, KEEPER gives KPR, FLOAT
                        // gives TIE, and any other value, or none at all, gives PGND. For example,
                        // unused set to KEEPER fails the PULLUP test and writes KPR.
                        if(BasisLibrary.compare(unusedAttr.reset().cloneIterator(), "PULLUP", 0, document))
                        {
                            handler.characters("unusedStr=\"WPU\";");
                        }
                        else if(BasisLibrary.compare(unusedAttr.reset().cloneIterator(), "KEEPER", 0, document))
                        {
                            handler.characters("unusedStr=\"KPR\";");
                        }
                        else if(BasisLibrary.compare(unusedAttr.reset().cloneIterator(), "FLOAT", 0, document))
                        {
                            handler.characters("unusedStr=\"TIE\";");
                        }
                        else
                        {
                            handler.characters("unusedStr=\"PGND\"");
                        }
                    }
                    else
                    {
                        // Devices that are not banked split again on the xpla3PreStr substring.
                        // Matching devices have only two outcomes: PULLUP gives WPU, and anything
                        // else gives TIE.
                        deviceNode = deviceAttr.reset().cloneIterator().next();
                        if((deviceNode!=DOM.NULL?document.getNodeValue(deviceNode):"").indexOf(xpla3PreStr.getStringValue()) >= 0)
                        {
                            if(BasisLibrary.compare(unusedAttr.reset().cloneIterator(), "PULLUP", 0, document))
                            {
                                handler.characters("unusedStr=\"WPU\";");
                            }
                            else
                            {
                                handler.characters("unusedStr=\"TIE\";");
                            }
                        }
                        else
                        {
                            // terminateAttr is built only in this last branch. unused ON is tested
                            // before terminate, so a device with unused ON and terminate KEEPER
                            // still gets PGND.
                            NodeIterator terminateAttr = document.orderNodes(new StepIterator(documentNodes.reset(), new StepIterator(document.getTypedAxisIterator(3, 19), document.getTypedAxisIterator(2, 31))), current).setStartNode(current);
                            if(BasisLibrary.compare(unusedAttr.reset().cloneIterator(), "ON", 0, document))
                            {
                                handler.characters("unusedStr=\"PGND\";");
                            }
                            else if(BasisLibrary.compare(terminateAttr.reset().cloneIterator(), "KEEPER", 0, document))
                            {
                                handler.characters("unusedStr=\"KPR\";");
                            }
                            else
                            {
                                handler.characters("unusedStr=\"TIE\";");
                            }
                        }
                    }

                    /**
                     * End conditional
                     */

                    handler.characters("\n\n      \n        function getPinStr(inOn, outOn, glbOn, ispOn, vccOn, gndOn, prohibitOn, unuseOn, ncOn) {\n          var str = \"<html><head><link type='text/css' href='style.css' rel='stylesheet'></link>\";\n          str += \"</head><body class='pgBgnd'>\";\n          str += \"<form name='options'><span class='pgRef'>\";\n\n          str += \"<table align='center' width='90%' border='0' cellpadding='0' cellspacing='0'><tr>\";\n          str += \"<td align='left' valign='center' width='33%'></td>\";\n          str += \"<td align='center' vlaign='bottom' width='33%'><h3>");

                    // pinStr becomes the centered h3 heading text inside the header table.
                    characters(pinStr.getStringValue(),handler);

                    // The header image link is added only when the script variable appletOn equals
                    // the string "1". Otherwise the right-hand cell stays empty.
                    handler.characters("</h3></td>\";\n          str += \"<td align='right' valign='center' width='33%'>\";\n          if (appletOn == \"1\")\n            str += \"<a href='javascript:parent.leftnav.showAppletPin(0)' onmouseover=\\\"window.status='");

                    characters(showPinStr.getStringValue(),handler);

                    handler.characters("'; return true;\\\" onmouseout=\\\"window.status=''\\\"><img src='");

                    characters(viewStr.getStringValue(),handler);

                    // The checkbox row is built only when parent.leftnav.IsNS() is false. Each box
                    // is pre-checked when its flag is 1, and clicking one calls showPinOut with
                    // that box's index.
                    handler.characters("'></a>\";\n          str += \"</td>\";\n          str += \"</tr></table>\";\n\n          if (!parent.leftnav.IsNS()) {\n            str += \"<table align='center' width='70%' border='0' cellpadding='0' cellspacing='1'><tr>\";\n            str += \"<td width='13%'><input type='checkbox' name='inp' onclick='javascript:parent.leftnav.showPinOut(0);'\";\n            if (inOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(inHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='out' onclick='javascript:parent.leftnav.showPinOut(1);'\";\n            if (outOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(outHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='glb' onclick='javascript:parent.leftnav.showPinOut(2);'\";\n            if (glbOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(glbHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='isp' onclick='javascript:parent.leftnav.showPinOut(3);'\";\n            if (ispOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(ispHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='vcc' onclick='javascript:parent.leftnav.showPinOut(4);'\";\n            if (vccOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(vccHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='gnd' onclick='javascript:parent.leftnav.showPinOut(5);'\";\n            if (gndOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(gndHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='prohibit' onclick='javascript:parent.leftnav.showPinOut(6);'\";\n            if (prohibitOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(prohibitHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='unuse' onclick='javascript:parent.leftnav.showPinOut(7);'\";\n            if (unuseOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(unuseHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='nc' onclick='javascript:parent.leftnav.showPinOut(8);'\";\n            if (ncOn == 1) str += \" checked='checked'\";\n            str += \">");

                    characters(ncHdr.getStringValue(),handler);

                    handler.characters("</input></td>\";\n            str += \"</tr></table>\";\n          }\n\n          str += \"<table align='center' width='90%' border='1' cellpadding='0' cellspacing='1'>\";\n          str += \"<tr>\";\n          str += \"<th width='10%'>");

                    // The three column headers are spliced in order: pin number, pin type and
                    // signal.
                    characters(pinNumStr.getStringValue(),handler);

                    handler.characters("</th>\";\n          str += \"<th width='20%'>");

                    characters(pinTypeStr.getStringValue(),handler);

                    handler.characters("</th>\";\n          str += \"<th width='80%'>");

                    characters(signalStr.getStringValue(),handler);

                    // The loop skips pins of type xPUP_0. It then sets showPin through a series of
                    // ifs, where later ones override earlier ones: use-based in, out and global
                    // checks, then unused, VCC, GND, ISP and N/C by pin type, and prohibit last.
                    // For example, a VCC pin with vccOn 1 is shown with signal vccStr, unless it
                    // is prohibited and prohibitOn is 0.
                    handler.characters("</th>\";\n          str += \"</tr>\";\n          for (i=0; i<pins.length; i++) {\n            var pinType = pins[i][1];\n            if (pinType == \"xPUP_0\") continue;\n            var pin = pins[i][0];\n            var signal = \"\";\n            var use = \"\";\n            var showPin = 0;\n            if (pinsAssign[pin]) {\n              signal = pinsAssign[pin][0];\n              use = pinsAssign[pin][1];\n            }\n\n            if ((inOn == 1) &&  ((use == \"I\") || (use.indexOf(\"IO\") != -1))) showPin = 1;\n            if ((outOn == 1) &&  ((use == \"O\") || (use.indexOf(\"IO\") != -1))) showPin = 1;\n            if ((glbOn == 1) && ((use.indexOf(\"GCK\") != -1) || (use.indexOf(\"GTS\") != -1) ||\n                          (use.indexOf(\"GSR\") != -1) || (use.indexOf(\"DGE\") != -1) ||\n                          (use.indexOf(\"CDRST\") != -1))) showPin = 1;\n            if ((unuseOn == 1) && ((use == \"\") || (use == \"b_SPECSIG\")) && ((pinType.indexOf(\"I\") != -1) || (pinType ==\"PORT_EN\"))) {\n              showPin = 1;\n              if (pinType == \"PORT_EN\") signal = \"PE\";\n              else if ((pinType == \"I\") && (unusedStr ==\"PGND\")) signal = \"TIE\";\n              else if ((useISP == \"ON\") && ((pinType.indexOf(\"TDI\") != -1) || (pinType.indexOf(\"TDO\") != -1) ||\n                  (pinType.indexOf(\"TMS\") != -1) || (pinType.indexOf(\"TCK\") != -1))) { showPin = 0; }\n              else                                               signal = unusedStr;\n            }\n            if ((vccOn == 1) && ((pinType.indexOf(\"VAUX\") != -1) || (pinType.indexOf(\"VCC\") != -1))) {\n              showPin = 1;\n              signal = vccStr;\n            }\n            if ((gndOn == 1) && (pinType.indexOf(\"GND\") != -1)) {\n              showPin = 1;\n              signal = gndStr;\n            }\n            if ((ispOn == 1) && ((pinType.indexOf(\"TDI\") != -1) || (pinType.indexOf(\"TDO\") != -1) ||\n                          (pinType.indexOf(\"TMS\") != -1) || (pinType.indexOf(\"TCK\") != -1))) {\n              showPin = 1;\n              if (useISP == \"ON\") {\n                if (pinType.indexOf(\"TDI\") != -1) signal = tdiStr;\n                else if (pinType.indexOf(\"TDO\") != -1) signal = tdoStr;\n                else if (pinType.indexOf(\"TMS\") != -1) signal = tmsStr;\n                else if (pinType.indexOf(\"TCK\") != -1) signal = tckStr;\n              }\n              else signal = unusedStr;\n            }\n            if ((ncOn == 1) && (pinType == \".\")) { showPin = 1; pinType = \"N/C\"; signal = \"N/C\"; }\n            if (prohibit[pin]) {\n              if (prohibitOn == 1) showPin = 1;\n              else                 showPin = 0;\n              signal = \"PROHIBIT\";\n            }\n\n            if (showPin == 1) {\n              var oldSig = signal;\n              if (signal.indexOf(\"CDRST_DEFAULT_\") != -1) signal = \"CDRST\";\n              else if (signal.indexOf(\"DGE_DEFAULT_\") != -1) signal = \"DATA_GATE_CTR\";\n              else if (specSig[signal]) signal = specSig[signal];\n\n              str += \"<tr>\";\n              str += \"<td width='10%' align='center'>\";\n              if (appletOn == \"1\")\n                str += \"<a href=\\\"javascript:parent.leftnav.showAppletPin('\" + pin + \"')\\\" onmouseover=\\\"window.status='");

                    // The pin number becomes an applet link only when appletOn is "1". Otherwise
                    // the plain pin text goes into the cell.
                    characters(showPinStr.getStringValue(),handler);

                    handler.characters("'; return true;\\\" onmouseout=\\\"window.status=''\\\">\" + pin + \"</a>\";\n              else str += pin;\n              str += \"</td>\";\n              str += \"<td width='20%' align='center'>\";\n              if (pinType != \"\") str += pinType;\n              else               str += \"&nbsp;\";\n              str += \"</td>\";\n              str += \"<td width='60%' align='center'>\";\n              if ((use  == 'O') || (use.indexOf(\"IO\") != -1))\n                str += \"<a href=\\\"javascript:parent.leftnav.showEqn('\" + oldSig + \"')\\\" onmouseover=\\\"window.status='");

                    // oldSig keeps the signal name from before the CDRST, DATA_GATE_CTR or specSig
                    // renaming, so showEqn gets the original name while the link text shows the
                    // renamed one.
                    characters(showEqnStr.getStringValue(),handler);

                    handler.characters("'; return true;\\\" onmouseout=\\\"window.status=''\\\">\" + signal + \"</a>\";\n              else str += signal;\n              str += \"</td>\";\n              str += \"</tr>\";\n            }\n          }\n\n          str += \"</table>\";\n\n          if (!parent.leftnav.IsNS()) {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><input type='button' value='");

                    // The footer follows the same IsNS split as the checkboxes: buttons with
                    // status-bar text when IsNS is false, and plain links otherwise. Both layouts
                    // pass legFile to showLegend.
                    characters(topStr.getStringValue(),handler);

                    handler.characters("' \";\n            str += \"onclick='javascript:parent.leftnav.showPinOut(10)' \";\n            str += \"onmouseover=\\\"window.status='");

                    characters(toTopStr.getStringValue(),handler);

                    handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<input type='button' value='");

                    characters(legendStr.getStringValue(),handler);

                    handler.characters("' \";\n            str += \"onclick=\\\"javascript:parent.leftnav.showLegend('\" + legFile + \"')\\\" \";\n            str += \"onmouseover=\\\"window.status='");

                    characters(toLegendStr.getStringValue(),handler);

                    handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"<input type='button' value='");

                    characters(printStr.getStringValue(),handler);

                    // With appletOn "1", printing also calls printAppletPkg after window.print.
                    // Both footer layouts apply the same rule.
                    handler.characters("' \";\n            if (appletOn == \"1\") str += \"onclick='javascript:window.print(); parent.leftnav.printAppletPkg()' \";\n            else                 str += \"onclick='javascript:window.print()' \";\n            str += \"onmouseover=\\\"window.status='");

                    characters(toPrintStr.getStringValue(),handler);

                    handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n          else {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><a href='javascript:parent.leftnav.showPinOut(10)'>");

                    characters(topStr.getStringValue(),handler);

                    handler.characters("</a>\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<a href=\\\"javascript:parent.leftnav.showLegend('\" + legFile + \"')\\\">");

                    characters(legendStr.getStringValue(),handler);

                    handler.characters("</a>\";\n            str += \"&nbsp;&nbsp;\";\n            if (appletOn == \"1\") str += \"<a href='javascript:window.print(); parent.leftnav.printAppletPkg()'>\";\n            else                 str += \"<a href='javascript:window.print()'>\";\n            str += \"");

                    characters(printStr.getStringValue(),handler);

                    // Closes getPinStr and the script text. The script, head and html elements are
                    // then closed in reverse order of opening, with no body element written.
                    handler.characters("</a>\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n\n          str += \"</form></span>\";\n          str += \"</body></html>\";\n\n          return str;\n        }\n      \n    ");

                    /**
                     * QName:script End
                     */
                    handler.endElement("script");

                    /**
                     * QName:head End
                     */
                    handler.endElement("head");

                    /**
                     * QName:html End
                     */
                    handler.endElement("html");

                    // Pairs with pushVarFrame at the top of this case, so the slot written by
                    // addVariable(0, ...) is discarded before the next node is handled.
                    popVarFrame();

                }
                break;

                // Text and attribute nodes: copy their value
                case 1:
                // Each of these types falls through to the single copy statement below. Changing
                // the type list changes which nodes contribute text when templates reach them
                // outside the root case.
                case 4:
                case 9:
                case 10:
                case 15:
                case 18:
                case 20:
                case 22:
                case 23:
                case 24:
                case 26:
                case 27:
                case 29:
                case 30:
                case 31:
                    // Writes the node's string value as character data, with no markup, the same
                    // as XSLT's built-in text rule.
                    document.characters(current, handler);
                    break;

                // Element nodes: process their children
                case 3:
                case 7:
                case 8:
                case 11:
                case 12:
                case 13:
                case 14:
                case 16:
                case 17:
                case 19:
                case 21:
                case 25:
                case 28:
                    // Recurses into the children of current with this same method. Very deep input
                    // nests one Java call per level, and children whose type falls under default
                    // produce nothing.
                    applyTemplates(document,
                            document.getChildren(current),
                            handler);
                    break;

                // Any other type number writes nothing and its subtree is not visited.
                default:
                    break;

            }
        }
    }

    /**
     * Sets the data that transform relies on: namesArray for mapping input names to type numbers,
     * plus the output method and indentation that transferOutputSettings copies to the handler.
     */
    public pins()
    {
        // makeDOMAdapter uses this array to map the input's names onto the type numbers tested in
        // applyTemplates and its iterators. Reordering, inserting or removing entries changes
        // which nodes those numbers select.
        super.namesArray = new String[]
                {"document","header","@pkg","@device","devFile",
                        "chip","pads","pad","@pinNum","pkg","htmlFile","@pin_legend",
                        "compOpts","@isp","specSig","@signal","@value","@pinType",
                        "pin","@pinnum","@use","prohibit","@iostd","@unused","@terminate"};
        // No namespace URIs, so the names above are matched without a namespace.
        super.namespaceArray = new String[0];
        // HTML output method: the text written inside the script element goes out as raw script
        // content.
        super._method="html";
        super._doctypeSystem=null;
        super._doctypePublic=null;
        // Turns on indentation of the generated markup. The whitespace inside the script text is
        // written exactly as given.
        super._indent=true;
    }
}
