/*
 * Builds an XOR gate outline in its own coordinates. The first part is a closed OR-style path
 * whose curved top and bottom meet at a tip w to the right of x. The second is a narrow open
 * half-ellipse arc just left of x, which forms the extra curved back line. Draw strokes the path
 * and the arc after scaling and then translating them. RetCon returns the origin as given to the
 * constructor, with no transform applied, for every type value.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

public class XorSymbol {
	private GeneralPath m_or;
	private GeneralPath m_hex;
	private Point2D.Float m_origin;
	private Line2D.Float m_inputA,m_inputB;
	private Rectangle2D m_bound;
	private AffineTransform m_scale,m_translate;
	private Arc2D.Float m_bline;

	public XorSymbol(float x,float y,float w,float h) {
		m_origin=new Point2D.Float(x,y);

		// Start -90 with extent 180 on a box from x-2 to x and h high gives the right half of the
		// ellipse: it runs from (x-1,y+h) through (x,y+h/2) to (x-1,y).
		m_bline=new Arc2D.Float(x-2,y,2,h,-90,180,Arc2D.OPEN);

		m_or=new GeneralPath(GeneralPath.WIND_EVEN_ODD,4);
		m_or.moveTo(x,y);
		// In each quadTo the first point is a control point and the second is the end point. The
		// top edge therefore curves from (x,y) to the tip (x+w,y+h/2), and the bottom edge curves
		// back to (x,y+h).
		m_or.quadTo(x+w-1,y,x+w,y+h/2.0f);
		m_or.quadTo(x+w-1,y+h,x,y+h);
		// The back edge returns through (x+1,y+3) and (x+1,y+1) to (x,y), and each curve is pulled
		// toward the control point (x+2,y+h/2).
		m_or.quadTo(x+2,y+h/2,x+1,y+3);
		m_or.quadTo(x+2,y+h/2,x+1,y+1);
		m_or.quadTo(x+2,y+h/2,x,y);
		m_or.closePath();

		// Input A sits a quarter of the height down and input B two thirds down; each spans x-1 to
		// x+1.
		m_inputA=new Line2D.Float(x-1,y+h/4.0f,x+1,y+h/4.0f);
		m_inputB=new Line2D.Float(x-1,y+2.0f*(h/3.0f),x+1,y+2.0f*(h/3.0f));

		m_scale=new AffineTransform();
		m_translate=new AffineTransform();

	}

	public Point2D RetCon(int type) {
		return m_origin;
	}

	public void Scale(int horizontal,int vertical) {
		m_scale.setToScale(horizontal,vertical);
	}

	public void Translate(int x,int y) {
		m_translate.setToTranslation(x,y);
	}
	public void Draw(Graphics2D g) {
		Shape aShape;
		Shape scaled;
		Shape scaletrans;

		aShape=m_scale.createTransformedShape(m_or);
		scaled=m_translate.createTransformedShape(aShape);
		g.draw(scaled);

		aShape=m_scale.createTransformedShape(m_bline);
		scaletrans=m_translate.createTransformedShape(aShape);
		g.draw(scaletrans);
	}
	public void Dump(OutStream os) {
		if (os==null) return;

		try {
			os.Write("XorSymbol\n");
			os.Write("\n");
		} catch (IOException e) {
			System.out.println("XorSymbol:Dump() ==> "+e);
		}
	}
}
