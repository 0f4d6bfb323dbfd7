package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.PadArray;

//=================================================================
//
//  Class: ReadDevice
//
//=================================================================
/**
 * Reader of the pad table of one device family from the device-info files. Read searches
 * FileName.DEVICE_INFO_FILES in order for the CHIP block of devName and returns one Pad per row of
 * the column headed by link, or null.
 */
public abstract class ReadDevice
{
    protected String m_deviceName;

    public abstract PadArray Read(String devName, String link);
}
