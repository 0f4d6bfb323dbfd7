/*
 * Records a connection from one Point to another together with a type code, and orders connections
 * by the from point (x, then y) and then by the to point. The points are kept as the same objects
 * that were passed in, so later changes to them show through From and To.
 */
package com.ellarel.chipviewer.geometry.point;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Point;
import java.io.IOException;

public class PointsConnection {
	/**
	 * These are the intended values of m_type; the constructor does not check that a given value
	 * is one of them.
	 */
	public  final static int MacroCellToMacroCell=0;
	public  final static int MacroCellToInput=1;
	public  final static int MacroCellToOutput=2;

	private Point m_from;
	private Point m_to;
	private int   m_type;

	public static int Compare(PointsConnection pts1,PointsConnection pts2) {
		Point pt1=pts1.From();
		Point pt2=pts2.From();

		if (pt1.x<pt2.x) return -1;
		if (pt1.x>pt2.x) return 1;
		if (pt1.y<pt2.y) return -1;
		if (pt1.y>pt2.y) return 1;

		// The to point is compared only when both from points are equal, so 0 means both endpoints
		// match.
		pt1=pts1.To();
		pt2=pts2.To();

		if (pt1.x<pt2.x) return -1;
		if (pt1.x>pt2.x) return 1;
		if (pt1.y<pt2.y) return -1;
		if (pt1.y>pt2.y) return 1;

		return 0;
	}

	public PointsConnection(Point from,Point to,int type) {
		m_from=from;
		m_to=to;
		m_type=type;
	}

	public Point From(){return m_from;}
	public Point To(){return m_to;}
	public int RetType(){return m_type;}

	public void Dump(OutStream os) {
		if (os==null) return;

		try {
			// Only the two endpoints are written; the type is not.
			os.Write("From: ("+m_from.x+','+m_from.y+")\n");
			os.Write("To  : ("+m_to.x+','+m_to.y+")\n");
		} catch (IOException e) {
			System.out.println("PointsConnection:Dump() ==> "+e);
		}
	}
}
