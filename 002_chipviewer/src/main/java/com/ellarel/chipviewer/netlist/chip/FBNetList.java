package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

/**
 * A functional block is its rectangle plus the macrocells inside it. The macrocell array is
 * created on the first Add, so RetMCs returns null for a block that has none.
 */
public class FBNetList {
    private GeoRectangle    m_fb; // mandatory
    private MCNetListArray  m_mcs; // optional
    
    public FBNetList( GeoRectangle rec )
    {
        m_fb = rec;
        m_mcs = null;
    }
    /**
     * retrieve the functional block position
     *   
     * @return the functional block position 
     */
    public GeoRectangle RetFBPos()
    {
        return m_fb;
    }
    /**
     * add a MCNList
     *   
     * @param mc the MCNList to add 
     */
    public void Add( MCNetList mc )
    {
        if ( m_mcs == null )
        	m_mcs = new MCNetListArray();
        m_mcs.addElement( mc );
    }
    /**
     * retrieve MCs
     *   
     * @return the MCs 
     */
    public MCNetListArray RetMCs()
    {
        return m_mcs;
    }
    /**
     * scale a functional block
     *   
     * @param x  the scaling factor in horizontal direction
     * @param y  the scaling factor in vertical direction 
     */
    public void Scale( int x, int y )
    {
        // The block rectangle is transformed even when the block has no macrocells.
        m_fb.Scale( x, y );

        if ( m_mcs == null )
            return;

        for ( int i = 0 ; i < m_mcs.size() ; i++ )
            m_mcs.ElementAt(i).Scale( x, y );
    }
    /**
     * translate a functional block
     *   
     * @param x  the translating in horizontal direction
     * @param y  the translating in vertical direction 
     */
    public void Translate( int x, int y )
    {
        m_fb.Translate( x, y );

        if ( m_mcs == null )
            return;

        for ( int i = 0 ; i < m_mcs.size() ; i++ )
            m_mcs.ElementAt(i).Translate( x, y );
    }
    /**
     * dump the netlist out to file
     * 
     * @param os      the output stream to write to
     */
    public void Dump( OutStream os )
    {
        if ( os == null )
            return;

        try
        {
            // Macrocells follow the block rectangle, in the order they were added.
            os.Write( "<Functional Block>\n" );
            m_fb.Dump( os );

            if ( m_mcs == null )
                return;

            for ( int i = 0 ; i < m_mcs.size() ; i++ )
                m_mcs.ElementAt(i).Dump( os );

        }
        catch ( IOException e )
        {
            System.out.println( "FBNetList:Dump() ==> " + e );
        }
    }

}
