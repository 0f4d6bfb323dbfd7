package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class NetListConnection {

	/**
	 * Type codes start at 1, so 0 matches none of them.
	 */
	public static final int		MacroCellToMacroCell	= 1;
	public static final int		MacroCellToInput		= 2;
	public static final int		MacroCellToOutput		= 3;
	public static final int		InputToMacroCell		= 4;
	public static final int		OutputToMacroCell		= 5;
	
	/**
	 * Connection side: -1 is left, 0 is center, 1 is right.
	 */
	public static final int		LEFT_CONNECTION			= -1;
	public static final int		CENTER_CONNECTION		= 0;
	public static final int		RIGHT_CONNECTION		= 1;
	
    private MCNetList    	    m_from; 		// mandatory
	private MCNetList    	    m_to;			// mandatory
	private int					m_type;			// mandatory
	private int					m_connect;		// mandatory
	
	public NetListConnection( MCNetList from, MCNetList to, int type, int connect )
	{
		m_from = from;
		m_to = to;
		m_type = type;
		m_connect = connect;
	}
	/** 
	 * retrieve from MCNList
     *
	 * @return the from  MCNList 
	 */
	public MCNetList From()
	{
		return m_from;
	}
	/** 
	 * retrieve to MCNList
     *
	 * @return the to MCNList 
	 */
	public MCNetList To()
	{
		return m_to;
	}
	/** 
	 * retrieve connection type
     *
	 * @return connection type 
	 */
	public int Type()
	{
		return m_type;
	}
	/** 
	 * retrieve connect
     *
	 * @return connect
	 */
	public int Connection()
	{
		return m_connect;
	}
	/** 
	 * check if is equal to a connection
     *
	 * @return true if is equal to a connection; false otherwise
	 */
	public boolean IsEqual( NetListConnection con )
	{
		// Endpoints are compared by reference. Connections between distinct macrocell objects with
		// identical content are not equal.
		if ( m_from == con.From() &&
			 m_to   == con.To()   &&
			 m_type == con.Type() &&
			 m_connect == con.Connection() )
			return true;

		return false;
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
			os.Write( "From      : " );
			// Both endpoints must be non-null; each is written as its full macrocell dump.
			m_from.Dump( os );
			os.Write( "To        : " );
			m_to.Dump( os );
			os.Write( "Type      : " + m_type + '\n' );
			os.Write( "Connection: " + m_connect + '\n' );
		}
		catch ( IOException e )
		{
			System.out.println( "NetListConnection:Dump() ==> " + e );
		}
	}
}
