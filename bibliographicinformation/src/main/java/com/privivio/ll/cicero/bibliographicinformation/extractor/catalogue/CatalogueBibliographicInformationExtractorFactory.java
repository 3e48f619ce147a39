package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue;

import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractorFactory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Application-scoped, so one factory and one field mapping serve all records.
 */
@ApplicationScoped
public class CatalogueBibliographicInformationExtractorFactory
        implements BibliographicInformationExtractorFactory<JsonObject> {

    private CatalogueFieldMapping fieldMapping;

    protected CatalogueBibliographicInformationExtractorFactory() {
        // No-arg constructor needed for CDI proxying.
    }

    /**
     * Creates a new {@link CatalogueBibliographicInformationExtractorFactory} instance with a
     * {@link CatalogueFieldMapping} used to determine how fields are mapped.
     *
     * @param fieldMapping
     *            the {@link CatalogueFieldMapping} used to determine how fields are mapped.
     */
    @Inject
    public CatalogueBibliographicInformationExtractorFactory(final CatalogueFieldMapping fieldMapping) {
        this.fieldMapping = fieldMapping;
    }

    @Override
    public BibliographicInformationExtractor getExtractor(final JsonObject data) {
        // Each call creates a new extractor holding the given document itself, not a copy.
        return new CatalogueBibliographicInformationExtractor(data, fieldMapping);
    }

}
