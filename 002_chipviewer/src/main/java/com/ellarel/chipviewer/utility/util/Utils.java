/*
 * Central static helper for the viewer. It opens text streams from local files or, once an applet
 * has been registered through SetApplet, from URLs. It searches directories named by Environment
 * for resources, executables, .chp files and a fileset.txt, and does small string and path edits.
 * It also holds UI state shared across the program: root, glass pane, menu and tool bars, zoom
 * scale, selection, a Swing timer and the wait-cursor flag. Because IsApplet reads m_applet and
 * WaitOn reads m_glass, SetApplet and SetGlass must run before the file and wait-cursor calls that
 * depend on them.
 */
package com.ellarel.chipviewer.utility.util;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Implements FilenameFilter so an instance can be passed to File.list. accept reads the static
 * m_fileExtension, so every instance filters on whatever ExtensionFilter last stored.
 */
public class Utils implements FilenameFilter {
   public static Cursor m_waitCursor = 
           Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
   public static Cursor m_handCursor = 
           Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
   public static Cursor m_defaultCursor = 
           Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
   public static Cursor m_crossHairCursor = 
           Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
   /**
    * These values go to Assert and are also passed straight to JOptionPane as the message type,
    * where 0, 1 and 2 are the error, information and warning message kinds.
    */
   public static final int ERROR   = 0;
   public static final int INFO    = 1;
   public static final int WARNING = 2;

   /**
    * Indexes into both m_icons and imageFile, so they must stay within 0..5 and match the order of
    * imageFile.
    */
   public static final int MAIN_ICON = 0;
   public static final int HIERARCHY_ICON = 1;
   public static final int LAYOUT_ICON  = 2;
   public static final int MC_ICON    = 3;
   public static final int TOP_ICON    = 4;
   public static final int BOT_ICON    = 5;
   /**
    * Lazy cache with one slot per icon index. A null slot means RetIcon has not loaded that icon
    * yet.
    */
   private static ImageIcon[] m_icons =
           {null, null, null, null, null, null};

   /**
    * Relative names that RetIcon resolves through FindFile, not paths used directly.
    */
   private static final String[] imageFile =
   { "chipviewer/data/images/chipview.gif",
     "chipviewer/data/images/hierarch.gif",
     "chipviewer/data/images/layout.gif",
     "chipviewer/data/images/macrocel.gif",
     "chipviewer/data/images/topview.gif",
     "chipviewer/data/images/botview.gif"};


   /**
    * Debug keys turned on through SetDebug. Stays null until the first key is added.
    */
   private static StringArray m_debugs = null;
   /**
    * Being non-null is what makes IsApplet true and switches file access to URLs.
    */
   private static Applet m_applet = null;
   private static Component m_root = null;
   private static Component m_glass = null;
   private static Component m_menubar = null;
   private static Component m_toolbar = null;
   /**
    * Zoom step changed by one per Increment/Decrement call and turned into a factor by
    * ScaleToZoomValue.
    */
   private static int m_scale = 0;
   private static Object m_selectObj = null;
   private static Timer m_timer = null;
   /**
    * Tracks whether WaitOn or WaitOff ran last. It only changes when a glass component is set.
    */
   private static boolean m_waitOn = false;
   private static String m_filename = null;
   /**
    * Holds the extension with its leading dot, for example ".chp", for accept to match.
    */
   private static String m_fileExtension = null;

   private static boolean m_mcdetail = true;

   /**
    * Locally it returns null when the file does not exist. In applet mode fname must be a full
    * URL. Any failure to open ends in a null return, so callers must check for null.
    */
   public static InStream OpenInputFile(String fname){
	   if(!Utils.IsApplet()){
		   File file = new File(fname);
	       if (!file.exists()) {
		         return null; // open file error         
	       }
		   try {
			   return new InStream(new BufferedReader(new InputStreamReader(
					   new FileInputStream(file))));
		   } catch (IOException e) {
			   StringArray str = new StringArray();
			   str.addElement(fname);
		   }
	   }else {
		   URL url = null;
       try {
          url = new URL(fname);
          URLConnection con = url.openConnection();
          if (con == null) {
             return null;
          }
          return new InStream(new BufferedReader(
             new InputStreamReader(con.getInputStream())));
       } catch (Exception e) {
          StringArray str = new StringArray();
          str.addElement(fname);
       }
	  }
	  // Reached only after an exception was caught in either branch.
	  return null;	   
   }
   
   /**
    * Locally this creates the file or truncates an existing one. In applet mode the cast requires
    * an HTTP URL; any other scheme throws, which is caught and gives null.
    */
   public static OutStream OpenOutputFile(String fname){
	   if(!Utils.IsApplet()){
		   File file = new File(fname);
	       try {
	         return new OutStream(new BufferedWriter(new OutputStreamWriter(
	            new FileOutputStream(file))));
	       } catch (Exception e) {
	          StringArray str = new StringArray();
	          str.addElement(fname);
	       }
	   }else {
	       URL url = null;
	       HttpURLConnection con = null;
	       try {
	          url = new URL(fname);
	          con = (HttpURLConnection) url.openConnection();
	          if (con == null) {
	             return null;
	          }
	          // Output must be enabled before getOutputStream, or HttpURLConnection refuses to
	          // hand out a stream.
	          con.setDoOutput(true);
	          return new OutStream(new BufferedWriter(new OutputStreamWriter(
	             con.getOutputStream())));
	       } catch (Exception e) {
	          StringArray str = new StringArray();
	          str.addElement(fname);
	       }
	   }
	   return null;
   }
   /**
    * Reads line by line and checks the word GetWord yields after each GetLine. It stops reading at
    * the first match and returns true, or returns false when input runs out with no match.
    */
   public static boolean GotoString(InStream is, String str) {
      boolean notDone = true;
 
      while (notDone) {
         if (is.GetLine() == false) {
            return false;
         }
         if ((is.GetWord()).equals(str)) {
            notDone = false;
         }
      }
      return true;
   }

   /**
    * Strips only space characters, not tabs. Null and "" come back unchanged. Example: "  ab "
    * gives "ab ".
    */
   public static String LeftTrim(String str) {
      if ((str == null) || (str.length() == 0)) return str;
      int i;
      for (i = 0; i < str.length() && str.charAt(i) == ' '; i++) {};
      return str.substring(i);
   }

   // This method doesn't remove tab characters.
   public static String RightTrim(String str) {
      if ((str == null) || (str.length() == 0)) return str;
      int i;
      // i moves down past trailing spaces. For "ab  " it stops at 2, giving "ab".
      for (i = str.length(); i > 0 && str.charAt(i - 1) == ' '; i--) {};
      return str.substring(0, i);
   }

   /**
    * A string of spaces counts as empty, but one holding only a tab does not, because LeftTrim
    * skips spaces only.
    */
   public static boolean IsEmpty(String str) {
      if ((LeftTrim(str)).length() == 0) return true;
      else return false;
   }

   /**
    * Quotes only strings that contain a '/'. "a/b" becomes "\"a/b\"" and "ab" is unchanged.
    */
   public static String QuoteString(String str) {
      int index = str.indexOf("/");
      if (index != -1) {
         return "\"" + str + "\"";
      }
      else {
         return str;
      }
   }

   /**
    * A quote anywhere in the string makes it drop the first and last characters, whatever they
    * are. It undoes QuoteString: "\"a/b\"" gives "a/b".
    */
   public static String UnQuoteString(String str) {
      int index = str.indexOf("\"");
      if (index != -1) {
         return str.substring(1, str.length()-1);
      }
      else {
         return str;
      }
   }   
   
   //return the file name with all the possible paths.
   public static String FindFile(String fname) {
	   boolean isApplet = Utils.IsApplet();
	   
	   String myxilinx = Environment.RetEnv(Environment.MYXILINX);
	   if (myxilinx != null) {
		   if (!isApplet) {
			   String name = null;
			   name = myxilinx + Environment.SLASH + fname;
			   File file = new File(name);
			   if (file.exists()) {
				   return name;
			   }
		   } else {
			   String name = null;
			   name = "file:///" + myxilinx + '/' + fname;
			   URL url = null;
			   try {
				   url = new URL(name);
				   URLConnection con = url.openConnection();
				   // In applet mode a MYXILINX hit is accepted only when the content length is
				   // known. The probe stream is closed right away, and an exception here returns
				   // null without trying ELLAREL.
				   if (con != null && con.getContentLength() != -1) {
					   con.getInputStream().close();
					   return name;
				   }
			   } catch (Exception e) {
				   StringArray str = new StringArray();
				   str.addElement(name);
				   return null;
			   }
		   }
	   }

	      	   
	   String ellarelPath = Environment.RetEnv(Environment.ELLAREL);
	   // String.split treats the separator from RetPathSeperator as a regular expression.
	   String[] paths = ellarelPath.split(Environment.RetPathSeperator());
	   for (int i = 0; i < paths.length; i++) {
		   String ellarel = paths[i];
		   if (ellarel == null) {			   
			   continue;
		   }
		   if (!isApplet) {
			   String name = null;
			   name = ellarel + Environment.SLASH + fname;
			   File file = new File(name);
			   if (file.exists()) {
				   return name;
			   }
		   } else {
			   String name = null;
			   name = "file:///" + ellarel + '/' + fname;
			   URL url = null;
			   try {
				   url = new URL(name);
				   URLConnection con = url.openConnection();
				   // Opening the stream is the existence test. A missing file throws, is caught,
				   // and the loop moves on to the next entry.
				   InputStream urlin = con.getInputStream();
				   if (urlin == null) {
				   } else {
					   urlin.close();
					   return name;
				   }
			   } catch (Exception e) {
				   StringArray str = new StringArray();
				   str.addElement(name);
			   }
		   }
	   }
	   // Nothing was found. Applet mode builds the fallback with Environment.SLASH, while local
	   // mode uses a literal '/'.
	   if (isApplet) {
		   return "." + Environment.SLASH + fname;
	   } else {
		   return "./" + fname;
	   }
	}
     
   
   
   /**
    * "chp" is stored as ".chp", so accept matches suffixes that include the dot. null clears the
    * stored extension.
    */
   private static void ExtensionFilter(String ext) {
	      if (ext == null) {
	    	  m_fileExtension = null;
	      }
	      else {
	    	  m_fileExtension = "." + ext;
	      }
	   }

	   /** Meets the requirements of FilenameFilter.
	    */
	   public boolean accept(File dir, String name) {
	      // The dir argument is ignored. Matching is a case-sensitive suffix test, so "A.CHP" does
	      // not match ".chp".
	      return name.endsWith(m_fileExtension);
	   }
	   
	   //return all the chp file in xc9500 directory
	public static StringArray FindCHPFiles() {
	   // Locally it lists each immediate subdirectory of MYXILINX and then of ELLAREL, adding one
	   // .chp name from each. Unlike FindFile, ELLAREL is used whole here, not split into a path
	   // list. In applet mode it only probes a URL for fname and adds no names.
	   String fname = "xc9500.chp";
       StringArray chpFileList = new StringArray();
		   boolean isApplet = Utils.IsApplet();
		   
		   String myxilinx = Environment.RetEnv(Environment.MYXILINX);
		   if (myxilinx != null) {
			   if (!isApplet) {
//process the local ELLAREL directory				 
				   File pathName = new File(myxilinx+Environment.SLASH);
				   String[] subdirs = pathName.list();
				   // File.list returns null for a non-directory or on an I/O error, so it is
				   // replaced with an empty array.
				   if (subdirs == null) subdirs = new String[0];
				   // Must run before the list(new Utils()) calls because accept reads the static
				   // extension.
				   ExtensionFilter("chp");		
				   String[] thisDirChpFiles;
				   for(int i=0; i<subdirs.length; i++){				   
				      pathName = new File(myxilinx + Environment.SLASH+subdirs[i]);				
					  thisDirChpFiles = pathName.list(new Utils());	//this method will return all the chp files under this	
					  if(thisDirChpFiles != null && thisDirChpFiles.length > 0){
						  // Only the bare file name is kept, not its directory. File.list has no
						  // set order, so with several .chp files in one directory, which one is
						  // taken is arbitrary. The same name from two directories is added twice.
						  chpFileList.addElement(thisDirChpFiles[0]);
				  	  }	
				   }				   
			   } else {
				   String name = null;
				   name = "file:///" + myxilinx + '/' + fname;
				   URL url = null;
				   try {
					   url = new URL(name);
					   URLConnection con = url.openConnection();
					   if (con == null) {
						   return null;
					   }
				   } catch (Exception e) {
					   StringArray str = new StringArray();
					   str.addElement(name);
					   return null;
				   }
			   }
		   }
		   //process the XILINXPATH directory 	   
		   String ellarel = Environment.RetEnv(Environment.ELLAREL);;
		   if(ellarel != null){
		      if (!isApplet) {
				   File pathName = new File(ellarel+Environment.SLASH);
				   String[] subdirs = pathName.list();
				   if (subdirs == null) subdirs = new String[0];
				   ExtensionFilter("chp");		
				   String[] thisDirChpFiles;
				   for(int i=0; i<subdirs.length; i++){				   
				      pathName = new File(ellarel + Environment.SLASH+subdirs[i]);				
					  thisDirChpFiles = pathName.list(new Utils());//this method will return all the chp files under this	
					  if(thisDirChpFiles != null && thisDirChpFiles.length > 0){
						  chpFileList.addElement(thisDirChpFiles[0]);
				  	  }	
				   }				   
				   // Local mode returns here once both roots have been scanned.
				   return chpFileList;
			   } else {
				   String name = null;
				   name = "file:///" + ellarel + '/' + fname;
				   URL url = null;
				   try {
					   url = new URL(name);
					   URLConnection con = url.openConnection();
					   if (con == null) {
						   return null;
					   }
				   } catch (Exception e) {
					   StringArray str = new StringArray();
					   str.addElement(name);
					   return null;
				   }
			   }	   
		   }	   
		   return chpFileList;
	}
   
   /**
    * Looks for <root>/bin/<platform>/<exec>, first under MYXILINX and then under each ELLAREL
    * entry. On platform "nt", a name with no dot gets ".exe", so "fitter" becomes
    * ".../bin/nt/fitter.exe" while "fit.bat" is kept. When nothing exists it returns the bare name
    * with the same suffix rule. With no platform it returns exec untouched and does no search.
    */
   public static String FindExec(String exec) {
      String platform = Environment.RetEnv(Environment.PLATFORM);
      if (platform == null) return exec;

      String myxilinx = Environment.RetEnv(Environment.MYXILINX);
      if (myxilinx != null) {
         String name = null;
         if (platform.equals("nt") && exec.indexOf(".") == -1) {
            name = myxilinx + Environment.SLASH + "bin" + 
               Environment.SLASH + platform +
               Environment.SLASH + exec + ".exe";
         }
         else {
            name = myxilinx + Environment.SLASH + "bin" + 
               Environment.SLASH + platform +
               Environment.SLASH + exec;
         }
         File file = new File(name);
         if (file.exists()) {
            return name;
         }
      }
      
      
      String ellarelPath = Environment.RetEnv(Environment.ELLAREL);
      String[] paths = ellarelPath.split(Environment.RetPathSeperator());
      for(int i=0;i<paths.length;i++)
      {
          String ellarel = paths[i];	  
	      if (ellarel == null) continue;
	      String name = null;
	      if (platform.equals("nt") && exec.indexOf(".") == -1) {
	         name = ellarel + Environment.SLASH + "bin" + 
	            Environment.SLASH + platform +
	            Environment.SLASH + exec + ".exe";
	      }
	      else {
	         name = ellarel + Environment.SLASH + "bin" + 
	            Environment.SLASH + platform +
	            Environment.SLASH + exec;
	      }
	      File file = new File(name);
	      if (file.exists()) {
	         return name;
	      }
      }
      if (platform.equals("nt") && exec.indexOf(".") == -1) {
         return exec + ".exe";
      }
      else {
         return exec;
      }
   }

   /**
    * Cuts at the last SLASH. With SLASH as '/', "dir/x.chp" gives "dir", and a name with no
    * separator gives ".".
    */
   public static String GetDir(String fname) {   	
      if (fname == null) return null;
      int index = fname.lastIndexOf(Environment.SLASH);
      if (index == -1) {
         return new String(".");
      }
      return fname.substring(0, index);
   }

   // Return the filename without a path, but include the extension
   public static String GetFileName(String fname) {
      if (fname == null) return null;
      int index = -1;
      // Applet paths are URLs, so they split on '/'. Local paths split on the platform SLASH.
      if (!Utils.IsApplet()) {
         index = fname.lastIndexOf(Environment.SLASH);
      }
      else {
         index = fname.lastIndexOf('/');
      }
      if (index == -1) return fname;
      return fname.substring(index+1);
   }   

   public static void SetFileName(String fname) {
      m_filename = fname;
   }   

   public static String RetFileName() {
      return m_filename;
   }      
   
   
   /**
    * A name already holding SLASH is returned as is. A bare name gets "." plus SLASH in front, for
    * example "x.chp" becomes "./x.chp" when SLASH is '/'.
    */
   public static String ToLocalFile(String fname) {
      if (fname == null) return null;
      if (fname.indexOf(Environment.SLASH) != -1) return fname;
      return "." + Environment.SLASH + fname;
   }

   /**
    * Adding a key twice has no effect because contains is checked first.
    */
   public static void SetDebug(String str) {
      if (m_debugs == null) {
         m_debugs = new StringArray();
      }
      if (m_debugs.contains(str) == false) {
         m_debugs.addElement(str);
      }
   }

   /**
    * Exact, case-sensitive match by a linear scan. It is false before any SetDebug call.
    */
   public static boolean IsDebug(String str) {
      if (m_debugs == null) return false;
      for (int i = 0; i < m_debugs.size(); i++) {
         if (str.equals(m_debugs.ElementAt(i))) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns the text after the last dot in lower case: "A.CHP" gives "chp". A name with no dot,
    * or one ending in a dot, gives null.
    */
   public static String GetFileExtension(File file) {
      String name = file.getName();
      int index = name.lastIndexOf('.');
      if ((index == -1) || (index == name.length()-1))
         return null;
      return name.substring(index+1).toLowerCase();
   }

   /**
    * The suffix "+ \n\t" is four characters, so "a b+ \n\t" becomes "a b". Only one trailing
    * occurrence is removed.
    */
   public static String Format(String str) {
      if (str == null) return null;
      if (str.endsWith("+ \n\t") == true) {
         return str.substring(0, str.length()-4);
      }
      else {
         return str;
      }
   }

   /**
    * Removes the first SLASH "." SLASH sequence only. With '/', "a/./b" becomes "a/b": index+1
    * keeps the first slash and index+3 skips ". /".
    */
   public static String FormatPath(String path) {
      if (path == null) return null;
      String slash = "" + Environment.SLASH + '.' + Environment.SLASH;
      int index = path.indexOf(slash);
      if (index == -1) {
         return path;
      }
      return path.substring(0, index+1) + path.substring(index+3);
   }

   /**
    * Calendar.HOUR is on the 12-hour clock (0 to 11) with no AM/PM marker. The hour is not padded,
    * minutes and seconds are padded to two digits and milliseconds to three, as in "3:05:07.042".
    */
   public static String RetTime() {
      Calendar cal = Calendar.getInstance();
      int hr = cal.get(cal.HOUR);
      int min = cal.get(cal.MINUTE);
      int sec = cal.get(cal.SECOND);
      int msec = cal.get(cal.MILLISECOND);
      StringBuffer str = new StringBuffer();
      str.append("" + String.valueOf(hr) + ':');
      if (min < 10) str.append('0');
      str.append("" + String.valueOf(min) + ':');
      if (sec < 10) str.append('0');
      str.append("" + String.valueOf(sec) + '.');
      if (msec < 10) str.append("00");
      else if (msec < 100) str.append('0');
      str.append(String.valueOf(msec));
      return str.toString();
   }

   public static void SetApplet(Applet applet) {
      m_applet = applet;
   }   

   public static Applet RetApplet() {
      return m_applet;
   }      

   /**
    * Every file routine branches on this, so SetApplet must run before them for URL mode to apply.
    */
   public static boolean IsApplet() {
      return (m_applet != null) ? true : false;
   }

   public static void SetRoot(Component comp) {
      m_root = comp;
   }   

   public static Component RetRoot() {
      return m_root;
   }      

   /**
    * WaitOn and WaitOff do nothing until this is set.
    */
   public static void SetGlass(Component comp) {
      m_glass = comp;
   }   

   public static Component RetGlass() {
      return m_glass;
   }      

   public static void SetMenuBar(Component comp) {
      m_menubar = comp;
   }   

   public static Component RetMenuBar() {
      return m_menubar;
   }      

   public static void SetToolBar(Component comp) {
      m_toolbar = comp;
   }   

   public static Component RetToolBar() {
      return m_toolbar;
   }      

   public static void SetScale(int scale) {
      m_scale = scale;
   }   

   public static int RetScale() {
      return m_scale;
   }      

   /**
    * Neither the increment nor the decrement is bounded.
    */
   public static int IncrementScale() {
      m_scale++;
      return m_scale;
   }      

   public static int DecrementScale() {
      m_scale--;
      return m_scale;
   }      

   /**
    * Scales -4 to 0 step by 0.2, from 0.2 to 1.0. Other values use 1 + 0.5*scale, so 1 gives 1.5
    * and 2 gives 2.0.
    */
   public static float ScaleToZoomValue(int scale) {
      switch(scale) {
         case -4:
            return 0.2f;
         case -3:
            return 0.4f;
         case -2:
            return 0.6f;
         case -1:
            return 0.8f;
         case 0:
            return 1.0f;
         default:
            return 1.0f + 0.5f * scale;
      }
   }

   /**
    * Shows a modal dialog parented to m_root. With ERROR and a root set, it hides the root, then
    * either disposes it (applet with a Frame root) or exits the JVM with -1. With no root, only
    * the dialog is shown. Type values other than the three constants show nothing.
    */
   public static void Assert( Object msg, int type ) {
      switch(type) {
         case ERROR:
            JOptionPane.showMessageDialog(m_root, msg,
               "InternalError", type, null); 
            if (m_root != null) {
               m_root.setVisible(false);
               // An applet whose root is not a Frame also takes the System.exit path.
               if (IsApplet() && (m_root instanceof Frame)) {
                  ((Frame) m_root).dispose();
               }
               else {
                  System.exit(-1);
               }
            }
            break;
         case INFO:
            JOptionPane.showMessageDialog(m_root, msg,
               "InternalInfo", type, null); 
            break;
         case WARNING:
            JOptionPane.showMessageDialog(m_root, msg,
               "InternalWarning", type, null); 
            break;
      }
   }

   public static void SetSelectedObject(Object obj) {
      m_selectObj = obj;
   }      

   public static Object RetSelectedObject() {
      return m_selectObj;
   }      

   /**
    * value is the Swing Timer delay in milliseconds, and the listener runs on the event dispatch
    * thread. TimerOn and TimerOff do nothing until this has been called.
    */
   public static void InitializeTimer(int value, ActionListener listener) {
      m_timer = new Timer(value, listener);
   }
 
   public static void TimerOn() {
      if (m_timer != null) {
         // Starting the timer also raises the wait cursor, and TimerOff lowers it again.
         m_timer.start();
         Utils.WaitOn();
      }
   }

   public static void TimerOff() {
      if (m_timer != null) {
         m_timer.stop();
         Utils.WaitOff();
      }
   }

   /**
    * The wait cursor is put on the glass pane and the pane is made visible, so the cursor shows
    * over the whole window.
    */
   public static void WaitOn() {
      if (m_glass == null) return;
      m_glass.setCursor(m_waitCursor);
      m_glass.setVisible(true);
      m_waitOn = true;
   }   
   public static void WaitOff() {
      if (m_glass == null) return;
      m_glass.setCursor(m_defaultCursor);
      m_glass.setVisible(false);
      m_waitOn = false;
   }

   public static boolean IsWaitOn() {
      return m_waitOn;
   }

   /**
    * Applet mode sends a DEL request through URLOutStream, passing fname twice. Locally the file
    * is deleted only if it exists, and the boolean result is ignored.
    */
   public static void Delete(String fname) {
      if (IsApplet()) {
         URLOutStream.Write(URLOutStream.DEL,fname,fname);
      }
      else {
        File file = new File(fname);
        if (file.exists()) {
           file.delete();
        }
      }
   }

   /**
    * Opens fileset.txt in each ELLAREL entry in turn and returns the text after "version=" on the
    * first line that holds it, so "version=1.2" gives "1.2". It returns null if no file has such a
    * line.
    */
   public static String RetReleaseVersion() {
      String ellarelPath = Environment.RetEnv(Environment.ELLAREL);
      String[] paths = ellarelPath.split(Environment.RetPathSeperator());
      for(int i=0;i<paths.length;i++){
	      String ellarel = paths[i];	  
	      if (ellarel == null) return null;
	
	      String fname = ellarel + Environment.SLASH + "fileset.txt";
	      InStream is = OpenInputFile(fname);
	      if (is != null) {
	         while (is.GetLine() == true) {
	            String version = is.GetRestOfLine();
	            if (version != null) {
	               // looking for the version
	               int index = version.indexOf("version=");
	               if (index != -1) {
	                  // 8 is the length of "version=".
	                  return version.substring(index+8);
	               }   
	            }
	         }
	      }
     }
      return null;
   }

   public static String RetSerialNumber() {
      // Same scan as RetReleaseVersion, but it reads environment entry 0 and looks for "serial#=",
      // which is also 8 characters long.
      String ellarelPath = Environment.RetEnv(0);
      String[] paths = ellarelPath.split(Environment.RetPathSeperator());
      for(int i=0;i<paths.length;i++){
	      String ellarel = paths[i];	  
	      if (ellarel == null) return null;
	
	      String fname = ellarel + Environment.SLASH + "fileset.txt";
	      InStream is = OpenInputFile(fname);
	      if (is != null) {
	         while (is.GetLine() == true) {
	            String version = is.GetRestOfLine();
	            if (version != null) {
	               // looking for the serial number
	               int index = version.indexOf("serial#=");
	               if (index != -1) {
	                  return version.substring(index+8);
	               }   
	            }
	         }
	      }
      }
      return null;
   }

   /**
    * Out-of-range types return null. A cached icon is returned at once. Otherwise the path comes
    * from FindFile and, in applet mode, is parsed as a URL. A bad URL is printed and leaves the
    * slot null, so the next call tries again.
    */
   public static ImageIcon RetIcon(int type) {
      if (type < 0 || type >= imageFile.length) {
         return null;
      }
      if (m_icons[type] != null) {
         return m_icons[type];
      }
      if (imageFile[type] == null) {
         return null;
      }

      String iname = FindFile(imageFile[type]);
      if (Utils.IsApplet()) {
         try {
            URL url = new URL(iname);
            m_icons[type] = new ImageIcon(url);
         }
         catch (Exception e) {
        	System.out.println(e);
         }
      }
      else {
         m_icons[type] = new ImageIcon(iname);
      }
      return m_icons[type];
   }
      
			   
                       

  /**
   * The flag starts true and is only stored and returned here.
   */
  public static void SetMCDetail(boolean mcdetail) {
      m_mcdetail = mcdetail;
  }  
  
  public static boolean RetMCDetail() {
      return m_mcdetail;
  }    
}
