/*
 * Holds up to ten GeoLine segments in slots indexed by the public type constants VFML through
 * ZIALINE, and applies scale, translate and dump to whichever slots are filled. Callers store a
 * line with SetLine and read it back with RetLine using the same constant. Slots left unset stay
 * null, and every bulk operation skips them.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class ZiaNetList {
	
	//---------------------------------------
	// Public constants
	//---------------------------------------

	public static final int VFML    = 0;
	public static final int QMUXL   = 1;
	public static final int TMUX    = 2;
	public static final int QOUTL   = 3;
	public static final int QOUTL2  = 4;
	public static final int FLOPIN  = 5;
	public static final int PININ   = 6;
	public static final int ZIAQMUX = 7;
	public static final int ZIAMUXOUT  = 8;
	public static final int ZIALINE = 9;

	/**
	 * Slot count. It must exceed the largest type constant (ZIALINE = 9), or SetLine and RetLine
	 * would index past the end of the array.
	 */
	private static int NUMBER_OF_MUXES = 10;

	//---------------------------------------
	// Member variable
	//---------------------------------------

	private GeoLine[] m_zialines;

	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public ZiaNetList() {
		m_zialines = new GeoLine[NUMBER_OF_MUXES];

		// A new object array already holds nulls in Java; the loop only makes the empty-slot
		// starting state explicit.
		for (int i = 0; i < NUMBER_OF_MUXES; i++) {
			m_zialines[i] = null;
		}
	}
	
	//---------------------------------------
	// Set up data
	//---------------------------------------
	
	public void SetLine(int type, GeoLine mux) {
		// type is used directly as the index, so a value outside 0..9 throws
		// ArrayIndexOutOfBoundsException. Passing null as mux clears the slot.
		m_zialines[type] = mux;
	}
	
	//---------------------------------------
	// Return data
	//---------------------------------------

	public GeoLine RetLine(int type) {
		// Returns null for a slot that was never set or was cleared.
		return m_zialines[type];
	}

	//---------------------------------------
	// Geometric Transformations
	//---------------------------------------
	
    public void Scale(int horizontal, int vertical) {
        for (int i = 0; i < NUMBER_OF_MUXES; i++) {
           if (m_zialines[i] != null) {
               m_zialines[i].Scale(horizontal, vertical);
           }
        }
    }

    public void Translate(int x, int y) {
		for (int i = 0; i < NUMBER_OF_MUXES; i++) {
		   if (m_zialines[i] != null) {
			   m_zialines[i].Translate(x, y);
		   }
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
			os.Write("Buffer: ");
			
			// An IOException from any write ends the dump at that point. It is printed to standard
			// output and not thrown to the caller.
			for (int i = 0; i < NUMBER_OF_MUXES; i++) {
			   if (m_zialines[i] != null) {
			   	   os.Write("MUXFER: ");
			   	   m_zialines[i].Dump(os);
			   }
			}		
		} catch (IOException e) {
			System.out.println("ChipNetList:Dump() ==> " + e);
		}
	}
}
