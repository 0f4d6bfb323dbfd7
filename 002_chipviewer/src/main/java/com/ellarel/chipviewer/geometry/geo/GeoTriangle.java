/*
 * Holds three GeoPoint corners of a triangle and passes each Scale and Translate request on to
 * every corner. Draw and Fill build the polygon from the locations the corners return through
 * RetWLoc, outlining or filling it. Dump writes the corners, labelled P0 to P2, to an OutStream.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Point;
import java.io.IOException;

public class GeoTriangle {
	private final static int NUMBER_OF_POINTS=3;
	private GeoPoint[] m_points;
	public GeoTriangle(Point pt1,Point pt2,Point pt3) {
		m_points=new GeoPoint[NUMBER_OF_POINTS];
		m_points[0]=new GeoPoint(pt1);
		m_points[1]=new GeoPoint(pt2);
		m_points[2]=new GeoPoint(pt3);
	}

	public Point RetLoc(int pos) {
		// Only indices 0, 1 and 2 are valid; any other index returns null instead of throwing, so
		// callers must check the result.
		if (pos<0 || pos>=NUMBER_OF_POINTS) return null;
		return m_points[pos].RetLoc();
	}

	public Point RetWLoc(int pos) {
		if (pos<0 || pos>=NUMBER_OF_POINTS) return null;
		return m_points[pos].RetWLoc();
	}

	public void Scale(int horizontal,int vertical) {
		for (int i=0;i<NUMBER_OF_POINTS;i++) {
			m_points[i].Scale(horizontal,vertical);
		}
	}

	public void Translate(int x,int y) {
		for (int i=0;i<NUMBER_OF_POINTS;i++) {
			m_points[i].Translate(x,y);
		}
	}

	public void Draw(Graphics2D g) {
		int[] x=new int[NUMBER_OF_POINTS];
		int[] y=new int[NUMBER_OF_POINTS];

		for (int i=0;i<NUMBER_OF_POINTS;i++) {
			Point pt=m_points[i].RetWLoc();
			x[i]=pt.x;y[i]=pt.y;
		}
		// drawPolygon closes the outline from the third corner back to the first, so only the
		// three corners are passed.
		g.drawPolygon(x,y,NUMBER_OF_POINTS);
	}

	public void Fill(Graphics2D g) {
		int[] x=new int[NUMBER_OF_POINTS];
		int[] y=new int[NUMBER_OF_POINTS];

		for (int i=0;i<NUMBER_OF_POINTS;i++) {
			Point pt=m_points[i].RetWLoc();
			x[i]=pt.x;y[i]=pt.y;
		}
		g.fillPolygon(x,y,NUMBER_OF_POINTS);
	}

	public void Dump(OutStream os) {
		if (os==null) return;

		try {
			for (int i=0;i<NUMBER_OF_POINTS;i++) {
				os.Write("\nP"+i+" => ");
				m_points[i].Dump(os);
			}
			os.Write("\n");
		} catch (IOException e) {
			System.out.println("GeoTriangle:Dump() ==> "+e);
		}
	}
}
