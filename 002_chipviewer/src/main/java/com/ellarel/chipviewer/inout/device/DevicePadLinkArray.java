/*
 * Package-private list of DevicePadLink entries. Compare orders them by link string, and ElementAt
 * casts each stored element back to DevicePadLink for DeviceDB's link searches.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.array.PTArray;

//=================================================================
//
//  Class: DevicePadLinkArray
//
//=================================================================
class	DevicePadLinkArray	extends	PTArray
{
    protected		int		Compare(Object	obj1, Object	obj2)
    {
        String	str1 = ((DevicePadLink)obj1).RetLink();
        String	str2 = ((DevicePadLink)obj2).RetLink();
        return (str1.compareTo(str2));
    }

    DevicePadLinkArray()
    { super(); }

    DevicePadLinkArray(int	size)
    { super(size); }

    public	DevicePadLink	ElementAt(int	pos)
    { return ((DevicePadLink)super.RetElementAt(pos)); }
}
