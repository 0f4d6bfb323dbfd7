/*
 * Opens the application help by launching an external help command. On the platform reported as nt
 * the process is started and left running; elsewhere its error and output streams are drained on
 * separate threads and the caller blocks until the process exits.
 */
package com.ellarel.chipviewer.gui.help;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.StreamGobbler;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.awt.Component;
import java.net.URL;

public class Help {

   private static final String TITLE = "Help Topics: ChipViewer Help Contents";

   private Component  m_owner;
   private HelpDialog m_dialog  = null;

   public Help (Component owner) {
      m_owner  = owner;
   }

   public boolean View (URL url) {
      return View(url.toString());
   }

   public boolean View (String url) {

    try {

      String cmd = "xilhelp chipviewer";

      if (Environment.RetEnv(Environment.PLATFORM).equals("nt")) {
         Runtime.getRuntime().exec(cmd);
      } else {
         Process p = Runtime.getRuntime().exec(cmd );
         StringArray errbuf = new StringArray ();
         StreamGobbler errorGobbler = new StreamGobbler (
                                        errbuf,
                                        p.getErrorStream(),
                                        "ERROR" );
         StreamGobbler outputGobbler = new StreamGobbler (
                                        p.getInputStream(),
                                        "OUTPUT" );
         errorGobbler.start();
         outputGobbler.start();
         // Waiting starts only after both gobblers run, so the child cannot stall on a full output
         // pipe. Any exception is printed and the result is still true.
         p.waitFor();
      }
   } catch (Exception e) {
      System.out.println( e );
   }



      return true;
   }

}
