/*
 * Typed PTArray holding InternalWindow objects. ElementAt casts the stored element, and Compare
 * returns 0, so every pair counts as equal.
 */
package com.ellarel.chipviewer.gui.window;

import com.ellarel.chipviewer.utility.array.PTArray;

public class InternalWindowArray extends PTArray{
	//
    // Function Members
    //
    public InternalWindowArray() { super(); }
    public InternalWindowArray(int size) { super(size); }
    public int Compare(Object obj1, Object obj2) { return(0); }
    public InternalWindow ElementAt(int pos) {
	    return((InternalWindow) super.RetElementAt(pos));
    }
}
