/*
 * Picks the concrete macrocell layout for a chip family and builds it with the internal window's
 * component as owner. The family tests run in order XC95, XC2C, XC2CS, the first match wins, and
 * any other chip gets the Xpla3 layout.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.window.InternalWindow;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;

import javax.swing.JLayeredPane;

public class MCLayoutFactory {

	public static MCLayout GetMCLayout(InternalWindow win,
			ChipNetList chipInfo, MacroCellNetList mcNet,
			JLayeredPane desktop, int fbPos, int mcPos) {
		chipInfo.RetDevice();
		if (chipInfo.IsXC95()) {
			return new MCLayout9500(win.GetWin(), chipInfo, mcNet, desktop,
					fbPos, mcPos);
		} else if (chipInfo.IsXC2C()) {
			return new MCLayoutXbr(win.GetWin(), chipInfo, mcNet, desktop,
					fbPos, mcPos);
		} else if (chipInfo.IsXC2CS()) {
			return new MCLayoutCr2s(win.GetWin(), chipInfo, mcNet, desktop,
					fbPos, mcPos);
		} else {
			return new MCLayoutXpla3(win.GetWin(), chipInfo, mcNet, desktop,
					fbPos, mcPos);
		}
	}
}
