package com.ellarel.chipviewer.utility.file;

import com.ellarel.chipviewer.utility.string.StringArray;

/**
 * Names of the files the program reads. DEVICE_INFO_FILES lists the device-info files named in
 * chipviewer/data/support.xml; DeviceDB replaces it each time it reads that list.
 */
public class FileName
{
    public static StringArray DEVICE_INFO_FILES = new StringArray();
}
