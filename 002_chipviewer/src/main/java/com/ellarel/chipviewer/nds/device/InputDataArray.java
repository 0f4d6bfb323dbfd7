/*
 * Typed PTArray of InputData entries: ElementAt casts the stored element, and Compare orders two
 * entries by name through String.compareTo.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class InputDataArray extends PTArray {
  protected int Compare(Object obj1, Object obj2) {
    return ((InputData)obj1).RetName().compareTo(((InputData)obj2).RetName());
  }
  
  public InputDataArray() {
  }
  
  public InputDataArray(int size) {
    super(size);
  }
  
  public InputData ElementAt(int pos) {
    return (InputData)super.RetElementAt(pos);
  }
}
