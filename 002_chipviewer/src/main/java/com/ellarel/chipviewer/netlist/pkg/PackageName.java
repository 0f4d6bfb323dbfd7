/*
 * Text label placed at a point on a package drawing. The point is wrapped in a GeoPoint so the
 * label follows Scale and Translate like the rest of the geometry. RetLoc and RetWLoc both read
 * their values from that GeoPoint.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoPoint;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Point;
import java.io.IOException;

public class PackageName {
	
	//---------------------------------------
	// Private members
	//---------------------------------------

	private String m_name;
	private GeoPoint m_loc;

	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public PackageName(String name, Point loc) {
		m_name = name;
		// Each PackageName builds its own GeoPoint from loc, and all later position reads and
		// transforms go through that GeoPoint.
		m_loc  = new GeoPoint(loc);
	}

	//---------------------------------------
	// Returns the name
	//---------------------------------------
	
	public String RetName() {
		return m_name;
	}
	
	public Point RetLoc() {
		return m_loc.RetLoc();
	}

	public Point RetWLoc() {
		return m_loc.RetWLoc();
	}

	//---------------------------------------
	// Geometric Transforms
	//---------------------------------------
	
	public void Scale(int horizontal, int vertical) {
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
			// The name line is written first, so if the point's dump fails, only the name appears
			// in the output.
			os.Write("NAME: " + m_name + ":\n");
			m_loc.Dump(os);	
		} catch (IOException e) {
			System.out.println("PackageName:Dump() ==> " + e);
		}
	}
}
