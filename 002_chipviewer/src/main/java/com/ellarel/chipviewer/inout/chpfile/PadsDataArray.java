package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.array.PTArray;

/**
 * Typed array of PadsData blocks. Compare returns 0, so no element sorts before another.
 */
public class PadsDataArray extends PTArray
{
    /**
     * Compares two elements; all elements are treated as equal.
     */
    protected int Compare(Object o1, Object o2)
    {
        return 0;
    }


    public PadsDataArray()
    {}

    /**
     * Constructor that allows to set an initial capacity.
     */
    public PadsDataArray(int initialCapacity)
    {
            super(initialCapacity);
    }

    /**
     * Function to return the value at specified position.
     */
    public PadsData ElementAt(int index)
    {
            // The cast holds only if nothing but PadsData was added.
            return (PadsData) super.RetElementAt(index);
    }
}
