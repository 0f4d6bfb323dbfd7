/*
 * Handles mouse input on the device view. ClickHandler looks up the macro cell and pin under the
 * point. In timing mode the hit goes to ShowTiming: the first pick becomes the source and the
 * second becomes the destination, which starts the analysis in NDSLayout. Otherwise the hierarchy
 * tree selection is cleared, and a single click shows connections while more clicks open the macro
 * cell window. mouseMoved either moves the glass tooltip point and repaints it, or switches
 * between the hand and default cursors over macro cells.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.gui.hierarchy.NDSHierarchy;
import com.ellarel.chipviewer.gui.menu.NDSPopupMenu;
import com.ellarel.chipviewer.inout.timing.TimeAnalyzer;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLayeredPane;

public class NDSLayoutMouseHandler extends ChipLayoutMouseHandler
{
  private JLayeredPane        m_desktop;
  private NDSHierarchy        m_tree;

  /*
    |
    | Show pin / mc connections
    |
    */
  private void ShowConnections( MCNetList mc, Point p, boolean asCurrentWindow)
  {
    ChipLayout    layout = RetLayout();
    ChipNetList    chip = RetChip();

    // The shared ChipConnection code does the work. mc may be null here when only a pin was hit.
    ChipConnection.ShowConnections( layout, chip, mc, p, asCurrentWindow);

  }

  /*
    |
    | Open the macro cell window of a used, selected macro cell
    |
    */
  private void  ShowMacroCell( MCNetList mc, Point p)
  {
    int                fbPos, mcPos;

    if ( mc == null)
      {
        return;
      }

    ChipLayout      layout = RetLayout();

    if ( layout == null)
      {
        return;
      }

    ChipNetList               chip = RetChip();

    if ( chip == null)
      {
        return;
      }

    // The window opens only when the point lies on the macro cell box itself, not its pin, and
    // only for used cells.
    if ( !mc.IsMCSelected(p))     // Not the MC is interested
      {
        return;
      }

    // Check if the MC is used
    if ( !mc.IsUsed())
      {
        return;
      }

    // The block and cell numbers identify which macro cell window LayoutDB should open.
    fbPos = chip.RetFBNumber( mc);
    mcPos = chip.RetMCNumber( mc);
    // The wait cursor is shown while the window is built and reset to the default afterwards.
    layout.setCursor( Utils.m_waitCursor);

    LayoutDB.AddMCWindow( chip, m_desktop, fbPos, mcPos);

    layout.setCursor( Utils.m_defaultCursor);
  }
  /*
    |
    | Set the timing source or destination from the selected macro cell or pad
    |
    */
  private void ShowTiming( com.ellarel.chipviewer.gui.chip.NDSLayout layout, MCNetList mc, Point p)
  {
    ChipNetList       chip = RetChip();

    if ( chip == null)
      {
        return;
      }

    int                fbPos, mcPos;
    Pad                pad;
    String             name = null;
    int                type = -1;
    boolean            isFromSet;

    // Whether a source already exists decides if this pick becomes the source (FROM_*) or the
    // destination (TO_*).
    isFromSet = layout.IsFromSet();


    if ( ( mc != null) && mc.IsMCSelected( p))
      {
        // A hit on the macro cell box selects the cell by its instance name.
        fbPos = chip.RetFBNumber( mc);
        mcPos = chip.RetMCNumber( mc);

        if ( isFromSet)
          {
            type = TimeAnalyzer.TO_MC;
          }
        else
          {
            type = TimeAnalyzer.FROM_MC;
          }

        name = mc.RetMCInstanceName();
      }
    else
      {
        // Otherwise the pad comes from the macro cell when one was found, even if the point is not
        // on its pin, and from the chip's pin lookup only when there is no cell.
        pad = ( mc != null) ? mc.RetPad() : chip.RetSelectedPin( p);

        if ( pad == null)
          {
            return;
          }

        name = pad.RetPadName();

        if ( isFromSet)
          {
            type = TimeAnalyzer.TO_PAD;
          }
        else
          {
            type = TimeAnalyzer.FROM_PAD;
          }
      }

    // A pad without a name is ignored, so the timing state stays unchanged and the user can pick
    // again.
    if ( (type == -1) || ( name == null))
      {
        return;
      }

    if ( isFromSet)
      {
        layout.SetTo( type, name);
      }
    else
      {
    	layout.SetFrom( type, name);
      }
  }
  /*
    | Overwrite of it's base
    |
    | 1. Click
    | 2. Click_Ctrl
    | 3. Double Click
    | 4. Double Click + Ctrl
    | 5. Timing
    |
    */
  protected void ClickHandler( Point p, int clickCount, boolean asCurrentWindow)
  {
    ChipLayout        layout = RetLayout();

    if ( layout == null)
      {
        return;
      }

    ChipNetList       chip = RetChip();

    if ( chip == null)
      {
        return;
      }

    MCNetList        mc = chip.RetSelectedMacroCell( p);
    Pad              pad = chip.RetSelectedPin( p);

    // A click on empty board does nothing, and the tree selection is kept.
    if ( ( mc == null) && ( pad == null))
      {
        return;
      }

    // The cast assumes this handler is always built with an NDSLayout, as the constructor
    // requires.
    if ((( NDSLayout )layout).IsTimingMode())      // 5
      {
        ShowTiming( (NDSLayout )layout, mc, p);
      }
    else
      {
        // The tree selection is cleared before a non-timing action.
        m_tree.clearSelection();

        // A click count of 1 shows connections. Any higher count goes to ShowMacroCell, which
        // ignores clicks outside the box of a used cell.
        if ( clickCount == 1)
          {
            ShowConnections( mc, p, asCurrentWindow); // 1,2
          }
        else
          {
            ShowMacroCell( mc, p);                    // 3,4
          }
      }
  }

  public NDSLayoutMouseHandler( JLayeredPane desktop, ChipNetList  chip, NDSLayout  layout,
      NDSPopupMenu  menu, NDSChipGlass glass, NDSHierarchy        tree)
  {
    super( chip, layout, menu, glass);
    m_desktop = desktop;
    m_tree = tree;
  }

  /*
    |
    | If the glass pane is visible, move its point and repaint it; otherwise
    | show a hand cursor over a macro cell
    |
    */
  public void mouseMoved( MouseEvent  e)
  {
    ChipLayout        layout = RetLayout();

    if ( layout == null)
      {
        return;
      }

    ChipNetList       chip = RetChip();

    if ( chip == null)
      {
        return;
      }

    Point        p = new Point( e.getX(), e.getY());
    Glass        glass = RetGlass();

    // While the tooltip glass is shown, moves only update its point; the glass paint picks the tip
    // and the cursor.
    if ( ( glass != null) && glass.isVisible())   // paint tool tip
      {
        glass.SetPoint( p);
        glass.repaint();
      }
    else
      {
        // With the glass hidden, the hand cursor marks any point that resolves to a macro cell,
        // used or not.
        if ( chip.RetSelectedMacroCell( p) != null)
          {
            layout.setCursor( Utils.m_handCursor);
          }
        else
          {
            layout.setCursor( Utils.m_defaultCursor);
          }
      }
  }
}
