package com.ellarel.chipviewer.gui.glasspane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

/**
 * Forwards every mouse event from the glass pane to the deepest component under the cursor in the
 * content pane. Along the way it records the glass points used for the tooltip and the drag
 * rectangle.
 */
public class GlassMouseHandler extends MouseMotionAdapter implements MouseListener {

   private Toolkit m_toolkit = Toolkit.getDefaultToolkit();

   // Glass-pane
   private Glass     m_glass;

   // The content underlying the glass-pane.
   private Container m_content;

   // Drag mode on or off
   private boolean   m_dragMode;
   // Drag initiated or not
   private boolean   m_dragOn;

   /*
    * The following method is called for the mouse events on the
    * glass-pane. It finds the Component, if any, at the corresponding
    * location over the content and forwards the event there.
    */
   private void redispatchMouseEvent (MouseEvent e, boolean   repaint) {

      Point glassPanePoint = e.getPoint ();

      // The drag point follows the mouse only if the press happened in drag mode and a drag event
      // has been seen since then.
      if (m_dragMode && m_dragOn)
         m_glass.SetDragPoint(glassPanePoint);

      Component component = null;
      // getDeepestComponentAt expects content-relative coordinates, so the point is converted
      // first.
      Point containerPoint = SwingUtilities.convertPoint( m_glass, glassPanePoint, m_content);

      // The event is rebuilt with component-relative coordinates but keeps the original ID, time,
      // modifiers, click count and popup flag. It is dropped when no component is under the point.
      int              eventID = e.getID();
      {

         // Get the event's Component
         component = SwingUtilities.getDeepestComponentAt(m_content,
                                                      containerPoint.x,
                                                      containerPoint.y);
         // Correct the coordinates
         Point componentPoint = SwingUtilities.convertPoint ( m_glass, glassPanePoint, component);

         // Redispatch
         if (component != null)
             component.dispatchEvent(new MouseEvent(component, eventID,
                                                    e.getWhen(),
                                                    e.getModifiers(),
                                                    componentPoint.x,
                                                    componentPoint.y,
                                                    e.getClickCount(),
                                                    e.isPopupTrigger()));

      }

     // During a drag the glass point stays at its last position before the drag, so it anchors the
     // rectangle.
     if (!m_dragOn)
         m_glass.SetGlassPoint(glassPanePoint);

     // Repaint if requested
     if (repaint)
         m_glass.repaint();

   }


   /*
    * A basic implementation of the MouseMotionListener interface that
    * dispatches the events it receives to the Component
    * under the mouse-pointer.
    */
   public GlassMouseHandler (Glass glassPane, Container contentPane) {
      m_glass   = glassPane;
      m_content = contentPane;
   }

   public void mouseMoved(MouseEvent e) {
      // Only motion, press and release repaint. Click, enter and exit events do not.
      redispatchMouseEvent(e, true);
   }

   public void mouseDragged(MouseEvent e) {
      // The flag is set before redispatching, so this first drag event already moves the drag
      // point.
      m_dragOn = true;
      redispatchMouseEvent(e, true);
   }


   //MouseListener implementation.
   public void mouseClicked(MouseEvent e) {
      redispatchMouseEvent(e, false);
   }

   public void mouseEntered(MouseEvent e) {
      redispatchMouseEvent(e, false);
   }

   public void mouseExited(MouseEvent e) {
      // Clear glass
      m_glass.Clear();
      redispatchMouseEvent(e, false);
   }

   public void mousePressed(MouseEvent e) {
	  // Drag mode is captured at press time. Later changes to the glass drag flag do not affect
	  // the current gesture.
	  m_dragMode = m_glass.IsDrag();
	  redispatchMouseEvent(e, true);
   }

   /**
    * Zoom is called while the drag point is still set, and the point is cleared only afterwards.
    * The final redispatch runs with m_dragOn false, so the glass point moves to the release
    * position.
    */
   public void mouseReleased(MouseEvent e) {

      // Drag mode end
      m_dragMode = false;
      m_dragOn = false;

      // Reset cursor
      m_glass.SetDrag(false);

      // Do the zoom
      m_glass.Zoom();

      // Reset drag point
      m_glass.SetDragPoint(null);

      redispatchMouseEvent(e, true);

   }

};
