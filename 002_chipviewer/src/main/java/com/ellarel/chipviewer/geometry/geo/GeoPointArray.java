/*
 * Typed PTArray of GeoPoints. ElementAt casts what RetElementAt returns, and Compare reports every
 * pair of elements as equal.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.array.PTArray;

public class GeoPointArray extends PTArray {
    protected int Compare(Object obj1, Object obj2) {
        return 0;
    }

    public GeoPointArray()
    {}

    public GeoPointArray(int size)
    {
        super(size);
    }

    public GeoPoint ElementAt(int pos) {
        return ((GeoPoint) super.RetElementAt(pos));
    }
}
