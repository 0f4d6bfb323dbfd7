/*
 * Handles internal-frame events. On activation it shows the source's glass pane and records the
 * source through Utils.SetSelectedObject. On closing or deactivation it hides the window or its
 * glass pane. The closing, closed and deactivated handlers act only when the source is an
 * InternalWindow, and each handler catches and ignores exceptions, so event dispatch goes on.
 */
package com.ellarel.chipviewer.gui.window;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class InternalWindowListener implements InternalFrameListener{
      public InternalWindowListener() {}  
      public void internalFrameActivated(InternalFrameEvent e) {
          Object win = e.getSource();
          try {
        	  Component glass;
        	  if (win instanceof JInternalFrame)  
        		  glass = ((JInternalFrame)win).getGlassPane();
        	  else
        		  glass = ((JFrame)win).getGlassPane();
        	  // A failure here, such as a glass pane that is not a Glass, is caught and ignored,
        	  // and the selected object is still recorded afterwards.
        	  if ((glass != null) || (glass instanceof Glass))
        		  ((Glass)glass).setVisible(true);        	    
          } catch ( Exception ex ){}
          Utils.SetSelectedObject(win);
      }
      public void internalFrameClosing(InternalFrameEvent e) {
          Object win = e.getSource();
          if (!(win instanceof InternalWindow)) return;
          try { 
              ((InternalWindow)win).setVisible(false);
          } catch ( Exception ex ) {}          
      }
      public void internalFrameClosed(InternalFrameEvent e) {
          Object win = e.getSource();
          if (!(win instanceof InternalWindow)) return;
          try { 
              ((InternalWindow)win).setVisible(false);
          } catch ( Exception ex ) {}
      }
      public void internalFrameDeactivated(InternalFrameEvent e) {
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
       * Iconify, deiconify and open events need no action.
       */
      public void internalFrameDeiconified(InternalFrameEvent e) {}
      public void internalFrameIconified(InternalFrameEvent e) {}
      public void internalFrameOpened(InternalFrameEvent e) {}
}
