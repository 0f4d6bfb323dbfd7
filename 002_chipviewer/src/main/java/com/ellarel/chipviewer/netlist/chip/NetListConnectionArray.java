/*
 * Holds connections in a PTArray and returns each one cast to NetListConnection.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class NetListConnectionArray extends PTArray
{
    /**
     * Reports every pair of connections as equal.
     */
    protected int Compare( Object obj1, Object obj2 )
    {
        return 0;
    }

    public NetListConnectionArray()
    {
        super();
    }

    public NetListConnectionArray( int size )
    {
        super( size );
    }

    public NetListConnection ElementAt( int pos )
    {
        // A stored object of any other type makes this cast throw ClassCastException.
        return (NetListConnection)super.RetElementAt( pos );
    }

}
