/*
 * Keeps a static registry of open macrocell layout windows, looked up by title, and builds new
 * ones on demand. AddMCWindow builds a title from the file name and cell position, plus the power
 * mode for device names containing "95". It reuses the registered window with that title unless in
 * applet mode; otherwise it builds a layout view, an input list and an equation pane, registers
 * the window and cascades it on the desktop. Remove and RemoveAll drop entries and dispose them,
 * while UpdateScreenColor pushes the color scheme into every registered window.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.statusbar.StatusBar;
import com.ellarel.chipviewer.gui.window.InternalWindow;
import com.ellarel.chipviewer.gui.window.InternalWindowArray;
import com.ellarel.chipviewer.inout.netlist.ReadNetList;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

public class LayoutDB {
    /**
     * Windows are identified only by title, so two windows with equal titles count as the same
     * one.
     */
    private static InternalWindowArray m_wins = new InternalWindowArray();
    /**
     * Cascade counter: each new window is placed winCnt*20 pixels right and down, cycling through
     * 0 to 4.
     */
    private static int winCnt=0;
    
     /**
      * Linear scan that returns the first registered window with an equal title, or null; a null
      * title throws because equals is called on it.
      */
     public static InternalWindow RetWindowWithTitle(String title){
        for (int i=0;i<m_wins.size();i++){
            if (title.equals(m_wins.ElementAt(i).getTitle()))
                return m_wins.ElementAt(i);
        }
        return null;
    }
    public static void Add(InternalWindow win){
        m_wins.addElement(win);
    }
    public static void UpdateScreenColor()
    {
        for (int i=0;i<m_wins.size();i++)
	{
            InternalWindow win = m_wins.ElementAt(i);
            ColorData.UpdateScreenColor(win.GetWin());
        }
    }
   /**
    * Removes every entry whose title matches; i-- rechecks the slot the next element shifted into.
    * A null frame is ignored.
    */
   public static void Remove(JInternalFrame win){
        if (win==null) return;
        String title=win.getTitle();
        // The lookup must come before the loop, since afterwards the entry is gone; only this
        // first match is disposed.
        InternalWindow iwin=LayoutDB.RetWindowWithTitle(title);        
        for (int i=0;i<m_wins.size();i++){
            if (title.equals(m_wins.ElementAt(i).getTitle())){
                m_wins.removeElementAt(i);
                i--;
            }
        }
        if (iwin!=null) iwin.dispose();
    }
    /**
     * Same logic as the internal-frame overload, keyed on a top-level frame's title.
     */
    public static void Remove(JFrame win){
        if (win==null) return;
        String title=win.getTitle();
        InternalWindow iwin=LayoutDB.RetWindowWithTitle(title);        
        for (int i=0;i<m_wins.size();i++){
            if (title.equals(m_wins.ElementAt(i).getTitle())){
                m_wins.removeElementAt(i);
                i--;
            }
        }
        if (iwin!=null) iwin.dispose();
    }
    public static void RemoveAll(){
        // Every entry is disposed before the registry is cleared.
        for (int i=m_wins.size()-1;i>=0;i--)
            m_wins.ElementAt(i).dispose();
        m_wins.removeAllElements();
    }
    /**
     * fbPos and mcPos are zero-based and shown one-based, so fbPos 0, mcPos 3 gives "FB1_4".
     * Returns silently without a desktop or when no macrocell netlist is read for the device.
     */
    public static void AddMCWindow(ChipNetList chipInfo,JLayeredPane desktop,int fbPos,int mcPos)
    {
        if (desktop == null) return;
        DeviceStat device = chipInfo.RetDevice();
        
        MCNetList mcInfo = chipInfo.RetMC(fbPos,mcPos);
        MacroCellNetList mcNet = ReadNetList.ReadMacroCellNetList(device.RetName());
        if (mcNet==null) return;
        String title = Utils.RetFileName()+' '+Message.RetMessage(Message.MC_LAYOUT)+" FB"+(fbPos+1)+'_'+(mcPos+1);
        // Appends the cell's power mode, e.g. "FB1_4 (PWR_MODE = LOW)", so the mode becomes part
        // of the window's identity.
        if (device.RetName().indexOf("95")!=-1){
            title += " (PWR_MODE = ";
            if (mcInfo.TestAttr(MCLayout.MC_ATTR_LOW_POWER))
                title+="LOW)";
            else
                title+="STD)";
        }
              
        InternalWindow win = RetWindowWithTitle(title);      
        // In applet mode an existing window is never reused; a new one is always built.
        if (Utils.IsApplet()) win=null;
        if (win==null){
                StatusBar.SetStatus(Message.RetMessage(Message.CREATING_LAYOUT),0);
                win = new InternalWindow(title);
                if (win==null) return ;
                ImageIcon icon = Utils.RetIcon(Utils.MC_ICON);
                if (icon!=null) win.setFrameIcon(icon);  
                win.setBackground(ColorData.RetColor(0));
		win.setForeground(ColorData.RetColor(1));
                win.setResizable(true);
                win.setClosable(true);
                win.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                win.setIconifiable(true);
                win.setMaximizable(true);
    
                win.addInternalFrameListener(new MCWindowListener());
                // Registered before its content is built, so later lookups by this title find it.
                LayoutDB.Add(win);
                
                StatusBar.SetStatus(Message.RetMessage(Message.CREATING_INPUTS),30);
               
                Dimension dim=desktop.getSize();
                // Applet mode uses desktop size plus 800x600; otherwise 18/21 of the width and 7/8
                // of the height, e.g. a 1050x800 desktop gives 900x700.
                int mcWidth=dim.width+800, mcHeight=dim.height+600;
                if (!Utils.IsApplet()){
                    mcWidth=dim.width*18/21;
                    mcHeight=dim.height*7/8;
                }
             
                MCLayout mcLayout = MCLayoutFactory.GetMCLayout(win,chipInfo,mcNet,desktop,fbPos,mcPos);
                mcLayout.SetScale(0);
                // Resizing at scale 0 returns a font size, which later sizes the text and pads the
                // preferred height by four lines.
                int fontSize = mcLayout.Resize(mcWidth,mcHeight,Utils.ScaleToZoomValue(mcLayout.RetScale()));
                // Shifts the geometry right by a tenth of the window width before its bounds are
                // read, so the preferred size includes the shift.
                mcNet.Translate(mcWidth/10,0);
                GeoRectangle rec = mcNet.RetPos();
                mcLayout.setPreferredSize(new Dimension(rec.WWidth(),rec.WHeight()+fontSize*4));
                 if (!Utils.IsApplet()) mcLayout.SetFont(new Font("Monospaced",Font.BOLD,fontSize-2));
                else mcLayout.SetFont(new Font("Monospaced",Font.BOLD,fontSize-1));
                JScrollPane scroll=new JScrollPane(mcLayout,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // A fresh viewport holds the layout and replaces the scroll pane's own.
                JViewport view = new JViewport();
                view.setView(mcLayout);
                scroll.setViewport(view);
                if (Utils.IsApplet()){
                    win.getContentPane().add(scroll);
                }
                // second stays null in applet mode; every use of it is guarded by the same
                // non-applet check.
                JSplitPane first,second=null;
                if (!Utils.IsApplet()){
                    StringArray inStrs = mcInfo.RetInputs();
                    // A null input list becomes empty; the appended empty string ensures the list
                    // has at least one row.
                    if (inStrs==null) inStrs=new StringArray();
                    inStrs.addElement("");
                    JList mcInput=new JList(inStrs.ToArray());
                    mcInput.setBackground(win.getBackground());
                    mcInput.setForeground(win.getForeground());
                    // The list's preferred width is whatever the desktop leaves beside the window,
                    // which can be small or negative.
                    mcInput.setPreferredSize(new Dimension(dim.width-mcWidth,mcHeight));
                    JScrollPane inputScroll =new JScrollPane(mcInput,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                
                    first = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,inputScroll ,scroll);
                    StatusBar.SetStatus(Message.RetMessage(Message.CREATING_EQUATIONS),60);
                    JTextArea mcEquation=new JTextArea(mcInfo.RetEquation());
                    mcEquation.setBackground(win.getBackground());
                    mcEquation.setForeground(win.getForeground());
                    mcEquation.setEditable(false);
                    JScrollPane eqnScroll=new JScrollPane(mcEquation,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                
                    // Inputs sit left of the layout, and both sit above the equation text.
                    second = new JSplitPane(JSplitPane.VERTICAL_SPLIT,first,eqnScroll);
                }
                win.setBounds(winCnt*20,winCnt*20,mcWidth,mcHeight);
                if (Utils.IsApplet())
                    win.SetComponent(mcLayout);
                else win.SetComponent(second);
                win.AddResizeComponent(mcLayout);
                win.setVisible(true);
                if (!Utils.IsApplet())
                    desktop.add(win.GetWin(),JLayeredPane.PALETTE_LAYER);
                // cascade new windows, wrapping after five
                winCnt++;
                if(winCnt==5) winCnt=0;
                win.validate();
                
                if (!Utils.IsApplet()){
                    // A proportional divider location depends on the pane's actual size, so it is
                    // set after validate; 0.85 gives the upper split most of the height.
                    double dividit=.85;
                    second.setDividerLocation(dividit);  
                }
                StatusBar.ClearStatus();
                win.setVisible(true);
                mcLayout.repaint();
        
        }else{
            // An existing window is only shown again, not rebuilt.
            win.setVisible(true);
        }
        if (!Utils.IsApplet())    
         desktop.moveToFront(win.GetWin());
        win.setSelected(true);
    }
}
