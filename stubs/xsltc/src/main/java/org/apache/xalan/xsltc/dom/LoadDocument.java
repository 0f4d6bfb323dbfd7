/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.dom;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/** The document() function: loads files into the translet's MultiDOM, each file once. */
public final class LoadDocument {
    private LoadDocument() {
    }

    /**
     * The roots of the documents named by the string values of names (a node-set or a string),
     * resolved against baseURI; xslURI (the stylesheet's own location) is not needed.
     */
    public static NodeIterator document(Object names, String baseURI, String xslURI, AbstractTranslet translet, DOM dom) {
        MultiDOM multiDom = (MultiDOM) dom;
        List<String> hrefs = new ArrayList<>();
        if (names instanceof NodeIterator) {
            NodeIterator nodes = ((NodeIterator) names).cloneIterator().reset();
            int node;
            while ((node = nodes.next()) != NodeIterator.END) {
                hrefs.add(multiDom.getNodeValue(node));
            }
        } else {
            hrefs.add(String.valueOf(names));
        }
        NodeIteratorBase roots = new NodeListIterator();
        for (String href : hrefs) {
            File file = resolve(href.trim(), baseURI);
            Integer root = multiDom._loaded.get(file.getPath());
            if (root == null) {
                root = multiDom.addDOMAdapter(translet.makeDOMAdapter(parse(file)));
                multiDom._loaded.put(file.getPath(), root);
            }
            roots.add(root);
        }
        roots.sortUnique();
        return roots;
    }

    private static File resolve(String href, String baseURI) {
        File file = new File(href);
        if (file.isAbsolute() || baseURI == null) {
            return file;
        }
        File base = baseURI.startsWith("file:") ? new File(URI.create(baseURI)) : new File(baseURI);
        return new File(base.getAbsoluteFile().getParentFile(), href);
    }

    private static DOMImpl parse(File file) {
        DOMImpl dom = new DOMImpl();
        dom.setDocumentURI(file.getPath());
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            reader.setContentHandler(dom.getBuilder());
            reader.parse(new InputSource(file.toURI().toString()));
        } catch (Exception e) {
            throw new TransletException("Could not load document " + file + ": " + e.getMessage());
        }
        return dom;
    }
}
