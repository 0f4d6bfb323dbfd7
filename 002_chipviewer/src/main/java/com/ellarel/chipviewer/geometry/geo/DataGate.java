/*
 * Draws a latch-style gate as a rectangle with a vertical line hanging from the middle of its
 * bottom edge, ending in a filled circle, and reports connection points on that figure. Each shape
 * is held in untransformed coordinates. Every Draw or connection query passes the shape through
 * m_scale and then m_translate. Scale and Translate therefore only set state, which takes effect
 * on the next Draw or Ret call. The connection getters truncate the transformed bounds to int
 * pixels.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

public class DataGate {
    private Rectangle2D.Double m_latch;
    private Ellipse2D.Double m_ceterm;
    private Line2D             m_ce;
    private double              m_x;
    private double              m_y;
    private double              m_w;
    private double              m_h;
    private AffineTransform     m_scale;
    private AffineTransform     m_translate;

    /**
     * The terminator circle has radius terminatorRadius and its bottom touches the line's lower
     * end. With x=0, y=0, w=10, h=20, lineLength=6 and terminatorRadius=2, the line runs from
     * (5,20) to (5,26) and the circle's bounds are (3,22) sized 4 by 4, spanning y 22 to 26.
     */
    public DataGate(double x, double y, double w, double h, double lineLength, double terminatorRadius)
    {
        m_latch = new Rectangle2D.Double(x,y,w,h);
        m_ce = new Line2D.Double(x+w/2,y+h,x+w/2,y+h+lineLength);
        m_ceterm = new Ellipse2D.Double(x+w/2-terminatorRadius,y+h+lineLength-2*terminatorRadius,2*terminatorRadius,2*terminatorRadius);
        m_x = x;
        m_y = y;
        m_w = w;
        m_h = h;

        m_scale = new AffineTransform();
        m_translate = new AffineTransform();
    }

    /**
     * Returns the point on the transformed rectangle's left edge, one third of the way down.
     */
    public Point RetQCon()
    {
        Shape scaletrans = m_scale.createTransformedShape(m_latch);
        scaletrans = m_translate.createTransformedShape(scaletrans);
        Rectangle2D aRect = scaletrans.getBounds2D();
        return new Point((int)aRect.getMinX(), (int)(aRect.getMinY()+(aRect.getMaxY()-aRect.getMinY())/3));
    }

    /**
     * Same height as RetQCon, one third down, but on the right edge, taken from the bounds'
     * maximum x.
     */
    public Point RetLCon()
    {
        Shape scaletrans = m_scale.createTransformedShape(m_latch);
        scaletrans = m_translate.createTransformedShape(scaletrans);
        Rectangle2D aRect = scaletrans.getBounds2D();
        return new Point((int)aRect.getMaxX(), (int)(aRect.getMinY()+(aRect.getMaxY()-aRect.getMinY())/3));
    }

    /**
     * Returns the bottom centre of the transformed rectangle, which is where the hanging line
     * starts.
     */
    public Point RetCECon()
    {
        Shape scaletrans = m_scale.createTransformedShape(m_latch);
        scaletrans = m_translate.createTransformedShape(scaletrans);
        Rectangle2D aRect = scaletrans.getBounds2D();
        return new Point((int)(aRect.getMinX()+(aRect.getMaxX()-aRect.getMinX())/2), (int)aRect.getMaxY());
    }

    /**
     * The line is vertical, so its bounds' minimum x is the line's x and its maximum y is the
     * lower end, where the terminator circle sits.
     */
    public Point RetTerminatorCon()
    {
        Shape scaletrans = m_scale.createTransformedShape(m_ce);
        scaletrans = m_translate.createTransformedShape(scaletrans);
        Rectangle2D aRect = scaletrans.getBounds2D();
        return new Point((int)aRect.getMinX(), (int)aRect.getMaxY());
    }

    /**
     * setToScale replaces any earlier scale rather than compounding it. The scale is applied
     * before the translation, so translation amounts are not multiplied by it.
     */
    public void Scale(int horizontal, int vertical)
    {
        m_scale.setToScale(horizontal, vertical);
    }

    public void Translate(int x, int y)
    {
        m_translate.setToTranslation(x, y);
    }


    public void Draw(Graphics2D g)
    {
        Shape scaletrans = m_scale.createTransformedShape(m_latch);
        scaletrans = m_translate.createTransformedShape(scaletrans);
        g.draw(scaletrans);

        scaletrans = m_scale.createTransformedShape(m_ce);
        scaletrans = m_translate.createTransformedShape(scaletrans);
        g.draw(scaletrans);

        // The circle is both outlined and filled with the Graphics2D's current paint.
        scaletrans = m_scale.createTransformedShape(m_ceterm);
        scaletrans = m_translate.createTransformedShape(scaletrans);
        g.draw(scaletrans);
        g.fill(scaletrans);
    }

    public void Dump(OutStream os)
    {
        if (os == null)
            return;
        try
        {
            os.Write("DataGate\n");
            os.Write("\n");
        }
        catch (IOException e)
        {
            System.out.println("DataGate:Dump() ==> " + e);
        }
    }
}
