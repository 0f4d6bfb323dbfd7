/*
 * Runs the chip viewer inside a web page. At init it turns applet parameters into the same
 * Argument list the command line produces, stores the shared Environment values, opens a centred
 * ChipViewer window and hands it those arguments. After that the page drives the applet through
 * JavaScript: each paint reads a pending message with getMsg(), dispatches it to the macrocell,
 * function-block, print or pin handler on the window, then clears it with resetMsg(). A static
 * flag lets only one instance initialise until destroy resets it, and the message handlers do
 * nothing while the window is absent.
 */
package com.ellarel.chipviewer.pgms.applet;

import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.inout.xslt.XSLTProcess;
import com.ellarel.chipviewer.pgms.main.ChipViewer;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.argument.ArgumentArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.JApplet;
import javax.swing.UIManager;

import netscape.javascript.JSObject;

public class ChipViewerApplet extends JApplet
{
  private static final int INITIAL_WIDTH  = 800;
  private static final int INITIAL_HEIGHT = 600;

  /**
   * Set to this in init before any parameter lookup, because FindArgument reads parameters through
   * it.
   */
  private ChipViewerApplet m_this;
  /**
   * Static, so it is shared by every instance in the JVM; a second init while it is true returns
   * before creating a window.
   */
  private static boolean   isAlive = false;

  /**
   * Stays null if init returned early, threw, or granted() gave 0; the message handlers test for
   * that.
   */
  private ChipViewer     win     = null;
  private boolean        initDone;

  /**
   * Page window from JSObject; if getWindow failed it stays null, and the eval calls in paint then
   * throw and are caught.
   */
  private JSObject       jswin;

  /**
   * Looks up the applet parameter named by an option string and returns null when the page doesn't
   * set it. For environment options the value is also stored in Environment, and then an Argument
   * with the same option code is returned, so both the window and Environment see it.
   */
  private Argument FindArgument(String name, int opt)
  {
    String value = m_this.getParameter(name);
    if (value == null) { return(null); }
    if (opt == Argument.ELLAREL_OPT)          { Environment.SetEnv(Environment.ELLAREL, value);   }
    else if (opt == Argument.MYXILINX_OPT)   { Environment.SetEnv(Environment.MYXILINX, value);   }
    else if (opt == Argument.PLATFORM_OPT)   { Environment.SetEnv(Environment.PLATFORM, value);   }
    else if (opt == Argument.RELEASEVER_OPT) { Environment.SetEnv(Environment.RELEASEVER, value);   }
    else if (opt == Argument.APPLICATIONVER_OPT) { Environment.SetEnv(Environment.APPLICATIONVER, value); }
    else if (opt == Argument.SERIALNUM_OPT)  { Environment.SetEnv(5, value);   }
    else if (opt == Argument.EDITOR_OPT)     { Environment.SetEnv(Environment.EDITOR, value);   }
    else if (opt == Argument.BROWSER_OPT)    { Environment.SetEnv(Environment.BROWSER, value);   }
    else if (opt == Argument.WORKINGDIR_OPT) { Environment.SetEnv(Environment.WORKINGDIR, value);   }
    else if (opt == Argument.OUTPUTDIR_OPT)  { Environment.SetEnv(Environment.OUTPUTDIR, value);   }
    else if (opt == Argument.CGISCRIPT_OPT)  { Environment.SetEnv(Environment.CGISCRIPT, value);  }
    else if (opt == Argument.QUERYBUILDXML_OPT) {
      // Read the project XML and derive the design file location from it
      XSLTProcess xsltp = new XSLTProcess();
      xsltp.ReadXML(value);
      Environment.SetEnv(Environment.ELLAREL, xsltp.getEllarel());
      String    myxilinx = xsltp.getMyEllarel();
      // MYXILINX is only overwritten when the XML supplies one, which keeps any value set from its
      // own parameter earlier in the loop (code 5 comes before 15).
      if (myxilinx != null) {
        Environment.SetEnv(Environment.MYXILINX, myxilinx);
      }
      Environment.SetEnv(Environment.WORKINGDIR, xsltp.getProjDir());
      return(new Argument(Argument.F_OPT, "file:///"+xsltp.getProjDir()+"/"+xsltp.getDesignName()+".vm6"));
    }

    return(new Argument(opt, value));
  }

  /**
   * Tries each option name in order, and the loop index doubles as the option code; this only
   * works because Argument.names lists the strings in the same order as the *_OPT constants 0 to
   * 16. It returns null rather than an empty array when the page sets no parameters, the same as
   * the command-line parser.
   */
  private ArgumentArray ProcessArgument()
  {
    int i;
    ArgumentArray arguments = new ArgumentArray();
    for(i=0;i<Argument.names.length;i++)
    {
      Argument arg = FindArgument(Argument.names[i], i);
      if (arg != null) { arguments.addElement(arg); }
    }
    if (arguments.size() == 0) { return(null); }
    return(arguments);
  }

  /**
   * Arguments are read first so Environment holds the page's values before colours, messages and
   * the window are set up; the window only gets the arguments after it has been sized and placed.
   */
  public void init()
  {
    super.init();

    // Only the first instance since the last destroy sets up the viewer; later ones leave win
    // null.
    if (ChipViewerApplet.isAlive) { return; }
    ChipViewerApplet.isAlive = true;

    // Set class variable
    m_this = this;

    Utils.SetApplet(m_this);

    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      ArgumentArray arguments = ProcessArgument();

      ColorData.InitializeColor();

      Message.Load();

      // When granted() gives 0, no window is made and the handlers below stay inert.
      if (granted()==1) {
        win = new ChipViewer(this);
        win.setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
        // Set location as center of the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 800 by 600 window; on a 1920 by 1080 screen its corner lands at 560, 240.
        win.setLocation(screenSize.width/2 - INITIAL_WIDTH/2, screenSize.height/2 - INITIAL_HEIGHT/2);
        if (arguments != null) {
          win.CommandLineAction(arguments);
        }
      }
    }
    catch(Throwable e)
    {
      // Any failure, errors included, is printed rather than thrown, so the JavaScript link below
      // is still fetched.
      System.out.println("Assert Main::main(): " + e);
      e.printStackTrace();
    }

    try {
      // Fetched even when window setup failed, because paint needs it to read page messages.
      jswin   = JSObject.getWindow( this );
    } catch (Exception e) {
      System.out.println( "Can't get object "+e.getMessage());
    }
  }

  /**
   * Clears the static flag so a later instance can initialise again.
   */
  public void destroy()
  {
    super.destroy();
    ChipViewerApplet.isAlive = false;
  }

  /**
   * Uses each repaint as the poll point for commands the page leaves in getMsg(). A message
   * matches if it contains a keyword anywhere, tested in the order showMac, showFB, printPkg,
   * showPin, and the argument is the text from a fixed character offset to the end.
   */
  public void paint(Graphics g)
  {
    String msg = null;
    try {
      msg = (String) jswin.eval("getMsg()");
    } catch (Exception e) {
      System.out.println( "Can't get msg "+e.getMessage());
    }
    if (msg != null) {
      if (win != null) {
        // Any message switches the window's browser setting to netscape before it is handled.
        win.setBrowser("netscape");
      }
      if (msg.indexOf("showMac") != -1) {
        ShowMac(msg.substring(12));
      }
      else if (msg.indexOf("showFB") != -1) {
        ShowFB(msg.substring(11));
      }
      else if (msg.indexOf("printPkg") != -1) {
        PrintPkg();
      }
      else if (msg.indexOf("showPin") != -1) {
        ShowPin(msg.substring(12));
      }
    }

    try {
      // Clears the page message after dispatch so the next repaint doesn't act on it again.
      jswin.eval("resetMsg()");
    } catch (Exception e) {
      System.out.println( "Can't get msg "+e.getMessage());
    }
  }

  /**
   * Returns 1 unless deleting permission.test in the current directory throws, as a security
   * manager denying file access would. A missing file only makes delete return false, which still
   * counts as granted, and an existing file of that name is removed.
   */
  public int granted() {
    try {
        File    deltmp = new File("permission.test");
        deltmp.delete();
        return(1);
    }
    catch (Exception e) {
        return(0);
    }
  }

  /**
   * Returns 1 if WORKINGDIR/DESIGNNAME_html/fileName is readable, else 0, including when the check
   * throws; with WORKINGDIR /w, design top and file a.htm it tests /w/top_html/a.htm.
   */
  public int TestFileExists(String fileName)
  {
      try {
        String testName = Environment.RetEnv(Environment.WORKINGDIR);
        String designName = Environment.RetEnv(Environment.DESIGNNAME);
        testName = testName + "/"+designName+"_html/"+fileName;

        File    ftmp = new File(testName);
        if (ftmp.canRead()) {
            return(1);
        }
        else {
            return(0);
        }
      }
      catch (Exception e) {
          return(0);
      }
  }

  /**
   * Parses two 1-based numbers around the underscore and passes them on 0-based. For FB3_MC12 the
   * underscore is at 3, so substring(2,3) gives fb 2 and substring(6) gives mc 11; the two
   * characters before each number are skipped unread.
   */
  public void ShowMac(String fbmc) {
    int idx = fbmc.indexOf("_");
    int fb=Integer.parseInt(fbmc.substring(2,idx))-1;
    int mc=Integer.parseInt(fbmc.substring(idx+3))-1;
    if (win != null) {
      win.ShowMacrocell(fb, mc);
    }
  }

  public void ShowFB(String fbmc) {
    if (win != null) {
        // showFB only starts the loader, which clears the flag once the chip view is shown;
        // clearing it here as well could come after the loader set it and leave the view hidden.
        win.setAppletCall(true);
        win.showFB(1);
    }
  }

  /**
   * Unlike ShowFB, this and PrintPkg clear the applet-call flag before delegating to the window.
   */
  public void ShowPin(String pin) {
    if (win != null) {
      win.setAppletCall(false);
      win.showPin(pin);
    }
  }

  public void PrintPkg() {
    if (win != null) {
      win.setAppletCall(false);
      win.printPackage();
    }
  }

  public void DoAbout()
  {
    win.About();
  }

  public void setInit()
  {
    initDone = true;
  }
}
