/*
 * Routes search and material-type requests to the bean registered for the provider configured for
 * an agency. For a search, it looks up the Provider for the searchAsAgencyId, then rewrites the
 * main and holdings CQL queries in place through LogicalCQLMapper using the preferred
 * classification system. After that it selects the SearchService qualified by a HandlesLiteral for
 * that provider and delegates to it. Material-type lookups follow the same provider lookup and
 * qualifier selection but skip query rewriting. No per-request state is kept in fields.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicinformation.config.BibliographicInformationConfigurationProvider;
import com.privivio.ll.cicero.bibliographicinformation.config.ClassificationSystemConfigValue;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.BibliographicInformationConfigurationLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.HandlesLiteral;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.LogicalCQLMapper;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import org.slf4j.Logger;

/**
 * Default implementation of the Search Adapter
 */
@ApplicationScoped
public class SearchAdapterImpl implements SearchAdapter {

    private static final Logger LOGGER = LOG.get();

    @Inject
    @Any
    private Instance<SearchService> searchServiceInstance;

    @Inject
    @Any
    private Instance<MaterialTypeService> materialTypeServiceInstance;

    @Inject
    private SearchAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private BibliographicInformationConfigurationLazyLoader bibliographicInformationConfigurationLazyLoader;

    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchResponse<T> search(BibliographicSearchRequest<T> bibliographicSearch) {

        String searchAsAgencyId = bibliographicSearch.getSearchAsAgencyId();

        // The agency the search runs as decides the provider, which drives both the template
        // resolution and the bean selection below.
        Provider provider = configurationProviderLazyLoader.getConfigurationProvider().getProvider(searchAsAgencyId);
        // Must run before delegation: the request object is changed in place, so the chosen
        // service receives the resolved CQL rather than the template queries.
        resolveQueryTemplates(provider, bibliographicSearch);

        HandlesLiteral literal = new HandlesLiteral(provider);

        // Instance.get() needs exactly one bean with this qualifier; if none or several match, CDI
        // throws an unsatisfied or ambiguous resolution exception here.
        SearchService searchService = searchServiceInstance.select(new Annotation[]{literal}).get();
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("Executing search with {}", searchService.getClass().getSimpleName());
        }


        return searchService.search(bibliographicSearch);
    }

    /**
     * Same provider lookup and qualifier-based selection as search, without query resolution; the
     * agency id is forwarded unchanged.
     */
    public List<MaterialType> getAvailableMaterialTypes(String agencyId) {
        Provider provider = configurationProviderLazyLoader.getConfigurationProvider().getProvider(agencyId);

        HandlesLiteral literal = new HandlesLiteral(provider);
        MaterialTypeService materialTypeService = materialTypeServiceInstance.select(new Annotation[]{literal}).get();
        return materialTypeService.getAvailableMaterialTypes(agencyId);
    }

    /**
     * Resolves the main and holdings queries separately and writes each back into the request, so
     * a null query is set back to null.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> void resolveQueryTemplates(Provider provider, BibliographicSearchRequest<T> bibliographicSearch) {
        String cqlQuery = resolveQueryTemplates(provider, bibliographicSearch.getCqlQuery());
        bibliographicSearch.setCqlQuery(cqlQuery);

        String holdingsCqlQuery = resolveQueryTemplates(provider, bibliographicSearch.getHoldingsCqlQuery());
        bibliographicSearch.setHoldingsCqlQuery(holdingsCqlQuery);
    }

    private String resolveQueryTemplates(Provider provider, String unresolvedQuery) {
        // A missing query skips the mapper and is returned as null.
        if(unresolvedQuery == null) {
            return null;
        }
        // Looked up once per query, so a search with both queries reads the configuration twice.
        ClassificationSystemConfigValue preferredClassificationSystem = getPreferredClassificationSystem();
        String logicalCqlQuery = LogicalCQLMapper.convertQuery(provider, preferredClassificationSystem, unresolvedQuery);
        // Logs only when the mapper actually changed the query, so queries without templates
        // produce no output.
        if(LOGGER.isDebugEnabled() && !unresolvedQuery.equals(logicalCqlQuery)) {
            LOGGER.debug("Resolved template CQL query for service {} from '{}' to '{}'", provider, unresolvedQuery, logicalCqlQuery);
        }
        return logicalCqlQuery;
    }

    private ClassificationSystemConfigValue getPreferredClassificationSystem() {
        // Each map step yields empty when its getter returns null, so a missing configuration
        // provider or unset preferred system gives null instead of an exception; Optional.of still
        // requires the injected loader itself to be non-null.
        return Optional.of(bibliographicInformationConfigurationLazyLoader)
                .map(BibliographicInformationConfigurationLazyLoader::getConfigurationProvider)
                .map(BibliographicInformationConfigurationProvider::getPreferredClassificationSystem)
                .orElse(null);
    }
}
