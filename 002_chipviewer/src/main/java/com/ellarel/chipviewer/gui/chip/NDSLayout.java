/*
 * Paints the device view and keeps the state for timing mode. paint draws the board through the
 * base class, fills used macro cells, colours and labels each used bonded pad, draws the clock
 * corner pads, and then overlays the pseudo connections collected through AddConnection. Timing
 * needs a fixed order of calls: SetTimingMode(true), then SetFrom, then SetTo. SetTo starts
 * TimeAnalyzerThread. That thread runs the analysis, shows the result file in a view-only editor,
 * deletes the file, and clears both the from selection and timing mode. m_fromType equal to -1 is
 * the "no source chosen" marker that IsFromSet tests.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.editor.Editor;
import com.ellarel.chipviewer.gui.statusbar.StatusBar;
import com.ellarel.chipviewer.inout.timing.TimeAnalyzer;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;
import com.ellarel.chipviewer.netlist.chip.NetListConnection;
import com.ellarel.chipviewer.netlist.chip.NetListConnectionArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class NDSLayout  extends ChipLayout
{

  /**
   * Runs the timing analysis off the calling thread. It reads the from and to fields of the layout
   * directly, so they must be set before start.
   */
  private static class TimeAnalyzerThread extends Thread
  {
    private final NDSLayout layout;
    public TimeAnalyzerThread(NDSLayout layout)
    {
        

      this.layout = layout;
    }
    @Override public void run()
    {
        
      // The utility timer is switched on for the whole analysis and switched off only after the
      // file is shown and the mode is reset.
      Utils.TimerOn();
      TimeAnalyzer     n = new TimeAnalyzer();
      ChipNetList       chip = layout.RetChip();
      // The device speed is passed with a leading dash, for example "-" plus the speed string.
      String           fname = n.RetTime( chip.RetDesignName(), "-"+chip.RetDevice().RetSpeed(), layout.m_fromType,
          layout.m_fromName, layout.m_toType, layout.m_toName);
      StatusBar.SetStatus( Message.RetMessage( Message.TIMING_ON) + ' ' + Message.RetMessage( Message.FROM) + ' ' +
        layout.m_fromName + "     " + Message.RetMessage( Message.TO)
                                     + ' ' + layout.m_toName, 100);

      // When the analyzer returns null, nothing is shown, but the timing state is still reset
      // below.
      if (  fname != null)
        {
          Editor edit = new Editor( Utils.RetRoot());
          edit.Edit( fname, Editor.VIEW, true);

          if ( Utils.IsApplet())
            {
              // Applet mode deletes the copy in the output directory. The substring starts at the
              // last slash, so the slash is kept and joins the directory to the file name.
              int             file_position =  fname.lastIndexOf( "/");
              String      short_name = fname.substring(file_position);
              Utils.Delete( Environment.RetEnv( Environment.OUTPUTDIR) + short_name);
            }
          else
            {
              Utils.Delete( fname);
            }
        }

      // Clearing the from type and timing mode makes the next click a normal click again, and a
      // new timing request starts with SetFrom.
      layout.ClearFromType();
      layout.m_timing = false;
      StatusBar.SetStatus( Message.RetMessage( Message.DONE), 0);
      Utils.TimerOff();
    }
  }
  /**
   * Holds the pseudo connections drawn over the board. AddConnection keeps it free of duplicates
   * according to IsEqual.
   */
  private NetListConnectionArray m_cons = new NetListConnectionArray();
  private boolean                m_timing;
  private String                 m_fromName;
  private String                 m_toName;
  /**
   * -1 means no timing source is chosen. The constructor and ClearFromType set that value.
   */
  private int                    m_fromType;
  private int                    m_toType;

  /*
    |
    | Draw connection between I/O pad and macro cells (input, output, global)
    |
    */
  private void DrawConnections( Graphics2D  g)
  {
    NetListConnection   pt;
    MCNetList           fromMC;
    MCNetList           toMC;
    // The colour is saved so it can be restored after the connection loop changes it for each
    // line.
    Color               oldColor = g.getColor();          //SET COLOR
    Point               from;
    Point               to;

    for ( int i = 0; i < m_cons.size(); i++)
      {
        pt = m_cons.ElementAt( i);
        fromMC = pt.From();
        toMC =  pt.To();

        // Connections with a missing end are skipped, so partly resolved connections never draw.
        if ( fromMC == null || toMC == null)
          {
            continue;
          }

        // Colour 10 marks input paths, colour 11 output paths and colour 12 cell-to-cell paths. A
        // Connection() value of -1 picks the opposite edge of the source cell from any other
        // value: for MacroCellToInput and the default case, -1 gives the left centre, while for
        // MacroCellToOutput it gives the right centre.
        switch ( pt.Type())
          {
            case NetListConnection.MacroCellToInput:
              g.setColor( ColorData.RetColor( 10)); //SET COLOR

              if ( pt.Connection() == -1)
                {
                  from = fromMC.RetMCPos().WLeftCenter();
                }
              else
                {
                  from = fromMC.RetMCPos().WRightCenter();
                }

              // Cell-to-pin lines end at the centre of the target cell's pin box, not at its macro
              // cell box.
              to =  toMC.RetPinPos().WCenter();
              break;


            case NetListConnection.MacroCellToOutput:
              g.setColor( ColorData.RetColor( 11)); //SET COLOR

              if ( pt.Connection() == -1)
                {
                  from = fromMC.RetMCPos().WRightCenter();
                }
              else
                {
                  from = fromMC.RetMCPos().WLeftCenter();
                }

              to =  toMC.RetPinPos().WCenter();
              break;

            case NetListConnection.InputToMacroCell:
              g.setColor( ColorData.RetColor( 10)); //SET COLOR
              // Pin-to-cell lines start at the source cell's pin box and end at the centre of the
              // target macro cell.
              from =  fromMC.RetPinPos().WCenter();
              to   =   toMC.RetMCPos().WCenter();

              break;

            case NetListConnection.OutputToMacroCell:
              g.setColor( ColorData.RetColor( 11)); //SET COLOR


              from =  fromMC.RetPinPos().WCenter();
              to   =  toMC.RetMCPos().WCenter();
              break;

            default:                                                   //DEFAULT
              g.setColor( ColorData.RetColor( 12)); //SET COLOR

              if ( pt.Connection() == -1)
                {
                  from =  fromMC.RetMCPos().WLeftCenter();
                }
              else
                {
                  from =  fromMC.RetMCPos().WRightCenter();
                }

              to = toMC.RetMCPos().WCenter();

              break;
          }

          //
          // Draw the connection
          //
          g.drawLine( from.x, from.y, to.x, to.y);
      }

      g.setColor( oldColor);
  }
  //
  // Constructor
  //
  public NDSLayout( Component  p, ChipNetList  chip) 
  {
    super( p, chip);
    // Without this call, m_fromType would keep the int default 0, and IsFromSet would report a
    // source before any click.
    ClearFromType();
  }
  /*
    |
    | Remove all pseudo connection
    |
    */
  public void ClearConnections()
  {
    m_cons.removeAllElements();
  }
  /*
    |
    | Given a pseudo connection, if it does not exists in the list of connection
    | then add into it
    |
    */
  public void AddConnection( NetListConnection con)
  {
    // The linear scan with IsEqual drops a connection already present, so each add costs time in
    // proportion to the list size.
    boolean exist = false;

    for ( int i = 0; i < m_cons.size(); i++)
      {
        if ( con.IsEqual( m_cons.ElementAt( i)))
          {
            exist = true;
            break;
          }
      }

    if ( !exist)
      {
        m_cons.addElement( con);
      }
  }
  /*
   * paint
   */
  @Override
  public void paint( Graphics g)
  {
    Graphics2D   g2d = (Graphics2D )g;
    ChipNetList   chip = RetChip();

    // Without a chip nothing is drawn, not even the board.
    if ( chip == null)
      {
        return;
      }

    /*
      | paint internal board
      */
    SetFont( g2d);
    SetColor( g2d);
    // The board is painted first, so the cell and pin fills below draw over it.
    super.paint( g2d);

    /*
      | paint each macro of each block
      */
    FBNetListArray fbs = chip.RetFBs();
    // A null block list is treated as zero blocks.
    int fbCount = ( fbs == null) ? 0 : fbs.size();

    for ( int i = 0; i < fbCount; i++)
      {
        MCNetListArray mcs = fbs.ElementAt( i).RetMCs();

        if ( mcs == null)
          {
            continue;
          }

        for ( int j = 0; j < mcs.size(); j++)
          {
            MCNetList mc =  mcs.ElementAt( j);


            /*
              | check if macrocell is used
              */

            if ( mc.IsUsed())
              {

                /*
                  | fill macro

                  */

                FillBox( mc.RetMCPos(), ColorData.RetColor( 9),  g2d);
              }

            Pad pad =  mc.RetPad();

            if ( pad == null)
              {
                // not bonded
                continue;
              }

            if ( !pad.IsUsed())
              {
                continue;
              }

            Color pinColor = null;

            // The output test comes first, so a pad reporting both directions is coloured as
            // output (colour 5). Input uses colour 4 and global pads colour 7. A used pad with
            // none of these roles is left unfilled but is still labelled.
            if ( pad.IsOutput())   // output pad
              {
                pinColor = ColorData.RetColor( 5);
              }
            else if ( pad.IsInput())   // input pad
              {
                pinColor = ColorData.RetColor( 4);
              }
            else if (pad.IsGlobalFastClk() || pad.IsGlobalOE() || pad.IsGlobalSR())   // global pad
              {
                pinColor = ColorData.RetColor( 7);
              }

            GeoRectangle pinLayout  = mc.RetPinPos();

            if ( pinColor != null)
              {
                // fill I/O pin
                FillBox( pinLayout, pinColor, g2d);
              }

            /*
              | Draw pin number, bank number, pad name on it; need to check
              | pad orientation (handle same way, need to check FB, MC orient
              | since MC orient = FB orient)
              */

            /*
              | Right Orientation
              */
            String pinStr;

            // The label text depends on orientation. Right-oriented pins read, for example, "P12
            // B1 (IO_3)" for pin P12, bank B1 and pad IO_3. Left-oriented pins read "(IO_3) B1
            // P12", so the pin number stays on the outer side.
            if ( mc.IsOrientRight())
              {
                /*
                  | right orient -> pin name (pad_name)
                  */
                if ( pad.RetBank() == null)   // no bank assigned
                  {
                    pinStr =  pad.RetPin()+" (" + pad.RetPadName() + ')';
                  }
                else
                  {
                    pinStr = pad.RetPin() +' '+ pad.RetBank() + ' ' + '(' + pad.RetPadName() + ')';
                  }


                /* draw the pin on right*/
                DrawString( pinLayout, pinStr, RIGHT, g2d);
              }
            else
              {
                /*
                  | Left Orientation
                  */
                if ( pad.RetBank() == null)   // no bank assigned
                  {
                    pinStr = '(' + pad.RetPadName() + ") " +  pad.RetPin();
                  }
                else
                  {
                    pinStr =  '(' + pad.RetPadName() + ") " + pad.RetBank() + ' ' +
                      pad.RetPin();
                  }

                /* draw the pin on left*/

                DrawString( pinLayout, pinStr, LEFT, g2d);
              }
          }
      }

    /*
      |
      | Paint global pads
      |
      */
    PadArray                allPads = chip.RetDevicePads();
    boolean                 found;
    GeoRectangle            layout;
    String                  pinStr;
    Color                   color;
    int                     index;
    Pad                     pad;

    for ( int i = 0; i < allPads.size(); i++)
      {
        pad = allPads.ElementAt( i);
        /*
          | check if these are the corner pads
          */
        found = false;

        // Only pads typed as CLK0 to CLK3 are drawn in this pass. Every other pad is skipped.
        if ( pad.TestType( Pad.CLK0) ||
            pad.TestType( Pad.CLK1) ||
            pad.TestType( Pad.CLK2) ||
            pad.TestType( Pad.CLK3))
          {
            found = true;
          }

        if ( !found)
          {
            continue;
          }

        // The pad's global index selects both its rectangle and its orientation in the chip.
        index = pad.RetGlobalIndex();
        layout = chip.RetGlobalPin(index);
        pinStr = pad.RetPin();

        // The outline is always drawn, but the fill with colour 7 is added only when the pad has a
        // name.
        DrawBox(  layout, g2d);                    // draw box

        /* Different color and position for corner pads*/
        color = ColorData.RetColor( 7);

        if ( chip.RetGlobalOrientation( index))   // Right orientation
          {
            if ( pad.RetPadName() == null)   // no pad name
              {
                // Without a pad name, the label is the pin, plus the bank when one is assigned.
                pinStr = pad.RetBank() == null ? pinStr :
                  pinStr+' '+pad.RetBank();
              }
            else
              {
                if ( pad.RetBank()  == null)   // no bank assigned
                  {
                    pinStr +=  " (" + pad.RetPadName()+')';
                  }
                else
                  {
                    pinStr += ' ' + pad.RetBank() + " (" + pad.RetPadName() + ')';
                  }

                FillBox( layout, color, g2d);
              }

            /* draw the pin on right*/
            DrawString( layout, pinStr, RIGHT, g2d);
          }
        else     // Left
          {
            if ( pad.RetPadName() == null)   // no pad name
              {
                pinStr = pad.RetBank() == null ? pinStr :
                  pinStr +' '+ pad.RetBank();
              }
            else
              {
                if ( pad.RetBank() == null)   // no bank assigned
                  {
                    pinStr =  '(' + pad.RetPadName()+") " + pinStr;
                  }
                else
                  {
                    pinStr = '(' + pad.RetPadName() + ") " + pad.RetBank() +' '+ pinStr;
                  }


                FillBox( layout, color, g2d);
              }

            /* draw the pin on left*/
            DrawString( layout, pinStr, LEFT, g2d);
          }
      }

    /* Draw connection */
    DrawConnections( g2d);

    /* Careful with color and font, must 'pop',via restore,  them here
       */
    RestoreColor( g2d);
    RestoreFont( g2d);
  }
  /*
    |
    | Set timing mode
    |
    */
  public void SetTimingMode( boolean cond)
  {
    // The hand cursor is set on the root window even when cond is false. Turning the mode off
    // leaves the status bar as it was.
    Utils.RetRoot().setCursor( Utils.m_handCursor);
    m_timing = cond;

    if (  m_timing)
      {
        // The status prompt asks for the source, with the progress value at 0.
        StatusBar.SetStatus( Message.RetMessage( Message.TIMING_ON) + ' ' + Message.RetMessage( Message.FROM), 0);
      }
  }

  public boolean IsTimingMode()
  {
    return ( m_timing);
  }

  /*
    |
    | Set from item
    |
    */
  public void SetFrom( int type, String name)
  {
    m_fromType = type;
    m_fromName = name;
    // The status now shows the source and prompts for the destination.
    StatusBar.SetStatus( Message.RetMessage( Message.TIMING_ON) + ' ' + Message.RetMessage( Message.FROM) + ' ' +
      m_fromName + "     " + Message.RetMessage( Message.TO), 0);
  }

  /*
    |
    | Set to item
    |
    */
  public void SetTo( int type, String name)
  {
    m_toType = type;
    m_toName = name;
    // Progress 25 marks the start. The thread later sets it to 100 and then back to 0 with the
    // done message.
    StatusBar.SetStatus( Message.RetMessage( Message.TIMING_ON) + ' ' + Message.RetMessage( Message.FROM) + ' ' +
      m_fromName + "     " + Message.RetMessage( Message.TO) + ' ' + m_toName, 25);


    /*
      Run the timing analysis on its own thread.
    */
    Thread analyzer = new TimeAnalyzerThread(this);
    // A new analyzer thread starts on every SetTo call. SetFrom must have run first, or the from
    // fields are unset.
    analyzer.start();
  }

  /*
    |
    | From is set
    |
    */
  public boolean IsFromSet()
  {
    // Only the -1 marker counts as unset. Any other type, including 0, counts as a chosen source.
    if ( m_fromType != -1)
      {
        return ( true);
      }
    else
      {
        return ( false);
      }
  }

  /*
    |
    | Clear from type
    |
    */
  public void ClearFromType()
  {
    m_fromType = -1;
  }

}
