package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;
import java.io.UncheckedIOException;

public class DeviceDataXpla3 extends DeviceData
{
    protected int m_numOfUCT;
    protected int m_bctPerFB;
    protected int m_fbnPerFB;
    public DeviceDataXpla3(String devName)
    {
        super(devName);
        m_numOfUCT  = 0;
        m_bctPerFB  = 0;
        m_fbnPerFB  = 0;
    }
    public void SetNumOfUCT(int num) { m_numOfUCT = num; }
    public int  RetNumOfUCT() { return m_numOfUCT; }
    public void SetBctPerFB(int num) { m_bctPerFB = num; }
    public int  RetBctPerFB() { return m_bctPerFB; }
    public void SetFbnPerFB(int num) { m_fbnPerFB = num; }
    public int  RetFbnPerFB() { return m_fbnPerFB; }
    public void Dump(OutStream os)
    {
        if (os == null) return;
        try {
            os.Write("<chip device='" + m_devName + "'");
            os.Write(" num_of_fbs='" + m_numOfFBs + "'");
            os.Write(" num_of_fb_inputs='" + m_numOfFBInputs + "'");
            os.Write(" mcs_per_fb='" + m_mcPerFB + "'");
            os.Write(" pts_per_fb='" + m_ptsPerFB + "'");
            os.Write(" num_of_uct='" + m_numOfUCT + "'");
            os.Write(" bct_per_fb='" + m_bctPerFB + "'");
            os.Write(" fbn_per_fb='" + m_fbnPerFB + "'");
            os.Write(">\n");
            if (m_pads != null) {
                for (int i=0;   i < m_pads.size();   i++) {
                    m_pads.ElementAt(i).Dump(os);
                }
            }
            if (m_imux != null) m_imux.Dump(os);
            os.Write("</chip>\n");
        } catch (IOException e) {
            System.out.println("DeviceDataXpla3:Dump() ==> " + e);
            throw new UncheckedIOException(e);
        }
    }
}
