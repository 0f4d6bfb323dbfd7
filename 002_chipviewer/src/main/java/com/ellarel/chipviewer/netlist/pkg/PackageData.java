/*
 * Geometry of one package face: an outline rectangle plus a PackageSide holding outline points,
 * pins and labels. Scale and Translate pass the same arguments to both parts, which keeps them
 * aligned. RetSelectedPin hit-tests a point against the pin rectangles of the side. PackageTop and
 * PackageBottom extend this class to add their own dump headings.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Point;

public class PackageData {

	//---------------------------------------
	// Private members
	//---------------------------------------
	
	private String m_name;
	private GeoRectangle m_size;
	private PackageSide m_pkg;
	
	//---------------------------------------
	// Constructors
	//---------------------------------------
	
	public PackageData(PackageSide pkg, GeoRectangle size) {
		m_pkg = pkg;
		m_size = size;
	}

	//---------------------------------------
	// Return Functions
	//---------------------------------------
	
	public GeoRectangle RetSize() {
		return m_size;
	}
	
	public PackageSide RetPackage() {
		return m_pkg;
	}
	
	//---------------------------------------
	// Geometric Transforms
	//---------------------------------------
	
	public void Scale(int horizontal, int vertical) {
		if (m_size != null) {
			m_size.Scale(horizontal, vertical);
		}
		if (m_pkg != null) {
			m_pkg.Scale(horizontal, vertical);
		}
	}

	public void Translate(int x, int y) {
		if (m_size != null) {
			m_size.Translate(x, y);
		}
		if (m_pkg != null) {
			m_pkg.Translate(x, y);
		}
	}

	//---------------------------------------
	// Check to see if the point is in one of
	// the pin slots for the rectangle
	//---------------------------------------

	public PackagePin RetSelectedPin(Point p) {
		if (m_pkg == null) {
			return null;
		}
		
		// RetPin returns null, not an empty array, when the side has no pins; that is why the
		// check below is needed.
		PackagePinArray pins = m_pkg.RetPin();

		if (pins == null) {
			return null;
		}
		
		// Pins are tested in insertion order and the first rectangle that contains p wins, so
		// overlapping slots resolve to the earlier pin.
		for (int i = 0; i < pins.size(); i++) {
			PackagePin pin = pins.ElementAt(i);
			
			if (pin != null) {
				GeoRectangle loc = pin.RetLoc();
				
				if (loc != null) {
					if (loc.IsIn(p)) {
						return pin;
					}
				}
			}
		}
		
		return null;
	}

	//---------------------------------------
	// Dumping Functions
	//---------------------------------------
		
	public void Dump(OutStream os) {
		// Writes the side before the outline. The subclasses print their heading first and then
		// call this method.
		if (m_pkg != null) {
			m_pkg.Dump(os);
		}
		
		if (m_size != null) {
			m_size.Dump(os);
		}
	}
}
