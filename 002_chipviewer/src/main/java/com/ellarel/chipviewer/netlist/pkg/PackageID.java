/*
 * Wraps the rectangle where a package's identifier sits and forwards scaling, translation and
 * dumping to it.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackageID {
	
	//---------------------------------------
	// Private members
	//---------------------------------------

	private GeoRectangle m_loc;
	
	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public PackageID(GeoRectangle loc) {
		// The rectangle is stored by reference, not copied.
		m_loc = loc;
	}

	//---------------------------------------
	// Returns the location of the id
	//---------------------------------------

	public GeoRectangle RetLoc() {
		return m_loc;
	}
	
	//---------------------------------------
	// Geometric transformations
	//---------------------------------------
	
	public void Scale(int horizontal, int vertical) {
		// Scale, Translate and Dump have no null check here, so loc must be non-null before any of
		// them is called.
		m_loc.Scale(horizontal, vertical);
	}

	public void Translate(int x, int y) {
		m_loc.Translate(x, y);
	}

	//---------------------------------------
	// Dumping Functions
	//---------------------------------------

	public void Dump(OutStream os) {
		if (os == null) {
			return;
		}
		
		try {
			os.Write("ID: \n");
			m_loc.Dump(os);
		} catch (IOException e) {
			System.out.println("PackageID:Dump() ==> " + e);
		}
	}
}
