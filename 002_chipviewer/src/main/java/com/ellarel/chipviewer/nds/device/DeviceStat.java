/*
 * Holds one device's base name, optional speed and package, parsed from or rebuilt into the
 * "name[-speed]-package" form, plus a PadArray that starts null and is attached later through
 * SetPads. The pad counters walk that array, skip null entries and count pads whose type tests
 * true for the given Pad flags, returning 0 while no pads are set. Dump writes a header line and
 * then every non-null pad, and FindDeviceWithName looks a device up in a DeviceStatArray by name
 * and package.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class DeviceStat {
  private String  m_name;    // base name
  private String  m_speed;   // speed name, null if none
  private String  m_pkg;     // package name
  /**
   * Null until SetPads is called; every counter and Dump check for null before use.
   */
  private PadArray  m_pads;
    
  /**
   * Shared by both constructors so each new instance starts with no pads attached.
   */
  private void SetData(String name,
                       String speed,
                       String pkg) {
    m_name = name;
    m_speed = speed;
    m_pkg = pkg;
    m_pads = null;
  }
    
  public DeviceStat(String name,
                    String speed,
                    String pkg) {
    SetData(name, speed, pkg);
  }
  
  // parses "name[-speed]-package"
  public DeviceStat(String device) {
    // Only the first two dashes split the string: "abc-7-pq44" gives name abc, speed 7 and package
    // pq44, "abc-pq44" gives package pq44 with no speed, and "abc-7-p-x" keeps "p-x" as the
    // package.
    int idx = device.indexOf("-");
    // With no dash the whole string is the name, and speed and package stay null.
    if (idx == -1) SetData(device, null, null);
    else {
      String name = device.substring(0, idx);
      device = device.substring(idx + 1);
      idx = device.indexOf("-");
      if (idx == -1) SetData(name, null, device);
      else SetData(name, device.substring(0, idx), device.substring(idx + 1));
    }
  }
  
  public String RetName() {
    return m_name;
  }
  
  public String RetSpeed() {
    return m_speed;
  }
  
  public String RetPackage() {
    return m_pkg;
  }
  
  /**
   * Rebuilds the form the parsing constructor accepts; with no package only the name is returned,
   * even if a speed was given.
   */
  public String RetFullName() {
    if (m_pkg == null) return m_name;
    else {
      if (m_speed == null) return m_name + "-" + m_pkg;
      else return m_name + "-" + m_speed + "-" + m_pkg;
    }
  }
  
  /**
   * m_pkg must not be null here. The lowercased package is tested for any of the listed fragments,
   * e.g. "FG256" becomes "fg256" and matches "fg".
   */
  public boolean IsBGA() {
    // not accrual solution
    String pkg = m_pkg.toLowerCase();
    if (pkg.indexOf("bg") != -1 ||
        pkg.indexOf("cp") != -1 ||
        pkg.indexOf("pga") != -1 ||
        pkg.indexOf("cs") != -1 ||
        pkg.indexOf("fg") != -1 ||
        pkg.indexOf("ft") != -1 ||
        pkg.indexOf("qf") != -1) return true;
    else return false;
  }
  
  public void SetPads(PadArray pads) {
    m_pads = pads;
  }
  
  public PadArray RetPads() {
    return m_pads;
  }
  
  public int RetNumOfCLKs() {
    if (m_pads == null) return 0;
    int total = 0;
    for (int i = 0; i < m_pads.size(); i++) {
      Pad pad = m_pads.ElementAt(i);
      if (pad == null) continue;
      // A pad counts once even when it carries several of the four clock flags, because the OR
      // stops at the first match.
      if ((pad.TestType(Pad.Fclk0) ||
           pad.TestType(Pad.Fclk1) ||
           pad.TestType(Pad.Fclk2) ||
           pad.TestType(Pad.Fclk3))) {
        total++;
      }
    }
    return total;
  }
  
  public int RetNumOfOEs() {
    if (m_pads == null) return 0;
    int total = 0;
    for (int i = 0; i < m_pads.size(); i++) {
      Pad pad = m_pads.ElementAt(i);
      if (pad == null) continue;
      // As with clocks, a pad carrying more than one of the four OE flags still adds one.
      if ((pad.TestType(Pad.Foe0) ||
           pad.TestType(Pad.Foe1) ||
           pad.TestType(Pad.Foe2) ||
           pad.TestType(Pad.Foe3))) {
        total++;
      }
    }
    return total;
  }
  
  public int RetNumOfSRs() {
    if (m_pads == null) return 0;
    int total = 0;
    for (int i = 0; i < m_pads.size(); i++) {
      Pad pad = m_pads.ElementAt(i);
      if (pad == null) continue;
      // Counts pads flagged FRS.
      if (pad.TestType(Pad.FRS)) {
        total++;
      }
    }
    return total;
  }
  
  public int RetNumOfInputs() {
    if (m_pads == null) return 0;
    int total = 0;
    for (int i = 0; i < m_pads.size(); i++) {
      Pad pad = m_pads.ElementAt(i);
      if (pad == null) continue;
      if (pad.TestType(Pad.I)) {
        total++;
      }
    }
    return total;
  }
  
  public int RetNumOfOutputs() {
    if (m_pads == null) return 0;
    int total = 0;
    for (int i = 0; i < m_pads.size(); i++) {
      Pad pad = m_pads.ElementAt(i);
      if (pad == null) continue;
      if (pad.TestType(Pad.O)) {
        total++;
      }
    }
    return total;
  }
  
  public void Dump(OutStream os) {
    if (os == null) return;
    try {
      // The header line follows the same name-speed-package layout as RetFullName.
      if (m_speed == null) {
        if (m_pkg == null) os.Write("DEVICE: " + m_name + '\n');
        else os.Write("DEVICE: " + m_name + '-' + m_pkg + '\n');
      }
      else os.Write("DEVICE: " + m_name + '-' + m_speed + '-' + m_pkg + '\n');
      if (m_pads != null) {
        for (int i = 0; i < m_pads.size(); i++) {
          Pad pad = m_pads.ElementAt(i);
          if (pad != null) pad.Dump(os);
        }
      }
      // A blank line ends each device's block.
      os.Write('\n');
    } catch (IOException e) {
      System.out.println("DeviceStat:Dump() ==> " + e);
    }
  }
  
  /**
   * Splits name the same way as the parsing constructor, then returns the first entry whose base
   * name and package both compare equal; a null argument, a name with no dash or no match gives
   * null.
   */
  public static DeviceStat FindDeviceWithName(String name,
                                              DeviceStatArray devices) {
    if (name == null || devices == null) return null;
    int idx = name.indexOf("-");
    // a name without a package part cannot match
    if (idx == -1) return null;
    String device = name.substring(0, idx);
    String pkg;
    String tmp = name.substring(idx+1);
    idx = tmp.indexOf("-");
    String speed;
    if (idx == -1) {
      speed = null;
      pkg = tmp;
    }
    else {
      speed = tmp.substring(0, idx);
      pkg = tmp.substring(idx+1);
    }
    if (pkg == null) return null;
    // Linear scan in array order, so with duplicate name and package the earliest entry wins.
    for (int i = 0; i < devices.size(); i++) {
      DeviceStat dev = devices.ElementAt(i);
      if (device.compareTo(dev.RetName()) == 0 &&
          pkg.compareTo(dev.RetPackage()) == 0) return dev;
    }
    return null;
  }
}
