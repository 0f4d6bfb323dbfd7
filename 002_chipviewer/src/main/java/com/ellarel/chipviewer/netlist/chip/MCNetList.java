package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.bitflag.BitFlag;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.awt.Point;
import java.io.IOException;

public class MCNetList 
{

	/**
	 * Orientation is a boolean: false is left and true is right, as IsOrientLeft, IsOrientRight
	 * and Dump read it.
	 */
	public static final boolean ORIENT_LEFT  = false;
	public static final boolean ORIENT_RIGHT = true;
	
	/**
	 * These masks are bits in m_attr, for example 1 << 23 = 8388608. The shifts are done on int
	 * and then widened, so a bit at 31 or above would need 1L.
	 */
	protected static final long		MC_ATTR_LOW_POWER		= (1 << 0); 
	protected static final long		MC_ATTR_PAD_SLEW		= (1 << 1); 
	protected static final long		MC_ATTR_PRELOAD_HIGH	= (1 << 2);
	protected static final long		MC_ATTR_LFLOP			= (1 << 19); 
	protected static final long		MC_ATTR_TFLOP			= (1 << 22); 
	protected static final long		MC_ATTR_DFLOP			= (1 << 23);

	private GeoRectangle    m_mc;
	private GeoRectangle    m_pin;
	private boolean         m_orientation;
	private Pad				m_pad;
	private BitFlag			m_attr = null;

	private StringArray 	m_equations = null;
	private StringArray		m_inputs = null;
	private int				m_flop;

	private int [][]		m_exports;
	private int [][]		m_imports;
	private int [][]		m_mcinputs;
	private int [][]		m_mcoutputs;
	private int []			m_pininputs;
	private StringArray		m_uctinputs;
	private StringArray		m_lctinputs;
	private StringArray		m_globals;
	
	private String          m_mcinstancename;
	
	public MCNetList( GeoRectangle mc, GeoRectangle pin, boolean orientation )
	{
		m_mc = mc;
		m_pin = pin;
		m_orientation = orientation;
		m_pad = null;

		// m_attr is created here and never reset to null, so the attribute methods need no null
		// check.
		m_attr = new BitFlag();
		
		m_mcinstancename = null;
	}
	/**
	 * retrieve the macrocell
	 *
	 * @return the macrocell position
	 */
	 public GeoRectangle RetMCPos()
	 {
		 return m_mc;
	 }
	/**
	 * retrieve the pin
	 *
	 * @return the pin position
	 */
	 public GeoRectangle RetPinPos()
	 {
		 return m_pin;
	 }
	/**
	 * set the pad 
	 *
	 * @param pad     the pad
	 */
	 public void SetPad( Pad pad )
	 {
		 m_pad = pad;
	 }
	/**
	 * retrieve the pad
	 *
	 * @return the pad 
	 */
	 public Pad RetPad( )
	 {
		 return m_pad;
	 }
	/**
	 * to determine if the orientation is left
	 *
	 * @return true if orientation is left, false otherwise
	 */
	 public boolean IsOrientLeft()
	 {
		 return ! m_orientation;
	 }

	/**
	 * to determine if the orientation is Right
	 *
	 * @return true if orientation is right, false otherwise
	 */
	 public boolean IsOrientRight()
	 {
		return m_orientation;
	 }
	/**
	 * to determine if the pin is hit by point p
	 *
	 * @param p      the point to hit with
	 *
	 * @return true if hit, false otherwise
	 */
	 public boolean IsPinSelected( Point p )
	 {
		 return m_pin.IsIn(p);
	 }
	/**
	 * to determine if the macrocell is hit by point p
	 *
	 * @param p      the point to hit with
	 *
	 * @return true if hit, false otherwise
	 */
	 public boolean IsMCSelected( Point p )
	 {
		 return m_mc.IsIn(p);
	 }
	/**
	 * to determine if the macrocell is used
	 *
	 * @return true if used, false otherwise
	 */
	public boolean IsUsed()
	{
		// A macrocell counts as used exactly when it has an instance name.
		if ( m_mcinstancename != null )
			return true;

		return false;
	}
	/**
	 * set the macrocell instance name 
	 *
	 * @param name    instance name
	 * 
	 */
	public void SetMCInstanceName( String name )
	{
		m_mcinstancename = name;
	}
	/**
	 * retrieve macrocell instance name
	 *
	 * @return the macrocell instance name
	 */
	public String RetMCInstanceName()
	{
		return m_mcinstancename;
	}
	/**
	 * scale a macrocell
	 *   
	 * @param x      scaling factor for horizontal direction
	 * @param y      scaling factor for vertical direction
	 */
	 public void Scale( int x, int y )
	 {
	     // The macrocell and pin rectangles are transformed together so both hit tests stay
	     // aligned.
	     m_mc.Scale( x, y );
	     m_pin.Scale( x, y );
	 }
	/**
	 * translate a macrocell
	 *   
	 * @param x    translation in horizontal direction
	 * @param y    translation in vertical direction
	 */
	 public void Translate( int x, int y )
	 {
	     m_mc.Translate( x, y );
	     m_pin.Translate( x, y );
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
			 os.Write( "<Macrocell>\n" );
	
			 m_mc.Dump( os );
	
			 os.Write( "<Pin>\n" );
			 m_pin.Dump( os );
	
			 os.Write( "Orientation: " );
	
			 if ( m_orientation )
				 os.Write( "RIGHT" );
			 else
				 os.Write( "LEFT" );

			 // The pad number is written only when a pad is assigned; the line ends with a newline
			 // either way.
			 if ( m_pad != null )
				 os.Write( "\tPads: " + m_pad.RetPad() );

			 os.Write( '\n' );
		 }
		 catch ( IOException e )
		 {
			 System.out.println( "MCNetList:Dump() ==> " + e );
		 }
	}
		
	/**
	 * Set the MC inputs
	 * 
	 * 
	 */
	public void SetMCInputs( int [][] inputs )
	{
		m_mcinputs = inputs;
	}
		
	/**
	 * Retrieve the MC inputs
	 * 
	 * @return the MC inputs
	 */
	public int [][] RetMCInputs()
	{
		return m_mcinputs;
	}
		
	/**
	 * Set the MC outputs
	 * 
	 * 
	 */
	public void SetMCOutputs( int [][] inputs )
	{
		m_mcoutputs = inputs;
	}

	/**
	 * Retrieve the MC outputs
	 * 
	 * @return the MC outputs
	 */
	public int [][] RetMCOutputs()
	{
		return m_mcoutputs;
	}
		
	/**
	 * Set the pin inputs 
	 * 
	 * 
	 */
	public void SetMCPinInputs( int [] inputs )
	{
		m_pininputs = inputs;
	}

	/**
	 * Retrieve the pin inputs
	 * 
	 * @return the pin inputs
	 */
	public int [] RetMCPinInputs()
	{
		return m_pininputs;
	}

	public void SetEquations( StringArray equations )
	{
		m_equations = equations;
	}

	public String RetEquation( )
	{
		// Null when no equations were set. An empty array gives "". Each line gets a trailing
		// newline, so "A" and "B" give "A\nB\n".
		if ( m_equations == null )
			return null;

		StringBuffer eqn = new StringBuffer();

		for ( int i = 0 ; i < m_equations.size() ; i++ )
			eqn.append( m_equations.ElementAt(i) + '\n' );

		return eqn.toString();
	}

	public void SetGlobals( StringArray globals )
	{
		m_globals = globals;
	}

	public String RetGlobals( int idx )
	{
		// Returns null when no globals were set; otherwise the index goes to the array unchecked.
		if ( m_globals == null )
			return null;

		return m_globals.ElementAt( idx );
	}

	public void SetUCT( StringArray uct )
	{
		m_uctinputs = uct;
	}


	public String RetUCT( int idx )
	{
		if ( m_uctinputs == null )
			return null;

		return m_uctinputs.ElementAt( idx );
	}

	public void SetLCT( StringArray lct )
	{
		m_lctinputs = lct;
	}

	public String RetLCT( int idx )
	{
		if ( m_lctinputs == null )
			return null;

		return m_lctinputs.ElementAt( idx );
	}

	public void SetImports( int [][] imports )
	{
		m_imports = imports;
	}

	public int [][] RetImports( )
	{
		return m_imports;
	}

	public void SetExports( int [][] exports )
	{
		m_exports = exports;
	}

	public int [][] RetExports( )
	{
		return m_exports;
	}

	public void SetInputs( StringArray inputs )
	{
		m_inputs = inputs;
	}

	public StringArray RetInputs( )
	{
		return m_inputs;
	}

	public void SetAttr( long attr )
	{
		m_attr.Set(attr);
	}

	public BitFlag RetAttr()
	{
		return m_attr;
	}

	public boolean TestAttr( long bit )
	{
		return m_attr.Test(bit);
	}
	
	public void ClearAttr()
	{
		m_attr.Clear();
	}

	public boolean IsLowPower()
	{
		return TestAttr(MC_ATTR_LOW_POWER);
	}

	public boolean HasRegister()
	{
		// Any one of the three flop bits makes the macrocell count as having a register.
		return TestAttr(MC_ATTR_DFLOP) || TestAttr(MC_ATTR_LFLOP) || TestAttr(MC_ATTR_TFLOP);
	}
}
