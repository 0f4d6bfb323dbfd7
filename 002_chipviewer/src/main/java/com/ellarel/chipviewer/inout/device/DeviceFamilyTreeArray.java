/*
 * Sortable list of DeviceFamilyTree objects. Compare orders them by family name with
 * String.compareTo, and ElementAt casts each stored element back to DeviceFamilyTree for callers.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.array.PTArray;

//=================================================================
//
//  Class: DeviceFamilyTreeArray
//
//=================================================================
public	class	DeviceFamilyTreeArray	extends	PTArray
{
    protected	int	Compare(Object	obj1, Object	obj2)
    {
        return (((DeviceFamilyTree)obj1).RetName().compareTo(((DeviceFamilyTree)obj2).RetName()));
    }

    public	DeviceFamilyTreeArray()
    { super();}

    public	DeviceFamilyTreeArray(int	size)
    { super(size); }

    public	DeviceFamilyTree	ElementAt(int	pos)
    { return ((DeviceFamilyTree)super.RetElementAt(pos)); }
}
