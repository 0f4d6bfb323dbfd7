/*
 * Shows a tooltip for the package pin under the mouse in the NGD view. paint resets the cursor,
 * finds the pin at the point stored by the mouse handler, and describes its pad. A pad with input
 * data gets "(pin) name" plus a slew line when the rate is known. A pad without data falls back to
 * the constant type name from PackageGlass. The hand cursor and the tip appear only when lines
 * were built.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * This class handles the Ngd.
 */
public class NGDPackageGlass extends PackageGlass {

    /**
    * Constructs a PackageGlass with the given parent container and layout. 
    */
    public NGDPackageGlass(Container contentPane, PackageLayout layout) {

        super(contentPane, layout.RetPackage());

        m_layout = layout;

    }

    /**
     * paint the pad.
     */
    public void paint(Graphics g0) {

        Graphics2D g = (Graphics2D) g0;
        setCursor(Utils.m_defaultCursor);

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

        // The branch is chosen by whether input data exists, not by IsConstant as in the NDS view.
        InputData data = pad.RetData();
        StringArray array = new StringArray();
        if (data != null) {
            array.addElement("(" + pad.RetPin() + ") " + data.RetName());
            int rate = data.RetSlewRate();
            // SLEW_UNKNOWN is skipped. Any other rate indexes InputData.slewRate directly, so the
            // rate must be a valid index into that array.
            if (rate != InputData.SLEW_UNKNOWN) {
                array.addElement("Slew = " + InputData.slewRate[rate]);
            }
        }
        else {
            String name = RetConstName(pad);
            if (name == null) {
                array.addElement("(" + pad.RetPin() + ")");
            }
            else {
                array.addElement("(" + pad.RetPin() + ") " + name);
            }
        }

        // Both branches always add a header, so once a pad is found the tip is always drawn.
        if (array.size() > 0) {
            setCursor(Utils.m_handCursor);
            DrawTip(array, g);
        }
    }

    PackageLayout m_layout;
}
