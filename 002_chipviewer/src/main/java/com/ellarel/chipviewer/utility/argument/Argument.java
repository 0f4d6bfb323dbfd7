/*
 * Holds one option as an option code plus its value text, and parses a whole argument vector into
 * an ArgumentArray. Each option code equals its flag string's index in names, and the applet's
 * parameter loop relies on that. While parsing, environment options are also written straight into
 * Environment. Afterwards the release version and the SERIALNUM entry are filled from Utils when
 * none were given, so callers can read Environment whether or not those flags appeared.
 */
package com.ellarel.chipviewer.utility.argument;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Utils;

public class Argument
{
  /**
   * Each option code must stay equal to its string's position in names, because callers use the
   * array index as the code.
   */
  public static final int F_OPT       = 0;
  public static final int H_OPT       = 1;
  public static final int UC_OPT      = 2;
  public static final int DEV_OPT     = 3;
  public static final int ELLAREL_OPT  = 4;
  public static final int MYXILINX_OPT= 5;
  public static final int PLATFORM_OPT= 6;
  public static final int RELEASEVER_OPT    = 7;
  public static final int APPLICATIONVER_OPT= 8;
  public static final int SERIALNUM_OPT     = 9;
  public static final int EDITOR_OPT  = 10;
  public static final int BROWSER_OPT = 11;
  public static final int WORKINGDIR_OPT = 12;
  public static final int OUTPUTDIR_OPT = 13;
  public static final int CGISCRIPT_OPT = 14;
  public static final int QUERYBUILDXML_OPT = 15;

  /**
   * INTSTYLE comes last in names, after QUERYBUILDXML, which matches its code 16.
   */
  public static final int INTSTYLE_OPT = 16;

  public static final String F_OPT_STR     = "-f";
  public static final String H_OPT_STR     = "-h";
  public static final String UC_OPT_STR    = "-uc";
  public static final String DEV_OPT_STR   = "-dev";
  public static final String INTSTYLE_OPT_STR = "-intstyle";

  /**
   * Built from Environment's key strings with a leading dash, so each flag follows the name of the
   * entry it sets.
   */
  public static final String ELLAREL_OPT_STR   = "-" + Environment.strs[Environment.ELLAREL];
  public static final String MYXILINX_OPT_STR = "-" + Environment.strs[Environment.MYXILINX];
  public static final String PLATFORM_OPT_STR = "-" + Environment.strs[Environment.PLATFORM];
  public static final String RELEASEVER_OPT_STR     = "-" + Environment.strs[Environment.RELEASEVER];
  public static final String APPLICATIONVER_OPT_STR = "-" + Environment.strs[Environment.APPLICATIONVER];
  public static final String SERIALNUM_OPT_STR      = "-" + Environment.strs[5];
  public static final String EDITOR_OPT_STR         = "-" + Environment.strs[Environment.EDITOR];
  public static final String BROWSER_OPT_STR        = "-" + Environment.strs[Environment.BROWSER];
  public static final String WORKINGDIR_OPT_STR     = "-" + Environment.strs[Environment.WORKINGDIR];
  public static final String OUTPUTDIR_OPT_STR      = "-" + Environment.strs[Environment.OUTPUTDIR];
  public static final String CGISCRIPT_OPT_STR      = "-" + Environment.strs[Environment.CGISCRIPT];
  public static final String QUERYBUILDXML_OPT_STR  = "-" + Environment.strs[Environment.QUERYBUILDXML];

  /**
   * Order defines the codes: entry i is the flag for option i.
   */
  public static final String[] names      = { F_OPT_STR,
                                              H_OPT_STR,
                                              UC_OPT_STR,
                                              DEV_OPT_STR,
                                              ELLAREL_OPT_STR,
                                              MYXILINX_OPT_STR,
                                              PLATFORM_OPT_STR,
                                              RELEASEVER_OPT_STR,
                                              APPLICATIONVER_OPT_STR,
                                              SERIALNUM_OPT_STR,
                                              EDITOR_OPT_STR,
                                              BROWSER_OPT_STR,
                                              WORKINGDIR_OPT_STR,
                                              OUTPUTDIR_OPT_STR,
                                              CGISCRIPT_OPT_STR,
                                              QUERYBUILDXML_OPT_STR,
                                              INTSTYLE_OPT_STR
                                            };

  private int m_value;
  /**
   * Value text that followed the flag, or the applet parameter value.
   */
  private String m_str;

  public Argument(int value, String str)
  {
    m_value = value;
    m_str = str;
  }

  /**
   * Returns the value text, not the flag string.
   */
  public String RetName()
  {
    return(m_str);
  }

  public int RetOption()
  {
    return(m_value);
  }

  /**
   * Prints the help text and ends the JVM with status 0, so it never returns to the parser.
   */
  private static void Usage()
  {
    System.out.println("Usage: ChipView [-f design] [-uc ucf] [-dev device] [-intstyle ise|xflow|silent] [-h]");
    System.out.println("       -f design       : design file (*.ngd or *.vm6)");
    System.out.println("       -uc ucf         : ucf file (*.ucf)");
    System.out.println("       -instyle ise|xflow|silent  : flow switch");
    System.out.println("       -dev      : device name (XC9536-4-PC44)");
    System.out.println("       -h              : print this message");
    System.out.println("The following options are for internal usage:");
    System.out.println("       -ELLAREL         : $ELLAREL path");
    System.out.println("       -MYXILINX       : $MYXILINX path");
    System.out.println("       -RELEASEVER     : release version");
    System.out.println("       -APPLICATIONVER : application version");
    System.out.println("       -SERIALNUM      : serial number");
    System.out.println("       -EDITOR         : editor to be used");
    System.out.println("       -BROWSER        : browser to be used");
    System.out.println("       -WORKINGDIR     : working directory (applet only)");
    System.out.println("       -OUTPUTDIR      : output directory (applet only)");
    System.out.println("       -CGISCRIPT      : cgi srcipt (applet only)");
    System.exit(0);
  }

  /**
   * Reads args as flag-value pairs and always advances by two. Returns null for an empty array
   * before any defaults are set, and returns null again when no recognised option was collected.
   */
  public static ArgumentArray ProcessArgument(String[] args)
  {
    // An empty vector returns here, so the RELEASEVER and serial-number defaults below are not
    // filled.
    if (args.length == 0) { return (null); }

    int i = 0;

    int opt;

    ArgumentArray arguments = new ArgumentArray();

    while (i < args.length)
    {
      opt = -1;
      // -h exits through Usage before anything is added.
      if (args[i].equals(H_OPT_STR))            { opt = -1;                           Usage(); }
      else if (args[i].equals(F_OPT_STR))       { opt = Argument.F_OPT;       }
      else if (args[i].equals(UC_OPT_STR))      { opt = Argument.UC_OPT;      }
      else if (args[i].equals(DEV_OPT_STR))     { opt = Argument.DEV_OPT;     }
      else if (args[i].equals(ELLAREL_OPT_STR))     { opt = Argument.ELLAREL_OPT;     Environment.SetEnv(Environment.ELLAREL, args[i+1]); }
      else if (args[i].equals(MYXILINX_OPT_STR))   { opt = Argument.MYXILINX_OPT;   Environment.SetEnv(Environment.MYXILINX, args[i+1]); }
      else if (args[i].equals(PLATFORM_OPT_STR))   { opt = Argument.PLATFORM_OPT;   Environment.SetEnv(Environment.PLATFORM, args[i+1]); }
      else if (args[i].equals(RELEASEVER_OPT_STR)) { opt = Argument.RELEASEVER_OPT; Environment.SetEnv(Environment.RELEASEVER, args[i+1]); }
      else if (args[i].equals(APPLICATIONVER_OPT_STR)) {             opt = Argument.APPLICATIONVER_OPT; Environment.SetEnv(Environment.APPLICATIONVER, args[i+1]); }
      else if (args[i].equals(SERIALNUM_OPT_STR))  { opt = Argument.SERIALNUM_OPT;  Environment.SetEnv(5, args[i+1]); }
      else if (args[i].equals(EDITOR_OPT_STR))     { opt = Argument.EDITOR_OPT;     Environment.SetEnv(Environment.EDITOR, args[i+1]);           }
      else if (args[i].equals(BROWSER_OPT_STR))    { opt = Argument.BROWSER_OPT;    Environment.SetEnv(Environment.BROWSER, args[i+1]);          }
      else if (args[i].equals(WORKINGDIR_OPT_STR))    { opt = Argument.WORKINGDIR_OPT;    Environment.SetEnv(Environment.WORKINGDIR, args[i+1]);        }
      else if (args[i].equals(INTSTYLE_OPT_STR))    { opt = Argument.INTSTYLE_OPT;
          // Accepts ise, xflow or silent in any case; any other value prints usage and exits, and
          // a valid one is kept as an INTSTYLE argument.
          String style = args[i+1];
          if (style.equalsIgnoreCase("ise") || style.equalsIgnoreCase("xflow") || style.equalsIgnoreCase("silent")) {}
          else Usage();
      }
      else if (args[i].startsWith("-D"))  { Utils.SetDebug(args[i].substring(2,args[i].length())); }
      // Stores the flag's code with the following token, so environment options end up both in
      // Environment and in the array.
      if (opt != -1) { arguments.addElement(new Argument(opt,args[i+1])); }
      // Advances by two even for -D and unmatched tokens, so these consume whatever follows; for
      // -Dx -f top.vm6 it reads -Dx at 0 and top.vm6 at 2, and the -f at 1 is never seen.
      i=i+2;
    }

    // Defaults from Utils fill only entries that no flag or earlier call has set.
    if (Environment.RetEnv(Environment.RELEASEVER) == null)
    {
      Environment.SetEnv(Environment.RELEASEVER, Utils.RetReleaseVersion());
    }
    // Index 5 is the entry that SERIALNUM_OPT writes above.
    if (Environment.RetEnv(5) == null)
    {
      Environment.SetEnv(5, Utils.RetSerialNumber());
    }

    // Return if no argument
    if (arguments.size() == 0) { return (null); }
    return (arguments);
  }
}
