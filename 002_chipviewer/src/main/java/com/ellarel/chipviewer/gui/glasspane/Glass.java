/*
 * Transparent overlay that keeps the mouse positions reported by GlassMouseHandler and offers
 * drawing helpers for subclasses. The handler, registered in the constructor, stores the hover
 * position as the glass point while no drag is in progress, and the drag point while a drag runs
 * in drag mode. DrawTip and DrawRect paint relative to those points and do nothing while the
 * points they use are null. SetDrag sets both the drag flag and the cursor, and Clear forces a
 * synchronous repaint with m_clear raised.
 */
package com.ellarel.chipviewer.gui.glasspane;

import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JComponent;

public class Glass extends JComponent {

   private static final  String  DEFAULT_FONT_TYPE = "Monospaced";
   private static final  int     DEFAULT_FONT_SIZE = 11;

   private               Point   m_point;
   private               Point   m_glassPoint;
   private               Point   m_dragPoint;
   private               Font    m_font;
   private               boolean m_dragOn         = false;

   protected Container m_container;
   protected boolean   m_clear                    = false;


   /**
    * Paints a filled box holding the given lines, offset 10 right and 20 below the glass point,
    * then restores the previous font and color. Width is the widest line plus 4 and height is one
    * font line per entry plus 2; with a font height of 12 and three lines the box is 38 high and
    * the first baseline sits at y+30. At least one line is needed, since the first entry is
    * measured unconditionally.
    */
   protected void DrawTip (StringArray lines, Graphics2D g) {

      if (m_glassPoint == null)
         return;

      //Set tooltip font
      Font oldFont;
      Font newFont;
      oldFont = g.getFont();
      newFont = RetFont();
      if (newFont == null) newFont = oldFont;
      newFont = new Font(DEFAULT_FONT_TYPE, Font.BOLD, DEFAULT_FONT_SIZE);
      g.setFont(newFont);
      FontMetrics fm = g.getFontMetrics(newFont);
      int h = fm.getHeight();
      int w = fm.stringWidth(lines.ElementAt(0));
      for (int i=1; i<lines.size(); i++) {
         if (fm.stringWidth(lines.ElementAt(i)) > w)
            w = fm.stringWidth(lines.ElementAt(i));
      }

      //Fill box
      Color oldColor = g.getColor();
      g.setColor(ColorData.RetColor(2));
      g.fillRect(m_glassPoint.x+10, m_glassPoint.y+20, w+4, h*lines.size()+2);
      //Write tooltip
      g.setColor(ColorData.RetColor(3));
      for (int i=0; i<lines.size(); i++) {
         g.drawString(lines.ElementAt(i), m_glassPoint.x+12, m_glassPoint.y+24+h/2+h*i);
      }
      g.setFont(oldFont);
      g.setColor(oldColor);

   }

   /**
    * Outlines the rectangle spanned by the glass point and the drag point, whichever direction the
    * drag went, because the four vertices mix both points' coordinates.
    */
   protected void DrawRect (Graphics2D g) {

      if ((m_glassPoint == null) || (m_dragPoint == null))
         return;

      int[] x = new int[4];
      int[] y = new int[4];
      x[0] = m_glassPoint.x;
      y[0] = m_glassPoint.y;
      x[1] = m_glassPoint.x;
      y[1] = m_dragPoint.y;
      x[2] = m_dragPoint.x;
      y[2] = m_dragPoint.y;
      x[3] = m_dragPoint.x;
      y[3] = m_glassPoint.y;
      g.drawPolygon (x, y, 4);

   }

   /**
    * Shifts m_point left or up by how far the drag point lies left of or above the glass point,
    * giving the top-left corner of the dragged area in m_point's frame. Example: m_point
    * (100,100), glass point (50,50) and drag point (30,70) give (80,100).
    */
   protected Point RetDragLeftCorner () {

      if ((m_point == null) || (m_glassPoint == null) || (m_dragPoint == null))
         return null;

      Point pt = new Point (m_point);

      if (m_glassPoint.x > m_dragPoint.x)
         pt.x -= (m_glassPoint.x - m_dragPoint.x);

      if (m_glassPoint.y > m_dragPoint.y)
         pt.y -= (m_glassPoint.y - m_dragPoint.y);

      return pt;

   }


   /**
    * Events on this component go through GlassMouseHandler, which forwards them to the deepest
    * component of the content pane and updates the points held here.
    */
   public Glass (Container contentPane) {

      m_container = contentPane;

      // Reset internal storages
      m_dragPoint = null;
      m_glassPoint = null;
      m_point = null;

      // Initialise starting behavior
      GlassMouseHandler listener = new GlassMouseHandler (this, m_container);

      addMouseListener(listener);
      addMouseMotionListener(listener);

   }

   public void SetPoint (Point point) {
      m_point = point;
   }

   public Point RetPoint () {
      return m_point;
   }

   public void SetGlassPoint (Point point) {
      m_glassPoint = point;
   }

   public void SetDragPoint (Point point) {
      m_dragPoint  = point;
   }

   public Point RetGlassPoint () {
      return m_glassPoint;
   }

   public Point RetDragPoint () {
      return m_dragPoint;
   }

   public void SetFont(Font font)
   {
      m_font = font;
   }

   public Font RetFont()  {
      return m_font;
   }

   public void SetDrag (boolean mode) {
      if (mode)
         setCursor(Utils.m_crossHairCursor);
      else
         setCursor(Utils.m_defaultCursor);
      m_dragOn = mode;
   }

   public boolean IsDrag () {
      return m_dragOn;
   }

   public void Zoom () {
   }

   /**
    * paintImmediately paints synchronously, so painting code sees m_clear true only during this
    * call; it is reset before returning.
    */
   public void Clear () {
      m_clear = true;
      paintImmediately(0, 0, getWidth(), getHeight());
      m_clear = false;
   }

}
