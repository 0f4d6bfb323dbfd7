/*
 * Keeps static tables for the whole process: devices, pad links, families and cached pad arrays.
 * Read() first loads the list of device info files from support.xml, then ReadDevices scans each
 * file's "CHIP EPLD" block and records every supported device under its link and its family.
 * RetDeviceWithName then finds a name's link, reads the pads for that link once through
 * ReadDeviceFactory and caches them in m_pads, so devices that share a link get the same PadArray.
 * Read() must run before RetDeviceWithName, because FindLink searches m_devLinks, which Read()
 * fills.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.DeviceStatArray;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.file.FileName;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.pm.Pm;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;
import com.ellarel.chipviewer.utility.xml.XmlUtils;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

//=================================================================
//
//  Class: DeviceDB
//
//=================================================================
public class DeviceDB
{
    /**
     * Searched by full name in RetDeviceWithName and returned as a whole by RetDevices.
     */
    private	static					DeviceStatArray	m_devices	= new DeviceStatArray();
    /**
     * Has one entry per distinct link string, and each entry lists the device names that share
     * that link.
     */
    private	static					DevicePadLinkArray	m_devLinks	= new DevicePadLinkArray();
    private	static					DeviceFamilyTreeArray	m_families	= new DeviceFamilyTreeArray();
    /**
     * Pad cache keyed by link string, so the pad table for a link is parsed at most once once it
     * has been read successfully.
     */
    private	static					DevicePadsArray	m_pads	= new DevicePadsArray();
    private	static	boolean	IsSupportDevice(String device)
    {
        return (Pm.IsSupportedDevice(device));
    }

    /**
     * Searches by link from the front; when CreateIfNew is set, an unknown link gets a new, empty
     * entry appended, so the caller never receives null.
     */
    private	static	DevicePadLink	FindLink(String link, boolean CreateIfNew)
    {
        for (int i=0; i<m_devLinks.size(); ++i) {
            if (link.equals(m_devLinks.ElementAt(i).RetLink())) return (m_devLinks.ElementAt(i));
        }
        if (!CreateIfNew) return (null);

        DevicePadLink pl = new DevicePadLink(link);
        m_devLinks.addElement(pl);
        return (pl);
    }

    /**
     * Reverse lookup: returns the link of the first entry whose device list holds exactly this
     * name, or null if no entry does.
     */
    private	static	String	FindLink(String	device)
    {
        for (int i=0; i<m_devLinks.size(); ++i) {
            DevicePadLink padLink = m_devLinks.ElementAt(i);
            StringArray devices = padLink.RetDevices();
            for (int j=0; j<devices.size(); ++j) {
                if (device.equals(devices.ElementAt(j))) return (padLink.RetLink());
            }
        }
        return (null);
    }

    /**
     * Same find-or-create search as FindLink, but over families, matched by name.
     */
    private	static	DeviceFamilyTree	FindFamily(String name, boolean CreateIfNew)
    {
        for (int i=0; i<m_families.size(); ++i) {
            if (name.equals(m_families.ElementAt(i).RetName())) return (m_families.ElementAt(i));
        }
        if (!CreateIfNew) return (null);

        DeviceFamilyTree family = new DeviceFamilyTree(name);
        m_families.addElement(family);
        return (family);
    }

    /**
     * Pm.RetPartString gives the family key; DeviceFamilyTree.AddDevice then splits the full
     * device name into its parts.
     */
    private static void	AddDeviceToFamily(String device)
    {
        if (device == null) return;
        String	name	= null;
	name	= Pm.RetPartString(device);
        DeviceFamilyTree	family	= FindFamily(name, true);
        family.AddDevice(device);
    }

    private	static	boolean	ReadDevices()
    {
        // Processes every file in DEVICE_INFO_FILES in turn. If a file cannot be opened, the whole
        // read returns false, but entries added from earlier files stay in the tables.
        for (int k=0; k<FileName.DEVICE_INFO_FILES.size(); ++k) {
            InStream is = Utils.OpenInputFile(Utils.FindFile(FileName.DEVICE_INFO_FILES.ElementAt(k)));
            if (is == null) return (false);
            boolean	notDone = true;
            // Skips lines until one starts with "CHIP" followed by "EPLD"; if the file ends first,
            // the stream is closed and the read fails.
            while (notDone) {
                if (!is.GetLine()) { is.Close(); return (false); }
                String token = is.GetWord();
                if (token == null || !token.equals("CHIP")) continue;
                token = is.GetWord();
                if (!token.equals("EPLD")) continue;
                notDone = false;
            }
            // After the CHIP EPLD line, each line gives a device name and then its link, up to a
            // line starting with END.
            String	token = is.GetWord();
            if (token == null) return (false);
            String	prevLink = "";
            DevicePadLink	devLink = null;
            while (token != null && !token.equals("END")) {
                // Unsupported devices are skipped. prevLink saves a FindLink search when rows in a
                // row share a link: rows "A L1", "B L1", "C L2" search only twice, once for L1 and
                // once for L2.
                if (IsSupportDevice(token)) {
                    String	link = is.GetWord();
                    if (link != null) {
                        if (!link.equals(prevLink)) {
                            devLink = FindLink(link, true);
                            prevLink = link;
                        }
                        // Records the device under its link and also in its family tree.
                        devLink.Add(token);
                        AddDeviceToFamily(token);
                    }
                }
                is.GetLine();
                token = is.GetWord();
            }
            is.Close();
            // With the Device_Link debug switch on, writes each link followed by its tab-prefixed
            // device names. Write errors are ignored entry by entry.
            if (Utils.IsDebug("Device_Link") && m_devLinks.size()>0) {
                OutStream	os = Utils.OpenOutputFile("Device_Link." + FileType.fileExt[4]);
                if (os != null) {
                    for (int i=0; i<m_devLinks.size(); ++i) {
                        try {
                            DevicePadLink	dev = m_devLinks.ElementAt(i);
                            os.Write(dev.RetLink() + '\n');
                            StringArray devices = dev.RetDevices();
                            for (int j=0; j<devices.size(); ++j) {
                                os.Write('\t' + devices.ElementAt(j));
                            }
                        }
                        catch (IOException e) {
                        }
                    }
                    os.Close();
                }
            }
            // With the Device_Family debug switch on, each family writes its own tree through
            // Dump.
            if (Utils.IsDebug("Device_Family") && m_families.size()>0) {
                OutStream	os = Utils.OpenOutputFile("Device_Family." + FileType.fileExt[4]);
                if (os != null) {
                    for (int	i=0; i<m_families.size(); ++i) m_families.ElementAt(i).Dump(os);
                    os.Close();
                }
            }
            is.Close();
        }
        return (true);
    }

    /**
     * Returns the cached pads if this link has been read before. Otherwise it picks a reader from
     * the device name. Only non-null results are cached, so a link that failed is read again on
     * the next call.
     */
    private	static	PadArray	Read(String	device, String link)
    {
        for (int i=0; i<m_pads.size(); ++i) {
            if (link.equals(m_pads.ElementAt(i).RetLink())) return (m_pads.ElementAt(i).RetPads());
        }

        ReadDevice deviceReader = ReadDeviceFactory.GetDeviceReader(device);
        PadArray pads = deviceReader.Read(device, link);
        if (pads == null) return (null);
        DevicePads	devPad	= new DevicePads(link, pads);
        m_pads.addElement(devPad);
        return (pads);
    }

//	--------------------------------------------------------------
    public	static	boolean	Read()
    {
        // The support list must load first, because ReadDevices loops over the file list it fills.
        if (ReadSupportPMs()) return (ReadDevices());
        else return (false);
    }
//	--------------------------------------------------------------
    public	static	DeviceStat	RetDeviceWithName(String name, boolean createIfNew)
    {
        // Returns an existing DeviceStat if the full name matches. Otherwise, when createIfNew is
        // set, it builds one and loads pads through the name's link. It returns null if the name
        // has no link, and the device's pads can be null if reading them failed.
        for (int i=0; i<m_devices.size(); ++i) {
            if (name.equals(m_devices.ElementAt(i).RetFullName())) return (m_devices.ElementAt(i));
        }
        if (!createIfNew) return (null);
        DeviceStat device = new DeviceStat(name);
        String link = FindLink(name);
        if (link != null) {
            // The reader and pad file are chosen with RetName, while the link was found with the
            // full name.
            device.SetPads(Read(device.RetName(), link));
            return (device);
        }
        else return (null);
    }
//	--------------------------------------------------------------
    public	static	DeviceStatArray	RetDevices()
    { return (m_devices); }
//	--------------------------------------------------------------
    public	static	DeviceFamilyTreeArray	RetFamilies()
    { return (m_families); }
//	--------------------------------------------------------------
    private	static	boolean	ReadSupportPMs()
    {
        // Each pm element names a file in its "file" attribute, and only files that open are
        // added. Returns false if the XML fails to load or has no pm elements; otherwise it
        // returns true, even if none of the files opened.
        Document doc = XmlUtils.OpenXMLDocument(Utils.FindFile("chipviewer/data/support.xml"));
        if (doc == null) return (false);
        NodeList nlist = doc.getElementsByTagName("pm");
        if (nlist.getLength()==0) return (false);
        // Replaces the shared file list on each call.
        FileName.DEVICE_INFO_FILES = new StringArray();
        for (int	i=0; i<nlist.getLength(); ++i) {
            XmlUtils.GetNodeValue(nlist.item(i));
            String file = XmlUtils.GetAttribute(nlist.item(i), "file");
            InStream is = Utils.OpenInputFile(Utils.FindFile(file));
            if (is != null) {
                FileName.DEVICE_INFO_FILES.addElement(file);
                is.Close();
            }
        }
        return (true);
    }
//	--------------------------------------------------------------
    public	static	void	main(String[]	args)
    {
        if (args.length == 0) System.exit(-1);
        // Arguments are read as option-value pairs. Unknown options are skipped, and a last
        // argument without a value is ignored.
        for (int	i=0; i+1<args.length; i+=2) {
            if (args[i].equals(Argument.ELLAREL_OPT_STR)) Environment.SetEnv(Environment.ELLAREL, args[i+1]);
            else if (args[i].equals(Argument.MYXILINX_OPT_STR)) Environment.SetEnv(Environment.MYXILINX, args[i + 1]);
        }
        if (ReadSupportPMs()) {
            for (int	i=0; i<FileName.DEVICE_INFO_FILES.size(); ++i)
                System.out.println(FileName.DEVICE_INFO_FILES.ElementAt(i));
            System.exit(0);
        }
        System.out.println("Read Support PMs error!!!");
        System.exit(-1);
    }
//	--------------------------------------------------------------
}
