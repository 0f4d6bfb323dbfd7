/*
 * Holds application settings in one static Properties table that Load fills from the
 * data/ChipViewer.ini path found by Utils.FindFile. It reads a local file normally, and opens that
 * path as a URL when running as an applet. Find and Set read and change the table in memory, and
 * Save writes it back to the same place, so Load must come first for Find to see file values.
 */
package com.ellarel.chipviewer.utility.attribute;

import com.ellarel.chipviewer.utility.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;

/**
 * <code>Attribute</code> Utility of Attribute that reads Attribute File
 * 
 */
public class Attribute {
    private static Properties m_properties = null;

    public static boolean Load() {
        // if it is already loaded
        if (m_properties != null)
            return true;
        if (!Utils.IsApplet()) {
            File inFile = new File(Utils.FindFile("data/ChipViewer.ini"));

            try {
                FileInputStream is = new FileInputStream(inFile);

                m_properties = new Properties();
                m_properties.load(is);
                is.close();
            } catch (Exception ex) {
                return false;
            }

        } else { // Applet
            try {

                String fname = Utils.FindFile("data/ChipViewer.ini");
        	
                URL url = new URL(fname);
                URLConnection con = url.openConnection();
        	
                if (con == null)
                    return false;
        	
                InputStream is = con.getInputStream();
        	
                m_properties = new Properties();
                m_properties.load(is);
                is.close();
            } catch (Exception ex) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns null before Load or when no key equals the given one; the lookup is a linear scan
     * over all keys.
     */
    public static String Find(String key) {
        if (m_properties == null)
            return null;

        Enumeration prop = m_properties.keys();

        String str;
        while (prop.hasMoreElements()) {
            str = (String) prop.nextElement();

            if (key.equals(str))
                return (m_properties.getProperty(str));
        }

        return null;
    }

    public static void Set(String key, String attr) {
        if (m_properties == null){
            m_properties = new Properties();
        }
        m_properties.put(key, attr);
    }


    /////////////////////////////////////////////////////////////////////////
    // Save
    // save the attribute file
    public static boolean Save() {
	// A Save before any Load or Set fails inside the try on the null table and returns false.
	if (!Utils.IsApplet()) {
	    try {
		String fname = Utils.FindFile("data/ChipViewer.ini");
		try (FileOutputStream os = new FileOutputStream(fname)) {
		    m_properties.save(os, fname);
		}
		
	    } catch (Exception ex) {
		return false;
	    }
	} else {
	    try {
		String fname = Utils.FindFile("data/ChipViewer.ini");
		

		URL url = new URL(fname);
		URLConnection con = url.openConnection();
		
		if (con == null)
		    return false;
				
		// Output must be enabled before getOutputStream, or the connection refuses to give an
		// output stream and Save returns false.
		con.setDoOutput(true);

		OutputStream os = con.getOutputStream();
		
		m_properties.save(os, fname);

		os.flush();
		os.close();
    
	    } catch (Exception ex) {
		return false;
	    }			
	}
	
	return true;
	
    }

}
// Class Attribute
