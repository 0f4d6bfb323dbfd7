/*
 * Picks a reader subclass from the device name prefix, returning null when no prefix matches.
 */
package com.ellarel.chipviewer.inout.chpfile;

/**
 * Chooses the reader for textual chip info by device name.
 */
public class ReadDeviceDataFactory
{

	public ReadDeviceDataFactory()
	{
	}

	/**
     * Factory method
	 */
	public static ReadDeviceData GetDeviceReader(String device)
	{
		ReadDeviceData reader = null;

		// Order matters: the narrower checks for an "s" or "xv" anywhere in the name must run
		// before the plain xc2c and xc95 checks. Otherwise those plain checks would catch these
		// names first.
		if (device.startsWith("xc2c") && device.indexOf("s") != -1)
		{
			reader = new ReadDeviceDataSaturn();
			return reader;
		}

		if (device.startsWith("xc2c"))
		{
			reader = new ReadDeviceDataXbr();
			return reader;
		}

		if (device.startsWith("xc95") && device.indexOf("xv") != -1)
		{
			reader = new ReadDeviceDataXC95XV();
			return reader;
		}

		if (device.startsWith("xc95"))
		{
			reader = new ReadDeviceDataXC95();
			return reader;
		}
		
		if (device.startsWith("xcr3"))
		{
			reader = new ReadDeviceDataXpla3();
			return reader;
		}
		
		return reader;
	}

}
