package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

/**
 * Base class for creation of fields from documents in the CatalogueEdmFieldFactory.
 *
 * @param <T> the type of field to build.
 */
public abstract class DocumentContentFieldFactory<T> implements CatalogueEdmFieldFactory<T> {
    protected final JsonPathExtractor jsonPathExtractor;

    protected abstract T build(String documentContent);

    protected DocumentContentFieldFactory(JsonPathExtractor jsonPathExtractor) {
        this.jsonPathExtractor = jsonPathExtractor;
    }

    /**
     * Subclasses see only the raw document content string, never the rest of EdmDocumentInfo.
     */
    @Override
    public T build(EdmDocumentInfo edmDocumentInfo) {
        return build(edmDocumentInfo.getDocumentContent());
    }
}
