/*
 * Tooltip glass for the NGD view. A message stored by SetData takes precedence and is drawn alone.
 * Otherwise, when the pointer is on a macro cell's pin, the attributes from the pad's InputData
 * are listed. When m_clear is set, only the base paint runs, and during a drag only the rectangle
 * is drawn. The cursor returns to the default on each paint and becomes the hand cursor over a pin
 * that has data.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class NGDChipGlass extends ChipGlass
{

  /*
    | Obtain pin attributes from the input data;     |
    | returns null if there are none.                |
    */
  private StringArray RetPinAttribute( InputData data)
  {
    int                     speed;
    // Entries follow the order of the checks below.
    StringArray info = new StringArray();

    if ( data.RetIOStandard() != null)
      {
        info.addElement( data.RetIOStandard());
      }
    speed = data.RetSlewRate();

    // The slew rate is used as an index into InputData.slewRate. SLEW_UNKNOWN adds no slew line.
    if (  speed != InputData.SLEW_UNKNOWN)
    	{

    	  info.addElement( "Slew = " + InputData.slewRate[speed]);
    	}

    if ( data.RetSchmitt())
      {
        info.addElement( "Schmitt Trigger");
      }

    if ( data.RetPullup())
      {
        info.addElement("Pullup");
      }

    if ( data.RetKeeper())
      {
        info.addElement("Keeper");
      }

    if ( data.RetOpenDrain())
      {
        info.addElement( "Open Drain");
      }

    if ( data.RetInreg())
      {
        info.addElement( "Inreg");
      }

    if ( data.RetDataGate())
      {
        info.addElement( "Data Gate");
      }

    if ( data.RetCoolClock())
      {
        info.addElement( "Cool Clock");
      }

    if ( data.RetDGE())
      {
        info.addElement( "Data Gate Enable");
      }

    // An empty list becomes null, and paint handles both cases as "no tip".
    if (  info.size() > 0)
      {
        return ( info);
      }
    else
      {
        return ( null);
      }
  }

  //
  // Tip
  //
  String           m_tip;

  public NGDChipGlass( Container p, ChipNetList  chip, ChipLayout  layout)
  {
    super( p, chip, layout);
  }

  public void paint( Graphics  g) 
  {
    Graphics2D   g2d = (Graphics2D )g;

    if ( IsDrag())
      {
        DrawRect( g2d);
        return;
      }

    setCursor( Utils.m_defaultCursor);

    if ( m_clear)
      {
        // When m_clear is set, the base paint runs and no tip is drawn.
        super.paint( g2d);
        return;
      }

    Point  cur = RetPoint();

    if ( cur == null)
      {
        return;
      }

    if ( m_chip == null)
      {
        return;
      }

    //
    // Paint out the message
    //
    if ( m_tip != null)
      {
        // A stored message is drawn in place of any pin data until SetData(null) removes it.
        StringArray info = new StringArray();
        info.addElement( m_tip);
        DrawTip(  info, g2d);
        return;
      }

    //
    // Some data exists
    //
    MCNetList  mc = m_chip.RetSelectedMacroCell( cur);

    if ( mc == null)
      {
        return;
      }

    /* check what to show */
    if ((mc != null) && mc.IsPinSelected( cur))
      {
        // Only a hit on the pin shows a tip. A hit on the macro cell body draws nothing in this
        // view.
        Pad pad = mc.RetPad();

        if ( pad == null)
          {
            return;
          }

        InputData  data = pad.RetData();

        // A pad without input data shows no tip and keeps the default cursor.
        if ( data == null)
          {
            return;
          }

        StringArray info = RetPinAttribute( data);
        setCursor( Utils.m_handCursor);

        if ( (info != null) &&
             ( info.size() > 0))
          {
            DrawTip( info, g2d);
          }
      }
  }

  //
  // Set the tip
  //
  public void SetData( String tip)
  {
    // The tip is only stored here. It is drawn on the next paint, and null returns the glass to
    // pin attributes.
    m_tip = tip;
  }
}
