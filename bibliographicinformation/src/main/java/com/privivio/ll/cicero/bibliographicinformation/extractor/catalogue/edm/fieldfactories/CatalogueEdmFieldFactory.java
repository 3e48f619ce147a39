package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;

/**
 * Creates instance of field T based on data stored in EdmDocumentInfo
 */
public interface CatalogueEdmFieldFactory<T> {
    /**
     * Builds one field from the document. Some implementations return null when the field is
     * absent.
     */
    T build(EdmDocumentInfo edmDocumentInfo);
}
