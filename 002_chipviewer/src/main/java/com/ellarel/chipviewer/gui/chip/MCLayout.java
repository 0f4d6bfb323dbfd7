/*
 * Renders one macrocell's schematic on a Swing label from its net list. Concrete subclasses draw
 * the register, the global box and the full diagram, and this class supplies the shared drawing
 * helpers. The constructor looks up the macrocell by function block and macrocell index, builds a
 * mouse handler that shares the tool tip array, and registers it. DrawString appends
 * shortened-label tool tips to that array and hands export boxes to the handler, so hit tests
 * match what was painted. Resize fixes one uniform scale on the macrocell geometry before
 * painting, and each font or color Set must be followed by its Restore.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.geometry.geo.PinSymbol;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.tooltip.ToolTip;
import com.ellarel.chipviewer.gui.tooltip.ToolTipArray;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;

import javax.swing.JLabel;
import javax.swing.JLayeredPane;

public abstract class MCLayout extends JLabel 
{

	/**
	 * Every label uses this 5-point monospaced font unless SetFont(Font) replaces it before
	 * painting.
	 */
	private static final String DEFAULT_FONT_TYPE = "Monospaced";
	private static final int DEFAULT_FONT_SIZE = 5;
	

    /**
     * Each attribute and MCD_ mask is a separate bit, so masks can be combined with OR and tested
     * with AND on a long.
     */
    protected static final long MC_ATTR_LOW_POWER        = 1;          /* regular = 0, low power = 1 */
    protected static final long MC_ATTR_PAD_SLEW         = 1 << 1;     /* regular = 0, fast  = 1 */
    protected static final long MC_ATTR_PRELOAD_HIGH     = 1 << 2;

    /* xpla2_ptadata bitmask */
    protected static final long MCD_PTARST    = 1 << 4;
    protected static final long MCD_PTACLK    = 1 << 5;
    protected static final long MCD_PTACE     = 1 << 6;
    protected static final long MCD_PTASET    = 1 << 7;
    protected static final long MCD_PTAD1     = 1 << 8;
    protected static final long MCD_PTAD2     = 1 << 9;
    protected static final long MCD_PTAOE     = 1 << 10;
    protected static final long MCD_PTAQMUX   = 1 << 11;
    /* mcfclk_mux bitmask */
    protected static final long MCD_GLOBSET   = 1 << 12;
    protected static final long MCD_GLOBRST   = 1 << 13;
    protected static final long MCD_GLOBOE    = 1 << 14;
    protected static final long MCD_GLOBCLK   = 1 << 15;
    protected static final long MCD_LOCALFDBK = 1 << 16;
    protected static final long MCD_UIMFDBK   = 1 << 17;
    /* xpla2_mccon_flag_data */
    protected static final long MCD_QOUTPAD   = 1 << 18; /* output pad fed back as input */
    protected static final long MCD_LFLOP     = 1 << 19; /* Latch */
    protected static final long MCD_TFLOP     = 1 << 22;
	protected static final long MCD_DFLOP	  = 1 << 23; /* D Flip Flop */
    protected static final long MCD_LCTSET    = 1 << 24; /* Local clock/set term 4 */
    protected static final long MCD_LCTRST    = 1 << 25; /* Local clock/set term 4 */
    protected static final long MCD_LCTOE     = 1 << 26; /* Local OE term */
    protected static final long MCD_LCTCLK    = 1 << 27; /* Local CLK term */
    protected static final long MCD_LCTCE = 	1 << 28; /* Local CE term */

    protected static final long MCD_VFMZIA    = 1 << 29; /* from ZIA */
    protected static final long MCD_VFMQMUX   = 1 << 30;
    /**
     * From bit 31 on the shift uses a long literal, because an int 1 << 31 is negative and 1 << 32
     * wraps back to 1, which would collide with lower masks.
     */
    protected static final long MCD_QZIA      = 1L << 31;  /* Feedback from UIM bus to ZIA */

    protected static final long MCD_QINZIA    = 1L << 32; /* Feedback from pad */
    protected static final long MCD_PINZIA    = 1L << 33; /* xpla2_mccon_flag_data */
    protected static final long MCD_PINFLOP   = 1L << 34;
    protected static final long MCD_DUALEDGE  = 1L << 35;
    protected static final long MCD_DATAGATE  = 1L << 36;

    protected static final long MCD_CLKINV  = 1L << 37;

    /**
     * These signal name codes are plain ordinals 1 to 5, not bit positions, so they cannot be
     * combined like the MCD_ masks.
     */
    protected static final int MCD_SIGNAME_GLOB_SET = 1;
    protected static final int MCD_SIGNAME_GLOB_CLK = 2;
    protected static final int MCD_SIGNAME_GLOB_CE  = 3;
    protected static final int MCD_SIGNAME_GLOB_RST = 4;
    protected static final int MCD_SIGNAME_GLOB_OE  = 5;


    /* Label orientations used by DrawString */
    protected static final int LEFT            = 0;
    protected static final int RIGHT           = 1;
    protected static final int TOP             = 2;
    protected static final int BOTTOM          = 3;
    protected static final int TOP_LEFT        = 4;
    protected static final int CENTER          = 5;
    protected static final int RIGHT_UP        = 6;
    protected static final int LEFT_UP         = 7;
    protected static final int RIGHT_DOWN      = 8;
    protected static final int LEFT_DOWN       = 9;
    protected static final int RIGHT_CENTER    = 10;

    protected static final int     TOP_RIGHT = 11;
    protected static final int     MBOTTOM   = 12;

    /**
     * Values for the draw argument of DrawPinSymbol; only IMPLEMENTED triggers the pad lookup and
     * the pin number label.
     */
    protected static final int UNIMPLEMENTED     = 0;
    protected static final int IMPLEMENTED       = 1;

	/**
	 * Window component whose background and foreground the label copies; the mouse handler reads
	 * it through RetOwner to forward enter events.
	 */
	private Component m_owner;
	private Font m_font, m_oldFont;
	private Color m_oldColor;
	protected MacroCellNetList m_macrocell;
	/**
	 * Resize always stores the same value in both, the smaller of the two fitted factors.
	 */
	private int m_ScaleX, m_ScaleY;
	protected ChipNetList m_chipinfo;
	protected MCNetList m_mcinfo;
	protected int m_fb, m_mc;
	protected String m_mcname;
	/**
	 * Shared with the mouse handler: DrawString appends entries here and mouseMoved scans them.
	 */
	protected ToolTipArray m_tips;
	private boolean m_firstTime;
	private MCLayoutMouseHandler m_handler;
	/**
	 * Changed only by SetScale, IncrementScale and DecrementScale; Resize neither reads nor writes
	 * it.
	 */
	private int m_scale;

	private AffineTransform m_transform;

    public MacroCellNetList RetMacroCell()
	{
		return m_macrocell;
	}

	/**
	 * The previous font goes into a single field, so a second SetFont before RestoreFont
	 * overwrites it and the outer font is lost.
	 */
	protected void SetFont(Graphics2D g)
	{
		m_oldFont = g.getFont();
		g.setFont(m_font);
	}
	
	protected void RestoreFont(Graphics2D g)
	{
		g.setFont(m_oldFont);
	}

	/**
	 * Only records the current color so RestoreColor can reset it; the caller sets the new color
	 * itself.
	 */
	protected void SetColor(Graphics2D g)
	{
		m_oldColor = g.getColor();
	}
	
	protected void RestoreColor(Graphics2D g)
	{
		g.setColor(m_oldColor);
	}

	private void AddToolTip(Rectangle loc, String tip)
	{
		m_tips.addElement(new ToolTip(loc, tip));
	}

	/**
	 * The macrocell's name is read straight after RetMC, so fb and mc must address an existing
	 * macrocell. The handler must exist before SetHandler and receives the same m_tips instance
	 * that DrawString fills.
	 */
	public MCLayout(Component owner, ChipNetList chipInfo, MacroCellNetList macrocell, JLayeredPane desktop,int fb,int mc)
	{
		m_owner = owner;
		m_chipinfo = chipInfo;
		m_macrocell = macrocell;
		m_fb = fb;
		m_mc = mc;
		m_mcinfo = chipInfo.RetMC(m_fb,m_mc);
		m_mcname = m_mcinfo.RetMCInstanceName();
		m_tips = new ToolTipArray();
		m_firstTime = true;
		m_font = new Font(DEFAULT_FONT_TYPE, Font.PLAIN, DEFAULT_FONT_SIZE);
        m_handler = new MCLayoutMouseHandler(this, desktop, chipInfo, m_tips);
		SetHandler(m_handler);
		setBackground(m_owner.getBackground());
		setForeground(m_owner.getForeground());
	}

	/**
	 * Draws the register lead, the input lead, and a segment joining their inner ends reg1 and
	 * inp1 into one connected wire.
	 */
	protected void DrawLine(Point reg0, Point reg1, Point inp0, Point inp1, Graphics2D g)
	{
		g.drawLine(reg0.x, reg0.y, reg1.x, reg1.y);
		g.drawLine(inp0.x, inp0.y, inp1.x, inp1.y);
		g.drawLine(reg1.x, reg1.y, inp1.x, inp1.y);
	}

	/* Long names are shortened and get a tool tip with the full text; bound labels become export boxes */
	protected void DrawString(Point pt, String text, int orient, int multiplier, boolean bound, boolean fullName, Graphics2D g)
	{
		// Any null argument skips drawing silently, so no tool tip or export box is recorded
		// either.
		if ( (pt == null) || (text == null) || (g == null) )
			return;
		int x = pt.x;
		int y = pt.y;
		FontMetrics fm = g.getFontMetrics(g.getFont());
		// w is measured on the full text, so the offsets below and the width of a bound box use it
		// even when the shortened string is drawn.
		int w = fm.stringWidth(text);
		int h = fm.getHeight();
		String tmpStr;
		boolean toolTip = false;
		
		// Example: "CLOCK_ENABLE_1" has 14 characters and is drawn as "CLOCK_E..." (10
		// characters), with a tool tip holding the full text. Text of 10 characters or fewer, or
		// any text with fullName set, is drawn unchanged.
		if ((text.length() > 10) &&  !fullName) 
		{
			toolTip = true;
			tmpStr = new String(text.substring(0, 7) + "...");
		}
			else
			tmpStr = text;

		// x, y is the baseline start passed to drawString. For LEFT, x = pt.x - w - 2, so the text
		// ends 2 px before pt. The _UP and _DOWN cases shift by multiplier*(h/2 + h/4): with h = 8
		// that is 6 px per step, so multiplier 2 moves 12 px.
		switch (orient) 
		{
		case LEFT:
			x -= (w + 2);
			break;

		case RIGHT:
			x += 8;
			break;

		case TOP:
			x -= w/2;
			y -= h/2;
			break;

		case BOTTOM:
			x -= w/2;
			y += h/2;
			break;

		case TOP_LEFT:
			x -= w;
			y -= (h/2);
			break;

		case TOP_RIGHT:
			x += (w/2);
			y -= (h/2);
			break;

		case CENTER:
			x -= (w/2);
			break;

		case RIGHT_UP:
			x += 8;
			y -= multiplier * (h/2 + (h/4));
			break;

		case LEFT_UP:
			x -= (w + 2);
			y -= multiplier * (h/2 + (h/4));
			break;

		case RIGHT_DOWN:
			x += 8;
			y += multiplier * (h/2 + (h/4));
			break;

		case LEFT_DOWN:
			x -= (w + 2);
			y += multiplier * (h/2 + (h/4));
			break;

		case RIGHT_CENTER:
			x += 8;
			y += (h/4);
			break;

		case MBOTTOM:
			x -= w/2; 
			y += multiplier * (h/2);
			break;
		
		default:
			break;
		}
		g.drawString(tmpStr, x, y);
		if (toolTip)
		{
			// The rectangle runs from y-h down to the baseline y and covers only the shortened
			// text's width, which is where the mouse must be for the full name to show.
			this.AddToolTip(new Rectangle(x, y-h, fm.stringWidth(tmpStr), h), text);
		}
		if (bound)
		{
			Color oldColor = g.getColor();
			// The box is drawn in ColorData entry 13, and the caller's color is put back
			// afterwards.
			g.setColor(ColorData.RetColor(13));
			int recX, recY, recW, recH;

			// For TOP the box sits above pt.y; for every other orientation it starts at pt.y. It
			// is widened by 1 px on each side of w.
			if (orient == TOP) 
			{
				recX = x-1; 
				recY = pt.y-h; 
				recW = w+2; 
				recH = h;
			} 
			else 
			{
				recX = x-1; 
				recY = pt.y; 
				recW = w+2; 
				recH = h;
			}
			
			g.drawRect(recX, recY, recW, recH);
			/* add Exportbox */
			m_handler.Add(new MCExportBox(new Rectangle(recX,recY,recW,recH),text));
			g.setColor(oldColor);
		}
	}

	protected void DrawTriangle(GeoTriangle tri, Graphics2D g)
	{
		if ( (tri == null) || (g == null) )
			return;
		tri.Draw(g);	
	}


	abstract void DrawQ(GeoLine line, Graphics2D g);

	abstract void DrawDT(GeoLine input1, GeoLine input2, boolean inverter, Graphics2D g);

	abstract void DrawCE(GeoLine inverterGeo, GeoLine inputWire, Graphics2D g);

	abstract void DrawSET(GeoLine pt0, GeoLine pt1, GeoLine pt2, Graphics2D g);

	abstract void DrawRST(GeoLine pt0, GeoLine pt1, GeoLine pt2, Graphics2D g);

	protected void DrawTRSTBuffer(GeoTriangle tri, GeoLine reg, Graphics2D g)
	{
		if ( (tri == null) || (reg == null) || (g == null) )
			return;
		DrawTriangle(tri, g);
	}

	abstract void DrawTRST(GeoTriangle tri0, GeoLine pt0, GeoLine pt1, GeoLine pt2, GeoLine pt3, Graphics2D g);


	/**
	 * Each arrowhead is two strokes from the tip pt, each w/6 = 4 px across and 4 px along. When
	 * imp is set, the arms open upward for TOP, downward for BOTTOM, rightward for LEFT and
	 * leftward for any other value. Otherwise they open downward for TOP and upward for everything
	 * else.
	 */
	protected void DrawArrow(Point pt, int orient, boolean imp, Graphics2D g)
	{
		if (pt == null)
			return;
		int w = 24;
		if(imp) 
		{
			if(orient == TOP) 
			{
				g.drawLine(pt.x, pt.y, (pt.x-(w/6)), (pt.y-(w/6)));
				g.drawLine(pt.x, pt.y, (pt.x+(w/6)), (pt.y-(w/6)));
			} 
			else 
				if(orient == BOTTOM) 
				{
					g.drawLine(pt.x, pt.y, (pt.x-(w/6)), (pt.y+(w/6)));
					g.drawLine(pt.x, pt.y, (pt.x+(w/6)), (pt.y+(w/6)));
				} 
				else 
					if(orient == LEFT) 
					{
						g.drawLine(pt.x, pt.y, (pt.x+(w/6)), (pt.y-(w/6)));
						g.drawLine(pt.x, pt.y, (pt.x+(w/6)), (pt.y+(w/6)));
					} 
					else 
					{
						g.drawLine(pt.x, pt.y, (pt.x-(w/6)), (pt.y-(w/6)));
						g.drawLine(pt.x, pt.y, (pt.x-(w/6)), (pt.y+(w/6)));
					}
		} 
		else 
			if(orient == TOP) 
			{
				g.drawLine(pt.x, pt.y, (pt.x-(w/6)), (pt.y+(w/6)));
				g.drawLine(pt.x, pt.y, (pt.x+(w/6)), (pt.y+(w/6)));
			} 
			else 
			{
				g.drawLine(pt.x, pt.y, (pt.x-(w/6)), (pt.y-(w/6)));
				g.drawLine(pt.x, pt.y, (pt.x+(w/6)), (pt.y-(w/6)));
			}
	}

	protected void DrawInputBox(GeoRectangle rec, Graphics2D g)
	{
		if ( (rec == null) || (g == null) )
			return;
		
		rec.Draw(g);
		int w = rec.WWidth();
		int h = rec.WHeight();
		int cX = rec.WLeft();
		// cY is the box's vertical middle, (top + top + h) / 2.
		int cY = (rec.WTop()+(rec.WTop()+h))/2;
		Point text = new Point(cX + w/2, cY);
		this.DrawString(text, "Product", TOP, 0, false, false, g);
		this.DrawString(text, "Term", CENTER, 0, false, false, g);
		this.DrawString(text, "Allocator", BOTTOM, 0, false, false, g);
		int x[] = new int[7];
		int y[] = new int[7];
		// The seven points trace a block arrow from x = 0 to the box's left edge. Example with cX
		// = 90 and h = 60: the shaft runs to x = 60 at cY±20, the head flares to cY±30, and the
		// tip is at (90, cY).
		x[0] = 0; y[0] = cY - h/3;
		x[1] = cX * 2/3; y[1] = y[0];
		x[2] = x[1]; y[2] = cY-h/2;
		x[3] = cX; y[3] = cY;
		x[4] = x[1]; y[4] = cY+h/2;
		x[5] = x[1]; y[5] = cY + (h/3);
		x[6] = 0; y[6] = y[5];
		g.drawPolyline(x, y, 7);
		// "Inputs" is centred at half the tip's x, so it sits on the shaft.
		text.x = x[3]/2; text.y = y[3];
		this.DrawString(text, "Inputs", CENTER, 0, false, false, g);
	}

	private void DrawMux(GeoMux mux, Graphics2D g)
	{
		mux.Draw(g);
	}

	/**
	 * When draw is IMPLEMENTED, the pin is drawn only if a pad matches this fb/mc, and the pad's
	 * pin number is placed right of the second point of the buffer's FOE line. For any other value
	 * the pin is drawn with no pad check or label.
	 */
	protected void DrawPinSymbol(int draw, Graphics2D g)
	{
		if (draw == this.IMPLEMENTED) 
		{
			DeviceStat device = m_chipinfo.RetDevice();
			Pad pad = Pad.FindPad(device.RetPads(), m_fb, m_mc);
			if (pad != null) 
			{
				PinSymbol pin = m_macrocell.RetPin();
				pin.Draw(g);
				BufferNetList bufnet = m_macrocell.RetBuffer();
				GeoLine bufout = bufnet.RetLine(BufferNetList.FOE);
				String m_pinNum = pad.RetPin();
				this.DrawString(bufout.RetWLoc(1), m_pinNum, RIGHT_CENTER, 1, false, false, g);
			}
		} 
		else 
		{
			PinSymbol pin = m_macrocell.RetPin();
			pin.Draw(g);
			BufferNetList bufnet = m_macrocell.RetBuffer();
			bufnet.RetLine(BufferNetList.FOE);
		}
	}

	/*****************************************************************************
	 * Every MC has a global box, different chip has different implementation. 
	 *****************************************************************************/
	abstract void DrawGlobalBox(Graphics2D g);

	abstract void DrawRegister(Graphics2D g);

	private void DrawBufOut(GeoLine buf, Graphics2D g)
	{
		if ( (buf == null) || (g == null) )
			return;
		buf.Draw(g);
	}

	/**
	 * The listener must also implement MouseMotionListener, otherwise the cast throws
	 * ClassCastException.
	 */
	protected void SetHandler(MouseListener listener)
	{
		this.addMouseListener(listener);
		this.addMouseMotionListener((MouseMotionListener)listener);
	}

	
	abstract void DrawAll(Graphics2D g);
	
	public abstract void paint(Graphics g);

	protected Component RetOwner()
	{
		return m_owner;
	}

	/**
	 * Example: width 600, height 400, scale 1 and a 100x100 macrocell give scaleX = 600*5/600 = 5
	 * and scaleY = 400*5/600 = 3.33, truncated to 3. The smaller value, 3, is applied to both
	 * axes, so the cell keeps its aspect ratio within five sixths of the area.
	 */
	public int Resize(int width, int height, float scale)
	{
		Dimension mcSize = m_macrocell.RetPos().Size();
		int scaleX =  (int)((float)width*5.0*scale/((float)mcSize.width*6.0));
		int scaleY =  (int)((float)height*5.0*scale/((float)mcSize.height*6.0));
		
		if (scaleX > scaleY) 
		{
			scaleX = scaleY;
		}
		else
		{
			scaleY = scaleX;
		}
		
		m_ScaleX = scaleX;
		m_ScaleY = scaleY;
		m_macrocell.Scale(scaleX, scaleY);
		return scaleX;
	}

	public void SetFont(Font font)
	{
		m_font = font;
	}

	public Font RetFont()
	{
		return m_font;
	}

	public void SetScale(int scale)
	{
		m_scale = scale;
	}

	public int RetScale()
	{
		return m_scale;
	}

    public int IncrementScale()
	{
		return ++m_scale;
	}

	public int DecrementScale()
	{
		return --m_scale;
	}
	
}
