/*
 * Describes one named pin or signal of a device through a type code, a slew-rate code, a set of
 * electrical option flags and an IO standard string, all but name and type set after construction
 * through setters. The type constants index typeName and the slew constants index slewRate, so
 * Dump and RetTypeWithName turn codes into text and back. FindData expects an array of
 * InputDataArray lists indexed by type code and searches the list for the given type name by exact
 * pin name.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class InputData {
  /**
   * Returned by RetTypeWithName when no name matches; it is not a valid typeName index.
   */
  public final static int UNKNOWN = -1;
  
  public final static int INPUT = 0;
  public final static int OUTPUT = 1;
  public final static int BIDIRECTIONAL = 2;
  public final static int REGISTER = 3;
  public final static int GLOBAL_FCLK = 4;
  public final static int GLOBAL_FOE = 5;
  public final static int GLOBAL_FSR = 6;
  public final static int PROHIBIT = 7;
  public final static int VREF = 8;
  public final static int DGE = 9;
  
  /**
   * Entry i is the display name of type code i, so the order must match the constants INPUT
   * through DGE; RetTypeWithName relies on exact, case-sensitive spelling.
   */
  public final static String typeName[] = {"Input",
                                           "Output",
                                           "Bidirectional",
                                           "Register",
                                           "Global Clk",
                                           "Global Foe",
                                           "Global Fsr",
                                           "Prohibit",
                                           "Vref",
                                           "DataGate Enable"};
  
  public final static int SLEW_SLOW = 0;
  public final static int SLEW_FAST = 1;
  public final static int SLEW_UNKNOWN = 2;
  
  /**
   * Indexed by the SLEW_ codes; SLEW_UNKNOWN maps to null and Dump skips it.
   */
  public final static String slewRate[] = {"SLOW", "FAST", null};
  /**
   * Known IO standard names; SetIOStandard takes any String, so values outside this list are
   * stored as well.
   */
  public final static String LVTTL    = "LVTTL";
  public final static String LVCMOS2  = "LVCMOS2";
  public final static String X25TO18  = "X25TO18";
  public final static String LVCMOS15 = "LVCMOS15";
  public final static String LVCMOS18 = "LVCMOS18";
  public final static String LVCMOS25 = "LVCMOS25";
  public final static String LVCMOS33 = "LVCMOS33";
  public final static String SSTL2I   = "SSTL2_I";
  public final static String SSTL3I   = "SSTL3_I";
  public final static String HSTLI    = "HSTL_I";

  private String   m_name;
  private int      m_type;
  private int      m_slewRate;
  private boolean  m_schmitt;
  private boolean  m_vref;
  private boolean  m_dge;
  private boolean  m_pullup;
  private boolean  m_keeper;
  private boolean  m_opendrain;
  private boolean  m_inreg;
  private boolean  m_datagate;
  private boolean  m_coolclock;
  private String   m_iostd;
  
  /**
   * Only name and type come from the caller; slew starts as SLEW_UNKNOWN, every flag false and the
   * IO standard null.
   */
  public InputData(String name, int type) {
    m_name = name;
    m_type = type;
    m_slewRate = SLEW_UNKNOWN;
    m_vref = false;
    m_dge = false;
    m_schmitt = false;
    m_pullup = false;
    m_keeper = false;
    m_opendrain = false;
    m_inreg = false;
    m_datagate = false;
    m_coolclock = false;
    m_iostd = null;
  }
  
  public String RetName() {
    return m_name;
  }
  
  public int RetType() {
    return m_type;
  }
  
  public void SetSlewRate(int slewRate) {
    m_slewRate = slewRate;
  }
    
  public int RetSlewRate() {
    return m_slewRate;
  }
  
  public boolean RetSchmitt() {
    return m_schmitt;
  }
  
  public void SetSchmitt(boolean schmitt) {
    m_schmitt = schmitt;
  }
  
  public boolean RetVref() {
    return m_vref;
  }
  
  public void SetVref(boolean vref) {
    m_vref = vref;
  }
  
  public boolean RetDGE() {
    return m_dge;
  }
  
  public void SetDGE(boolean dge) {
    m_dge = dge;
  }
  
  public boolean RetKeeper() {
    return m_keeper;
  }
  
  public void SetKeeper(boolean keeper) {
    m_keeper = keeper;
  }
  
  public boolean RetPullup() {
    return m_pullup;
  }
  
  public void SetPullup(boolean pullup) {
    m_pullup = pullup;
  }
  
  public boolean RetOpenDrain() {
    return m_opendrain;
  }
  
  public void SetOpenDrain(boolean opendrain) {
    m_opendrain = opendrain;
  }
  
  public String RetIOStandard() {
    return m_iostd;
  }
  
  public void SetIOStandard(String io) {
    m_iostd = io;
  }
  
  public boolean RetInreg() {
    return m_inreg;
  }
  
  public void SetInreg(boolean inreg) {
    m_inreg = inreg;
  }
  
  public boolean RetDataGate() {
    return m_datagate;
  }
  
  public void SetDataGate(boolean datagate) {
    m_datagate = datagate;
  }
  
  public boolean RetCoolClock() {
    return m_coolclock;
  }
  
  public void SetCoolClock(boolean coolclock) {
    m_coolclock = coolclock;
  }
  
  /**
   * m_type must be a valid typeName index, since UNKNOWN (-1) would fall outside the array. Only
   * type, name and a known slew rate are written; the option flags and IO standard are not.
   */
  public void Dump(OutStream os) {
    if (os == null) return;
    try {
      os.Write(typeName[m_type] + ": " + m_name + '\n');
      if (m_slewRate != SLEW_UNKNOWN) {
        os.Write("\tSLEW: " + slewRate[m_slewRate] + '\n');
      }
    } catch (IOException e) {
      System.out.println("InpuData:Dump() ==> " + e);
    }
  }

    
  /**
   * Linear exact match, e.g. "Global Clk" gives 4 (GLOBAL_FCLK) and "global clk" gives UNKNOWN;
   * tname must not be null.
   */
  public static int RetTypeWithName(String tname) {
    int i;
    for (i = 0; i < typeName.length; i++)
      if (tname.equals(typeName[i])) return i;
    return UNKNOWN;

  }

  /**
   * data must hold one list per type code, e.g. tname "Output" searches data[1]. Returns the first
   * entry whose name equals name, or null when the type name is unknown or no entry matches; name
   * must not be null.
   */
  public static InputData FindData(InputDataArray[] data,
                                   String tname,
                                   String name) {
    int type = RetTypeWithName(tname);
    if (type == UNKNOWN) return null;
    for (int i = 0; i < data[type].size(); i++) {
      if (name.equals(data[type].ElementAt(i).RetName())) {
        return data[type].ElementAt(i);
      };
    }
    return null;
  }
}
