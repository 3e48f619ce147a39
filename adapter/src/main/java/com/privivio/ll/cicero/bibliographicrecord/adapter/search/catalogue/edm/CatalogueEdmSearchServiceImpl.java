/*
 * Catalogue EDM variant of AbstractCatalogueSearchService; it supplies the logger, provider,
 * operation name, index list, document conversion and facet display names that the base class asks
 * for. Each JSON search document is wrapped in an EdmDocumentInfo and handed to the injected
 * converter for the requested return type. A facet term is given display names by mapping the
 * facet name to a value set id and asking ValueSetsCache for that agency's values. Shared state is
 * limited to the static facet map, which is filled once at class load, and the two injected beans.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue.edm;

import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.EdmIndex;
import com.privivio.ll.cicero.bibliographicinformation.converter.BibliographicInformationConverter;
import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue.AbstractCatalogueSearchService;

import java.util.HashMap;
import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.slf4j.Logger;

@ApplicationScoped
@Handles(Provider.CICERO_CATALOGUE_EDM)
public class CatalogueEdmSearchServiceImpl extends AbstractCatalogueSearchService {

    private static final Logger LOGGER = LOG.get();
    /**
     * The base class gets this name through getOperationName.
     */
    static final String OPERATION_NAME = "CiceroCatalogueEdm.Search";

    /**
     * Only the two facet names put here are mapped; any other facet name yields a null value set
     * id when passed on to the cache.
     */
    private static final Map<String,String> facetNameToValueSetId = new HashMap<>();

    static {
        facetNameToValueSetId.put("facet_type", "carrierType");
        facetNameToValueSetId.put("facet_audience_category", "intendedAudience");
    }

    @Inject
    private BibliographicInformationConverter<EdmDocumentInfo> converter;

    @Inject
    private ValueSetsCache valueSetsCache;

    @Override
    protected Logger getLogger() {
        return LOGGER;
    }

    @Override
    protected Provider getProvider() {
        return Provider.CICERO_CATALOGUE_EDM;
    }

    @Override
    protected String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    protected Map<String, String> getDisplayNamesForFacet(String searchAsAgencyId, String facetName, String facetTerm) {
        // For example, facet "facet_type" is looked up in value set "carrierType" for the given
        // agency and term.
        return valueSetsCache.getDisplayValue(searchAsAgencyId, facetNameToValueSetId.get(facetName), facetTerm);
    }

    @Override
    protected <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> T getConverted(JsonObject doc, Class<T> returnType) {
        return converter.convert(returnType, new EdmDocumentInfo(doc));
    }

    @Override
    protected <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String getIndices(Class<T> returnType) {
        // The same EDM index list is returned whatever the return type is.
        return EdmIndex.list();
    }
}
