/*
 * Draws a dual-edge symbol: two three-segment lines that run flat, cross each other in the middle
 * third of the box, then run flat again. A caption goes above the symbol, with "1" and "0" labels
 * on its right. The geometry is built once in untransformed coordinates. Each Draw passes it
 * through the scale and then the translation set by Scale and Translate.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

public class DualEdge {
    private GeneralPath m_topline;
    private GeneralPath m_bottomline;
    private AffineTransform    m_scale;
    private AffineTransform m_translate;
    private String m_dualedgestr;
    private float           m_x;
    private float           m_y;
    private float           m_h;
    private float           m_w;

    public DualEdge(float x, float y, float w, float h)
    {
        m_dualedgestr = "Dual Edge";
        m_x = x;
        m_y = y;
        m_w = w;
        m_h = h;
        m_topline = new GeneralPath(GeneralPath.WIND_EVEN_ODD,4);
        // With x=0, y=0, w=30 and h=9, the top line goes (0,0), (10,0), (20,9), (30,9). The bottom
        // line mirrors it: (0,9), (10,9), (20,0), (30,0).
        m_topline.moveTo(x,y);
        m_topline.lineTo(x+w/3,y);
        m_topline.lineTo(x+2*w/3,y+h);
        m_topline.lineTo(x+w,y+h);
        
        m_bottomline = new GeneralPath(GeneralPath.WIND_EVEN_ODD,4);
        m_bottomline.moveTo(x,y+h);
        m_bottomline.lineTo(x+w/3,y+h);
        m_bottomline.lineTo(x+2*w/3,y);
        m_bottomline.lineTo(x+w,y);
        
        m_scale = new AffineTransform();
        m_translate = new AffineTransform();
    }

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
        Shape scaletrans = m_scale.createTransformedShape(m_topline);
        Shape aShape = m_translate.createTransformedShape(scaletrans);
        g.draw(aShape);

        scaletrans = m_scale.createTransformedShape(m_bottomline);
        aShape = m_translate.createTransformedShape(scaletrans);
        g.draw(aShape);

        // The bottom line spans the whole box, so its transformed bounds frame the labels. The
        // caption is raised by m_h/3, which is the untransformed height, so this offset does not
        // grow with Scale.
        Rectangle2D r = aShape.getBounds2D();
        g.drawString(m_dualedgestr, (int)r.getMinX(), (int)(r.getMinY()-m_h/3));
        int y = (int)(r.getMinY()+0.25*(r.getMaxY()-r.getMinY()));
        // The "1" sits at the right edge a quarter of the way down and the "0" at the bottom.
        // drawString's y is the text baseline.
        g.drawString("1", (int)r.getMaxX(), y);
        g.drawString("0", (int)r.getMaxX(), (int)r.getMaxY());

    }

    public void Dump(OutStream os)
    {
        if (os == null)
            return;
        try
        {
            os.Write("DualEdge\n");
            os.Write("\n");
        }
        catch (IOException e)
        {
            System.out.println("DualEdge:Dump() ==> " + e);
        }
    }
}
