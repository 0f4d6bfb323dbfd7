/*
 * Sortable list of DeviceTree objects. Compare orders them by device base name, and ElementAt
 * casts each stored element back to DeviceTree.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.array.PTArray;

//=================================================================
//
//  Class: DeviceTreeArray
//
//=================================================================
public	class	DeviceTreeArray	extends	PTArray
{
    protected	int	Compare(Object	obj1, Object	obj2)
    {
        return (((DeviceTree)obj1).RetName().compareTo(((DeviceTree)obj2).RetName()));
    }

    public	DeviceTreeArray()
    { super();}

    public	DeviceTreeArray(int	size)
    { super(size); }

    public	DeviceTree	ElementAt(int	pos)
    { return ((DeviceTree)super.RetElementAt(pos)); }
}
