package com.lanravo.xml;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlParserTest {
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed.xml", exchange -> {
            byte[] body = "<apps><app><name>One</name><url>u1</url><note><name>inner</name></note></app></apps>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void readsTheTextOfTheFirstElementWithTheTag() throws Exception {
        Document doc = XmlParser.getDocument(base + "/feed.xml");
        Element app = (Element) doc.getElementsByTagName("app").item(0);
        assertEquals("One", XmlParser.getValue(app, "name"));
        assertEquals("u1", XmlParser.getValue(app, "url"));
    }

    @Test(expected = NullPointerException.class)
    public void aMissingTagFails() throws Exception {
        Element app = (Element) XmlParser.getDocument(base + "/feed.xml").getElementsByTagName("app").item(0);
        XmlParser.getValue(app, "image");
    }

    @Test(expected = Exception.class)
    public void aFeedThatIsNotServedFails() throws Exception {
        XmlParser.getDocument(base + "/missing.xml");
    }
}
