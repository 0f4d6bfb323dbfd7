/*
 * Specialises PTArray for PointsConnection elements, with a typed accessor and an order that
 * matches PointsConnection.Compare.
 */
package com.ellarel.chipviewer.geometry.point;

import com.ellarel.chipviewer.utility.array.PTArray;

import java.awt.Point;

public class PointsConnectionArray extends PTArray {
	protected int Compare(Object obj1,Object obj2) {
		// Both arguments are cast to PointsConnection, and a null element or endpoint throws.
		// Connections are ranked by from x, from y, to x and then to y; for example (0,0)->(5,1)
		// comes before (0,0)->(5,2).
		Point pt1=((PointsConnection)obj1).From();
		Point pt2=((PointsConnection)obj2).From();

		if (pt1.x<pt2.x) return -1;
		if (pt1.x>pt2.x) return 1;

		if (pt1.y<pt2.y) return -1;
		if (pt1.y>pt2.y) return 1;

		pt1=((PointsConnection)obj1).To();
		pt2=((PointsConnection)obj2).To();

		if (pt1.x<pt2.x) return -1;
		if (pt1.x>pt2.x) return 1;

		if (pt1.y<pt2.y) return -1;
		if (pt1.y>pt2.y) return 1;

		return (0);
	}

	public PointsConnectionArray() {
		super();
	}
	public PointsConnectionArray(int size) {
		super(size);
	}
	public PointsConnection ElementAt(int pos) {
		return (PointsConnection)super.RetElementAt(pos);
	}
}
