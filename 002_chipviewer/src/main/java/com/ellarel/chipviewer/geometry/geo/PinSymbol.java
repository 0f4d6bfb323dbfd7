/*
 * Builds a pin outline from two shapes: a hexagon pointed at its left and right ends, spanning
 * dim.width from x and dim.height centred on y, and the rectangle that bounds it. Draw strokes
 * both shapes after scaling and then translating them. RetCon gives the midpoint of the
 * transformed rectangle's left edge as the connection point. Scale and Translate overwrite their
 * transforms, so RetCon returns a different point after either one is called.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

public class PinSymbol {
	private GeneralPath m_hex;
	private Rectangle2D m_bound;
	private Point2D.Float m_origin;
	private AffineTransform m_scale,m_translate;
	public PinSymbol(float x,float y,Dimension dim) {
		m_origin=new Point2D.Float(x,y);

		float w=(float)dim.width;
		float h=(float)dim.height;

		m_hex=new GeneralPath(GeneralPath.WIND_EVEN_ODD,6);
		m_hex.moveTo(x,y);
		// For x=0, y=0 and a 6 by 4 dim the vertices are (0,0), (2,-2), (4,-2), (6,0), (4,2) and
		// (2,2).
		m_hex.lineTo(x+w/3.0f,y-h/2.0f);
		m_hex.lineTo(x+2.0f*w/3.0f,y-h/2.0f);
		m_hex.lineTo(x+w,y);
		m_hex.lineTo(x+2.0f*w/3.0f,y+h/2.0f);
		m_hex.lineTo(x+w/3.0f,y+h/2.0f);
		m_hex.closePath();

		// The rectangle starts h/2 above y so that it spans y-h/2 to y+h/2, exactly covering the
		// hexagon.
		m_bound=new Rectangle2D.Float(x,y-h/2.0f,dim.width,dim.height);
		m_scale=new AffineTransform();
		m_translate=new AffineTransform();

	}

	public Point2D RetCon() {
		Shape s=m_scale.createTransformedShape(m_bound);
		// getBounds2D yields the extent of the transformed rectangle, so min and max are correct
		// even if a negative scale flips it.
		Rectangle2D r=m_translate.createTransformedShape(s).getBounds2D();
		// In the 6 by 4 example with scale 10,10 and translation 5,5, the bounds run from 5 to 65
		// in x and from -15 to 25 in y, giving the point (5,5).
		return new Point2D.Double(r.getMinX(),r.getMinY()+(r.getMaxY()-r.getMinY())/2.0);
	}

	public void Scale(int horizontal,int vertical) {
		m_scale.setToScale(horizontal,vertical);
	}

	public void Translate(int x,int y) {
		m_translate.setToTranslation(x,y);
	}
	public void Draw(Graphics2D g) {
		Shape scaled;
		Shape scaletrans;

		scaled=m_scale.createTransformedShape(m_bound);
		scaletrans=m_translate.createTransformedShape(scaled);
		g.draw(scaletrans);

		scaled=m_scale.createTransformedShape(m_hex);
		scaletrans=m_translate.createTransformedShape(scaled);
		g.draw(scaletrans);
	}
	public void Dump(OutStream os) {
		if (os==null) return;

		try {
			os.Write("PinSymbol\n");
			os.Write("\n");
		} catch (IOException e) {
			System.out.println("PinSymbol:Dump() ==> "+e);
		}
	}
}
