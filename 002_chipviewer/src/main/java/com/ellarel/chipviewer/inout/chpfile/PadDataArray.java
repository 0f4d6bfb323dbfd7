package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PadDataArray extends PTArray
{
    protected int Compare(Object obj1,
                          Object obj2)
    {
        return 0;
    }
    public PadDataArray() { super(); }
    public PadDataArray(int size) { super(size); }
    public PadData ElementAt(int pos) {
        return (PadData)super.RetElementAt(pos);
    }
}
