package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;
import java.io.UncheckedIOException;

public class DeviceData
{
    protected String m_devName;
    protected PadsDataArray m_pads;
    protected int    m_numOfFBs;
    protected int    m_numOfFBInputs;
    protected int    m_mcPerFB;
    protected int    m_ptsPerFB;
    protected ImuxData m_imux;
    public DeviceData(String devName)
    {
        m_pads = null;
        m_numOfFBs = 0;
        m_numOfFBInputs = 0;
        m_mcPerFB = 0;
        m_ptsPerFB = 0;
        m_imux = null;
        m_devName = devName;
    }
    public void     SetNumOfFBs(int num) { m_numOfFBs = num; }
    public int      RetNumOfFBs() { return m_numOfFBs; }
    public void     SetNumOfFBInputs(int num) { m_numOfFBInputs = num; }
    public int      RetNumOfFBInputs() { return m_numOfFBInputs; }
    public void     SetMCPerFB(int num) { m_mcPerFB = num; }
    public int      RetMCPerFB() { return m_mcPerFB; }
    public void     SetPtsPerFB(int num) { m_ptsPerFB = num; }
    public int      RetPtsPerFB() { return m_ptsPerFB; }
    public void     AddPad(PadsData pad) {
        if (m_pads == null) m_pads = new PadsDataArray();
        m_pads.addElement(pad);
    }
    public PadsDataArray RetPads() { return m_pads; }
    public void     SetImux(ImuxData imux) { m_imux = imux; }
    public ImuxData RetImux() { return m_imux; }
    public void Dump(OutStream os)
    {
        if (os == null) return;
        try {
            os.Write("<chip device='" + m_devName + "'");
            os.Write(" num_of_fbs='" + m_numOfFBs + "'");
            os.Write(" num_of_fb_inputs='" + m_numOfFBInputs + "'");
            os.Write(" mcs_per_fb='" + m_mcPerFB + "'");
            os.Write(" pts_per_fb='" + m_ptsPerFB + "'");

            os.Write(">\n");
            if (m_pads != null) {
                for (int i=0;   i < m_pads.size();   i++) {
                    PadsData padData = m_pads.ElementAt(i);
                    padData.Dump(os);
                }
            }
            if (m_imux != null) m_imux.Dump(os);
            os.Write("</chip>\n");
        } catch (IOException e) {
            System.out.println("DeviceData:Dump() ==> " + e);
            throw new UncheckedIOException(e);
        }
    }
}
