package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;
import java.io.UncheckedIOException;

public class DeviceDataXbr extends DeviceData
{
    protected int m_bctPerFB;    // xbr
    public DeviceDataXbr(String devName)
    {
        super(devName);
        m_bctPerFB  = 0;
    }
    public void SetBctPerFB(int num) { m_bctPerFB = num; }
    public int  RetBctPerFB() { return m_bctPerFB; }
    public void Dump(OutStream os)
    {
        if (os == null) return;
        try {
            os.Write("<chip device='" + m_devName + "'");
            os.Write(" num_of_fbs='" + m_numOfFBs + "'");
            os.Write(" num_of_fb_inputs='" + m_numOfFBInputs + "'");
            os.Write(" mcs_per_fb='" + m_mcPerFB + "'");
            os.Write(" pts_per_fb='" + m_ptsPerFB + "'");
            os.Write(" bct_per_fb='" + m_bctPerFB + "'");
            os.Write(">\n");
            if (m_pads != null) {
                for (int i=0;   i < m_pads.size();   i++) {
                    m_pads.ElementAt(i).Dump(os);
                }
            }
            if (m_imux != null) m_imux.Dump(os);
            os.Write("</chip>\n");
        } catch (IOException e) {
            System.out.println("DeviceDataXbr:Dump() ==> " + e);
            throw new UncheckedIOException(e);
        }
    }
}
