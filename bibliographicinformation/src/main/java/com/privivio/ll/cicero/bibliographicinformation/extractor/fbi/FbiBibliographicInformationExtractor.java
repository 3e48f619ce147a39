/*
 * Answers per-field value requests for one FBI document by looking up the field's factory in the
 * shared FbiFieldMapping and running it against the document. An unmapped field and a factory that
 * throws a RuntimeException both yield null, the second after an error log, so callers cannot tell
 * the two cases apart.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiFieldFactory;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FbiBibliographicInformationExtractor implements BibliographicInformationExtractor {

    private static final Logger logger = LoggerFactory.getLogger(FbiBibliographicInformationExtractor.class);

    private final FbiDocument document;
    private final FbiFieldMapping fieldMapping;

    /**
     * Package-private, so only code in this package, such as
     * FbiBibliographicInformationExtractorFactory, can create one.
     */
    FbiBibliographicInformationExtractor(FbiDocument document, FbiFieldMapping fieldMapping) {
        this.document = document;
        this.fieldMapping = fieldMapping;
    }

    @Override
    public Object extractValues(BibliographicRecordField field) {
        FbiFieldFactory<?> fieldFactory = fieldMapping.getMappingFor(field);
        if (fieldFactory == null) {
            return null;
        }

        try {
            return fieldFactory.build(document);
        } catch (RuntimeException e) {
            logger.error("Runtime exception occured while mapping field {} : {}  - {}", field,
                    ExceptionUtils.getMessage(e), ExceptionUtils.getStackTrace(e));
        }

        return null;
    }

    @Override
    public String getRawData() {
        // Returns null even though the document holds its JSON text.
        return null;
    }
}
