/*
 * Builds a non-floating toolbar from three parallel tables: icon paths, action commands and
 * tooltips. A null entry adds a 5-pixel gap instead of a button. Each button sends its command
 * string to the single listener given at construction. SetType enables or disables buttons for a
 * given state, and RetButton finds a button by its command. Both look components up by table
 * index, so they depend on each table slot having added exactly one component, in order.
 */
package com.ellarel.chipviewer.gui.toolbar;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class ToolBar extends JToolBar {
	public static final int CLOSE    = 0;
	public static final int OPEN_NDS = 1;
	public static final int OPEN_NGD = 2;

	/**
	 * The three tables must stay the same length and aligned, since index i in each describes the
	 * same toolbar slot.
	 */
	private static final String[] imageFile = {
		"chipviewer/data/images/open.gif",
		"chipviewer/data/images/save.gif",
		null,
		"chipviewer/data/images/print.gif",
		"chipviewer/data/images/about.gif",
		"chipviewer/data/images/help.gif",
		null,
		"chipviewer/data/images/zoomin.gif",
		"chipviewer/data/images/zoomout.gif",
		"chipviewer/data/images/zoomfull.gif",
		"chipviewer/data/images/zoombox.gif",
		null,
		"chipviewer/data/images/topview.gif",
		"chipviewer/data/images/botview.gif",
		null,
		"chipviewer/data/images/timing.gif"
		};
		
	private static final String[] imageAction = {
					NameAndAction.actions[16],  // Open a file.
					NameAndAction.actions[24], // Save
					null,
					NameAndAction.actions[17],  // Print
					NameAndAction.actions[0],  // About
					NameAndAction.actions[14], // Help
				    null,
					NameAndAction.actions[45], // Zoom In
					NameAndAction.actions[47], // Zoom Out
					NameAndAction.actions[43], // Zoom Full
					NameAndAction.actions[49], // Zoom Box
					null,
					NameAndAction.actions[40], // Top View
					NameAndAction.actions[3], // Bot View
					null,
					NameAndAction.actions[39] // Timing
			};
		
		private static final String[] imageTip ={
			NameAndAction.tips[16],  // Open a file.
			NameAndAction.tips[24], // Save
			null,
			NameAndAction.tips[17],  // Print
			NameAndAction.tips[0],  // About
			NameAndAction.tips[14], // Help
		    null,
			NameAndAction.tips[45], // Zoom In
			NameAndAction.tips[47], // Zoom Out
			NameAndAction.tips[43], // Zoom Full
			NameAndAction.tips[49], // Zoom Box
			null,
			NameAndAction.tips[40], // Top View
			NameAndAction.tips[3], // Bot View
			null,
			NameAndAction.tips[39] // Timing
	};

		public ToolBar( ActionListener listener ) {
			// In an applet the located path is parsed as a URL; otherwise it is used as a file
			// path. A malformed URL leaves icon null, and that slot adds no component.
			boolean isApplet = Utils.IsApplet();
			for ( int i = 0; i < imageFile.length; i++ ) {
				if (imageFile[i] != null) {
					ImageIcon icon = null;
					String iname = Utils.FindFile(imageFile[i]);
					if (isApplet) {
						try {
							URL url = new URL(iname);
							icon = new ImageIcon(url);
						} catch (Exception e) {System.out.println(e);}
					}
					else
						icon = new ImageIcon(iname);
					if ( icon != null ) {
						JButton b = new JButton(icon){ public float getAlignment()
						{return(0.5f);};};
						// Buttons do not take focus when clicked, and a 1-pixel margin keeps the
						// bar compact.
						b.setRequestFocusEnabled(false);
						b.setMargin(new Insets(1,1,1,1));
						if (imageAction[i] != null) {
							b.setActionCommand(imageAction[i]);
							b.addActionListener(listener);
						}
						if (imageTip[i] != null)
							b.setToolTipText(imageTip[i]);
						add(b);
					}
				} else {
					add(Box.createHorizontalStrut(5));
				}
			}
			setFloatable(false);
		}
		
		/**
		 * Every command button except those for actions[16], [0] and [14] is disabled for CLOSE
		 * and enabled for any other type. Then the actions[24] button is turned off for OPEN_NDS,
		 * or the actions[39] button for OPEN_NGD. In an applet the actions[16] button is disabled
		 * whatever the type. For example, OPEN_NDS enables all the other command buttons and then
		 * disables the actions[24] one.
		 */
		public void SetType( int type) {
			for ( int i = 0; i < imageFile.length; i++ ) {
				if ((imageAction[i] != null) &&
				    (!imageAction[i].equals(NameAndAction.actions[16])) && // Open
				    (!imageAction[i].equals(NameAndAction.actions[0])) && // About
				    (!imageAction[i].equals(NameAndAction.actions[14]))) { // Help
					Component b = getComponentAtIndex(i);
					if (b instanceof JButton) {
						if (type == CLOSE)
							b.setEnabled(false);
						else
							b.setEnabled(true);
					}
				}
			}
			if (type == OPEN_NDS) {
				JButton btn = RetButton(NameAndAction.actions[24]);
				if (btn != null)
					btn.setEnabled(false);
			} else if (type == OPEN_NGD) {
				JButton btn = RetButton(NameAndAction.actions[39]);
				if (btn != null)
					btn.setEnabled(false);
			}

			if (Utils.IsApplet()) {
				JButton btn = RetButton(NameAndAction.actions[16]);
				if (btn != null)
					btn.setEnabled(false);
			}
		}
                
  /**
   * Returns the component in the first slot whose command equals action, or null if no slot
   * matches or that component is not a button. action must be non-null, since equals is called on
   * it.
   */
  public JButton RetButton( String action) {
	  for ( int i = 0; i < imageFile.length; i++ ) {
		  if ((imageAction[i] != null) &&
			  (action.equals(imageAction[i]))){
				Component b = getComponentAtIndex(i);
				if (b instanceof JButton)
					return((JButton)b);
				else return null;
		  }
	  }
	  return null;
  }
}
