/*
 * Turns an XML source tree into an HTML page holding a summary table with one row per fblock
 * element and a small form of navigation, legend and print buttons. transform wraps the input and
 * lets topLevel fill the global parameter and the one-text-node trees that hold every label. It
 * then hands the root to applyTemplates, which writes html, head and body and calls PrintFBSum and
 * then PrintPage. PrintFBSum emits the header row through PrintFBSumHdr and fills each row from
 * the source and from a device document loaded by the name in devFile. Values reach the templates
 * through parameter frames, and the label fields stay null until topLevel has run.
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
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/*
 * Axis ids used with getAxisIterator/getTypedAxisIterator:
 * 2 = attribute, 3 = child, 5 = descendant-or-self.
 * Node type ids from 7 on follow the order of namesArray.
 * Comparison operators: 0 = equal, 1 = not equal.
 */
public class fbsum extends AbstractTranslet
{
    /**
     * Set by transform to a MultiDOM around the input tree. applyTemplates and the templates
     * receive it as their dom argument, and PrintFBSum hands it to LoadDocument together with this
     * translet when it loads the device document.
     */
    public  DOM _dom;

    
    /**
     * Builds the key indexes; this stylesheet defines none.
     */
    public void buildKeys(org.apache.xalan.xsltc.DOM    document, 
                          org.apache.xalan.xsltc.NodeIterator  iterator, 
                          org.apache.xalan.xsltc.TransletOutputHandler handler,
                          int current)
        throws org.apache.xalan.xsltc.TransletException
    {
    }
    
   /**
    * Holds the stylesheet parameter read in topLevel, which applyTemplates passes on to PrintPage.
    * A numeric value of 0 hides the legend button and 1 points it at the logic legend file. Any
    * other value points it at the pin legend file, including a non-numeric one, which compares as
    * NaN.
    */
   public Object legendOn;
   
    /**
     * Initializes the global parameter and the global text variables.
     */
    public void topLevel(org.apache.xalan.xsltc.DOM        document, 
                         org.apache.xalan.xsltc.NodeIterator        iterator, 
                         org.apache.xalan.xsltc.TransletOutputHandler handler)
        throws org.apache.xalan.xsltc.TransletException
    {
        // addParameter with true keeps a value already supplied under this name from outside and
        // falls back to the Double 0.0 otherwise, so by default no legend button is drawn.
        legendOn = addParameter("legendOn", new Double(0.0), true);
        
        // Each label below is built the same way: a small DOMImpl receives one text node between
        // startDocument and endDocument, and a DOMAdapter around it is stored in a field. Calling
        // getStringValue on that field later yields exactly that text.
        DOMImpl dom_impl = new DOMImpl(64);
        // The builder handler writes into dom_impl, so the characters call between startDocument
        // and endDocument stores the text as the tree's only content.
        TransletOutputHandler dom_handler = dom_impl.getOutputDomBuilder();
        dom_handler.startDocument();
        dom_handler.characters("back to top");
        dom_handler.endDocument();
        // Both name tables are empty because these trees contain only a text node and no element
        // or attribute names to map onto type ids.
        String[] namesArr = new String[0];
        DOMAdapter tempDOM = new DOMAdapter( dom_impl,namesArr,namesArr);
        this.topStr = tempDOM;
        
        DOMImpl dom_impl1 = new DOMImpl(64);
        TransletOutputHandler dom_handler1 = dom_impl1.getOutputDomBuilder();
        dom_handler1.startDocument();
        dom_handler1.characters("print page");
        dom_handler1.endDocument();
        String[] namesArr1 = new String[0];
        DOMAdapter tempDOM1 = new DOMAdapter( dom_impl1,namesArr1,namesArr1);
        this.printStr = tempDOM1;
        
        DOMImpl dom_impl2 = new DOMImpl(64);
        TransletOutputHandler dom_handler2 = dom_impl2.getOutputDomBuilder();
        dom_handler2.startDocument();
        dom_handler2.characters("next");
        dom_handler2.endDocument();
        String[] namesArr2 = new String[0];
        DOMAdapter tempDOM2 = new DOMAdapter( dom_impl2,namesArr2,namesArr2);
        this.nextStr = tempDOM2;
        
        DOMImpl dom_impl3 = new DOMImpl(64);
        TransletOutputHandler dom_handler3 = dom_impl3.getOutputDomBuilder();
        dom_handler3.startDocument();
        dom_handler3.characters("prev");
        dom_handler3.endDocument();
        String[] namesArr3 = new String[0];
        DOMAdapter tempDOM3 = new DOMAdapter( dom_impl3,namesArr3,namesArr3);
        this.prevStr = tempDOM3;
        
        DOMImpl dom_impl4 = new DOMImpl(64);
        TransletOutputHandler dom_handler4 = dom_impl4.getOutputDomBuilder();
        dom_handler4.startDocument();
        dom_handler4.characters("show next Function Block");
        dom_handler4.endDocument();
        String[] namesArr4 = new String[0];
        DOMAdapter tempDOM4 = new DOMAdapter( dom_impl4,namesArr4,namesArr4);
        this.showNextFBStr = tempDOM4;
        
        DOMImpl dom_impl5 = new DOMImpl(64);
        TransletOutputHandler dom_handler5 = dom_impl5.getOutputDomBuilder();
        dom_handler5.startDocument();
        dom_handler5.characters("show previous Function Block");
        dom_handler5.endDocument();
        String[] namesArr5 = new String[0];
        DOMAdapter tempDOM5 = new DOMAdapter( dom_impl5,namesArr5,namesArr5);
        this.showPrevFBStr = tempDOM5;
        
        DOMImpl dom_impl6 = new DOMImpl(64);
        TransletOutputHandler dom_handler6 = dom_impl6.getOutputDomBuilder();
        dom_handler6.startDocument();
        dom_handler6.characters("goto top of page");
        dom_handler6.endDocument();
        String[] namesArr6 = new String[0];
        DOMAdapter tempDOM6 = new DOMAdapter( dom_impl6,namesArr6,namesArr6);
        this.toTopStr = tempDOM6;
        
        // The print button's tooltip reads this tree while printStr supplies its caption. Both
        // hold the same text, so either can change without touching the other.
        DOMImpl dom_impl7 = new DOMImpl(64);
        TransletOutputHandler dom_handler7 = dom_impl7.getOutputDomBuilder();
        dom_handler7.startDocument();
        dom_handler7.characters("print page");
        dom_handler7.endDocument();
        String[] namesArr7 = new String[0];
        DOMAdapter tempDOM7 = new DOMAdapter( dom_impl7,namesArr7,namesArr7);
        this.toPrintStr = tempDOM7;
        
        DOMImpl dom_impl8 = new DOMImpl(64);
        TransletOutputHandler dom_handler8 = dom_impl8.getOutputDomBuilder();
        dom_handler8.startDocument();
        dom_handler8.characters("show Legend");
        dom_handler8.endDocument();
        String[] namesArr8 = new String[0];
        DOMAdapter tempDOM8 = new DOMAdapter( dom_impl8,namesArr8,namesArr8);
        this.toLegendStr = tempDOM8;
        
        DOMImpl dom_impl9 = new DOMImpl(64);
        TransletOutputHandler dom_handler9 = dom_impl9.getOutputDomBuilder();
        dom_handler9.startDocument();
        dom_handler9.characters("legend");
        dom_handler9.endDocument();
        String[] namesArr9 = new String[0];
        DOMAdapter tempDOM9 = new DOMAdapter( dom_impl9,namesArr9,namesArr9);
        this.legendStr = tempDOM9;
        
        DOMImpl dom_impl10 = new DOMImpl(64);
        TransletOutputHandler dom_handler10 = dom_impl10.getOutputDomBuilder();
        dom_handler10.startDocument();
        dom_handler10.characters("Successfully Mapped Logic");
        dom_handler10.endDocument();
        String[] namesArr10 = new String[0];
        DOMAdapter tempDOM10 = new DOMAdapter( dom_impl10,namesArr10,namesArr10);
        this.ResSuccess = tempDOM10;
        
        DOMImpl dom_impl11 = new DOMImpl(64);
        TransletOutputHandler dom_handler11 = dom_impl11.getOutputDomBuilder();
        dom_handler11.startDocument();
        dom_handler11.characters("LOGIC");
        dom_handler11.endDocument();
        String[] namesArr11 = new String[0];
        DOMAdapter tempDOM11 = new DOMAdapter( dom_impl11,namesArr11,namesArr11);
        this.logicStr = tempDOM11;
        
        DOMImpl dom_impl12 = new DOMImpl(64);
        TransletOutputHandler dom_handler12 = dom_impl12.getOutputDomBuilder();
        dom_handler12.startDocument();
        dom_handler12.characters("INPUTS");
        dom_handler12.endDocument();
        String[] namesArr12 = new String[0];
        DOMAdapter tempDOM12 = new DOMAdapter( dom_impl12,namesArr12,namesArr12);
        this.inputsStr = tempDOM12;
        
        DOMImpl dom_impl13 = new DOMImpl(64);
        TransletOutputHandler dom_handler13 = dom_impl13.getOutputDomBuilder();
        dom_handler13.startDocument();
        dom_handler13.characters("Signal Name");
        dom_handler13.endDocument();
        String[] namesArr13 = new String[0];
        DOMAdapter tempDOM13 = new DOMAdapter( dom_impl13,namesArr13,namesArr13);
        this.SignalName = tempDOM13;
        
        DOMImpl dom_impl14 = new DOMImpl(64);
        TransletOutputHandler dom_handler14 = dom_impl14.getOutputDomBuilder();
        dom_handler14.startDocument();
        dom_handler14.characters("Pterms Used");
        dom_handler14.endDocument();
        String[] namesArr14 = new String[0];
        DOMAdapter tempDOM14 = new DOMAdapter( dom_impl14,namesArr14,namesArr14);
        this.PtUsed = tempDOM14;
        
        DOMImpl dom_impl15 = new DOMImpl(64);
        TransletOutputHandler dom_handler15 = dom_impl15.getOutputDomBuilder();
        dom_handler15.startDocument();
        dom_handler15.characters("Inputs Used");
        dom_handler15.endDocument();
        String[] namesArr15 = new String[0];
        DOMAdapter tempDOM15 = new DOMAdapter( dom_impl15,namesArr15,namesArr15);
        this.InputsUsed = tempDOM15;
        
        DOMImpl dom_impl16 = new DOMImpl(64);
        TransletOutputHandler dom_handler16 = dom_impl16.getOutputDomBuilder();
        dom_handler16.startDocument();
        dom_handler16.characters("Location");
        dom_handler16.endDocument();
        String[] namesArr16 = new String[0];
        DOMAdapter tempDOM16 = new DOMAdapter( dom_impl16,namesArr16,namesArr16);
        this.Location = tempDOM16;
        
        DOMImpl dom_impl17 = new DOMImpl(64);
        TransletOutputHandler dom_handler17 = dom_impl17.getOutputDomBuilder();
        dom_handler17.startDocument();
        dom_handler17.characters("Power Mode");
        dom_handler17.endDocument();
        String[] namesArr17 = new String[0];
        DOMAdapter tempDOM17 = new DOMAdapter( dom_impl17,namesArr17,namesArr17);
        this.PwrMode = tempDOM17;
        
        DOMImpl dom_impl18 = new DOMImpl(64);
        TransletOutputHandler dom_handler18 = dom_impl18.getOutputDomBuilder();
        dom_handler18.startDocument();
        dom_handler18.characters("Slew Rate");
        dom_handler18.endDocument();
        String[] namesArr18 = new String[0];
        DOMAdapter tempDOM18 = new DOMAdapter( dom_impl18,namesArr18,namesArr18);
        this.SlewRate = tempDOM18;
        
        DOMImpl dom_impl19 = new DOMImpl(64);
        TransletOutputHandler dom_handler19 = dom_impl19.getOutputDomBuilder();
        dom_handler19.startDocument();
        dom_handler19.characters("Bank");
        dom_handler19.endDocument();
        String[] namesArr19 = new String[0];
        DOMAdapter tempDOM19 = new DOMAdapter( dom_impl19,namesArr19,namesArr19);
        this.Bank = tempDOM19;
        
        DOMImpl dom_impl20 = new DOMImpl(64);
        TransletOutputHandler dom_handler20 = dom_impl20.getOutputDomBuilder();
        dom_handler20.startDocument();
        dom_handler20.characters("Pin Number");
        dom_handler20.endDocument();
        String[] namesArr20 = new String[0];
        DOMAdapter tempDOM20 = new DOMAdapter( dom_impl20,namesArr20,namesArr20);
        this.PinNum = tempDOM20;
        
        DOMImpl dom_impl21 = new DOMImpl(64);
        TransletOutputHandler dom_handler21 = dom_impl21.getOutputDomBuilder();
        dom_handler21.startDocument();
        dom_handler21.characters("PinType");
        dom_handler21.endDocument();
        String[] namesArr21 = new String[0];
        DOMAdapter tempDOM21 = new DOMAdapter( dom_impl21,namesArr21,namesArr21);
        this.PinType = tempDOM21;
        
        DOMImpl dom_impl22 = new DOMImpl(64);
        TransletOutputHandler dom_handler22 = dom_impl22.getOutputDomBuilder();
        dom_handler22.startDocument();
        dom_handler22.characters("Pin Use");
        dom_handler22.endDocument();
        String[] namesArr22 = new String[0];
        DOMAdapter tempDOM22 = new DOMAdapter( dom_impl22,namesArr22,namesArr22);
        this.PinUse = tempDOM22;
        
        DOMImpl dom_impl23 = new DOMImpl(64);
        TransletOutputHandler dom_handler23 = dom_impl23.getOutputDomBuilder();
        dom_handler23.startDocument();
        dom_handler23.characters("GCK");
        dom_handler23.endDocument();
        String[] namesArr23 = new String[0];
        DOMAdapter tempDOM23 = new DOMAdapter( dom_impl23,namesArr23,namesArr23);
        this.gckStr = tempDOM23;
        
        DOMImpl dom_impl24 = new DOMImpl(64);
        TransletOutputHandler dom_handler24 = dom_impl24.getOutputDomBuilder();
        dom_handler24.startDocument();
        dom_handler24.characters("Function Blocks");
        dom_handler24.endDocument();
        String[] namesArr24 = new String[0];
        DOMAdapter tempDOM24 = new DOMAdapter( dom_impl24,namesArr24,namesArr24);
        this.FBRes = tempDOM24;
        
        DOMImpl dom_impl25 = new DOMImpl(64);
        TransletOutputHandler dom_handler25 = dom_impl25.getOutputDomBuilder();
        dom_handler25.startDocument();
        dom_handler25.characters("Function Block");
        dom_handler25.endDocument();
        String[] namesArr25 = new String[0];
        DOMAdapter tempDOM25 = new DOMAdapter( dom_impl25,namesArr25,namesArr25);
        this.FBStr = tempDOM25;
        
        DOMImpl dom_impl26 = new DOMImpl(64);
        TransletOutputHandler dom_handler26 = dom_impl26.getOutputDomBuilder();
        dom_handler26.startDocument();
        dom_handler26.characters("Macrocells Used/Total");
        dom_handler26.endDocument();
        String[] namesArr26 = new String[0];
        DOMAdapter tempDOM26 = new DOMAdapter( dom_impl26,namesArr26,namesArr26);
        this.NumMC = tempDOM26;
        
        DOMImpl dom_impl27 = new DOMImpl(64);
        TransletOutputHandler dom_handler27 = dom_impl27.getOutputDomBuilder();
        dom_handler27.startDocument();
        dom_handler27.characters("Function Block Inputs Used/Total");
        dom_handler27.endDocument();
        String[] namesArr27 = new String[0];
        DOMAdapter tempDOM27 = new DOMAdapter( dom_impl27,namesArr27,namesArr27);
        this.FBInpsUsed = tempDOM27;
        
        DOMImpl dom_impl28 = new DOMImpl(64);
        TransletOutputHandler dom_handler28 = dom_impl28.getOutputDomBuilder();
        dom_handler28.startDocument();
        dom_handler28.characters("Product Terms Used/Total");
        dom_handler28.endDocument();
        String[] namesArr28 = new String[0];
        DOMAdapter tempDOM28 = new DOMAdapter( dom_impl28,namesArr28,namesArr28);
        this.PtsUsed = tempDOM28;
        
        DOMImpl dom_impl29 = new DOMImpl(64);
        TransletOutputHandler dom_handler29 = dom_impl29.getOutputDomBuilder();
        dom_handler29.startDocument();
        dom_handler29.characters("Pins Used/Total");
        dom_handler29.endDocument();
        String[] namesArr29 = new String[0];
        DOMAdapter tempDOM29 = new DOMAdapter( dom_impl29,namesArr29,namesArr29);
        this.PinsUsed = tempDOM29;
        
        DOMImpl dom_impl30 = new DOMImpl(64);
        TransletOutputHandler dom_handler30 = dom_impl30.getOutputDomBuilder();
        dom_handler30.startDocument();
        dom_handler30.characters("Pins Available");
        dom_handler30.endDocument();
        String[] namesArr30 = new String[0];
        DOMAdapter tempDOM30 = new DOMAdapter( dom_impl30,namesArr30,namesArr30);
        this.PinsAv = tempDOM30;
        
        DOMImpl dom_impl31 = new DOMImpl(64);
        TransletOutputHandler dom_handler31 = dom_impl31.getOutputDomBuilder();
        dom_handler31.startDocument();
        dom_handler31.characters("Local Control Terms Used/Total");
        dom_handler31.endDocument();
        String[] namesArr31 = new String[0];
        DOMAdapter tempDOM31 = new DOMAdapter( dom_impl31,namesArr31,namesArr31);
        this.bctUsedStr = tempDOM31;
        
        DOMImpl dom_impl32 = new DOMImpl(64);
        TransletOutputHandler dom_handler32 = dom_impl32.getOutputDomBuilder();
        dom_handler32.startDocument();
        dom_handler32.characters("Foldback NANDs Used/Total");
        dom_handler32.endDocument();
        String[] namesArr32 = new String[0];
        DOMAdapter tempDOM32 = new DOMAdapter( dom_impl32,namesArr32,namesArr32);
        this.fbnUsedStr = tempDOM32;
        
        DOMImpl dom_impl33 = new DOMImpl(64);
        TransletOutputHandler dom_handler33 = dom_impl33.getOutputDomBuilder();
        dom_handler33.startDocument();
        dom_handler33.characters("Total Product Terms");
        dom_handler33.endDocument();
        String[] namesArr33 = new String[0];
        DOMAdapter tempDOM33 = new DOMAdapter( dom_impl33,namesArr33,namesArr33);
        this.TotalPt = tempDOM33;
        
        DOMImpl dom_impl34 = new DOMImpl(64);
        TransletOutputHandler dom_handler34 = dom_impl34.getOutputDomBuilder();
        dom_handler34.startDocument();
        dom_handler34.characters("0");
        dom_handler34.endDocument();
        String[] namesArr34 = new String[0];
        DOMAdapter tempDOM34 = new DOMAdapter( dom_impl34,namesArr34,namesArr34);
        this.Zero = tempDOM34;
        
        DOMImpl dom_impl35 = new DOMImpl(64);
        TransletOutputHandler dom_handler35 = dom_impl35.getOutputDomBuilder();
        dom_handler35.startDocument();
        dom_handler35.characters("Product Terms");
        dom_handler35.endDocument();
        String[] namesArr35 = new String[0];
        DOMAdapter tempDOM35 = new DOMAdapter( dom_impl35,namesArr35,namesArr35);
        this.Pts = tempDOM35;
        
        DOMImpl dom_impl36 = new DOMImpl(64);
        TransletOutputHandler dom_handler36 = dom_impl36.getOutputDomBuilder();
        dom_handler36.startDocument();
        dom_handler36.characters("(unused)");
        dom_handler36.endDocument();
        String[] namesArr36 = new String[0];
        DOMAdapter tempDOM36 = new DOMAdapter( dom_impl36,namesArr36,namesArr36);
        this.unusedStr = tempDOM36;
        
        DOMImpl dom_impl37 = new DOMImpl(64);
        TransletOutputHandler dom_handler37 = dom_impl37.getOutputDomBuilder();
        dom_handler37.startDocument();
        dom_handler37.characters("(b)");
        dom_handler37.endDocument();
        String[] namesArr37 = new String[0];
        DOMAdapter tempDOM37 = new DOMAdapter( dom_impl37,namesArr37,namesArr37);
        this.Buried = tempDOM37;
        
        DOMImpl dom_impl38 = new DOMImpl(64);
        TransletOutputHandler dom_handler38 = dom_impl38.getOutputDomBuilder();
        dom_handler38.startDocument();
        dom_handler38.characters("^");
        dom_handler38.endDocument();
        String[] namesArr38 = new String[0];
        DOMAdapter tempDOM38 = new DOMAdapter( dom_impl38,namesArr38,namesArr38);
        this.Up = tempDOM38;
        
        DOMImpl dom_impl39 = new DOMImpl(64);
        TransletOutputHandler dom_handler39 = dom_impl39.getOutputDomBuilder();
        dom_handler39.startDocument();
        dom_handler39.characters("v");
        dom_handler39.endDocument();
        String[] namesArr39 = new String[0];
        DOMAdapter tempDOM39 = new DOMAdapter( dom_impl39,namesArr39,namesArr39);
        this.Down = tempDOM39;
        
        DOMImpl dom_impl40 = new DOMImpl(64);
        TransletOutputHandler dom_handler40 = dom_impl40.getOutputDomBuilder();
        dom_handler40.startDocument();
        dom_handler40.characters("STD");
        dom_handler40.endDocument();
        String[] namesArr40 = new String[0];
        DOMAdapter tempDOM40 = new DOMAdapter( dom_impl40,namesArr40,namesArr40);
        this.STD = tempDOM40;
        
        DOMImpl dom_impl41 = new DOMImpl(64);
        TransletOutputHandler dom_handler41 = dom_impl41.getOutputDomBuilder();
        dom_handler41.startDocument();
        dom_handler41.characters("Signals Used By Logic in Function Block");
        dom_handler41.endDocument();
        String[] namesArr41 = new String[0];
        DOMAdapter tempDOM41 = new DOMAdapter( dom_impl41,namesArr41,namesArr41);
        this.SigUsed = tempDOM41;
        
        // The separator has a space on each side, so a cell reads for example "12 / 16" when a
        // used count of 12 is followed by a total of 16.
        DOMImpl dom_impl42 = new DOMImpl(64);
        TransletOutputHandler dom_handler42 = dom_impl42.getOutputDomBuilder();
        dom_handler42.startDocument();
        dom_handler42.characters(" / ");
        dom_handler42.endDocument();
        String[] namesArr42 = new String[0];
        DOMAdapter tempDOM42 = new DOMAdapter( dom_impl42,namesArr42,namesArr42);
        this.slash = tempDOM42;
        
        DOMImpl dom_impl43 = new DOMImpl(64);
        TransletOutputHandler dom_handler43 = dom_impl43.getOutputDomBuilder();
        dom_handler43.startDocument();
        dom_handler43.characters("fbview.jpg");
        dom_handler43.endDocument();
        String[] namesArr43 = new String[0];
        DOMAdapter tempDOM43 = new DOMAdapter( dom_impl43,namesArr43,namesArr43);
        this.viewStr = tempDOM43;
        
        DOMImpl dom_impl44 = new DOMImpl(64);
        TransletOutputHandler dom_handler44 = dom_impl44.getOutputDomBuilder();
        dom_handler44.startDocument();
        dom_handler44.characters("goto Function Block detail");
        dom_handler44.endDocument();
        String[] namesArr44 = new String[0];
        DOMAdapter tempDOM44 = new DOMAdapter( dom_impl44,namesArr44,namesArr44);
        this.showFBDetailStr = tempDOM44;
        
        DOMImpl dom_impl45 = new DOMImpl(64);
        TransletOutputHandler dom_handler45 = dom_impl45.getOutputDomBuilder();
        dom_handler45.startDocument();
        dom_handler45.characters("show Function Block Diagram");
        dom_handler45.endDocument();
        String[] namesArr45 = new String[0];
        DOMAdapter tempDOM45 = new DOMAdapter( dom_impl45,namesArr45,namesArr45);
        this.showFBStr = tempDOM45;
        
        DOMImpl dom_impl46 = new DOMImpl(64);
        TransletOutputHandler dom_handler46 = dom_impl46.getOutputDomBuilder();
        dom_handler46.startDocument();
        dom_handler46.characters("show Macrocell Diagram");
        dom_handler46.endDocument();
        String[] namesArr46 = new String[0];
        DOMAdapter tempDOM46 = new DOMAdapter( dom_impl46,namesArr46,namesArr46);
        this.showMCStr = tempDOM46;
        
        DOMImpl dom_impl47 = new DOMImpl(64);
        TransletOutputHandler dom_handler47 = dom_impl47.getOutputDomBuilder();
        dom_handler47.startDocument();
        dom_handler47.characters("show Equation");
        dom_handler47.endDocument();
        String[] namesArr47 = new String[0];
        DOMAdapter tempDOM47 = new DOMAdapter( dom_impl47,namesArr47,namesArr47);
        this.showEqnStr = tempDOM47;
        
        DOMImpl dom_impl48 = new DOMImpl(64);
        TransletOutputHandler dom_handler48 = dom_impl48.getOutputDomBuilder();
        dom_handler48.startDocument();
        dom_handler48.characters("show Pterm");
        dom_handler48.endDocument();
        String[] namesArr48 = new String[0];
        DOMAdapter tempDOM48 = new DOMAdapter( dom_impl48,namesArr48,namesArr48);
        this.showPTStr = tempDOM48;
        
        DOMImpl dom_impl49 = new DOMImpl(64);
        TransletOutputHandler dom_handler49 = dom_impl49.getOutputDomBuilder();
        dom_handler49.startDocument();
        dom_handler49.characters("show Pin Diagram");
        dom_handler49.endDocument();
        String[] namesArr49 = new String[0];
        DOMAdapter tempDOM49 = new DOMAdapter( dom_impl49,namesArr49,namesArr49);
        this.showPinStr = tempDOM49;
        
        DOMImpl dom_impl50 = new DOMImpl(64);
        TransletOutputHandler dom_handler50 = dom_impl50.getOutputDomBuilder();
        dom_handler50.startDocument();
        dom_handler50.characters("Input Signal");
        dom_handler50.endDocument();
        String[] namesArr50 = new String[0];
        DOMAdapter tempDOM50 = new DOMAdapter( dom_impl50,namesArr50,namesArr50);
        this.showInputStr = tempDOM50;
        
        DOMImpl dom_impl51 = new DOMImpl(64);
        TransletOutputHandler dom_handler51 = dom_impl51.getOutputDomBuilder();
        dom_handler51.startDocument();
        dom_handler51.characters("Function Block Control Terms");
        dom_handler51.endDocument();
        String[] namesArr51 = new String[0];
        DOMAdapter tempDOM51 = new DOMAdapter( dom_impl51,namesArr51,namesArr51);
        this.BctsUsed = tempDOM51;
        
        DOMImpl dom_impl52 = new DOMImpl(64);
        TransletOutputHandler dom_handler52 = dom_impl52.getOutputDomBuilder();
        dom_handler52.startDocument();
        dom_handler52.characters("CTC");
        dom_handler52.endDocument();
        String[] namesArr52 = new String[0];
        DOMAdapter tempDOM52 = new DOMAdapter( dom_impl52,namesArr52,namesArr52);
        this.ctcStr = tempDOM52;
        
        DOMImpl dom_impl53 = new DOMImpl(64);
        TransletOutputHandler dom_handler53 = dom_impl53.getOutputDomBuilder();
        dom_handler53.startDocument();
        dom_handler53.characters("CTR");
        dom_handler53.endDocument();
        String[] namesArr53 = new String[0];
        DOMAdapter tempDOM53 = new DOMAdapter( dom_impl53,namesArr53,namesArr53);
        this.ctrStr = tempDOM53;
        
        DOMImpl dom_impl54 = new DOMImpl(64);
        TransletOutputHandler dom_handler54 = dom_impl54.getOutputDomBuilder();
        dom_handler54.startDocument();
        dom_handler54.characters("CTS");
        dom_handler54.endDocument();
        String[] namesArr54 = new String[0];
        DOMAdapter tempDOM54 = new DOMAdapter( dom_impl54,namesArr54,namesArr54);
        this.ctsStr = tempDOM54;
        
        DOMImpl dom_impl55 = new DOMImpl(64);
        TransletOutputHandler dom_handler55 = dom_impl55.getOutputDomBuilder();
        dom_handler55.startDocument();
        dom_handler55.characters("CTE");
        dom_handler55.endDocument();
        String[] namesArr55 = new String[0];
        DOMAdapter tempDOM55 = new DOMAdapter( dom_impl55,namesArr55,namesArr55);
        this.cteStr = tempDOM55;
        
        // The device-family prefixes from here on are matched with indexOf against the
        // header/@device value, so a prefix found anywhere inside the device name counts, not only
        // at its start. PrintFBSum and PrintFBSumHdr choose columns and counting rules from these
        // tests.
        DOMImpl dom_impl56 = new DOMImpl(64);
        TransletOutputHandler dom_handler56 = dom_impl56.getOutputDomBuilder();
        dom_handler56.startDocument();
        dom_handler56.characters("XC95");
        dom_handler56.endDocument();
        String[] namesArr56 = new String[0];
        DOMAdapter tempDOM56 = new DOMAdapter( dom_impl56,namesArr56,namesArr56);
        this.xc95PreStr = tempDOM56;
        
        DOMImpl dom_impl57 = new DOMImpl(64);
        TransletOutputHandler dom_handler57 = dom_impl57.getOutputDomBuilder();
        dom_handler57.startDocument();
        dom_handler57.characters("XA95");
        dom_handler57.endDocument();
        String[] namesArr57 = new String[0];
        DOMAdapter tempDOM57 = new DOMAdapter( dom_impl57,namesArr57,namesArr57);
        this.xa95PreStr = tempDOM57;
        
        DOMImpl dom_impl58 = new DOMImpl(64);
        TransletOutputHandler dom_handler58 = dom_impl58.getOutputDomBuilder();
        dom_handler58.startDocument();
        dom_handler58.characters("XL");
        dom_handler58.endDocument();
        String[] namesArr58 = new String[0];
        DOMAdapter tempDOM58 = new DOMAdapter( dom_impl58,namesArr58,namesArr58);
        this.xlPreStr = tempDOM58;
        
        DOMImpl dom_impl59 = new DOMImpl(64);
        TransletOutputHandler dom_handler59 = dom_impl59.getOutputDomBuilder();
        dom_handler59.startDocument();
        dom_handler59.characters("XV");
        dom_handler59.endDocument();
        String[] namesArr59 = new String[0];
        DOMAdapter tempDOM59 = new DOMAdapter( dom_impl59,namesArr59,namesArr59);
        this.xvPreStr = tempDOM59;
        
        DOMImpl dom_impl60 = new DOMImpl(64);
        TransletOutputHandler dom_handler60 = dom_impl60.getOutputDomBuilder();
        dom_handler60.startDocument();
        dom_handler60.characters("XC2C");
        dom_handler60.endDocument();
        String[] namesArr60 = new String[0];
        DOMAdapter tempDOM60 = new DOMAdapter( dom_impl60,namesArr60,namesArr60);
        this.xbrPreStr = tempDOM60;
        
        DOMImpl dom_impl61 = new DOMImpl(64);
        TransletOutputHandler dom_handler61 = dom_impl61.getOutputDomBuilder();
        dom_handler61.startDocument();
        dom_handler61.characters("XA2C");
        dom_handler61.endDocument();
        String[] namesArr61 = new String[0];
        DOMAdapter tempDOM61 = new DOMAdapter( dom_impl61,namesArr61,namesArr61);
        this.acr2PreStr = tempDOM61;
        
        DOMImpl dom_impl62 = new DOMImpl(64);
        TransletOutputHandler dom_handler62 = dom_impl62.getOutputDomBuilder();
        dom_handler62.startDocument();
        dom_handler62.characters("XCR3");
        dom_handler62.endDocument();
        String[] namesArr62 = new String[0];
        DOMAdapter tempDOM62 = new DOMAdapter( dom_impl62,namesArr62,namesArr62);
        this.xpla3PreStr = tempDOM62;
        
        DOMImpl dom_impl63 = new DOMImpl(64);
        TransletOutputHandler dom_handler63 = dom_impl63.getOutputDomBuilder();
        dom_handler63.startDocument();
        dom_handler63.characters("S");
        dom_handler63.endDocument();
        String[] namesArr63 = new String[0];
        DOMAdapter tempDOM63 = new DOMAdapter( dom_impl63,namesArr63,namesArr63);
        // sPreStr is the last global assigned. Because transform calls topLevel before any
        // template, every field later read through getStringValue is already set by then.
        this.sPreStr = tempDOM63;
    }
   
    /**
     * Wraps the source tree, initializes the globals and begins processing at the root.
     */
    public void transform(org.apache.xalan.xsltc.DOM        document, 
                             org.apache.xalan.xsltc.NodeIterator        iterator, 
                          org.apache.xalan.xsltc.TransletOutputHandler handler) 
        throws org.apache.xalan.xsltc.TransletException
    {
        // makeDOMAdapter maps the input's element and attribute names onto the type ids fixed by
        // namesArray, which is why the typed ids from 7 on in the templates line up with that
        // array. The MultiDOM around it becomes the shared _dom.
        _dom = new MultiDOM( makeDOMAdapter (document) );
        
        // The output settings set in the constructor are copied onto the handler before anything
        // is written: html method, indentation and no doctype.
        transferOutputSettings( handler );
        buildKeys( _dom, iterator, handler, 1 );
        // topLevel has to run before applyTemplates because the label fields are null until it
        // assigns them. With the calls reversed, the first getStringValue in a template would
        // throw a NullPointerException.
        topLevel( _dom, iterator,handler );
        
        // The whole page is written between this startDocument and the matching endDocument. A
        // root node from the iterator produces the page, while other node kinds are copied or
        // descended into.
        handler.startDocument();
        applyTemplates( _dom, iterator, handler);
        handler.endDocument();
    }
    
    /**
     * Outputs the navigation, legend and print buttons.
     */
    public void PrintPage( org.apache.xalan.xsltc.DOM        dom, 
                            org.apache.xalan.xsltc.NodeIterator        iterator, 
                            org.apache.xalan.xsltc.TransletOutputHandler handler, 
                                    int current )
        throws org.apache.xalan.xsltc.TransletException
    {
        
        // Each addParameter call with true returns the value the caller pushed under that name, or
        // the empty string when none was pushed. Under XPath comparison an empty type becomes NaN,
        // so it passes the != 0 test below, fails both equality tests and ends in the branch that
        // shows both buttons.
        Object typeParam = addParameter("type","",true);
        Object legendOnParam = addParameter("legendOn","",true);
        Object prevFBParam = addParameter("prevFB","",true);
        Object nextFBParam = addParameter("nextFB","",true);
        
        // A form, a span of class pgRef and a one-row table frame three cells: the top button on
        // the left, optional previous/next buttons in the middle, and the legend and print buttons
        // on the right. The end tags at the close of the method must stay in reverse order of
        // these starts.
        handler.startElement( "form");
        
        handler.startElement( "span");
        handler.attribute( "class", "pgRef");
        
        handler.startElement( "table");
        handler.attribute( "width", "90%");
        handler.attribute( "align", "center");
        
        handler.startElement( "tr");
        
        handler.startElement( "td");
        handler.attribute( "align", "left");
        
        handler.startElement( "input");
        handler.attribute( "type", "button");
        handler.attribute( "onclick", "javascript:parent.leftnav.showTop()");
        
        // All StringValueHandler locals are the one inherited super.stringValueHandler, so each
        // attribute value must be fully built and read with getValue before the next one begins.
        // Interleaving two builds would mix their text. Here the onmouseover value becomes
        // window.status='goto top of page'; return true;.
        StringValueHandler stringValueHandler_1 = super.stringValueHandler;
        stringValueHandler_1.characters( "window.status='");
        characters( this.toTopStr.getStringValue(),stringValueHandler_1);
        stringValueHandler_1.characters( "'; return true;");
        handler.attribute( "onmouseover", stringValueHandler_1.getValue());
        
        StringValueHandler stringValueHandler_2 = super.stringValueHandler;
        stringValueHandler_2.characters( "window.status=''");
        handler.attribute( "onmouseout", stringValueHandler_2.getValue());
        
        StringValueHandler stringValueHandler_3 = super.stringValueHandler;
        characters( this.topStr.getStringValue(),stringValueHandler_3);
        handler.attribute( "value", stringValueHandler_3.getValue());
        
        handler.endElement( "input");
        
        handler.endElement( "td");
        
        // Operator 1 is not-equal, so the whole middle cell is skipped when type is numerically 0.
        // applyTemplates passes a tree holding "0", which compares as the number 0, so the cell is
        // left out on that page.
        if ( BasisLibrary.compare(typeParam,new Double(0.0),1,current,dom) )
        {
            handler.startElement( "td");
            handler.attribute( "align", "center");
            
            handler.startElement( "table");
            handler.attribute( "align", "center");
            handler.attribute( "width", "90%");
            handler.attribute( "border", "0");
            handler.attribute( "cellpadding", "0");
            handler.attribute( "cellspacing", "0");
            
            handler.startElement( "tr");
            
            // Operator 0 is equal. Type 1 shows only a next button and type 2 only a previous
            // button. Any other nonzero value shows both, separated by two no-break spaces.
            if ( BasisLibrary.compare(typeParam,new Integer(1),0,current,dom) )
            {
                handler.startElement( "td");
                handler.attribute( "width", "100%");
                handler.attribute( "align", "center");
                
                handler.startElement( "input");
                handler.attribute( "type", "button");
                
                StringValueHandler stringValueHandler_4 = super.stringValueHandler;
                // The onclick script wraps the string value of nextFB, so a nextFB of "3" gives
                // javascript:showFB('3').
                stringValueHandler_4.characters( "javascript:showFB('");
                characters(BasisLibrary.stringF(nextFBParam,current,dom),stringValueHandler_4);
                stringValueHandler_4.characters( "')");
                handler.attribute( "onclick", stringValueHandler_4.getValue());
                
                StringValueHandler stringValueHandler_5 = super.stringValueHandler;
                stringValueHandler_5.characters( "window.status='");
                characters( this.showNextFBStr.getStringValue(),stringValueHandler_5);
                stringValueHandler_5.characters( "'; return true;");
                handler.attribute( "onmouseover", stringValueHandler_5.getValue());
                
                StringValueHandler stringValueHandler_6 = super.stringValueHandler;
                stringValueHandler_6.characters( "window.status=''");
                handler.attribute( "onmouseout", stringValueHandler_6.getValue());
                
                StringValueHandler stringValueHandler_7 = super.stringValueHandler;
                characters( this.nextStr.getStringValue(),stringValueHandler_7);
                handler.attribute( "value", stringValueHandler_7.getValue());
                
                handler.endElement( "input");
                
                handler.endElement( "td");
            }
            else if ( BasisLibrary.compare(typeParam,new Integer(2),0,current,dom) )
            {
                // Same layout as the type 1 branch, but the script takes prevFB and the captions
                // come from showPrevFBStr and prevStr.
                handler.startElement( "td");
                handler.attribute( "width", "100%");
                handler.attribute( "align", "center");
                
                handler.startElement( "input");
                handler.attribute( "type", "button");
                
                StringValueHandler stringValueHandler_4 = super.stringValueHandler;
                stringValueHandler_4.characters( "javascript:showFB('");
                characters(BasisLibrary.stringF(prevFBParam,current,dom),stringValueHandler_4);
                stringValueHandler_4.characters( "')");
                handler.attribute( "onclick", stringValueHandler_4.getValue());
                
                StringValueHandler stringValueHandler_5 = super.stringValueHandler;
                stringValueHandler_5.characters( "window.status='");
                characters( this.showPrevFBStr.getStringValue(),stringValueHandler_5);
                stringValueHandler_5.characters( "'; return true;");
                handler.attribute( "onmouseover", stringValueHandler_5.getValue());
                
                StringValueHandler stringValueHandler_6 = super.stringValueHandler;
                stringValueHandler_6.characters( "window.status=''");
                handler.attribute( "onmouseout", stringValueHandler_6.getValue());
                
                StringValueHandler stringValueHandler_7 = super.stringValueHandler;
                characters( this.prevStr.getStringValue(),stringValueHandler_7);
                handler.attribute( "value", stringValueHandler_7.getValue());
                
                handler.endElement( "input");
                
                handler.endElement( "td");
            }
            else
            {
                handler.startElement( "td");
                handler.attribute( "width", "100%");
                handler.attribute( "align", "center");
                
                handler.startElement( "input");
                handler.attribute( "type", "button");
                
                StringValueHandler stringValueHandler_4 = super.stringValueHandler;
                stringValueHandler_4.characters( "javascript:showFB('");
                characters(BasisLibrary.stringF(prevFBParam,current,dom),stringValueHandler_4);
                stringValueHandler_4.characters( "')");
                handler.attribute( "onclick", stringValueHandler_4.getValue());
                
                StringValueHandler stringValueHandler_5 = super.stringValueHandler;
                stringValueHandler_5.characters( "window.status='");
                characters( this.showPrevFBStr.getStringValue(),stringValueHandler_5);
                stringValueHandler_5.characters( "'; return true;");
                handler.attribute( "onmouseover", stringValueHandler_5.getValue());
                
                StringValueHandler stringValueHandler_6 = super.stringValueHandler;
                stringValueHandler_6.characters( "window.status=''");
                handler.attribute( "onmouseout", stringValueHandler_6.getValue());
                
                StringValueHandler stringValueHandler_7 = super.stringValueHandler;
                characters( this.prevStr.getStringValue(),stringValueHandler_7);
                handler.attribute( "value", stringValueHandler_7.getValue());
                
                handler.endElement( "input");
                
                // Two no-break spaces, surrounded by the newlines and indentation kept in this
                // text, separate the previous and next buttons in the both-buttons case.
                handler.characters( "\n                  \u00a0\u00a0\n                  " );
                
                handler.startElement( "input");
                handler.attribute( "type", "button");
                
                StringValueHandler stringValueHandler_8 = super.stringValueHandler;
                stringValueHandler_8.characters( "javascript:showFB('");
                // The second button mirrors the first with nextFB. With prevFB "1" and nextFB "3"
                // the cell holds showFB('1') and showFB('3') side by side.
                characters(BasisLibrary.stringF(nextFBParam,current,dom),stringValueHandler_8);
                stringValueHandler_8.characters( "')");
                handler.attribute( "onclick", stringValueHandler_8.getValue());
                
                StringValueHandler stringValueHandler_9 = super.stringValueHandler;
                stringValueHandler_9.characters( "window.status='");
                characters( this.showNextFBStr.getStringValue(),stringValueHandler_9);
                stringValueHandler_9.characters( "'; return true;");
                handler.attribute( "onmouseover", stringValueHandler_9.getValue());
                
                StringValueHandler stringValueHandler_10 = super.stringValueHandler;
                stringValueHandler_10.characters( "window.status=''");
                handler.attribute( "onmouseout", stringValueHandler_10.getValue());
                
                StringValueHandler stringValueHandler_11 = super.stringValueHandler;
                characters( this.nextStr.getStringValue(),stringValueHandler_11);
                handler.attribute( "value", stringValueHandler_11.getValue());
                
                handler.endElement( "input");
                
                handler.endElement( "td");
            }
            
            // The nested tr, table and td are closed in reverse order of their starts so that the
            // outer row continues with the right-hand cell.
            handler.endElement( "tr");
            
            handler.endElement( "table");
            
            handler.endElement( "td");
        }
        
        // The right cell is always written and holds the optional legend button followed by the
        // print button.
        handler.startElement( "td");
        handler.attribute( "align", "right");
        
        // The legend button appears only when legendOn is numerically nonzero. Its file name is
        // first collected into a fresh result tree so that its string value can be spliced into
        // the onclick script.
        if ( BasisLibrary.compare(legendOnParam,new Double(0.0),1,current,dom) )
        {
            // legend file name taken from the htmlFile element of the source
            DOMImpl dom_impl = new DOMImpl(64);
            TransletOutputHandler dom_handler = dom_impl.getOutputDomBuilder();
            
            dom_handler.startDocument();
            
            // A value of 1 selects the logic_legend attribute and every other nonzero value
            // selects pin_legend. AbsoluteIterator starts the path at the root whatever current
            // is, and DupFilterIterator drops repeats before next() takes the first match in
            // document order.
            if ( BasisLibrary.compare(legendOnParam,new Integer(1),0,current,dom) )
            {
                // document/htmlFile/@logic_legend
                int legendNode = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                        dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 8)),
                        dom.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
                // This code treats 0 from next() as no node, and in that case the empty string is
                // written, so the button would call showLegend('').
                characters( legendNode != 0 ? dom.getNodeValue(legendNode) : "",dom_handler);
            }
            else
            {
                // document/htmlFile/@pin_legend
                int legendNode = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                        dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 8)),
                        dom.getTypedAxisIterator(2, 10)), current))).setStartNode(current).next();
                characters( legendNode != 0 ? dom.getNodeValue(legendNode) : "",dom_handler);
            }
            
            dom_handler.endDocument();
            
            String[] namesArr = new String[0];
            // The fragment is wrapped like the global labels, so legendFile.getStringValue returns
            // the attribute text. An attribute value a.htm gives javascript:showLegend('a.htm').
            DOM legendFile = new DOMAdapter( dom_impl,namesArr,namesArr);
            
            handler.startElement( "input");
            handler.attribute( "type", "button");
            
            StringValueHandler stringValueHandler_12 = super.stringValueHandler;
            stringValueHandler_12.characters( "javascript:showLegend('");
            characters( legendFile.getStringValue(),stringValueHandler_12);
            stringValueHandler_12.characters( "')");
            handler.attribute( "onclick", stringValueHandler_12.getValue());
            
            StringValueHandler stringValueHandler_13 = super.stringValueHandler;
            stringValueHandler_13.characters( "window.status='");
            characters( this.toLegendStr.getStringValue(),stringValueHandler_13);
            stringValueHandler_13.characters( "'; return true;");
            handler.attribute( "onmouseover", stringValueHandler_13.getValue());
            
            StringValueHandler stringValueHandler_14 = super.stringValueHandler;
            stringValueHandler_14.characters( "window.status=''");
            handler.attribute( "onmouseout", stringValueHandler_14.getValue());
            
            StringValueHandler stringValueHandler_15 = super.stringValueHandler;
            characters( this.legendStr.getStringValue(),stringValueHandler_15);
            handler.attribute( "value", stringValueHandler_15.getValue());
            
            handler.endElement( "input");
        }
        
        // The print button is written whatever type and legendOn are, and its onclick only calls
        // window.print().
        handler.startElement( "input");
        handler.attribute( "type", "button");
        
        StringValueHandler stringValueHandler_16 = super.stringValueHandler;
        stringValueHandler_16.characters( "window.print()");
        handler.attribute( "onclick", stringValueHandler_16.getValue());
        
        StringValueHandler stringValueHandler_17 = super.stringValueHandler;
        stringValueHandler_17.characters( "window.status='");
        characters( this.toPrintStr.getStringValue(),stringValueHandler_17);
        stringValueHandler_17.characters( "'; return true;");
        handler.attribute( "onmouseover", stringValueHandler_17.getValue());
        
        StringValueHandler stringValueHandler_18 = super.stringValueHandler;
        stringValueHandler_18.characters( "window.status=''");
        handler.attribute( "onmouseout", stringValueHandler_18.getValue());
        
        StringValueHandler stringValueHandler_19 = super.stringValueHandler;
        characters( this.printStr.getStringValue(),stringValueHandler_19);
        handler.attribute( "value", stringValueHandler_19.getValue());
        
        handler.endElement( "input");
        
        handler.endElement( "td");
        
        handler.endElement( "tr");
        
        handler.endElement( "table");
        
        handler.endElement( "span");
        
        handler.endElement( "form");
    }
    
    /**
     * Outputs the function block summary table.
     */
    public void PrintFBSum( org.apache.xalan.xsltc.DOM        dom, 
                            org.apache.xalan.xsltc.NodeIterator        iterator, 
                            org.apache.xalan.xsltc.TransletOutputHandler handler, 
                                    int current )
        throws org.apache.xalan.xsltc.TransletException
    {
        
        // document/devFile
        NodeIterator devFile = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 11)), current))).setStartNode(current);
        
        // document/header/@device
        NodeIterator dev = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 12)),
                dom.getTypedAxisIterator(2, 13)), current))).setStartNode(current);
        
        // the device description document named by devFile
        NodeIterator devDoc = LoadDocument.document(devFile.reset().cloneIterator(), dom.getDocumentURI(current),
                "file:/build/example/xsl/printFBSum.xsl", this, _dom).setStartNode(current);
        
        // device document/chip/@bct_per_fb
        NodeIterator bctPerFb = dom.orderNodes(new StepIterator(devDoc.reset(),
                new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7), dom.getTypedAxisIterator(3, 14)),
                dom.getTypedAxisIterator(2, 15))), current).setStartNode(current);
        
        // device document/chip/@fbn_per_fb
        NodeIterator fbnPerFb = dom.orderNodes(new StepIterator(devDoc.reset(),
                new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7), dom.getTypedAxisIterator(3, 14)),
                dom.getTypedAxisIterator(2, 16))), current).setStartNode(current);
        
        new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 17)).includeSelf(), dom.getTypedAxisIterator(3, 18)),
                dom.getTypedAxisIterator(3, 19)), current))).setStartNode(current);
        
        // The summary sits in a span with id fbsum and class pgRef, headed by an h3 holding the
        // FBRes text and followed by a bordered table whose first row is the header.
        handler.startElement( "span");
        handler.attribute( "id", "fbsum");
        handler.attribute( "class", "pgRef");
        
        handler.startElement( "h3");
        handler.attribute( "align", "center");
        
        characters( this.FBRes.getStringValue(),handler);
        
        handler.endElement( "h3");
        
        handler.startElement( "table");
        handler.attribute( "align", "center");
        handler.attribute( "width", "90%");
        handler.attribute( "border", "1");
        handler.attribute( "cellpadding", "0");
        handler.attribute( "cellspacing", "0");
        
        // xmlDev is pushed in a frame of its own so that PrintFBSumHdr sees the header/@device
        // node set, and popParamFrame afterwards keeps it from leaking into later calls. Cloning
        // leaves dev itself positioned for the row loop.
        pushParamFrame();
        addParameter("xmlDev",dev.reset().cloneIterator(),false);
        PrintFBSumHdr( dom, iterator,handler,current);
        popParamFrame();
        
        // document/fblock
        NodeIterator fblocks = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 20)), current))).setStartNode(current);
        // fblock elements are visited in document order without duplicates, and each one produces
        // one tr. Its cells must match the header columns PrintFBSumHdr wrote, because both sides
        // apply the same device-name tests.
        int fblock;
        // The loop stops when the iterator returns 0 after the last fblock. With no fblock
        // elements the table holds only its header row.
        while( (fblock = fblocks.next()) != 0){
            
            handler.startElement( "tr");
            
            handler.startElement( "td");
            handler.attribute( "align", "center");
            
            handler.startElement( "a");
            
            // The link target is built from the fblock's id attribute, so an id of FB2 gives
            // javascript:showFBDetail('FB2'); while an fblock without an id gives
            // showFBDetail('').
            StringValueHandler stringValueHandler_1 = super.stringValueHandler;
            stringValueHandler_1.characters( "javascript:showFBDetail('");
            int idNode = dom.getTypedAxisIterator(2, 21).setStartNode(fblock).next();
            characters( idNode != 0 ? dom.getNodeValue(idNode) : "",stringValueHandler_1);
            stringValueHandler_1.characters( "');");
            handler.attribute( "href", stringValueHandler_1.getValue());
            
            StringValueHandler stringValueHandler_2 = super.stringValueHandler;
            stringValueHandler_2.characters( "window.status='");
            characters( this.showFBDetailStr.getStringValue(),stringValueHandler_2);
            stringValueHandler_2.characters( "'; return true;");
            handler.attribute( "onmouseover", stringValueHandler_2.getValue());
            
            StringValueHandler stringValueHandler_3 = super.stringValueHandler;
            stringValueHandler_3.characters( "window.status=''");
            handler.attribute( "onmouseout", stringValueHandler_3.getValue());
            
            // The id attribute is looked up a second time for the visible link text, so the cell
            // shows the same id the link passes to showFBDetail.
            int idText = dom.getTypedAxisIterator(2, 21).setStartNode(fblock).next();
            characters( idText != 0 ? dom.getNodeValue(idText) : "",handler);
            
            handler.endElement( "a");
            
            handler.endElement( "td");
            
            // macrocells used / total
            handler.startElement( "td");
            handler.attribute( "align", "center");
            // The used macrocell count is the number of macrocell children of this fblock kept by
            // the fbsum$0 filter, evaluated with fblock as the current node. countF returns an
            // int, which is written as decimal text.
            characters( Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(dom.getTypedAxisIterator(3,
                    23), new fbsum$0(), fblock, this).setStartNode(fblock))),handler);
            characters( slash.getStringValue(),handler);
            // The total comes from the mcs_per_fb attribute of the chip element in the device
            // document. The path does not depend on fblock, so every row reads the same value, and
            // a missing attribute leaves the part after the slash empty.
            int mcsTotal = dom.orderNodes(new StepIterator(devDoc.reset(),
                    new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7), dom.getTypedAxisIterator(3, 14)),
                    dom.getTypedAxisIterator(2, 24))), fblock).setStartNode(fblock).next();
            characters( mcsTotal != 0 ? dom.getNodeValue(mcsTotal) : "",handler);
            handler.endElement( "td");
            
            // function block inputs used / total
            handler.startElement( "td");
            handler.attribute( "align", "center");
            // dev is reset and cloned for each test, so every read starts at the first
            // header/@device node and never where an earlier read stopped.
            int device1 = dev.reset().cloneIterator().next();
            // For inputs used, a device name containing XC95 but neither XL nor XV prints the
            // fblock's inputUse attribute, and every other name prints the count of fbinput
            // children. For example, a name containing both XC95 and XL with 7 fbinput children
            // writes 7.
            if ( (device1 != 0 ? dom.getNodeValue(device1) : "").indexOf(xc95PreStr.getStringValue()) >= 0 )
            {
                int device2 = dev.reset().cloneIterator().next();
                if ( (device2 != 0 ? dom.getNodeValue(device2) : "").indexOf(xlPreStr.getStringValue()) < 0 )
                {
                    int device3 = dev.reset().cloneIterator().next();
                    if ( (device3 != 0 ? dom.getNodeValue(device3) : "").indexOf(xvPreStr.getStringValue()) < 0 )
                    {
                        int inputUse = dom.getTypedAxisIterator(2, 25).setStartNode(fblock).next();
                        // The inputUse text is written exactly as stored in the source, with no
                        // counting or conversion.
                        characters( inputUse != 0 ? dom.getNodeValue(inputUse) : "",handler);
                    }
                    else
                    {
                        // XC95 names that also contain XV land here and count fbinput children,
                        // the same way names without XC95 are handled.
                        characters( Integer.toString(BasisLibrary.countF(dom.getTypedAxisIterator(3, 26)
                                .setStartNode(fblock))),handler);
                    }
                }
                else
                {
                    // XC95 names that also contain XL count fbinput children instead of reading
                    // inputUse.
                    characters( Integer.toString(BasisLibrary.countF(dom.getTypedAxisIterator(3, 26)
                            .setStartNode(fblock))),handler);
                }
            }
            else
            {
                // Names without XC95 always count the fblock's fbinput children.
                characters( Integer.toString(BasisLibrary.countF(dom.getTypedAxisIterator(3, 26)
                        .setStartNode(fblock))),handler);
            }
            characters( slash.getStringValue(),handler);
            // The total is num_of_fb_inputs from the device document's chip element, read the same
            // way as the macrocell total, so it is the same for every row.
            int inputsTotal = dom.orderNodes(new StepIterator(devDoc.reset(),
                    new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7), dom.getTypedAxisIterator(3, 14)),
                    dom.getTypedAxisIterator(2, 27))), fblock).setStartNode(fblock).next();
            characters( inputsTotal != 0 ? dom.getNodeValue(inputsTotal) : "",handler);
            handler.endElement( "td");
            
            // product terms used / total
            handler.startElement( "td");
            handler.attribute( "align", "center");
            int device4 = dev.reset().cloneIterator().next();
            // For product terms used, names containing neither XC95 nor XA95 count the pterm
            // elements under the fblock's PAL children. Otherwise the direct pterm children are
            // counted. Two PAL children holding 4 and 5 pterms give 9 in the first case.
            if ( (device4 != 0 ? dom.getNodeValue(device4) : "").indexOf(xc95PreStr.getStringValue()) < 0 )
            {
                int device5 = dev.reset().cloneIterator().next();
                if ( (device5 != 0 ? dom.getNodeValue(device5) : "").indexOf(xa95PreStr.getStringValue()) < 0 )
                {
                    characters( Integer.toString(BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3,
                            28), dom.getTypedAxisIterator(3, 18)).setStartNode(fblock))),handler);
                }
                else
                {
                    // Names containing XA95 but not XC95 count the fblock's direct pterm children.
                    characters( Integer.toString(BasisLibrary.countF(dom.getTypedAxisIterator(3, 18)
                            .setStartNode(fblock))),handler);
                }
            }
            else
            {
                // Names containing XC95 count the fblock's direct pterm children.
                characters( Integer.toString(BasisLibrary.countF(dom.getTypedAxisIterator(3, 18)
                        .setStartNode(fblock))),handler);
            }
            characters( slash.getStringValue(),handler);
            // The total is pts_per_fb from the chip element of the device document.
            int ptsTotal = dom.orderNodes(new StepIterator(devDoc.reset(),
                    new StepIterator(new StepIterator(dom.getTypedAxisIterator(3, 7), dom.getTypedAxisIterator(3, 14)),
                    dom.getTypedAxisIterator(2, 29))), fblock).setStartNode(fblock).next();
            characters( ptsTotal != 0 ? dom.getNodeValue(ptsTotal) : "",handler);
            handler.endElement( "td");
            
            // pins used / total
            handler.startElement( "td");
            handler.attribute( "align", "center");
            // The pins cell writes the fblock's pinUse attribute, then the slash, then the count
            // of macrocell children kept by the fbsum$1 filter. Here the stored attribute stands
            // before the computed count, the reverse of the macrocell cell.
            int pinUse = dom.getTypedAxisIterator(2, 30).setStartNode(fblock).next();
            characters( pinUse != 0 ? dom.getNodeValue(pinUse) : "",handler);
            characters( slash.getStringValue(),handler);
            characters( Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(dom.getTypedAxisIterator(3,
                    23), new fbsum$1(), fblock, this).setStartNode(fblock))),handler);
            handler.endElement( "td");
            
            // The extra cells are written only when the device name contains neither XC95 nor
            // XA95. This is the same test PrintFBSumHdr uses for the local control terms heading,
            // so rows and header keep the same number of columns.
            int device6 = dev.reset().cloneIterator().next();
            if ( (device6 != 0 ? dom.getNodeValue(device6) : "").indexOf(xc95PreStr.getStringValue()) < 0 )
            {
                int device7 = dev.reset().cloneIterator().next();
                if ( (device7 != 0 ? dom.getNodeValue(device7) : "").indexOf(xa95PreStr.getStringValue()) < 0 )
                {
                    // local control terms used / total
                    handler.startElement( "td");
                    handler.attribute( "align", "center");
                    // Local control terms used counts the eq_pterm children of all bct children of
                    // the fblock. The total is the first bct_per_fb attribute of the device
                    // document's chip, read through a fresh clone of bctPerFb.
                    characters( Integer.toString(BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3,
                            32), dom.getTypedAxisIterator(3, 33)).setStartNode(fblock))),handler);
                    characters( slash.getStringValue(),handler);
                    int bctTotal = bctPerFb.reset().cloneIterator().next();
                    characters( bctTotal != 0 ? dom.getNodeValue(bctTotal) : "",handler);
                    handler.endElement( "td");
                    
                    int device8 = dev.reset().cloneIterator().next();
                    // The foldback NAND cell is added only for names containing XCR3. It counts
                    // fbnand elements under the fblock's equation children before the slash, so 3
                    // fbnand elements and an fbn_per_fb of 16 give "3 / 16".
                    if ( (device8 != 0 ? dom.getNodeValue(device8) : "").indexOf(xpla3PreStr.getStringValue()) >= 0 )
                    {
                        // foldback NANDs used / total
                        handler.startElement( "td");
                        handler.attribute( "align", "center");
                        characters( Integer.toString(BasisLibrary.countF(new StepIterator(dom.getTypedAxisIterator(3,
                                34), dom.getTypedAxisIterator(3, 35)).setStartNode(fblock))),handler);
                        characters( slash.getStringValue(),handler);
                        // fbnPerFb is reset and cloned like bctPerFb, so each row reads the first
                        // fbn_per_fb attribute again.
                        int fbnTotal = fbnPerFb.reset().cloneIterator().next();
                        characters( fbnTotal != 0 ? dom.getNodeValue(fbnTotal) : "",handler);
                        handler.endElement( "td");
                    }
                }
            }
            
            handler.endElement( "tr");
        }
        
        // The table and span are closed only after the last row.
        handler.endElement( "table");
        
        handler.endElement( "span");
    }
    
    /**
     * Outputs the header row of the function block summary table.
     */
    public void PrintFBSumHdr( org.apache.xalan.xsltc.DOM        dom, 
                               org.apache.xalan.xsltc.NodeIterator        iterator, 
                               org.apache.xalan.xsltc.TransletOutputHandler handler, 
                                       int current )
        throws org.apache.xalan.xsltc.TransletException
    {
        
        // xmlDev arrives as the node set PrintFBSum pushed, and stringF takes the string value of
        // its first node, the device name. When no caller pushed it, the empty string is used; it
        // contains neither XC95 nor XA95 nor XCR3, so only the local control terms heading is
        // added.
        Object parameter = addParameter("xmlDev","",true);
        
        // Five headings always appear in this order: Function Block, Macrocells Used/Total,
        // Function Block Inputs Used/Total, Product Terms Used/Total and Pins Used/Total. They
        // match the first five cells each row writes.
        handler.startElement( "tr");
        handler.attribute( "class", "pgHeader");
        
        handler.startElement( "th");
        characters( this.FBStr.getStringValue(),handler);
        handler.endElement( "th");
        
        handler.startElement( "th");
        characters( this.NumMC.getStringValue(),handler);
        handler.endElement( "th");
        
        handler.startElement( "th");
        characters( this.FBInpsUsed.getStringValue(),handler);
        handler.endElement( "th");
        
        handler.startElement( "th");
        characters( this.PtsUsed.getStringValue(),handler);
        handler.endElement( "th");
        
        handler.startElement( "th");
        characters( this.PinsUsed.getStringValue(),handler);
        handler.endElement( "th");
        
        // The extra headings follow the same rule as the row cells. A name with neither XC95 nor
        // XA95 gets the local control terms heading, and of those only names containing XCR3 also
        // get the foldback NANDs heading. Changing this condition without the matching one in
        // PrintFBSum would shift row cells against the headings.
        if ( BasisLibrary.stringF(parameter,current,dom).indexOf(this.xc95PreStr.getStringValue()) < 0
                && BasisLibrary.stringF(parameter,current,dom).indexOf(this.xa95PreStr.getStringValue()) < 0)
        {
            handler.startElement( "th");
            characters( this.bctUsedStr.getStringValue(),handler);
            handler.endElement( "th");
            
            if ( BasisLibrary.stringF(parameter,current,dom).indexOf(this.xpla3PreStr.getStringValue()) >= 0)
            {
                handler.startElement( "th");
                characters( this.fbnUsedStr.getStringValue(),handler);
                handler.endElement( "th");
            }
        }
        
        handler.endElement( "tr");
    }
    
    
    /**
     * Main template that calls all other templates
     */
    public final void applyTemplates(org.apache.xalan.xsltc.DOM        dom, 
                                     org.apache.xalan.xsltc.NodeIterator        iterator, 
                                     org.apache.xalan.xsltc.TransletOutputHandler handler )
        throws org.apache.xalan.xsltc.TransletException
    {
        
        int tempLeaf;
        
        // The loop consumes the iterator until next() returns 0, handling nodes in the iterator's
        // order, and each node's type selects one branch of the switch.
        while ((tempLeaf = iterator.next()) != 0){
            // getType yields ids from 7 on for the names in namesArray order, so the case labels
            // below are tied to that array and its order.
            switch(dom.getType(tempLeaf)) {
                case 0 : // root node
                {
                    handler.startElement( "html");
                    
                    handler.startElement( "head");
                    
                    // The browser resolves the script and style sheet names relative to the
                    // generated page's location.
                    handler.startElement( "script");
                    handler.attribute( "src", "fbs.js");
                    handler.endElement( "script");
                    
                    handler.startElement( "link");
                    handler.attribute( "rel", "stylesheet");
                    handler.attribute( "type", "text/css");
                    handler.attribute( "href", "style.css");
                    handler.endElement( "link");
                    
                    handler.endElement( "head");
                    
                    handler.startElement( "body");
                    handler.attribute( "class", "pgBgnd");
                    
                    // body id is document/header/@device
                    StringValueHandler stringValueHandler_1 = super.stringValueHandler;
                    // The body id is the device attribute of the header element, found from the
                    // root like the other absolute paths. A source without that attribute gives an
                    // empty id.
                    int deviceNode = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5),
                            dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 12)),
                            dom.getTypedAxisIterator(2, 13)), tempLeaf))).setStartNode(tempLeaf).next();
                    characters( deviceNode != 0 ? dom.getNodeValue(deviceNode) : "",stringValueHandler_1);
                    handler.attribute( "id", stringValueHandler_1.getValue());
                    
                    // PrintFBSum gets a frame of its own that is popped before PrintPage's frame
                    // is built, so nothing pushed while the table is written stays visible to
                    // PrintPage.
                    pushParamFrame();
                    PrintFBSum( dom, iterator,handler,  tempLeaf);
                    popParamFrame();
                    
                    pushParamFrame();
                    
                    // type, prevFB and nextFB are each passed as a new one-text-node tree holding
                    // "0". Because type then compares as the number 0, PrintPage leaves out the
                    // previous/next cell and never reads prevFB or nextFB on this page.
                    DOMImpl dom_impl = new DOMImpl(64);
                    TransletOutputHandler dom_handler = dom_impl.getOutputDomBuilder();
                    dom_handler.startDocument();
                    dom_handler.characters("0");
                    dom_handler.endDocument();
                    String[] namesArr = new String[0];
                    DOMAdapter tempDOM = new DOMAdapter( dom_impl,namesArr,namesArr);
                    addParameter("type",tempDOM,false);
                    
                    // legendOn passes the global value from topLevel unchanged, so the legend
                    // button follows whatever was supplied from outside.
                    addParameter("legendOn",this.legendOn,false);
                    
                    DOMImpl dom_impl1 = new DOMImpl(64);
                    TransletOutputHandler dom_handler1 = dom_impl1.getOutputDomBuilder();
                    dom_handler1.startDocument();
                    dom_handler1.characters("0");
                    dom_handler1.endDocument();
                    String[] namesArr1 = new String[0];
                    DOMAdapter tempDOM1 = new DOMAdapter( dom_impl1,namesArr1,namesArr1);
                    addParameter("prevFB",tempDOM1,false);
                    
                    DOMImpl dom_impl2 = new DOMImpl(64);
                    TransletOutputHandler dom_handler2 = dom_impl2.getOutputDomBuilder();
                    dom_handler2.startDocument();
                    dom_handler2.characters("0");
                    dom_handler2.endDocument();
                    String[] namesArr2 = new String[0];
                    DOMAdapter tempDOM2 = new DOMAdapter( dom_impl2,namesArr2,namesArr2);
                    addParameter("nextFB",tempDOM2,false);
                    
                    // PrintPage runs after PrintFBSum, so the button form appears below the
                    // summary inside the body.
                    PrintPage( dom, iterator,handler,  tempLeaf);
                    popParamFrame();
                    
                    handler.endElement( "body");
                    
                    handler.endElement( "html");
                    break;
                }
                    
                // text and attribute nodes: copy their text
                case 1 :
                case 4 :
                case 9 :
                case 10 :
                case 13 :
                case 15 :
                case 16 :
                case 21 :
                case 22 :
                case 24 :
                case 25 :
                case 27 :
                case 29 :
                case 30 :
                case 31 :
                    // The attribute cases are exactly the ids whose namesArray entries start with
                    // "@" (9, 10, 13, 15, 16, 21, 22, 24, 25, 27, 29, 30 and 31), plus ids 1 and
                    // 4. dom.characters writes the node's text straight to the output.
                    dom.characters( tempLeaf, handler );
                    break;
                    
                // element nodes: process their children
                case 3 :
                case 7 :
                case 8 :
                case 11 :
                case 12 :
                case 14 :
                case 17 :
                case 18 :
                case 19 :
                case 20 :
                case 23 :
                case 26 :
                case 28 :
                case 32 :
                case 33 :
                case 34 :
                case 35 :
                    // The element cases cover every remaining id from 7 to 35, plus id 3. Each
                    // recursion passes the node's children with the same handler, so text inside
                    // these elements reaches the output while the elements themselves are not
                    // written.
                    applyTemplates(dom, dom.getChildren(tempLeaf),handler);
                    break;
                    
                default :
                    // Types not listed above, among them 2, 5, 6 and any id above 35, produce
                    // nothing and are not descended into.
                    break;
            }
        }
    }
    
    /**
     * topStr is the caption of the left button in PrintPage. Like every DOM field below, it is
     * null until topLevel replaces it with a one-text-node tree.
     */
    public org.apache.xalan.xsltc.DOM topStr = null;
    
    public org.apache.xalan.xsltc.DOM printStr = null;
    
    /**
     * Caption of the next button, used whenever type is neither 0 nor 2.
     */
    public org.apache.xalan.xsltc.DOM nextStr = null;
    
    /**
     * Caption of the previous button, used whenever type is neither 0 nor 1.
     */
    public org.apache.xalan.xsltc.DOM prevStr = null;
    
    /**
     * Status-bar text shown while the pointer is over the next button.
     */
    public org.apache.xalan.xsltc.DOM showNextFBStr = null;
    
    public org.apache.xalan.xsltc.DOM showPrevFBStr = null;
    
    public org.apache.xalan.xsltc.DOM toTopStr = null;
    
    public org.apache.xalan.xsltc.DOM toPrintStr = null;
    
    public org.apache.xalan.xsltc.DOM toLegendStr = null;
    
    public org.apache.xalan.xsltc.DOM legendStr = null;
    
    public org.apache.xalan.xsltc.DOM ResSuccess = null;
    
    public org.apache.xalan.xsltc.DOM logicStr = null;
    
    public org.apache.xalan.xsltc.DOM inputsStr = null;
    
    public org.apache.xalan.xsltc.DOM SignalName = null;
    
    public org.apache.xalan.xsltc.DOM PtUsed = null;
    
    public org.apache.xalan.xsltc.DOM InputsUsed = null;
    
    public org.apache.xalan.xsltc.DOM Location = null;
    
    public org.apache.xalan.xsltc.DOM PwrMode = null;
    
    public org.apache.xalan.xsltc.DOM SlewRate = null;
    
    public org.apache.xalan.xsltc.DOM Bank = null;
    
    public org.apache.xalan.xsltc.DOM PinNum = null;
    
    public org.apache.xalan.xsltc.DOM PinType = null;
    
    public org.apache.xalan.xsltc.DOM PinUse = null;
    
    public org.apache.xalan.xsltc.DOM gckStr = null;
    
    /**
     * Text of the h3 heading above the summary table.
     */
    public org.apache.xalan.xsltc.DOM FBRes = null;
    
    /**
     * FBStr and the next four fields are the five fixed column headings PrintFBSumHdr writes in
     * this order.
     */
    public org.apache.xalan.xsltc.DOM FBStr = null;
    
    public org.apache.xalan.xsltc.DOM NumMC = null;
    
    public org.apache.xalan.xsltc.DOM FBInpsUsed = null;
    
    public org.apache.xalan.xsltc.DOM PtsUsed = null;
    
    public org.apache.xalan.xsltc.DOM PinsUsed = null;
    
    public org.apache.xalan.xsltc.DOM PinsAv = null;
    
    /**
     * Heading of the local control terms column, written only for device names containing neither
     * XC95 nor XA95.
     */
    public org.apache.xalan.xsltc.DOM bctUsedStr = null;
    
    /**
     * Heading of the foldback NANDs column, written only when the local control terms heading is
     * also present and the name contains XCR3.
     */
    public org.apache.xalan.xsltc.DOM fbnUsedStr = null;
    
    public org.apache.xalan.xsltc.DOM TotalPt = null;
    
    public org.apache.xalan.xsltc.DOM Zero = null;
    
    public org.apache.xalan.xsltc.DOM Pts = null;
    
    public org.apache.xalan.xsltc.DOM unusedStr = null;
    
    public org.apache.xalan.xsltc.DOM Buried = null;
    
    public org.apache.xalan.xsltc.DOM Up = null;
    
    public org.apache.xalan.xsltc.DOM Down = null;
    
    public org.apache.xalan.xsltc.DOM STD = null;
    
    public org.apache.xalan.xsltc.DOM SigUsed = null;
    
    /**
     * Separator placed between each used count and its total in the row cells.
     */
    public org.apache.xalan.xsltc.DOM slash = null;
    
    public org.apache.xalan.xsltc.DOM viewStr = null;
    
    /**
     * Status-bar text for the id link in the first cell of each row.
     */
    public org.apache.xalan.xsltc.DOM showFBDetailStr = null;
    
    public org.apache.xalan.xsltc.DOM showFBStr = null;
    
    public org.apache.xalan.xsltc.DOM showMCStr = null;
    
    public org.apache.xalan.xsltc.DOM showEqnStr = null;
    
    public org.apache.xalan.xsltc.DOM showPTStr = null;
    
    public org.apache.xalan.xsltc.DOM showPinStr = null;
    
    public org.apache.xalan.xsltc.DOM showInputStr = null;
    
    public org.apache.xalan.xsltc.DOM BctsUsed = null;
    
    public org.apache.xalan.xsltc.DOM ctcStr = null;
    
    public org.apache.xalan.xsltc.DOM ctrStr = null;
    
    public org.apache.xalan.xsltc.DOM ctsStr = null;
    
    public org.apache.xalan.xsltc.DOM cteStr = null;
    
    /**
     * Together with xa95PreStr, this decides the counting rules for inputs and product terms and
     * whether the extra columns appear.
     */
    public org.apache.xalan.xsltc.DOM xc95PreStr = null;
    
    public org.apache.xalan.xsltc.DOM xa95PreStr = null;
    
    public org.apache.xalan.xsltc.DOM xlPreStr = null;
    
    public org.apache.xalan.xsltc.DOM xvPreStr = null;
    
    public org.apache.xalan.xsltc.DOM xbrPreStr = null;
    
    public org.apache.xalan.xsltc.DOM acr2PreStr = null;
    
    /**
     * Decides, within the extra columns, whether the foldback NANDs cell and heading appear.
     */
    public org.apache.xalan.xsltc.DOM xpla3PreStr = null;
    
    public org.apache.xalan.xsltc.DOM sPreStr = null;
    
    
    /**
     * Sets up the name tables and output settings.
     */
    public fbsum() {
        // The position of each name fixes its type id: index 0 is id 7, so "fblock" at index 13 is
        // id 20 and "@id" at index 14 is id 21. Inserting or removing a name shifts every typed id
        // used in the templates and in the case labels of applyTemplates.
        super.namesArray = new String[] {"document","htmlFile","@logic_legend","@pin_legend","devFile","header","@device","chip","@bct_per_fb","@fbn_per_fb","uim","pterm","signal","fblock","@id","@sigUse","macrocell","@mcs_per_fb","@inputUse","fbinput","@num_of_fb_inputs","PAL","@pts_per_fb","@pinUse","@pin","bct","eq_pterm","equation","fbnand"};
        // No namespaces are declared, so all the names above are matched unqualified.
        super.namespaceArray = new String[0];
        
        // These settings give HTML output with indentation and no doctype, and transform copies
        // them onto the handler through transferOutputSettings.
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        
        super._indent = true;
    }
}
