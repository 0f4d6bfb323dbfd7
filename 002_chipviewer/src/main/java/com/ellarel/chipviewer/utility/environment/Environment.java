/*
 * Keeps process-wide environment settings in a string table indexed by the int constants, whose
 * names sit at the same positions in strs. Other code stores values with SetEnv and reads them
 * with RetEnv; only PLATFORM gets a default, derived from the os.name system property, which also
 * decides the file URL prefix and the path-list separator.
 */
package com.ellarel.chipviewer.utility.environment;

/**
 * <code>Environment</code> Utility of Environment
 * 
 */
public class Environment {
    public static final int ELLAREL = 0;
    public static final int MYXILINX = 1;
    public static final int PLATFORM = 2;  // sol, nt, lin, hp
    public static final int RELEASEVER = 3;
    public static final int APPLICATIONVER = 4;
    public static final int SERIALNUM = 5;
    public static final int EDITOR = 6;
    public static final int BROWSER = 7;
    public static final int WORKINGDIR = 8;
    public static final int OUTPUTDIR = 9;
    public static final int CGISCRIPT = 10;
    public static final int QUERYBUILDXML = 11;
    public static final int DESIGNNAME = 12;

    public static final String strs[] = {
	"ELLAREL",
	"MYXILINX",
	"PLATFORM",
	"RELEASEVER",
	"APPLICATIONVER",
	"SERIALNUM",
	"EDITOR",
	"BROWSER",
	"WORKINGDIR",
	"OUTPUTDIR",
	"CGISCRIPT",
	"QUERYBUILDXML",
	"DESIGNNAME"
    };


    public static String SLASH = System.getProperty("file.separator");
    public static String NEWLINE = System.getProperty("line.separator");

    public static String RetFilePrefix() {
	String platform = RetPlatform();
	if (platform != null && platform.startsWith("nt"))
	    return "file:///";
	return "";
    }

    public static String RetPathSeperator() {
	String platform = RetPlatform();
	if (platform != null && platform.startsWith("nt"))
	    return ";";
	return ":";
    }

    /**
     * One slot per entry of strs, all null until SetEnv or the PLATFORM default fills them.
     */
    private static String values[] = new String[strs.length];
    private static final String WINDOW = "Windows";
    private static final String SOLARIS = "Solaris";
    private static final String LINUX = "Linux";
    private static final String SUNOS = "SunOS";
    private static final String HP = "HP";

    private static String RetPlatform() {
	String os = System.getProperty("os.name");
	
	if (os != null) {
	    if (os.startsWith(WINDOW))
		return "nt";
	    else if (os.startsWith(SOLARIS))
		return "sol";	    
	    else if (os.startsWith(LINUX))
	    	return "lin";
	    else if (os.startsWith(SUNOS))
		return "sol";
	    else if (os.startsWith(HP))
		return "hp";
	}
	
	return null;
    }

    public static boolean IsWindows() {
        String os = System.getProperty("os.name");

        if (os != null) {
            if (os.startsWith(WINDOW))
                return true;
        }
        return false;
    }

    public static String RetEnv(int type) {
	if (type < 0 || type >= strs.length)
	    return null;
       
	// PLATFORM is computed on first read and cached; a null result is recomputed on the next call,
	// and a value stored with SetEnv is returned as is.
	if (type == PLATFORM && values[type] == null) {

	    values[type] = RetPlatform();
	}
 
	return values[type];
    }

    public static void SetEnv(int type, String env) {
	if (type < 0 || type >= strs.length)
	    return;

	values[type] = env;
    }
}
