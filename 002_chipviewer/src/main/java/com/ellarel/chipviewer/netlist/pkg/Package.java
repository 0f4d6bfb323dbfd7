/*
 * Names a chip package and holds two optional PackageData views, one per face, chosen with the TOP
 * and BOTTOM constants. Both sides start null and are filled through SetSide. Dump writes the name
 * and then each side that is present, top before bottom.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class Package {

	//---------------------------------------
	// Public constants
	//---------------------------------------
	
	public static final int TOP    = 0;
	public static final int BOTTOM = 1;
	
	//---------------------------------------
	// Private members
	//---------------------------------------
	
	private String m_name;
	private PackageData m_top;
	private PackageData m_bottom;
	
	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public Package(String name) {
		m_name   = name;
		m_bottom = null;
		m_top    = null;
	}
	
	//---------------------------------------
	// Returns the name of the package
	//---------------------------------------
	
	public String RetName() {
		return m_name;
	}
	
	//---------------------------------------
	// Setting Functions
	//---------------------------------------
	
	public void SetSide(PackageData pkg, int type) {
		// Any type other than TOP selects the bottom side, not just BOTTOM. For example,
		// SetSide(d, 7) stores d as the bottom.
		if (type == TOP) {
			m_top = pkg;
		} else {
			m_bottom = pkg;
		}
	}
	
	//---------------------------------------
	// Return Functions
	//---------------------------------------
	
	public PackageData RetSide(int type) {
		// Follows the same rule as SetSide: anything but TOP returns the bottom, which is null
		// until it has been set.
		if (type == TOP) {
			return m_top;
		} else {
			return m_bottom;
		}
	}

	//---------------------------------------
	// Dumping Functions
	//---------------------------------------

	public void Dump(OutStream os) {
		if (os == null) {
			return;
		}
		
		try {
			os.Write("PACKAGE: " + m_name + "\n");
			
			if (m_top != null) {
				m_top.Dump(os);
			}
			
			if (m_bottom != null) {
				m_bottom.Dump(os);
			}
			
		} catch (IOException e) {
			System.out.println("Package:Dump() ==> " + e);
		}
	}
}
