/*
 * Keeps device net lists in a PTArray base, supplies that base with a comparison by device name,
 * and casts stored elements back to DeviceNetList when they are read.
 */
package com.ellarel.chipviewer.netlist.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class DeviceNetListArray extends PTArray
{
    protected int Compare(Object o1, Object o2) 
    {
        DeviceNetList l1 = (DeviceNetList)o1;
        DeviceNetList l2 = (DeviceNetList)o2;
        return l1.RetName().compareTo(l2.RetName()); 
    }
    
    public DeviceNetListArray()
    {
    }
    
    public DeviceNetListArray(int capacity)
    {
        super(capacity);
    }
    
    public DeviceNetList ElementAt(int idx)
    {
        return (DeviceNetList)super.RetElementAt(idx);
    }
   
}
