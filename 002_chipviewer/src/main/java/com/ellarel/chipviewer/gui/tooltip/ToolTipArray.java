/*
 * Typed PTArray of ToolTip entries. Compare always returns 0, so every pair of elements counts as
 * equal.
 */
package com.ellarel.chipviewer.gui.tooltip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class ToolTipArray extends PTArray {
	
   protected int Compare(Object obj1,Object obj2) { return(0); }

   public ToolTipArray() { super(); }
   public ToolTipArray(int size) { super(size); }

   public ToolTip ElementAt(int pos) {
	   return((ToolTip) super.RetElementAt(pos));
   }
}
