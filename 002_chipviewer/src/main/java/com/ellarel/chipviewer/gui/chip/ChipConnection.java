/*
 * Builds connection lines between a macrocell, its pin and other macrocells, adds them to an
 * NDSLayout and repaints it. The public ShowConnections overloads return early on null arguments
 * or a layout that is not an NDSLayout, and clear old connections when asked. They then hand off
 * in one of three ways: to the click-position logic (ShowMCConnections), to the pin logic
 * (ShowPinConnections), or straight to GetMCConnection, which does all the lookups through the
 * ChipNetList. ShowAllConnections runs GetMCConnection for every macrocell of every function
 * block, using two static flags that keep their values between calls.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;
import com.ellarel.chipviewer.netlist.chip.NetListConnection;

import java.awt.Point;

// Adds the connections of macrocells and pins to the layout
public class ChipConnection {
    /**
     * Static, so the input and output settings from earlier ShowAllConnections calls carry over:
     * switching outputs on leaves inputs as they were.
     */
    private static boolean m_showInputs = false;
    private static boolean m_showOutputs = false;

    // Checks whether the point lies in the part of the macrocell that selects the given side
    private static boolean ShowConnection (MCNetList mc, Point p, int type) {
        GeoRectangle mcGeo = mc.RetMCPos();
        int left = mcGeo.WLeft();
        int width = mcGeo.WWidth();
        int inc = width/4;

        switch (type) {
        case 2: {
            if (p.x > left+inc)
                return true;
            break;
        }
        case 3: {
            if (p.x < (left+3*inc))
                return true;
            break;
        }
        }

        return false;
    }

    /**
     * Chooses which sides to show from where the click falls inside the macrocell. The orientation
     * swaps which half means inputs, so a click on the input-side quarter shows only inputs, a
     * click on the opposite quarter shows only outputs, and a middle click shows both.
     */
    private static void ShowMCConnections (NDSLayout layout, ChipNetList chip, MCNetList mc, Point p, boolean delete) {

        if (layout == null || chip == null || mc == null || p == null)
            return;

        boolean showInputs = true;
        boolean showOutputs = true;

        if (mc.IsOrientLeft()) {
            showInputs = ShowConnection(mc, p, 2);
            showOutputs = ShowConnection(mc, p, 3);
        }
        else {
            showInputs = ShowConnection(mc, p, 3);
            showOutputs = ShowConnection(mc, p, 2);
        }

        GetMCConnection(layout, chip, mc, showInputs, showOutputs, delete);
    }

    /**
     * Adds the input connections, the output connections, or both, for one macrocell. The last
     * argument of each NetListConnection is 1 for a left-oriented macrocell and -1 otherwise, so
     * lines leave from the side the cell faces.
     */
    private static void GetMCConnection (NDSLayout layout, ChipNetList chip, MCNetList mc, boolean showInputs, boolean showOutputs, boolean delete) {
        FBNetListArray fbNets = chip.RetFBs();
        if (fbNets == null)
            return;

        MCNetList to = null;
        boolean leftOrient = false;

        if ((mc.IsOrientLeft()))
            leftOrient = true;

        if (showInputs) {
            // Connections from FastInputs
            int inputs[] = mc.RetMCPinInputs();

            if (inputs != null) {
                // Get the MCNetLists corresponding to these connections
                for (int j = 0; j < inputs.length; j++) {
                    // Fast inputs are given as pin numbers, so the macrocell is found by pin
                    // rather than by its block and cell indices.
                    to = chip.RetMCByPinNum(inputs[j]);

                    if (to != null) {
                        if (leftOrient) {
                            layout.AddConnection(new NetListConnection(mc, to, NetListConnection.MacroCellToInput, 1));
                        }
                        else {
                            layout.AddConnection(new NetListConnection(mc, to, NetListConnection.MacroCellToInput, -1));
                        }
                    }
                }
            }

            // Connections from signals
            int[][] mcinputs = mc.RetMCInputs();

            if (mcinputs != null) {
                for (int j = 0; j < mcinputs.length; j++) {
                    // Each signal entry is a pair: function block index first, macrocell index
                    // second.
                    to = chip.RetMC(mcinputs[j][0], mcinputs[j][1]);

                    if (to != null) {
                        if (leftOrient) {
                            layout.AddConnection(new NetListConnection(mc, to, NetListConnection.MacroCellToMacroCell, 1));
                        }
                        else {
                            layout.AddConnection(new NetListConnection(mc, to, NetListConnection.MacroCellToMacroCell, -1));
                        }
                    }
                }
            }
        }

        // Outputs are only drawn for a macrocell that reports itself used, even when showOutputs
        // is set.
        if (showOutputs && mc.IsUsed()) {
            // Connections to FastOutputs
            Pad pad = mc.RetPad();
            if (pad != null) {
                if ((pad.IsOutput())) {
                    // The output connection goes from the macrocell to itself; its type,
                    // MacroCellToOutput, tells the layout to draw the line to the cell's own pad.
                    to = mc;
                    if (leftOrient) {
                        layout.AddConnection(new NetListConnection(mc, to, NetListConnection.MacroCellToOutput, 1));
                    }
                    else {
                        layout.AddConnection(new NetListConnection(mc, to, NetListConnection.MacroCellToOutput, -1));
                    }
                }
            }

            int[][] mcoutputs =  mc.RetMCOutputs();
            if (mcoutputs != null) {
                for (int j = 0; j < mcoutputs.length; ++j) {
                    to = chip.RetMC(mcoutputs[j][0], mcoutputs[j][1]);
                    if (to != null) {
                        if (leftOrient) {
                            layout.AddConnection(new NetListConnection(mc, to, NetListConnection.MacroCellToMacroCell, 1));
                        }
                        else {
                            layout.AddConnection(new NetListConnection(mc, to, NetListConnection.MacroCellToMacroCell, -1));
                        }
                    }
                }
            }
        }

        // A single repaint after all the additions, rather than one per connection.
        layout.repaint();
        return;
    }

    /**
     * Draws pin-side connections with direction 0. An input-type pad with connection pairs links
     * to each macrocell it feeds. An output pad links to the macrocell named by the pad's own
     * block and cell indices. An input pad whose connection list is null falls through to the
     * output test.
     */
    private static void ShowPinConnections (NDSLayout layout, ChipNetList chip, MCNetList mc) {
        if (layout == null || chip == null || mc == null)
            return;

        Pad pad = mc.RetPad();
        if (pad == null)
            return;

        MCNetList mc1 = null;
        int[][] connections = pad.RetPadConnections ();

        if (pad.IsInputType() && connections != null) {
            for (int i = 0; i < connections.length; i++) {
                mc1 = chip.RetMC(connections[i][0], connections[i][1]);
                if (mc1 != null) {
                    layout.AddConnection(new NetListConnection(mc, mc1, NetListConnection.InputToMacroCell, 0));
                }
            }
        }
        else if (pad.IsOutput()) {
            mc1 = chip.RetMC(pad.RetFB(), pad.RetMC());
            if (mc1 != null)
                layout.AddConnection(new NetListConnection(mc, mc1, NetListConnection.OutputToMacroCell, 0));
        }
        layout.repaint();
        return;

    }

    private static void ShowPinConnections (NDSLayout layout, ChipNetList chip, Pad pad) {
        if (layout == null || chip == null || pad == null)
            return;

        int[][] connections = pad.RetPadConnections ();

        if (pad.IsInputType() && connections != null) {
            for (int i = 0; i < connections.length; i++) {
                chip.RetMC(connections[i][0], connections[i][1]);
            }
        }
        layout.repaint();
        return;
    }

    /**
     * Chooses between macrocell and pin connections according to whether the point lies on the
     * macrocell's box or elsewhere (IsMCSelected).
     */
    public static void ShowConnections (ChipLayout layout, ChipNetList chip, MCNetList mc, Point p, boolean delete) {
        if (layout == null || chip == null || mc == null || p == null)
            return;

        if (!(layout instanceof NDSLayout))
            return;

        if (delete) {
            ((NDSLayout)layout).ClearConnections();
        }

        if (mc.IsMCSelected(p))
            ShowMCConnections ((NDSLayout)layout, chip, mc, p, delete);
        else
            ShowPinConnections ((NDSLayout)layout, chip, mc);
    }

    public static void ShowConnections (ChipLayout layout, ChipNetList chip, MCNetList mc, boolean delete) {
        if (layout == null || chip == null || mc == null)
            return;

        if (!(layout instanceof NDSLayout))
            return;

        if (delete) {
            ((NDSLayout)layout).ClearConnections();
        }
        ShowPinConnections ((NDSLayout)layout, chip, mc);
    }

    public static void ShowConnections (ChipLayout layout, ChipNetList chip, MCNetList mc, boolean showInputs, boolean showOutputs, boolean delete) {
        if (layout == null || chip == null || mc == null)
            return;

        if (!(layout instanceof NDSLayout))
            return;

        if (delete) {
            ((NDSLayout)layout).ClearConnections();
        }
        GetMCConnection ((NDSLayout)layout, chip, mc, showInputs, showOutputs, delete);
    }

    /**
     * Always clears existing connections first, so the result shows only the current combination
     * of the two static flags. For example, calling with type 27 and on=true, then with another
     * type and on=true, shows both inputs and outputs for every macrocell.
     */
    public static void ShowAllConnections (ChipLayout layout, ChipNetList chip, int type, boolean on) {

        if (layout == null || chip == null)
            return;

        if (!(layout instanceof NDSLayout))
            return;

        ((NDSLayout)layout).ClearConnections();

        FBNetListArray fbs = chip.RetFBs();
        if (fbs == null)
            return;

        for (int i = 0; i < fbs.size(); ++i) {
           MCNetListArray mcs = fbs.ElementAt(i).RetMCs();
           if (mcs != null) {

                // Any type other than 27 changes the output flag.
                if (type == 27)
                   m_showInputs = on;
                else
                   m_showOutputs = on;
                for (int j = 0; j < mcs.size(); ++j) {
                    ChipConnection.GetMCConnection((NDSLayout)layout, chip,mcs.ElementAt(j), m_showInputs, m_showOutputs, false);
                }
           }
        }
    }
}
