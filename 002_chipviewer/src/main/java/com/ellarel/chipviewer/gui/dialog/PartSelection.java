package com.ellarel.chipviewer.gui.dialog;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.inout.device.DeviceFamilyTree;
import com.ellarel.chipviewer.inout.device.DeviceFamilyTreeArray;
import com.ellarel.chipviewer.inout.device.DeviceTree;
import com.ellarel.chipviewer.inout.device.DeviceTreeArray;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog that picks a family, device, package and speed grade. A family change rebuilds the
 * device, package and speed lists; a device change rebuilds only package and speed. The package
 * and speed boxes have no listener, so picking in them only changes what Ok reads.
 */
public class PartSelection extends JDialog implements ActionListener {

  // Dialog title
  private static final String TITLE = "Part Selector";

  // Initial size of a part selection dialog
  private static final int INITIAL_WIDTH  = 325;
  private static final int INITIAL_HEIGHT = 200;

  // Initial sizes of combo boxes
  private static final int COMBO_INITIAL_WIDTH  = 125;
  private static final int COMBO_INITIAL_HEIGHT = 25;

  // SIZE of a combo box
  private static final Dimension COMBO_SIZE =
          new Dimension(COMBO_INITIAL_WIDTH,COMBO_INITIAL_HEIGHT);

  // Button indexes
  private static final int OK     = 0;
  /**
   * These indexes must match the order of names and actions; actionPerformed tests actions by
   * position, and HELP decides where the spacer row goes.
   */
  private static final int CANCEL = 1;
  private static final int HELP   = 2;

  // Button names and actions
  private static final String[] names   = { NameAndAction.names[15],
                                            NameAndAction.names[4],
                                            NameAndAction.names[13] };
  /**
   * Kept parallel to names: button i gets names[i] as its label and actions[i] as its command.
   */
  private static final String[] actions = { NameAndAction.actions[15],
                                            NameAndAction.actions[4],
                                            NameAndAction.actions[13] };

  // Action command associated with combo boxes when an event occurs
  private static final String FAMILY_CHANGED = "Family-Changed";
  /**
   * Must differ from every button action, because actionPerformed tests the button commands first.
   */
  private static final String DEVICE_CHANGED = "Device-Changed";

  // Combo boxes
  private JComboBox m_fams;
  private JComboBox m_devs;
  private JComboBox m_pkgs;
  private JComboBox m_spds;

  // Owner of this dialog
  private JFrame m_owner;

  // A  list of FPGA families
  private DeviceFamilyTreeArray m_families;

  // A string that represents the current FPGA chip
  private String m_str;

  // Search for a device family with the given name "name"
  private DeviceFamilyTree FindFamily(String name) {
    // m_families is null until the constructor stores it. name must not be null. Returns null when
    // no family has that name.
    if (m_families == null) return null;
    for (int i = 0; i < m_families.size(); i++) {
      if (name.equals(m_families.ElementAt(i).RetName()))
        return m_families.ElementAt(i);
    }
    return null;
  }

  // Update the device combo box
  private void UpdateDevice() {
    // check update combo boxes
    if (m_devs == null) return;

    // check the current selection list
    DeviceFamilyTree family = FindFamily((String)m_fams.getSelectedItem());
    // With no matching family the device list is left as it was.
    if (family == null) return;

    // remove action listener (otherwise the action could be performed twice)
    m_devs.removeActionListener(this);

    // check the number of items in the device combo box
    if (m_devs.getItemCount() > 0) m_devs.removeAllItems();
    DeviceTreeArray devices = family.RetDevices();
    for (int i = 0; i < devices.size(); i++)
      m_devs.addItem(devices.ElementAt(i).RetName());
    // The family must hold at least one device, or selecting index 0 throws.
    m_devs.setSelectedIndex(0);

    // add action listener to the device combo box
    m_devs.addActionListener(this);
  }

  // Update the package combo box
  private void UpdatePackage() {
    // check update combo boxes
    if (m_pkgs == null) return;

    // check the current selection list
    DeviceFamilyTree family = FindFamily((String)m_fams.getSelectedItem());
    if (family == null) return;

    // check the current device selection list
    DeviceTree device = family.RetDeviceWithName((String)m_devs.getSelectedItem());
    // Without a matching device the package list keeps its old entries.
    if (device == null) return;

    // check the number of items in the package combo box
    if (m_pkgs.getItemCount() > 0) m_pkgs.removeAllItems();
    StringArray pkgs = device.RetPackages();
    for (int i = 0; i < pkgs.size(); i++) m_pkgs.addItem(pkgs.ElementAt(i));
    // The device must list at least one package for index 0 to exist.
    m_pkgs.setSelectedIndex(0);
  }

  // Update the speed combo box
  private void UpdateSpeed() {
    // check update combo boxes
    if (m_pkgs == null) return;

    // check the current selection list
    DeviceFamilyTree family = FindFamily((String)m_fams.getSelectedItem());
    if (family == null) return;

    // check the current device selection list
    DeviceTree device = family.RetDeviceWithName((String)m_devs.getSelectedItem());
    if (device == null) return;

    // check the number of items in the speed combo box
    if (m_spds.getItemCount() > 0) m_spds.removeAllItems();
    StringArray speeds = device.RetSpeeds();
    for (int i = 0; i < speeds.size(); i++) m_spds.addItem(speeds.ElementAt(i));
    // The device must list at least one speed grade for index 0 to exist.
    m_spds.setSelectedIndex(0);
  }

  // Update part selection
  private void UpdatePart(boolean family) {
    // The device list must be rebuilt first, because package and speed read the device selection.
    if (family) UpdateDevice();
    UpdatePackage();
    UpdateSpeed();
  }

  // Create a drop-down text-only family list
  private JPanel CreateFamily() {
    // cache color definitions
    Color bg = getBackground();
    Color fg = getForeground();

    // a list of FPGA family names
    StringArray families = new StringArray();

    // add family names to the list
    for (int i = 0; i < m_families.size(); i++) {
      // The constructor's families must not be null here, since this loop has no null check.
      // Sorting changes only display order; FindFamily looks families up by name.
      families.addElement(m_families.ElementAt(i).RetName());
    }

    // sort the family list
    families.Sort();

    // create a combo box
    m_fams = new JComboBox(families.ToArray());
    m_fams.setBackground(bg);
    m_fams.setForeground(fg);
    m_fams.setPreferredSize(COMBO_SIZE);
    m_fams.setActionCommand(FAMILY_CHANGED);
    // The listener is added after the box is built with its items, so the initial first-item
    // selection fires no event.
    m_fams.addActionListener(this);
    m_fams.setEditable(false);

    // make a panel for the family combo box
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    panel.setBackground(bg);
    panel.setForeground(fg);
    panel.add(new JLabel("Family: "));
    panel.add(m_fams);

    return panel;
  }

  // Create a drop-down text-only device list
  private JPanel CreateDevice() {
    // cache color definitions
    Color bg = getBackground();
    Color fg = getForeground();

    // create a combo box
    m_devs = new JComboBox();
    m_devs.setBackground(bg);
    m_devs.setForeground(fg);
    m_devs.setPreferredSize(COMBO_SIZE);
    m_devs.setActionCommand(DEVICE_CHANGED);
    m_devs.addActionListener(this);
    m_devs.setEditable(false);
    // Needs m_fams to exist already, so CreateFamily must run before this.
    UpdateDevice();

    // make a panel for the device combo box
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    panel.setBackground(bg);
    panel.setForeground(fg);
    panel.add(new JLabel("Device:"));
    panel.add(m_devs);

    return panel;
  }

  // Create a drop-down text-only package list
  private JPanel CreatePackage() {
    // cache color definitions
    Color bg = getBackground();
    Color fg = getForeground();

    // create a combo box
    m_pkgs = new JComboBox();
    m_pkgs.setBackground(bg);
    m_pkgs.setForeground(fg);
    m_pkgs.setPreferredSize(COMBO_SIZE);
    // No action command or listener: package choices never trigger a rebuild.
    m_pkgs.setEditable(false);
    UpdatePackage();

    // make a panel for the package combo box
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    panel.setBackground(bg);
    panel.setForeground(fg);
    panel.add(new JLabel("Package:"));
    panel.add(m_pkgs);

    return panel;
  }

  // Create a drop-down text-only speed list
  private JPanel CreateSpeed() {
    // cache color definitions
    Color bg = getBackground();
    Color fg = getForeground();

    // create a combo box
    m_spds = new JComboBox();
    m_spds.setBackground(bg);
    m_spds.setForeground(fg);
    m_spds.setPreferredSize(COMBO_SIZE);
    m_spds.setEditable(false);
    UpdateSpeed();

    // make a panel for the speed combo box
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    panel.setBackground(bg);
    panel.setForeground(fg);
    panel.add(new JLabel("Speed Grade:"));
    panel.add(m_spds);

    return panel;
  }

  // Create a panel
  private JPanel CreateDataPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
    panel.setBackground(getBackground());
    panel.setForeground(getForeground());
    // Creation order matters: each Update call reads the boxes built before it.
    panel.add(CreateFamily());
    panel.add(CreateDevice());
    panel.add(CreatePackage());
    panel.add(CreateSpeed());
    return panel;
  }

  // Create a control panel
  private JPanel CreateControlPanel() {
    // cache colors
    Color bg = getBackground();
    Color fg = getForeground();

    // make a panel to hold all buttons
    JPanel panel = new JPanel();
    panel.setBackground(bg);
    panel.setForeground(fg);
    panel.setLayout(new GridLayout(0,1));

    // create other buttons
    for (int i = 0; i < names.length; i++) {
      // An empty label in the single-column grid leaves a blank row between Cancel and Help.
      if (i == HELP) panel.add(new JLabel());
      // Create a button that corresponds to a part selection dialog
      JButton button = new JButton(names[i]);
      button.setBackground(bg);
      button.setForeground(fg);
      button.setActionCommand(actions[i]);
      button.addActionListener(this);
      panel.add(button);
    }

    return panel;
  }

  // Ok to choose the current device
  private void Ok() {
    String name  = (String)m_devs.getSelectedItem();
    String speed = (String)m_spds.getSelectedItem();
    String pkg   = (String)m_pkgs.getSelectedItem();
    // The order is device, speed, package, not the on-screen order. For example device "A", speed
    // "B" and package "C" give "A-B-C".
    m_str = new String(name + '-' + speed + '-' + pkg);
    // Hiding the modal dialog returns control to whoever called setVisible(true), which then reads
    // RetSelection.
    setVisible(false);
  }

  // Cancel click
  private void Cancel() {
    // null tells the caller the selection was cancelled.
    m_str = null;
    setVisible(false);
  }

  // Help click
  private void Help() {
    MessageDialog.Info(m_owner,"Help is not available at this time...");
  }

  // Construct a part selector
  public PartSelection(JFrame owner, DeviceFamilyTreeArray families) {

    // call this super first
    super(owner,TITLE,true);

    // cache the color definitions here
    Color bg = owner.getBackground();
    // owner must not be null; its colours are reused for the dialog.
    Color fg = owner.getForeground();

    // set owner, background, and foreground colors
    setBackground(bg);
    setForeground(fg);

    // cache the input parameters
    m_owner    = owner;
    m_families = families;
    m_str      = null;

    // init combo boxes
    m_fams = null;
    m_devs = null;
    m_pkgs = null;
    // The Update methods return early while their box is still null.
    m_spds = null;

    // determine position of the content pane
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel,BoxLayout.X_AXIS));
    panel.setBackground(bg);
    panel.setForeground(fg);
    panel.add(CreateDataPanel());
    panel.add(CreateControlPanel());
    setContentPane(panel);

    // determine size of the content pane
    setSize(new Dimension(INITIAL_WIDTH,INITIAL_HEIGHT));

    // determine position of this dialog on top of the owner frame
    Point p1 = m_owner.getLocation();
    Dimension d1 = m_owner.getSize();
    // Centres the dialog on the owner. Owner at (100,50), 800x600: x = 400-162+100 = 338, y =
    // 300-100+50 = 250. 325/2 truncates to 162.
    setLocation(d1.width/2-INITIAL_WIDTH/2+p1.x,d1.height/2-INITIAL_HEIGHT/2+p1.y);

    // resizing of the dialog is not allowed
    setResizable(false);
  }

  // Return the current part string
  public String RetSelection() {
    // null before Ok and after Cancel. Closing the window only hides a JDialog by default, so
    // m_str keeps its previous value.
    return m_str;
  }

  // Action handler
  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();
    if (cmd.equals(actions[OK]))      Ok();
    else if (cmd.equals(actions[CANCEL])) Cancel();
    else if (cmd.equals(actions[HELP])) Help();
    else if (cmd.equals(FAMILY_CHANGED)) UpdatePart(true);
    else if (cmd.equals(DEVICE_CHANGED)) UpdatePart(false);
  }
}
