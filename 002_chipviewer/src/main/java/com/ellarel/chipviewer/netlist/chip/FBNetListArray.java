/*
 * Holds functional blocks in a PTArray and returns each one cast to FBNetList.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class FBNetListArray extends PTArray
{
    /**
     * Treats any two elements as equal, whatever they hold.
     */
    protected int Compare( Object obj1, Object obj2 )
    {
        return 0;
    }

    public FBNetListArray()
    {
        super();
    }

    public FBNetListArray( int size )
    {
        super( size );
    }

    public FBNetList ElementAt( int pos )
    {
        return (FBNetList)super.RetElementAt( pos );
    }

}
