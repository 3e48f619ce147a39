package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm;

import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractorFactory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Application-scoped, so one field mapping serves every extractor it creates, while each extractor
 * is new per document.
 */
@ApplicationScoped
public class CatalogueEdmBibliographicInformationExtractorFactory
        implements BibliographicInformationExtractorFactory<EdmDocumentInfo> {

    /**
     * Not final because the no-arg constructor leaves it unset; only instances built through the
     * injecting constructor carry a mapping.
     */
    private CatalogueEdmFieldMapping fieldMapping;

    protected CatalogueEdmBibliographicInformationExtractorFactory() {
        // No-arg constructor needed for CDI proxying.
    }

    /**
     * Creates a new {@link CatalogueEdmBibliographicInformationExtractorFactory} instance with a
     * {@link CatalogueEdmFieldMapping} used to determine how fields are mapped.
     * 
     * @param fieldMapping
     *            the {@link CatalogueEdmFieldMapping} used to determine how fields are mapped.
     */
    @Inject
    public CatalogueEdmBibliographicInformationExtractorFactory(final CatalogueEdmFieldMapping fieldMapping) {
        this.fieldMapping = fieldMapping;
    }

    @Override
    public BibliographicInformationExtractor getExtractor(final EdmDocumentInfo data) {
        return new CatalogueEdmBibliographicInformationExtractor(data, fieldMapping);
    }

}
