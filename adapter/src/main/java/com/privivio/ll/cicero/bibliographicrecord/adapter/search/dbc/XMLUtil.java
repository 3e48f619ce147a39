package com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbc;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

final class XMLUtil {

    private XMLUtil() {
    }

    /**
     * Serialises a DOM element, e.g. a marcx:collection, to an XML string.
     *
     * @param element the element to serialise
     * @return the element as XML, without XML declaration
     * @throws TransformerException if the element cannot be serialised
     */
    static String parseDomElementToString(Element element) throws TransformerException {
        // Creates a fresh factory and transformer on every call, since a Transformer is not meant
        // to be shared between threads. Without a stylesheet, the transformer copies the element
        // unchanged.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter writer = new StringWriter();
        transformer.transform(new DOMSource(element), new StreamResult(writer));
        return writer.toString();
    }
}
