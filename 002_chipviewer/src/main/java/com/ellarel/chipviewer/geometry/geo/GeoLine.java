/*
 * A line segment between two GeoPoints, each keeping an original and a world position. Scale and
 * Translate pass straight through to both points, so the GeoPoint rule holds: Scale rebuilds the
 * world position from the original, then Translate adds to it. Draw uses only the world positions.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Point;
import java.io.IOException;

public class GeoLine
{
    private static final int NUMBER_OF_POINTS = 2;
    private GeoPoint[] m_points = new GeoPoint[NUMBER_OF_POINTS];

    public GeoLine(Point pt1, Point pt2)
    {
        m_points[0] = new GeoPoint(pt1);
        m_points[1] = new GeoPoint(pt2);
    }

    /**
     * Index 0 is the first constructor point and index 1 the second. Any other index returns null
     * instead of throwing.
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


    public void Draw(Graphics2D g)
    {
        Point pt1 = m_points[0].RetWLoc();
        Point pt2 = m_points[1].RetWLoc();
        g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
    }

    /**
     * Writes each endpoint as "P0 => " or "P1 => " followed by that point's own dump. A write
     * failure is printed to standard output and skips the rest.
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
            System.out.println("GeoLine:Dump() ==> " + e);
        }
    }
}
