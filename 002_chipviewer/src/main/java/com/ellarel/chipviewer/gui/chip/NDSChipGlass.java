/*
 * Paints hover tooltips over the device view. Each paint takes the pointer position, asks the chip
 * netlist for the macro cell under it, and then lists either that cell's attributes (when the cell
 * box itself is hit) or the attributes of its bonded pad (otherwise). DrawTip renders the list. A
 * null or empty list draws nothing. During a drag only the drag rectangle is drawn. The cursor is
 * reset to the default at the start of each paint and switched to the hand cursor only when a used
 * cell or used pad is under the pointer.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class NDSChipGlass  extends ChipGlass
{



  /*
    | Obtain macro cell attributes, the caller       |
    | must ensure that the argument is valid (check  |
    | use bit).                                      |
    */
  private StringArray RetMCAttribute(MCNetList mc)
  {
    // The caller must pass a used macro cell. The result can be empty: a non-XC95 cell with no
    // register gets no entries, and paint then shows no tip.
    StringArray info = new StringArray();

    // The power line is added only for XC95 devices, and the attribute bit chooses LOW or STD.
    if ( m_chip.IsXC95())
      {
        if ( mc.TestAttr( MCLayout.MC_ATTR_LOW_POWER))                     // low power attribute bit
          {
            info.addElement("Power   = LOW");
          }
        else                                       // Power std
          {
            info.addElement("Power   = STD");
          }
      }

    // The preload line is added only for cells that have a register. For example, an XC95 cell
    // with no register and the low-power bit set yields the single entry "Power   = LOW".
    if (mc.HasRegister())
      {
        if ( mc.TestAttr( MCLayout.MC_ATTR_PRELOAD_HIGH))                     // high preload attribute bit
          {
            info.addElement("Preload = HIGH");
          }
        else                                       // Preload low
          {
            info.addElement("Preload = LOW");
          }
      }
    return ( info);
  }
  /*
    | Obtain pin data information
    */
  private StringArray RetPinAttribute( MCNetList mc, Pad pad)
  {
    String   iostd;

    // Entries appear in the order of the checks below. Each optional pad feature adds the text the
    // pad itself supplies, and a missing IO standard adds nothing.
    iostd =  pad.RetIOStd();
    StringArray  info = new StringArray();

    //
    // Add info into array
    //

    if (iostd != null)
      {
        info.addElement( iostd);
      }

    if ( pad.IsVref())
      {
        info.addElement( pad.RetVref());
      }

    if (pad.IsKeeper())
      {
        info.addElement( pad.RetKeeper());
      }

    if (pad.IsSchmitt())
      {
        info.addElement( pad.RetSchmitt());
      }


    if (pad.IsPullup())
      {
        info.addElement( pad.RetPullup());
      }

    if (pad.IsInreg())
      {
        info.addElement( pad.RetInreg());
      }
    if (pad.IsOpenDrain())
      {
        info.addElement( pad.RetOpenDrain());
      }
    if (pad.IsClkDivider())
      {
        info.addElement( pad.RetClkDivider());
      }

    if (pad.IsCoolClock())
      {
        info.addElement( pad.RetCoolClock());
      }

    if (pad.IsDataGate())
      {
        info.addElement( pad.RetDataGate());
      }


    if (pad.IsDGE())
      {
        info.addElement( pad.RetDGE());
      }

    // Input and global pads are tested before output, so a pad reporting both input and output
    // never gets a slew line. A plain input pad with no global role adds nothing in this branch.
    if (  pad.IsInput() || pad.IsGlobalFastClk() || pad.IsGlobalSR() || pad.IsGlobalOE())
      {
        if ( pad.IsGlobalFastClk())
          {
            info.addElement("Global Fast Clock");
          }
        else if ( pad.IsGlobalSR())
          {
            info.addElement("Global Set/Reset");
          }
        else if ( pad.IsGlobalOE())
          {
            info.addElement("Global Trst");
          }
      }
    else if (pad.IsOutput())
      {
        if ( pad.IsFastSlew())
          {
            info.addElement("Slew  = FAST");
          }
        else                                       // Slow slew
          {
            info.addElement("Slew  = SLOW");
          }
      }
    else                                           // Unknown pad type
      {
        // A pad that is neither input, global nor output discards the features collected above, so
        // no tip is drawn for it.
        return ( null );
      }

    return ( info);
  }

  public NDSChipGlass( Container contentPane, ChipNetList chip, ChipLayout layout)
  {
    super( contentPane, chip, layout);
  }

  public void paint( Graphics  g) 
  {
    Graphics2D   g2d = (Graphics2D )g;

    // While dragging, the glass shows only the selection rectangle and no tooltip.
    if ( IsDrag())
      {
        DrawRect( g2d);
        return;
      }

    // Resetting here keeps the hand cursor from staying on after the pointer leaves a used cell or
    // pad.
    setCursor( Utils.m_defaultCursor);
    Point cur = RetPoint();

    if ( cur == null)
      {
        return;
      }

    if ( m_chip == null)
      {
        return;
      }

    MCNetList mc = m_chip.RetSelectedMacroCell (cur);

    if ( mc == null)
      {
        return;
      }

    /* check what to show */
    if ( mc.IsMCSelected( cur))
      {
        //
        // Check if the MC is used
        //
        if (!mc.IsUsed())
          {
            return;
          }

        // This is reached only when the point lies on the macro cell box of a used cell.
        StringArray info = RetMCAttribute( mc );
        setCursor( Utils.m_handCursor);

        if ((info != null) && ( info.size() > 0))
          {
            DrawTip( info, g2d);
          }
      }
    else
      {
        // Any other point that still resolved to this macro cell is treated as its pin, so the
        // bonded pad's data is shown.
        Pad pad = mc.RetPad();

        if ( (pad == null) ||
             ( !pad.IsUsed()))
          {
            setCursor( Utils.m_defaultCursor);
            return;
          }

        StringArray info = RetPinAttribute( mc, pad );
        setCursor( Utils.m_handCursor);

        if ((info != null) && ( info.size() > 0))
          {
            DrawTip( info, g2d);
          }
      }
  }
}
