package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.array.PTArray;

/**
 * Typed array of PkgData. Compare returns 0, so no element sorts before another.
 */
public class PkgDataArray extends PTArray
{
    /**
     * Compares two elements; all elements are treated as equal.
     */
    protected int Compare(Object o1, Object o2)
    {
        return 0;
    }


    public PkgDataArray()
    {}

    /**
     * Constructor that allows to set an initial capacity.
     */
    public PkgDataArray(int initialCapacity)
    {
            super(initialCapacity);
    }

    /**
     * Function to return the value at specified position.
     */
    public PkgData ElementAt(int index)
    {
            // The cast holds only if nothing but PkgData was added.
            return (PkgData) super.RetElementAt(index);
    }
}
