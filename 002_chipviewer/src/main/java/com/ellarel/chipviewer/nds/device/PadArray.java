/*
 * Typed list of Pad objects on top of PTArray, which orders pads by pad number and returns
 * elements already cast to Pad.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PadArray extends PTArray{

  // ---- method: Compare(obj1, obj2)
  //
  protected int Compare(Object obj1, Object obj2){

    // Orders by pad number, so pad 3 against pad 7 gives -1, and equal numbers give 0.
    if( ((Pad)obj1).RetPad() < ((Pad)obj2).RetPad() ) {
      return -1;
    }
    else if(((Pad)obj1).RetPad()>((Pad)obj2).RetPad()) {
      return 1;
    }
    return 0;
  }

  // ---- constructor(void)
  //
  public PadArray() {
 
    super(); 
  }

  // ---- constructor(capacity)
  //
  public PadArray(int size)  {
 
    super(size); 
  }

  // ---- method: ElementAt(pos)
  //
  public Pad ElementAt(int pos) {

    // The cast throws ClassCastException if something other than a Pad was stored at this
    // position.
    return (Pad)super.RetElementAt(pos); 
  }
}
