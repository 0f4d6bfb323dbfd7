/*
 * Bottom-face variant of PackageData that only adds a heading to the dump. Geometry, pin lookup
 * and transforms are inherited unchanged.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackageBottom extends PackageData {

	//---------------------------------------
	// Constructor
	//---------------------------------------

	public PackageBottom(PackageSide pkg, GeoRectangle size) {
		super(pkg, size);
	}
	
	//---------------------------------------
	// Dumping Functions
	//---------------------------------------
	
	public void Dump(OutStream os) {
		if (os == null) {
			return;
		} 
		
		try {
			// The heading is written before the inherited side and outline output, so a dump shows
			// which face follows.
			os.Write("PACKAGE BOTTOM:\n");
			super.Dump(os);
		} catch (IOException e) {
			System.out.println("PackageBottom:Dump() ==> " + e);
		}
	}
}
