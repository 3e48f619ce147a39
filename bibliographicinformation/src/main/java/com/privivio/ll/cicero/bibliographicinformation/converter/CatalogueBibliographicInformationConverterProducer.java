/*
 * Exposes to CDI one application-scoped converter for JsonObject input, built over the injected
 * catalogue extractor factory.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.CatalogueBibliographicInformationExtractorFactory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

@ApplicationScoped
public class CatalogueBibliographicInformationConverterProducer {

    /**
     * The container injects the factory and calls this method to create the single shared
     * converter.
     */
    @Produces @ApplicationScoped
    public BibliographicInformationConverter<JsonObject> createConverter(CatalogueBibliographicInformationExtractorFactory factory) {
        return new BibliographicInformationConverterImpl<>(factory);
    }
}
