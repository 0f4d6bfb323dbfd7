/*
 * Pairs a package name with the pad's pin number in that package. A null pin number stands for a
 * "." entry in the pad table, and Dump then omits pinNum.
 */
package com.ellarel.chipviewer.inout.chpfile;

public class PkgData
{
    private String m_pinNum	= null;
    private String m_pkgName	= null;


    public PkgData(String pkgName)
    {
        m_pkgName = pkgName;
    }

    public PkgData(String pkgName, String pinNum)
    {
        m_pkgName = pkgName;
        m_pinNum = pinNum;
    }

    public String RetPkgName()
    {
        return m_pkgName;
    }

    public void SetPinNum(String pinNum)
    {
        m_pinNum = pinNum;
    }

    public String RetPinNum()
    {
        return m_pinNum;
    }
    
}
