/*
 * Top-face variant of PackageData that also carries an optional PackageID marking where the
 * identifier sits. Its transforms run the inherited outline and side transforms first and then
 * move the ID, so every part of the face shifts together.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackageTop extends PackageData {

	//---------------------------------------
	// Private members
	//---------------------------------------
	
	private PackageID m_id;
	
	//---------------------------------------
	// Constructor
	//---------------------------------------

	public PackageTop(PackageSide pkg, GeoRectangle size,
					  PackageID id) {
		super(pkg, size);
		// id may be null; the transform and dump overrides check for it before use.
		m_id = id;
	}
	
	//---------------------------------------
	// Return data
	//---------------------------------------

	public PackageID RetID() {
		return m_id;
	}

	//---------------------------------------
	// Geometric Transforms
	//---------------------------------------

	public void Scale(int horizontal, int vertical) {
		super.Scale(horizontal, vertical);
		if (m_id != null) {
			m_id.Scale(horizontal, vertical);
		}
	}

	public void Translate(int x, int y) {
		super.Translate(x, y);
		if (m_id != null) {
			m_id.Translate(x, y);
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
			os.Write("PACKAGE TOP:\n");	
			// Dump order is heading, then ID, then the inherited side and outline. A null ID is
			// simply skipped.
			if (m_id != null) {
				m_id.Dump(os);
			}
			super.Dump(os);	
		} catch (IOException e) {
			System.out.println("PackageTop:Dump() ==> " + e);
		}
	}
}
