/*
 * Pairs a link string with the PadArray read for it; it is the cache entry that DeviceDB looks up
 * by link.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.PadArray;

//=================================================================
//
//  Class: DevicePads
//
//=================================================================
class	DevicePads
{
    private					String	m_link;
    private					PadArray	m_pads;

    public	DevicePads(String link, PadArray	pads)
    {
        m_link = link;
        m_pads = pads;
    }

    public	String	RetLink()
    { return (m_link); }

    public	PadArray	RetPads()
    { return (m_pads); }
}
