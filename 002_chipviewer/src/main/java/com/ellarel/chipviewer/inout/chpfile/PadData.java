package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadData
{
    protected String m_padNum;
    protected String m_fb;
    protected String m_mc;
    protected String m_pinType;
    protected PkgDataArray m_pkgs;
    public PadData(String padNum)
    {
        m_fb = null;
        m_mc = null;
        m_pinType = null;
        m_pkgs = null;
        m_padNum = padNum;
    }
    public String RetPadNum() { return m_padNum; }
    public void SetFB(String fb) { m_fb = fb; }
    public String RetFB() { return m_fb; }
    public void SetMC(String mc) { m_mc = mc; }
    public String RetMC() { return m_mc; }
    public void SetPinType(String pinType) { m_pinType = pinType; }
    public String RetPinType() { return m_pinType; }
    public void AddPkg(PkgData pkg) {
        if (m_pkgs == null) m_pkgs = new PkgDataArray();
        m_pkgs.addElement(pkg);
    }
    public PkgDataArray RetPkgs() { return m_pkgs; }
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
            System.out.println("PadData:Dump() ==> " + e);
        }
    }
}
