/*
 * Generates three files in htmlDir: ellarelD.js, applet.htm and newapplet.htm. ellarelD.js holds
 * one JavaScript variable set to the file URL of download.htm. applet.htm embeds the applet
 * through object and embed tags, and newapplet.htm uses an APPLET tag. Both pages are built by
 * writing the static fragments with lines in between that hold paths from Utils.FindFile and the
 * buildXml path. The files are written in that order, and an IOException prints its message and
 * returns, so the remaining files are not created.
 */
package com.ellarel.chipviewer.inout.xslt;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes ellarelD.js, applet.htm and newapplet.htm into htmlDir. The static arrays are fragments
 * placed between generated lines, so their contents and the lines written between them must stay
 * in step.
 */
public class AppletHtml
{
 
 /**
  * This fragment ends inside the open object start tag, so the generated codebase attribute
  * written next still belongs to it.
  */
 static String [] appletHtml1 = 
 {
   "<html>",
   "  <head>",
   "   <script src=\"ellarelD.js\"> </script>",
   "   <script src=\"applet.js\"> </script>",
   "   <script src=\"ns4plugin.js\"> </script>",
   "  </head> ",
   "  <body onload=\"javascript:setPermission()\" bgcolor=\"#ffffff\" topmargin=\"0\" leftmargin=\"0\" marginheight=\"0\" marginwidth=\"0\" > ",
   "    <object classid=\"clsid:CAFEEFAC-0014-0000-0000-ABCDEFFEDCBA\" ",
   "            width = \"0\" height=\"0\" align=\"middle\" ",
   "            name=\"ChipViewerApplet\" ",
 };

 /**
  * These lines go between the generated codebase param and the generated -QUERYBUILDXML param.
  */
 static String [] appletHtml2 = 
 {
   "      <param name=\"code\" value=\"com.ellarel.chipviewer.pgms.applet.ChipViewerApplet\"></param> ",
   "      <param name=\"archive\" value=\"ChipViewerSigned.jar\"></param> ",
   "      <param name=\"name\" value=\"ChipViewerApplet\" ></param> ",
   "      <param name=\"type\" value=\"application/x-java-applet;jpi-version=1.4\"></param> ",
   "      <param name=\"scriptable\" value=\"true\"></param> ",
   "      <param name=\"mayscript\" value=\"true\"></param> ",
 };

 /**
  * This fragment opens the embed start tag; the generated pluginspage and codebase attributes
  * follow it.
  */
 static String [] appletHtml3 = 
 {
   "     <comment> ",
   "        <embed type=\"application/x-java-applet;jpi-version=1.4\" ",
   "             code=\"com.ellarel.chipviewer.pgms.applet.ChipViewerApplet\"  ",

 };


 /**
  * These are the remaining fixed embed attributes, followed by the generated -QUERYBUILDXML
  * attribute.
  */
 static String [] appletHtml4 = 
 {
   "             archive=\"ChipViewerSigned.jar\"  ",
   "             name=\"ChipViewerApplet\"  ",
   "             width = \"50\" height=\"50\" align=\"middle\" ",
   "             scriptable=\"true\"  ",
   "             mayscript=\"true\"  ",
 };

 /**
  * The leading "        > " closes the embed start tag, and the following lines close every
  * element that is still open.
  */
 static String [] appletHtml5 = 
 {
   "        > ", 
   "        </embed> ",
   "     </comment> ",
   "    </object> ",
   "  </body> ",
   "</html> ",
 };

  /**
   * The last element stops inside the CODEBASE value and is written without a newline, so the jar
   * directory written next completes the URL.
   */
  static String [] newappletHtml1 = 
  {
    "<html>",
    "  <head>",
    "   <script src =\"ellarelD.js\"> </script>",
    "   <script src=\"applet.js\"> </script>",
    "   <script src=\"plugin.js\"> </script>",
    " </head>",
    "  <body onload=\"javascript:setPermission()\" bgcolor=\"#ffffff\" topmargin=\"0\" leftmargin=\"0\" marginheight=\"0\" marginwidth=\"0\" >",
    "    <APPLET CODE=\"com.ellarel.chipviewer.pgms.applet.ChipViewerApplet\" ",
    "       CODEBASE=\"file:///",
  };
  
  /**
   * The last element stops inside the -QUERYBUILDXML value, which the buildXml path then
   * completes.
   */
  static String [] newappletHtml2 = 
  {
    "ARCHIVE=\"ChipViewerSigned.jar\" scriptable=true NAME=\"ChipViewerApplet\" ",
    " Width=\"300\" HEIGHT=\"50\" mayscript=true >",
    "      <param name=\"scriptable\" value=\"true\"></param>",
    "      <param name=\"mayscript\" value=\"true\"></param>",
    "      <param name=\"-QUERYBUILDXML\" value=\"file:///", 
  }; 
 
  /**
   * The first element closes the value and param tag that the previous fragment left open.
   */
  static String [] newappletHtml3 = 
  {
    "      \"></param>",
    "    </APPLET>",
    "  </body>",
    "</html>",
  }; 

 public static void createAppletHtml(String htmlDir, String buildXml, String ellarelDir, String myxilinxDir)
 {

 //
 // create ellarelD.js
 //
   try (FileOutputStream outFile =  new FileOutputStream(htmlDir + "/ellarelD.js"))
   {
     String tmp = "var EllarelD=\"file:///";

     String fullFileName = Utils.FindFile("/chipviewer/lib/download.htm");

     tmp += fullFileName + "\";";
     outFile.write(tmp.getBytes());
   }
   catch (IOException e)
   {
     System.out.println(e.getMessage());
     // A failure here returns early, so neither HTML page is written.
     return;
   }


  //
  // create applet.htm
  //
   try (FileOutputStream outFile =  new FileOutputStream(htmlDir + "/applet.htm"))
   {
     String nl  = "\n";
     for (int i=0; i<appletHtml1.length; i++)
     {
       outFile.write(appletHtml1[i].getBytes());
       outFile.write(nl.getBytes());
     }

    // The codebase attribute points at the JRE installer with a Version suffix, and the closing
    // ">" ends the object start tag.
    String filePrefix = "file:///";
    String tmp = "      codebase=\"";
    tmp += filePrefix;
    String jreInstaller = 
       Utils.FindFile(Environment.SLASH + "chipviewer" + Environment.SLASH + 
                      "lib" + Environment.SLASH + 
                      "j2re-1_4_0-win.exe");
    tmp  += jreInstaller;
    tmp += "#Version=1,4,0,0\">";
    outFile.write(tmp.getBytes());
    outFile.write(nl.getBytes());

   String jarFile = 
      Utils.FindFile(Environment.SLASH + "chipviewer" + Environment.SLASH + 
                     "lib" + Environment.SLASH + 
                     "ChipViewerSigned.jar");

   // strip out ChipViewerSigned.jar from jarFile name
   int jarloc = jarFile.indexOf("ChipViewerSigned.jar");
   String jarPath = jarFile.substring(0, jarloc);

   tmp = "      <param name=\"codebase\" value=\"";
   tmp += filePrefix;
   tmp += jarPath;
   tmp += "\"></param>";
   outFile.write(tmp.getBytes());
   outFile.write(nl.getBytes());

   for (int i=0; i<appletHtml2.length; i++)
     {
       outFile.write(appletHtml2[i].getBytes());
       outFile.write(nl.getBytes());
     }

   tmp = "      <param name=\"-QUERYBUILDXML\" value=\"";
   outFile.write(tmp.getBytes());
   tmp =  "file:///" + buildXml;
   outFile.write(tmp.getBytes());
   tmp = "\"></param>";
   outFile.write(tmp.getBytes());
   outFile.write(nl.getBytes());
    
   for (int i=0; i<appletHtml3.length; i++)
   {
     outFile.write(appletHtml3[i].getBytes());
     outFile.write(nl.getBytes());
   }

   tmp = "      pluginspage=\"";
   String plugpage = Utils.FindFile("/chipviewer/lib/download.htm");
   tmp += plugpage;
   tmp += "\"";
   outFile.write(tmp.getBytes());
   outFile.write(nl.getBytes());

   tmp = "             codebase=\"";
   outFile.write(tmp.getBytes());
   tmp = jarPath;
   outFile.write(tmp.getBytes());
   tmp = "\"";
   outFile.write(tmp.getBytes());
   outFile.write(nl.getBytes());    
   
    for (int i=0; i<appletHtml4.length; i++)
    {
      outFile.write(appletHtml4[i].getBytes());
      outFile.write(nl.getBytes());
    }

   // No newline is written after this attribute, so appletHtml5's first element "        > "
   // continues the same line and closes the embed start tag.
   tmp = "             -QUERYBUILDXML=\"";    
    tmp  += "file:///" + buildXml + "\"";
    outFile.write(tmp.getBytes());
    
    for (int i=0; i<appletHtml5.length; i++)
    {
      outFile.write(appletHtml5[i].getBytes());
      outFile.write(nl.getBytes());
    }
  }
  catch (IOException e)
  {
    System.out.println(e.getMessage());
    return;
  }

 //
 // create newapplet.htm
 //
 try (FileOutputStream outFile =  new FileOutputStream(htmlDir + "/newapplet.htm"))
 {
     String nl  = "\n";
      for (int i=0; i<newappletHtml1.length; i++)
      {
        outFile.write(newappletHtml1[i].getBytes());
	// The newline is skipped after the last element because that element ends inside an attribute
	// value completed by the following write.
	if (i != newappletHtml1.length-1)
	{	
          outFile.write(nl.getBytes());
	}
      }
   String jarFile = 
      Utils.FindFile(Environment.SLASH + "chipviewer" + Environment.SLASH + 
                     "lib" + Environment.SLASH + 
                     "ChipViewerSigned.jar");

   // strip out ChipViewerSigned.jar from jarFile name
   int jarloc = jarFile.indexOf("ChipViewerSigned.jar");
   String jarPath = jarFile.substring(0, jarloc);
   String tmp = jarPath;
   outFile.write(tmp.getBytes());
   tmp = "\"";
   outFile.write(tmp.getBytes());

   outFile.write(nl.getBytes());
   for (int i=0; i<newappletHtml2.length; i++)
   {
     outFile.write(newappletHtml2[i].getBytes());
	if (i != newappletHtml2.length-1)
	{	
          outFile.write(nl.getBytes());
	}
   }
    // buildXml completes the -QUERYBUILDXML value, and newappletHtml3 then closes it.
    tmp = buildXml;            
   outFile.write(tmp.getBytes());

   for (int i=0; i<newappletHtml3.length; i++)
   {
     outFile.write(newappletHtml3[i].getBytes());
     outFile.write(nl.getBytes());
   }
  }
  catch (IOException e)
  {
    System.out.println(e.getMessage());
    return;
  }
    
  }

}
