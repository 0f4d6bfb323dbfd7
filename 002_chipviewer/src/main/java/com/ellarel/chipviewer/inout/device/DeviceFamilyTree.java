/*
 * Groups the device names of one family into DeviceTree entries keyed by base name, and collects
 * the speed and package parts of each name. DeviceDB calls AddDevice for every device it reads and
 * Dump for debug output. The device list stays null until the first device is added.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

//=================================================================
//
//  Class: DeviceFamilyTree
//
//=================================================================
public	class	DeviceFamilyTree
{
    private					String	m_name;
    private					DeviceTreeArray	m_devices;
//	---------------------------------------------
    private	DeviceTree	FindDevice(String name, boolean CreateIfNew)
    {
        if (m_devices == null) {
            if (!CreateIfNew) return (null);
            else m_devices = new DeviceTreeArray();
        }
        for (int i=0; i<m_devices.size(); ++i) {
            if (name.equals(m_devices.ElementAt(i).RetName())) return (m_devices.ElementAt(i));
        }
        if (!CreateIfNew) return (null);
        DeviceTree	device = new DeviceTree(name);
        m_devices.addElement(device);
        return (device);
    }
//	---------------------------------------------
    public	DeviceFamilyTree(String name)
    {
        m_name = name;
        m_devices = null;
    }
//	---------------------------------------------
    public	String	RetName()
    { return (m_name); }
//	---------------------------------------------
    public	DeviceTreeArray	RetDevices()
    { return (m_devices); }
//	---------------------------------------------
    public	DeviceTree	RetDeviceWithName(String name)
    { return (FindDevice(name, false)); }
//	---------------------------------------------
    public	void	AddDevice(String device)
    {
        String	pkg	= null;
        String	speed	= null;
        String	name	= null;
        // Splits on hyphens: "N-S-P" gives name N, speed S and package P; "N-P" gives name N and
        // package P with a null speed; a name with no hyphen gives only the name. Anything after
        // the second hyphen stays in the package, so "A-7-B-C" gives package "B-C".
        int idx = device.indexOf("-");
        if (idx == -1) name = device;
        else {
            name = device.substring(0, idx);
            device = device.substring(idx+1);
            idx = device.indexOf("-");
            if (idx == -1) pkg = device;
            else {
                speed = device.substring(0, idx);
                pkg = device.substring(idx+1);
            }
        }

        DeviceTree	dev = FindDevice(name, true);
        // Null speed or package values are passed on as they are, so DeviceTree can record null
        // entries.
        dev.AddSpeed(speed);
        dev.AddPackage(pkg);
    }
//	---------------------------------------------
    public	void	Dump(OutStream	os)
    {
        // A write error is printed and ends the dump of the rest of this family.
        if (os == null) return;
        try {
            os.Write("FAMILY:" + m_name + '\n');
            if (m_devices != null) {
                for (int	i=0; i<m_devices.size(); ++i) m_devices.ElementAt(i).Dump(os);
            }
        }
        catch (IOException e) {
            System.out.println("DeviceFamilyTree:Dump() ==> " + e);
        }
    }
//	---------------------------------------------
}
