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
 * Holds the global parameters as Object fields and every fixed label as a DOM containing one text
 * node. The templates read labels with getStringValue, so none of these fields may be used before
 * topLevel has assigned them.
 */
public class fbs extends AbstractTranslet
{
	/**
	 * Assigned at the start of transform and passed to every template call and, with the translet,
	 * to LoadDocument when PrintFBTable loads the devFile document.
	 */
	public DOM _dom;
	/**
	 * Navigation mode read by PrintPage. 0 hides the center cell, 1 shows only the next button, 2
	 * only the previous button, and any other value shows both; the default 3 therefore gives both
	 * buttons.
	 */
	public Object type;
	public Object fb;
	/**
	 * With the default 0 no legend button is written; 1 reads the logic_legend attribute and any
	 * other non-zero value the pin_legend attribute, as traced in PrintPage.
	 */
	public Object legendOn;
	/**
	 * Only the exact value 1 (the default) turns on the links for the block image, macrocell
	 * locations and pin numbers. Any other value prints the same text without anchors.
	 */
	public Object appletOn;
	/**
	 * Label fields from here on each hold one text node whose string value is the literal set in
	 * topLevel; topStr is the label of the back-to-top button, and toTopStr below is its
	 * status-bar text.
	 */
	public DOM topStr;
	public DOM printStr;
	public DOM nextStr;
	public DOM prevStr;
	/**
	 * Status-bar texts for the next and previous buttons in PrintPage; nextStr and prevStr above
	 * are the button labels.
	 */
	public DOM showNextFBStr;
	public DOM showPrevFBStr;
	public DOM toTopStr;
	public DOM toPrintStr;
	public DOM toLegendStr;
	public DOM legendStr;
	public DOM ResSuccess;
	public DOM logicStr;
	public DOM inputsStr;
	public DOM SignalName;
	public DOM PtUsed;
	public DOM InputsUsed;
	public DOM Location;
	public DOM PwrMode;
	public DOM SlewRate;
	public DOM Bank;
	public DOM PinNum;
	public DOM PinType;
	public DOM PinUse;
	public DOM gckStr;
	public DOM FBRes;
	public DOM FBStr;
	public DOM NumMC;
	public DOM FBInpsUsed;
	public DOM PtsUsed;
	public DOM PinsUsed;
	public DOM PinsAv;
	public DOM bctUsedStr;
	public DOM fbnUsedStr;
	public DOM TotalPt;
	/**
	 * The string 0, written as the total product-term count in the row of an unused macrocell.
	 */
	public DOM Zero;
	public DOM Pts;
	/**
	 * Signal-column text for a macrocell without a signal attribute.
	 */
	public DOM unusedStr;
	/**
	 * Printed as (b) in the pin type and pin use cells of a macrocell without the pin attribute,
	 * and in the pin-use cell of a pin that has neither inreg nor use when its macrocell has a
	 * signal.
	 */
	public DOM Buried;
	public DOM Up;
	public DOM Down;
	/**
	 * Power-mode text for an XC95 or XA95 macrocell that has a signal but lacks its own power
	 * attribute.
	 */
	public DOM STD;
	public DOM SigUsed;
	public DOM slash;
	/**
	 * Image file name appended to filePath to form the src of the block image link.
	 */
	public DOM viewStr;
	public DOM showFBDetailStr;
	public DOM showFBStr;
	public DOM showMCStr;
	public DOM showEqnStr;
	public DOM showPTStr;
	public DOM showPinStr;
	public DOM showInputStr;
	public DOM BctsUsed;
	/**
	 * Each control-term label serves twice: as a column heading in PrintFBBctUsed and as the use
	 * value matched when collecting that column's terms. The same holds for ctrStr, ctsStr and
	 * cteStr.
	 */
	public DOM ctcStr;
	public DOM ctrStr;
	public DOM ctsStr;
	public DOM cteStr;
	/**
	 * Device prefixes are searched with indexOf in the header device string, so a match anywhere
	 * in the name counts, not only at its start. These tests choose the extra power-mode, bank and
	 * GCK columns.
	 */
	public DOM xc95PreStr;
	public DOM xa95PreStr;
	public DOM xlPreStr;
	public DOM xvPreStr;
	/**
	 * Together with acr2PreStr this selects the bank column in PrintFBTable and PrintFbsHdr, and
	 * it gates the control-term table in PrintFBs.
	 */
	public DOM xbrPreStr;
	public DOM acr2PreStr;
	public DOM xpla3PreStr;
	public DOM sPreStr;

	/**
	 * Does nothing; transform still calls it before topLevel.
	 */
	public  void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int i) throws TransletException
	{
	}

	/**
	 * Top level to produce code for the global variables and params 
	 */
	public  void topLevel(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException
	{
		// global parameters with their default values
		type = addParameter("type",new Integer(3),true);
		// The default for fb is built as a node iterator started at node 1. If the host has
		// already set fb, addParameter returns that value instead and this iterator is discarded.
		fb = addParameter("fb",(
				// top level
				document.getTypedAxisIterator(3,7).setStartNode(1)
				),true);
		// With the Double 0.0 default, PrintPage's non-zero test is false, so no legend button
		// appears unless another value is supplied.
		legendOn = addParameter("legendOn",new Double(0.0),true);
		// With the Integer 1 default, the = 1 tests in PrintFBTable pass, so applet links are on
		// unless the host supplies another value.
		appletOn = addParameter("appletOn",new Integer(1),true);
		// <xsl:variable name="topStr">back to top</xsl:variable>
		{
			// Every label is built the same way: a DOMImpl with initial size 64 receives
			// startDocument, one characters call and endDocument, and is then wrapped in a
			// DOMAdapter. Calling getStringValue on the field later returns exactly the literal
			// text, here back to top.
			final DOMImpl dom1 = new DOMImpl(64);
			TransletOutputHandler copy1;
			(copy1 = dom1.getOutputDomBuilder()).startDocument();
			// back to top
			copy1.characters("back to top");
			// endDocument closes the tree before it is wrapped and stored; every block in this
			// method keeps that order.
			copy1.endDocument();
			// A fresh zero-length array serves as both the name and the namespace mapping, because
			// the fragment holds only a text node and has no element or attribute names to map.
			String[] namesArray = new String[0];
			DOM adapter1 = new DOMAdapter(dom1,namesArray,namesArray);
			topStr = adapter1;
		}
		// 	<xsl:variable name="printStr">print page</xsl:variable>
		{
			final DOMImpl dom2 = new DOMImpl(64);
			TransletOutputHandler copy2;
			(copy2 = dom2.getOutputDomBuilder()).startDocument();
			// print page
			copy2.characters("print page");
			copy2.endDocument();
			String[] namesArray1 = new String[0];
			DOM adapter2 = new DOMAdapter(dom2,namesArray1,namesArray1);
			printStr = adapter2;
		}
		// 	<xsl:variable name="nextStr">next</xsl:variable>
		{
			final DOMImpl dom3 = new DOMImpl(64);
			TransletOutputHandler copy3;
			(copy3 = dom3.getOutputDomBuilder()).startDocument();
			// next
			copy3.characters("next");
			copy3.endDocument();
			String[] namesArray2 = new String[0];
			DOM adapter3 = new DOMAdapter(dom3,namesArray2,namesArray2);
			nextStr = adapter3;
		}
		// 	<xsl:variable name="prevStr">prev</xsl:variable>
		{
			final DOMImpl dom4 = new DOMImpl(64);
			TransletOutputHandler copy4;
			(copy4 = dom4.getOutputDomBuilder()).startDocument();
			// prev
			copy4.characters("prev");
			copy4.endDocument();
			String[] namesArray3 = new String[0];
			DOM adapter4 = new DOMAdapter(dom4,namesArray3,namesArray3);
			prevStr = adapter4;
		}
		// 	<xsl:variable name="showNextFBStr">show next Function Block</xsl:variable>
		{
			final DOMImpl dom5 = new DOMImpl(64);
			TransletOutputHandler copy5;
			(copy5 = dom5.getOutputDomBuilder()).startDocument();
			// show next Function Block
			copy5.characters("show next Function Block");
			copy5.endDocument();
			String[] namesArray4 = new String[0];
			DOM adapter5 = new DOMAdapter(dom5,namesArray4,namesArray4);
			showNextFBStr = adapter5;
		}
		// 	<xsl:variable name="showPrevFBStr">show previous Function Block</xsl:variable>
		{
			final DOMImpl dom6 = new DOMImpl(64);
			TransletOutputHandler copy6;
			(copy6 = dom6.getOutputDomBuilder()).startDocument();
			// show previous Function Block
			copy6.characters("show previous Function Block");
			copy6.endDocument();
			String[] namesArray5 = new String[0];
			DOM adapter6 = new DOMAdapter(dom6,namesArray5,namesArray5);
			showPrevFBStr = adapter6;
		}
		// 	<xsl:variable name="toTopStr">goto top of page</xsl:variable>
		{
			final DOMImpl dom7 = new DOMImpl(64);
			TransletOutputHandler copy7;
			(copy7 = dom7.getOutputDomBuilder()).startDocument();
			// goto top of page
			copy7.characters("goto top of page");
			copy7.endDocument();
			String[] namesArray6 = new String[0];
			DOM adapter7 = new DOMAdapter(dom7,namesArray6,namesArray6);
			toTopStr = adapter7;
		}
		// 	<xsl:variable name="toPrintStr">print page</xsl:variable>
		{
			// Same text as printStr: printStr becomes the print button's value and toPrintStr its
			// status-bar text.
			final DOMImpl dom8 = new DOMImpl(64);
			TransletOutputHandler copy8;
			(copy8 = dom8.getOutputDomBuilder()).startDocument();
			// print page
			copy8.characters("print page");
			copy8.endDocument();
			String[] namesArray7 = new String[0];
			DOM adapter8 = new DOMAdapter(dom8,namesArray7,namesArray7);
			toPrintStr = adapter8;
		}
		// 	<xsl:variable name="toLegendStr">show Legend</xsl:variable>
		{
			final DOMImpl dom9 = new DOMImpl(64);
			TransletOutputHandler copy9;
			(copy9 = dom9.getOutputDomBuilder()).startDocument();
			// show Legend
			copy9.characters("show Legend");
			copy9.endDocument();
			String[] namesArray8 = new String[0];
			DOM adapter9 = new DOMAdapter(dom9,namesArray8,namesArray8);
			toLegendStr = adapter9;
		}
		// 	<xsl:variable name="legendStr">legend</xsl:variable>
		{
			final DOMImpl dom10 = new DOMImpl(64);
			TransletOutputHandler copy10;
			(copy10 = dom10.getOutputDomBuilder()).startDocument();
			// legend
			copy10.characters("legend");
			copy10.endDocument();
			String[] namesArray9 = new String[0];
			DOM adapter10 = new DOMAdapter(dom10,namesArray9,namesArray9);
			legendStr = adapter10;
		}
		// 	<xsl:variable name="ResSuccess">Successfully Mapped Logic</xsl:variable>
		{
			final DOMImpl dom11 = new DOMImpl(64);
			TransletOutputHandler copy11;
			(copy11 = dom11.getOutputDomBuilder()).startDocument();
			// Successfully Mapped Logic
			copy11.characters("Successfully Mapped Logic");
			copy11.endDocument();
			String[] namesArray10 = new String[0];
			DOM adapter11 = new DOMAdapter(dom11,namesArray10,namesArray10);
			ResSuccess = adapter11;
		}
		// 	<xsl:variable name="logicStr">LOGIC</xsl:variable>
		{
			final DOMImpl dom12 = new DOMImpl(64);
			TransletOutputHandler copy12;
			(copy12 = dom12.getOutputDomBuilder()).startDocument();
			// LOGIC
			copy12.characters("LOGIC");
			copy12.endDocument();
			String[] namesArray11 = new String[0];
			DOM adapter12 = new DOMAdapter(dom12,namesArray11,namesArray11);
			logicStr = adapter12;
		}
		// 	<xsl:variable name="inputsStr">INPUTS</xsl:variable>
		{
			final DOMImpl dom13 = new DOMImpl(64);
			TransletOutputHandler copy13;
			(copy13 = dom13.getOutputDomBuilder()).startDocument();
			// INPUTS
			copy13.characters("INPUTS");
			copy13.endDocument();
			String[] namesArray12 = new String[0];
			DOM adapter13 = new DOMAdapter(dom13,namesArray12,namesArray12);
			inputsStr = adapter13;
		}

		// 	<xsl:variable name="SignalName">Signal Name</xsl:variable>
		{
			final DOMImpl dom14 = new DOMImpl(64);
			TransletOutputHandler copy14;
			(copy14 = dom14.getOutputDomBuilder()).startDocument();
			// Signal Name
			copy14.characters("Signal Name");
			copy14.endDocument();
			String[] namesArray13 = new String[0];
			DOM adapter14 = new DOMAdapter(dom14,namesArray13,namesArray13);
			SignalName = adapter14;
		}

		// 	<xsl:variable name="PtUsed">Pterms Used</xsl:variable>
		{
			final DOMImpl dom15 = new DOMImpl(64);
			TransletOutputHandler copy15;
			(copy15 = dom15.getOutputDomBuilder()).startDocument();
			// Pterms Used
			copy15.characters("Pterms Used");
			copy15.endDocument();
			String[] namesArray14 = new String[0];
			DOM adapter15 = new DOMAdapter(dom15,namesArray14,namesArray14);
			PtUsed = adapter15;
		}

		// 	<xsl:variable name="InputsUsed">Inputs Used</xsl:variable>
		{
			final DOMImpl dom16 = new DOMImpl(64);
			TransletOutputHandler copy16;
			(copy16 = dom16.getOutputDomBuilder()).startDocument();
			// Inputs Used
			copy16.characters("Inputs Used");
			copy16.endDocument();
			String[] namesArray15 = new String[0];
			DOM adapter16 = new DOMAdapter(dom16,namesArray15,namesArray15);
			InputsUsed = adapter16;
		}

		// 	<xsl:variable name="Location">Location</xsl:variable>
		{
			final DOMImpl dom17 = new DOMImpl(64);
			TransletOutputHandler copy17;
			(copy17 = dom17.getOutputDomBuilder()).startDocument();
			// Location
			copy17.characters("Location");
			copy17.endDocument();
			String[] namesArray15 = new String[0];
			DOM adapter17 = new DOMAdapter(dom17,namesArray15,namesArray15);
			Location = adapter17;
		}

		// 	<xsl:variable name="PwrMode">Power Mode</xsl:variable>
		{
			final DOMImpl dom18 = new DOMImpl(64);
			TransletOutputHandler copy18;
			(copy18 = dom18.getOutputDomBuilder()).startDocument();
			// Power Mode
			copy18.characters("Power Mode");
			copy18.endDocument();
			String[] namesArray16 = new String[0];
			DOM adapter18 = new DOMAdapter(dom18,namesArray16,namesArray16);
			PwrMode = adapter18;
		}

		// 	<xsl:variable name="SlewRate">Slew Rate</xsl:variable>
		{
			final DOMImpl dom19 = new DOMImpl(64);
			TransletOutputHandler copy19;
			(copy19 = dom19.getOutputDomBuilder()).startDocument();
			// Slew Rate
			copy19.characters("Slew Rate");
			copy19.endDocument();
			String[] namesArray17 = new String[0];
			DOM adapter19 = new DOMAdapter(dom19,namesArray17,namesArray17);
			SlewRate = adapter19;
		}

		// 	<xsl:variable name="Bank">Bank</xsl:variable>
		{
			final DOMImpl dom20 = new DOMImpl(64);
			TransletOutputHandler copy20;
			(copy20 = dom20.getOutputDomBuilder()).startDocument();
			// Bank
			copy20.characters("Bank");
			copy20.endDocument();
			String[] namesArray18 = new String[0];
			DOM adapter20 = new DOMAdapter(dom20,namesArray18,namesArray18);
			Bank = adapter20;
		}

		// 	<xsl:variable name="PinNum">Pin Number</xsl:variable>
		{
			final DOMImpl dom21 = new DOMImpl(64);
			TransletOutputHandler copy21;
			(copy21 = dom21.getOutputDomBuilder()).startDocument();
			// Pin Number
			copy21.characters("Pin Number");
			copy21.endDocument();
			String[] namesArray19 = new String[0];
			DOM adapter21 = new DOMAdapter(dom21,namesArray19,namesArray19);
			PinNum = adapter21;
		}

		// 	<xsl:variable name="PinType">PinType</xsl:variable>
		{
			final DOMImpl dom22 = new DOMImpl(64);
			TransletOutputHandler copy22;
			(copy22 = dom22.getOutputDomBuilder()).startDocument();
			// PinType
			copy22.characters("PinType");
			copy22.endDocument();
			String[] namesArray20 = new String[0];
			DOM adapter22 = new DOMAdapter(dom22,namesArray20,namesArray20);
			PinType = adapter22;
		}

		// 	<xsl:variable name="PinUse">Pin Use</xsl:variable>
		{
			final DOMImpl dom23 = new DOMImpl(64);
			TransletOutputHandler copy23;
			(copy23 = dom23.getOutputDomBuilder()).startDocument();
			// Pin Use
			copy23.characters("Pin Use");
			copy23.endDocument();
			String[] namesArray21 = new String[0];
			DOM adapter23 = new DOMAdapter(dom23,namesArray21,namesArray21);
			PinUse = adapter23;
		}

		// 	<xsl:variable name="gckStr">GCK</xsl:variable>
		{
			final DOMImpl dom24 = new DOMImpl(64);
			TransletOutputHandler copy24;
			(copy24 = dom24.getOutputDomBuilder()).startDocument();
			// GCK
			copy24.characters("GCK");
			copy24.endDocument();
			String[] namesArray22 = new String[0];
			DOM adapter24 = new DOMAdapter(dom24,namesArray22,namesArray22);
			gckStr = adapter24;
		}
		// 	<xsl:variable name="FBRes">Function Blocks</xsl:variable>
		{
			final DOMImpl dom25 = new DOMImpl(64);
			TransletOutputHandler copy25;
			(copy25 = dom25.getOutputDomBuilder()).startDocument();
			// Function Blocks
			copy25.characters("Function Blocks");
			copy25.endDocument();
			String[] namesArray23 = new String[0];
			DOM adapter25 = new DOMAdapter(dom25,namesArray23,namesArray23);
			FBRes = adapter25;
		}
		// 	<xsl:variable name="FBStr">Function Block</xsl:variable>
		{
			final DOMImpl dom26 = new DOMImpl(64);
			TransletOutputHandler copy26;
			(copy26 = dom26.getOutputDomBuilder()).startDocument();
			// Function Block
			copy26.characters("Function Block");
			copy26.endDocument();
			String[] namesArray24 = new String[0];
			DOM adapter26 = new DOMAdapter(dom26,namesArray24,namesArray24);
			FBStr = adapter26;
		}
		// 	<xsl:variable name="NumMC">Macrocells Used/Total</xsl:variable>
		{
			final DOMImpl dom27 = new DOMImpl(64);
			TransletOutputHandler copy27;
			(copy27 = dom27.getOutputDomBuilder()).startDocument();
			// Macrocells Used/Total
			copy27.characters("Macrocells Used/Total");
			copy27.endDocument();
			String[] namesArray25 = new String[0];
			DOM adapter27 = new DOMAdapter(dom27,namesArray25,namesArray25);
			NumMC = adapter27;
		}
		// 	<xsl:variable name="FBInpsUsed">Function Block Inputs Used/Total</xsl:variable>
		{
			final DOMImpl dom28 = new DOMImpl(64);
			TransletOutputHandler copy28;
			(copy28 = dom28.getOutputDomBuilder()).startDocument();
			// Function Block Inputs Used/Total
			copy28.characters("Function Block Inputs Used/Total");
			copy28.endDocument();
			String[] namesArray26 = new String[0];
			DOM adapter28 = new DOMAdapter(dom28,namesArray26,namesArray26);
			FBInpsUsed = adapter28;
		}
		// 	<xsl:variable name="PtsUsed">Product Terms Used/Total</xsl:variable>
		{
			final DOMImpl dom29 = new DOMImpl(64);
			TransletOutputHandler copy29;
			(copy29 = dom29.getOutputDomBuilder()).startDocument();
			// Product Terms Used/Total
			copy29.characters("Product Terms Used/Total");
			copy29.endDocument();
			String[] namesArray27 = new String[0];
			DOM adapter29 = new DOMAdapter(dom29,namesArray27,namesArray27);
			PtsUsed = adapter29;
		}
		// 	<xsl:variable name="PinsUsed">Pins Used/Total</xsl:variable>
		{
			final DOMImpl dom30 = new DOMImpl(64);
			TransletOutputHandler copy30;
			(copy30 = dom30.getOutputDomBuilder()).startDocument();
			// Pins Used/Total
			copy30.characters("Pins Used/Total");
			copy30.endDocument();
			String[] namesArray28 = new String[0];
			DOM adapter30 = new DOMAdapter(dom30,namesArray28,namesArray28);
			PinsUsed = adapter30;
		}
		// 	<xsl:variable name="PinsAv">Pins Available</xsl:variable>
		{
			final DOMImpl dom31 = new DOMImpl(64);
			TransletOutputHandler copy31;
			(copy31 = dom31.getOutputDomBuilder()).startDocument();
			// Pins Available
			copy31.characters("Pins Available");
			copy31.endDocument();
			String[] namesArray29 = new String[0];
			DOM adapter31 = new DOMAdapter(dom31,namesArray29,namesArray29);
			PinsAv = adapter31;
		}
		// 	<xsl:variable name="bctUsedStr">Local Control Terms Used/Total</xsl:variable>
		{
			final DOMImpl dom32 = new DOMImpl(64);
			TransletOutputHandler copy32;
			(copy32 = dom32.getOutputDomBuilder()).startDocument();
			// Local Control Terms Used/Total
			copy32.characters("Local Control Terms Used/Total");
			copy32.endDocument();
			String[] namesArray30 = new String[0];
			DOM adapter32 = new DOMAdapter(dom32,namesArray30,namesArray30);
			bctUsedStr = adapter32;
		}
		// 	<xsl:variable name="fbnUsedStr">Foldback NANDs Used/Total</xsl:variable>
		{
			final DOMImpl dom33 = new DOMImpl(64);
			TransletOutputHandler copy33;
			(copy33 = dom33.getOutputDomBuilder()).startDocument();
			// Foldback NANDs Used/Total
			copy33.characters("Foldback NANDs Used/Total");
			copy33.endDocument();
			String[] namesArray31 = new String[0];
			DOM adapter33 = new DOMAdapter(dom33,namesArray31,namesArray31);
			fbnUsedStr = adapter33;
		}
		// 	<xsl:variable name="TotalPt">Total Product Terms</xsl:variable>
		{
			final DOMImpl dom34 = new DOMImpl(64);
			TransletOutputHandler copy34;
			(copy34 = dom34.getOutputDomBuilder()).startDocument();
			// Total Product Terms
			copy34.characters("Total Product Terms");
			copy34.endDocument();
			String[] namesArray32 = new String[0];
			DOM adapter34 = new DOMAdapter(dom34,namesArray32,namesArray32);
			TotalPt = adapter34;
		}
		// 	<xsl:variable name="Zero">0</xsl:variable>
		{
			// Stored as text rather than a number, because it is only ever written with characters
			// into the unused-macrocell row.
			final DOMImpl dom35 = new DOMImpl(64);
			TransletOutputHandler copy35;
			(copy35 = dom35.getOutputDomBuilder()).startDocument();
			// 0 
			copy35.characters("0");
			copy35.endDocument();
			String[] namesArray33 = new String[0];
			DOM adapter35 = new DOMAdapter(dom35,namesArray33,namesArray33);
			Zero = adapter35;
		}
		// 	<xsl:variable name="Pts">Product Terms</xsl:variable>
		{
			final DOMImpl dom36 = new DOMImpl(64);
			TransletOutputHandler copy36;
			(copy36 = dom36.getOutputDomBuilder()).startDocument();
			// Product Terms 
			copy36.characters("Product Terms");
			copy36.endDocument();
			String[] namesArray34 = new String[0];
			DOM adapter36 = new DOMAdapter(dom36,namesArray34,namesArray34);
			Pts = adapter36;
		}
		// 	<xsl:variable name="unusedStr">(unused)</xsl:variable>
		{
			final DOMImpl dom37 = new DOMImpl(64);
			TransletOutputHandler copy37;
			(copy37 = dom37.getOutputDomBuilder()).startDocument();
			// (unused)
			copy37.characters("(unused)");
			copy37.endDocument();
			String[] namesArray35 = new String[0];
			DOM adapter37 = new DOMAdapter(dom37,namesArray35,namesArray35);
			unusedStr = adapter37;
		}
		// 	<xsl:variable name="Buried">(b)</xsl:variable>
		{
			final DOMImpl dom38 = new DOMImpl(64);
			TransletOutputHandler copy38;
			(copy38 = dom38.getOutputDomBuilder()).startDocument();
			// (b)
			copy38.characters("(b)");
			copy38.endDocument();
			String[] namesArray36 = new String[0];
			DOM adapter38 = new DOMAdapter(dom38,namesArray36,namesArray36);
			Buried = adapter38;
		}
		// 	<xsl:variable name="Up">^</xsl:variable>
		{
			final DOMImpl dom39 = new DOMImpl(64);
			TransletOutputHandler copy39;
			(copy39 = dom39.getOutputDomBuilder()).startDocument();
			// ^
			copy39.characters("^");
			copy39.endDocument();
			String[] namesArray37 = new String[0];
			DOM adapter39 = new DOMAdapter(dom39,namesArray37,namesArray37);
			Up = adapter39;
		}
		// 	<xsl:variable name="Down">v</xsl:variable>
		{
			final DOMImpl dom40 = new DOMImpl(64);
			TransletOutputHandler copy40;
			(copy40 = dom40.getOutputDomBuilder()).startDocument();
			// v
			copy40.characters("v");
			copy40.endDocument();
			String[] namesArray38 = new String[0];
			DOM adapter40 = new DOMAdapter(dom40,namesArray38,namesArray38);
			Down = adapter40;
		}
		// 	<xsl:variable name="STD">STD</xsl:variable>
		{
			final DOMImpl dom41 = new DOMImpl(64);
			TransletOutputHandler copy41;
			(copy41 = dom41.getOutputDomBuilder()).startDocument();
			// STD
			copy41.characters("STD");
			copy41.endDocument();
			String[] namesArray39 = new String[0];
			DOM adapter41 = new DOMAdapter(dom41,namesArray39,namesArray39);
			STD = adapter41;
		}
		// 	<xsl:variable name="SigUsed">Signals Used By Logic in Function Block</xsl:variable>
		{
			final DOMImpl dom42 = new DOMImpl(64);
			TransletOutputHandler copy42;
			(copy42 = dom42.getOutputDomBuilder()).startDocument();
			// Signals Used By Logic in Function Block
			copy42.characters("Signals Used By Logic in Function Block");
			copy42.endDocument();
			String[] namesArray40 = new String[0];
			DOM adapter42 = new DOMAdapter(dom42,namesArray40,namesArray40);
			SigUsed = adapter42;
		}
		//<xsl:variable name="slash"> / </xsl:variable>
		{
			final DOMImpl dom43 = new DOMImpl(64);
			TransletOutputHandler copy43;
			(copy43 = dom43.getOutputDomBuilder()).startDocument();
			//  / 
			copy43.characters(" / ");
			copy43.endDocument();
			String[] namesArray41 = new String[0];
			DOM adapter43 = new DOMAdapter(dom43,namesArray41,namesArray41);
			slash = adapter43;
		}
		//<xsl:variable name="viewStr">fbview.jpg</xsl:variable>
		{
			final DOMImpl dom44 = new DOMImpl(64);
			TransletOutputHandler copy44;
			(copy44 = dom44.getOutputDomBuilder()).startDocument();
			copy44.characters("fbview.jpg");
			copy44.endDocument();
			String[] namesArray42 = new String[0];
			DOM adapter44 = new DOMAdapter(dom44,namesArray42,namesArray42);
			viewStr = adapter44;
		}
		//<xsl:variable name="showFBDetailStr">goto Function Block detail</xsl:variable>
		{
			final DOMImpl dom45 = new DOMImpl(64);
			TransletOutputHandler copy45;
			(copy45 = dom45.getOutputDomBuilder()).startDocument();
			// goto Function Block detail
			copy45.characters("goto Function Block detail");
			copy45.endDocument();
			String[] namesArray43 = new String[0];
			DOM adapter45 = new DOMAdapter(dom45,namesArray43,namesArray43);
			showFBDetailStr = adapter45;
		}
		//<xsl:variable name="showFBStr">show Function Block Diagram</xsl:variable>
		{
			final DOMImpl dom46 = new DOMImpl(64);
			TransletOutputHandler copy46;
			(copy46 = dom46.getOutputDomBuilder()).startDocument();
			// show Function Block Diagram
			copy46.characters("show Function Block Diagram");
			copy46.endDocument();
			String[] namesArray44 = new String[0];
			DOM adapter46 = new DOMAdapter(dom46,namesArray44,namesArray44);
			showFBStr = adapter46;
		}
		//<xsl:variable name="showMCStr">show Macrocell Diagram</xsl:variable>
		{
			final DOMImpl dom47 = new DOMImpl(64);
			TransletOutputHandler copy47;
			(copy47 = dom47.getOutputDomBuilder()).startDocument();
			// show Macrocell Diagram
			copy47.characters("show Macrocell Diagram");
			copy47.endDocument();
			String[] namesArray45 = new String[0];
			DOM adapter47 = new DOMAdapter(dom47,namesArray45,namesArray45);
			showMCStr = adapter47;
		}
		//<xsl:variable name="showEqnStr">show Equation</xsl:variable>
		{
			final DOMImpl dom48 = new DOMImpl(64);
			TransletOutputHandler copy48;
			(copy48 = dom48.getOutputDomBuilder()).startDocument();
			// show Equation
			copy48.characters("show Equation");
			copy48.endDocument();
			String[] namesArray46 = new String[0];
			DOM adapter48 = new DOMAdapter(dom48,namesArray46,namesArray46);
			showEqnStr = adapter48;
		}
		//<xsl:variable name="showPTStr">show Pterm</xsl:variable>
		{
			final DOMImpl dom49 = new DOMImpl(64);
			TransletOutputHandler copy49;
			(copy49 = dom49.getOutputDomBuilder()).startDocument();
			// show Pterm
			copy49.characters("show Pterm");
			copy49.endDocument();
			String[] namesArray47 = new String[0];
			DOM adapter49 = new DOMAdapter(dom49,namesArray47,namesArray47);
			showPTStr = adapter49;
		}
		//<xsl:variable name="showPinStr">show Pin Diagram</xsl:variable>
		{
			final DOMImpl dom50 = new DOMImpl(64);
			TransletOutputHandler copy50;
			(copy50 = dom50.getOutputDomBuilder()).startDocument();
			// show Pin Diagram
			copy50.characters("show Pin Diagram");
			copy50.endDocument();
			String[] namesArray48 = new String[0];
			DOM adapter50 = new DOMAdapter(dom50,namesArray48,namesArray48);
			showPinStr = adapter50;
		}
		//<xsl:variable name="showInputStr">Input Signal</xsl:variable>
		{
			final DOMImpl dom51 = new DOMImpl(64);
			TransletOutputHandler copy51;
			(copy51 = dom51.getOutputDomBuilder()).startDocument();
			// Input Signal
			copy51.characters("Input Signal");
			copy51.endDocument();
			String[] namesArray49 = new String[0];
			DOM adapter51 = new DOMAdapter(dom51,namesArray49,namesArray49);
			showInputStr = adapter51;
		}
		//<xsl:variable name="BctsUsed">Function Block Control Terms</xsl:variable>
		{
			final DOMImpl dom52 = new DOMImpl(64);
			TransletOutputHandler copy52;
			(copy52 = dom52.getOutputDomBuilder()).startDocument();
			// Function Block Control Terms
			copy52.characters("Function Block Control Terms");
			copy52.endDocument();
			String[] namesArray50 = new String[0];
			DOM adapter52 = new DOMAdapter(dom52,namesArray50,namesArray50);
			BctsUsed = adapter52;
		}
		//<xsl:variable name="ctcStr">CTC</xsl:variable>
		{
			final DOMImpl dom53 = new DOMImpl(64);
			TransletOutputHandler copy53;
			(copy53 = dom53.getOutputDomBuilder()).startDocument();
			// CTC
			copy53.characters("CTC");
			copy53.endDocument();
			String[] namesArray51 = new String[0];
			DOM adapter53 = new DOMAdapter(dom53,namesArray51,namesArray51);
			ctcStr = adapter53;
		}
		//<xsl:variable name="ctrStr">CTR</xsl:variable>
		{
			final DOMImpl dom54 = new DOMImpl(64);
			TransletOutputHandler copy54;
			(copy54 = dom54.getOutputDomBuilder()).startDocument();
			// CTR
			copy54.characters("CTR");
			copy54.endDocument();
			String[] namesArray52 = new String[0];
			DOM adapter54 = new DOMAdapter(dom54,namesArray52,namesArray52);
			ctrStr = adapter54;
		}
		//<xsl:variable name="ctsStr">CTS</xsl:variable>
		{
			final DOMImpl dom55 = new DOMImpl(64);
			TransletOutputHandler copy55;
			(copy55 = dom55.getOutputDomBuilder()).startDocument();
			// CTS
			copy55.characters("CTS");
			copy55.endDocument();
			String[] namesArray53 = new String[0];
			DOM adapter55 = new DOMAdapter(dom55,namesArray53,namesArray53);
			ctsStr = adapter55;
		}
		//<xsl:variable name="cteStr">CTE</xsl:variable>
		{
			final DOMImpl dom56 = new DOMImpl(64);
			TransletOutputHandler copy56;
			(copy56 = dom56.getOutputDomBuilder()).startDocument();
			// CTE
			copy56.characters("CTE");
			copy56.endDocument();
			String[] namesArray54 = new String[0];
			DOM adapter56 = new DOMAdapter(dom56,namesArray54,namesArray54);
			cteStr = adapter56;
		}
		//<xsl:variable name="xc95PreStr">XC95</xsl:variable>
		{
			final DOMImpl dom57 = new DOMImpl(64);
			TransletOutputHandler copy57;
			(copy57 = dom57.getOutputDomBuilder()).startDocument();
			// XC95
			copy57.characters("XC95");
			copy57.endDocument();
			String[] namesArray55 = new String[0];
			DOM adapter57 = new DOMAdapter(dom57,namesArray55,namesArray55);
			xc95PreStr = adapter57;
		}
		//<xsl:variable name="xa95PreStr">XA95</xsl:variable>
		{
			final DOMImpl dom58 = new DOMImpl(64);
			TransletOutputHandler copy58;
			(copy58 = dom58.getOutputDomBuilder()).startDocument();
			// XA95
			copy58.characters("XA95");
			copy58.endDocument();
			String[] namesArray56 = new String[0];
			DOM adapter58 = new DOMAdapter(dom58,namesArray56,namesArray56);
			xa95PreStr = adapter58;
		}
		//<xsl:variable name="xlPreStr">XL</xsl:variable>
		{
			final DOMImpl dom59 = new DOMImpl(64);
			TransletOutputHandler copy59;
			(copy59 = dom59.getOutputDomBuilder()).startDocument();
			// XL
			copy59.characters("XL");
			copy59.endDocument();
			String[] namesArray57 = new String[0];
			DOM adapter59 = new DOMAdapter(dom59,namesArray57,namesArray57);
			xlPreStr = adapter59;
		}
		//<xsl:variable name="xvPreStr">XV</xsl:variable>
		{
			final DOMImpl dom60 = new DOMImpl(64);
			TransletOutputHandler copy60;
			(copy60 = dom60.getOutputDomBuilder()).startDocument();
			// XV
			copy60.characters("XV");
			copy60.endDocument();
			String[] namesArray58 = new String[0];
			DOM adapter60 = new DOMAdapter(dom60,namesArray58,namesArray58);
			xvPreStr = adapter60;
		}
		//<xsl:variable name="xbrPreStr">XC2C</xsl:variable>
		{
			final DOMImpl dom61 = new DOMImpl(64);
			TransletOutputHandler copy61;
			(copy61 = dom61.getOutputDomBuilder()).startDocument();
			// XC2C
			copy61.characters("XC2C");
			copy61.endDocument();
			String[] namesArray59 = new String[0];
			DOM adapter61 = new DOMAdapter(dom61,namesArray59,namesArray59);
			xbrPreStr = adapter61;
		}
		//<xsl:variable name="acr2PreStr">XA2C</xsl:variable>
		{
			final DOMImpl dom62 = new DOMImpl(64);
			TransletOutputHandler copy62;
			(copy62 = dom62.getOutputDomBuilder()).startDocument();
			// XA2C
			copy62.characters("XA2C");
			copy62.endDocument();
			String[] namesArray60 = new String[0];
			DOM adapter62 = new DOMAdapter(dom62,namesArray60,namesArray60);
			acr2PreStr = adapter62;
		}
		//<xsl:variable name="xpla3PreStr">XCR3</xsl:variable>
		{
			final DOMImpl dom63 = new DOMImpl(64);
			TransletOutputHandler copy63;
			(copy63 = dom63.getOutputDomBuilder()).startDocument();
			// XCR3
			copy63.characters("XCR3");
			copy63.endDocument();
			String[] namesArray61 = new String[0];
			DOM adapter63 = new DOMAdapter(dom63,namesArray61,namesArray61);
			xpla3PreStr = adapter63;
		}

		//<xsl:variable name="sPreStr">S</xsl:variable>
		{
			final DOMImpl dom64 = new DOMImpl(64);
			TransletOutputHandler copy64;
			(copy64 = dom64.getOutputDomBuilder()).startDocument();
			// S
			copy64.characters("S");
			copy64.endDocument();
			String[] namesArray62 = new String[0];
			DOM adapter64 = new DOMAdapter(dom64,namesArray62,namesArray62);
			sPreStr = adapter64;
		}
	}

	/**
	 * Main entry point to start the processing of the stylesheet.
	 * 
	 * 
	 * Produces output for the whole stylesheet using these methods:
	 * Call buildKeys
	 * call topLevel
	 * Generate the document header for the xml
	 * apply templates
	 * generate the document ender for the xml
	 */

	public void transform(DOM document, NodeIterator iterator, final TransletOutputHandler handler) throws TransletException
	{
		// Wraps the input in a MultiDOM so that a document loaded later by LoadDocument can be
		// reached through the same DOM object. All later calls use _dom, not the raw argument.
		_dom = new MultiDOM(makeDOMAdapter(document));
		// Copies the settings made in the constructor (html method, indenting, no doctype
		// identifiers) to the handler before anything is written.
		transferOutputSettings(handler);
		buildKeys(_dom,iterator,handler,1);
		// Must run before applyTemplates, because every template reads the label fields and global
		// parameters that topLevel assigns.
		topLevel(_dom,iterator,handler);
		handler.startDocument();
		// Walks the caller's iterator; the root-level case in applyTemplates writes the whole
		// page, so startDocument and endDocument bracket all output.
		applyTemplates(_dom,iterator,handler);
		handler.endDocument();
	}

	/**
	 * 
	 * Handles: <template name="PrintPage">
	 * 
	 * matching on "PrintPage"
	 * @param <type> parameter is set to ""
	 * @param <legendOn> parameter is set to ""
	 * @param <prevFB> parameter is set to ""
	 * @param <nextFB> parameter is set to ""
	 * 
	 */

	public void PrintPage(DOM document, NodeIterator iterator, final TransletOutputHandler handler, int node) throws TransletException
	{
		// Writes the navigation bar: a back-to-top button, an optional prev/next cell chosen by
		// type, and a right cell with an optional legend button plus a print button. Each
		// parameter falls back to an empty string when the caller pushed none; PrintFBs always
		// pushes type, legendOn, prevFB and nextFB.
		Object type = addParameter("type","",true);
		Object legendOn = addParameter("legendOn","",true);
		Object prevFB = addParameter("prevFB","",true);
		Object nextFB = addParameter("nextFB","",true);
		// <form>
		// <span class="pgRef">
		// <table width="90%" align="center">
		// <tr>
		// <td align="left">
		// <input type="button" onclick="javascript:parent.leftnav.showTop()"
		// onmouseover="window.status='{$toTopStr}'; return true;" 
		// onmouseout="window.status=''" value="{$topStr}"/>
		// </td>
		handler.startElement("form");
		// Opened elements are closed at the end of the method in reverse order; the extra table,
		// tr and td inside the center cell open and close within that branch.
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
		handler.attribute("onclick","javascript:parent.leftnav.showTop()");
		// The three pieces accumulate in stringValueHandler, and getValue then returns
		// window.status='goto top of page'; return true; and empties the buffer for the next
		// attribute.
		stringValueHandler.characters("window.status='");
		characters(toTopStr.getStringValue(),stringValueHandler);
		stringValueHandler.characters("'; return true;");
		handler.attribute("onmouseover",stringValueHandler.getValue());
		// A constant, but still sent through the buffer; getValue empties the buffer again before
		// the value attribute is built from topStr.
		stringValueHandler.characters("window.status=''");
		handler.attribute("onmouseout",stringValueHandler.getValue());
		characters(topStr.getStringValue(),stringValueHandler);
		handler.attribute("value",stringValueHandler.getValue());
		handler.endElement("input");
		handler.endElement("td");
		// <xsl:if test="$type != 0">
		// <td align="center">
		if (BasisLibrary.compare(type,new Double(0.0),1,node,document)) {
			// Entered when type is not 0 (operator 1 in compare is the inequality named in the
			// xsl:if above). With the global default 3, this center cell is always present.
			handler.startElement("td");
			handler.attribute("align","center");
			// <table align="center" width="90%" border="0" cellpadding="0" cellspacing="0">
			handler.startElement("table");
			handler.attribute("align","center");
			handler.attribute("width","90%");
			handler.attribute("border","0");
			handler.attribute("cellpadding","0");
			handler.attribute("cellspacing","0");
			// <tr>
			handler.startElement("tr");
			// <xsl:choose>
			// <xsl:when test="$type = 1">
			if (BasisLibrary.compare(type,new Integer(1),0,node,document)) {
				// <td width="100%" align="center"><input type="button" value="{$nextStr}"
				// onclick="javascript:showFB('{string($nextFB)}')" onmouseover="window.status='{$showNextFBStr}'; return true;"
				// onmouseout="window.status=''"/>
				handler.startElement("td");
				// type = 1 gives only the next button; with fb FB3, PrintFBs passes nextFB FB4, so
				// onclick becomes javascript:showFB('FB4').
				handler.attribute("width","100%");
				handler.attribute("align","center");
				handler.startElement("input");
				handler.attribute("type","button");
				stringValueHandler.characters("javascript:showFB('");
				characters(BasisLibrary.stringF(nextFB,node,document),stringValueHandler);
				stringValueHandler.characters("')");
				handler.attribute("onclick",stringValueHandler.getValue());
				stringValueHandler.characters("window.status='");
				characters(showNextFBStr.getStringValue(),stringValueHandler);
				stringValueHandler.characters("'; return true;");
				handler.attribute("onmouseover",stringValueHandler.getValue());
				stringValueHandler.characters("window.status=''");
				handler.attribute("onmouseout",stringValueHandler.getValue());
				characters(nextStr.getStringValue(),stringValueHandler);
				handler.attribute("value",stringValueHandler.getValue());
				handler.endElement("input");
				handler.endElement("td");
			}
			else {
				// <xsl:when test="$type = 2">
				if (BasisLibrary.compare(type,new Integer(2),0,node,document)) {
					// <td width="100%" align="center"><input type="button" value="{$prevStr}"
					// onclick="javascript:showFB('{string($prevFB)}')" onmouseover="window.status='{$showPrevFBStr}'; return true;"
					// onmouseout="window.status=''"/>
					handler.startElement("td");
					// type = 2 gives only the previous button; for fb FB3 its onclick is
					// javascript:showFB('FB2').
					handler.attribute("width","100%");
					handler.attribute("align","center");
					handler.startElement("input");
					handler.attribute("type","button");
					stringValueHandler.characters("javascript:showFB('");
					characters(BasisLibrary.stringF(prevFB,node,document),stringValueHandler);
					stringValueHandler.characters("')");
					handler.attribute("onclick",stringValueHandler.getValue());
					stringValueHandler.characters("window.status='");
					characters(showPrevFBStr.getStringValue(),stringValueHandler);
					stringValueHandler.characters("'; return true;");
					handler.attribute("onmouseover",stringValueHandler.getValue());
					stringValueHandler.characters("window.status=''");
					handler.attribute("onmouseout",stringValueHandler.getValue());
					characters(prevStr.getStringValue(),stringValueHandler);
					handler.attribute("value",stringValueHandler.getValue());
					handler.endElement("input");
					handler.endElement("td");
				}
				else {
					// <xsl:otherwise>
					// <td width="100%" align="center"><input type="button" value="{$prevStr}"
					// onclick="javascript:showFB('{string($prevFB)}')" onmouseover="window.status='{$showPrevFBStr}'; return true;"
					// onmouseout="window.status=''"/>
					handler.startElement("td");
					// Every other non-zero type, including the default 3, reaches here and gets
					// both buttons in one cell, previous first, separated by two non-breaking
					// spaces padded with newlines.
					handler.attribute("width","100%");
					handler.attribute("align","center");
					handler.startElement("input");
					handler.attribute("type","button");
					stringValueHandler.characters("javascript:showFB('");
					characters(BasisLibrary.stringF(prevFB,node,document),stringValueHandler);
					stringValueHandler.characters("')");
					handler.attribute("onclick",stringValueHandler.getValue());
					stringValueHandler.characters("window.status='");
					characters(showPrevFBStr.getStringValue(),stringValueHandler);
					stringValueHandler.characters("'; return true;");
					handler.attribute("onmouseover",stringValueHandler.getValue());
					stringValueHandler.characters("window.status=''");
					handler.attribute("onmouseout",stringValueHandler.getValue());
					characters(prevStr.getStringValue(),stringValueHandler);
					handler.attribute("value",stringValueHandler.getValue());
					handler.endElement("input");
					// <xsl:text>
					// &#160;&#160;
					// </xsl:text>
					handler.characters("\n                  \u00a0\u00a0\n                  ");
					// <input type="button" value="{$nextStr}"
					// onclick="javascript:showFB('{string($nextFB)}')" onmouseover="window.status='{$showNextFBStr}'; return true;"
					// onmouseout="window.status=''"/>
					handler.startElement("input");
					handler.attribute("type","button");
					stringValueHandler.characters("javascript:showFB('");
					characters(BasisLibrary.stringF(nextFB,node,document),stringValueHandler);
					stringValueHandler.characters("')");
					handler.attribute("onclick",stringValueHandler.getValue());
					stringValueHandler.characters("window.status='");
					characters(showNextFBStr.getStringValue(),stringValueHandler);
					stringValueHandler.characters("'; return true;");
					handler.attribute("onmouseover",stringValueHandler.getValue());
					stringValueHandler.characters("window.status=''");
					handler.attribute("onmouseout",stringValueHandler.getValue());
					characters(nextStr.getStringValue(),stringValueHandler);
					handler.attribute("value",stringValueHandler.getValue());
					handler.endElement("input");
					handler.endElement("td");
				}
			}
			// These closing calls are shared by all three branches: each branch closes only its
			// own td, and these end the inner row, the inner table and the center cell.
			handler.endElement("tr");
			handler.endElement("table");
			handler.endElement("td");
		}
		// <td align="right">
		handler.startElement("td");
		// The right cell is always written; the legend button inside it is optional, while the
		// print button is not.
		handler.attribute("align","right");
		// <xsl:if test="$legendOn != 0">
		if (BasisLibrary.compare(legendOn,new Double(0.0),1,node,document)) {
			// <xsl:variable name="legendStr">
			final DOMImpl dom65 = new DOMImpl(64);
			// Builds a local text tree that holds the chosen legend attribute value. It is read
			// only for the showLegend argument, while the button label below uses the global
			// legendStr.
			TransletOutputHandler copy65;
			(copy65 = dom65.getOutputDomBuilder()).startDocument();
			// <xsl:choose>
			// <xsl:when test="$legendOn = 1">
			if (BasisLibrary.compare(legendOn,new Integer(1),0,node,document)) {
				// //document/htmlFile/@logic_legend
				int legend = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
						new StepIterator(
						new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
						document.getTypedAxisIterator(3,9)
						),
						document.getTypedAxisIterator(2,10)
						),
						node
						))).setStartNode(node).next();
				// An absent attribute writes an empty string, so onclick becomes
				// javascript:showLegend('').
				characters((legend != 0) ? document.getNodeValue(legend) : "",copy65);
			}
			else {
				// //document/htmlFile/@pin_legend
				int legend = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
						new StepIterator(
						new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
						document.getTypedAxisIterator(3,9)
						),
						document.getTypedAxisIterator(2,11)
						),
						node
						))).setStartNode(node).next();
				// Reached for any non-zero legendOn other than 1, for example 2, which reads
				// pin_legend instead; an absent attribute again yields an empty string.
				characters((legend != 0) ? document.getNodeValue(legend) : "",copy65);
			}
			// </xsl:variable>
			copy65.endDocument();
			String[] namesArray63 = new String[0];
			// Wraps the finished tree; copy65.endDocument above must already have run.
			DOM dom66 = new DOMAdapter(dom65,namesArray63,namesArray63);
			// <input type="button"
			// onclick="javascript:showLegend('{$legendStr}')"
			// onmouseover="window.status='{$toLegendStr}'; return true;"
			// onmouseout="window.status=''"
			// value="{$legendStr}"/>
			handler.startElement("input");
			handler.attribute("type","button");
			stringValueHandler.characters("javascript:showLegend('");
			// The argument passed to showLegend is the attribute text collected above, e.g.
			// showLegend('x') when the attribute is x.
			characters(dom66.getStringValue(),stringValueHandler);
			stringValueHandler.characters("')");
			handler.attribute("onclick",stringValueHandler.getValue());
			stringValueHandler.characters("window.status='");
			characters(toLegendStr.getStringValue(),stringValueHandler);
			stringValueHandler.characters("'; return true;");
			handler.attribute("onmouseover",stringValueHandler.getValue());
			stringValueHandler.characters("window.status=''");
			handler.attribute("onmouseout",stringValueHandler.getValue());
			characters(legendStr.getStringValue(),stringValueHandler);
			handler.attribute("value",stringValueHandler.getValue());
			handler.endElement("input");
		}
		// <input type="button" onclick="window.print()" 
		// onmouseover="window.status='{$toPrintStr}'; return true;" onmouseout="window.status=''" value="{$printStr}"/>
		handler.startElement("input");
		handler.attribute("type","button");
		// The print button's onclick is a fixed script string, passed through the buffer so
		// getValue leaves it empty for the status text that follows.
		stringValueHandler.characters("window.print()");
		handler.attribute("onclick",stringValueHandler.getValue());
		stringValueHandler.characters("window.status='");
		characters(toPrintStr.getStringValue(),stringValueHandler);
		stringValueHandler.characters("'; return true;");
		handler.attribute("onmouseover",stringValueHandler.getValue());
		stringValueHandler.characters("window.status=''");
		handler.attribute("onmouseout",stringValueHandler.getValue());
		characters(printStr.getStringValue(),stringValueHandler);
		handler.attribute("value",stringValueHandler.getValue());
		handler.endElement("input");
		// Closes td, tr, table, span and form in the reverse of their opening order, so the
		// handler receives properly nested end calls.
		handler.endElement("td");
		handler.endElement("tr");
		handler.endElement("table");
		handler.endElement("span");
		handler.endElement("form");
	}

	/**
	 * 
	 * Handles: <template name="PrintFBSigUsed">
	 * 
	 * matching on "PrintFBSigUsed"
	 * 
	 */

	public void PrintFBSigUsed(DOM document, NodeIterator iterator, final TransletOutputHandler handler, int node) throws TransletException
	{
		// Writes a heading and, for the selected block, an ordered list with one item per input
		// signal; an item is linked to showEqn when either filter finds a match. One local slot is
		// reserved: slot 0 is rewritten for each input below and released by popVarFrame at the
		// end.
		pushVarFrame(1);
		// Falls back to an empty string if not passed; PrintFBs always passes its own fb.
		Object fb = addParameter("fb","",true);
		// //document/fblock/equation
		NodeIterator equations = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,15)
				),
				document.getTypedAxisIterator(3,20)
				),
				node
				))).setStartNode(node);
		// //document/uim
		NodeIterator uims = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,21)
				),
				node
				))).setStartNode(node);
		// //document/specSig
		NodeIterator specSigs = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,22)
				),
				node
				))).setStartNode(node);
		// <span id="fbsiguse" class="pgRef">
		// <b>{$SigUsed}</b><br/>
		handler.startElement("span");
		// The heading span is written even when no fblock matches, in which case it holds only the
		// title and a br.
		handler.attribute("id","fbsiguse");
		handler.attribute("class","pgRef");
		handler.startElement("b");
		// The heading text comes from the SigUsed label field.
		characters(SigUsed.getStringValue(),handler);
		handler.endElement("b");
		handler.startElement("br");
		handler.endElement("br");

		// //document/fblock[@id = $fb]
		NodeIterator fblocks = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getNodeValueIterator(
						new StepIterator(
								document.getTypedAxisIterator(3,15),
								document.getTypedAxisIterator(2,14)
								),
								1, BasisLibrary.stringF(fb,node,document), true)),
				node
				))).setStartNode(node);
		// Visits each fblock whose @id equals the string value of fb. With no match nothing
		// follows the heading; with a duplicated id, a second ordered list would be written.
		int fblock;
		while ((fblock = fblocks.next()) != 0) {
			//<ol>
			handler.startElement("ol");
			// Each child of the typed kind iterated here becomes one li, in document order.
			NodeIterator fbInputs = document.getTypedAxisIterator(3,23).setStartNode(fblock);
			int fbInput;
			while ((fbInput = fbInputs.next()) != 0)
			{
				NodeIterator inputSignal;
				// Slot 0 takes this input's signal attribute iterator for the whole item and is
				// replaced before the filters run for the next input.
				addVariable(0,inputSignal = document.getTypedAxisIterator(2,12).setStartNode(fbInput));
				//<li>
				handler.startElement("li");
				// signals with an equation or a uim entry link to their equation
				if (new CurrentNodeListIterator(equations.reset().cloneIterator(),true,new fbs$0(),fbInput,this).setStartNode(fbInput).next() != 0
						|| new CurrentNodeListIterator(uims.reset().cloneIterator(),true,new fbs$1(),fbInput,this).setStartNode(fbInput).next() != 0)
				{
					//<a href="Javascript:showEqn('{@signal}')"
					//onmouseover="window.status='{$showEqnStr}'; return true;" onmouseout="window.status=''">
					handler.startElement("a");
					// The href carries the raw attribute text, e.g. Javascript:showEqn('A3') for
					// signal A3, while the link text comes from PrintSignal.
					stringValueHandler.characters("Javascript:showEqn('");
					// reset().cloneIterator() yields a copy positioned at the first node, so
					// reading it here leaves the iterator passed to PrintSignal unconsumed.
					int signalNode = inputSignal.reset().cloneIterator().next();
					characters((signalNode != 0) ? document.getNodeValue(signalNode) : "",stringValueHandler);
					stringValueHandler.characters("')");
					handler.attribute("href",stringValueHandler.getValue());
					stringValueHandler.characters("window.status='");
					characters(showEqnStr.getStringValue(),stringValueHandler);
					stringValueHandler.characters("'; return true;");
					handler.attribute("onmouseover",stringValueHandler.getValue());
					stringValueHandler.characters("window.status=''");
					handler.attribute("onmouseout",stringValueHandler.getValue());
					//<xsl:call-template name="PrintSignal">
					pushParamFrame();
					// Arguments for PrintSignal go into a new parameter frame. sigArray must be a
					// node iterator, because PrintSignal converts it to a node-set for special
					// signals.
					addParameter("sigArray",specSigs.reset().cloneIterator(),false);
					addParameter("signal",inputSignal.reset().cloneIterator(),false);
					// fbInputs is passed as the iterator and fbInput as the context node;
					// PrintSignal uses only the node and its two parameters.
					PrintSignal(document,fbInputs,handler,fbInput);
					popParamFrame();
					//</a>
					handler.endElement("a");
				}
				// <xsl:otherwise>
				else
				{
					//<xsl:call-template name="PrintSignal">
					pushParamFrame();
					// Inputs matched by neither filter get the same PrintSignal text, without an
					// anchor.
					addParameter("sigArray",specSigs.reset().cloneIterator(),false);
					addParameter("signal",inputSignal.reset().cloneIterator(),false);
					PrintSignal(document,fbInputs,handler,fbInput);
					popParamFrame();
					//</xsl:call-template>
				}
				//</li>
				handler.endElement("li");
			}
			//</ol>
			handler.endElement("ol");
		}
		//</span>
		handler.endElement("span");
		// Pairs with pushVarFrame at the top; it must run before return so the caller's slots are
		// visible again.
		popVarFrame();
	}

	/**
	 * 
	 * Handles: <template name="PrintFBs">
	 * 
	 * matching on "PrintFBs"
	 * @param <fb> parameter is set to ""
	 * @param <type> parameter is set to ""
	 * @param <filePath> parameter is set to ""
	 * @param <legendOn> parameter is set to ""
	 * @param <appletOn> parameter is set to ""
	 * 
	 */

	public void PrintFBs(DOM document, NodeIterator iterator, final TransletOutputHandler handler, int node) throws TransletException
	{
		// Lays out the page sections in order: the selector and macrocell table, an optional
		// control-term table, the input-signal list, and the navigation bar. Unpassed parameters
		// default to empty strings; applyTemplates passes fb, type, legendOn and appletOn but not
		// filePath.
		Object fb = addParameter("fb","",true);
		Object type = addParameter("type","",true);
		Object filePath = addParameter("filePath","",true);
		Object legendOn = addParameter("legendOn","",true);
		Object appletOn = addParameter("appletOn","",true);
		// <xsl:call-template name="PrintFBTable">
		pushParamFrame();
		// Only fb, filePath and appletOn are forwarded, because PrintFBTable reads no other
		// parameters.
		addParameter("fb",fb,false);
		addParameter("filePath",filePath,false);
		addParameter("appletOn",appletOn,false);
		// Runs with this template's own iterator and context node.
		PrintFBTable(document,iterator,handler,node);
		// </xsl:call-template>
		popParamFrame();
		// <br/>
		handler.startElement("br");
		handler.endElement("br");
		// control terms are only listed when the device name contains the XC2C or XA2C prefix
		{
			// //document/header/@device
			NodeIterator devNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
					new StepIterator(
					new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
					document.getTypedAxisIterator(3,24)
					),
					document.getTypedAxisIterator(2,26)
					),
					node
					))).setStartNode(node);
			// Takes the first header device node, or 0 when there is none; in that case the test
			// sees an empty string and neither prefix matches, so the control-term table is
			// skipped.
			int xbrDevice = devNodes.reset().cloneIterator().next();
			int acr2Device;
			if(((xbrDevice != 0) ? document.getNodeValue(xbrDevice) : "").indexOf(xbrPreStr.getStringValue()) >= 0
			// or
			|| (((acr2Device = devNodes.reset().cloneIterator().next()) != 0) ? document.getNodeValue(acr2Device) : "").indexOf(acr2PreStr.getStringValue()) >= 0) {
				// <xsl:call-template name="PrintFBBctUsed">
				pushParamFrame();
				// PrintFBBctUsed needs only fb.
				addParameter("fb",fb,false);
				PrintFBBctUsed(document,iterator,handler,node);
				// </xsl:call-template>
				popParamFrame();
				// <br/>
				handler.startElement("br");
				handler.endElement("br");
			}
		}
		// <xsl:call-template name="PrintFBSigUsed">
		pushParamFrame();
		// The signal list is written for every device type.
		addParameter("fb",fb,false);
		PrintFBSigUsed(document,iterator,handler,node);
		// </xsl:call-template>
		popParamFrame();
		// number part of $fb (after the "FB" prefix) plus and minus one
		double nextFB = (BasisLibrary.stringToReal(BasisLibrary.substringF(BasisLibrary.stringF(fb,node,document),3))+1);
		double prevFB = BasisLibrary.stringToReal(BasisLibrary.substringF(BasisLibrary.stringF(fb,node,document),3))-1;
		// <xsl:call-template name="PrintPage">
		pushParamFrame();
		// type and legendOn are this template's own parameters, which applyTemplates fills from
		// the globals.
		addParameter("type",type,false);
		addParameter("filePath",filePath,false);
		addParameter("legendOn",legendOn,false);
		{
			// <xsl:with-param name="prevFB">
			final DOMImpl dom67 = new DOMImpl(64);
			// prevFB is passed as a small text tree: FB followed by realToString(2.0), which
			// prints 2 without a fraction, giving FB2.
			TransletOutputHandler copy67;
			(copy67 = dom67.getOutputDomBuilder()).startDocument();
			// FB
			copy67.characters("FB");
			characters(BasisLibrary.realToString(prevFB),copy67);
			// </xsl:with-param>
			copy67.endDocument();
			String[] namesArray64 = new String[0];
			DOM prevFBValue = new DOMAdapter(dom67,namesArray64,namesArray64);
			// Added before nextFB, while the frame pushed above is still open; PrintPage looks
			// both up by name, so their order does not matter.
			addParameter("prevFB",prevFBValue,false);
			// <xsl:with-param name="nextFB">
			final DOMImpl dom68 = new DOMImpl(64);
			TransletOutputHandler copy68;
			(copy68 = dom68.getOutputDomBuilder()).startDocument();
			// FB
			copy68.characters("FB");
			characters(BasisLibrary.realToString(nextFB),copy68);
			// </xsl:with-param>
			copy68.endDocument();
			String[] namesArray65 = new String[0];
			DOM nextFBValue = new DOMAdapter(dom68,namesArray65,namesArray65);
			addParameter("nextFB",nextFBValue,false);
		}
		// Called last, so the navigation bar follows the tables.
		PrintPage(document,iterator,handler,node);
		// </xsl:call-template>
		popParamFrame();
	}

	/**
	 * 
	 * Handles: <template name="PrintFBTable">
	 * 
	 * Prints the function block selector and the macrocell table of the selected function block.
	 * 
	 */

	public void PrintFBTable(DOM document, NodeIterator iterator, final TransletOutputHandler handler, int node) throws TransletException
	{
		// Writes the block selector, then, for the selected block, a table with one row per
		// macrocell. Nine local slots are reserved: 0 header pkg iterator, 1 macrocell signal, 2
		// that signal plus _EQN, 3 product-term index, 4 an iterator started at the current bct, 5
		// and 6 a macrocell attribute iterator for the pin filters, 7 pin number, 8 inreg. Each
		// slot is set just before the filter objects built with this translet run.
		pushVarFrame(9);
		Object fb = addParameter("fb","",true);
		Object filePath = addParameter("filePath","",true);
		Object appletOn = addParameter("appletOn","",true);
		// //document/header/@pkg
		addVariable(0,new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,24)
				),
				document.getTypedAxisIterator(2,25)
				),
				node
				))).setStartNode(node));
		// //document/header/@device
		NodeIterator devices = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,24)
				),
				document.getTypedAxisIterator(2,26)
				),
				node
				))).setStartNode(node);
		// //document/pin
		NodeIterator pins = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,27)
				),
				node
				))).setStartNode(node);
		// //document/specSig
		NodeIterator specSigs = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,22)
				),
				node
				))).setStartNode(node);
		// //document/uct
		NodeIterator ucts = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,28)
				),
				node
				))).setStartNode(node);
		// //document/fblock/bct
		NodeIterator bcts = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,15)
				),
				document.getTypedAxisIterator(3,17)
				),
				node
				))).setStartNode(node);
		// document(//document/devFile)
		NodeIterator packageDoc = LoadDocument.document(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getTypedAxisIterator(3,29)
				),
				node
				))).setStartNode(node).reset().cloneIterator(),
				document.getDocumentURI(node),
				"file:/build/example/xsl/printFBs.xsl", this,_dom).setStartNode(node);
		// package pads whose pkg matches the header's @pkg
		NodeIterator packageRoot = packageDoc.reset();
		// Child path from the loaded document's root down to the pad level; below it is joined
		// with the pkg filter to form pkgPads.
		StepIterator padPath = new StepIterator(
				new StepIterator(
						new StepIterator(
						document.getTypedAxisIterator(3,8),
						document.getTypedAxisIterator(3,30)
						),
						document.getTypedAxisIterator(3,31)
						),
						document.getTypedAxisIterator(3,32)
						);
		NodeIterator pkgChild = document.getTypedAxisIterator(3,33);
		// First header pkg node, read from slot 0; when it is absent the filter compares against
		// an empty string.
		int pkg = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
		// Only set up here; each pin later takes a fresh copy through reset/clone, and fbs$19 and
		// fbs$20 pick the entries for that pin.
		NodeIterator pkgPads = document.orderNodes(new StepIterator(
				packageRoot,
				new StepIterator(
						padPath,
						document.getNodeValueIterator(pkgChild,0,(pkg != 0) ? document.getNodeValue(pkg) : "",true)
						)
						),
						node
						).setStartNode(node);
		// <span id="fbsel" class="pgRef">
		//<table cellspacing="0" cellpadding="0" border="0" width="90%" align="center">
		handler.startElement("span");
		// The selector area is written for every call, even if no fblock matches fb.
		handler.attribute("id","fbsel");
		handler.attribute("class","pgRef");
		handler.startElement("table");
		handler.attribute("cellspacing","0");
		handler.attribute("cellpadding","0");
		handler.attribute("border","0");
		handler.attribute("width","90%");
		handler.attribute("align","center");
		//<tr>
		handler.startElement("tr");
		//<td width="33%" valign="center" align="left"></td>
		handler.startElement("td");
		// The empty left cell balances the three 33% columns, so the selector sits in the middle.
		handler.attribute("width","33%");
		handler.attribute("valign","center");
		handler.attribute("align","left");
		handler.endElement("td");
		//<td width="33%" valign="center" align="center">
		handler.startElement("td");
		handler.attribute("width","33%");
		handler.attribute("valign","center");
		handler.attribute("align","center");
		//<form name="fbopt">
		handler.startElement("form");
		// The names fbopt and fbType must match the document.fbopt.fbType path used in the
		// onchange script below.
		handler.attribute("name","fbopt");
		//<select name="fbType" onchange="javascript:showFB(document.fbopt.fbType.options[document.fbopt.fbType.options.selectedIndex].value)">
		handler.startElement("select");
		handler.attribute("onchange","javascript:showFB(document.fbopt.fbType.options[document.fbopt.fbType.options.selectedIndex].value)");
		handler.attribute("name","fbType");
		// one option per //fblock
		NodeIterator allFBlocks = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,15)).includeSelf(),
				node
				))).setStartNode(node);
		// The walk runs descendant-or-self from the root, so nested fblocks are included, and
		// document order fixes the option order.
		int fbOption;
		while ((fbOption = allFBlocks.next()) != 0) {
			//<option value="{@id}">
			handler.startElement("option");
			int optionValue = document.getTypedAxisIterator(2,14).setStartNode(fbOption).next();
			// The option value is the fblock @id, read into the buffer and taken out by getValue.
			characters((optionValue != 0) ? document.getNodeValue(optionValue) : "",stringValueHandler);
			handler.attribute("value",stringValueHandler.getValue());
			// <xsl:if test="@id = $fb">
			if (BasisLibrary.compare(document.getTypedAxisIterator(2,14).setStartNode(fbOption),fb,0,fbOption,document)) {
				// Set only on the option whose @id equals fb, with fbOption as context, e.g. fb
				// FB2 preselects the FB2 option.
				handler.attribute("selected","selected");
			}
			// <xsl:value-of select="@id"/>
			int optionText = document.getTypedAxisIterator(2,14).setStartNode(fbOption).next();
			// The visible option text is the same @id as the value.
			characters((optionText != 0) ? document.getNodeValue(optionText) : "",handler);
			//</option>
			handler.endElement("option");
		}
		//</select>
		handler.endElement("select");
		//</form>
		handler.endElement("form");
		//</td>
		handler.endElement("td");
		//<td width="33%" valign="center" align="right">
		handler.startElement("td");
		handler.attribute("width","33%");
		handler.attribute("valign","center");
		handler.attribute("align","right");
		//<xsl:if test="$appletOn = 1">
		if (BasisLibrary.compare(appletOn,new Integer(1),0,node,document)) {
			//<form>
			handler.startElement("form");
			//<a href="#" onclick="javascript:showFBApplet('{$fb}')" onmouseover="window.status='{$showFBStr}'; return true;" onmouseout="window.status=''">
			handler.startElement("a");
			// The script runs from onclick with # as href; its argument is the fb string, e.g.
			// showFBApplet('FB2').
			handler.attribute("href","#");
			stringValueHandler.characters("javascript:showFBApplet('");
			characters(BasisLibrary.stringF(fb,node,document),stringValueHandler);
			stringValueHandler.characters("')");
			handler.attribute("onclick",stringValueHandler.getValue());
			stringValueHandler.characters("window.status='");
			characters(showFBStr.getStringValue(),stringValueHandler);
			stringValueHandler.characters("'; return true;");
			handler.attribute("onmouseover",stringValueHandler.getValue());
			stringValueHandler.characters("window.status=''");
			handler.attribute("onmouseout",stringValueHandler.getValue());
			//<img src="{$filePath}{$viewStr}" />
			handler.startElement("img");
			// src concatenates filePath and viewStr. Because applyTemplates never passes filePath,
			// it arrives empty through PrintFBs and the src is just fbview.jpg.
			characters(BasisLibrary.stringF(filePath,node,document),stringValueHandler);
			characters(viewStr.getStringValue(),stringValueHandler);
			handler.attribute("src",stringValueHandler.getValue());
			handler.endElement("img");
			//</a>
			handler.endElement("a");
			//</form>
			handler.endElement("form");
		}
		//</xsl:if>
		//</td>
		handler.endElement("td");
		//</tr>
		handler.endElement("tr");
		//</table>
		handler.endElement("table");
		//</span>
		handler.endElement("span");

		// //document/fblock[@id = $fb]
		NodeIterator selectedFBlocks = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getNodeValueIterator(
						new StepIterator(
								document.getTypedAxisIterator(3,15),
								document.getTypedAxisIterator(2,14)
								),
								1, BasisLibrary.stringF(fb,node,document), true)),
				node
				))).setStartNode(node);
		// Each fblock whose @id equals fb gets its own div, table and tipBox element.
		int fblock;
		while ((fblock = selectedFBlocks.next()) != 0) {
			// PAL/pterm and equation children of the function block
			NodeIterator palPterms = new StepIterator(document.getTypedAxisIterator(3,34),document.getTypedAxisIterator(3,35)).setStartNode(fblock);
			// Used only by the inreg check in the pin-use column.
			NodeIterator fblockEquations = document.getTypedAxisIterator(3,20).setStartNode(fblock);
			// <div><span id="fbdata" class="pgRef"><table>
			handler.startElement("div");
			handler.startElement("span");
			handler.attribute("id","fbdata");
			handler.attribute("class","pgRef");
			handler.startElement("table");
			// device family flags taken from the header's @device
			int deviceNode = devices.reset().cloneIterator().next();
			// An absent device attribute gives an empty string, so all three family flags are
			// false.
			String deviceName = (deviceNode != 0) ? document.getNodeValue(deviceNode) : "";
			// Example: a device string containing XC95 sets only xc95Type, which adds the
			// power-mode column. The flags are computed once per block and shared by every
			// macrocell row.
			boolean xc95Type = deviceName.indexOf(xc95PreStr.getStringValue()) >= 0 || deviceName.indexOf(xa95PreStr.getStringValue()) >= 0;
			boolean xpla3Type = deviceName.indexOf(xpla3PreStr.getStringValue()) >= 0;
			// brType adds the bank column and the extra blank cell in buried rows.
			boolean brType = deviceName.indexOf(xbrPreStr.getStringValue()) >= 0 || deviceName.indexOf(acr2PreStr.getStringValue()) >= 0;
			// These attributes still attach to table, because no child has been started since its
			// startElement; they must stay ahead of PrintFbsHdr, which writes the first row.
			handler.attribute("align","center");
			handler.attribute("width","90%");
			handler.attribute("border","1");
			handler.attribute("cellpadding","0");
			handler.attribute("cellspacing","0");
			//<xsl:call-template name="PrintFbsHdr">
			pushParamFrame();
			// xmlDev gets its own copy of the device iterator. PrintFbsHdr repeats the family
			// tests made above, so header columns and row cells follow the same device.
			addParameter("xmlDev",devices.reset().cloneIterator(),false);
			PrintFbsHdr(document,selectedFBlocks,handler,fblock);
			//</xsl:call-template>
			popParamFrame();
			// Macrocells are taken in document order, one tr each.
			NodeIterator macrocells = document.getTypedAxisIterator(3,36).setStartNode(fblock);
			int macrocell;
			while ((macrocell = macrocells.next()) != 0) {
				//<tr>
				handler.startElement("tr");
				NodeIterator inreg;
				// Slot 8 and the local inreg hold the same iterator; the pin-use column reads it
				// through reset/clone.
				addVariable(8,inreg = document.getTypedAxisIterator(2,37).setStartNode(macrocell));
				NodeIterator signal;
				// Slot 1 and the local signal hold the same iterator, started at this macrocell.
				addVariable(1,signal = document.getTypedAxisIterator(2,12).setStartNode(macrocell));
				int eqnSignal = signal.reset().cloneIterator().next();
				// Slot 2 example: signal Q0 gives Q0_EQN; an absent signal gives just _EQN.
				addVariable(2,new StringBuffer().append((eqnSignal != 0) ? document.getNodeValue(eqnSignal) : "").append("_EQN").toString());
				// Counts the macrocell children of the same kind tested in the location column;
				// the value is used only in the buried branch.
				int ptermsCount = BasisLibrary.countF(document.getTypedAxisIterator(3,38).setStartNode(macrocell));
				// @userloc of the equations that drive this macrocell's signal
				final DOMImpl locationsDom = new DOMImpl(64);
				TransletOutputHandler locationsBuilder;
				(locationsBuilder = locationsDom.getOutputDomBuilder()).startDocument();
				// Reads slot 1, the same iterator as the local signal, through a fresh copy.
				int locSignal = ((NodeIterator) getVariable(1)).reset().cloneIterator().next();
				NodeIterator signalEquationsById = new StepIterator(document.getTypedAxisIterator(10,15),
						document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3,20),document.getTypedAxisIterator(2,14)),
						1,(locSignal != 0) ? document.getNodeValue(locSignal) : "",true)).setStartNode(macrocell);
				int equationById;
				while ((equationById = signalEquationsById.next()) != 0) {
					int userloc = document.getTypedAxisIterator(2,39).setStartNode(equationById).next();
					characters((userloc != 0) ? document.getNodeValue(userloc) : "",locationsBuilder);
				}
				// Must close before the adapter reads the text.
				locationsBuilder.endDocument();
				String[] locationsNames = new String[0];
				DOM locations = new DOMAdapter(locationsDom,locationsNames,locationsNames);
				// signals of the clk/fastsig entries of those equations
				final DOMImpl gckDom = new DOMImpl(64);
				TransletOutputHandler gckBuilder;
				(gckBuilder = gckDom.getOutputDomBuilder()).startDocument();
				int gckSignal = ((NodeIterator) getVariable(1)).reset().cloneIterator().next();
				NodeIterator fastSigs = new StepIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(10,15),
						document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3,20),document.getTypedAxisIterator(2,14)),
						1,(gckSignal != 0) ? document.getNodeValue(gckSignal) : "",true)),
						document.getTypedAxisIterator(3,40)),document.getTypedAxisIterator(3,41)).setStartNode(macrocell);
				int fastSig;
				while ((fastSig = fastSigs.next()) != 0) {
					int fastSigSignal = document.getTypedAxisIterator(2,12).setStartNode(fastSig).next();
					characters((fastSigSignal != 0) ? document.getNodeValue(fastSigSignal) : "",gckBuilder);
				}
				gckBuilder.endDocument();
				String[] gckNames = new String[0];
				DOM gckSignals = new DOMAdapter(gckDom,gckNames,gckNames);
				// A macrocell with a signal gets signal, total and product-term cells; one without
				// gets the (unused), 0 and blank cells instead.
				if (signal.reset().cloneIterator().next() != 0) {
					// <td>
					handler.startElement("td");
					//<xsl:call-template name="PrintSignal"> into a variable
					final DOMImpl signalDom = new DOMImpl(64);
					TransletOutputHandler signalBuilder;
					(signalBuilder = signalDom.getOutputDomBuilder()).startDocument();
					pushParamFrame();
					addParameter("sigArray",specSigs.reset().cloneIterator(),false);
					addParameter("signal",signal.reset().cloneIterator(),false);
					// macrocells is passed as the iterator and macrocell as the context node.
					PrintSignal(document,macrocells,signalBuilder,macrocell);
					popParamFrame();
					signalBuilder.endDocument();
					String[] signalNames = new String[0];
					DOM signalText = new DOMAdapter(signalDom,signalNames,signalNames);
					//<a href="Javascript:showEqn('{@signal}')" onmouseover="window.status='{$showEqnStr}'; return true;" onmouseout="window.status=''">
					handler.attribute("align","center");
					handler.attribute("width","10%");
					handler.startElement("a");
					stringValueHandler.characters("Javascript:showEqn('");
					// The href uses the raw signal attribute, not the PrintSignal text.
					int hrefSignal = signal.reset().cloneIterator().next();
					characters((hrefSignal != 0) ? document.getNodeValue(hrefSignal) : "",stringValueHandler);
					stringValueHandler.characters("')");
					handler.attribute("href",stringValueHandler.getValue());
					stringValueHandler.characters("window.status='");
					characters(showEqnStr.getStringValue(),stringValueHandler);
					stringValueHandler.characters("'; return true;");
					handler.attribute("onmouseover",stringValueHandler.getValue());
					stringValueHandler.characters("window.status=''");
					handler.attribute("onmouseout",stringValueHandler.getValue());
					// <xsl:choose>
					// <xsl:when test="contains($signal, '.FBK')"> 
					if (signalText.getStringValue().indexOf(".FBK") >= 0) {
						// Example: CNT.FBK shows as CNT; the href keeps the full signal text.
						characters(BasisLibrary.substring_beforeF(signalText.getStringValue(),".FBK"),handler);
					}
					else {
						characters(signalText.getStringValue(),handler);
					}
					//</xsl:choose></a>
					handler.endElement("a");
					//</td>
					handler.endElement("td");
					// equations of the parent function block selected by fbs$2
					NodeIterator signalEquations = new StepIterator(document.getTypedAxisIterator(10,15),
							new CurrentNodeListIterator(document.getTypedAxisIterator(3,20),new fbs$2(),macrocell,this)).setStartNode(macrocell);
					// Each equation chosen by fbs$2 adds a total cell and a product-term cell. The
					// row therefore matches the header only when exactly one equation matches;
					// with none, both cells are missing.
					int signalEquation;
					while ((signalEquation = signalEquations.next()) != 0) {
						// total product terms
						handler.startElement("td");
						handler.attribute("align","center");
						handler.attribute("width","10%");
						// XC95 and XA95 devices filter all seven child groups through fbs$3 to
						// fbs$9; other devices filter only the first two, through fbs$10 and
						// fbs$11, and count the other five in full. The sum is printed, e.g. group
						// counts 2, 1 and then zeros print 3.
						if (xc95Type) {
							characters(Integer.toString(
									BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,42),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$3(),signalEquation,this)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,43),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$4(),signalEquation,this)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,40),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$5(),signalEquation,this)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,44),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$6(),signalEquation,this)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,45),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$7(),signalEquation,this)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,46),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$8(),signalEquation,this)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,47),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$9(),signalEquation,this)).setStartNode(signalEquation))),
									handler);
						}
						else {
							characters(Integer.toString(
									BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,42),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$10(),signalEquation,this)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,43),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,18),new fbs$11(),signalEquation,this)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,40),document.getTypedAxisIterator(3,18)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,44),document.getTypedAxisIterator(3,18)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,45),document.getTypedAxisIterator(3,18)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,46),document.getTypedAxisIterator(3,18)).setStartNode(signalEquation))
									+ BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,47),document.getTypedAxisIterator(3,18)).setStartNode(signalEquation))),
									handler);
						}
						handler.endElement("td");
						// product terms
						handler.startElement("td");
						handler.attribute("align","center");
						handler.attribute("width","30%");
						// Compares an int count with 0.0. Any eq_pterm present leads to the sorted
						// listing; otherwise the cell holds a single non-breaking space.
						if (BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3,3),document.getTypedAxisIterator(3,18)).setStartNode(signalEquation)) != 0.0) {
							// */eq_pterm sorted ascending by text, sort record class fbs$12
							NodeIterator sortedPterms = new SortingIterator(new StepIterator(document.getTypedAxisIterator(3,3),document.getTypedAxisIterator(3,18)),
									new NodeSortRecordFactory(document,"fbs$12",this,new String[]{"ascending"},new String[]{"text"})).setStartNode(signalEquation);
							// Order comes from the fbs$12 sort record with ascending text
							// comparison, not from document order.
							int eqPterm;
							while ((eqPterm = sortedPterms.next()) != 0) {
								// XCR3-type devices take this branch, which ends with continue;
								// all other devices use the plain link after it.
								if (xpla3Type) {
									NodeIterator ptindx;
									// Slot 3 holds this term's ptindx for the fbs$13 and fbs$14
									// filters and for the bct lookups below.
									addVariable(3,ptindx = document.getTypedAxisIterator(2,19).setStartNode(eqPterm));
									// Keeps the block's PAL/pterm nodes that fbs$13 accepts for
									// the current eq_pterm.
									NodeIterator matchingPterms = new CurrentNodeListIterator(palPterms.reset().cloneIterator(),true,new fbs$13(),eqPterm,this).setStartNode(eqPterm);
									NodeIterator ptermSignals = document.orderNodes(new StepIterator(matchingPterms.reset(),
											new CurrentNodeListIterator(document.getTypedAxisIterator(3,48),new fbs$14(),eqPterm,this)),eqPterm).setStartNode(eqPterm);
									// Only the first id node in document order is tested for
									// xPUP_0.
									int ptermSignalId = document.orderNodes(new StepIterator(ptermSignals.reset(),document.getTypedAxisIterator(2,14)),eqPterm).setStartNode(eqPterm).next();
									// pull-up terms are printed without a link
									if (((ptermSignalId != 0) ? document.getNodeValue(ptermSignalId) : "").indexOf("xPUP_0") >= 0) {
										// Example: ptindx FB1_7 prints a non-breaking space and 7
										// with no anchor; continue skips the anchor code for this
										// term.
										handler.characters("\u00a0");
										int plainPtindx = ptindx.reset().cloneIterator().next();
										characters(BasisLibrary.substring_afterF((plainPtindx != 0) ? document.getNodeValue(plainPtindx) : "","_"),handler);
										continue;
									}
									// Every term begins with a non-breaking space, so the cell
									// shows a space-separated run of terms.
									handler.characters("\u00a0");
									handler.startElement("a");
									// The owner is the part of ptindx before the first underscore,
									// e.g. FB2 for FB2_5. It is compared with fb using operator 1,
									// the inequality.
									int hrefOwner = ptindx.reset().cloneIterator().next();
									// terms owned by another function block link through their uct
									if (BasisLibrary.compare(BasisLibrary.substring_beforeF((hrefOwner != 0) ? document.getNodeValue(hrefOwner) : "","_"),fb,1,eqPterm,document)) {
										// For a term owned by another block, every uct reached
										// through the matching bcts appends
										// Javascript:showPT('<ptindx>','<uct id>'), e.g.
										// Javascript:showPT('FB2_5','U1'). Several matches join
										// into one href string; no match leaves the href empty.
										int bctPtindx = ((NodeIterator) getVariable(3)).reset().cloneIterator().next();
										NodeIterator ptermBcts = document.orderNodes(new StepIterator(bcts.reset(),
												document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3,18),document.getTypedAxisIterator(2,19)),
												1,(bctPtindx != 0) ? document.getNodeValue(bctPtindx) : "",true)),eqPterm).setStartNode(eqPterm);
										int bct;
										while ((bct = ptermBcts.next()) != 0) {
											// Slot 4 is set for each bct before fbs$15 filters the
											// uct list.
											addVariable(4,new StepIterator(document.getTypedAxisIterator(10,17),document.getTypedAxisIterator(2,14)).setStartNode(bct));
											NodeIterator bctUcts = new CurrentNodeListIterator(ucts.reset().cloneIterator(),true,new fbs$15(),bct,this).setStartNode(bct);
											int uct;
											while ((uct = bctUcts.next()) != 0) {
												stringValueHandler.characters("Javascript:showPT('");
												int hrefPtindx = ptindx.reset().cloneIterator().next();
												characters((hrefPtindx != 0) ? document.getNodeValue(hrefPtindx) : "",stringValueHandler);
												stringValueHandler.characters("','");
												int uctId = document.getTypedAxisIterator(2,14).setStartNode(uct).next();
												characters((uctId != 0) ? document.getNodeValue(uctId) : "",stringValueHandler);
												stringValueHandler.characters("')");
											}
										}
									}
									else {
										stringValueHandler.characters("Javascript:showPT('");
										int hrefPtindx = ptindx.reset().cloneIterator().next();
										characters((hrefPtindx != 0) ? document.getNodeValue(hrefPtindx) : "",stringValueHandler);
										stringValueHandler.characters("')");
									}
									// getValue returns whatever either branch appended and clears
									// the buffer.
									handler.attribute("href",stringValueHandler.getValue());
									stringValueHandler.characters("window.status='");
									characters(showPTStr.getStringValue(),stringValueHandler);
									stringValueHandler.characters("'; return true;");
									handler.attribute("onmouseover",stringValueHandler.getValue());
									stringValueHandler.characters("window.status=''");
									handler.attribute("onmouseout",stringValueHandler.getValue());
									// Repeats the owner test to choose the link text, using the
									// same bct and uct walk as the href.
									int textOwner = ptindx.reset().cloneIterator().next();
									if (BasisLibrary.compare(BasisLibrary.substring_beforeF((textOwner != 0) ? document.getNodeValue(textOwner) : "","_"),fb,1,eqPterm,document)) {
										int bctPtindx = ((NodeIterator) getVariable(3)).reset().cloneIterator().next();
										NodeIterator ptermBcts = document.orderNodes(new StepIterator(bcts.reset(),
												document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3,18),document.getTypedAxisIterator(2,19)),
												1,(bctPtindx != 0) ? document.getNodeValue(bctPtindx) : "",true)),eqPterm).setStartNode(eqPterm);
										int bct;
										while ((bct = ptermBcts.next()) != 0) {
											addVariable(4,new StepIterator(document.getTypedAxisIterator(10,17),document.getTypedAxisIterator(2,14)).setStartNode(bct));
											NodeIterator bctUcts = new CurrentNodeListIterator(ucts.reset().cloneIterator(),true,new fbs$16(),bct,this).setStartNode(bct);
											int uct;
											while ((uct = bctUcts.next()) != 0) {
												int uctId = document.getTypedAxisIterator(2,14).setStartNode(uct).next();
												// For a term from another block, the link text is
												// the uct ids, concatenated when several match.
												characters((uctId != 0) ? document.getNodeValue(uctId) : "",handler);
											}
										}
									}
									else {
										int textPtindx = ptindx.reset().cloneIterator().next();
										// A term of this block shows the part after the first
										// underscore, e.g. 7 for FB1_7.
										characters(BasisLibrary.substring_afterF((textPtindx != 0) ? document.getNodeValue(textPtindx) : "","_"),handler);
									}
									handler.endElement("a");
									// Skips the plain link below, which would otherwise print the
									// term a second time.
									continue;
								}
								//<a href="Javascript:showPT('{@ptindx}')" onmouseover="window.status='{$showPTStr}'; return true;" onmouseout="window.status=''">
								handler.characters("\u00a0");
								handler.startElement("a");
								stringValueHandler.characters("Javascript:showPT('");
								int hrefPtindx = document.getTypedAxisIterator(2,19).setStartNode(eqPterm).next();
								characters((hrefPtindx != 0) ? document.getNodeValue(hrefPtindx) : "",stringValueHandler);
								stringValueHandler.characters("')");
								handler.attribute("href",stringValueHandler.getValue());
								stringValueHandler.characters("window.status='");
								characters(showPTStr.getStringValue(),stringValueHandler);
								stringValueHandler.characters("'; return true;");
								handler.attribute("onmouseover",stringValueHandler.getValue());
								stringValueHandler.characters("window.status=''");
								handler.attribute("onmouseout",stringValueHandler.getValue());
								int textPtindx = document.getTypedAxisIterator(2,19).setStartNode(eqPterm).next();
								characters(BasisLibrary.substring_afterF((textPtindx != 0) ? document.getNodeValue(textPtindx) : "","_"),handler);
								handler.endElement("a");
							}
						}
						else {
							// A non-breaking space keeps the cell from being empty when the
							// equation has no eq_pterm.
							handler.characters("\u00a0");
						}
						handler.endElement("td");
					}
				}
				else {
					// unused macrocell
					handler.startElement("td");
					// These three cells fill the signal, total and product-term columns: (unused),
					// 0 and a blank.
					handler.attribute("align","center");
					handler.attribute("width","10%");
					characters(unusedStr.getStringValue(),handler);
					handler.endElement("td");
					handler.startElement("td");
					handler.attribute("align","center");
					handler.attribute("width","10%");
					characters(Zero.getStringValue(),handler);
					handler.endElement("td");
					handler.startElement("td");
					handler.attribute("align","center");
					handler.attribute("width","30%");
					handler.characters("\u00a0");
					handler.endElement("td");
				}
				// location column
				handler.startElement("td");
				// Reused through reset/clone for every printing of the id below.
				NodeIterator mcId = document.getTypedAxisIterator(2,14).setStartNode(macrocell);
				handler.attribute("align","center");
				handler.attribute("width","10%");
				// A macrocell with a signal, or with one of the counted children, shows its id,
				// linked when appletOn is 1. Otherwise XC95, XA95, XC2C and XA2C devices print the
				// id plainly; otherwise a macrocell with the pin attribute prints it once per
				// matching pin; all others print it plainly. The text is the @id after its first
				// underscore, e.g. FB1_4 shows 4.
				if (document.getTypedAxisIterator(2,12).setStartNode(macrocell).next() != 0
						|| document.getTypedAxisIterator(3,38).setStartNode(macrocell).next() != 0) {
					// Uses the macrocell as context; only the exact value 1 produces the showMC
					// link.
					if (BasisLibrary.compare(appletOn,new Integer(1),0,macrocell,document)) {
						// <a href="Javascript:showMC('{@id}')" onmouseover="window.status='{$showMCStr}'; return true;" onmouseout="window.status=''">
						handler.startElement("a");
						stringValueHandler.characters("Javascript:showMC('");
						int hrefId = mcId.reset().cloneIterator().next();
						characters((hrefId != 0) ? document.getNodeValue(hrefId) : "",stringValueHandler);
						stringValueHandler.characters("')");
						handler.attribute("href",stringValueHandler.getValue());
						stringValueHandler.characters("window.status='");
						characters(showMCStr.getStringValue(),stringValueHandler);
						stringValueHandler.characters("'; return true;");
						handler.attribute("onmouseover",stringValueHandler.getValue());
						stringValueHandler.characters("window.status=''");
						handler.attribute("onmouseout",stringValueHandler.getValue());
						int textId = mcId.reset().cloneIterator().next();
						characters(BasisLibrary.substring_afterF((textId != 0) ? document.getNodeValue(textId) : "","_"),handler);
						handler.endElement("a");
					}
					else {
						int textId = mcId.reset().cloneIterator().next();
						characters(BasisLibrary.substring_afterF((textId != 0) ? document.getNodeValue(textId) : "","_"),handler);
					}
				}
				else if (xc95Type || brType) {
					// Same text as the other branches, never linked.
					int textId = mcId.reset().cloneIterator().next();
					characters(BasisLibrary.substring_afterF((textId != 0) ? document.getNodeValue(textId) : "","_"),handler);
				}
				else if (document.getTypedAxisIterator(2,50).setStartNode(macrocell).next() != 0) {
					// Slot 5 receives the macrocell's pin attribute before fbs$17 filters the pin
					// list.
					addVariable(5,document.getTypedAxisIterator(2,50).setStartNode(macrocell));
					NodeIterator mcPins = new CurrentNodeListIterator(pins.reset().cloneIterator(),true,new fbs$17(),macrocell,this).setStartNode(macrocell);
					int pin;
					while ((pin = mcPins.next()) != 0) {
						// Linked only when the pin has its own signal attribute and appletOn is 1;
						// with two matching pins, the id text appears twice.
						if (document.getTypedAxisIterator(2,12).setStartNode(pin).next() != 0
								&& BasisLibrary.compare(appletOn,new Integer(1),0,pin,document)) {
							handler.startElement("a");
							stringValueHandler.characters("Javascript:showMC('");
							int hrefId = mcId.reset().cloneIterator().next();
							characters((hrefId != 0) ? document.getNodeValue(hrefId) : "",stringValueHandler);
							stringValueHandler.characters("')");
							handler.attribute("href",stringValueHandler.getValue());
							stringValueHandler.characters("window.status='");
							characters(showMCStr.getStringValue(),stringValueHandler);
							stringValueHandler.characters("'; return true;");
							handler.attribute("onmouseover",stringValueHandler.getValue());
							stringValueHandler.characters("window.status=''");
							handler.attribute("onmouseout",stringValueHandler.getValue());
							int textId = mcId.reset().cloneIterator().next();
							characters(BasisLibrary.substring_afterF((textId != 0) ? document.getNodeValue(textId) : "","_"),handler);
							handler.endElement("a");
						}
						else {
							int textId = mcId.reset().cloneIterator().next();
							characters(BasisLibrary.substring_afterF((textId != 0) ? document.getNodeValue(textId) : "","_"),handler);
						}
					}
				}
				else {
					// Macrocells without the pin attribute on other devices show the plain id.
					int textId = mcId.reset().cloneIterator().next();
					characters(BasisLibrary.substring_afterF((textId != 0) ? document.getNodeValue(textId) : "","_"),handler);
				}
				handler.endElement("td");
				// power mode column
				if (xc95Type) {
					// The power-mode cell exists only for XC95 and XA95 devices, matching
					// PrintFbsHdr. A used macrocell shows its own attribute value, or STD when it
					// has none; an unused one shows a blank.
					if (signal.reset().cloneIterator().next() != 0) {
						if (document.getTypedAxisIterator(2,51).setStartNode(macrocell).next() != 0) {
							handler.startElement("td");
							handler.attribute("align","center");
							handler.attribute("width","10%");
							int pwr = document.getTypedAxisIterator(2,51).setStartNode(macrocell).next();
							characters((pwr != 0) ? document.getNodeValue(pwr) : "",handler);
							handler.endElement("td");
						}
						else {
							handler.startElement("td");
							handler.attribute("align","center");
							handler.attribute("width","10%");
							characters(STD.getStringValue(),handler);
							handler.endElement("td");
						}
					}
					else {
						handler.startElement("td");
						handler.attribute("align","center");
						handler.attribute("width","10%");
						handler.characters("\u00a0");
						handler.endElement("td");
					}
				}
				// A macrocell with the pin attribute writes bank, pin number, pin type and pin use
				// cells for each pin that fbs$18 accepts; if none is accepted, no pin cells are
				// written.
				if (document.getTypedAxisIterator(2,50).setStartNode(macrocell).next() != 0) {
					// Slot 6 receives the same attribute iterator that fbs$18 uses for this
					// macrocell.
					addVariable(6,document.getTypedAxisIterator(2,50).setStartNode(macrocell));
					NodeIterator mcPins = new CurrentNodeListIterator(pins.reset().cloneIterator(),true,new fbs$18(),macrocell,this).setStartNode(macrocell);
					int pin;
					while ((pin = mcPins.next()) != 0) {
						NodeIterator pinNum;
						// Slot 7 and the local pinNum hold the pin's number attribute iterator.
						addVariable(7,pinNum = document.getTypedAxisIterator(2,52).setStartNode(pin));
						// bank column
						if (brType) {
							handler.startElement("td");
							// Concatenates the bank attribute read from the parent of each package
							// entry that fbs$19 picks for this pin; no match leaves the bank text
							// empty.
							final DOMImpl bankDom = new DOMImpl(64);
							TransletOutputHandler bankBuilder;
							(bankBuilder = bankDom.getOutputDomBuilder()).startDocument();
							NodeIterator bankPkgs = new CurrentNodeListIterator(pkgPads.reset().cloneIterator(),true,new fbs$19(),pin,this).setStartNode(pin);
							int bankPkg;
							while ((bankPkg = bankPkgs.next()) != 0) {
								int ioBank = new StepIterator(document.getTypedAxisIterator(10,32),document.getTypedAxisIterator(2,54)).setStartNode(bankPkg).next();
								characters((ioBank != 0) ? document.getNodeValue(ioBank) : "",bankBuilder);
							}
							bankBuilder.endDocument();
							String[] bankNames = new String[0];
							DOM bank = new DOMAdapter(bankDom,bankNames,bankNames);
							handler.attribute("align","center");
							handler.attribute("width","10%");
							if (1 != 0) {
								characters(bank.getStringValue(),handler);
							}
							else {
								handler.characters("\u00a0");
							}
							handler.endElement("td");
						}
						// pin number column
						handler.startElement("td");
						handler.attribute("align","center");
						handler.attribute("width","10%");
						// Uses the pin as context; only the exact value 1 adds the showPin link.
						if (BasisLibrary.compare(appletOn,new Integer(1),0,pin,document)) {
							// <a href="Javascript:showPin('{@pinnum}')" onmouseover="window.status='{$showPinStr}'; return true;" onmouseout="window.status=''">
							handler.startElement("a");
							stringValueHandler.characters("Javascript:showPin('");
							// Example: pin number 12 gives href Javascript:showPin('12') and link
							// text 12.
							int hrefPinNum = pinNum.reset().cloneIterator().next();
							characters((hrefPinNum != 0) ? document.getNodeValue(hrefPinNum) : "",stringValueHandler);
							stringValueHandler.characters("')");
							handler.attribute("href",stringValueHandler.getValue());
							stringValueHandler.characters("window.status='");
							characters(showPinStr.getStringValue(),stringValueHandler);
							stringValueHandler.characters("'; return true;");
							handler.attribute("onmouseover",stringValueHandler.getValue());
							stringValueHandler.characters("window.status=''");
							handler.attribute("onmouseout",stringValueHandler.getValue());
							int textPinNum = pinNum.reset().cloneIterator().next();
							characters((textPinNum != 0) ? document.getNodeValue(textPinNum) : "",handler);
							handler.endElement("a");
						}
						else {
							int textPinNum = pinNum.reset().cloneIterator().next();
							characters((textPinNum != 0) ? document.getNodeValue(textPinNum) : "",handler);
						}
						// mark pins that appear in the equation locations
						if (1 != 0 && locations.getStringValue().indexOf("PIN") >= 0) {
							// Example: locations PIN12 with pin number 12 appends a star after the
							// number. The test looks for the pin number anywhere in the whole
							// concatenated locations text.
							String locationList = locations.getStringValue();
							int locPinNum = pinNum.reset().cloneIterator().next();
							if (locationList.indexOf((locPinNum != 0) ? document.getNodeValue(locPinNum) : "") >= 0) {
								handler.characters("*");
							}
						}
						// Adds a second star when the entire locations text equals fb, e.g. both
						// FB2, so both marks can appear together.
						if (1 != 0 && BasisLibrary.compare(locations,fb,0,pin,document)) {
							handler.characters("*");
						}
						handler.endElement("td");
						// pin type column
						NodeIterator typePkgs = new CurrentNodeListIterator(pkgPads.reset().cloneIterator(),true,new fbs$20(),pin,this).setStartNode(pin);
						int typePkg;
						// Writes one pin-type cell per package entry that fbs$20 keeps: none
						// leaves out the column for this pin, and two add two cells.
						while ((typePkg = typePkgs.next()) != 0) {
							handler.startElement("td");
							handler.attribute("width","8%");
							handler.attribute("align","center");
							// Reads the attribute from the parent of the matched package entry.
							int pinTypeNode = new StepIterator(document.getTypedAxisIterator(10,32),document.getTypedAxisIterator(2,55)).setStartNode(typePkg).next();
							characters((pinTypeNode != 0) ? document.getNodeValue(pinTypeNode) : "",handler);
							handler.endElement("td");
						}
						// pin use column
						if (inreg.reset().cloneIterator().next() != 0) {
							// Order of the pin-use cascade: an inreg link first, then a use other
							// than VREF, then VREF itself, then (b) for a macrocell with a signal,
							// else a blank.
							handler.startElement("td");
							handler.attribute("align","center");
							handler.attribute("width","10%");
							// <a href="javascript:showEqn('{@inreg}')" onmouseover="window.status='{$showEqnStr}'; return true;" onmouseout="window.status=''">
							handler.startElement("a");
							stringValueHandler.characters("javascript:showEqn('");
							int hrefInreg = inreg.reset().cloneIterator().next();
							characters((hrefInreg != 0) ? document.getNodeValue(hrefInreg) : "",stringValueHandler);
							stringValueHandler.characters("')");
							handler.attribute("href",stringValueHandler.getValue());
							stringValueHandler.characters("window.status='");
							characters(showEqnStr.getStringValue(),stringValueHandler);
							stringValueHandler.characters("'; return true;");
							handler.attribute("onmouseover",stringValueHandler.getValue());
							stringValueHandler.characters("window.status=''");
							handler.attribute("onmouseout",stringValueHandler.getValue());
							if (document.orderNodes(new StepIterator(new CurrentNodeListIterator(fblockEquations.reset().cloneIterator(),true,new fbs$21(),pin,this),
									new StepIterator(document.getTypedAxisIterator(3,40),document.getTypedAxisIterator(3,41))),
									pin).setStartNode(pin).next() != 0) {
								handler.characters("IR");
							}
							else {
								handler.characters("IR");
							}
							handler.endElement("a");
							handler.endElement("td");
						}
						else if (document.getTypedAxisIterator(2,16).setStartNode(pin).next() != 0
								&& BasisLibrary.compare(document.getTypedAxisIterator(2,16).setStartNode(pin),"VREF",1,document)) {
							// Reached when the pin has a use attribute that is not VREF; comparing
							// a node-set with a string is true when any node differs.
							handler.startElement("td");
							// <xsl:call-template name="PrintSignal"> on @use into a variable
							final DOMImpl useDom = new DOMImpl(64);
							// PrintSignal runs on the use value into a text tree, so the result
							// can be compared with I.
							TransletOutputHandler useBuilder;
							(useBuilder = useDom.getOutputDomBuilder()).startDocument();
							pushParamFrame();
							addParameter("sigArray",specSigs.reset().cloneIterator(),false);
							addParameter("signal",document.getTypedAxisIterator(2,16).setStartNode(pin),false);
							PrintSignal(document,mcPins,useBuilder,pin);
							popParamFrame();
							useBuilder.endDocument();
							String[] useNames = new String[0];
							DOM pinUse = new DOMAdapter(useDom,useNames,useNames);
							handler.attribute("align","center");
							handler.attribute("width","10%");
							// inputs show their signal in a tooltip
							if (pinUse.getStringValue().equals("I")) {
								// For I, the cell becomes an anchor whose onmouseover stores the
								// pin's signal text, e.g. this._tip = 'A3'; window.status='Input
								// Signal'; return true;, and the visible text is I.
								final DOMImpl inputDom = new DOMImpl(64);
								TransletOutputHandler inputBuilder;
								(inputBuilder = inputDom.getOutputDomBuilder()).startDocument();
								pushParamFrame();
								addParameter("sigArray",specSigs.reset().cloneIterator(),false);
								addParameter("signal",document.getTypedAxisIterator(2,12).setStartNode(pin),false);
								PrintSignal(document,mcPins,inputBuilder,pin);
								popParamFrame();
								inputBuilder.endDocument();
								String[] inputNames = new String[0];
								DOM inputSignal = new DOMAdapter(inputDom,inputNames,inputNames);
								handler.startElement("a");
								handler.attribute("href","#");
								stringValueHandler.characters("this._tip = '");
								characters(inputSignal.getStringValue(),stringValueHandler);
								stringValueHandler.characters("'; window.status='");
								characters(showInputStr.getStringValue(),stringValueHandler);
								stringValueHandler.characters("'; return true;");
								handler.attribute("onmouseover",stringValueHandler.getValue());
								stringValueHandler.characters("window.status=''");
								handler.attribute("onmouseout",stringValueHandler.getValue());
								handler.attribute("class","tipBoxCursor");
								handler.characters("I");
								handler.endElement("a");
							}
							else {
								// Any other use value prints exactly as PrintSignal returned it.
								characters(pinUse.getStringValue(),handler);
							}
							handler.endElement("td");
						}
						else if (BasisLibrary.compare(document.getTypedAxisIterator(2,16).setStartNode(pin),"VREF",0,document)) {
							// Only a use equal to VREF gets here, because a missing use gives an
							// empty node-set, which compares false; the raw value is printed.
							handler.startElement("td");
							handler.attribute("align","center");
							handler.attribute("width","10%");
							int use = document.getTypedAxisIterator(2,16).setStartNode(pin).next();
							characters((use != 0) ? document.getNodeValue(use) : "",handler);
							handler.endElement("td");
						}
						else if (signal.reset().cloneIterator().next() != 0) {
							// (b) marks a pin with no use attribute whose macrocell has a signal.
							handler.startElement("td");
							handler.attribute("align","center");
							handler.attribute("width","10%");
							characters(Buried.getStringValue(),handler);
							handler.endElement("td");
						}
						else {
							handler.startElement("td");
							handler.attribute("align","center");
							handler.attribute("width","10%");
							handler.characters("\u00a0");
							handler.endElement("td");
						}
					}
				}
				else {
					// buried macrocell without a pin
					if (brType) {
						// Blank bank cell, written only when PrintFbsHdr wrote a Bank heading.
						handler.startElement("td");
						handler.attribute("align","center");
						handler.attribute("width","10%");
						handler.characters("\u00a0");
						handler.endElement("td");
					}
					// Blank pin-number cell, followed by (b) in the pin-type cell.
					handler.startElement("td");
					handler.attribute("align","center");
					handler.attribute("width","10%");
					handler.characters("\u00a0");
					handler.endElement("td");
					handler.startElement("td");
					handler.attribute("align","center");
					handler.attribute("width","10%");
					characters(Buried.getStringValue(),handler);
					handler.endElement("td");
					// The pin-use cell shows (b) when the macrocell has a signal or any counted
					// child, and a blank otherwise.
					if (signal.reset().cloneIterator().next() != 0 || ptermsCount > 0.0) {
						handler.startElement("td");
						handler.attribute("align","center");
						handler.attribute("width","10%");
						characters(Buried.getStringValue(),handler);
						handler.endElement("td");
					}
					else {
						handler.startElement("td");
						handler.attribute("align","center");
						handler.attribute("width","10%");
						handler.characters("\u00a0");
						handler.endElement("td");
					}
				}
				// GCK column
				if (xpla3Type) {
					// The GCK cell is written only for XCR3-type devices, matching the header.
					handler.startElement("td");
					handler.attribute("align","center");
					handler.attribute("width","10%");
					// gckSignals may be empty; the trailing non-breaking space still gives the
					// cell content.
					characters(gckSignals.getStringValue(),handler);
					handler.characters("\u00a0");
					handler.endElement("td");
				}
				//</tr>
				handler.endElement("tr");
			}
			//</table></span></div>
			handler.endElement("table");
			handler.endElement("span");
			handler.endElement("div");
			// <div id="tipBox"/>
			handler.startElement("div");
			// An empty tipBox element follows each block's table, next to the tipBoxCursor anchors
			// that store their text in this._tip.
			handler.attribute("id","tipBox");
			handler.endElement("div");
		}
		// Releases the nine slots reserved at the top.
		popVarFrame();
	}

	/**
	 * 
	 * Handles: <template name="PrintFBBctUsed">
	 * 
	 * Prints the CTC, CTR, CTS and CTE control terms of the selected function block.
	 * 
	 */

	public void PrintFBBctUsed(DOM document, NodeIterator iterator, final TransletOutputHandler handler, int node) throws TransletException
	{
		// Writes a table with CTC, CTR, CTS and CTE columns for the block whose @id equals fb. The
		// value comes from PrintFBs; an empty default matches no fblock, leaving only the headings
		// and an empty row.
		Object fb = addParameter("fb","",true);
		// <span id="fbbctuse" class="pgRef">
		handler.startElement("span");
		handler.attribute("id","fbbctuse");
		handler.attribute("class","pgRef");
		// <table cellspacing="0" cellpadding="0" border="1" width="90%" align="center">
		handler.startElement("table");
		handler.attribute("cellspacing","0");
		handler.attribute("cellpadding","0");
		handler.attribute("border","1");
		handler.attribute("width","90%");
		handler.attribute("align","center");
		handler.startElement("tr");
		handler.attribute("class","pgHeader");
		handler.attribute("align","center");
		handler.startElement("b");
		// The title text comes from the BctsUsed label field.
		characters(BctsUsed.getStringValue(),handler);
		handler.endElement("b");
		handler.endElement("tr");
		// The four column headings reuse the same fields that are matched against the bct use
		// values below.
		handler.startElement("tr");
		handler.attribute("class","pgHeader");
		handler.startElement("td");
		handler.attribute("width","25%");
		handler.attribute("valign","center");
		handler.attribute("align","center");
		characters(ctcStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","25%");
		handler.attribute("valign","center");
		handler.attribute("align","center");
		characters(ctrStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","25%");
		handler.attribute("valign","center");
		handler.attribute("align","center");
		characters(ctsStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","25%");
		handler.attribute("valign","center");
		handler.attribute("align","center");
		characters(cteStr.getStringValue(),handler);
		handler.endElement("td");
		handler.endElement("tr");
		// A single data row is opened before the block loop and closed after it, so every matching
		// block writes its four cells into this row.
		handler.startElement("tr");
		// //document/fblock[@id = $fb]
		NodeIterator fblocks = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
				new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
				document.getNodeValueIterator(
						new StepIterator(
								document.getTypedAxisIterator(3,15),
								document.getTypedAxisIterator(2,14)
								),
								1, BasisLibrary.stringF(fb,node,document), true)),
				node
				))).setStartNode(node);
		int fblock;
		// Usually runs once; each iteration builds four text trees and then four cells.
		while ((fblock = fblocks.next()) != 0) {
			// product term indexes of the bct entries used as CTC
			final DOMImpl ctcDom = new DOMImpl(64);
			TransletOutputHandler ctcBuilder;
			(ctcBuilder = ctcDom.getOutputDomBuilder()).startDocument();
			// Takes the bct children whose use value equals CTC and appends the ptindx of each,
			// with no separator.
			NodeIterator ctcBcts = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3,17),
					document.getTypedAxisIterator(2,16)),1,ctcStr.getStringValue(),true).setStartNode(fblock);
			int ctcBct;
			while ((ctcBct = ctcBcts.next()) != 0) {
				int ptindx = new StepIterator(document.getTypedAxisIterator(3,18),document.getTypedAxisIterator(2,19)).setStartNode(ctcBct).next();
				// Only the first eq_pterm ptindx of each bct is read.
				characters((ptindx != 0) ? document.getNodeValue(ptindx) : "",ctcBuilder);
			}
			ctcBuilder.endDocument();
			String[] ctcNames = new String[0];
			DOM ctcTerms = new DOMAdapter(ctcDom,ctcNames,ctcNames);
			// ... as CTR
			final DOMImpl ctrDom = new DOMImpl(64);
			TransletOutputHandler ctrBuilder;
			(ctrBuilder = ctrDom.getOutputDomBuilder()).startDocument();
			// Same collection for CTR.
			NodeIterator ctrBcts = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3,17),
					document.getTypedAxisIterator(2,16)),1,ctrStr.getStringValue(),true).setStartNode(fblock);
			int ctrBct;
			while ((ctrBct = ctrBcts.next()) != 0) {
				int ptindx = new StepIterator(document.getTypedAxisIterator(3,18),document.getTypedAxisIterator(2,19)).setStartNode(ctrBct).next();
				characters((ptindx != 0) ? document.getNodeValue(ptindx) : "",ctrBuilder);
			}
			ctrBuilder.endDocument();
			String[] ctrNames = new String[0];
			DOM ctrTerms = new DOMAdapter(ctrDom,ctrNames,ctrNames);
			// ... as CTS
			final DOMImpl ctsDom = new DOMImpl(64);
			TransletOutputHandler ctsBuilder;
			(ctsBuilder = ctsDom.getOutputDomBuilder()).startDocument();
			NodeIterator ctsBcts = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3,17),
					document.getTypedAxisIterator(2,16)),1,ctsStr.getStringValue(),true).setStartNode(fblock);
			int ctsBct;
			while ((ctsBct = ctsBcts.next()) != 0) {
				int ptindx = new StepIterator(document.getTypedAxisIterator(3,18),document.getTypedAxisIterator(2,19)).setStartNode(ctsBct).next();
				characters((ptindx != 0) ? document.getNodeValue(ptindx) : "",ctsBuilder);
			}
			ctsBuilder.endDocument();
			String[] ctsNames = new String[0];
			DOM ctsTerms = new DOMAdapter(ctsDom,ctsNames,ctsNames);
			// ... as CTE
			final DOMImpl cteDom = new DOMImpl(64);
			TransletOutputHandler cteBuilder;
			(cteBuilder = cteDom.getOutputDomBuilder()).startDocument();
			NodeIterator cteBcts = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3,17),
					document.getTypedAxisIterator(2,16)),1,cteStr.getStringValue(),true).setStartNode(fblock);
			int cteBct;
			while ((cteBct = cteBcts.next()) != 0) {
				int ptindx = new StepIterator(document.getTypedAxisIterator(3,18),document.getTypedAxisIterator(2,19)).setStartNode(cteBct).next();
				characters((ptindx != 0) ? document.getNodeValue(ptindx) : "",cteBuilder);
			}
			cteBuilder.endDocument();
			String[] cteNames = new String[0];
			DOM cteTerms = new DOMAdapter(cteDom,cteNames,cteNames);
			// CTC cell: terms of this function block link to the product term
			handler.startElement("td");
			handler.attribute("align","center");
			// Example: CTC terms FB1_3 with fb FB1 give FB1 before the underscore, which equals
			// fb, so the cell links showPT('FB1_3') and shows 3. With no CTC bct the text is
			// empty, differs from fb, and the cell holds only a non-breaking space.
			if (BasisLibrary.compare(BasisLibrary.substring_beforeF(ctcTerms.getStringValue(),"_"),fb,0,fblock,document)) {
				handler.startElement("a");
				stringValueHandler.characters("Javascript:showPT('");
				characters(ctcTerms.getStringValue(),stringValueHandler);
				stringValueHandler.characters("')");
				handler.attribute("href",stringValueHandler.getValue());
				stringValueHandler.characters("window.status='");
				characters(showPTStr.getStringValue(),stringValueHandler);
				stringValueHandler.characters("'; return true;");
				handler.attribute("onmouseover",stringValueHandler.getValue());
				stringValueHandler.characters("window.status=''");
				handler.attribute("onmouseout",stringValueHandler.getValue());
				characters(BasisLibrary.substring_afterF(ctcTerms.getStringValue(),"_"),handler);
				handler.endElement("a");
			}
			else {
				// Terms from another block print in full and unlinked, followed by a non-breaking
				// space.
				characters(ctcTerms.getStringValue(),handler);
				handler.characters("\u00a0");
			}
			handler.endElement("td");
			// CTR cell
			handler.startElement("td");
			handler.attribute("align","center");
			// Same owner rule for the CTR cell.
			if (BasisLibrary.compare(BasisLibrary.substring_beforeF(ctrTerms.getStringValue(),"_"),fb,0,fblock,document)) {
				handler.startElement("a");
				stringValueHandler.characters("Javascript:showPT('");
				characters(ctrTerms.getStringValue(),stringValueHandler);
				stringValueHandler.characters("')");
				handler.attribute("href",stringValueHandler.getValue());
				stringValueHandler.characters("window.status='");
				characters(showPTStr.getStringValue(),stringValueHandler);
				stringValueHandler.characters("'; return true;");
				handler.attribute("onmouseover",stringValueHandler.getValue());
				stringValueHandler.characters("window.status=''");
				handler.attribute("onmouseout",stringValueHandler.getValue());
				characters(BasisLibrary.substring_afterF(ctrTerms.getStringValue(),"_"),handler);
				handler.endElement("a");
			}
			else {
				characters(ctrTerms.getStringValue(),handler);
				handler.characters("\u00a0");
			}
			handler.endElement("td");
			// CTS cell
			handler.startElement("td");
			handler.attribute("align","center");
			// Same owner rule for the CTS cell.
			if (BasisLibrary.compare(BasisLibrary.substring_beforeF(ctsTerms.getStringValue(),"_"),fb,0,fblock,document)) {
				handler.startElement("a");
				stringValueHandler.characters("Javascript:showPT('");
				characters(ctsTerms.getStringValue(),stringValueHandler);
				stringValueHandler.characters("')");
				handler.attribute("href",stringValueHandler.getValue());
				stringValueHandler.characters("window.status='");
				characters(showPTStr.getStringValue(),stringValueHandler);
				stringValueHandler.characters("'; return true;");
				handler.attribute("onmouseover",stringValueHandler.getValue());
				stringValueHandler.characters("window.status=''");
				handler.attribute("onmouseout",stringValueHandler.getValue());
				characters(BasisLibrary.substring_afterF(ctsTerms.getStringValue(),"_"),handler);
				handler.endElement("a");
			}
			else {
				characters(ctsTerms.getStringValue(),handler);
				handler.characters("\u00a0");
			}
			handler.endElement("td");
			// CTE cell
			handler.startElement("td");
			handler.attribute("align","center");
			// Same owner rule for the CTE cell.
			if (BasisLibrary.compare(BasisLibrary.substring_beforeF(cteTerms.getStringValue(),"_"),fb,0,fblock,document)) {
				handler.startElement("a");
				stringValueHandler.characters("Javascript:showPT('");
				characters(cteTerms.getStringValue(),stringValueHandler);
				stringValueHandler.characters("')");
				handler.attribute("href",stringValueHandler.getValue());
				stringValueHandler.characters("window.status='");
				characters(showPTStr.getStringValue(),stringValueHandler);
				stringValueHandler.characters("'; return true;");
				handler.attribute("onmouseover",stringValueHandler.getValue());
				stringValueHandler.characters("window.status=''");
				handler.attribute("onmouseout",stringValueHandler.getValue());
				characters(BasisLibrary.substring_afterF(cteTerms.getStringValue(),"_"),handler);
				handler.endElement("a");
			}
			else {
				characters(cteTerms.getStringValue(),handler);
				handler.characters("\u00a0");
			}
			handler.endElement("td");
		}
		// Closes the single data row, then the table and span.
		handler.endElement("tr");
		handler.endElement("table");
		handler.endElement("span");
	}

	/**
	 * 
	 * Handles: <template name="PrintSignal">
	 * 
	 * @param <sigArray> parameter is set to ""
	 * @param <signal> parameter is set to ""
	 * 
	 */

	public void PrintSignal(DOM document, NodeIterator iterator, final TransletOutputHandler handler, int node) throws TransletException
	{
		// Both defaults are empty strings; every caller in this class pushes both parameters
		// before calling.
		Object sigArray = addParameter("sigArray","",true);
		Object signal = addParameter("signal","",true);
		// special signals print the @value of their matching entry in the signal array
		if (BasisLibrary.stringF(signal,node,document).indexOf("_SPECSIG_EQN") >= 0) {
			// The _SPECSIG_EQN test must come before the _SPECSIG test: any name containing the
			// longer marker also contains the shorter one and would otherwise take the fbs$23
			// path. sigArray is converted to a node-set here, so callers pass the specSig
			// iterator, and fbs$22 picks the matching entries.
			NodeIterator matches = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(node),true,new fbs$22(),node,this).setStartNode(node);
			int match;
			while ((match = matches.next()) != 0) {
				// Each match contributes its value attribute; several matches are printed back to
				// back.
				int value = document.getTypedAxisIterator(2,13).setStartNode(match).next();
				characters((value != 0) ? document.getNodeValue(value) : "",handler);
			}
			// Returns so the raw signal text is not printed as well.
			return;
		}
		if (BasisLibrary.stringF(signal,node,document).indexOf("_SPECSIG") >= 0) {
			// Signals with only the shorter marker use the fbs$23 filter and print the value
			// attribute in the same way.
			NodeIterator matches = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(node),true,new fbs$23(),node,this).setStartNode(node);
			int match;
			while ((match = matches.next()) != 0) {
				int value = document.getTypedAxisIterator(2,13).setStartNode(match).next();
				characters((value != 0) ? document.getNodeValue(value) : "",handler);
			}
			return;
		}
		// Ordinary signals print their string value unchanged, e.g. A3 prints A3; a node-set
		// signal prints the value of its first node.
		characters(BasisLibrary.stringF(signal,node,document),handler);
	}

	/**
	 * 
	 * Handles: <template name="PrintFbsHdr">
	 * 
	 * @param <xmlDev> parameter is set to ""
	 * 
	 */
	public void PrintFbsHdr(DOM document, NodeIterator iterator, final TransletOutputHandler handler, int node) throws TransletException
	{	
		// xmlDev is the header device iterator that PrintFBTable passes; stringF reads the value
		// of its first node.
		Object xmlDev = addParameter("xmlDev","",true);
		// <tr class="pgHeader">
		handler.startElement("tr");
		handler.attribute("class","pgHeader");
		//	<th width="10%">{$SignalName}</th>
		handler.startElement("th");
		handler.attribute("width","10%");
		characters(SignalName.getStringValue(),handler);
		handler.endElement("th");
		//	<th width="10%">{$TotalPt}</th>
		handler.startElement("th");
		handler.attribute("width","10%");
		characters(TotalPt.getStringValue(),handler);
		handler.endElement("th");
		//<th width="30%">{$Pts}</th>
		handler.startElement("th");
		handler.attribute("width","30%");
		characters(Pts.getStringValue(),handler);
		handler.endElement("th");
		//<th width="10%">{$Location}</th>
		handler.startElement("th");
		handler.attribute("width","10%");
		characters(Location.getStringValue(),handler);
		handler.endElement("th");
		// 	<xsl:if test="contains($xmlDev, $xc95PreStr) or contains($xmlDev, $xa95PreStr)">
		if 
		(BasisLibrary.stringF(xmlDev,node,document).indexOf(xc95PreStr.getStringValue()) >= 0 ||
				BasisLibrary.stringF(xmlDev,node,document).indexOf(xa95PreStr.getStringValue()) >= 0)
		{
			// The power-mode heading appears for device strings containing XC95 or XA95, the same
			// test as xc95Type in PrintFBTable.
			handler.startElement("th");
			//	<th width="10%">{$PwrMode}</th>
			handler.attribute("width","10%");
			characters(PwrMode.getStringValue(),handler);
			handler.endElement("th");
		}
		// 	<xsl:if test="contains($xmlDev, $xbrPreStr) or contains($xmlDev, $acr2PreStr)">
		if 
		(BasisLibrary.stringF(xmlDev,node,document).indexOf(xbrPreStr.getStringValue()) >= 0 || 
				BasisLibrary.stringF(xmlDev,node,document).indexOf(acr2PreStr.getStringValue()) >= 0)
		{
			// The Bank heading appears for XC2C or XA2C, matching brType and the bank cells in
			// each row.
			handler.startElement("th");
			//<th width="10%">{$Bank}</th>
			handler.attribute("width","10%");
			characters(Bank.getStringValue(),handler);
			handler.endElement("th");
		}
		//	<th width="10%">{$PinNum}</th>
		handler.startElement("th");
		// The pin number, type and use headings are always written, in the same order as the row
		// cells.
		handler.attribute("width","10%");
		characters(PinNum.getStringValue(),handler);
		handler.endElement("th");
		//	<th width="10%">{$PinType}</th>
		handler.startElement("th");
		handler.attribute("width","10%");
		characters(PinType.getStringValue(),handler);
		handler.endElement("th");
		//<th width="10%">{$PinUse}</th>
		handler.startElement("th");
		handler.attribute("width","10%");
		characters(PinUse.getStringValue(),handler);
		handler.endElement("th");
		//<xsl:if test="contains($xmlDev, $xpla3PreStr)">
		//<th width="10%">{$gckStr}</th>
		if(BasisLibrary.stringF(xmlDev,node,document).indexOf(xpla3PreStr.getStringValue()) >= 0)
		{
			// The GCK heading appears for XCR3 device strings, matching the GCK cell at the end of
			// each row.
			handler.startElement("th");
			handler.attribute("width","10%");
			characters(gckStr.getStringValue(),handler);
			handler.endElement("th");
		}
		// </xsl:if>
		//</tr>
		handler.endElement("tr");
	}

	/**
	 * Default template rule.
	 */
	public final void applyTemplates(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException
	{
		// Dispatches each node of the iterator by its DOM type until next returns 0.
		for (int node; (node = iterator.next()) != 0;) {
			switch (document.getType(node)) {
			case 0:
				// <html>
				handler.startElement("html");
				// <head>
				handler.startElement("head");
				// <script src="tooltips.js"></script>
				handler.startElement("script");
				// The page shell is two script files, a stylesheet, and a body whose id is the
				// device string.
				handler.attribute("src","tooltips.js");
				handler.endElement("script");
				// <script src="fbs.js"></script>
				handler.startElement("script");
				handler.attribute("src","fbs.js");
				handler.endElement("script");
				// <link rel="stylesheet" type="text/css" href="style.css"/>
				handler.startElement("link");
				handler.attribute("rel","stylesheet");
				handler.attribute("type","text/css");
				handler.attribute("href","style.css");
				handler.endElement("link");
				// </head>
				handler.endElement("head");
				// <body class="pgBgnd" id="{//document/header/@device}">
				handler.startElement("body");
				handler.attribute("class","pgBgnd");
				// Takes only the first header device node found from the root.
				int device = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(
						new StepIterator(
						new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3,8)).includeSelf(),
						document.getTypedAxisIterator(3,24)
						),
						document.getTypedAxisIterator(2,26)
						),
						node
						))).setStartNode(node).next();
				// An absent device attribute gives an empty id.
				characters((device != 0) ? document.getNodeValue(device) : "",stringValueHandler);
				handler.attribute("id",stringValueHandler.getValue());
				// <xsl:call-template name="PrintFBs">
				pushParamFrame();
				// The globals are pushed as parameters; filePath is not, so PrintFBs and
				// PrintFBTable see its empty default.
				addParameter("fb",fb,false);
				addParameter("type",type,false);
				addParameter("legendOn",legendOn,false);
				addParameter("appletOn",appletOn,false);
				// PrintFBs runs with this node as context and the same iterator.
				PrintFBs(document,iterator,handler,node);
				// </xsl:call-template>
				popParamFrame();
				// </body>
				handler.endElement("body");
				// </html>
				handler.endElement("html");
				break;
			// text and attribute nodes are copied
			case 1:
			case 4:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 16:
			case 19:
			case 25:
			case 26:
			case 37:
			case 39:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
				// document.characters writes the node's string value straight to the handler.
				document.characters(node,handler);
				break;
			// elements recurse into their children
			case 3:
			case 7:
			case 8:
			case 9:
			case 15:
			case 17:
			case 18:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 38:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
				// Recurses over a fresh iterator of the node's children, so text below these
				// elements reaches the output through the copying case.
				applyTemplates(document,document.getChildren(node),handler);
				break;
			// Types not listed produce no output, and their descendants are not visited.
			default:
				break;
			}
		}
	}

	/**
	 * Sets the names and output settings that transform later uses.
	 */
	public fbs()
	{
		// makeDOMAdapter in transform passes this array and namespaceArray to the DOMAdapter that
		// maps the input's element and attribute names for the typed iterators.
		namesArray = new String[]{"FB1", "document", "htmlFile", "@logic_legend", "@pin_legend", "@signal",
				"@value", "@id", "fblock", "@use", "bct", "eq_pterm", "@ptindx", "equation", "uim", "specSig",
				"fbinput", "header", "@pkg", "@device", "pin", "uct", "devFile", "chip", "pads", "pad", "pkg", "PAL",
				"pterm", "macrocell", "@inreg", "pterms", "@userloc", "clk", "fastsig", "d1", "d2", "set", "reset",
				"oe", "ce", "signal", "@bct", "@pin", "@pwr", "@pinnum", "@pinNum", "@IOBANK", "@pinType"};
		namespaceArray = new String[0];
		// The html method, indenting and null doctype identifiers are the settings that
		// transferOutputSettings copies to the handler in transform.
		_method = "html";
		_doctypeSystem = null;
		_doctypePublic = null;
		_indent = true;
	}
}
