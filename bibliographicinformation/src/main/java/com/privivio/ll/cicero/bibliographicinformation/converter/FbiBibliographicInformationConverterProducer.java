/*
 * Exposes to CDI one application-scoped converter for FbiDocument input, which combines the
 * generic reflective converter with the injected Fbi extractor factory.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiBibliographicInformationExtractorFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

@ApplicationScoped
public class FbiBibliographicInformationConverterProducer {

    /**
     * The container supplies the factory and shares the single converter this method returns with
     * every injection point.
     */
    @Produces @ApplicationScoped
    public BibliographicInformationConverter<FbiDocument> createConverter(FbiBibliographicInformationExtractorFactory factory) {
        return new BibliographicInformationConverterImpl<>(factory);
    }
}
