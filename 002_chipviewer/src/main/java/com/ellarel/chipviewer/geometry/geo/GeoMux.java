/*
 * Models a multiplexer as a trapezoid whose long side faces its inputs. It has three one-unit
 * input stubs and one output stub, which other drawing code fetches with RetCon to attach wires.
 * The four corners and the stub endpoints are all GeoPoints, so Scale and Translate are forwarded
 * to each of them to keep the body and stubs aligned. World positions drive Draw, Fill and IsIn.
 * Edge and centre queries read only corners 0 and 2, with unprefixed versions in original
 * coordinates and W versions in world coordinates.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.GeneralPath;
import java.io.IOException;

public class GeoMux
{
    /**
     * Keys accepted by RetCon. LEFT and RIGHT are the constructor orientations.
     */
    public static final int MUXA_IN = 0;
    public static final int MUXB_IN = 1;
    public static final int MUX_OUT = 2;
    public static final int MUXC_IN = 3;
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    private static final int NUMBER_OF_POINTS = 4;
    private GeoPoint[] m_points = new GeoPoint[NUMBER_OF_POINTS];
    private GeoLine m_muxain;
    private GeoLine  m_muxbin;
    private GeoLine m_muxcin;
    private GeoLine m_muxout;

    /**
     * RIGHT puts the long side on the left and the output on the right; any other value, LEFT
     * included, builds the mirror image. Example, RIGHT with center (50,40) and dim 20 by 16:
     * corners are (40,32), (40,48), (60,44) and (60,36). The output stub runs from (60,40) to
     * (61,40), input C from (39,40) to (40,40), A at y 36 and B at y 44.
     */
    public GeoMux(Point center, Dimension dim, int orientation)
    {
        Point point;

        if (orientation == RIGHT)
        {
            point = new Point(center.x - dim.width / 2,
                                    center.y - dim.height / 2);
            m_points[0] = new GeoPoint(point);
            m_points[1] = new GeoPoint(new Point(point.x, point.y + dim.height));

            // The quarter is taken with integer division before multiplying by 3, so a height of
            // 10 gives 6 rather than 7.
            int pt2y = point.y + 3 * (dim.height / 4);
            m_points[2] = new GeoPoint(new Point(point.x + dim.width, pt2y));

            int pt3y = point.y + dim.height / 4;
            m_points[3] = new GeoPoint(new Point(point.x + dim.width, point.y + dim.height / 4));

            // The stub y is the midpoint of the narrow side. Input stubs are built from their
            // outer end to the body, and the output stub from the body outward. So position 1 of
            // an input and position 0 of the output lie on the mux.
            Point muxpoint = new Point(point.x + dim.width, (pt3y + pt2y) / 2);
            Point endpoint = new Point((point.x + dim.width) + 1, (pt3y + pt2y) / 2);
            m_muxout = new GeoLine(muxpoint, endpoint);

            muxpoint = new Point(point.x , (pt3y + pt2y) / 2);
            endpoint = new Point(point.x - 1 , (pt3y + pt2y) / 2);
            m_muxcin = new GeoLine(endpoint, muxpoint);

            muxpoint = new Point(point.x , pt3y);
            endpoint = new Point(point.x - 1 , pt3y);
            m_muxain = new GeoLine(endpoint, muxpoint);

            muxpoint = new Point(point.x , pt2y);
            endpoint = new Point(point.x - 1 , pt2y);
            m_muxbin = new GeoLine(endpoint, muxpoint);
        }
        else
        {
            // Here point is the top-right corner, so the narrow side and output stub lie to the
            // left and the inputs enter from the right.
            point = new Point(center.x + dim.width / 2,
                                    center.y - dim.height / 2);
            m_points[0] = new GeoPoint(point);
            m_points[1] = new GeoPoint(new Point(point.x, point.y + dim.height));

            int pt2y = point.y + 3 * (dim.height / 4);
            m_points[2] = new GeoPoint(new Point(point.x - dim.width, pt2y));

            int pt3y = point.y + dim.height / 4;
            m_points[3] = new GeoPoint(new Point(point.x - dim.width , point.y + dim.height / 4));

            Point muxpoint = new Point(point.x - dim.width, (pt3y + pt2y) / 2);
            Point endpoint = new Point((point.x - dim.width) - 1, (pt3y + pt2y) / 2);
            m_muxout = new GeoLine(muxpoint, endpoint);

            muxpoint = new Point(point.x , (pt3y + pt2y) / 2);
            endpoint = new Point(point.x + 1 , (pt3y + pt2y) / 2);
            m_muxcin = new GeoLine(endpoint, muxpoint);

            muxpoint = new Point(point.x , pt3y);
            endpoint = new Point(point.x + 1 , pt3y);
            m_muxain = new GeoLine(endpoint, muxpoint);

            muxpoint = new Point(point.x , pt2y);
            endpoint = new Point(point.x + 1 , pt2y);
            m_muxbin = new GeoLine(endpoint, muxpoint);
        }
    }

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

    /**
     * Returns the stored stub objects themselves, so later Scale and Translate calls on the mux
     * move the lines a caller holds. Unknown keys give null.
     */
    public GeoLine RetCon(int type)
    {
        switch (type)
        {
        case MUXA_IN:
            return m_muxain;
        case MUXB_IN:
            return m_muxbin;
        case MUX_OUT:
            return m_muxout;
        case MUXC_IN:
            return m_muxcin;
        }
        return null;
    }

    public void Scale(int horizontal, int vertical)
    {
        for (int i = 0; i < NUMBER_OF_POINTS; i++)
            m_points[i].Scale(horizontal, vertical);
        m_muxcin.Scale(horizontal, vertical);
        m_muxain.Scale(horizontal, vertical);
        m_muxbin.Scale(horizontal, vertical);
        m_muxout.Scale(horizontal, vertical);
    }

    public void Translate(int x, int y)
    {
        for (int i = 0; i < NUMBER_OF_POINTS; i++)
            m_points[i].Translate(x, y);
        m_muxcin.Translate(x, y);
        m_muxain.Translate(x, y);
        m_muxbin.Translate(x, y);
        m_muxout.Translate(x, y);
    }


    public void Draw(Graphics2D g)
    {
        // Joins the corners in order 0, 1, 2, 3 and closes back to 0. This traces the long side,
        // the lower slant, the narrow side and the upper slant.
        GeneralPath mux = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 4);
        mux.moveTo(m_points[0].RetWLoc().x, m_points[0].RetWLoc().y);
        for (int i = 1; i < NUMBER_OF_POINTS; i++)
            mux.lineTo(m_points[i].RetWLoc().x, m_points[i].RetWLoc().y);
        mux.closePath();
        g.draw(mux);
    }

    /**
     * Fills the axis-aligned box from corner 0 to corner 2. With the RIGHT example this spans y 32
     * to 44, three quarters of the body's height.
     */
    public void Fill(Graphics2D g)
    {
        Point pt1 = m_points[0].RetWLoc();
        Point pt2 = m_points[2].RetWLoc();
        g.fillRect(pt1.x, pt1.y, pt2.x - pt1.x, pt2.y - pt1.y);
    }

    /**
     * The x test uses min and max, so it works for both orientations. The y test accepts from
     * corner 0's y down to corner 2's y, edges included.
     */
    public boolean IsIn(Point point)
    {
        Point pt1 = m_points[0].RetWLoc();
        Point pt2 = m_points[2].RetWLoc();
        if (point.x < Math.min(pt1.x, pt2.x) || point.x > Math.max(pt1.x, pt2.x))
            return false;
        if (point.y < pt1.y || point.y > pt2.y)
            return false;
        return true;
    }

    /**
     * Corner 0 is the long side's top and corner 2 the narrow side's lower end. So for the LEFT
     * orientation, Left is greater than Right and Width is negative. Bottom lies three quarters
     * down the body, not at its lowest corner.
     */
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
     * Centre of the box from corner 0 to corner 2, using integer division. For the RIGHT example
     * above it is (50,38).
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
     * Writes each of the four corners as "Pn => " followed by its dump. The stubs are not written.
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
