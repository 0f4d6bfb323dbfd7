/*
 * One package pin: the Pad it connects to, the rectangle it occupies on the drawing, and an edge
 * orientation from the ORIENT_ constants. Transforms move only the rectangle; the pad and
 * orientation are fixed at construction. PackageData.RetSelectedPin uses RetLoc to hit-test points
 * against pins.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackagePin {

	//---------------------------------------
	// Public constants
	//---------------------------------------

	public static final int ORIENT_TOP    = 0;
	public static final int ORIENT_BOTTOM = 1;
	public static final int ORIENT_LEFT   = 2;
	public static final int ORIENT_RIGHT  = 3;
	public static final int ORIENT_NONE   = 4;
	
	//---------------------------------------
	// Member variables
	//---------------------------------------

	private String[] orients;
	private Pad m_pad;
	private GeoRectangle m_loc;
	private int m_orient;
	
	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public PackagePin(Pad pad, GeoRectangle loc, int orient) {
		// Maps each orientation constant to its printed name. The constants 0..4 double as
		// indexes, so orient must lie in that range or Dump throws ArrayIndexOutOfBoundsException.
		orients = new String[5];

		orients[ORIENT_TOP] = "TOP";
		orients[ORIENT_BOTTOM] = "BOTTOM";
		orients[ORIENT_LEFT] = "LEFT";
		orients[ORIENT_RIGHT] = "RIGHT";
		orients[ORIENT_NONE] = "NONE";

		m_pad    = pad;
		m_loc    = loc;
		m_orient = orient;
	}
	
	//---------------------------------------
	// Access methods
	//---------------------------------------
		
	public Pad RetPad() {
		return m_pad;
	}

	public GeoRectangle RetLoc() {
		return m_loc;
	}

	public int RetOrient() {
		return m_orient;
	}
	
	//---------------------------------------
	// Geometric Transforms
	//---------------------------------------
	
	public void Scale(int horizontal, int vertical) {
		// Scale and Translate require loc to be non-null; only Dump checks for null.
		m_loc.Scale(horizontal, vertical);
	}

	public void Translate(int x, int y) {
		m_loc.Translate(x, y);
	}

	//---------------------------------------
	// Dump function
	//---------------------------------------
		
	public void Dump(OutStream os) {
		if (os == null) {
			return;
		}
		
		// A pin without a pad writes nothing, not even its orientation or rectangle.
		if (m_pad == null) {
			return;
		}
		
		try {
			// The pin number comes from the pad. For example, a pad pin of 12 with ORIENT_LEFT
			// prints "PIN 12 | LEFT".
			os.Write("PIN " + m_pad.RetPin() + " | " + orients[m_orient] + "\n");
			
			if (m_loc != null) {
				m_loc.Dump(os);
			}
		} catch (IOException e) {
			System.out.println("PackagePin:Dump() ==> " + e);
		}
	}
}
