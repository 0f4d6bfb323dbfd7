/*
 * Turns a project description XML into a folder of generated HTML pages. main reads the command
 * line and passes the description file, a run number and a debug flag to ProcessXML. ProcessXML
 * works out the output folder projDir/<design>_html/fit. Run 3 empties that folder and copies data
 * files into it. Run 1 fills the outputs of group 2 with a copy of genmsg.htm. Every run then
 * applies precompiled XSLTC translets to the xmlFileGroup whose id matches the run number, and run
 * 1 also writes the report, equations, timing and applet pages. getDom must run before doTransform
 * on the same DOM, because the two share the static _dtdMonitor; the separate instance path
 * ReadXML only fills the fields returned by the getters.
 */
package com.ellarel.chipviewer.inout.xslt;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;
import com.ellarel.chipviewer.utility.xml.XmlUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;

import org.apache.xalan.xsltc.Translet;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DTDMonitor;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.DefaultSAXOutputHandler;
import org.apache.xalan.xsltc.runtime.TextOutput;
import org.apache.xpath.objects.XString;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class XSLTProcess {

    /**
     * Tag and attribute names used to query the description document through getElementsByTagName
     * and XmlUtils.GetAttribute.
     */
    private static final String DOCUMENT = "document";
    private static final String DESIGN = "design";
    private static final String NAME = "name";
    private static final String PROJDIR = "projDir";
    private static final String XSLDIR = "xslDir";
    private static final String FILEDIR = "fileDir";
    private static final String STANDALONE = "standalone";
    private static final String DATAFILE = "dataFile";
    private static final String APPFILE = "appFile";
    private static final String RPTFILE = "rptFile";
    private static final String TIMFILE = "timFile";
    private static final String XMLFILE = "xmlFile";
    private static final String FILEGROUP = "xmlFileGroup";
    private static final String GROUPID = "id";
    private static final String XSLFILE = "xslFile";
    private static final String XSLDEBUG = "xslDebug";
    private static final String PATH = "path";
    private static final String FILE = "file";
    private static final String PARAM = "param";
    private static final String VALUE = "value";
    private static final String ELLAREL = "ellarel";
    private static final String MYXILINX = "myxilinx";

    /**
     * Because it is declared with a void return type, Java treats this as an ordinary method that
     * runs only when called by name; it sets all four fields back to null.
     */
    public void XSLTProcess() {
        m_ellarel = null;
        m_myxilinx = null;
        m_projDir = null;
        m_designName = null;
    }

    public String getEllarel() {
        return m_ellarel;
    }

    /**
     * Returns the path taken from the myxilinx element, not the one from the ellarel element.
     */
    public String getMyEllarel() {
        return m_myxilinx;
    }

    public String getProjDir() {
        return m_projDir;
    }

    public String getDesignName() {
        return m_designName;
    }

    /**
     * Reads only the first matching element for each setting: the path attribute of projDir,
     * ellarel and myxilinx, and the file attribute of xmlFile. A field keeps its earlier value
     * when its element is absent, and all fields stay unchanged if the document cannot be opened.
     */
    public void ReadXML(String file) {
        Document doc = XmlUtils.OpenXMLDocument(file);
        if (doc == null)
            return;

        NodeList nlist;
        nlist =
            doc.getElementsByTagName(PROJDIR);
        if (nlist.getLength() > 0)
            m_projDir =
                    XmlUtils.GetAttribute(nlist.item(0), PATH);

        nlist =
            doc.getElementsByTagName(ELLAREL);
        if (nlist.getLength() > 0)
            m_ellarel = new String(XmlUtils.GetAttribute(nlist.item(0), PATH));

        nlist =
            doc.getElementsByTagName(MYXILINX);
        if (nlist.getLength() > 0)
            m_myxilinx =
                    XmlUtils.GetAttribute(nlist.item(0), PATH);

        String tmp=null;
        nlist = doc.getElementsByTagName(XMLFILE);
        if (nlist.getLength() > 0)
            tmp =
                    XmlUtils.GetAttribute(nlist.item(0), FILE);

        // The design name is the text before the first dot, so "top.xml" gives "top" and "a.b.xml"
        // gives "a"; a file name with no dot makes indexOf return -1, and substring throws
        // StringIndexOutOfBoundsException.
        if (tmp != null)
            m_designName =
                    tmp.substring(0, tmp.indexOf('.'));

    }

    /**
     * Copies src to dest in chunks through the static buf shared by every call, creating or
     * truncating dest. It returns true on success; on any IOException, including a missing source,
     * it prints the reason and returns false.
     */
    static private boolean Copy(String src,
                                String dest, boolean debug) {
        try {
            if (debug)
                System.out.println("Copying: " + src + " to " +
                                   dest);
            FileInputStream inFile =
                new FileInputStream(src);
            if (inFile != null) {
                // The try-with-resources header lists inFile, which was opened outside it, so both
                // streams are closed on exit, including when a write fails.
                try (inFile; FileOutputStream outFile =
                         new FileOutputStream(dest)) {
                    int read;
                    // read returns -1 at end of file, which ends the loop; only the bytes actually
                    // read are written.
                    while ((read = inFile.read(buf)) > 0)
                        outFile.write(buf, 0, read);
                }
            }
            return true;
        }
        catch (IOException e) {
            System.out.println("Could not copy: " + src + " to " + dest + ". " + e.getMessage());
            return false;
        }
    }

    /**
     * Builds an XSLTC DOMImpl by running a SAX parse of the named document into the DOM's builder.
     * It also replaces the static _dtdMonitor with a new monitor attached to this parse, and
     * doTransform later uses that monitor to build the ID index. A parser configuration error, a
     * SAX error or an IO error prints a message and gives null.
     */
    private static DOMImpl getDom(String xmldocname) {
        /**
         * Parser Factory used for building a JAXP SAX Parser
         */
        SAXParserFactory _saxParserFactory = null;
        _saxParserFactory = SAXParserFactory.newInstance();
        try {
            // Asks for namespace processing through the SAX feature; if the factory rejects the
            // feature, the catch turns on the same behaviour with setNamespaceAware.
            _saxParserFactory.setFeature("http://xml.org/sax/features/namespaces", true);
        } catch (Exception e) {
            /**
             * Fall back to namespace awareness if the feature cannot be set.
             */
            _saxParserFactory.setNamespaceAware(true);
        }

        DOMImpl newdom = new DOMImpl();
        newdom.setDocumentURI(xmldocname);
        XMLReader _reader = null;
        SAXParser _parser = null;
        /**
         * The Parser has to listen to the DTDHandler, otherwise on-the-fly
         * id index building will be off.
         */
        _dtdMonitor = new DTDMonitor();
        try {
            _parser =
_saxParserFactory.newSAXParser();
            _reader = _parser.getXMLReader();
            _reader.setContentHandler(newdom.getBuilder());
            // The monitor has to be registered before parse so that it sees the DTD declarations
            // while the document streams through.
            _dtdMonitor.handleDTD(_reader);
            /**
             * parse the input XML document
             */
            _reader.parse(xmldocname);
        }
        catch (ParserConfigurationException pce) {
            System.out.println("Sax Parser is not configured properly. \n" + pce.getMessage());
            return null;
        } catch (org.xml.sax.SAXException se) {
            System.out.println("Sax Parser could not be created. \n" + se.getMessage());
            return null;
        } catch (IOException ioe) {
            System.out.println("XML Reader could not read the document. \n" + ioe.getMessage());
            return null;
        }

        return newdom;
    }

    /**
     * Loads the translet class compiled from a stylesheet and makes an instance of it. The class
     * name is the stylesheet name up to the first dot, so "report.xsl" loads class "report" from
     * the classpath. The class must exist already, because nothing is compiled here. A missing
     * class or a failed instantiation prints a message and returns null. A name without a dot
     * throws StringIndexOutOfBoundsException, which none of these catches handle, so it reaches
     * the catch in ProcessXML.
     */
    private static Translet retrieveTranslet(String stylesheetName) {
        /**
         * Instance of class the stylesheet converts to.
         */
        Translet newTranslet = null;
        /**
         * Strip off the extension of the stylesheet name.
         */
        String t = stylesheetName.substring(0, stylesheetName.indexOf('.'));
        try {
            /**
             * Get the Class representation of the stylesheet.
             */
            Class tClass = Class.forName(t);
            /**
             * Create an object using the class.
             */
            newTranslet = (Translet) tClass.newInstance();
        } catch (ClassNotFoundException e) {
            System.out.println("Could not find class file: " + t + ".class .\n" + e.getMessage());
            return null;
        } catch (InstantiationException e) {
            System.out.println("Could not instantiate class file: " + t + ".class .\n" + e.getMessage());
            return null;
        } catch (IllegalAccessException e) {
            System.out.println("Could not instantiate class file: " + t + ".class, illegal access .\n" + e.getMessage());
            return null;
        }
        return newTranslet;
    }

    /**
     * Writes outputFile in UTF-8 by wrapping a DefaultSAXOutputHandler in a TextOutput. It sizes
     * the translet's index to the DOM, builds the ID index and runs the transform. If the output
     * handler cannot be created, it prints a message and writes nothing; a TransletException is
     * printed after part of the output may already be written.
     */
    private static void doTransform(Translet translet,
                    DOMImpl dom, String outputFile) {
        /**
         * The default SAX output handler.
         */
        DefaultSAXOutputHandler outputhandlr = null;
        /**
         * The text outputter the translet writes to.
         */
        TextOutput textoutput = null;
        /**
         * Try and build SAX compliant output.
         */
        try {
            /**
             * Create our wrapped SAX output handler.
             */
            outputhandlr = new DefaultSAXOutputHandler(outputFile,"utf-8");
            /**
             * Create Text outputter for translet.
             */
            textoutput = new TextOutput(outputhandlr, "utf-8");
        }
        /**
         * Catch the unlikely IO exception.
         */
        catch (IOException ioe) {
            System.out.println("Could not create SAX Output Handler. " + ioe.getMessage());
            return;
        }
        /**
         * Cast to AbstractTranslet for translet.
         */
        AbstractTranslet aTranslet = (AbstractTranslet)translet;
        // The index has to cover every node in the DOM, so its size is taken from dom.getSize()
        // before any ID lookups are built.
        aTranslet.setIndexSize(dom.getSize());
        // Uses the monitor from the most recent getDom call. ProcessXML parses each XML file just
        // before running its stylesheets, so the monitor still belongs to dom at this point.
        _dtdMonitor.buildIdIndex(dom, 0, aTranslet);

        /**
         * Try and transform the DOM using the translet.
         */
        try {
            /**
             * Build output using the translet and output handler.
             */
            aTranslet.transform(dom, textoutput);
        }
        /**
         * Catch any transform exceptions.
         */
        catch (TransletException e) {
            System.out.println("Could not transform XML document. " + e.getMessage());
        }
    }

    /**
     * Drives one run. It reads the settings from the description, prepares htmlDir, and does the
     * work for the given run number in a fixed order: data files, the genmsg copies, the
     * translets, then the run-1 pages. Failing to open the description, any exception in the
     * translet phase and IO errors while writing pages all end the process with exit code -1.
     */
    static private void ProcessXML(String file,
                                   boolean debug, int runNum) {
        Document doc =
            XmlUtils.OpenXMLDocument(file);
        if (doc == null) {
            System.out.println("Failed to open: " + file);
            System.exit(-1);
        }
        Environment.RetFilePrefix();

        String fileDir = null;
        boolean standalone = false;
        String design =null;
        String xslDir=null;
        String myxilinxDir=null;
        String dataFile=null;
        String htmlDir=null;
        String projDir=null;
        NodeList nlist=null;

	if (debug)
	    System.out.print("Processing HTMLs.");

        // design name
        nlist=doc.getElementsByTagName(DESIGN);
        if (nlist.getLength() >0)
            design=XmlUtils.GetAttribute(nlist.item(0), NAME);

        // proj directory
        nlist=doc.getElementsByTagName(PROJDIR);
        projDir=null;
        if (nlist.getLength() >0)
            projDir=XmlUtils.GetAttribute(nlist.item(0), PATH);
        // For example, projDir "/p" and design "top" give "/p" + SLASH + "top_", then the folder
        // "/p/top_html" is created, and htmlDir becomes "/p/top_html/fit". With no design the
        // result is "/p/html/fit"; with no projDir the path starts with the text "null".
        htmlDir=projDir + Environment.SLASH;
        if(design!=null)
            htmlDir+=design+"_";


        File html_dir = new File(htmlDir + "html");
        // mkdir creates only the last folder level, and its result is ignored, so an existing
        // folder is not an error.
        html_dir.mkdir();
        htmlDir += "html" + "/fit";

        // Run 3 starts from an empty fit folder. Each entry is deleted with File.delete, which
        // leaves non-empty subfolders in place. If the folder does not exist, it is created inside
        // the html folder made just above.
        if (runNum == 3) {
            /* Clear out the output directory, or create it */
            File dataDir = new File(htmlDir);
            if(dataDir.exists())
            {
                File[] dataDirFiles = dataDir.listFiles();
                for (int fi = 0; fi < dataDirFiles.length; fi++) {
                    File dataFile_del=dataDirFiles[fi];
                    if (dataFile_del.exists()) {
                      dataFile_del.delete();
                    }
                }
            }
            else {
              dataDir.mkdir();
            }
        }

        // xsl directory
        nlist=doc.getElementsByTagName(XSLDIR);
        if (nlist.getLength() >0)
            xslDir=XmlUtils.GetAttribute(nlist.item(0), PATH);
        // ellarel directory
        nlist=doc.getElementsByTagName(ELLAREL);
        String ellarelDir=null;
        if (nlist.getLength() >0)
            ellarelDir=XmlUtils.GetAttribute(nlist.item(0), PATH);
        // Records the ellarel path in Environment before the data-file lookup and the applet page
        // run; the value may be null when the element is absent.
        Environment.SetEnv(Environment.ELLAREL,ellarelDir);

        // myxilinx directory
        nlist=doc.getElementsByTagName(MYXILINX);
        if (nlist.getLength() >0)
            myxilinxDir=XmlUtils.GetAttribute(nlist.item(0), PATH);

        // fileDir & standalone/remote
        nlist=doc.getElementsByTagName(FILEDIR);

        Environment.SetEnv(Environment.MYXILINX,myxilinxDir);

        if (nlist.getLength() >0)
        {
            // fileDir gets a trailing separator so that file names can be appended to it directly.
            // It stays null when fileDir is absent, which makes later concatenations start with
            // the text "null". The run counts as standalone only when the standalone attribute
            // equals 1.
            fileDir=XmlUtils.GetAttribute(nlist.item(0), PATH)+Environment.SLASH;
            if(XmlUtils.GetAttrNumericValue(nlist.item(0), STANDALONE)==1)
                standalone=true;
        }

        // Every dataFile element is handled, not only the first. Each one is looked up through
        // Utils.FindFile under fileDir and copied into htmlDir under the same relative name; a
        // file that cannot be found is reported and skipped.
        if (runNum == 3) {
            //get data files
            nlist=doc.getElementsByTagName(DATAFILE);
            for (int i=0; i< nlist.getLength() ; i++ ) {
                dataFile=XmlUtils.GetAttribute(nlist.item(i), FILE);
                if (dataFile != null) {
                    // locate the data file
                    String cpsrc = Utils.FindFile(fileDir + dataFile);

                    if (cpsrc == null) {
                        System.out.println("Error: " + dataFile + " not found in $ELLAREL");
                    }
                    else {
                        // This line is printed on every run 3, whether or not debug is set.
                        System.out.println("copy" +cpsrc);

                        Copy(cpsrc, htmlDir+Environment.SLASH+dataFile, debug);
                    }
                }
            }
        }

        /* Copy genmsg.htm to every output file named in group 2.
         */
        if (runNum ==1) {
            NodeList glist =doc.getElementsByTagName(FILEGROUP);
            for (int k=0; k< glist.getLength(); k++) {
                Node groupNode= glist.item(k);
                String tmpid=XmlUtils.GetAttribute(groupNode, GROUPID);
                int id = Integer.parseInt(tmpid);
                if (id == 2) {
                    nlist=groupNode.getChildNodes();
                    for (int i=0; i< nlist.getLength() ; i++ ) {
                        Node xmlNode=nlist.item(i);
                        NodeList slist=xmlNode.getChildNodes();
                        for (int j=0; j < slist.getLength(); j++) {
                            Node xslNode = slist.item(j);
                            NodeList plist=xslNode.getChildNodes();
                            for (int m=0;m<plist.getLength();m++) {
                                Node node=plist.item(m);
                                if (node != null) {
                                    String outFile=XmlUtils.GetAttribute(node, FILE);
                                    if (outFile != null) {
                                        long startTime=0;
                                        if (debug) {
                                            startTime=System.currentTimeMillis();
                                        }
                                        Copy(htmlDir + Environment.SLASH +
                                                          "genmsg.htm",
                                                          htmlDir + Environment.SLASH +
                                                          outFile, debug);
                                        if (debug)
                                            System.out.println("Total Time: " + outFile + (System.currentTimeMillis()-startTime)+ " msec");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // xalan process
        try {
            // Setting this system property makes TransformerFactory.newInstance pick the XSLTC
            // implementation. The factory it returns is discarded, and the work below calls
            // translet classes directly.
            String key = "javax.xml.transform.TransformerFactory";
            String value ="org.apache.xalan.xsltc.trax.TransformerFactoryImpl";

            Properties props = System.getProperties();
            props.put(key, value);
            System.setProperties(props);
            TransformerFactory.newInstance();
            String filePath1 ="";
            XString filePath =  new XString(filePath1);
            if(!standalone) {
                filePath1 ="file:///"+fileDir;
                filePath =  new XString(filePath1);
            }
            NodeList glist =doc.getElementsByTagName(FILEGROUP);
            for (int k=0; k< glist.getLength(); k++) {
                Node groupNode= glist.item(k);
                String tmpid=XmlUtils.GetAttribute(groupNode, GROUPID);
                int id = Integer.parseInt(tmpid);
                // Only the group whose numeric id equals the run number is transformed here, so
                // each run number selects its own set of files.
                if (id == runNum) {
                    nlist=groupNode.getChildNodes();
                    for (int i=0; i< nlist.getLength() ; i++ ) {
                        Node xmlNode=nlist.item(i);

                        String xmlFile=XmlUtils.GetAttribute(xmlNode, FILE);
                        if(xmlFile!=null) {
                            /**
                             * DOM used as the source for transformation. *
                             */
                            DOMImpl designDom = getDom(xmlFile);
                            if (designDom == null)
                                continue;
                            if (debug)
                                System.out.println( "XML File: " + xmlFile);
                            long startTime = System.currentTimeMillis();
                            NodeList  slist=xmlNode.getChildNodes();
                            for (int j=0; j < slist.getLength(); j++) {
                                Node xslNode = slist.item(j);
                                // xslDebug stylesheets run only in debug mode; any other element
                                // name is processed in both modes.
                                if (!debug && xslNode.getNodeName().equals(XSLDEBUG))
                                    continue;

                                String xslFile=XmlUtils.GetAttribute(xslNode, FILE);
                                if(xslFile==null) {
                                    continue; //next xslFile
                                }
                                if (debug)
                                    System.out.println(
                                        "Retreive Style class " + xslFile);
                                /**
                                 * The Translet created from the stylesheet.
                                 */
                                Translet translet = retrieveTranslet(xslFile);
                                if (translet == null)
                                    continue; //next xslFile
                                if (debug)
                                    System.out.println("=>XSL File:" + xslFile);
                                // Children of a stylesheet node are read in document order: a
                                // child with a name sets a parameter, and a child with a file
                                // attribute runs the transform with the parameters set so far.
                                // filePath is added before the first child and again after every
                                // output. For children "param a, out x.htm, param b, out y.htm",
                                // x.htm is written after filePath and a are set, and y.htm after
                                // filePath and b are re-added. Nothing here clears values set
                                // earlier on the same translet.
                                boolean firstTime=true;
                                NodeList  plist=xslNode.getChildNodes();
                                for(int m=0;m<plist.getLength();m++) {
                                    if(firstTime) {
                                        translet.addParameter("filePath",filePath);
                                        firstTime=false;
                                    }
                                    Node node=plist.item(m);
                                    if(node!=null) {
                                        String paramName=XmlUtils.GetAttribute(node, NAME);
                                        String paramValue=XmlUtils.GetAttribute(node, VALUE);
                                        if(paramName!=null) {
                                            translet.addParameter(paramName,paramValue);
                                            if(debug)
                                              System.out.println("==>Process: set parameter '" + paramName + "' to '" + paramValue + "'");
                                        }
                                        String outFile=XmlUtils.GetAttribute(node, FILE);
                                        if(outFile!=null) {
                                            // Setting firstTime makes the next child re-add
                                            // filePath before any parameters meant for the next
                                            // output.
                                            firstTime=true;
                                            long time = System.currentTimeMillis();
                                            doTransform(translet, designDom, htmlDir + Environment.SLASH +
                                                        outFile);
                                            if (debug)
                                                System.out.println("==>Process: to output file '" + outFile + "'..." + (System.currentTimeMillis() - time) + " msec");
                                        }
                                    }
                                }
                            }

                            if (debug)
                                System.out.println("Total Time: " + (System.currentTimeMillis() - startTime)+ " msec");

                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            System.exit(-1);
        }


        // Run 1 also writes four pages into htmlDir: ascii.htm, defeqns.htm, time.htm and
        // applet.htm.
        if(runNum==1) {
            // report page and equations page from rptFile
            String rptFile=null;
            nlist=doc.getElementsByTagName(RPTFILE);
            if (nlist.getLength() > 0) {
                rptFile=XmlUtils.GetAttribute(nlist.item(0), FILE);
                if(rptFile!=null) {
                    if(debug)
                        System.out.println("Creating: ascii.htm...");
                    // ascii.htm holds the report file from projDir inside a pre block, followed by
                    // the raw contents of ascii.tmp from htmlDir. If either input is missing, the
                    // IOException exits the process.
                    try {
                        FileOutputStream outFile =
                            new FileOutputStream(htmlDir + Environment.SLASH +
                                                 "ascii.htm");
                        String html="<html><body>";

                        outFile.write(html.getBytes());
                        // The one-byte buffer makes every byte its own read and write call.
                        byte b[] = new byte[1];
                        html = "<pre>";
                        outFile.write(html.getBytes());
                        FileInputStream inFile=
                        new FileInputStream(projDir+Environment.SLASH+rptFile);
                        int eof = inFile.read(b);
                        while(eof!=-1) {
                            outFile.write(b);
                            eof = inFile.read(b);
                        }
                        html = "</pre>";
                        outFile.write(html.getBytes());

                        FileInputStream ascFile = new FileInputStream(htmlDir + Environment.SLASH + "ascii.tmp");

                        if(ascFile != null)
                        {
                          eof = ascFile.read(b);
                          while(eof!=-1) {
                            outFile.write(b);
                            eof = ascFile.read(b);
                          }
                          ascFile.close();
                        }

                        html="</body></html>";
                        outFile.write(html.getBytes());
                        inFile.close();

                        outFile.close();

                        // Reads the report a second time to build defeqns.htm. It skips lines up
                        // to the first one containing "Implemented Equations", then puts each
                        // later line into a table until a line contains "Device Pin Out". If the
                        // start marker never appears, defeqns.htm is not created.
                        InStream is =Utils.OpenInputFile(projDir+Environment.SLASH+rptFile);
                        boolean notDone=true;
                        while( notDone && is.GetLine())
                        {
                          String str=is.ToString();
                          if(str.indexOf("Implemented Equations")!=-1)
                          {
                            notDone=false;
                          }
                        }
                        if(!notDone)
                        {
                          OutStream os =Utils.OpenOutputFile(htmlDir + Environment.SLASH + "defeqns.htm");
                          os.Write("<html><head><link type='text/css' href='style.css' rel='stylesheet'></head><body class='pgBgnd'>");
                          os.Write("<h3 align='center'>Equations</h3>");
                          os.Write("<table width='90%' align='center' border='1' cellpadding='0' cellspacing='0'>");
                          notDone=true;
                          os.Write("<tr><td>");
                          boolean firstTime=true;
                          while( notDone && is.GetLine())
                          {
                            String str=is.ToString();

                            if(str.indexOf("Device Pin Out")!=-1)
                            {
                              notDone=false;
                            }
                            else
                            {
                              // A blank line closes the current cell and opens a new one. The
                              // first line of a cell is written as it is; later lines get a line
                              // break and five non-breaking spaces. For example "A = B", "+ C",
                              // "", "D = E" gives the cells "A = B<br/>&nbsp;x5+ C" and "D = E".
                              if(str.length()==0)
                              {
                                os.Write("</td></tr><tr><td>");
                                firstTime=true;
                              }
                              else
                              {
                                if(firstTime)
                                {
                                  firstTime=false;
                                  os.Write(str);
                                }
                                else
                                {
                                  os.Write("<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+str);
                                }
                              }
                            }
                          }
                          os.Write("</td></tr>");
                          os.Write("</table>");
                          // After the table, ascii.tmp is copied in line by line, as in ascii.htm.
                          InStream ascis = Utils.OpenInputFile(htmlDir + Environment.SLASH + "ascii.tmp");
                          while (ascis.GetLine()) {
                            String str = ascis.ToString();
                            os.Write(str);
                          }
                          ascis.Close();
                          os.Write("</body></html>");
                          os.Close();
                        }
                        is.Close();

                    } catch (IOException e) {
                        System.out.println("IOException" + e.getMessage());
                        System.exit(-1);
                    }
                }
            }
            // timing page from timFile
            String timFile = null;
            // time.htm works like ascii.htm, with one difference. If the timing file or ascii.tmp
            // cannot be read, the inner catch writes "No Timing Data Available..." instead of
            // exiting. When ascii.tmp alone is missing, that message follows the timing text that
            // was already written.
            nlist = doc.getElementsByTagName(TIMFILE);
            if (nlist.getLength() > 0) {
                timFile = XmlUtils.GetAttribute(nlist.item(0), FILE);
                if(timFile != null) {
                    if(debug)
                       System.out.println("Creating: time.htm...");
                    try {
                        FileOutputStream outFile =
                            new FileOutputStream(htmlDir + Environment.SLASH +
                                                 "time.htm");
                        String html = "<html><body>";

                        outFile.write(html.getBytes());

                        byte b[] = new byte[1];
                        int eof;
                        try {
                          FileInputStream inFile =
                              new FileInputStream(projDir + Environment.SLASH +
                                                  timFile);
                          html = "<pre>";
                          outFile.write(html.getBytes());

                          eof = inFile.read(b);
                          while (eof != -1) {
                              outFile.write(b);
                              eof = inFile.read(b);
                          }
                          html = "</pre>";
                          outFile.write(html.getBytes());

                          inFile.close();
                          FileInputStream ascFile = new FileInputStream(htmlDir + Environment.SLASH + "ascii.tmp");

                          if(ascFile != null)
                          {
                            eof = ascFile.read(b);
                            while(eof!=-1) {
                              outFile.write(b);
                              eof = ascFile.read(b);
                            }
                            ascFile.close();
                          }
                        }
                        catch (IOException e)
                        {
                          // Only an IOException from the outer stream, such as being unable to
                          // create time.htm, reaches the outer catch and exits the process.
                          html = "No Timing Data Available...";
                          outFile.write(html.getBytes());
                        }

                        html = "</body></html>";
                        outFile.write(html.getBytes());

                        outFile.close();
                    } catch (IOException e) {
                        System.out.println("IOException" + e.getMessage());
                        System.exit(-1);
                    }
                }
            }

            // applet page
            if(debug)
              System.out.println("Creating: applet.htm...");
            // With an appFile element present, the applet page is built by AppletHtml from
            // projDir/<design>_build.xml (design null gives "null_build.xml"); without one, an
            // empty placeholder page is written so that applet.htm always exists after run 1.
            nlist=doc.getElementsByTagName(APPFILE);
            if (nlist.getLength() > 0) {
                AppletHtml.createAppletHtml
                    (
                    htmlDir,projDir+
                        Environment.SLASH +
                        design +
                        "_build.xml",
                     ellarelDir,myxilinxDir);
            }
            else {
                try {
                    FileOutputStream outFile =

                        new FileOutputStream(htmlDir + Environment.SLASH +
                                             "applet.htm");
                    String html = "<html><body></body></html>";
                    outFile.write(html.getBytes());

                    outFile.close();
                } catch (IOException e) {
                    System.out.println("IOException" + e.getMessage());
                    System.exit(-1);
                }

            }
        }

        if (debug)
            System.out.println("Done");
    }

    /**
     * Prints the usage text and ends the process with exit code -1.
     */
    private static void Usage() {
        System.out.println("XSLTProcess -f <file_name>.xml -mode <1|2> [-h] [-debug]\n");
        System.exit(-1);
    }

    /**
     * -f and -mode each take the following argument. A trailing flag with no value throws
     * ArrayIndexOutOfBoundsException, and a mode that is not a number throws
     * NumberFormatException. An unknown argument, or -h, prints usage and exits.
     */
    public static void main(String args[]) {
        boolean debug = false;
        boolean help = false;
        String file = null;
        int runNumber = 0;
        //////////////////////////////
        // parse arguments
        /////////////////////////////
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-f")) {
                file = args[i + 1];
                ++i;

            } else if (args[i].equals("-mode")) {
                runNumber = Integer.parseInt(args[i + 1]);
                ++i;
            } else if (args[i].equals("-debug")) {
                debug = true;
            } else if (args[i].equals("-h")) {
                Usage();

            } else {
                System.out.println("Invalid argument: " + args[i]);
                Usage();
            }
        }

        // A missing file or a mode outside 1 to 3 prints usage and exits; for example "-f proj.xml
        // -mode 3 -debug" passes, while "-mode 4" does not.
        if ((file == null) || (runNumber <1) || (runNumber > 3)) {
            Usage();
        }

        long startTime=0;
        if(debug)
            startTime=System.currentTimeMillis();
        ProcessXML(file, debug, runNumber);
        if(debug)
            System.out.println("Total ProcessXml: " + (System.currentTimeMillis()-startTime)+ " msec");
    }

    /**
     * The copy buffer is shared by every call to Copy.
     */
    private static byte[] buf =
        new byte[8192];
    /**
     * Replaced on each getDom call and read by doTransform, so a transform must follow the parse
     * of its own DOM.
     */
    private static DTDMonitor _dtdMonitor = null;
    /**
     * Filled only by ReadXML and returned by the getters; ProcessXML keeps its own local copies of
     * these settings instead.
     */
    String m_ellarel;
    String m_myxilinx;
    String m_projDir;
    String m_designName;
}
