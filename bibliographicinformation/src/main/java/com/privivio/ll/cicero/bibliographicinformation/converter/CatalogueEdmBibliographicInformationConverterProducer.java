/*
 * Registers with CDI an application-scoped converter for EdmDocumentInfo input, which pairs the
 * generic reflective converter with the injected CatalogueEdm extractor factory.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.CatalogueEdmBibliographicInformationExtractorFactory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

@ApplicationScoped
public class CatalogueEdmBibliographicInformationConverterProducer {

    /**
     * Application scope makes the container create one converter and share it with every injection
     * point.
     */
    @Produces
    @ApplicationScoped
    public BibliographicInformationConverter<EdmDocumentInfo> createConverter(CatalogueEdmBibliographicInformationExtractorFactory factory) {
        return new BibliographicInformationConverterImpl<>(factory);
    }
}
