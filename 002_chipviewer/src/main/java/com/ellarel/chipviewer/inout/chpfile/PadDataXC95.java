package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadDataXC95 extends PadData
{
    protected String m_imuxline;
    public PadDataXC95(String padNum)
    {
        super(padNum);
        m_imuxline = null;
    }
    public void   SetImuxLine(String imuxline) { m_imuxline = imuxline; }
    public String RetImuxLine() { return m_imuxline; }
    public void Dump(OutStream os)
    {
        if (os == null) return;
        try {
            os.Write("  <pad");
            if (!".".equals(m_padNum)) os.Write(" padNo='" + m_padNum + "'");
            if (m_fb != null && m_mc != null) {
                os.Write(" FBMC='MC" + m_fb + m_mc + "'");
            }
            if (m_pinType != null) os.Write(" pinType='" + m_pinType + "'");
            if (m_imuxline != null) {
                os.Write(" imuxline='" + m_imuxline + "'");
            }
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
            System.out.println("PadDataXC95:Dump() ==> " + e);
        }
    }
}
