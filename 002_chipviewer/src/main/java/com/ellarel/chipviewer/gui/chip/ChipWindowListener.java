/*
 * When a chip window becomes active, switches on the menu item and toolbar button at index 49 of
 * NameAndAction. The menu item is looked up by name and the button by action string. Each bar is
 * revalidated so the change shows at once, and a missing bar or one of another type is skipped.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.gui.window.InternalWindowListener;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.event.InternalFrameEvent;

public class ChipWindowListener extends InternalWindowListener {

    // methods to be executed when the window is activated
    public void internalFrameActivated (InternalFrameEvent e) {

        super.internalFrameActivated(e);
        Component menubar = Utils.RetMenuBar();
        if (menubar != null && menubar instanceof MenuBar) {
            ((MenuBar)menubar).SetMenuItemOnOff(NameAndAction.names[49], true);
            menubar.validate();
        }

        Component toolbar = Utils.RetToolBar();
        if (toolbar != null && toolbar instanceof ToolBar) {
            JButton btn = ((ToolBar)toolbar).RetButton(NameAndAction.actions[49]);
            if (btn != null)
                btn.setEnabled(true);
            toolbar.validate();
        }
    }
}
