package com.ellarel.chipviewer.inout.chpfile;

public class DeviceDataXC95 extends DeviceData
{
    public DeviceDataXC95(String devName) { super(devName); }
}
