/*
 * Holds what is known about one physical pad of a device: its pad and pin numbers, name, bank, I/O
 * standard, function block and macrocell position, plus two long bit sets, one for pad type and
 * one for attributes, built from the constants below. Text such as "I/Fclk0" is turned into type
 * bits by StringToType, which calls ToType once per "/"-separated name. RetStringType turns the
 * type bits back into a label, whose numbering depends on the device name given to the
 * constructor. Dump prints one summary row, and the static Find methods search a PadArray by pin
 * or by function block and macrocell.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.nds.bitflag.BitFlag;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class Pad {

  /**
   * Read by RetStringType to pick the numbering scheme for global pins, so it must not be null
   * when that method runs.
   */
  private String  m_deviceName;

  private String  m_padName;
  /**
   * Stored and returned as the same array reference, so changes made by the caller after
   * SetPadConnections show up here.
   */
  private int[][] m_padconnections;

  private int     m_padNum;
  /**
   * The constructor leaves this untouched, so it keeps 0xFF until SetGlobalIndex is called.
   */
  private int     m_globalIndex = 0xFF;
  private String  m_pinNum;
  /**
   * m_type holds the pad's role bits (see SetType, TestType), while m_attr holds attribute bits
   * (see SetAttr, the Is... methods), both taken from the constants below.
   */
  private BitFlag m_type;
  private BitFlag m_attr;
  private String  m_iostd;
  /**
   * m_fb and m_mc start at -1, which Dump prints as "." and which FindPad(pads, -1, -1) would
   * match for any pad never given a position.
   */
  private int     m_fb;
  private int     m_mc;
  private String  m_bank;
  private InputData m_data;
  private boolean m_selected;

 // Ellarel pad definitions
  public static final long VccInt     =       0x1;
  public static final long Vpp        =       0x2;
  public static final long Vccio      =       0x4;

  public static final long Vssio      =       0x8;
  public static final long Vccint     =       0x10;

  public static final long Vssint     =       0x20;
  public static final long I          =       0x40; // Input

  public static final long O          =       0x80; // Output
  public static final long Foe0       =       0x100;

  public static final long Foe1       =       0x200;
  public static final long Foe2       =       0x400;
  public static final long Foe3       =       0x800;
  public static final long Fclk0      =       0x1000;

  public static final long Fclk1      =       0x2000;
  public static final long Fclk2      =       0x4000;
  public static final long Fclk3      =       0x8000;
  public static final long FRS        =       0x10000;

  public static final long Gnd        =       0x20000;
  public static final long VDDI       =       0x40000;
  public static final long VDDE       =       0x80000;
  public static final long TDO        =       0x100000;

  public static final long TDI        =       0x200000;
  public static final long TMS        =       0x400000;
  public static final long TCK        =       0x800000;
  public static final long CLK0       =       0x1000000;

  public static final long CLK1       =       0x2000000;
  public static final long CLK2       =       0x4000000;
  public static final long CLK3       =       0x8000000;
  public static final long PORT_EN    =       0x10000000;

  public static final long FAST_SLEW  =       0x20000000;
  public static final long SCHMITT    =       0x40000000;
  public static final long VREF       =       0x80000000L;
  public static final long DIVIDE2    =       0x100000000L;

  public static final long DIVIDE4    =       0x200000000L;
  public static final long DIVIDE8    =       0x400000000L;
  public static final long DIVIDE16   =       0x800000000L;
  public static final long KEEPER     =       0x1000000000L;

  public static final long OPENDRAIN  =       0x2000000000L;
  public static final long PULLUP     =       0x4000000000L;
  public static final long DIVIDE6    =       0x8000000000L;
  public static final long DIVIDE10   =       0x10000000000L;

  public static final long DIVIDE12   =       0x20000000000L;
  public static final long DIVIDE14   =       0x40000000000L;
  public static final long INREG      =       0x80000000000L;
  public static final long PROHIBIT   =       0x100000000000L;

  public static final long DGE        =       0x200000000000L;
  public static final long CDRST      =       0x400000000000L;
  public static final long DATAGATE   =       0x800000000000L;
  public static final long COOLCLOCK  =       0x1000000000000L;

  public static final long GNDE       =       0x2000000000000L;
  public static final long GNDI       =       0x4000000000000L;

  /**
   * Display labels that the matching Ret... methods return regardless of whether the flag is set.
   */
  private static String   DGE_STR        ="DATAGATE ENABLE";
  private static String   DATAGATE_STR   ="DATA_GATE";
  private static String   VREF_STR       ="VREF";
  private static String   SCHMITT_STR    ="SCHMITT TRIGGER";
  private static String   KEEPER_STR     ="KEEPER";
  private static String   OPENDRAIN_STR  ="OPEN DRAIN";
  private static String   PULLUP_STR     ="PULLUP";
  private static String   INREG_STR      ="INREG";
  private static String   COOLCLOCK_STR  ="COOL CLOCK";
  private static String   DIVIDE2_STR    ="CLK / 2";
  private static String   DIVIDE4_STR    ="CLK / 4";
  private static String   DIVIDE6_STR    ="CLK / 6";
  private static String   DIVIDE8_STR    ="CLK / 8";
  private static String   DIVIDE10_STR   ="CLK / 10";
  private static String   DIVIDE12_STR   ="CLK / 12";
  private static String   DIVIDE14_STR   ="CLK / 14";
  private static String   DIVIDE16_STR   ="CLK / 16";

   // ---- constructor(deviceName, padNum)
   //
   public Pad(String deviceName, int padNum) {
     // Both bit sets are created and cleared, pin, bank, I/O standard and data start as null, and
     // m_padName is left null, so IsUsed reports false until SetPadName is called.
     super();

     m_deviceName =deviceName;
     m_padNum     =padNum;
     m_pinNum     =null;
     m_type       =new BitFlag();
     m_type.Clear();
     m_attr       =new BitFlag();
     m_attr.Clear();
     m_mc         =-1;
     m_fb         =-1;
     m_data       =null;
     m_bank       =null;
     m_iostd      =null;
     m_selected   =false;
   }

   // ---- utility methods ---------------------------------------------------
   //
   public boolean IsVref(){

     return m_attr.Test(VREF);
   }

   public String RetVref(){

     return VREF_STR;
   }

   public boolean IsKeeper(){

     return m_attr.Test(KEEPER);
   }

   public String RetKeeper(){

     return KEEPER_STR;
   }

   public boolean IsSchmitt(){

     return m_attr.Test(SCHMITT);
   }

   public String RetSchmitt(){

     return SCHMITT_STR;
   }

   public boolean IsOpenDrain(){

     return m_attr.Test(OPENDRAIN);
   }

   public String RetOpenDrain(){

     return OPENDRAIN_STR;
   }

   public boolean IsPullup(){

     return m_attr.Test(PULLUP);
   }

   public String RetPullup(){

     return PULLUP_STR;
   }

   public boolean IsInreg(){

     return m_attr.Test(INREG);
   }

   public String RetInreg(){

     return INREG_STR;
   }

   public boolean IsCoolClock(){

     return m_attr.Test(COOLCLOCK);
   }

   public String RetCoolClock(){

     return COOLCLOCK_STR;
   }

   public boolean IsDataGate(){

     return m_attr.Test(DATAGATE);
   }

   public String RetDataGate(){

     return DATAGATE_STR;
   }

   public boolean IsDGE(){

     return m_attr.Test(DGE);
   }

   public String RetDGE(){

     return DGE_STR;
   }

   /**
    * True exactly when RetClkDivider would return a label other than the single-space fallback.
    */
   public boolean IsClkDivider() {

     return ( m_attr.Test(DIVIDE2) || m_attr.Test(DIVIDE4) ||
              m_attr.Test(DIVIDE6) || m_attr.Test(DIVIDE8) ||
              m_attr.Test(DIVIDE10) || m_attr.Test(DIVIDE12) ||
              m_attr.Test(DIVIDE14) || m_attr.Test(DIVIDE16) );
   }

   public String RetClkDivider() {

     // Checks from the smallest divisor upward and returns the first one set, so a pad with both
     // DIVIDE2 and DIVIDE8 gives "CLK / 2"; with none set the result is " ", not an empty string.
     if (m_attr.Test(DIVIDE2)==true)
       return DIVIDE2_STR;
     if (m_attr.Test(DIVIDE4)==true)
       return DIVIDE4_STR;
     if (m_attr.Test(DIVIDE6)==true)
       return DIVIDE6_STR;
     if (m_attr.Test(DIVIDE8)==true)
       return DIVIDE8_STR;
     if (m_attr.Test(DIVIDE10)==true)
       return DIVIDE10_STR;
     if (m_attr.Test(DIVIDE12)==true)
       return DIVIDE12_STR;
     if (m_attr.Test(DIVIDE14)==true)
       return DIVIDE14_STR;
     if (m_attr.Test(DIVIDE16)==true)
       return DIVIDE16_STR;
     else
       return " ";
   }

   public void SetPadName(String name) {

     m_padName=name;
   }

   public String RetPadName() {

     return m_padName;
   }

   /**
    * A pad counts as used only once a name has been set; any non-null name, even an empty one,
    * counts.
    */
   public boolean IsUsed() {

     if (m_padName !=null)
       return true;

     return false;
   }

   public void SetPadConnections(int[][] connections) {

     m_padconnections=connections;
   }

   public int[][] RetPadConnections() {

     return m_padconnections;
   }

   public void SetGlobalIndex(int index) {

     m_globalIndex=index;
   }

   public int RetGlobalIndex() {

     return m_globalIndex;
   }

   public void SetBank(String bank) {

     m_bank=bank;
   }

   public String RetBank() {

     return m_bank;
   }

   public int RetPad() {

     return m_padNum;
   }

   public void SetPin(String pinNum) {

     m_pinNum = pinNum;
   }

   public String RetPin() {

     return m_pinNum;
   }

   public void SetType(long bit) {

     // Goes through BitFlag.Or, so a pad can carry several type bits at once, as RetStringType and
     // StringToType expect, until ClearType is called.
     m_type.Or(bit);
   }

   public BitFlag RetType() {

     return m_type;
   }

   public void ClearType() {

     m_type.Clear();
   }

   public boolean TestType(long bit) {

     return m_type.Test(bit);
   }

   public void SetAttr(long attr) {

     // Goes through BitFlag.Set rather than Or, unlike SetType.
     m_attr.Set(attr);
   }

   public BitFlag RetAttr() {

     return m_attr;
   }

   public boolean TestAttr(long bit) {

     return m_attr.Test(bit);
   }

   public void ClearAttr() {

     m_attr.Clear();
   }

   public void SetIOStd(String iostd) {

     m_iostd = iostd;
   }

   public String RetIOStd() {

     return m_iostd;
   }

   public void SetFB(int fb) {

     m_fb=fb;
   }

   public int RetFB() {

     return m_fb;
   }

   public void SetMC(int mc) {

     m_mc = mc;
   }

   public int RetMC() {

     return m_mc;
   }

   public void SetData(InputData data) {

     m_data =data;
   }

   public InputData RetData() {

     return m_data;
   }

   /**
    * Same effect as SetData(null).
    */
   public void RemoveData() {

     m_data=null;
   }

   public void Selected() {

     m_selected=true;
   }

   public void Unselected() {

     m_selected =false;
   }

   public boolean IsSelected() {

     return m_selected;
   }

   // Maps a pad type name to its type bit; unknown names count as I/O
   public static long ToType( String name ) {

     // The comparison ignores case and the first matching branch wins; a null name throws
     // NullPointerException here.
     if(name.equalsIgnoreCase("VccInt") ) {
       return VccInt;
     }
     else if( name.equalsIgnoreCase("Vpp") ) {
       return Vpp;
     }
     else if( name.equalsIgnoreCase("Vccio") ) {
       return Vccio;
     }
     else if( name.equalsIgnoreCase("Vssio") ) {
       // Several names share a bit: Vssio, Vssint, GNDE and GNDI all give Gnd, IN0 to IN3 give I,
       // and VDDE gives Vccio.
       return Gnd;
     }
     else if( name.equalsIgnoreCase("Vccint") ) {
       return Vccint;
     }
     else if( name.equalsIgnoreCase("Vssint") ) {
       return Gnd;
     }
     else if( name.equalsIgnoreCase("I") ) {
       return I;
     }
     else if( name.equalsIgnoreCase("O") ) {
       return O;
     }
     else if( name.equalsIgnoreCase("Foe0") ) {
       return Foe0;
     }
     else if( name.equalsIgnoreCase("Foe1") ) {
       return Foe1;
     }
     else if( name.equalsIgnoreCase("Foe2") ) {
       return Foe2;
     }
     else if( name.equalsIgnoreCase("Foe3") ) {
       return Foe3;
     }
     else if( name.equalsIgnoreCase("Fclk0") ) {
       return Fclk0;
     }
     else if( name.equalsIgnoreCase("Fclk1") ) {
       return Fclk1;
     }
     else if( name.equalsIgnoreCase("Fclk2") ) {
       return Fclk2;
     }
     else if( name.equalsIgnoreCase("Fclk3") ) {
       return Fclk3;
     }
     else if( name.equalsIgnoreCase("FRS") ) {
       return FRS;
     }
     else if( name.equalsIgnoreCase("Gnd") ) {
       return Gnd;
     }
     else if( name.equalsIgnoreCase("TDO") ) {
       return TDO;
     }
     else if( name.equalsIgnoreCase("TDI") ) {
       return TDI;
     }
     else if( name.equalsIgnoreCase("TMS") ) {
       return TMS;
     }
     else if( name.equalsIgnoreCase("TCK") ) {
       return TCK;
     }
     else if( name.equalsIgnoreCase("PORT_EN") ) {
       return PORT_EN;
     }
     else if( name.equalsIgnoreCase("CLK3") ) {
       return CLK3;
     }
     else if( name.equalsIgnoreCase("CLK2") ) {
       return CLK2;
     }
     else if( name.equalsIgnoreCase("CLK1") ) {
       return CLK1;
     }
     else if( name.equalsIgnoreCase("CLK0") ) {
       return CLK0;
     }
     else if( name.equalsIgnoreCase("IN3") ) {
       return I;
     }
     else if( name.equalsIgnoreCase("IN2") ) {
       return I;
     }
     else if( name.equalsIgnoreCase("IN1") ) {
       return I;
     }
     else if( name.equalsIgnoreCase("IN0") ) {
       return I;
     }
     else if( name.equalsIgnoreCase("VDDI") ) {
       return VDDI;
     }
     else if( name.equalsIgnoreCase("VDDE") ) {
       return Vccio;
     }
     else if( name.equalsIgnoreCase("DGE") ) {
       return DGE;
     }
     else if( name.equalsIgnoreCase("CDR") ) {
       return CDRST;
     }
     else if( name.equalsIgnoreCase("GNDE") ) {
       return Gnd;
     }
     else if( name.equalsIgnoreCase("GNDI") ) {
       return Gnd;
     }
     else {
       // Any unlisted name, including "", gives I|O, which is 0xC0.
       return (I|O);
     }
   }

   public String RetStringType() {

     StringBuffer buf=new StringBuffer();

     if (TestType(I)==true)
       buf.append("I/");

     if (TestType(O)==true)
       buf.append("O/");

     // When the device name contains this marker, global OE and clock pins are numbered from 1
     // (Foe0 prints GTS1); otherwise they are numbered from 0 (Foe0 prints GTS0).
     if (m_deviceName.indexOf("XC95") !=-1) {

       if (TestType(Foe0)==true)
         buf.append("GTS1/");
       if (TestType(Foe1)==true)
         buf.append("GTS2/");
       if (TestType(Foe2)==true)
         buf.append("GTS3/");
       if (TestType(Foe3)==true)
         buf.append("GTS4/");

       if (TestType(Fclk0)==true)
         buf.append("GCK1/");
       if (TestType(Fclk1)==true)
         buf.append("GCK2/");
       if (TestType(Fclk2)==true)
         buf.append("GCK3/");
       if (TestType(Fclk3)==true)
         buf.append("GCK4/");
     }
     else {
       if (TestType(Foe0)==true)
         buf.append("GTS0/");
       if (TestType(Foe1)==true)
         buf.append("GTS1/");
       if (TestType(Foe2)==true)
         buf.append("GTS2/");
       if (TestType(Foe3)==true)
         buf.append("GTS3/");

       if (TestType(Fclk0)==true)
         buf.append("GCK0/");
       if (TestType(Fclk1)==true)
         buf.append("GCK1/");
       if (TestType(Fclk2)==true)
         buf.append("GCK2/");
       if (TestType(Fclk3)==true)
         buf.append("GCK3/");
     }

     if (TestType(FRS)==true)
       buf.append("GRS/");

     if (TestType(Gnd)==true)
       buf.append("Gnd/");
     if (TestType(VccInt)==true)
       buf.append("VccInt/");
     if (TestType(Vpp)==true)
       buf.append("Vpp/");
     if (TestType(Vccio)==true)
       buf.append("Vccio/");
     // Vssio, Vssint, GNDE and GNDI all print "GND", so a pad with several of these bits repeats
     // the label, for example "GND/GND".
     if (TestType(Vssio)==true)
       buf.append("GND/");
     if (TestType(Vccint)==true)
       buf.append("Vccint/");
     if (TestType(Vssint)==true)
       buf.append("GND/");

     if (TestType(TDO)==true)
       buf.append("TDO/");
     if (TestType(TDI)==true)
       buf.append("TDI/");
     if (TestType(TMS)==true)
       buf.append("TMS/");
     if (TestType(TCK)==true)
       buf.append("TCK/");

     if (TestType(GNDE)==true)
       buf.append("GND/");
     if (TestType(GNDI)==true)
       buf.append("GND/");

     if (TestType(VDDI)==true)
       buf.append("VDDI/");
     if (TestType(VDDE)==true)
       buf.append("VDDE/");

     if (TestType(PORT_EN)==true)
       buf.append("PORT_EN/");

     if (TestType(CLK0)==true)
       buf.append("CLK0/");
     if (TestType(CLK1)==true)
       buf.append("CLK1/");
     if (TestType(CLK2)==true)
       buf.append("CLK2/");
     if (TestType(CLK3)==true)
       buf.append("CLK3/");

     if (TestType(DGE)==true)
       buf.append("DGE/");

     if (TestType(CDRST)==true)
       buf.append("CDRST/");

     String strout=buf.toString();

     // Drops the trailing "/": "I/O/" becomes "I/O". A pad with no type bits gives "", which is
     // returned as is.
     if (strout.length() > 1)
       strout=strout.substring(0,strout.length() - 1);

     return strout;
   }

   public boolean IsOutput() {

     // Looks at m_attr, not m_type, so only an O bit placed through SetAttr counts here; the same
     // holds for IsInput and IsGlobalOE.
     return TestAttr(O);
   }

   public boolean IsInput() {

     return TestAttr(I);
   }

   public boolean IsGlobalOE() {

     return (TestAttr(Foe0)==true || TestAttr(Foe1)==true ||
             TestAttr(Foe2)==true || TestAttr(Foe3)==true);
   }

   public boolean IsFastSlew() {

     return TestAttr(FAST_SLEW);
   }

   public boolean IsInputType() {

     // True if any input-like attribute is set: a plain input, a global OE, a global set/reset, or
     // either family of clock bits.
     return (IsGlobalOE() || IsInput() || IsGlobalFastClk() || IsGlobalSR());
   }

   public boolean IsGlobalSR() {

    return TestAttr(FRS);
  }

  public boolean IsGlobalFastClk() {

     // Counts both the Fclk0 to Fclk3 bits and the CLK0 to CLK3 bits as global clocks.
     return (TestAttr(Fclk1)==true || TestAttr(Fclk2)==true ||
             TestAttr(Fclk3)==true || TestAttr(Fclk0)==true ||
             TestAttr(CLK0)==true || TestAttr(CLK1)==true ||
             TestAttr(CLK2)==true || TestAttr(CLK3)==true);
   }

   public boolean IsConstant() {

     // True for any supply or ground type bit, and also for the TDO, TDI, TMS, TCK and PORT_EN
     // type bits.
     return (TestType(Gnd)==true ||
             TestType(VccInt)==true ||
             TestType(Vpp)==true ||
             TestType(Vccio)==true ||
             TestType(Vssio)==true ||
             TestType(Vccint)==true ||
             TestType(Vssint)==true ||
             TestType(TDO)==true ||
             TestType(TDI)==true ||
             TestType(VDDE)==true ||
             TestType(VDDI)==true ||
             TestType(GNDE)==true ||
             TestType(GNDI)==true ||
             TestType(PORT_EN)==true ||
             TestType(TMS)==true ||
             TestType(TCK)==true);
   }

   // Combines the type bits of a "/"-separated list of type names
   public static long StringToType( String typeString ) {

     int idx;
     long type       =0;
     boolean notDone =true;

     // Splits at each "/" and ORs in that piece's bits; "I/Fclk0" gives 0x40 | 0x1000 = 0x1040,
     // and a trailing slash as in "I/" adds ToType("") = I|O, giving 0xC0.
     while( notDone ) {
       idx =typeString.indexOf("/");
       if( idx !=-1 ) {
         type       |=ToType( typeString.substring(0,idx) );
         typeString  =typeString.substring(idx +1);
       }
       else {
         type       |=ToType( typeString );
         notDone =false;
       }
     }
     return type;
   }

   /**
    * Writes one row such as "\nPAD | 12 | A5 | MC0307 | I/O"; a null stream writes nothing.
    */
   public void Dump(OutStream os) {

     if(os==null) {
       return;
     }
     try {
       os.Write("\nPAD | "+m_padNum+" | ");
       if( m_pinNum==null) {
         os.Write(".");
       }
       else {
         os.Write(m_pinNum);
       }
       // The MC field is printed only when both numbers are set, and each is padded to two digits:
       // fb 3 and mc 7 give "MC0307", fb 12 and mc 15 give "MC1215".
       if((m_fb !=-1) && (m_mc !=-1) ) {
         os.Write(" | MC");
         if( m_fb< 10 ) {
           os.Write("0"+m_fb);
         }
         else {
           os.Write(""+m_fb);
         }
         if( m_mc< 10 ) {
           os.Write("0"+m_mc);
         }
         else {
           os.Write(""+m_mc);
         }
       }
       else {
         os.Write(" | .");
       }
       os.Write(" | "+RetStringType());
     }
     catch( IOException e ) {
       // A write failure is only printed to standard output, so a row may end up partly written.
       System.out.println( "Pad:Dump() ==> " +e );
     }
   }

   /**
    * Compares pins without regard to case and returns the earliest match, so with duplicate pins
    * later pads are never found. A pad without a pin never matches, because equalsIgnoreCase(null)
    * is false.
    */
   public static Pad FindPadWithPin(String pin, PadArray pads) {

     if( (pin==null) || (pads==null) )
       return null;

     for(int i=0; i<pads.size(); i++ ) {
        Pad pad=pads.ElementAt(i);
        if(pin.equalsIgnoreCase(pad.RetPin())==true)
          return pad;
      }

      return null;
   }

   /**
    * Returns the first pad at this position; null entries in the array are skipped.
    */
   public static Pad FindPad(PadArray pads, int fb, int mc) {

     if(pads==null) {
       return null;
     }
     for(int i=0; i<pads.size(); i++ ) {
       Pad pad=pads.ElementAt(i);
       if( (pad !=null) && (fb==pad.RetFB()) && (mc==pad.RetMC()) ) {
         return pad;
       }
     }
     return null;
   }

   /**
    * Same search as FindPadWithPin, but it also skips null entries.
    */
   public static Pad FindPad(PadArray pads, String pin) {

     if( (pads==null) || (pin==null) ) {
       return null;
     }
     for(int i=0; i<pads.size(); i++ ) {
       Pad pad=pads.ElementAt(i);
       if( (pad !=null) && (pin.equalsIgnoreCase(pad.RetPin())) == true ) {
         return pad;
       }
     }
     return null;
  }

}
