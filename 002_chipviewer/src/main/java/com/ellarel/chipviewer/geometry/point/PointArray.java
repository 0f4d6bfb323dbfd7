/*
 * Specialises PTArray for java.awt.Point elements by supplying an order on x and then y, plus a
 * typed accessor that casts what RetElementAt returns.
 */
package com.ellarel.chipviewer.geometry.point;

import com.ellarel.chipviewer.utility.array.PTArray;

import java.awt.Point;

public class PointArray extends PTArray {
	protected int Compare(Object obj1,Object obj2) {
		// Both arguments must be Points. Under this order (1,5) comes before (2,0), and (1,2)
		// before (1,3).
		Point pt1=(Point)obj1;
		Point pt2=(Point)obj2;

		if (pt1.x<pt2.x) return -1;
		if (pt1.x>pt2.x) return 1;

		if (pt1.y<pt2.y) return -1;
		if (pt1.y>pt2.y) return 1;

		return 0;
	}

	public PointArray() {
		super();
	}
	public PointArray(int size) {
		super(size);
	}
	public Point ElementAt(int pos) {
		return (Point)super.RetElementAt(pos);
	}
}
