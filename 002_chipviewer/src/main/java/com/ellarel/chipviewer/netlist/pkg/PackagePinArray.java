/*
 * Typed wrapper over PTArray that stores PackagePin objects and hands them back already cast.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PackagePinArray extends PTArray {

	//---------------------------------------
	// Stub comparison function
	//---------------------------------------
	
	protected int Compare(Object obj1, Object obj2) {
		// Ranks any two entries as equal (0), so this comparison gives no ordering between pins.
		return 0;
	}
	
	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public PackagePinArray() {
		super();
	}
	
	public PackagePinArray(int size) {
		super(size);
	}

	//---------------------------------------
	// Return element at specified position
	//---------------------------------------
	
	public PackagePin ElementAt(int pos) {
		// Throws ClassCastException if the slot holds anything other than a PackagePin.
		return (PackagePin)super.RetElementAt(pos);
	}
}
