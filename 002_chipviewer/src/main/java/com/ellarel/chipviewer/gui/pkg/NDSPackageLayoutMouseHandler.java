/*
 * Forwards mouse motion over the NDS package window to the glass pane. Each move stores the
 * pointer position on the glass and repaints it, so the glass's paint can look up the pin under
 * the pointer. A move is ignored while the package, layout or glass is null.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.glasspane.Glass;

import java.awt.Point;
import java.awt.event.MouseEvent;

/************************************************
 * Class for handling the mouse moves in the package window
 ***********************************************/

public class NDSPackageLayoutMouseHandler extends PackageLayoutMouseHandler {

    public NDSPackageLayoutMouseHandler(com.ellarel.chipviewer.netlist.pkg.Package pkg, PackageLayout layout, PackageGlass glass) {

	super(pkg, layout, glass);

    }

    public void mouseMoved(MouseEvent e) {

	com.ellarel.chipviewer.netlist.pkg.Package pkg = RetPackage();
	if (pkg == null) {
	    return;
	}

	PackageLayout layout = RetLayout();
	if (layout == null) {
	    return;
	}

	Glass g = RetGlass();
	if (g == null) {
	    return;
	}
	
	// The stored point uses the event's own x and y, and the glass passes it unchanged to
	// RetSelectedPin.
	Point point = new Point(e.getX(), e.getY());
	g.SetPoint(point);
	g.repaint();
	
    }

}
