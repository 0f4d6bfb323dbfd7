package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.pkg.PackageData;

import java.awt.Container;

/**
 * This class handles the glass pane of the package window.
 */
public class PackageGlass extends Glass {

    /**
     * Retrieves the constant information from the given pad.
     */
    protected String RetConstName(Pad pad) {

        // Non-constant pads yield null, and callers then show only "(pin)".
        if (pad.IsConstant()) {
            return pad.RetStringType();
        }

        return null;
    }

    /**
    * Constructs a PackageGlass with the given parent container and layout. 
    */
    public PackageGlass(Container contentPane, PackageData pkg)
    {
        super(contentPane);

        // Subclasses use m_pkg to find the pin under the glass point.
        m_pkg = pkg;
    }

    protected PackageData m_pkg;

}
