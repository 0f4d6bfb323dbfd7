/*
 * Builds a chip package model for the viewer from an XML description named after the package. Read
 * returns a cached Package when one with that name was built before. Otherwise it loads the XML,
 * stores the device's pads in m_pads for the pin readers, and calls ReadPackage for the outline
 * size, the ID box and the front and back faces. ReadSide reads each face as an outline of points
 * plus, by its type, pins on four edges or rows of pins with name labels. Pins are matched to pads
 * by name, and a pin with no match keeps a null pad.
 */
package com.ellarel.chipviewer.inout.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoPoint;
import com.ellarel.chipviewer.geometry.geo.GeoPointArray;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.netlist.pkg.Package;
import com.ellarel.chipviewer.netlist.pkg.PackageArray;
import com.ellarel.chipviewer.netlist.pkg.PackageBottom;
import com.ellarel.chipviewer.netlist.pkg.PackageID;
import com.ellarel.chipviewer.netlist.pkg.PackageName;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.netlist.pkg.PackageSide;
import com.ellarel.chipviewer.netlist.pkg.PackageTop;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;
import com.ellarel.chipviewer.utility.xml.XmlUtils;

import java.awt.Dimension;
import java.awt.Point;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ReadPackage {


	private static final String PACKAGE_STR           = "PACKAGE";
	private static final String ID_STR                = "ID";
	private static final String FRONT_STR             = "FRONT";
	private static final String BACK_STR              = "BACK";
	private static final String TOP_STR               = "TOP";
	private static final String BOTTOM_STR            = "BOTTOM";
	private static final String LEFT_STR              = "LEFT";
	private static final String RIGHT_STR             = "RIGHT";
	private static final String ROW_STR               = "ROW";
	private static final String END_STR               = "END";
	private static final String NULL_STR              = "NULL";
	private static final String TOP_NAME_STR          = "TOP_NAME";
	private static final String RIGHT_NAME_STR        = "RIGHT_NAME";
	private static final String LOC_NAME_STR          = "LOC_NAME";
	
  /**
   * Every package built so far, searched by name; a failed read is not added, so the next call for
   * that name tries again.
   */
  private static PackageArray   m_packages = new PackageArray ();
  /**
   * Set by Read before parsing so the pin readers can match pin names to the current device's
   * pads.
   */
  private static PadArray       m_pads     = null;
  private static Document       m_doc      = null;

  /**
   * Linear search by exact name; a null name or no match gives null.
   */
  private static Package FindPackage (String name) {
    if (name == null) return null;
    
    for (int i = 0; i < m_packages.size (); i++) {
      if (name.equals (m_packages.ElementAt (i).RetName ())) {
        return m_packages.ElementAt (i);
      }
    }
    return null;
  }
  
  /**
   * Only the first id element is used; its children at odd indexes, the elements between
   * whitespace text nodes, are top, left, width and height, and any invalid number rejects the ID.
   */
  private static PackageID ReadID (Document doc) {
    NodeList nlist = doc.getElementsByTagName ("id");
    if (nlist.getLength () == 0) return null;
    NodeList clist  = nlist.item (0).getChildNodes ();
    
    int idTop       = XmlUtils.GetNumericValue (clist.item (1));
    int idLeft      = XmlUtils.GetNumericValue (clist.item (3));
    int idWidth     = XmlUtils.GetNumericValue (clist.item (5));
    int idHeight    = XmlUtils.GetNumericValue (clist.item (7));
    
    if (idTop    == XmlUtils.INVALID_VALUE || 
        idLeft   == XmlUtils.INVALID_VALUE || 
        idWidth  == XmlUtils.INVALID_VALUE || 
        idHeight == XmlUtils.INVALID_VALUE)  return null;

    return new PackageID (new GeoRectangle (new Point (idLeft, idTop),
	                                    new Dimension (idWidth, idHeight)));  
  }
  
  /**
   * Item 1 of nlist is a header whose children give the orientation attribute and the start, x, y,
   * w and h numbers, and item 3 lists pin names; any id other than top, bottom or left counts as
   * right.
   */
  private static void ReadSidePin (PackageSide side, NodeList nlist) {
    NodeList   slist    = nlist.item (1).getChildNodes ();
    String     atype    = XmlUtils.GetAttribute (slist.item (1), "id");
    int        type;
    if      (atype.equals ("top"))    type = PackagePin.ORIENT_TOP;
    else if (atype.equals ("bottom")) type = PackagePin.ORIENT_BOTTOM;
    else if (atype.equals ("left"))   type = PackagePin.ORIENT_LEFT;
    else                              type = PackagePin.ORIENT_RIGHT;
    
    int startPoint  = XmlUtils.GetNumericValue (slist.item (3));
    int x           = XmlUtils.GetNumericValue (slist.item (5));
    int y           = XmlUtils.GetNumericValue (slist.item (7));
    int w           = XmlUtils.GetNumericValue (slist.item (9));
    int h           = XmlUtils.GetNumericValue (slist.item (11));
    
    NodeList plist   = nlist.item (3).getChildNodes ();
    String   pin;
    Pad      pad;
    GeoRectangle rec;
    
    // Each pin gets a w by h box at the current spot, which then moves 2 along the edge regardless
    // of w or h: along x for top and bottom, along y for left and right. E.g. from x 10 on the top
    // edge, three pins sit at 10, 12 and 14.
    for (int i = 1; i < plist.getLength (); i += 2) {
      pin          = XmlUtils.GetNodeValue (plist.item (i));
      pad          = Pad.FindPad (m_pads, pin);
      rec          = new GeoRectangle (new Point (x, y), new Dimension (w, h));
      if (pad != null) {
        side.Add (new PackagePin (pad, rec, type));
      }
      else {
        side.Add (new PackagePin (null, rec, type));
      }
      switch (type) {
        case PackagePin.ORIENT_TOP:
          x += 2;
          break;
        case PackagePin.ORIENT_BOTTOM:
          x += 2;
          break;
        case PackagePin.ORIENT_LEFT:
          y += 2;
          break;
        case PackagePin.ORIENT_RIGHT:
          y += 2;
          break;
      }
    }
  }
  
  /**
   * Uses the same header layout as side pins, with names starting at child 13 after the five
   * numbers; id top gives TOP_NAME, anything else RIGHT_NAME.
   */
  private static void ReadSideName (PackageSide side, NodeList nlist) {
    NodeList   slist    = nlist.item (1).getChildNodes ();
    String    atype    = XmlUtils.GetAttribute (slist.item (1), "id");
    int        type;
    if (atype.equals ("top"))    type = PackageSide.TOP_NAME;
    else                         type = PackageSide.RIGHT_NAME;
    
    int startPoint  = XmlUtils.GetNumericValue (slist.item (3));
    int x           = XmlUtils.GetNumericValue (slist.item (5));
    int y           = XmlUtils.GetNumericValue (slist.item (7));
    int w           = XmlUtils.GetNumericValue (slist.item (9));
    int h           = XmlUtils.GetNumericValue (slist.item (11));
    String str;
    
    for (int i = 13; i < slist.getLength (); i += 2) {
      str          = XmlUtils.GetNodeValue (slist.item (i));
      side.Add (new PackageName (str, new Point (x, y)), type);
      // Here w and h are steps, not sizes: from (5, 0) with w 2 and h 0, labels land at (5, 0),
      // (7, 0), (9, 0).
      x += w;
      y += h;
    }
  }

  /**
   * rlist holds the row's start, x, y, w and h at odd indexes, and plist its pin names.
   */
  private static void ReadRowPin (PackageSide side, NodeList rlist, NodeList plist) {
    int startSide   = XmlUtils.GetNumericValue (rlist.item (1));
    int x           = XmlUtils.GetNumericValue (rlist.item (3));
    int y           = XmlUtils.GetNumericValue (rlist.item (5));
    int w           = XmlUtils.GetNumericValue (rlist.item (7));
    int h           = XmlUtils.GetNumericValue (rlist.item (9));
    String str;
    Pad    pad;
    GeoRectangle rec;
    
    for (int i = 1; i < plist.getLength (); i += 2) {
      str          = XmlUtils.GetNodeValue (plist.item (i));
      pad          = Pad.FindPad (m_pads, str);
      rec          = new GeoRectangle (new Point (x, y), new Dimension (w, h));
      // A NULL entry adds no pin but still advances x by 2, leaving a gap; e.g. names A, NULL, B
      // from x 0 give pins at 0 and 4.
      if (!str.equals (NULL_STR)) {
        if (pad != null) {
          side.Add (new PackagePin (pad, rec, PackagePin.ORIENT_NONE));
        }
        else {
          side.Add (new PackagePin (null, rec, PackagePin.ORIENT_NONE));
        }
      }
      x += 2;
    }
  }
  
  /**
   * The header's id attribute sets the face type, its next element gives the row count used by row
   * types, and its third child holds the outline points.
   */
  private static PackageSide ReadSide (NodeList nlist, boolean readRow) {
    NodeList   clist = nlist.item (1).getChildNodes ();
    int        type  = XmlUtils.GetAttrNumericValue (clist.item (1), "id");
    
    int    numOfSides = XmlUtils.GetNumericValue (clist.item (3));
    
    clist             = clist.item (5).getChildNodes ();  // geometry
    GeoPointArray points     = new GeoPointArray ();
    NodeList      glist;
    PackageSide   side;
    
    int x, y, i;

    glist             = clist;
    // Points come as x and y element pairs, so each step of 4 covers two elements and their
    // whitespace nodes; one invalid coordinate rejects the whole face.
    for (i = 1; i < glist.getLength (); i += 4) {
      x               = XmlUtils.GetNumericValue (glist.item (i));
      y               = XmlUtils.GetNumericValue (glist.item (i + 2));
      if (x == XmlUtils.INVALID_VALUE ||
          y == XmlUtils.INVALID_VALUE) return null;
      points.addElement (new GeoPoint (new Point (x, y)));
    }
    
    side              = new PackageSide (points, type);
    switch (type) {
      // A row-type face gets labels and rows only when readRow is set, otherwise just its outline.
      // Rows follow the pin-name header in pairs: geometry at index 3, 7, 11 and so on, each with
      // its pin list two nodes later.
      case PackageSide.ROW_TYPE:
        if (readRow) {  
          ReadSideName (side, nlist.item (3).getChildNodes ()); // side name 
          clist    = nlist.item (5).getChildNodes (); // rows
          ReadSideName (side, clist);             // pin names

          int index    = 3;
          for (i = 0; i < numOfSides; i++) {
            ReadRowPin (side, clist.item (index).getChildNodes (), 
                              clist.item (index + 2).getChildNodes ());

            index += 4;
          }
        }
        break;
      // Edge faces read four pin lists at fixed positions 3, 5, 7 and 9, while any other type
      // keeps only its outline.
      case PackageSide.SIDE_TYPE:
        ReadSidePin (side, nlist.item (3).getChildNodes ()); // top
        ReadSidePin (side, nlist.item (5).getChildNodes ()); // bottom
        ReadSidePin (side, nlist.item (7).getChildNodes ()); // left
        ReadSidePin (side, nlist.item (9).getChildNodes ()); // right
        break;
    }
    return side;
    
  }
  
  /**
   * Name, width and height must be present and the ID valid, or the result is null; the front face
   * is read with readRow false and the back with it true, and a face that fails to read is left
   * unset.
   */
  private static Package ReadPackage (Document doc) {
    NodeList nlist  = doc.getElementsByTagName ("pkgData");
    if (nlist.getLength () == 0) return null;
    NodeList clist  = nlist.item (0).getChildNodes ();
    String   pkgName       = XmlUtils.GetNodeValue (clist.item (1));
    int      width         = XmlUtils.GetNumericValue (clist.item (3));
    int      height        = XmlUtils.GetNumericValue (clist.item (5));
    
    if (pkgName    == null ||
        width      == XmlUtils.INVALID_VALUE || 
        height     == XmlUtils.INVALID_VALUE)  return null;
    
    // The outline starts at the origin, and only the top face also carries the ID box.
    GeoRectangle      size  = new GeoRectangle (new Point (0, 0), 
                                                new Dimension (width, height));
    PackageID         id   = ReadID (doc);
    if (id == null)   return null;
    
    PackageSide       top  = ReadSide (doc.getElementsByTagName ("front").item (0).getChildNodes (), false);
    PackageSide       bot  = ReadSide (doc.getElementsByTagName ("back").item (0).getChildNodes  (),  true);

    Package    pkg  = new Package (pkgName);
    if (top != null) {
      pkg.SetSide (new PackageTop (top, size, id), Package.TOP);
    }
    if (bot != null) {
      pkg.SetSide (new PackageBottom (bot, size), Package.BOTTOM); 
    }
    return pkg;
  }
  
  public static Package Read (String pkgName, PadArray pads) {
    if (pkgName == null || pads == null) return null;
    Package pkg = FindPackage (pkgName);
    if (pkg != null) return pkg;
    // The XML is looked up under epld/data by package name, so the name must equal the file's base
    // name.
    m_doc = XmlUtils.OpenXMLDocument (
               Utils.FindFile ("epld/data/" + pkgName + ".xml"));
    if (m_doc == null) return null;
    // Must be set before ReadPackage runs, since the pin readers find pads through it.
    m_pads  = pads;
    
    pkg = ReadPackage (m_doc);
    if (pkg != null) {
      m_packages.addElement (pkg);
    }
    return pkg;
  }
  
  /**
   * Arguments come as option and value pairs. An option without a value, a missing device name or
   * an unknown device ends the run with exit code -1, and unrecognised options are ignored.
   */
  public static void main (String[] args) {
    if (args.length == 0) System.exit (-1);
    int i;
    String devName = null;
    
    for (i = 0; i < args.length; i += 2) {
      if (i + 1 >= args.length) {
        System.out.println ("No value given for option: " + args[i] + "!!!");
        System.exit (-1);
      }
      if      (args[i].equals (Argument.DEV_OPT_STR))   {
        devName = args[i + 1];
      }      
      else if (args[i].equals (Argument.ELLAREL_OPT_STR)) {
        Environment.SetEnv (Environment.ELLAREL, args[i + 1]);
      }
      else if (args[i].equals (Argument.MYXILINX_OPT_STR)) {
        Environment.SetEnv (Environment.MYXILINX, args[i + 1]);
      }
    }
    if (devName == null) {
      System.out.println ("No device name given!!!");
      System.exit (-1);
    }
  	
    // Read device
    DeviceDB.Read ();
    DeviceStat device = DeviceDB.RetDeviceWithName (devName, true);
    if (device == null) {
      System.out.println ("Device: " + devName + " not found!!!");
      System.exit (-1);
    }
    String                pkgName = device.RetPackage ();
  	Package   pkg    = Read (pkgName, device.RetPads ());
  	if (pkg == null) {
  	  System.out.println ("Reading package: " + pkgName + " Error!!!");
  	}
  	else {
      System.out.println ("Package: " + pkgName + " had been read successfully!!!");
      // On success the package is dumped to a file named after it with extension pkg.
      OutStream os = Utils.OpenOutputFile (pkgName + ".pkg");
      if (os == null) System.exit (-1);
      pkg.Dump (os);
      os.Close ();
      System.out.println ("See result in: " + pkgName + ".pkg");
  	}
  }
}
