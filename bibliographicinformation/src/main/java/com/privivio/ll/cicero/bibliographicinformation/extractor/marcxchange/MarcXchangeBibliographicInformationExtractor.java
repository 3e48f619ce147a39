/*
 * Parses a MarcXchange XML string once, in the constructor, into its list of record elements, then
 * answers field requests from that list. For each requested field, the static field map gives the
 * record type to read, the data field and subfield selectors, and a factory. Each selector becomes
 * an ExtractionData of matching rows, and the factory builds the value from these in selector
 * order. Unparsable XML makes construction throw a BibliographicInformationExtractorException.
 * Unmapped fields and runtime failures during extraction yield null.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractorException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Extracts the fields of {@link MarcXchangeFieldMap} from a MarcXchange collection. Fields are read from the first record that
 * is neither a main nor a section record (or else the first record), unless the field names the type of record to read.
 */
public class MarcXchangeBibliographicInformationExtractor implements BibliographicInformationExtractor {

    private static final Logger logger = LoggerFactory.getLogger(MarcXchangeBibliographicInformationExtractor.class);

    private static final String MARCXCHANGE_NAMESPACE = "info:lc/xmlns/marcxchange-v1";

    private final String marcXchange;
    /**
     * Unmodifiable list of record elements in document order; it is empty when the collection
     * holds no records.
     */
    private final List<Element> records;

    MarcXchangeBibliographicInformationExtractor(String marcXchange) {
        this.marcXchange = marcXchange;
        this.records = parseRecords(marcXchange);
    }

    @Override
    public Object extractValues(BibliographicRecordField field) {
        final MarcXchangeField marcXchangeField = MarcXchangeFieldMap.fieldMap.get(field);
        if (marcXchangeField == null) {
            return null;
        }

        try {
            // If the field names a record type and no record of that type exists, this is null,
            // and extract then gives empty data instead of failing.
            final Element record = getRecord(marcXchangeField.getRecordType());
            final List<ExtractionData> extractionDataList = marcXchangeField.getExtractionIdentifiers().stream()
                    .map(identifier -> extract(record, identifier))
                    .collect(Collectors.toList());
            // The factory receives one ExtractionData per identifier, in the listed order,
            // including empty ones for data fields the record lacks.
            return marcXchangeField.getFactory().create(extractionDataList);
        } catch (RuntimeException e) {
            logger.error("Runtime exception occured while mapping field {} : {}  - {}", field,
                    ExceptionUtils.getMessage(e), ExceptionUtils.getStackTrace(e));
            return null;
        }
    }

    @Override
    public String getRawData() {
        return marcXchange;
    }

    private Element getRecord(RecordType recordType) {
        if (recordType != null) {
            return records.stream().filter(record -> getRecordType(record) == recordType).findFirst().orElse(null);
        }
        // Without a named type, the first record that is neither main nor section wins; e.g.
        // [main, section, other] reads the third record, while [main, section] falls back to the
        // main record, and only an empty list gives null.
        return records.stream()
                .filter(record -> getRecordType(record) != RecordType.BIBLIOGRAPHIC_MAIN && getRecordType(record) != RecordType.BIBLIOGRAPHIC_SECTION)
                .findFirst()
                .orElse(records.isEmpty() ? null : records.get(0));
    }

    private static RecordType getRecordType(Element record) {
        return RecordType.byValue(record.getAttribute("type"));
    }

    private static ExtractionData extract(Element record, ExtractionIdentifier identifier) {
        final List<List<SubfieldData>> rows = new ArrayList<>();
        if (record != null) {
            for (Element datafield : getChildElements(record, "datafield")) {
                // Only data fields with the identifier's tag are read, and each becomes its own
                // row, so a repeated field yields several rows.
                if (!identifier.getDatafieldTag().equals(datafield.getAttribute("tag"))) {
                    continue;
                }
                final List<SubfieldData> row = new ArrayList<>();
                for (Element subfield : getChildElements(datafield, "subfield")) {
                    final String code = subfield.getAttribute("code");
                    // Each kept subfield stores its code plus a display form and an alphabetized
                    // form, both computed by MarcXchangePresenter from the same raw text.
                    if (identifier.isExtracted(code)) {
                        final String value = subfield.getTextContent();
                        row.add(new SubfieldData(code, MarcXchangePresenter.getDisplayValue(value),
                                MarcXchangePresenter.alphabetizeStringFromMarcXchange(value)));
                    }
                }
                // A data field holding none of the wanted subfields adds no row, so getFieldCount
                // counts only occurrences that matched.
                if (!row.isEmpty()) {
                    rows.add(row);
                }
            }
        }
        return new ExtractionData(identifier.getDatafieldTag(), rows);
    }

    private static List<Element> getChildElements(Element parent, String localName) {
        final List<Element> elements = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Only direct children in the MarcXchange namespace count; deeper elements and those
            // in other namespaces are skipped.
            if (node instanceof Element && MARCXCHANGE_NAMESPACE.equals(node.getNamespaceURI()) && localName.equals(node.getLocalName())) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    private static List<Element> parseRecords(String marcXchange) {
        try {
            final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is required for getElementsByTagNameNS and getNamespaceURI to
            // report the MarcXchange namespace; without it no record or child element would match.
            documentBuilderFactory.setNamespaceAware(true);
            // Turns on the JAXP secure-processing feature, which applies the parser's processing
            // limits.
            documentBuilderFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            // getElementsByTagNameNS searches the whole document, so it finds records at any
            // depth, in document order.
            final NodeList nodes = documentBuilderFactory.newDocumentBuilder()
                    .parse(new InputSource(new StringReader(marcXchange)))
                    .getElementsByTagNameNS(MARCXCHANGE_NAMESPACE, "record");
            final List<Element> records = new ArrayList<>();
            for (int i = 0; i < nodes.getLength(); i++) {
                records.add((Element) nodes.item(i));
            }
            return Collections.unmodifiableList(records);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            // Parser and configuration failures become the unchecked extractor exception, so a bad
            // string fails the constructor and no extractor is created.
            throw new BibliographicInformationExtractorException("Unable to parse MarcXchange", e);
        }
    }
}
