/*
 * Receives MARC parse events in order (beginCollection, then beginRecord, leader, field calls and
 * endRecord for each record, then endCollection) and streams them as namespaced XML elements
 * through one StAX writer. A depth counter shared by startElement and endElement drives the
 * optional two-space indentation. close flushes and closes the writer once the collection is
 * ended.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get.catalogue;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.xbib.marc.MarcField;
import org.xbib.marc.MarcListener;

/**
 * Writes the records a {@link org.xbib.marc.Marc} reader hands on as a MarcXchange v1 collection
 * ({@code info:lc/xmlns/marcxchange-v1}).
 */
class MarcXchangeV1Writer implements MarcListener, Closeable {
    private static final String NAMESPACE = "info:lc/xmlns/marcxchange-v1";
    private static final String INDENT = "  ";

    private final XMLStreamWriter writer;
    private final boolean indent;
    /**
     * Count of currently open elements; new start tags and closing tags with children are indented
     * by it.
     */
    private int depth;

    MarcXchangeV1Writer(OutputStream out, boolean indent) throws IOException {
        try {
            this.writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, StandardCharsets.UTF_8.name());
        } catch (XMLStreamException e) {
            throw new IOException("Failed to create MarcXchange writer", e);
        }
        this.indent = indent;
    }

    @Override
    public void beginCollection() {
        write(() -> {
            writer.writeStartDocument(StandardCharsets.UTF_8.name(), "1.0");
            // Binding the default namespace first lets every writeStartElement with NAMESPACE come
            // out unprefixed; writeDefaultNamespace then puts the single xmlns attribute on
            // collection.
            writer.setDefaultNamespace(NAMESPACE);
            startElement("collection");
            writer.writeDefaultNamespace(NAMESPACE);
        });
    }

    @Override
    public void beginRecord(String format, String type) {
        write(() -> {
            startElement("record");
            writer.writeAttribute("format", format);
            writer.writeAttribute("type", type);
        });
    }

    @Override
    public void leader(String label) {
        write(() -> {
            startElement("leader");
            writer.writeCharacters(label);
            endElement(false);
        });
    }

    @Override
    public void field(MarcField field) {
        write(() -> {
            if (field.isControl()) {
                startElement("controlfield");
                writer.writeAttribute("tag", field.getTag());
                writer.writeCharacters(field.getValue());
                endElement(false);
                return;
            }
            startElement("datafield");
            writer.writeAttribute("tag", field.getTag());
            String indicator = field.getIndicator();
            // One attribute per indicator character, numbered from 1: indicator "10" gives
            // ind1="1" and ind2="0", and an empty indicator writes none.
            for (int i = 0; i < indicator.length(); i++) {
                writer.writeAttribute("ind" + (i + 1), String.valueOf(indicator.charAt(i)));
            }
            for (MarcField.Subfield subfield : field.getSubfields()) {
                startElement("subfield");
                writer.writeAttribute("code", subfield.getId());
                writer.writeCharacters(subfield.getValue());
                endElement(false);
            }
            // true puts the closing datafield tag on its own indented line below its subfields.
            endElement(true);
        });
    }

    @Override
    public void endRecord() {
        write(() -> endElement(true));
    }

    @Override
    public void endCollection() {
        write(() -> {
            endElement(true);
            writer.writeEndDocument();
        });
    }

    @Override
    public void close() throws IOException {
        try {
            writer.flush();
            writer.close();
        } catch (XMLStreamException e) {
            throw new IOException("Failed to close MarcXchange writer", e);
        }
    }

    private void startElement(String name) throws XMLStreamException {
        // The root element gets no leading newline, so it follows the XML declaration directly.
        if (depth > 0) {
            newLine(depth);
        }
        depth++;
        writer.writeStartElement(NAMESPACE, name);
    }

    private void endElement(boolean hasChildren) throws XMLStreamException {
        // Decrementing before the newline lines the closing tag up with its start tag: a datafield
        // opened after a newline at level 2 closes after a newline at level 2, four spaces.
        depth--;
        if (hasChildren) {
            newLine(depth);
        }
        writer.writeEndElement();
    }

    private void newLine(int level) throws XMLStreamException {
        if (indent) {
            // Indentation is written as character data, so with indent off no whitespace text
            // nodes appear.
            writer.writeCharacters("\n" + INDENT.repeat(level));
        }
    }

    private void write(XmlAction action) {
        try {
            action.run();
        } catch (XMLStreamException e) {
            throw new UncheckedIOException(new IOException("Failed to write MarcXchange", e));
        }
    }

    private interface XmlAction {
        void run() throws XMLStreamException;
    }
}
