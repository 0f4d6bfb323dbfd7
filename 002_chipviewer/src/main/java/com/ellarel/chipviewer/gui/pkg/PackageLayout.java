/*
 * Draws a chip package outline, its pins and labels, either on screen or to a printer. paint and
 * print follow the same path: set font and color, derive the first and last pin labels from the
 * layout name, draw the package side (outline, row names, pins), draw the ID mark for top-view
 * packages, then restore font and color. Resize and Center change in place the PackageData that
 * the glass panes also hit-test against. m_print switches the default pad fill while printing, and
 * m_showPin limits pad coloring to one pin whenever it is not "0".
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoPointArray;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.layout.Layout;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.pkg.PackageData;
import com.ellarel.chipviewer.netlist.pkg.PackageID;
import com.ellarel.chipviewer.netlist.pkg.PackageName;
import com.ellarel.chipviewer.netlist.pkg.PackageNameArray;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.netlist.pkg.PackagePinArray;
import com.ellarel.chipviewer.netlist.pkg.PackageSide;
import com.ellarel.chipviewer.netlist.pkg.PackageTop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/************************************************
 * Class storing the package layout
 ***********************************************/

public class PackageLayout extends Layout implements Printable {

    private void DrawID(PackageID id, Graphics2D g) {

        // A null ID, which only top-view packages supply, is skipped without drawing.
        if (id == null || g == null) {
            return;
        }

        GeoRectangle rec = id.RetLoc();
        // The ID mark is a filled oval inscribed in the rectangle from id.RetLoc().
        g.fillOval(rec.WLeft(), rec.WTop(), rec.WWidth(), rec.WHeight());
        return;
    }

    private void DrawSide(PackageSide side, Graphics2D g) {

        if (side == null || g == null) {
            return;
        }

        Polygon poly;
        poly = new Polygon();

        // The outline joins the side's points in order, and drawPolygon closes the last point back
        // to the first.
        GeoPointArray points = side.RetLoc();
        for (int i = 0; i < points.size(); i++) {
            Point point = points.ElementAt(i).RetWLoc();
            poly.addPoint(point.x, point.y);
        }

        g.drawPolygon(poly);

        // Only row-type sides get column and row names. Pins are drawn after the outline so they
        // paint over it.
        if (side.RetType() == PackageSide.ROW_TYPE) {
            DrawSideName(side, g);
        }

        DrawPins(side.RetPin(), g);

        return;
    }

    private void DrawSideName(PackageSide side, Graphics2D g) {

        if (side == null || g == null) {
            return;
        }

        // Pass 0 draws the TOP_NAME labels and pass 1 the RIGHT_NAME labels; either set is skipped
        // when null.
        for (int i = 0; i < 2; i++) {
           
            PackageNameArray names = null;
            if (i == 0) {
                names = side.RetName(PackageSide.TOP_NAME);
            }
            else {
                names = side.RetName(PackageSide.RIGHT_NAME);
            }

            if (names != null) {

                FontMetrics fm = g.getFontMetrics(g.getFont());
                int h = fm.getHeight();
                for (int j = 0; j < names.size(); j++) {
                    PackageName name = names.ElementAt(j);
                    Point pt = name.RetWLoc();
                    if (i == 0) {
                        // Top names sit one font height plus 2 pixels above their point. For
                        // example, with a height of 12 and a point at y=100, the baseline is at
                        // y=86. Right names are shifted 2 pixels right.
                        g.drawString(name.RetName(), pt.x, pt.y - h - 2); 
                    }
                    else {
                        g.drawString(name.RetName(), pt.x + 2, pt.y);
                    }
                }
            }
        }

        return;

    }

    private void DrawPins(PackagePinArray pins, Graphics2D g) {

        if (pins == null || g == null) {
            return;
        }
        for (int i = 0; i < pins.size(); i++) {

            PackagePin pin = pins.ElementAt(i);
            
            // Null entries in the pin array are skipped.
            if (pin != null) {
                
                GeoRectangle loc = pin.RetLoc();
                Pad pad = pin.RetPad();
                int orient = pin.RetOrient();

                // orientation 4 is a round pin, drawn even without a pad
                if (pad != null || orient == PackagePin.ORIENT_NONE) {
                    DrawPad(pad, orient, loc, g);
                    if (pad != null ) {
                        String pinNum = pad.RetPin();
                        if (pinNum != null) {
                            // Only pins whose number equals m_firstPin or m_lastPin get a text
                            // label; all other pins are drawn without one.
                            if (pinNum.equals(m_firstPin) ||
                                pinNum.equals(m_lastPin)) {
                                
                                FontMetrics fm = g.getFontMetrics(g.getFont());
                                int w = fm.stringWidth(pinNum);
                                int h = fm.getHeight();
                                int top = loc.WTop();
                                int bottom = loc.WBottom();
                                int left = loc.WLeft();
                                int right = loc.WRight();
                                int width = right - left;

                                // The label offset depends on the pin side. Top pins use a
                                // baseline 2 pixels above the pad. Bottom pins use a baseline 2
                                // pixels below it. Left pins start two label widths to the left,
                                // so a label 18 pixels wide starts at left-36. Right pins start 4
                                // pixels past the right edge. ORIENT_NONE pins get no label.
                                switch(orient) {

                                    case PackagePin.ORIENT_TOP:
                                        g.drawString(pinNum, left, top - 2);
                                        break;

                                    case PackagePin.ORIENT_BOTTOM:
                                        g.drawString(pinNum, left, bottom + 2);
                                        break;

                                    case PackagePin.ORIENT_LEFT:
                                        g.drawString(pinNum, left - 2 * w, bottom);
                                        break;

                                    case PackagePin.ORIENT_RIGHT:
                                        g.drawString(pinNum, right + 4, bottom);
                                        break;
                                    default:
                                    
                                }
                            }
                        }
                    }
                }
            }
        }

        return;
    }

    private void DrawPad(Pad pad, int orient, GeoRectangle rec, Graphics2D g) {

        int top = rec.WTop();
        int bottom = rec.WBottom();
        int left = rec.WLeft();
        int right = rec.WRight();
        int width = right - left;
        int height = bottom - top;

        // Round pins are ovals and all others rectangles. A shape is filled when GetPadColor
        // returns a color and only outlined otherwise; a pinless round pin is always outlined.
        if (orient == PackagePin.ORIENT_NONE) {
            
            if (pad != null) {

                Color color = GetPadColor(pad, g);
                if (color != null) {
                    // The previous color is restored after filling so that later outlines and
                    // labels keep the layout color.
                    Color oldColor = g.getColor();
                    g.setColor(color);
                    g.fillOval(left, top, width, height);
                    g.setColor(oldColor);
                }
                else {
                    g.drawOval(left, top, width, height);
                }
            }
            else {
                g.drawOval(left, top, width, height);
            }
        }
        else {
            
            if (pad != null) {

                Color color = GetPadColor(pad, g);
                if (color != null) {
                    Color oldColor = g.getColor();
                    g.setColor(color);
                    g.fillRect(left, top, width, height);
                    g.setColor(oldColor);
                }
                else {
                    g.drawRect(left, top, width, height);
                }


            }
            else {
                g.drawRect(left, top, width, height);
            }
        }

        return;
    }



    /**
     * The default fill is white on screen and black while printing. When m_showPin is not "0",
     * only the pad whose pin string equals it gets a color. For example, with m_showPin "12", pad
     * "7" returns null and is drawn as an outline only.
     */
    private Color GetPadColor(Pad pad, Graphics2D g) {

        Color color = Color.white;
 
        if (m_print) {
            color = Color.black;
        }

        if (!m_showPin.equals("0")) {

            String pinNum = pad.RetPin();
            if (pinNum == null) {
                return null;
            }
            if (!m_showPin.equals(pinNum)) {
                return null;
            }
        }

        // Constant types are tested in order and the first match wins; an unmatched constant gets
        // palette index 15. Output is tested before input, so a pad reporting both gets index 5. A
        // pad that is neither, with no global role, keeps the default white or black.
        if (pad.IsConstant() == true) {
            if (pad.TestType(Pad.Gnd) == true) {
                color = ColorData.RetColor(14);
            }
            else if (pad.TestType(Pad.Vssio) == true ||
                     pad.TestType(Pad.Vssint) == true) {
                color = ColorData.RetColor(15);
            }
            else if (pad.TestType(Pad.TDO) == true) {
                color = ColorData.RetColor(19);
            }
            else if (pad.TestType(Pad.TDI) == true) {
                color = ColorData.RetColor(16);
            }
            else if (pad.TestType(Pad.TMS) == true) {
                color = ColorData.RetColor(17);
            }
            else if (pad.TestType(Pad.TCK) == true) {
                color = ColorData.RetColor(18);
            }
            else if (pad.TestType(Pad.VDDE) == true ||
                     pad.TestType(Pad.VDDI) == true) {
                color = ColorData.RetColor(15);
            }
            else if (pad.TestType(Pad.GNDE) == true ||
                     pad.TestType(Pad.GNDI) == true) {
                color = ColorData.RetColor(14);
            }
            else if (pad.TestType(Pad.PORT_EN) == true) {
                 color = ColorData.RetColor(20);
            }
            else {
                color = ColorData.RetColor(15);
            }
        }
        else if (pad.IsOutput() == true) {
            color = ColorData.RetColor(5);
        }
        else if (pad.IsInput() == true) {
            color = ColorData.RetColor(4);
        }
        else {
            if (pad.IsGlobalFastClk() || pad.IsGlobalOE() ||
                pad.IsGlobalSR()) {

                color = ColorData.RetColor(7);
            }
        }

        return color;
    }

    /**
     * m_showPin starts as "0", so every pad is colored. paint and print read m_name from index 2
     * on as the last pin number, for example "ab208" gives "208", so the name must have at least
     * two characters.
     */
    public PackageLayout(Component owner, String name, PackageData pkg, String title) {
	
	    super(owner);
	    m_owner = owner;
	    m_name = name;
	    m_pkg = pkg; 
	    m_showPin = new String("0");
	    m_title = title;

    }

    /** 
     * Retrieves the owner of this layout. 
     */
    public Component RetOwner() {
	    return m_owner;
    }

    /** 
     * Retrieves the pacakge of this layout. 
     */
    public PackageData RetPackage() {
	    return m_pkg;
    }

    /**
     * Scales the package.
     * @return the scale factor.
     */
    public int Resize(int owner_width, int owner_height, float percent) {

	    int width = 0;
	    int height = 0;
	    Dimension size;

	    size = m_pkg.RetSize().Size();
	    // Each axis allows two thirds of the owner size times percent, per package unit. For
	    // example, an owner of 900x600 at percent 1.0 with a package size of 30x20 gives 20 and
	    // 20. An owner of 900x300 gives 20 and 10, and the smaller value 10 is used on both axes
	    // to keep the aspect ratio. Casting to int truncates.
	    width = (int)((float)owner_width * 2.0 * percent / ((float)size.width * 3.0));
	    height = (int)((float)owner_height * 2.0 * percent / ((float)size.height * 3.0));

	    if (width > height) {
	        width = height;
	    }
	    else {
	        height = width;
	    }
	
	    m_pkg.Scale(width, height);
	    return width;
    }

    /** 
     * Put the package in the center.
     */
    public void Center(int pkg_width, int pkg_height, int owner_width, int owner_height) {
	
	    int x;
	    int y;
	
	    // Each offset is half the spare space, clamped at 0, so a package wider or taller than its
	    // owner is pinned to the top or left edge. For example, an owner 800 wide with a package
	    // 600 wide gives x=100.
	    x = (owner_width - pkg_width) / 2;
	    if (x < 0) {
	        x = 0;
	    }
	
	    y = (owner_height - pkg_height) / 2;
	    if (y < 0) {
	        y = 0;
	    }
	
	    m_pkg.Translate(x, y);
    }

    /**
     * Sets the pin for the local view.
     */
    public void SetPin(String pin) {
        // "0" restores coloring of all pads. Any other value is compared as a string with each
        // pad's pin number in GetPadColor.
        m_showPin = pin;
    }

    /**
     * Retrieves the pin string for the local view.
     */
    public String RetPin() {
        return m_showPin;
    }

    /**
     * Sets scale.
     */
    public void SetScale(int scale) {
        m_scale = scale;
    }

    /**
     * Retrieves the scale.
     */
    public int RetScale() {
        return m_scale;
    }

    /**
     * Increments the scale.
     */
    public int IncrementScale() {

        // Neither IncrementScale nor DecrementScale checks bounds; each only changes and returns
        // the stored number.
        m_scale++;
        return m_scale;

    }

    /**
     * Decrements the scale.
     */
    public int DecrementScale() {

        m_scale--;
        return m_scale;
    }

    public void paint(Graphics g0) {

	    Graphics2D g = (Graphics2D)g0;
	    if (m_pkg == null) {
	        return;
	    }

        SetFont(g);
	    SetColor(g);

	    // Both pin labels are reset on every paint. The last comes from the layout name, and the
	    // first is always "1".
	    m_lastPin = m_name.substring(2, m_name.length());
	    m_firstPin = "1";

	    DrawSide(m_pkg.RetPackage(), g);
	
	    // Only PackageTop packages carry an ID mark.
	    if (m_pkg instanceof PackageTop) {

	        PackageTop top_pkg = (PackageTop)m_pkg; 
	        PackageID id = top_pkg.RetID();
	        DrawID(id, g);
	    }
	
	    RestoreColor(g);
        RestoreFont(g);
    }

    public int print(Graphics g0, PageFormat pf, int page_index) {

	    // The layout prints on a single page; any index other than 0 reports NO_SUCH_PAGE, which
	    // ends the print job's page loop.
	    if (page_index != 0) {
	        return Printable.NO_SUCH_PAGE;
	    }
	
	    Graphics2D g = (Graphics2D)g0;

	    if (m_pkg == null) {
	        return Printable.NO_SUCH_PAGE;
	    }

        SetFont(g);
	    SetColor(g);
	
	    // Translating to the imageable origin places the drawing inside the page's printable area.
	    g.translate(pf.getImageableX(), pf.getImageableY());
        
        // m_print stays true only while drawing, so GetPadColor uses black fills. It is cleared
        // before PAGE_EXISTS is returned; the early returns above happen before it is set.
        m_print = true;

        int size = 14;
        Font font = new Font("Monospaced", Font.BOLD, size);
        SetFont(font);
        size = 8;
        font = new Font("Monospaced", Font.BOLD, size);
        SetFont(font);
	    m_lastPin = m_name.substring(2, m_name.length());
	    m_firstPin = "1";

	    DrawSide(m_pkg.RetPackage(), g);
	
	    if (m_pkg instanceof PackageTop) {

	        PackageTop top_pkg = (PackageTop)m_pkg; 
	        PackageID id = top_pkg.RetID();
	        DrawID(id, g);
	    }
        
	    RestoreColor(g);
        RestoreFont(g);

	    m_print = false;

	    return Printable.PAGE_EXISTS;
    }

    private Component m_owner;		/** owner of the layout component */
    private String m_name;
    private PackageData m_pkg;		/** package of the layout */ 

    private int m_type;

    /**
     * Pin numbers that receive a text label; both are set at the start of each paint or print.
     */
    private String m_firstPin;
    private String m_lastPin;
    /**
     * Pin number whose pad alone is colored, or "0" for all pads.
     */
    private String m_showPin;

    private int m_scale;


    /**
     * Indicate the printing status.
     */
    private boolean m_print;


    /**
     * Title of the package.
     */
    private String m_title;
}


/***************************
 * End of Class PackageLayout
 **************************/
