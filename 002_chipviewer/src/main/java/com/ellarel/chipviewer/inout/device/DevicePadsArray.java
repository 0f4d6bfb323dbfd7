/*
 * List of DevicePads cache entries. Compare orders them by link string, and ElementAt returns each
 * entry with its proper type.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.array.PTArray;

//=================================================================
//
//  Class: DevicePadsArray
//
//=================================================================
class	DevicePadsArray	extends	PTArray
{
    protected		int		Compare(Object	obj1, Object	obj2)
    { return (((DevicePads)obj1).RetLink().compareTo(((DevicePads)obj2).RetLink())); }

    DevicePadsArray()
    { super(); }

    DevicePadsArray(int	size)
    { super(size); }

    public	DevicePads	ElementAt(int	pos)
    { return ((DevicePads)super.RetElementAt(pos)); }
}
