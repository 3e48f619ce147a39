/*
 * Exposes to CDI one application-scoped converter for String input, built over the injected
 * MarcXchange extractor factory.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.MarcXchangeExtractorFactory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

@ApplicationScoped
public class MarcXchangeBibliographicInformationConverterProducer {

    /**
     * The container injects the factory and keeps the returned converter for the whole
     * application.
     */
    @Produces @ApplicationScoped
    public BibliographicInformationConverter<String> createConverter(MarcXchangeExtractorFactory factory) {
        return new BibliographicInformationConverterImpl<>(factory);
    }
}
