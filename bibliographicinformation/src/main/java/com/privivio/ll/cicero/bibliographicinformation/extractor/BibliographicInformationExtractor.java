package com.privivio.ll.cicero.bibliographicinformation.extractor;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;

/**
 * Extracts the values of {@link BibliographicRecordField}s from one bibliographic record.
 */
public interface BibliographicInformationExtractor {

    /**
     * @param field the field to extract.
     * @return the value of the field, a single object or a list, or null if the field is not mapped.
     */
    Object extractValues(BibliographicRecordField field);

    /**
     * @return the raw data of the record.
     */
    String getRawData();
}
