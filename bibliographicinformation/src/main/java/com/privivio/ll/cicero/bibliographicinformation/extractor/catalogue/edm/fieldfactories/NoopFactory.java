/*
 * Fulfils the catalogue field factory contract without extracting anything: build ignores the
 * document and returns null for every type T.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;

/**
 * No operation factory.
 *
 * @param <T> the type
 */
public class NoopFactory<T> implements CatalogueEdmFieldFactory<T> {

    @Override
    public T build(EdmDocumentInfo edmDocumentInfo) {
        return null;
    }
}
