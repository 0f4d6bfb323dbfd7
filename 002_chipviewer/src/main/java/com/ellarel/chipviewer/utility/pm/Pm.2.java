/*
 * Classifies device name strings by plain substring tests against fixed family prefixes. It
 * answers family questions, maps a name to a family string and checks a part string against the
 * supported prefix list. All methods are static and share only the constant prefix array.
 */
package com.ellarel.chipviewer.utility.pm;

public class Pm {
	/**
	 * IsSupportedDevice matches these with startsWith, so their order does not change its result.
	 */
	private static final String supportDevices[] = 
	{
		"XC95", "XCR", "XC2C", "XC2S", "XA2C", "XA95"
	};
	
	public static boolean IsXC95XV(String name) {
		if (name.indexOf("XC95") != -1 && name.indexOf("XV") != -1)
			return true;
		else
			return false;
	}

	public static boolean IsXC95(String name) {
		if (name.indexOf("XC95") != -1 || name.indexOf("XA95") != -1)
			return true;
		else
			return false;
	}

	public static boolean IsXpla(String name) {
		if (name.indexOf("XCR") != -1)
			return true;
		else
			return false;
	}

	public static boolean IsXC2C(String name) {
		// Any uppercase S anywhere in the name moves an XC2C name out of this family and into
		// IsCR2S, while XA2C names qualify with or without S.
		if (name.indexOf("XA2C") != -1 || (name.indexOf("XC2C") != -1 && name.indexOf("S") == -1))
			return true;
		else
			return false;
	}

	public static boolean IsCR2S(String name) {
		if (name.indexOf("XC2C") != -1 && name.indexOf("S") != -1)
			return true;
		else
			return false;
	}
	public static boolean hasDataGate(String name) {
		if (name.indexOf("XA2C") != -1 || (name.indexOf("XC2C") != -1 && name.indexOf("S") == -1)) {
			// The 32 and 64 sizes are excluded, so "XC2C32A" gives false and "XC2C256" gives true.
			if (name.indexOf("XC2C32") == -1 && name.indexOf("XC2C64") == -1 &&
				name.indexOf("XA2C32") == -1 && name.indexOf("XA2C64") == -1)				
				return true;
		}
		return false;
	}

	public static boolean hasVref(String name) {
		// Same test as hasDataGate, so the two always agree.
		if (name.indexOf("XA2C") != -1 || (name.indexOf("XC2C") != -1 && name.indexOf("S") == -1)) {
			if (name.indexOf("XC2C32") == -1 && name.indexOf("XC2C64") == -1 &&
				name.indexOf("XA2C32") == -1 && name.indexOf("XA2C64") == -1)				
				return true;
		}
		return false;
	}

	public static String RetPartString(String name) {
		String partString;
		
		// "XL" is checked before every other branch, so "XCR3064XL" gives "XCR3000XL". An XCR name
		// without XL falls through to "XC9500".
		if (name.indexOf("XL") != -1) {
			if (name.indexOf("XCR") != -1)
				partString = "XCR3000XL";

			else if (name.indexOf("XA") != -1)
				partString = "XA9500XL";
			else
				partString = "XC9500XL";
		}
		else if (name.indexOf("XV") != -1) {
			partString = "XC9500XV";
		} else if ( name.indexOf("XA2C") != -1) {
			partString ="XA2C000";
		} else if (name.indexOf("XC2C") != -1 && name.indexOf("S") == -1) {
			partString ="XC2C000";
		} else if (name.indexOf("XC2C") != -1 && name.indexOf("S") != -1)  {
			partString = "XC2S000";
		}
		else {
			partString = "XC9500";
		}

		return partString;
	}
	
	public static boolean IsSupportedDevice(String partString)
	{
		for (int i = 0; i < supportDevices.length; i++)
		{
			if (partString.startsWith(supportDevices[i]))
			{
				// A second hyphen must follow the first: "XC2C256-7-VQ100" passes, but
				// "XC2C256-7VQ100" fails.
				int index = partString.indexOf("-");
				if (index != -1)
				{
					if (partString.indexOf("-",index + 1) != -1)
					{
						return true;
					}
				}
			}
		}	
		
		return false;
	}
}
