/*
 * Base mouse handler for package windows. It keeps the package and layout alongside the glass
 * passed to LayoutMouseHandler and exposes them to subclasses, which use them to gate mouseMoved.
 * Mouse-enter events that reach it are forwarded to the layout's owner component.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.layout.LayoutMouseHandler;

import java.awt.Component;
import java.awt.event.MouseEvent;

/************************************************
 * Class for handling the mouse moves in the package window
 ***********************************************/

public class PackageLayoutMouseHandler extends LayoutMouseHandler {

    public PackageLayoutMouseHandler(com.ellarel.chipviewer.netlist.pkg.Package pkg, PackageLayout layout, PackageGlass glass) {
	    super(glass);
	    m_pkg = pkg;
	    m_layout = layout;
    }

    public com.ellarel.chipviewer.netlist.pkg.Package RetPackage() {
	    return m_pkg;
    }

    public PackageLayout RetLayout() {
	    return m_layout;
    }
    public void mouseEntered(MouseEvent e ) {

	    // With no layout, or a layout without an owner, the enter event is dropped.
	    if (m_layout == null) {
	        return;
	    }

	    Component win = m_layout.RetOwner();
	    if (win != null) {
	        // The same event object is dispatched to the owner component.
	        win.dispatchEvent(e);
	    }
    }

    private com.ellarel.chipviewer.netlist.pkg.Package m_pkg;
    private PackageLayout m_layout;

}
