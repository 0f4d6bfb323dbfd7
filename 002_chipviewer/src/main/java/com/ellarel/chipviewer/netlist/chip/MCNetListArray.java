/*
 * Holds macrocells in a PTArray and returns each one cast to MCNetList.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class MCNetListArray extends PTArray
{
	protected int Compare( Object obj1, Object obj2 )
	{
		return 0;
	}

	public MCNetListArray()
	{
		super();
	}

	public MCNetListArray( int size )
	{
		super( size );
	}

	public MCNetList ElementAt( int pos )
	{
		// The cast throws ClassCastException if anything other than an MCNetList was stored.
		return (MCNetList)super.RetElementAt( pos );
	}

}
