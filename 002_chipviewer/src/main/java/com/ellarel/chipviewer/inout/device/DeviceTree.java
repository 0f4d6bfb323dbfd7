/*
 * Collects the distinct speed and package strings seen for one device base name. Both lists stay
 * null until the first add, so callers of RetSpeeds and RetPackages must handle null. Dump writes
 * a DEVICE line, followed by SPEED and PACKAGE lines only when those lists exist.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.io.IOException;

//=================================================================
//
//  Class: DeviceTree
//
//=================================================================
public	class	DeviceTree
{
    private					String	m_name;
    private					StringArray	m_speeds;
    private					StringArray	m_pkgs;
//	---------------------------------------------
    public	DeviceTree(String name)
    {
        m_name = name;
        m_pkgs = null;
        m_speeds = null;
    }
//	---------------------------------------------
    public	String	RetName()
    { return (m_name); }
//	---------------------------------------------
    public	StringArray	RetSpeeds()
    { return (m_speeds); }
//	---------------------------------------------
    public	void	AddSpeed(String speed)
    {
        if (m_speeds == null) m_speeds = new StringArray();
        // The contains check keeps each value only once, so adding the same speed from several
        // devices leaves a single entry.
        if (!m_speeds.contains(speed)) m_speeds.addElement(speed);
    }
//	---------------------------------------------
    public	StringArray	RetPackages()
    { return (m_pkgs); }
//	---------------------------------------------
    public	void	AddPackage(String pkg)
    {
        if (m_pkgs == null) m_pkgs = new StringArray();
        if (!m_pkgs.contains(pkg)) m_pkgs.addElement(pkg);
    }
//	---------------------------------------------
    public	void	Dump(OutStream os)
    {
        if (os == null) return;
        try {
            os.Write("DEVICE:" + m_name + '\n');
            if (m_speeds != null) {
                // Each value is preceded by a space, so the speeds "7" and "10" produce the line
                // "SPEED: 7 10".
                os.Write("SPEED:");
                for (int	i=0; i<m_speeds.size(); ++i)
                    os.Write(' ' + m_speeds.ElementAt(i));
                os.Write('\n');
            }
            if (m_pkgs != null) {
                os.Write("PACKAGE:");
                for (int	i=0; i<m_pkgs.size(); ++i)
                    os.Write(' ' + m_pkgs.ElementAt(i));
                // Ends the list line; values on the same line are separated only by the leading
                // spaces.
                os.Write('\n');
            }
        }
        catch (IOException e) {
            System.out.println("DeviceTree:Dump() ==> " + e);
        }
    }
//	---------------------------------------------
}
