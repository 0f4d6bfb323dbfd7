/*
 * Builds a ground symbol as two paths in its own coordinates: a vertical stem of the given length
 * from (x,y), and a closed triangle with its apex at the stem's end. Scale and Translate each
 * replace the stored transform rather than combining with it. Draw applies the scale first and
 * then the translation to both paths, stroking the stem and both filling and outlining the
 * triangle.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.io.IOException;

public class Gnd {
    private GeneralPath		m_triangle,m_line;
	private AffineTransform m_scale,m_translate;
	private float m_x,m_y,m_length,m_base,m_h;
	public Gnd(float x,float y,float length,float base,float h) {
        m_x=x;m_y=y;m_length=length;m_base=base;m_h=h;
		m_line=new GeneralPath(GeneralPath.WIND_EVEN_ODD,2);
		m_line.moveTo(x,y);
		m_line.lineTo(x,y+length);

		m_triangle=new GeneralPath(GeneralPath.WIND_EVEN_ODD,4);
		m_triangle.moveTo(x,y+length);
		// With x=0, y=0, length=4, base=2 and h=1 the corners are (0,4), (-1,3) and (1,3); the
		// last lineTo returns to the apex to close the shape.
		m_triangle.lineTo(x-base/2.0f,y+length-h);
		m_triangle.lineTo(x+base/2.0f,y+length-h);
		m_triangle.lineTo(x,y+length);
		m_scale=new AffineTransform();
		m_translate=new AffineTransform();
	}
	public void Scale(int horizontal,int vertical) {
		// setToScale discards any earlier scale, so repeated calls do not accumulate.
		m_scale.setToScale(horizontal,vertical);
	}
	public void Translate(int x,int y) {
		m_translate.setToTranslation(x,y);
	}
	public void Draw(Graphics2D g) {
		Shape scaled,aShape;

		scaled =m_scale.createTransformedShape(m_line);
		aShape=m_translate.createTransformedShape(scaled);
		g.draw(aShape);

		scaled =m_scale.createTransformedShape(m_triangle);
		aShape=m_translate.createTransformedShape(scaled);
		g.fill(aShape);
		g.draw(aShape);
	}

	public void Dump(OutStream os) {
		if (os==null) return;

		try {
			os.Write("Gnd\n");
			os.Write("\n");
		} catch (IOException e) {
			System.out.println("Gnd:Dump() ==> "+e);
		}
	}
}
