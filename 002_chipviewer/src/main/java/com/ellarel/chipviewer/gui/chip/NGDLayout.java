/*
 * Paints the chip-level view onto a Graphics2D. It draws the chip outline, then a labelled box for
 * each macrocell pin that has a pad with a pin number, then a box for each clock-type device pad
 * at its global pin position. Pins whose pad carries input data are filled with a colour and
 * relabelled with the data name. All drawing sits between the inherited SetFont/SetColor and
 * RestoreColor/RestoreFont calls, so graphics state changes stay inside paint.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Chip layout that draws macrocell pins and clock pads around the chip outline, using the helpers
 * inherited from ChipLayout.
 */
public class NGDLayout extends ChipLayout {
  public NGDLayout(Component comp, ChipNetList chip) {
    super(comp, chip);
  }

  /**
   * paints the top level of chip level
   *
   * @param oldg Graphics
   */
  public void paint(Graphics oldg) {
    Graphics2D g = (Graphics2D) oldg;
    ChipNetList chip = RetChip();
    // Returning here, before SetFont and SetColor, means there is no font or colour to restore.
    if (chip == null) {
      return;
    }
    SetFont(g);
    SetColor(g);

    /********************* draws chip outline ***************************/
    GeoRectangle layout = chip.RetChipPos();
    DrawBox(layout, g);

    /********************** draws macrocell pins ***************************/
    FBNetListArray fbs = chip.RetFBs();
    // A missing function-block array counts as zero blocks, so the chip outline is still drawn.
    int fbCount = (fbs == null) ? 0 : fbs.size();
    for (int i = 0; i < fbCount; i++) {
      MCNetListArray mcs = fbs.ElementAt(i).RetMCs();
      if (mcs == null) {
        continue;
      }
      for (int j = 0; j < mcs.size(); j++) {
        MCNetList mc = mcs.ElementAt(j);

        GeoRectangle pinLayout = mc.RetPinPos();
        Pad pad = mc.RetPad();
        // A macrocell whose pad or pin number is missing gets no box or label at all.
        if (pad == null) {
          continue;
        }
        String pinNum = pad.RetPin();
        if (pinNum == null) {
          continue;
        }
        DrawBox(pinLayout, g);
        // Orientation mirrors the label. With pin "12" and bank "2", a right-oriented pin reads
        // "12 2" on the right with the pad type on the left; a left-oriented one reads "2 12" on
        // the left with the type on the right.
        if (mc.IsOrientRight()) {
          if (pad.RetBank() == null) {
            DrawString(pinLayout, pinNum, RIGHT, g);
          } else {
            DrawString(pinLayout, pinNum + " " + pad.RetBank(), RIGHT, g);
          }
          DrawString(pinLayout, pad.RetStringType(), LEFT, g);
        } else {
          if (pad.RetBank() == null) {
            DrawString(pinLayout, pinNum, LEFT, g);
          } else {
            DrawString(pinLayout, pad.RetBank() + " " + pinNum, LEFT, g);
          }
          DrawString(pinLayout, pad.RetStringType(), RIGHT, g);
        }

        // Without input data the pin stays an unfilled outline with the labels above.
        InputData data = pad.RetData();
        if (data == null) {
          continue;
        }
        // fill colour depends on selection state, otherwise on the input data type
        Color color = null;
        // Selection overrides the data-type colour. Types missing from the switch leave color null
        // when it is passed to FillBox.
        if (pad.IsSelected()) {
          color = ColorData.RetColor(9);
        }
        else {
          int type = data.RetType();
          switch (type) {
            case 0:
              color = ColorData.RetColor(4);
              break;
            case 1:
              color = ColorData.RetColor(5);
              break;
            case 2:
              color = ColorData.RetColor(6);
              break;
            case 4:
            case 5:
            case 6:
              color = ColorData.RetColor(7);
              break;
            case 7:
              color = ColorData.RetColor(8);
              break;
            case 8:
              color = ColorData.RetColor(21);
              break;
            default:
              break;
          }
        }
        layout = mc.RetPinPos();
        // The label is drawn again after FillBox, so it appears on top of the fill and now
        // includes the data name.
        FillBox(layout, color, g);
        String name = null;
        // Right-oriented text runs pin, bank, then "(name)", as in "12 2 (a)". The left branch
        // builds the mirror image, "(a) 2 12".
        if (mc.IsOrientRight()) {
          if (pad.RetPin() != null) {
            name = pad.RetPin();
          }
          if (pad.RetBank() != null) {
            name = name + " " + pad.RetBank();
          }
          if (data.RetName() != null) {
            name = name + " " + "(" + data.RetName() + ')';
          }
          DrawString(pinLayout, name, RIGHT, g);
        } else {
          if (data.RetName() != null) {
            name = "(" + data.RetName() + ')';
          }
          if (pad.RetBank() != null) {
            if (name != null) {
              name += " " + pad.RetBank();
            } else {
              name = pad.RetBank();
            }
          }
          if (pad.RetPin() != null) {
            name += " " + pad.RetPin();
          }
          DrawString(pinLayout, name, LEFT, g);
        }
      }
    }

    /************************ draws global pins ****************************/
    PadArray allpads = chip.RetDevicePads();
    // Unlike the function-block array, the device pad array is not null-checked here.
    for (int i = 0; i < allpads.size(); i++) {
      Pad pad = allpads.ElementAt(i);
      // Only pads of the four clock types are drawn as global pins.
      if (!pad.TestType(Pad.CLK0) && !pad.TestType(Pad.CLK1) &&
          !pad.TestType(Pad.CLK2) && !pad.TestType(Pad.CLK3)) { continue; }
      // The pad's global index selects both the box position and the text orientation on the chip.
      int index = pad.RetGlobalIndex();
      layout = chip.RetGlobalPin(index);
      String pinNum = pad.RetPin();
      DrawBox(layout, g);
      if (chip.RetGlobalOrientation(index)) {
        DrawString(layout, pinNum, RIGHT, g);
        DrawString(layout, pad.RetStringType(), LEFT, g);
      } else {
        DrawString(layout, pinNum, LEFT, g);
        DrawString(layout, pad.RetStringType(), RIGHT, g);
      }
      InputData data = pad.RetData();
      if (data == null) { continue; }
      // Global pins with data always get the same colour, with no check for selection.
      Color color = ColorData.RetColor(7);
      FillBox(layout, color, g);
      String name;
      if (chip.RetGlobalOrientation(index)) {
        name = pinNum + " (" + data.RetName() + ')';
        DrawString(layout, name, RIGHT, g);
      } else {
        name = '(' + data.RetName() + ") " + pinNum;
        DrawString(layout, name, LEFT, g);
      }
    }

    // Restores the colour and font set at the start, in reverse order.
    RestoreColor(g);
    RestoreFont(g);
  }

}
