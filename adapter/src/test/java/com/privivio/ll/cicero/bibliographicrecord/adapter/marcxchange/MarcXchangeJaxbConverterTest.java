/*
 * Checks that MarcXchangeJaxbConverter turns a danMARC2 record into a JAXB RecordType and back
 * into equivalent XML, and that a datafield without a tag fails both validation and conversion.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.marcxchange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import info.lc.xmlns.marcxchange_v1.RecordType;

import org.junit.jupiter.api.Test;

class MarcXchangeJaxbConverterTest {

    private static final String RECORD = "<marcx:record format=\"danMARC2\" type=\"Bibliographic\" xmlns:marcx=\"info:lc/xmlns/marcxchange-v1\">"
            + "<marcx:leader>00000n    2200000   4500</marcx:leader>"
            + "<marcx:controlfield tag=\"001\">12345678</marcx:controlfield>"
            + "<marcx:datafield tag=\"245\" ind1=\"0\" ind2=\"0\">"
            + "<marcx:subfield code=\"a\">Hamlet</marcx:subfield><marcx:subfield code=\"e\">Shakespeare</marcx:subfield>"
            + "</marcx:datafield></marcx:record>";

    private final MarcXchangeJaxbConverter converter = new MarcXchangeJaxbConverter();

    @Test
    void convertsARecordToRecordTypeAndBack() {
        RecordType recordType = converter.convertToRecordType(RECORD);

        String xml = converter.convertToRecordXML(recordType);

        // Stripping the declaration and whitespace between tags ignores output formatting but
        // still compares prefixes, attributes and element order exactly.
        assertEquals(RECORD, xml.replaceFirst("<\\?xml[^>]*\\?>", "").replaceAll(">\\s+<", "><").trim());
    }

    @Test
    void refusesARecordThatBreaksTheSchema() {
        // Removing only the tag attribute keeps the XML well-formed, so any failure must come from
        // the schema.
        String dataFieldWithoutTag = RECORD.replace("tag=\"245\" ", "");

        // Validating the intact record first shows that the failures below come from the missing
        // tag alone.
        converter.validateMarcXchange(RECORD);
        assertThrows(MarcXchangeValidationException.class, () -> converter.validateMarcXchange(dataFieldWithoutTag));
        assertThrows(MarcXchangeConversionException.class, () -> converter.convertToRecordType(dataFieldWithoutTag));
    }
}
