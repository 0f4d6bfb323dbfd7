/*
 * Typed wrapper over PTArray that stores PackageName labels and hands them back already cast.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PackageNameArray extends PTArray {

	//---------------------------------------
	// Stub comparison function
	//---------------------------------------
	
	protected int Compare(Object obj1, Object obj2) {
		// Ranks any two entries as equal (0), so this comparison gives no ordering between names.
		return 0;
	}
	
	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public PackageNameArray() {
		super();
	}
	
	public PackageNameArray(int size) {
		super(size);
	}

	//---------------------------------------
	// Return element at specified position
	//---------------------------------------
	
	public PackageName ElementAt(int pos) {
		// Throws ClassCastException if the slot holds anything other than a PackageName.
		return (PackageName)super.RetElementAt(pos);
	}
}
