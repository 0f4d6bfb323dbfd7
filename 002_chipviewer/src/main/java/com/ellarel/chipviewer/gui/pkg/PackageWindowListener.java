/*
 * When a package window becomes active, this listener first runs the base listener's handling. It
 * then disables entry 49 of NameAndAction in both the menu bar and the toolbar and revalidates
 * each bar. A bar is skipped when it is null or not of the expected type.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.gui.window.InternalWindowListener;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.event.InternalFrameEvent;

/**
 * Listener for the activation of the package window.
 */

public class PackageWindowListener extends InternalWindowListener
{
    /**
     * Invoked when the window is activated.
     */
    public void internalFrameActivated(InternalFrameEvent e) {

	    // The base handling runs first, and the package-specific disabling follows it.
	    super.internalFrameActivated(e);

        Component comp = Utils.RetMenuBar();
        if (comp != null && comp instanceof MenuBar) {
            ((MenuBar) comp).SetMenuItemOnOff(NameAndAction.names[49], false);
            comp.validate();
        }

        comp = Utils.RetToolBar();
        if (comp != null && comp instanceof ToolBar) {
            // The menu item is found by names[49], while the toolbar button is found by
            // actions[49]. A missing button is skipped, but the toolbar is still revalidated.
            JButton button = ((ToolBar) comp).RetButton(NameAndAction.actions[49]);
            if (button != null) {
                button.setEnabled(false);
            }
            comp.validate();
        }
    }
}
