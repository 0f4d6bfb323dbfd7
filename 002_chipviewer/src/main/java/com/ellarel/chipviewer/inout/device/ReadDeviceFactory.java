/*
 * Picks a ReadDevice subclass by checking the device name for fixed substrings in order; the first
 * match wins, and a name that matches none gets ReadXpla3.
 */
package com.ellarel.chipviewer.inout.device;

//=================================================================
//
//  Class: ReadDeviceFactory
//
//=================================================================
public class ReadDeviceFactory
{
    static public ReadDevice GetDeviceReader(String Device)
    {
        if (Device.indexOf("XC95") != -1 || Device.indexOf("XA95") != -1) return (new Read9500());
        if (Device.indexOf("XC2C") != -1 || Device.indexOf("XA2C") != -1) return (new ReadXbr());
        if (Device.indexOf("XC2S") != -1) return (new ReadCr2s());
        return (new ReadXpla3());
    }
}
