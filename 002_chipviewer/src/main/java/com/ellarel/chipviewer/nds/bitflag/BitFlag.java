package com.ellarel.chipviewer.nds.bitflag;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

/**
 * Holds a set of flag bits in one long; a new flag has no bits set.
 */
public class BitFlag {
  private long  m_bit;
  
  public BitFlag() {
    m_bit = 0;
  }
  
  // clear all bits 
  public void Clear() {
    m_bit = 0;
  }
  
  // set to @bit replace current bit flag
  public void Set(long bit) {
    m_bit = bit;
  }
  
  // 'and' current bit flag with @bit.
  public void And(long bit) {
    m_bit &= bit;
  }
  
  // 'or' current bit flag with @bit.
  public void Or(long bit) {
    m_bit |= bit;
  }
  
  // test if @bit is set in current bit flag
  public boolean Test(long bit) {
    // True if any bit of @bit is set, not only when all are; Test(0) is always false.
    if ((bit & m_bit) == 0) return false;
    else return true;
  }
  
  // dump to text file: @os
  public void Dump(OutStream os) {
    if (os == null) return;
    try {
      os.Write("BIT FLAG: " + m_bit + '\n');
    } catch (IOException e) {
      System.out.println("BitFlag:Dump() ==> " + e);
    }
  }
}
