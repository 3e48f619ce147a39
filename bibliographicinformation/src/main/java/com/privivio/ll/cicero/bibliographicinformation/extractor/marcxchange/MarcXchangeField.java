/*
 * Describes how one bibliographic field is read from MarcXchange: the factory that turns raw
 * subfield data into a value, the datafield and subfield identifiers that feed it, and the record
 * type to read. All the package-private constructors lead to the private one. The tag-and-codes
 * forms build a single ExtractionIdentifier read through a SingleFieldSpaceFactory, and the
 * factory form accepts any number of identifiers.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.BibliographicRecordFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.SingleFieldSpaceFactory;

import java.util.Arrays;
import java.util.List;

/**
 * The mapping of one field: the factory that builds its value from the data of the extraction identifiers, and the type of
 * the record to read (null for the record itself).
 */
class MarcXchangeField {
    private final BibliographicRecordFieldFactory<?> factory;
    private final List<ExtractionIdentifier> extractionIdentifiers;
    private final RecordType recordType;

    MarcXchangeField(BibliographicRecordFieldFactory<?> factory, ExtractionIdentifier... extractionIdentifiers) {
        this(null, factory, extractionIdentifiers);
    }

    MarcXchangeField(String datafieldTag, String... subfieldCodes) {
        this(null, datafieldTag, subfieldCodes);
    }

    MarcXchangeField(RecordType recordType, String datafieldTag, String... subfieldCodes) {
        // Shorthand for the common case: one datafield tag and its subfield codes, read through
        // SingleFieldSpaceFactory.
        this(recordType, new SingleFieldSpaceFactory(), new ExtractionIdentifier(datafieldTag, subfieldCodes));
    }

    private MarcXchangeField(RecordType recordType, BibliographicRecordFieldFactory<?> factory, ExtractionIdentifier... extractionIdentifiers) {
        this.recordType = recordType;
        this.factory = factory;
        // Arrays.asList returns a fixed-size list backed by the varargs array, so callers of
        // getExtractionIdentifiers cannot add or remove entries. Passing no identifiers gives an
        // empty list.
        this.extractionIdentifiers = Arrays.asList(extractionIdentifiers);
    }

    BibliographicRecordFieldFactory<?> getFactory() {
        return factory;
    }

    List<ExtractionIdentifier> getExtractionIdentifiers() {
        return extractionIdentifiers;
    }

    RecordType getRecordType() {
        return recordType;
    }
}
