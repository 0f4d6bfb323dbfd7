/*
 * Builds the chip netlist geometry for the viewer from a text data file, or hands macrocell
 * netlist parsing to a family-specific reader. Read scans the [CHIP_NETLIST] section of model6.dat
 * for the CHIP record that matches the device. It reads the chip outline and a fixed header of
 * layout numbers, then lays out each function block's macrocells and pins on a vertical pitch.
 * Pads from the supplied array are attached, and global pins are placed below the block pins.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.pm.Pm;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Point;

public class ReadNetList {

  /**
   * Returns null when either argument is null, when the data file cannot be opened, or when a
   * required section, CHIP or FB record is missing; the stream is closed on each of those exits
   * and on success.
   */
  public static ChipNetList Read (String devName, PadArray pads) {
    if (devName == null || pads == null) return null;
    
  	InStream is = Utils.OpenInputFile (Utils.FindFile ("epld/data/model6.dat"));
    if (is == null) return null;
  	boolean notDone = true;
    if (!is.Goto ("[CHIP_NETLIST]")) {
      is.Close ();
      return null;
    }
    // A record matches when its first word occurs anywhere inside devName, so the first such
    // record in file order wins; e.g. token ABC matches device ABC144.
    while (notDone) {
    	if (!is.Goto ("CHIP")) {
        is.Close ();
    		return null;
      }
    	String token = is.GetWord ();
    	if (devName.indexOf (token) != -1) notDone = false;
    }
    // Java evaluates arguments left to right, so the four integers are consumed as x, y, width,
    // height in that order.
    ChipNetList chip = new ChipNetList (new GeoRectangle (new Point (is.GetInt (), is.GetInt ()), 
    									                                    new Dimension (is.GetInt (), is.GetInt ())));
    // The header values from here through appletZoom must appear in exactly this order; space is
    // the vertical pitch between consecutive macrocells and pins.
    int fbCount      = is.GetInt ();
    int fbWidth      = is.GetInt ();
    int fbHeight     = is.GetInt ();
    int mcCount      = is.GetInt ();
    int mcWidth      = is.GetInt ();
    int mcHeight     = is.GetInt ();
    int pinWidth     = is.GetInt ();
    int pinHeight    = is.GetInt ();
    int space        = is.GetInt ();
    int numGlobals   = is.GetInt ();
    GeoRectangle[] globalPins    = null;
    boolean[]      globalOrientation = null;
    int appletZoom   = is.GetInt ();
    chip.SetAppletZoom (appletZoom);
  	if (numGlobals != 0) {
      globalPins        = new GeoRectangle[numGlobals];
      globalOrientation = new boolean[numGlobals];
    }
    
    int     mcX = 0, mcY = 0;
    int     pinX = 0, pinY = 0;
    int     i, j = 0;
    int     evenPinX = 0;
    int     oddPinX = 0;
    boolean orientation;
    
    for (i = 0; i < fbCount; i++) {
      if (!is.Goto ("FB")) {
        is.Close ();
        return null;
      }
      FBNetList fb = new FBNetList (new GeoRectangle (new Point (is.GetInt (), is.GetInt ()),
	                                                              new Dimension (fbWidth, fbHeight)));
      orientation = false;
      if (is.GetInt () != 0) orientation = true;
      mcX   = is.GetInt ();
      mcY   = is.GetInt ();
      pinX   = is.GetInt ();
      pinY   = is.GetInt ();
      // The pin columns of the first two blocks become the even and odd sides used for leftover
      // global pins after the loop.
      if (i == 0) {
        evenPinX = pinX;
      }
      if (i == 1) {
        oddPinX = pinX;
      }
	    // Macrocell j sits space*j below the block's start, e.g. mcY 40 and space 12 put macrocell
	    // 3 at y 76; its pad is found by block and macrocell index.
	    for (j = 0; j < mcCount; j++) {
        GeoRectangle mci = new GeoRectangle (new Point (mcX, mcY + space * j),
	                                           new Dimension (mcWidth, mcHeight));
        GeoRectangle pin = new GeoRectangle (new Point (pinX, pinY + space * j),
	                                           new Dimension (pinWidth, pinHeight));
  	    MCNetList mc = new MCNetList (mci, pin, orientation);
        mc.SetPad (Pad.FindPad (pads, i, j));
  	    fb.Add (mc);
      }
  	  chip.Add (fb);
      // Here j equals mcCount, so each block's global pin takes the slot just below its last pin;
      // the global arrays fill from the last index downward.
      if (numGlobals != 0) {
        globalPins[numGlobals - 1] = new GeoRectangle (new Point (pinX, pinY + space * j),
	   																										 	        new Dimension (pinWidth, pinHeight));
        globalOrientation[numGlobals - 1] = orientation;
        numGlobals--;
      }        
    }
    // Globals left after one per block start one row lower, using the last block's pinY: on the
    // odd side for an odd block count, else on the even side.
    if (fbCount % 2 == 1) {
      pinX = oddPinX;
      orientation = true;
    }  
    else {
      pinX = evenPinX;
      orientation = false;
    }
    j++;
    int k = 0;
    // Remaining global pins alternate between the even and odd sides
    while (numGlobals > 0) {
      globalPins[numGlobals - 1] = new GeoRectangle (new Point (pinX, pinY + space * j),
 																								     new Dimension (pinWidth, pinHeight));
      globalOrientation[numGlobals - 1] = orientation;
      if (!orientation) {
        orientation = true;
        pinX = oddPinX;
      }
      else {
        orientation = false;
        pinX = evenPinX;
      }
      // Two pins share each row, one per side, so with four pins left the rows run mcCount+1,
      // mcCount+1, mcCount+2, mcCount+2.
      if (k % 2 == 1) j++;
      numGlobals--;
      k++;
    }
    // With no globals both arrays are still null and are passed on as null.
    chip.SetGlobalPins (globalPins);
    chip.SetGlobalOrientation (globalOrientation);
    is.Close ();
		return chip;
  } 

  /**
   * The family tests are tried in this order and pick both the reader and its data file; an
   * unsupported device prints a message and returns null.
   */
  public static MacroCellNetList ReadMacroCellNetList (String device) {
    ReadMCNetList reader = null;
    InStream      is = null;
    if (Pm.IsXC95 (device)) {
      reader = new ReadMC9500 ();
      is       = Utils.OpenInputFile (Utils.FindFile ("xc9500/data/xc9500.mcd"));
    }
    else if (Pm.IsXC2C (device)) {
      reader = new ReadMCXbr ();
      is       = Utils.OpenInputFile (Utils.FindFile ("xbr/data/xbr.mcd"));
    }
    else if (Pm.IsCR2S (device)) {
      reader = new ReadMCCr2s ();
      is       = Utils.OpenInputFile (Utils.FindFile ("cr2s/data/cr2s.mcd"));
    }
    else if (Pm.IsXpla (device)) {
      reader = new ReadMCXpla3 ();
      is       = Utils.OpenInputFile (Utils.FindFile ("xpla3/data/xpla3.mcd"));
    }
    else {
      System.out.println (" Macrocell type " + device + " is unsupported in package ReadNetList.");
      return null;
    }
    return reader.ReadMacroCell (is);
  }
}
