/*
 * Parses a feed served from a local FeedServer and reads its values with XmlParser, covering a
 * present tag, a missing tag and a url that returns 404.
 */
package com.lanravo.xml;

import static org.junit.Assert.*;

import com.lanravo.host.FeedServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

public class XmlParserTest {
    private FeedServer server;
    private String feed;

    @Before
    public void serve() throws Exception {
        server = new FeedServer();
        // The nested note/name comes after the app's own name in document order, so the first name
        // found is One.
        feed = server.serve("/feed.xml", "<apps><app><name>One</name><url>u1</url><note><name>inner</name></note></app></apps>"
                .getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        server.stop();
    }

    Element app() throws Exception {
        return (Element) XmlParser.getDocument(feed).getElementsByTagName("app").item(0);
    }

    @Test
    public void readsTheTextOfTheFirstElementWithTheTag() throws Exception {
        assertEquals("One", XmlParser.getValue(app(), "name"));
        assertEquals("u1", XmlParser.getValue(app(), "url"));
    }

    /**
     * item(0) is null for a missing tag, so getTextContent throws NullPointerException.
     */
    @Test(expected = NullPointerException.class)
    public void aMissingTagFails() throws Exception {
        XmlParser.getValue(app(), "image");
    }

    /**
     * The server answers 404 for an unserved path, and getDocument throws.
     */
    @Test(expected = Exception.class)
    public void aFeedThatIsNotServedFails() throws Exception {
        XmlParser.getDocument(server.url("/missing.xml"));
    }
}
