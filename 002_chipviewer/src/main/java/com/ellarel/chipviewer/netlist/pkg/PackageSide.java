/*
 * Collects the contents of one package face: outline points, pins, and two label lists, one for
 * top-edge names and one for right-edge names. Pins and names are appended with the overloaded Add
 * methods. The getters return null instead of an empty list, so callers must test for null rather
 * than size. Scale, Translate and Dump walk all four collections in the same order: points, pins,
 * top names, right names.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoPointArray;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackageSide {

	//---------------------------------------
	// Public constants
	//---------------------------------------
	
	public static final int ROW_TYPE = 0;
	public static final int SIDE_TYPE = 1;

	/**
	 * Selectors for Add(PackageName, int) and RetName. Neither method handles LOC_NAME, so a name
	 * added with it is dropped and RetName(LOC_NAME) returns null.
	 */
	public static final int TOP_NAME   = 0;
	public static final int RIGHT_NAME = 1;
	public static final int LOC_NAME   = 2;

	//---------------------------------------
	// Private members
	//---------------------------------------
	
	private GeoPointArray m_loc;
	private PackagePinArray m_pins;
	private int m_type;
	private PackageNameArray   m_top;
	private PackageNameArray   m_right;
	
	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public PackageSide(GeoPointArray loc, int type) {
		// The point array is kept as given, while the other three lists start empty. loc must be
		// non-null, because Scale, Translate and Dump call size on it without a check.
		m_loc      = loc;
		m_type     = type;
		m_top      = new PackageNameArray();
		m_right    = new PackageNameArray();
		m_pins     = new PackagePinArray();
	}

	//---------------------------------------
	// Return data
	//---------------------------------------
	
	public GeoPointArray RetLoc() {
		return m_loc;
	}
	
	public int RetType() {
		return m_type;
	}
	//---------------------------------------
	// Set up PackagePin
	//---------------------------------------
	
	public void Add(PackagePin pin) {
		m_pins.addElement(pin);
	}
	
	//---------------------------------------
	// Return PackagePinArray
	//---------------------------------------

	public PackagePinArray RetPin() {
		// An empty pin list is reported as null, so PackageData.RetSelectedPin treats "no pins"
		// the same as "no side".
		if (m_pins.size() == 0) {
			return null;
		}
		
		return m_pins;
	}
	
	//---------------------------------------
	// Set up PackageName
	//---------------------------------------
	
	public void Add(PackageName name, int type) {
		// Unknown types fall to default and are ignored silently. For example, Add(n, LOC_NAME)
		// stores nothing.
		switch (type) {
		case TOP_NAME:
			m_top.addElement(name);
			break;
		case RIGHT_NAME:
			m_right.addElement(name);
			break;
		default:
			break;
		}
	}
	
	//---------------------------------------
	// Return data
	//---------------------------------------
	
	public PackageNameArray RetName(int type) {
		switch (type) {
		case TOP_NAME:
			// An empty list is reported as null here too, matching RetPin.
			if (m_top.size() == 0) {
				return null;
			}
			
			return m_top;
		case RIGHT_NAME:
			if (m_right.size() == 0) {
				return null;
			}
			
			return m_right;
		default:
			return null;
		}
	}
	
	//---------------------------------------
	// Geometric Transformations
	//---------------------------------------

	public void Scale(int horizontal, int vertical) {
		for (int i = 0; i < m_loc.size(); i++) {
			m_loc.ElementAt(i).Scale(horizontal, vertical);
		}

		for (int i = 0; i < m_pins.size(); i++) {
			m_pins.ElementAt(i).Scale(horizontal, vertical);
		}

		for (int i = 0; i < m_top.size(); i++) {
			m_top.ElementAt(i).Scale(horizontal, vertical);
		}

		for (int i = 0; i < m_right.size(); i++) {
			m_right.ElementAt(i).Scale(horizontal, vertical);
		}
	}

	public void Translate(int x, int y) {
		for (int i = 0; i < m_loc.size(); i++) {
			m_loc.ElementAt(i).Translate(x, y);
		}

		for (int i = 0; i < m_pins.size(); i++) {
			m_pins.ElementAt(i).Translate(x, y);
		}

		for (int i = 0; i < m_top.size(); i++) {
			m_top.ElementAt(i).Translate(x, y);
		}

		for (int i = 0; i < m_right.size(); i++) {
			m_right.ElementAt(i).Translate(x, y);
		}
	}

	//---------------------------------------
	// Dump Function
	//---------------------------------------

	public void Dump(OutStream os) {
		if (os == null) {
			return;
		}
		
		try {
			os.Write("SIDE:\n");
			
			for (int i = 0; i < m_loc.size(); i++) {
				m_loc.ElementAt(i).Dump(os);
			}

			for (int i = 0; i < m_pins.size(); i++) {
				m_pins.ElementAt(i).Dump(os);
			}

			for (int i = 0; i < m_top.size(); i++) {
				m_top.ElementAt(i).Dump(os);
			}

			for (int i = 0; i < m_right.size(); i++) {
				m_right.ElementAt(i).Dump(os);
			}
		} catch (IOException e) {
			System.out.println("PackageSide:Dump() ==> " + e);
		}
	}
}
