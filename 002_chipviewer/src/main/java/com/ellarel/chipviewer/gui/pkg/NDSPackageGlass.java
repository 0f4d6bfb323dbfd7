/*
 * Shows a tooltip for the package pin under the mouse in the NDS view. Each paint resets the
 * cursor, then finds the pin at the point stored by the mouse handler. It builds a list of text
 * lines: a "(pin) name" header, followed either by the pad's attribute strings from
 * RetPinAttribute or, for constant pads, by the constant type and bank. When lines exist, the
 * cursor becomes a hand and DrawTip draws them. m_chip supplies the macrocell found from the pad's
 * RetFB and RetMC values.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * This class handles the Nds design.
 */
public class NDSPackageGlass extends PackageGlass {

    /**
     * Retrieves the string information (i.e., io std, keeper, etc.) from the given pad.
     */
    private StringArray RetPinAttribute(MCNetList mci, Pad pad) {

        // Attributes are added in a fixed order, which is also the tooltip order: I/O standard,
        // each optional setting the pad reports as set, the bank, and last a direction-specific
        // line.
        String strStd = pad.RetIOStd();
        StringArray array = new StringArray();
        if (strStd != null) {
            array.addElement(strStd);
        }

        if (pad.IsVref()) {
            array.addElement(pad.RetVref());
        }

        if (pad.IsKeeper()) {
            array.addElement(pad.RetKeeper());
        }
    
        if (pad.IsSchmitt()) {
            array.addElement(pad.RetSchmitt());
        }

        if (pad.IsInreg()) {
            array.addElement(pad.RetInreg());
        }

        if (pad.IsPullup()) {
            array.addElement(pad.RetPullup());
        }

        if (pad.IsOpenDrain()) {
            array.addElement(pad.RetOpenDrain());
        }

        if (pad.IsClkDivider()) {
            array.addElement(pad.RetClkDivider());
        }

        if (pad.IsCoolClock()) {
            array.addElement(pad.RetCoolClock());
        }

        if (pad.IsDataGate()) {
            array.addElement(pad.RetDataGate());
        }

        if (pad.IsDGE()) {
            array.addElement(pad.RetDGE());
        }
      
        if (pad.RetBank() != null) {
            array.addElement(pad.RetBank());
        }

        // Only one direction branch runs, and input is tested before output. Inputs get at most
        // one global-role line, chosen in the order fast clock, set/reset, Trst. Outputs always
        // get a slew line; for example, a fast-slew output ends with "Slew  = FAST". Other pads
        // get a global-role line that uses "Global Clock" wording.
        if (pad.IsInput()) {
            if (pad.IsGlobalFastClk()) {
                array.addElement("Global Fast Clock");
            }
            else if (pad.IsGlobalSR()) {
                array.addElement("Global Set/Reset");
            }
            else if (pad.IsGlobalOE()) {
                array.addElement("Global Trst");
            }
            return array;
        }
        else {
            if (pad.IsOutput()) {
                if (pad.IsFastSlew()) {
                    array.addElement ("Slew  = FAST");
                }
                else {
                    array.addElement("Slew  = SLOW");
                }
                return array;
            }
            else {
                if (pad.IsGlobalFastClk()) {
                    array.addElement("Global Clock");
                }
                else if (pad.IsGlobalSR()) {
                    array.addElement("Global Set/Reset");
                }
                else if (pad.IsGlobalOE()) {
                    array.addElement("Global Trst");
                }
                return array;
            }
        }
    }

    /**
    * Constructs a PackageGlass with the given parent container, layout and ChipNetList.
    */
    public NDSPackageGlass(Container contentPane, PackageLayout layout, 
                           ChipNetList chipInfo) {

        // The package comes from the layout, so the glass hit-tests against the same PackageData
        // object that the layout scales and translates.
        super(contentPane, layout.RetPackage());

        m_layout = layout;
        m_chip = chipInfo;

    }

    /**
     * Paints the glass.
     */
    public void paint(Graphics g0) {

        Graphics2D g = (Graphics2D) g0;
        // The cursor is reset first so that every early return below leaves the default cursor;
        // the hand cursor is set only when a tip is drawn.
        setCursor(Utils.m_defaultCursor);

        // The point is stored by the mouse handler's mouseMoved just before it repaints; it is
        // null until that has happened.
        Point point = RetPoint();
        if (point == null) {
            return;
        }

        PackagePin pin = null;
        pin = m_pkg.RetSelectedPin(point);
        if (pin == null) {
            return;
        }

        Pad pad = pin.RetPad();
        if (pad == null) {
            return;
        }

        MCNetList mc = m_chip.RetMC(pad.RetFB(), pad.RetMC());

        StringArray array = new StringArray();
        // For a non-constant pad with pin "12" and name "data", the header is "(12) data"; without
        // a name it is "(12) " with a trailing space.
        if (!pad.IsConstant()) {
            String name = pad.RetPadName();
            if (name != null) {
                array.addElement("(" + pad.RetPin() + ") "+ name);
            }
            else {
                array.addElement("(" + pad.RetPin() + ") ");
            }
             
            StringArray tmp = RetPinAttribute(mc, pad);    
            if (tmp != null) {
                for (int i = 0; i < tmp.size(); i++) {
                    array.addElement(tmp.ElementAt(i));
                }
            }
        }
        else {
            // Constant pads take their header text from RetConstName and add the bank line when
            // one exists; no other attributes are listed.
            String name = RetConstName(pad);
            if (name == null) {
                array.addElement("(" + pad.RetPin() + ")");
            }
            else {
                array.addElement("(" + pad.RetPin() + ") " + name);
            }
            if (pad.RetBank() != null) {
                array.addElement(pad.RetBank());
            }
            
        }

        // Both branches always add a header line, so once a pad is found this test passes and the
        // tip is drawn.
        if (array.size() > 0) {
            setCursor(Utils.m_handCursor);
            DrawTip(array, g);
        }
    }

    private PackageLayout m_layout;
    /**
     * Chip netlist used to find the macrocell for the hovered pad.
     */
    private ChipNetList m_chip;

}
