/*
 * Typed wrapper over PTArray that stores Package objects and hands them back already cast.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PackageArray extends PTArray {

	//---------------------------------------
	// Stub comparison function
	//---------------------------------------
	
	protected int Compare(Object obj1, Object obj2) {
		// Ranks any two entries as equal (0), so this comparison gives no ordering between
		// packages.
		return 0;
	}
	
	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public PackageArray() {
		super();
	}
	
	public PackageArray(int size) {
		super(size);
	}

	//---------------------------------------
	// Return element at specified position
	//---------------------------------------
	
	public Package ElementAt(int pos) {
		// Throws ClassCastException if the slot holds anything other than a Package.
		return (Package)super.RetElementAt(pos);
	}
}
