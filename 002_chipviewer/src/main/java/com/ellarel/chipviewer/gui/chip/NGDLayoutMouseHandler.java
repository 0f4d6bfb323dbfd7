/*
 * Handles mouse input on a chip layout in which named data items are placed on pads. ClickHandler
 * attaches the pending item from SetData to the pad that was clicked, or selects and unselects
 * pads that already hold data. The RemoveSelectedAssignment and RemoveAssignment methods detach
 * data and put its name back in the hierarchy tree. ShowPopupMenu enables only the attribute items
 * that fit the pad's data type and the chip family. The Assign* methods then change the data of
 * the pad found at the popup location. The pending item, the count of selected pads and the menu
 * item enabled by that count are shared by these methods and must stay in step.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.dialog.MessageDialog;
import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.gui.hierarchy.NGDHierarchy;
import com.ellarel.chipviewer.gui.menu.NGDPopupMenu;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JViewport;

/**
 * NGDLayoutMouseHandler class is a mouse event handler for
 * the NGDLayout class.
 */
public class NGDLayoutMouseHandler extends ChipLayoutMouseHandler{

    // Data which is the current selected. If data is null it means
    // no data is selected.

    private InputData m_data = null;
    /**
     * Tree of data names still waiting for a pad. A name is removed when its data is placed on a
     * pad and added back when the data is removed from it.
     */
    private NGDHierarchy m_tree;
    /**
     * Menu item that is enabled only while m_selCnt is above zero. It stays null until SetMenuItem
     * is called, and every use checks for null.
     */
    private JMenuItem m_menuItem;
    /**
     * Number of highlighted pads, kept by hand: it goes up on each Selected call and down on each
     * Unselected call of a selected pad. The enabled state of m_menuItem is derived from it.
     */
    private int m_selCnt;
    /**
     * Kept as NGDChipGlass rather than the base Glass so that ShowPopupMenu can reach its
     * viewport.
     */
    private NGDChipGlass m_glass;

    /**
     * Finds the data on the pad at the stored popup location. It returns null if the location,
     * chip or pad is missing, or if the layout is not an NGDLayout. Every Assign* method except
     * AssignSlewRate goes through this lookup, so each of them does nothing for a click off a pad
     * with data.
     */
    private InputData getInputData(){
        Point pt = RetPopupLocation();
        if (pt == null)
            return null;

        ChipNetList chip = RetChip();
        if (chip == null)
            return null;

        ChipLayout layout = RetLayout();
        if (layout == null || !(layout instanceof NGDLayout))
            return null;
        
        Pad pad = chip.RetSelectedPin(pt);
        if (pad == null)
            return null;

        return pad.RetData();
    }

    /**
     * Show the Popup menu if needed
     */
    protected void ShowPopupMenu(MouseEvent e) {
        // Every attribute item is looked up by its action entry, then disabled, before any pad
        // check. A right-click on empty space or on a pad without data therefore shows the menu
        // with all of these items disabled.
        if (e.isPopupTrigger() && m_popup != null){
            JMenuItem slewRemove =
                m_popup.RetItem(NameAndAction.actions[36]);
            JMenuItem slewFast =
                m_popup.RetItem(NameAndAction.actions[34]);
            JMenuItem slewSlow =
                m_popup.RetItem(NameAndAction.actions[38]);

            JMenuItem schmitt =
                m_popup.RetItem(NameAndAction.actions[52]);
            JMenuItem removeSchmitt =
                m_popup.RetItem(NameAndAction.actions[53]);

            JMenuItem pullup =
                m_popup.RetItem(NameAndAction.actions[55]);
            JMenuItem removepullup =
                m_popup.RetItem(NameAndAction.actions[56]);

            JMenuItem keeper =
                m_popup.RetItem(NameAndAction.actions[57]);
            JMenuItem removekeeper =
                m_popup.RetItem(NameAndAction.actions[58]);

            JMenuItem opendrain =
                m_popup.RetItem(NameAndAction.actions[59]);
            JMenuItem removeopendrain =
                m_popup.RetItem(NameAndAction.actions[60]);

            JMenuItem inreg =
                m_popup.RetItem(NameAndAction.actions[61]);
            JMenuItem removeinreg =
                m_popup.RetItem(NameAndAction.actions[62]);

            JMenuItem datagate =
                m_popup.RetItem(NameAndAction.actions[63]);
            JMenuItem removedatagate =
                m_popup.RetItem(NameAndAction.actions[64]);

	    JMenuItem coolclock =
                m_popup.RetItem(NameAndAction.actions[76]);
            JMenuItem removecoolclock =
                m_popup.RetItem(NameAndAction.actions[77]);

	    JMenuItem dge =
                m_popup.RetItem(NameAndAction.actions[78]);
            JMenuItem dgeremove =
                m_popup.RetItem(NameAndAction.actions[79]);

            JMenuItem remove =
                m_popup.RetItem(NameAndAction.actions[21]);

            JMenuItem iostd =
                m_popup.RetItem(NameAndAction.actions[65]);

            // The IO standard choices live in a submenu, which only NGDPopupMenu exposes, so the
            // popup is cast here.
            NGDPopupMenu ngdpop = (NGDPopupMenu) m_popup;
            JMenuItem x25to18 =
                ngdpop.RetSubMenuItem(NameAndAction.actions[68]);
            JMenuItem lvcmos2 =
                ngdpop.RetSubMenuItem(NameAndAction.actions[67]);
            JMenuItem lvttl =
                ngdpop.RetSubMenuItem(NameAndAction.actions[66]);

            JMenuItem lvcmos15 =
                ngdpop.RetSubMenuItem(NameAndAction.actions[69]);
            JMenuItem lvcmos18 =
                ngdpop.RetSubMenuItem(NameAndAction.actions[70]);
            JMenuItem lvcmos25 =
                ngdpop.RetSubMenuItem(NameAndAction.actions[71]);
            JMenuItem lvcmos33 =
                ngdpop.RetSubMenuItem(NameAndAction.actions[72]);
            JMenuItem hstl =
                ngdpop.RetSubMenuItem(NameAndAction.actions[75]);
            JMenuItem sstl2 =
                ngdpop.RetSubMenuItem(NameAndAction.actions[73]);
            JMenuItem sstl3 =
                ngdpop.RetSubMenuItem(NameAndAction.actions[74]);


            // The disable pass runs on every trigger, because items enabled for the previous pad
            // would otherwise stay enabled.
            if (slewRemove != null)
                slewRemove.setEnabled(false);
            if (slewFast != null)
                slewFast.setEnabled(false);
            if (slewSlow != null)
                slewSlow.setEnabled(false);
            if (remove != null)
                remove.setEnabled(false);
            if (schmitt != null)
                schmitt.setEnabled(false);
            if (removeSchmitt != null)
                removeSchmitt.setEnabled(false);
            if (pullup != null)
                pullup.setEnabled(false);
            if (removepullup != null)
                removepullup.setEnabled(false);

            if (keeper != null)
                keeper.setEnabled(false);
            if (removekeeper != null)
                removekeeper.setEnabled(false);

            if (opendrain != null)
                opendrain.setEnabled(false);
            if (removeopendrain != null)
                removeopendrain.setEnabled(false);

            if (inreg != null)
                inreg.setEnabled(false);
            if (removeinreg != null)
                removeinreg.setEnabled(false);

            if (datagate != null)
                datagate.setEnabled(false);
            if (removedatagate != null)
                removedatagate.setEnabled(false);

            if (coolclock != null)
                coolclock.setEnabled(false);
            if (removecoolclock != null)
                removecoolclock.setEnabled(false);

            if (iostd != null)
                iostd.setEnabled(false);
	    
            if (dge != null)
                dge.setEnabled(false);
            if (dgeremove != null)
                dgeremove.setEnabled(false);


            ChipNetList chip = RetChip();
            int ptX = e.getX();
            int ptY = e.getY();

            // Records the click point as the popup location before any pad lookup. The menu
            // actions that run later reach the same pad through RetPopupLocation.
            m_popupLoc = new Point(ptX, ptY);

            InputData data = getInputData();
            if (data == null)
                return;

            Pad pad = chip.RetSelectedPin(m_popupLoc);
            if (pad == null)
                return;

            // The check marks are cleared only after a pad with data is found. An early return
            // above leaves the marks set by the previous popup.
            lvttl.setSelected(false);
            lvcmos2.setSelected(false);
            x25to18.setSelected(false);
            lvcmos15.setSelected(false);
            lvcmos18.setSelected(false);
            lvcmos25.setSelected(false);
            lvcmos33.setSelected(false);
            sstl2.setSelected(false);
            sstl3.setSelected(false);
            hstl.setSelected(false);

            // No standard is marked for PROHIBIT or VREF data. For other data, the item whose
            // constant equals the stored standard is marked; with no stored standard, none is
            // marked.
            if (data != null &&
                (data.RetType() != InputData.PROHIBIT) &&
                (data.RetType() != InputData.VREF)){
                String std = data.RetIOStandard();
                if (std != null){
                    if (std.equals(InputData.LVTTL)){
                        lvttl.setSelected(true);
                    }
                    if (std.equals(InputData.LVCMOS2)){
                        lvcmos2.setSelected(true);
                    }
                    if (std.equals(InputData.X25TO18)){
                        x25to18.setSelected(true);
                    }
                    if (std.equals(InputData.LVCMOS15)){
                        lvcmos15.setSelected(true);
                    }
                    if (std.equals(InputData.LVCMOS18)){
                        lvcmos18.setSelected(true);
                    }
                    if (std.equals(InputData.LVCMOS25)){
                        lvcmos25.setSelected(true);
                    }
                    if (std.equals(InputData.LVCMOS33)){
                        lvcmos33.setSelected(true);
                    }
                    if (std.equals(InputData.SSTL2I)){
                        sstl2.setSelected(true);
                    }
                    if (std.equals(InputData.SSTL3I)){
                        sstl3.setSelected(true);
                    }

                    if (std.equals(InputData.HSTLI)){
                        hstl.setSelected(true);
                    }
                }
            }

	
            // On XC95XV chips, iostd and the first three standards are enabled and the rest are
            // disabled. This branch does not exclude PROHIBIT or VREF data, unlike the XC2C branch
            // below.
            if (chip.IsXC95XV() && data != null){
                if (iostd != null)
                    iostd.setEnabled(true);
	
                if (x25to18 != null)
                    x25to18.setEnabled(true);

                if (lvcmos2 != null)
                    lvcmos2.setEnabled(true);

                if (lvttl != null)
                    lvttl.setEnabled(true);

                if (lvcmos15 != null)
                    lvcmos15.setEnabled(false);

                if (lvcmos18 != null)
                    lvcmos18.setEnabled(false);

                if (lvcmos25 != null)
                    lvcmos25.setEnabled(false);

                if (lvcmos33 != null)
                    lvcmos33.setEnabled(false);

                if (sstl2 != null)
                    sstl2.setEnabled(false);

                if (sstl3 != null)
                    sstl3.setEnabled(false);

                if (hstl != null)
                    hstl.setEnabled(false);               
            }
            // On XC2C chips, the LVTTL and LVCMOS 1.5 to 3.3 choices are enabled for data that is
            // not PROHIBIT or VREF. x25to18 and lvcmos2 are disabled.
            if (chip.IsXC2C() && data != null &&
                (data.RetType() != InputData.PROHIBIT) &&
                (data.RetType() != InputData.VREF)){
                if (iostd != null)
                    iostd.setEnabled(true);
	
                if (x25to18 != null)
                    x25to18.setEnabled(false);

                if (lvcmos2 != null)
                    lvcmos2.setEnabled(false);

                if (lvttl != null)
                    lvttl.setEnabled(true);

                if (lvcmos15 != null)
                    lvcmos15.setEnabled(true);

                if (lvcmos18 != null)
                    lvcmos18.setEnabled(true);

                if (lvcmos25 != null)
                    lvcmos25.setEnabled(true);

                if (lvcmos33 != null)
                    lvcmos33.setEnabled(true);

		// SSTL2, SSTL3 and HSTL are offered only when the chip reports Vref support.
		if (chip.hasVref()) {
		    if (sstl2 != null)
			sstl2.setEnabled(true);
		    
		    if (sstl3 != null)
			sstl3.setEnabled(true);

		    if (hstl != null)
			hstl.setEnabled(true);               
		} else {
		
		    if (sstl2 != null)
			sstl2.setEnabled(false);

		    if (sstl3 != null)
			sstl3.setEnabled(false);
		    
		    if (hstl != null)
			hstl.setEnabled(false);               
		}

            }


            // Attribute items now follow the data type. Removal is enabled for any data, slew rate
            // for OUTPUT and BIDIRECTIONAL, and the items below only on XC2C.
            if (data != null){
                remove.setEnabled(true);
                // BIDIRECTIONAL data passes this test and the input test below, so it gets both
                // the output items and the input items.
                if (data.RetType() == InputData.OUTPUT ||
                    data.RetType() == InputData.BIDIRECTIONAL){
                    if (slewRemove != null)
                        slewRemove.setEnabled(true);
                    if (slewFast != null)
                        slewFast.setEnabled(true);
                    if (slewSlow != null)
                        slewSlow.setEnabled(true);

                    //
                    // advanced attributes, XC2C only
                    //
                    if (chip.IsXC2C()){
                        if (iostd != null)
                            iostd.setEnabled(true);
                        if (opendrain != null)
                            opendrain.setEnabled(true);
                        if (removeopendrain != null)
                            removeopendrain.setEnabled(true);
                        if (keeper != null)
                            keeper.setEnabled(true);
                        if (removekeeper != null)
                            removekeeper.setEnabled(true);
                        if (pullup != null)
                            pullup.setEnabled(true);
                        if (removepullup != null)
                            removepullup.setEnabled(true);
                        if (inreg != null)
                            inreg.setEnabled(true);
                        if (removeinreg != null)
                            removeinreg.setEnabled(true);
                    }
                }
                // Input-side attributes: Schmitt, pull-up and keeper for input, global clock,
                // enable, set/reset and bidirectional data, on XC2C only.
                if ((data.RetType() == InputData.INPUT ||
                     data.RetType() == InputData.GLOBAL_FCLK ||
                     data.RetType() == InputData.GLOBAL_FOE ||
                     data.RetType() == InputData.GLOBAL_FSR ||
                     data.RetType() == InputData.BIDIRECTIONAL) &&
                    chip.IsXC2C() ){

                    if (schmitt != null)
                        schmitt.setEnabled(true);
                    if (removeSchmitt != null)
                        removeSchmitt.setEnabled(true);
                    if (pullup != null)
                        pullup.setEnabled(true);
                    if (removepullup != null)
                        removepullup.setEnabled(true);

                    if (keeper != null)
                        keeper.setEnabled(true);
                    if (removekeeper != null)
                        removekeeper.setEnabled(true);


                    //
                    // data gate only on chips that support it
                    //
                    if (chip.hasDataGate()){
                        if (datagate != null)
                            datagate.setEnabled(true);
                        if (removedatagate != null)
                            removedatagate.setEnabled(true);
                        if (coolclock != null)
                            coolclock.setEnabled(true);
                        if (removecoolclock != null)
                            removecoolclock.setEnabled(true);
			// DGE items need, in addition to data gate support on the chip, a pad that itself
			// tests true for Pad.DGE.
			if (pad.TestType(Pad.DGE) &&
                            dge != null)
			    dge.setEnabled(true);
			if (pad.TestType(Pad.DGE) &&
                            dgeremove != null)
			    dgeremove.setEnabled(true);
                    }
                }
            }

	    
	    

            //
            // get the scroll position of the viewport
            //
            JViewport vp = m_glass.retViewport();
            // The vertical view position is the scroll offset of the visible area. Showing the
            // menu at that y instead of the click y places it at the top of what is on screen.
            Point p = vp.getViewPosition();
            int y = (int)p.getY();

            //
            // anchor the popup menu at the click x and the top of
            // the visible area
            //
            m_popup.show(e.getComponent(), ptX, y);
        }
    }


    /**
     * A helper method, handling mouse click events.
     * Click has to be on a package.
     */

    protected void ClickHandler(Point pt,
                                int count,
                                boolean delete){
        // Exits quietly for a missing point, chip or layout, so a click outside a usable chip does
        // nothing.
        if (pt == null)
            return;

        ChipNetList chip = RetChip();
        if (chip == null)
            return;

        ChipLayout layout = RetLayout();
        if (layout == null || !(layout instanceof NGDLayout))
            return;

        Pad pad = null;

        //
        // first see if the user selected an MC
        //
        MCNetList mc = chip.RetSelectedMacroCell(pt);
        // A macrocell hit takes priority over a bare pin hit. In that case the pad comes from the
        // macrocell, and the click counts only if it falls on the macrocell's pin.
        if (mc == null){
            //
            // no MC clicked, was it a pin??
            //
            pad = chip.RetSelectedPin(pt);
            if (pad == null)
                return;
        } else { // MC selected, use its pad

            pad = mc.RetPad();
            if (pad == null)
                return;

            //
            // ignore clicks on the MC that are not on its pin
            //
            if (!mc.IsPinSelected(pt))
                return;
        }

        //
        // ok, user clicked on a pin
        //
        InputData data = pad.RetData();
        // There are three cases. An empty pad with pending data is assigned. A pad with data and
        // nothing pending is toggled. A pad with data while something is pending matches neither
        // branch, so the click does nothing and no repaint happens.
        if (data == null){
            //
            // no data associated with this pin, thus user trying
            // to associate data to this pin
            //
            if (m_data == null)
                return;

            pad.SetData(m_data);
            // PROHIBIT and VREF data is never taken out of the tree or cleared as pending. The
            // same object is therefore placed on every further empty pad the user clicks: one
            // PROHIBIT item clicked onto pins A and B marks both pins. Any other type is placed
            // once, after which its tree node and the glass label are cleared.
            if (m_data.RetType() != InputData.PROHIBIT &&
                m_data.RetType() != InputData.VREF){
                if (m_tree != null){
                    m_tree.RemoveNode(InputData.typeName[m_data.RetType()],
                                      m_data.RetName());
                }
                //
                // reset the current data pending to be assigned
                // to a pin
                //
                m_data = null;
                ((NGDChipGlass)RetGlass()).SetData(null);
            }
                
            layout.repaint();
        }
        else if (m_data == null){
            //
            // there is an assigned data to this pin and
            // no data is pending to be assigned to a pin
            //
            if (pad.IsSelected()){
                //
                // user has selected a pin that is highlighted
                // so it means that the user wants to unselect it.
                //
                pad.Unselected();
                // Unselecting a highlighted pad lowers the count. The menu item state is
                // recomputed below.
                m_selCnt--;
            } else {

                //
                // user trying  to select a pin with data associated
                // with it and its not highlighted... then user
                // wants to highlight this pin
                //

                //
                // if delete is set, reset the previous selection first.
                //
                if (delete){
                    // The reset walks every function block's macrocells. Only pads reached this
                    // way, and only those holding data, are unselected and subtracted from
                    // m_selCnt.
                    FBNetListArray fbs = chip.RetFBs();
                    if (fbs == null)
                        return;

                    for (int i = 0; i < fbs.size(); i++){
                        MCNetListArray mcs = fbs.ElementAt(i).RetMCs();
                        if (mcs == null)
                            continue;
                        for (int j = 0; j < mcs.size(); j++){
                            MCNetList smc = mcs.ElementAt(j);
                            Pad spad = smc.RetPad();
                            if (spad == null)
                                continue;
                            InputData sdata = spad.RetData();
                            if (sdata == null)
                                continue;

                            if (spad.IsSelected()){
                                spad.Unselected();
                                m_selCnt--;
                            }
                        }
                    }
                }

                //
                // now highlight the user picked pin
                //
                pad.Selected();
                // Example: with two pads highlighted and delete set, the loop brings m_selCnt from
                // 2 to 0, this line makes it 1, and the menu item below stays enabled.
                m_selCnt++;
            }

            //
            // if we have some selections, enable the
            // removeSelectedAssignment methods.
            //

            if (m_menuItem != null){
                if (m_selCnt > 0)
                    m_menuItem.setEnabled(true);
                else
                    m_menuItem.setEnabled(false);
            }
            
            layout.repaint();
        }            
    }


    /**
     * Constructor
     */
    public NGDLayoutMouseHandler(JLayeredPane desktop,
                                 ChipNetList chip,
                                 NGDLayout layout,
                                 NGDPopupMenu popup,
                                 NGDChipGlass glass,
                                 NGDHierarchy tree){
        // The glass is passed to the superclass and also kept here with its NGD type. The
        // selection count starts at zero, which assumes no pad is highlighted yet.
        super(chip, layout, popup, glass);
        m_tree = tree;
        m_menuItem = null;
        m_selCnt = 0;
        m_glass = glass;
        
   }

    /**
     * Set the data which is currently selected to be assigned
     * to an input pin.
     */

    public void SetData(InputData data){
        // Also pushes the pending data's name to the glass, or null when cleared, so the glass
        // follows whatever ClickHandler will place next.
        m_data = data;
        if (m_data != null){
            ((NGDChipGlass)RetGlass()).SetData(m_data.RetName());
        } else {
            ((NGDChipGlass)RetGlass()).SetData(null);
        }
    }

    /**
     * Set the menu item on which the removeSelect method is
     * registered as a listener.
     */
    public void SetMenuItem(JMenuItem menuItem){
        m_menuItem = menuItem;
    }

    /**
     * Get the data which is currently selected
     */
    public InputData RetData(){
        return m_data;
    }

    /**
     * Override this for NGD layout.
     */
    public void mouseMoved(MouseEvent e) {

        // The chip is checked but not used; a missing layout, chip or glass skips the update.
        // Otherwise only the cursor point is passed to the glass and the glass is repainted, with
        // no pad lookup.
        ChipLayout layout = RetLayout();
        if (layout == null)
            return;

        ChipNetList chip = RetChip();
        if (chip == null)
            return;

        Glass glass = RetGlass();
        if (glass == null)
            return;

        glass.SetPoint(new Point(e.getX(), e.getY()));
        glass.repaint();
    }
    
    /**
     * Remove the highlighted pins from the ChipNetList
     * object
     */
    public void RemoveSelectedAssignment(){
        ChipNetList chip = RetChip();
        if (chip == null)
            return;

        ChipLayout layout = RetLayout();
        if (layout == null || !(layout instanceof NGDLayout))
            return;

        FBNetListArray fbs = chip.RetFBs();
        if (fbs == null)
            return;

        // flag records whether any pad changed, so that the menu state and repaint are touched
        // only when something was removed.
        boolean flag = false;
        for (int i = 0; i < fbs.size(); i++){
            MCNetListArray mcs = fbs.ElementAt(i).RetMCs();
            if (mcs == null)
                continue;
            for (int j = 0; j <  mcs.size(); j++){
                MCNetList mc = mcs.ElementAt(j);
                Pad pad = mc.RetPad();
                if (pad == null)
                    continue;

                InputData data = pad.RetData();
                if (data == null)
                    continue;

                // Each selected pad is unselected before its data is removed, and m_selCnt drops
                // once per pad. Data other than PROHIBIT or VREF goes back into the tree under its
                // type name, which keeps the tree and the pads in step.
                if (pad.IsSelected()){
                    pad.Unselected();
                    pad.RemoveData();
                    if (data.RetType() != InputData.PROHIBIT &&
                        data.RetType() != InputData.VREF){
                        m_tree.AddNode(InputData.typeName[data.RetType()],
                                       data.RetName());
                    }
                    m_selCnt--;
                    flag = true;
                }
            }
        }
        if (flag){
            // The menu item is only ever disabled here. Removing selected pads can never add a
            // selection.
            if (m_selCnt == 0 && m_menuItem != null)
                m_menuItem.setEnabled(false);
            layout.repaint();
        }
    }

    /**
     * Remove an assignment from the Input Pad data object
     */
    public void RemoveAssignment(){
        Point pt = RetPopupLocation();
        if (pt == null)
            return;

        ChipNetList chip = RetChip();
        if (chip == null)
            return;

        ChipLayout layout = RetLayout();
        if (layout == null || !(layout instanceof NGDLayout))
            return;

        Pad pad = null;

        // Acts on the pad under the stored popup location, not on the current selection, so it can
        // remove data from an unhighlighted pad too.
        pad = chip.RetSelectedPin(pt);
        if (pad == null)
            return;

        InputData data = pad.RetData();
        if (data != null){

            // The count drops only when the pad was highlighted, and this check must come before
            // Unselected clears that state. Example: with m_selCnt at 1 and this pad highlighted,
            // the count becomes 0 and the menu item is disabled.
            if (pad.IsSelected()){
                --m_selCnt;
                if (m_selCnt == 0 && m_menuItem != null)
                    m_menuItem.setEnabled(false);
            }
            pad.Unselected();
            pad.RemoveData();
            // As in the other removal paths, only types other than PROHIBIT and VREF return to the
            // tree, matching how ClickHandler removed them.
            if (data.RetType() != InputData.PROHIBIT &&
                data.RetType() != InputData.VREF){
                m_tree.AddNode(InputData.typeName[data.RetType()],
                               data.RetName());
            }
            layout.repaint();
        }
    }

    /**
     * Assign the slew rate attribute to an output pin
     */
    public void AssignSlewRate(int type){
        // Repeats getInputData's lookup inline and then type-checks the data. The type argument is
        // stored unchanged as the slew rate.
        Point pt = RetPopupLocation();
        if (pt == null)
            return;

        ChipNetList chip = RetChip();
        if (chip == null)
            return;

        ChipLayout layout = RetLayout();
        if (layout == null || !(layout instanceof NGDLayout))
            return;

        Pad pad = null; //invalid pad

        pad = chip.RetSelectedPin(pt);
        if (pad == null)
            return;

        InputData data = pad.RetData();
        if (data == null){
            return;
        }

        
        // Only data of types 1 and 2 takes the slew rate. Any other type is left unchanged and the
        // user gets an info message.
        if (data.RetType() == InputData.OUTPUT ||
            data.RetType() == InputData.BIDIRECTIONAL){
            data.SetSlewRate(type);
        } else {
            MessageDialog.Info(null,
                               "Slew Rate can only be assigned to output(s).");

        }
    }

    /**
     * Sets the Schmitt flag on the popup pad's data. No type or chip check is made here; the
     * popup's enabled items are the only filter.
     */
    public void AssignSchmitt(boolean schmitt){
        InputData data = getInputData();
        if (data == null)
            return;

        data.SetSchmitt(schmitt);
    }

    /**
     * Sets the Vref flag on the popup pad's data, doing nothing if getInputData finds no data.
     */
    public void AssignVref(boolean vref){
        InputData data = getInputData();
        if (data == null)
            return;

        data.SetVref(vref);
    }


    /**
     * Sets the pull-up flag on the popup pad's data, with the same lookup and no type check.
     */
    public void AssignPullup(boolean pullup){
        InputData data = getInputData();
        if (data == null)
            return;
        
        data.SetPullup(pullup);
    }

    /**
     * Sets the keeper flag on the popup pad's data through the shared lookup.
     */
    public void AssignKeeper(boolean keeper){
        InputData data = getInputData();
        if (data == null)
            return;
 
        data.SetKeeper(keeper);
    }

    /**
     * Sets the open-drain flag on the popup pad's data through the shared lookup.
     */
    public void AssignOpenDrain(boolean opendrain){
        InputData data = getInputData();
        if (data == null)
            return;

        data.SetOpenDrain(opendrain);
    }

    /**
     * Sets the input register flag on the popup pad's data through the shared lookup.
     */
    public void AssignInreg(boolean inreg){
        InputData data = getInputData();
        if (data == null)
            return;

        data.SetInreg(inreg);
    }

    /**
     * Sets the data gate flag on the popup pad's data through the shared lookup.
     */
    public void AssignDataGate(boolean datagate){
        InputData data = getInputData();
        if (data == null)
            return;

        data.SetDataGate(datagate);
    }

    /**
     * Sets the cool clock flag on the popup pad's data through the shared lookup.
     */
    public void AssignCoolClock(boolean cc){
        InputData data = getInputData();
        if (data == null)
            return;

        data.SetCoolClock(cc);
    }

    /**
     * Sets the DGE flag on the popup pad's data. The Pad.DGE test exists only in ShowPopupMenu,
     * not here.
     */
    public void AssignDGE(boolean dge){
	InputData data = getInputData();
	if (data == null)
	    return;

	data.SetDGE(dge);
    }

    /**
     * Stores the given standard string on the popup pad's data. ShowPopupMenu later compares this
     * value with the InputData constants to choose the check mark.
     */
    public void AssignIOStd(String iostd){
        InputData data = getInputData();
        if (data == null)
            return;

        data.SetIOStandard(iostd);
    }

    /**
     * Passes the action index to the popup menu, which marks the matching IO standard submenu
     * item.
     */
    public void iostdSetSelected(int action){
        NGDPopupMenu ngdpop = (NGDPopupMenu) m_popup;
        ngdpop.SetIOStandardSelected(action);
    }
}
