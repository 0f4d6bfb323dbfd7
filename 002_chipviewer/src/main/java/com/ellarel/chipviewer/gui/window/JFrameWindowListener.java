/*
 * Handles window events for JFrames. On activation it shows the frame's glass pane and records the
 * source through Utils.SetSelectedObject. On closing or deactivation it hides the window or its
 * glass pane. Each handler catches and ignores exceptions, so a failed cast or a missing pane does
 * not stop event dispatch.
 */
package com.ellarel.chipviewer.gui.window;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class JFrameWindowListener extends WindowAdapter {
	
      public void windowActivated(WindowEvent e) {
          Object win = e.getSource();
          try {
        	  Component glass;
        	  glass = null;
        	  // glass stays null unless the source is a JFrame.
        	  if (win instanceof JFrame)
        		  glass = ((JFrame)win).getGlassPane();
        	  if ((glass != null) ||
        		  (glass instanceof Glass))
        		  ((Glass)glass).setVisible(true);
          } catch ( Exception ex ){}
          Utils.SetSelectedObject(win);
      }
      public void windowClosing(WindowEvent e) {
          Object win = e.getSource();
          if (!(win instanceof JFrame)) return;
          try { 
              ((InternalWindow)win).setVisible(false);
          } catch ( Exception ex ) {}
      }
      public void windowClosed(WindowEvent e) {
          Object win = e.getSource();
          // windowClosed and windowDeactivated act only when the source is an InternalWindow; any
          // other source returns at once.
          if (!(win instanceof InternalWindow)) return;
          try { 
              ((InternalWindow)win).setVisible(false);
          } catch ( Exception ex ) {}
      }
      public void windowDeactivated(WindowEvent e) {
          Object win = e.getSource();
          if (!(win instanceof InternalWindow)) return;
          try {
              Component glass;
              glass = ((InternalWindow)win).getGlassPane();
              if ((glass != null) || (glass instanceof Glass))
        		  ((Glass)glass).setVisible(false);        	    
          } catch ( Exception ex ){}
      }
      /**
       * Iconify, deiconify and open events need no handling.
       */
      public void windowDeiconified(WindowEvent e) {}
      public void windowIconified(WindowEvent e) {}
      public void windowOpened(WindowEvent e) {}      
}
