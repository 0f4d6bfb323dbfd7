/*
 * An axis-aligned rectangle kept as four GeoPoints, each with an original and a world position.
 * Scale and Translate are forwarded to every corner, so Scale comes first to rebuild the world
 * positions and Translate then shifts them. Draw, Fill, IsIn and all W-prefixed queries use world
 * positions; the plain queries use the originals. The edge queries read only corner 0, as
 * top-left, and corner 2, as bottom-right.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.io.IOException;

public class GeoRectangle
{
    private static final int NUMBER_OF_POINTS = 4;
    private GeoPoint[] m_points = new GeoPoint[NUMBER_OF_POINTS];

    /**
     * Corners are stored in argument order. The edge, drawing and hit-test methods treat pt1 as
     * top-left and pt3 as bottom-right, and read neither pt2 nor pt4.
     */
    public GeoRectangle(Point pt1, Point pt2, Point pt3, Point pt4)
    {
        m_points[0] = new GeoPoint(pt1);
        m_points[1] = new GeoPoint(pt2);
        m_points[2] = new GeoPoint(pt3);
        m_points[3] = new GeoPoint(pt4);
    }

    /**
     * Builds the corners clockwise on screen from the top-left. With point (10,20) and dim 30 by
     * 40 they are (10,20), (40,20), (40,60) and (10,60).
     */
    public GeoRectangle(Point point, Dimension dim)
    {
        m_points[0] = new GeoPoint(point);
        m_points[1] = new GeoPoint(new Point(point.x + dim.width,
                                                point.y));
        m_points[2] = new GeoPoint(new Point(point.x + dim.width,
                                                point.y + dim.height));
        m_points[3] = new GeoPoint(new Point(point.x,
                                                point.y + dim.height));
    }

    /**
     * Positions 0 to 3 match constructor order. Any other position returns null.
     */
    public Point RetLoc(int pos)
    {
        if (pos < 0 || pos >= NUMBER_OF_POINTS)
            return null;
        return m_points[pos].RetLoc();
    }

    public Point RetWLoc(int pos)
    {
        if (pos < 0 || pos >= NUMBER_OF_POINTS)
            return null;
        return m_points[pos].RetWLoc();
    }

    public void Scale(int horizontal, int vertical)
    {
        for (int i = 0; i < NUMBER_OF_POINTS; i++)
            m_points[i].Scale(horizontal, vertical);
    }

    public void Translate(int x, int y)
    {
        for (int i = 0; i < NUMBER_OF_POINTS; i++)
            m_points[i].Translate(x, y);
    }


    /**
     * Width and height are the differences between corners 2 and 0. For the example above after
     * Scale(2,2), this is drawRect(20,40,60,80).
     */
    public void Draw(Graphics2D g)
    {
        Point pt1 = m_points[0].RetWLoc();
        Point pt2 = m_points[2].RetWLoc();
        g.drawRect(pt1.x, pt1.y, pt2.x - pt1.x, pt2.y - pt1.y);
    }

    public void Fill(Graphics2D g)
    {
        Point pt1 = m_points[0].RetWLoc();
        Point pt2 = m_points[2].RetWLoc();
        g.fillRect(pt1.x, pt1.y, pt2.x - pt1.x, pt2.y - pt1.y);
    }

    /**
     * Edges count as inside, so a point exactly on a corner returns true.
     */
    public boolean IsIn(Point point)
    {
        Point pt1 = m_points[0].RetWLoc();
        Point pt2 = m_points[2].RetWLoc();
        if (point.x < pt1.x || point.x > pt2.x)
            return false;
        if (point.y < pt1.y || point.y > pt2.y)
            return false;
        return true;
    }

    public int Left()
    {
        return m_points[0].RetLoc().x;
    }

    public int WLeft()
    {
        return m_points[0].RetWLoc().x;
    }

    public int Right()
    {
        return m_points[2].RetLoc().x;
    }

    public int WRight()
    {
        return m_points[2].RetWLoc().x;
    }

    public int Top()
    {
        return m_points[0].RetLoc().y;
    }

    public int  WTop()
    {
        return m_points[0].RetWLoc().y;
    }

    public int Bottom()
    {
        return m_points[2].RetLoc().y;
    }

    public int WBottom()
    {
        return m_points[2].RetWLoc().y;
    }

    public int Width()
    {
        return Right() - Left();
    }

    public int WWidth()
    {
        return WRight() - WLeft();
    }


    public int Height()
    {
        return Bottom() - Top();
    }

    public int WHeight()
    {
        return  WBottom() - WTop();
    }

    public Dimension Size()
    {
        return new Dimension(Width(), Height());
    }

    public Dimension WSize()
    {
        return new Dimension(WWidth(), WHeight());
    }

    /**
     * Integer division truncates: corners 0 and 2 at (10,20) and (41,61) give centre (25,40).
     */
    public Point Center()
    {
        return new Point((Left() + Right()) / 2,
                         (Top() + Bottom()) / 2);
    }

    public Point WCenter()
    {
        return new Point((WLeft() + WRight()) / 2,
                              (WTop() + WBottom()) / 2);
    }
    public Point LeftCenter()
    {
        return new Point(Left(), (Top() + Bottom()) / 2);
    }

    public Point WLeftCenter()
    {
        return new Point(WLeft(), (WTop() + WBottom()) / 2);
    }

    public Point RightCenter()
    {
        return new Point(Right(), (Top() + Bottom()) / 2);
    }

    public Point WRightCenter()
    {
        return new Point(WRight(), (WTop() + WBottom()) / 2);
    }

    public Point TopCenter()
    {
        return new Point((Left() + Right()) / 2, Top());
    }

    public Point WTopCenter()
    {
        return new Point((WLeft() + WRight()) / 2, WTop());
    }

    public Point BottomCenter()
    {
        return new Point((Left() + Right()) / 2, Bottom());
    }

    public Point WBottomCenter()
    {
        return new Point((WLeft() + WRight()) / 2, WBottom());
    }

    /**
     * Writes each corner as "Pn => " with its original and world positions. An IOException is
     * printed to standard output and ends the dump early.
     */
    public void Dump(OutStream os)
    {
        if (os == null)
            return;
        try
        {
        for (int i = 0; i < NUMBER_OF_POINTS; i++)
        {
            os.Write("\nP" + i + " => ");
            m_points[i].Dump(os);
        }
            os.Write("\n");
        }
        catch (IOException e)
        {
            System.out.println("GeoRectangle:Dump() ==> " + e);
        }
    }
}
