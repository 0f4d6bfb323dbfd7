/*
 * Draws the outline of a circle whose bounding box has its top-left corner at (x,y). The transform
 * is applied by scaling first and then translating.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.io.IOException;

public class Inv {
	private Ellipse2D.Double m_inv;
	private double m_x,m_y,m_w,m_h;
	private AffineTransform m_scale,m_translate;
	public Inv(double x,double y,double radius) {
		// The radius argument is used as both width and height of the bounding box, so it ends up
		// as the circle's diameter.
		m_inv=new Ellipse2D.Double(x,y,radius,radius);
		m_scale=new AffineTransform();
		m_translate=new AffineTransform();
	}
	public void Scale(int horizontal,int vertical) {
		m_scale.setToScale(horizontal,vertical);
	}
	public void Translate(int x,int y) {
		m_translate.setToTranslation(x,y);
	}
	public void Draw(Graphics2D g) {
		Shape scaled=m_scale.createTransformedShape(m_inv);
		// Because the scale is applied first, the translation offset is not multiplied by the
		// scale factors.
		Shape scaletrans=m_translate.createTransformedShape(scaled);
		g.draw(scaletrans);
	}
	public void Dump(OutStream os) {
		if (os==null) return;

		try {
			os.Write("Inv\n");
			os.Write("\n");
		} catch (IOException e) {
			System.out.println("Inv:Dump() ==> "+e);
		}
	}
}
