/*
 * A point with two positions: the original given at construction, and a world position derived
 * from it for display. Scale rebuilds the world position from the original and discards earlier
 * translation; Translate adds to the world position. Call Scale before Translate. Repeated
 * Translate calls accumulate.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Point;
import java.io.IOException;

public class GeoPoint
{
    private Point m_original;
    private Point m_world;

    public GeoPoint(Point point)
    {
        // The caller's Point is kept by reference, so changing that Point later changes the
        // original. The world position is a separate copy.
        m_original = point;
        m_world = new Point(m_original);
    }

    public  Point RetLoc()
    {
        return m_original;
    }

    public Point RetWLoc()
    {
        return m_world;
    }

    public void Scale(int horizontal, int vertical)
    {
        m_world.x = m_original.x * horizontal;
        m_world.y = m_original.y * vertical;
    }

    public void Translate(int x, int y)
    {
        m_world.x += x;
        m_world.y += y;
    }

    public void Dump(OutStream os)
    {
        if (os == null)
            return;
        try
        {
        os.Write("O: (" + m_original.x + "," + m_original.y + ") ");
        os.Write("W: (" + m_world.x + "," + m_world.y + ")");
        }
        catch (IOException e)
        {
            System.out.println("GeoPoint:Dump() ==> " + e);
        }
    }
}
