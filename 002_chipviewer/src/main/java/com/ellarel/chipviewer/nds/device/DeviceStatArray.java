/*
 * Typed PTArray of DeviceStat entries: ElementAt casts the stored element, and Compare orders two
 * entries by base name through String.compareTo.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class DeviceStatArray extends PTArray {
  protected int Compare(Object obj1, Object obj2) {
    return ((DeviceStat)obj1).RetName().compareTo(((DeviceStat)obj2).RetName());
  }
  
  public DeviceStatArray() {
  }
  
  public DeviceStatArray(int size) {
    super(size);
  }
  
  public DeviceStat ElementAt(int pos) {
    return (DeviceStat)super.RetElementAt(pos);
  }
}
