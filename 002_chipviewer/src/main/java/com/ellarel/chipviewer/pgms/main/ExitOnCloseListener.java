/*
 * Window listener that hands each window-closing event to the owning ChipViewer by calling its
 * Exit method; other window events keep WindowAdapter's empty handlers.
 */
package com.ellarel.chipviewer.pgms.main;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnCloseListener extends WindowAdapter
{
  private final ChipViewer owner;

  ExitOnCloseListener(ChipViewer owner)
  {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent e)
  {
    owner.Exit();
  }
}
