/*
 * Hands out one new extractor per FBI document, each bound to that document and to the one
 * FbiFieldMapping injected into this application-scoped bean. The protected no-argument
 * constructor leaves the mapping null and exists so the CDI container can build its client proxy;
 * real calls reach the instance made through the injecting constructor.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi;

import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractorFactory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class FbiBibliographicInformationExtractorFactory
        implements BibliographicInformationExtractorFactory<FbiDocument> {

    private FbiFieldMapping fieldMapping;

    protected FbiBibliographicInformationExtractorFactory() {
    }

    @Inject
    public FbiBibliographicInformationExtractorFactory(FbiFieldMapping fieldMapping) {
        this.fieldMapping = fieldMapping;
    }

    @Override
    public BibliographicInformationExtractor getExtractor(FbiDocument data) {
        return new FbiBibliographicInformationExtractor(data, fieldMapping);
    }
}
