/*
 * When a macrocell internal frame becomes active, it runs the base handling and then disables the
 * menu item and toolbar button at NameAndAction index 49, validating each bar. When the frame
 * closes, it removes that frame from LayoutDB.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.gui.window.InternalWindowListener;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;

public class MCWindowListener extends InternalWindowListener 
{
	public void internalFrameActivated(InternalFrameEvent e) 
	{
		super.internalFrameActivated(e);
		
		Component menubar = Utils.RetMenuBar();
		if (menubar != null && menubar instanceof MenuBar) 
		{
			( (MenuBar)menubar ).SetMenuItemOnOff(NameAndAction.names[49], false);
			menubar.validate();
		}
		
		Component toolbar = Utils.RetToolBar();
		if (toolbar != null && toolbar instanceof ToolBar) 
		{
			JButton btn = ((ToolBar)toolbar).RetButton(NameAndAction.actions[49]);
			
			if (btn != null)
				btn.setEnabled(false);
			
			toolbar.validate();
			
		}
	}	
	
	public void internalFrameClosed(InternalFrameEvent e) 
	{
		// The cast requires the event source to be a JInternalFrame, which holds for events from
		// the frame this listener is attached to.
		LayoutDB.Remove((JInternalFrame)e.getSource());
	}

}
