/*
 * Holds one link string and the device names that use it, in the order they were added. Add does
 * not check for duplicates, so a device listed twice appears twice. DeviceDB builds these while
 * reading the device info files and searches them in both directions.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.string.StringArray;

//=================================================================
//
//  Class: DevicePadLink
//
//=================================================================
class	DevicePadLink
{
    private					String	m_link;
    private					StringArray	m_devices;
//	--------------------------------------------------------------
    DevicePadLink(String link)
    {
        m_link = link;
        m_devices = new StringArray();
    }
//	--------------------------------------------------------------
    public	String	RetLink()
    { return (m_link); }
//	--------------------------------------------------------------
    public	StringArray	RetDevices()
    { return (m_devices); }
//	--------------------------------------------------------------
    public	void	Add(String device)
    { m_devices.addElement(device); }
//	--------------------------------------------------------------
}
