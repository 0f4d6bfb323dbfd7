package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.pm.Pm;

import java.awt.Point;
import java.io.IOException;

/**
 * Holds the chip outline, the global pin rectangles and their orientations, the functional blocks
 * and the pads. Scale and Translate move all of this geometry together, so point hit tests keep
 * matching what is drawn.
 */
public class ChipNetList {

	private DeviceStat 			m_device;
	private String				m_designname;
	private GeoRectangle    	m_chip;
	private GeoRectangle []		m_globalPins;
	private boolean []			m_globalOrientation;
	private FBNetListArray      m_fbs;
	private PadArray			m_allpads;
	/**
	 * Counts only pads added through AddPad and gives the slot for the next one. Pads already in
	 * an array passed to SetPads are not counted.
	 */
	private int m_numpads = 0;
	/**
	 * The scale and translation fields hold only the arguments of the most recent call, not the
	 * accumulated transform.
	 */
	private int m_scaleX = 0;
	private int m_scaleY = 0;
	private int m_tranX = 0;
	private int m_tranY = 0;

	private int         m_appletZoom;
	
	public ChipNetList(GeoRectangle rec)
	{
		m_chip = rec;
		m_globalPins = null;
		m_globalOrientation = null;
		m_fbs = null;
		m_designname = null;
		m_allpads = null;
		m_appletZoom = 0;
	}
	public DeviceStat RetDevice()
	{
		return m_device;
	}

	public String RetDesignName()
	{
		return m_designname;
	}

	public void SetDesignName(String name)
	{
		m_designname = name;
	}
	public void SetGlobalPins( GeoRectangle [] globalPins )
	{
		m_globalPins = globalPins;
	}
	public GeoRectangle [] RetGlobalPins( )
	{
		return m_globalPins;
	}
	public GeoRectangle RetGlobalPin( int i )
	{
		return m_globalPins[i];
	}

	public void SetGlobalOrientation( boolean [] orient )
	{
		m_globalOrientation = orient;
	}
	public boolean RetGlobalOrientation( int i )
	{
		return m_globalOrientation[i];
	}

	public void SetPads( PadArray pads )
	{
		m_allpads = pads;
	}
	public PadArray RetPads( )
	{
		return m_allpads;
	}
    /**
     * add a pad
     *   
     * @param pad the pad to add
     */
	public void AddPad( Pad pad )
	{
		// Each pad goes into slot m_numpads, so pads keep the order in which they were added.
		m_allpads.AddElementAt( pad, m_numpads );

		m_numpads++;
	}
    /**
     * get the pad that matches the pin pad number
     * 
     * @param padNum the pin number to find
     * 
     * @return the pad that matches the pin number, null if no match
     */
	public Pad RetPadByPinNum( int padNum )
	{
		// Returns the first pad with a matching number; any later duplicates are never reached.
		for ( int i = 0 ; i < m_allpads.size() ; i++ )
		{
			if ( m_allpads.ElementAt(i).RetPad() == padNum )
			{
				return m_allpads.ElementAt(i);
			}
		}
		return null;
	}
	/**
	 * get the MC that the pad with the given number is mapped to
	 * 
	 * @param padNum		the pad number
	 * @return the mapped MC, null if no match
	 */
	public MCNetList RetMCByPinNum( int padNum )
	{
		// Returns null both when no pad matches and when RetMC finds nothing at the pad's FB and
		// MC indices.
		for ( int i = 0 ; i < m_allpads.size() ; i++ )
		{
			if ( m_allpads.ElementAt(i).RetPad() == padNum )
			{
				Pad pad = m_allpads.ElementAt(i);
				return RetMC( pad.RetFB(), pad.RetMC() );
			}
		}
		return null;
	}
	/**
	 * set the device
	 * 
	 * @param device the device to set
	 */
	public void SetDevice( DeviceStat device )
	{
	    m_device = device;
	}
	/**
	 * retrieve the pads of the device
	 * 
	 * @return the pads of the device
	 */
	public PadArray RetDevicePads()
	{
	    // These pads come from the device, not from m_allpads, so SetDevice must be called first.
	    return m_device.RetPads();
	}
	/**
	 * retrieve the chip position
	 * 
	 * @return chip position
	 */
    public GeoRectangle RetChipPos()
    {
        return m_chip;
    }
    /**
     * add a functional block
     * 
     * @param fb the block to add
     */
    public void Add( FBNetList fb )
    {
        // The block array is created on the first Add; until then RetFBs returns null.
        if ( m_fbs == null )
        	m_fbs = new FBNetListArray();
        	
        m_fbs.addElement( fb );
    }
    /**
     * retrieve the functional blocks
     * 
     * @return the functional blocks
     */
    public FBNetListArray RetFBs()
    {
        return m_fbs;
    }

    /**
     * scale the chip
     * 
     * @param x the scaling factor in horizontal direction
     * @param y the scaling factor in vertical direction
     */
    public void Scale(  int x, int y )
    {
        // Null entries in the global pin array are skipped.
        m_chip.Scale( x, y );

		// scale the global pins as well
		if ( m_globalPins != null )
		{
			for ( int i = 0 ; i < m_globalPins.length ; i++ )
			{
				if ( m_globalPins[i] != null )
				{
					m_globalPins[i].Scale( x, y );
				}
			}
		}
			
        if ( m_fbs != null )
        {
                for ( int i = 0 ; i < m_fbs.size() ; i++ )
                {
                    m_fbs.ElementAt(i).Scale( x, y );
                }
        }
        
        m_scaleX = x;
        m_scaleY = y;
    }
    /**
     * translate the chip
     * 
     * @param x the translation in the horizontal direction
     * @param y the translation in the vertical direction
     */
     public void Translate( int x, int y )
     {
         m_chip.Translate( x, y );
 		// translate the global pins as well
 		if ( m_globalPins != null )
 		{
 			for ( int i = 0 ; i < m_globalPins.length ; i++ )
 			{
 				if ( m_globalPins[i] != null )
 				{
 					m_globalPins[i].Translate( x, y );
 				}
 			}
 		}

         if ( m_fbs != null )
         {
                for ( int i = 0 ; i < m_fbs.size() ; i++ )
                {
                    m_fbs.ElementAt(i).Translate( x, y );
                }
          }

 		m_tranX = x;
 		m_tranY = y;
     }
 	public int RetScaleX()
 	{
 		return m_scaleX;
 	}
 	public int RetScaleY()
 	{
 		return m_scaleY;
 	}

 	public int RetTranX()
 	{
 		return m_tranX;
 	}
 	public int RetTranY()
 	{
 		return m_tranY;
 	}

     /**
      * get the MC selected by it position
      * 
      * @param p the position
      * 
      * @return the selected MC
      */
     public MCNetList RetSelectedMacroCell( Point p )
     {
         // The pin is tested before the macrocell body, and the first match in block order wins.
         if ( m_fbs == null )
             return null;

         for ( int i = 0 ; i < m_fbs.size() ; i++ )
         {
             MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();

             if ( mcs == null )
                 continue;

             for ( int j = 0 ; j < mcs.size() ; j++ )
             {
                 MCNetList mc = mcs.ElementAt(j);

                 if ( mc.IsPinSelected(p) ||
                      mc.IsMCSelected(p) )
                    return mc;
             }
         }

         return null;
     }
  
 	// Returns the pad of the selected pin; a selected global/clock pin
 	// yields the pad mapped to that global index.
 	public Pad RetSelectedPin( Point p)
 	{
		// Global pins are checked before macrocell pins, so a point over both resolves to the
		// global pin's pad. If a hit global pin has no pad with its index, the search carries on
		// with the remaining pins.
		if ( m_globalPins != null )
		{
			for ( int i = 0 ; i < m_globalPins.length ; i++ )
			{
			 
				if ( m_globalPins[i] != null && m_globalPins[i].IsIn( p ) )
				{
					// Need to search for the coresponding pad .
					for ( int k = 0 ; k < m_allpads.size() ; k++ )
					{
						// A pad's global index must equal the position of its rectangle in
						// m_globalPins.
						if ( m_allpads.ElementAt(k).RetGlobalIndex() == i )
						{
							return m_allpads.ElementAt(k);
						}
					}
				}
			}
		}
	
 		if ( m_fbs != null )
 		{
 			for ( int i = 0 ; i < m_fbs.size() ; i++ )
 			{
 				MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();
 	
 				if ( mcs == null )
 					continue;
 	
 				for ( int j = 0 ; j < mcs.size() ; j++ )
 				{
 					MCNetList mc = mcs.ElementAt(j);
 	
 					if ( mc.IsPinSelected(p) )
 					return mc.RetPad();
 				}
 			}
 		}

		return null;
 	}
 	


    /**
     * Matches on pad name. Macrocells without a pad are skipped, and the first match wins.
     */
    public MCNetList RetMacroCellByPad( String data )
    {
        if ( data == null || m_fbs == null )
            return null;

        for ( int i = 0 ; i < m_fbs.size() ; i++ )
        {
            MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();

            if ( mcs == null )
                continue;

            for ( int j = 0 ; j < mcs.size() ; j++ )
            {
                MCNetList mc = mcs.ElementAt(j);

				Pad pad = mc.RetPad();

				if ( pad == null )
					continue;

                if ( data.equals(pad.RetPadName()) )
                    return mc;
            }
        }

        return null;
    }
	/** 
	 * get the macrocell based on the macrocell name
     *   
     * @param data the name to query
     *   
	 * @return null if no matched, else the macrocell that matches the name
     */
    public MCNetList RetMacroCellByName( String data )
    {
        // Unused macrocells have a null instance name, so they never match a non-null query.
        if ( data == null || m_fbs == null )
            return null;

        for ( int i = 0 ; i < m_fbs.size() ; i++ )
        {
            MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();

            if ( mcs == null )
                continue;

            for ( int j = 0 ; j < mcs.size() ; j++ )
            {
                MCNetList mc = mcs.ElementAt(j);

                if ( data.equals(mc.RetMCInstanceName()) )
                    return mc;
            }
        }

        return null;
    }
	/**
	 * get the macro cell object based on the fb and macro cell index 
     *   
     * @param fb   the fb index
     * @param mc   the mc index
     *   
	 * @return null if no matched, else the macrocell that matches the fb and mc
	 */
	public MCNetList RetMC( int fb, int mc )
	{
		if ( m_fbs == null )
			return null;

		// fb and mc are array positions, the same numbers that RetFBNumber and RetMCNumber return.
		FBNetList fbNet =  m_fbs.ElementAt(fb);
		
		if ( fbNet == null )
			return null;
		
		MCNetListArray mcs = fbNet.RetMCs();
		
		if ( mcs == null )
			return null;

		return mcs.ElementAt(mc);
	}
	/**
	 * get the fb number of the specified macrocell net list 
     *   
     * @param mc   the macrocell net list
     *   
	 * @return -1 if no matched, else the fb number of the specified macrocell net list
	 */
	public int RetFBNumber( MCNetList mc )
	{
		if ( m_fbs == null )
			return -1;
		
		for ( int i = 0 ; i < m_fbs.size() ; i++ )
		{
			MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();
			
			if ( mcs == null )
				continue;

			// Returns the first block whose array contains mc.
			if ( mcs.contains(mc) )
				return i;
		}

		return -1;
	}
	/**
	 * get the macrocell number of the specified macrocell net list 
     *   
     * @param mc   the macrocell net list
     *   
	 * @return -1 if no matched, else the macrocell number of the specified macrocell net list
	 */

	public int RetMCNumber( MCNetList mc )
	{
		if ( m_fbs == null )
			return -1;

		for ( int i = 0 ; i < m_fbs.size() ; i++ )
		{
			MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();
			
			if ( mcs == null )
				continue;

			// The result is the position within its own block, so it is unique only when paired
			// with RetFBNumber.
			if ( mcs.contains(mc) )
				return mcs.indexOf( mc );
		}
		
		return -1;
	}
	/**
	 * if the netlist is for the XC9500XV
     *   
	 * @return true if the netlist is for the XC9500XV, else false
	 */
	public boolean IsXC95XV()
	{
		// Every family check goes through the device name, so SetDevice must be called before any
		// of them.
		return Pm.IsXC95XV( m_device.RetName() );
	}
	/**
	 * if the netlist is for the XC9500
     *   
	 * @return true if the netlist is for the XC9500, else false
	 */
	public boolean IsXC95()
	{
		return Pm.IsXC95( m_device.RetName() );
	}
	/**
	 * if the netlist is for the XPLA
     *   
	 * @return true if the netlist is for the XPLA, else false
	 */
	public boolean IsXpla()
	{
		return Pm.IsXpla( m_device.RetName() );
	}
	/**
	 * if the netlist is for the XC2C
     *   
	 * @return true if the netlist is for the XC2C, else false
	 */
	public boolean IsXC2C()
	{
		return Pm.IsXC2C( m_device.RetName() );
	}
	/**
	 *  True if the device is a CR2S device
	 */
	public boolean IsXC2CS()
	{
		return Pm.IsCR2S( m_device.RetName() );
	}
	
	/**
	 *  True if device has data gates
	 */
	public boolean hasDataGate()
	{
		return Pm.hasDataGate( m_device.RetName() );
	}
	/**
	 *  True if device has Vref
	 */
	public boolean hasVref()
	{
		return Pm.hasVref( m_device.RetName() );
	}
	
	/**
	 * retrieve the zoom factor
     *   
	 * @return the zoom factor
	 */	
    public int RetAppletZoom()
    {
        return m_appletZoom;
    }
	/**
	 * set the zoom factor
     *   
     * @param zoom   the zoom factor
     *   
	 */	
    public void SetAppletZoom( int zoom )
    {
        m_appletZoom = zoom;
    }
    /**
     * dump the netlist out to file
     * 
     * @param os      the output stream to write to
     */
    public void Dump( OutStream os )
    {
        // Writes the chip rectangle, then each block in order. An IOException is printed and ends
        // the dump, so the remaining blocks are not written.
        if ( os == null )
            return;

        try
        {
            os.Write( "<Chip>\n" );
            m_chip.Dump( os );

            // With no blocks, only the chip header and rectangle are written.
            if ( m_fbs == null )
                return;

            for ( int i = 0 ; i < m_fbs.size() ; i++ )
            {
                m_fbs.ElementAt(i).Dump( os );
            }

        }
        catch ( IOException e )
        {
            System.out.println( "ChipNetList:Dump() ==> " + e );
        }
    }

}
