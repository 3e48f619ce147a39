/*
 * Builds one MARC record with marc4j and writes it as ISO 2709. The xbib Marc reader then reads it
 * back into an indenting MarcXchangeV1Writer, and the test compares the XML from the collection
 * element on with the expected text.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get.catalogue;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.marc4j.MarcStreamWriter;
import org.marc4j.marc.DataField;
import org.marc4j.marc.MarcFactory;
import org.marc4j.marc.Record;
import org.xbib.marc.Marc;

class MarcXchangeV1WriterTest {

    @Test
    void iso2709RecordIsWrittenAsMarcXchangeV1Collection() throws Exception {
        MarcFactory factory = MarcFactory.newInstance();
        Record record = factory.newRecord("00000nam a2200000 a 4500");
        record.addVariableField(factory.newControlField("001", "12345678"));
        DataField title = factory.newDataField("245", '1', '0');
        title.addSubfield(factory.newSubfield('a', "Rødhætte & ulven"));
        record.addVariableField(title);
        ByteArrayOutputStream iso2709 = new ByteArrayOutputStream();
        MarcStreamWriter marcStreamWriter = new MarcStreamWriter(iso2709, "UTF-8");
        marcStreamWriter.write(record);
        marcStreamWriter.close();
        // The first 24 bytes of an ISO 2709 record are its leader, carrying the length and base
        // address marc4j computed, so the expected leader is taken from the output.
        String leader = new String(iso2709.toByteArray(), 0, 24, StandardCharsets.US_ASCII);

        ByteArrayOutputStream marcXchange = new ByteArrayOutputStream();
        // try-with-resources closes the writer, which flushes the StAX output before the bytes are
        // read.
        try (MarcXchangeV1Writer writer = new MarcXchangeV1Writer(marcXchange, true)) {
            Marc.builder().setInputStream(new ByteArrayInputStream(iso2709.toByteArray()))
                    .setCharset(StandardCharsets.UTF_8)
                    .setMarcListener(writer)
                    .build().writeCollection();
        }

        String xml = marcXchange.toString(StandardCharsets.UTF_8);
        // Cutting at <collection keeps the XML declaration out of the comparison.
        String body = xml.substring(xml.indexOf("<collection"));
        // The ampersand is expected escaped as &amp;, while the Danish letters appear as plain
        // UTF-8 text.
        assertEquals("<collection xmlns=\"info:lc/xmlns/marcxchange-v1\">\n"
                + "  <record format=\"MARC21\" type=\"Bibliographic\">\n"
                + "    <leader>" + leader + "</leader>\n"
                + "    <controlfield tag=\"001\">12345678</controlfield>\n"
                + "    <datafield tag=\"245\" ind1=\"1\" ind2=\"0\">\n"
                + "      <subfield code=\"a\">Rødhætte &amp; ulven</subfield>\n"
                + "    </datafield>\n"
                + "  </record>\n"
                + "</collection>", body);
    }
}
