/*
 * Static helpers read text and attribute values from DOM nodes and load an XML file into a
 * Document. The numeric readers return INVALID_VALUE when the text or attribute is absent;
 * otherwise they parse with Integer.parseInt, so non-numeric text throws NumberFormatException.
 * OpenXMLDocument uses Utils.IsApplet to choose between treating the name as a URL and as a local
 * file. It returns null on any failure.
 */
package com.ellarel.chipviewer.utility.xml;

import com.ellarel.chipviewer.utility.util.Utils;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XmlUtils
{
    /**
     * Sentinel 65535, so a stored value of 65535 cannot be told apart from a missing one.
     */
    public static final int INVALID_VALUE = 0xffff;

    /**
     * Reads only the first child, normally the text node; if that child is an element, the DOM
     * yields null for its value.
     */
    static public String GetNodeValue(Node node)
    {
        if (!node.hasChildNodes()) {
            return null;
        }
        Node child = node.getFirstChild();
        return child.getNodeValue();
    }

    static public int GetNumericValue(Node node)
    {
        String value = GetNodeValue(node);
        if (value == null) {
            return INVALID_VALUE;
        }
        return Integer.parseInt(value);
    }

    static public String GetAttribute(Node node, String attr)
    {
        // Non-element nodes have no attribute map, so this guards the lookup below.
        if (node.getAttributes() == null) {
            return null;
        }
        Node pnode = node.getAttributes().getNamedItem(attr);

        if (pnode == null) {
            return null;
        }

        return pnode.getNodeValue();
    }

    static public int GetAttrNumericValue(Node node, String attr)
    {
        String value = GetAttribute(node, attr);
        if (value == null) {
            return INVALID_VALUE;
        }
        return Integer.parseInt(value);
    }

    static public Document OpenXMLDocument(String fname)
    {
        try {
            Document     doc = null;
            //  check applet or application  to decide how to open xml file
            if (Utils.IsApplet()) {
                // validates that the name is a well-formed URL
                new URL(fname);
                DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                // Turning off external general and parameter entities stops the parser from
                // loading content the document references from outside.
                docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
                // parse(String) treats the name as a URI.
                doc  = docBuilder.parse(fname);
            } else {
                DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
                // The name is taken as a filesystem path here.
                doc  = docBuilder.parse (new File(fname));
            }
            return doc;
        } catch (SAXParseException pe) {
            // Only parse errors report details to standard output; every other failure falls
            // through silently to the null return, so callers must check for null.
            String message = pe.getMessage();
            int lineNum = pe.getLineNumber();
            String entity = pe.getPublicId();
            System.out.println(message);
            System.out.println("line number " + lineNum);
            System.out.println("Entity " + entity);
        } catch (SAXException e) {
        } catch (IllegalArgumentException ae) {
        } catch (Throwable t) {
        }
        return null;
    }
}
