package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadDataSaturn extends PadDataXpla3
{
    protected String m_iobank;
    public PadDataSaturn(String padNum)
    {
        super(padNum);
        m_iobank = null;
    }
    public void   SetIobank(String iobank) { m_iobank = iobank; }
    public String RetIobank() { return m_iobank; }
    public void Dump(OutStream os)
    {
        if (os == null) return;
        try {
            os.Write("  <pad");
            if (!".".equals(m_padNum)) os.Write(" padNo='" + m_padNum + "'");
            if (m_pinType != null) os.Write(" pinType='" + m_pinType + "'");
            if (m_fb != null && m_mc != null) {
                os.Write(" FBMC='MC" + m_fb + m_mc + "'");
            }
            if (m_PZIA != null) os.Write(" PZIA='" + m_PZIA + "'");
            if (m_MZIA != null) os.Write(" MZIA='" + m_MZIA + "'");
            if (m_iobank != null) os.Write(" IOBANK='" + m_iobank + "'");
            os.Write(">");
            if (m_pkgs != null) {
                for (int i=0;   i < m_pkgs.size();   i++) {
                    PkgData pkgData = m_pkgs.ElementAt(i);
                    String pinNum = pkgData.RetPinNum();
                    os.Write("<pkg");
                    if (pinNum != null) os.Write(" pinNum='" + pinNum + "'");
                    os.Write(">" + pkgData.RetPkgName() + "</pkg>");
                }
            }
            os.Write("</pad>\n");
        } catch (IOException e) {
            System.out.println("DeviceData:Dump() ==> " + e);
        }
    }
}
