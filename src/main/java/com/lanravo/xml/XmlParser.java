package com.lanravo.xml;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlParser {

    /**
     * Fetches the document at the url and parses it; any failure is thrown to the caller.
     */
    public static Document getDocument (String url) throws Exception {
        // parse(url) fetches the url itself, so an unreachable or malformed feed throws here.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url);
    }

    /**
     * The text of the element's first child with that tag.
     */
    public static String getValue (Element element , String tag) {
        // Searches all descendants in document order; a missing tag gives NullPointerException.
        return element.getElementsByTagName(tag).item(0).getTextContent();
    }
}
