/*
 * Adapts one EDM document to the extractor interface: for each requested field it looks up a field
 * factory in the shared mapping and has that factory build the value from the document. Fields
 * with no mapping and factories that throw a runtime exception both yield null, so callers see a
 * missing value rather than a failure.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.CatalogueEdmFieldFactory;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatalogueEdmBibliographicInformationExtractor implements BibliographicInformationExtractor {

    private static final Logger logger = LoggerFactory.getLogger(CatalogueEdmBibliographicInformationExtractor.class);
    
    private final EdmDocumentInfo edmDocumentInfo;

    private final CatalogueEdmFieldMapping fieldMapping;
    
    /**
     * 
     * @param edmDocumentInfo the {@link EdmDocumentInfo} object that functions as data source.
     * @param fieldMapping the {@link CatalogueEdmFieldMapping} that determines how fields are mapped.
     */
    CatalogueEdmBibliographicInformationExtractor(EdmDocumentInfo edmDocumentInfo,
                                                  CatalogueEdmFieldMapping fieldMapping) {
        // The factory in this package creates one extractor per document, passing the same field
        // mapping each time.
        this.edmDocumentInfo = edmDocumentInfo;
        this.fieldMapping = fieldMapping;
    }

    @Override
    public Object extractValues(BibliographicRecordField field) {
        final CatalogueEdmFieldFactory<?> catalogueFieldFactory = fieldMapping.getMappingFor(field);
        // No entry in the mapping for this field, so no factory is run.
        if (catalogueFieldFactory == null) {
            return null;
        }

        try {
            return catalogueFieldFactory.build(edmDocumentInfo);
        } catch (RuntimeException e) {
            // To avoid causing crashes when accessing the documents a stacktrace will be logged instead.
            logger.error("Runtime exception occured while mapping field {} : {}  - {}", field,
                    ExceptionUtils.getMessage(e), ExceptionUtils.getStackTrace(e));
            // The same null as an unmapped field, so callers cannot tell a failed build from an
            // absent mapping.
            return null;
        }
    }

    @Override
    public String getRawData() {
        return edmDocumentInfo.getDocumentContent();
    }

}
