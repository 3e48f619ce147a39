/*
 * Runs bibliographic searches against the CICERO Catalogue search REST API through three hooks
 * declared by the concurrent search superclass. prepareRequest turns a request into a
 * CataloguePrepared holding the agency's credentials and base URL, the CQL query and filters,
 * facet names, agency list and fuzzy setting. fetchPage uses that bundle to fetch one page as a
 * raw JSON string, and convertPage parses that string into records, facets, counts and the
 * combined CQL text. Subclasses supply the logger, provider, operation name, record conversion,
 * requested indices and facet display names. Failures of the external call are rethrown as the
 * adapter's own exceptions.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.privivio.ll.cicero.auto.catalogue.search.api.SearchApi;
import com.privivio.ll.cicero.auto.catalogue.search.model.Fuzzy;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.codec.CiceroCatalogueCodec;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.FacetName;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.LogicalCQLMap;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.AbstractConcurrentSearchService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.Facet;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.FacetTerm;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.util.catalogue.CiceroCatalogueErrorMessageExtractor;
import com.privivio.ll.cicero.rest.client.proxy.RestClientProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import jakarta.inject.Inject;
import jakarta.ws.rs.ClientErrorException;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;

import org.slf4j.Logger;

/**
 * Abstract superclass for CICERO Catalogue search calls.
 */
public abstract class AbstractCatalogueSearchService extends AbstractConcurrentSearchService<AbstractCatalogueSearchService.CataloguePrepared, String> {

    /**
     * Makes the authenticated call to the catalogue's /search/rest endpoint in fetchPage.
     */
    @Inject
    private RestClientProxy clientProxy;

    /**
     * Configuration is fetched through this loader on every prepareRequest, so per-agency settings
     * are read once per search request, not once per page.
     */
    @Inject
    private SearchAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    /**
     * Receives the operation name, a parameter description and the page request as a deferred
     * lambda rather than its result.
     */
    @Inject
    private ExternalServiceCaller externalServiceCaller;

    /**
     * Encodes agency id plus record id into the external record id set on every result; protected
     * so subclasses can use it as well.
     */
    @Inject
    protected CiceroCatalogueCodec codec;


    /**
     * Provider-specific hooks: getProvider selects the CQL facet mapping, getOperationName labels
     * calls, getConverted builds one record from a result document, getIndices names the indices
     * requested for the return type, and getDisplayNamesForFacet gives localized names for a facet
     * term.
     */
    protected abstract Logger getLogger();
    protected abstract Provider getProvider();
    protected abstract String getOperationName();
    protected abstract Map<String, String> getDisplayNamesForFacet(String searchAsAgencyId, String facetName, String facetTerm);
    protected abstract  <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> T getConverted(JsonObject obj, Class<T> returnType);
    protected abstract  <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String getIndices(Class<T> returnType);

    /**
     * Largest page size this service reports to the superclass for a single catalogue call.
     */
    @Override
    protected int nativeMaxPageSize() {
        return 1000;
    }

    @Override
    protected String concurrencyOperationName() {
        return "Cicero.Catalogue.search.batch";
    }

    @Override
    protected CataloguePrepared prepareRequest(BibliographicSearchRequest<?> request) {
        // Delegates to the generic doPrepare so the wildcard request type is captured as a named
        // T.
        return doPrepare(request);
    }

    /**
     * Reads the configuration provider once, and uses the additional agencies twice: they widen
     * the searched agency list and are handed to the CQL builder. Credentials and base URL are
     * looked up for the searching agency. A null fuzzy distance becomes DISABLED; any other value
     * maps to the Fuzzy constant with the same name, so Enum.valueOf throws
     * IllegalArgumentException if that name is missing there.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> CataloguePrepared doPrepare(BibliographicSearchRequest<T> request) {
        String searchAsAgencyId = request.getSearchAsAgencyId();
        SearchAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();
        List<String> additionalAgenciesToSearchIn = configurationProvider.getAdditionalAgenciesToSearchIn(searchAsAgencyId);

        List<String> searchInAgencyIds = getAllSearchInAgencyIds(request, additionalAgenciesToSearchIn);

        RequestCqlQueryBuilder<T> queryBuilder = new RequestCqlQueryBuilder<>(request, additionalAgenciesToSearchIn);
        String cqlQuery = queryBuilder.buildCqlQuery();
        List<String> cqlFilters = queryBuilder.buildCqlFilterQueries();
        Fuzzy fuzzyDistance = Optional.ofNullable(request.getFuzzyDistance()).map(fuzzy -> Fuzzy.valueOf(fuzzy.name())).orElse(Fuzzy.DISABLED);
        List<String> facetNames = getRequestFacetNames(request);

        return new CataloguePrepared(
                searchAsAgencyId,
                configurationProvider.getCiceroCatalogueAuthClientId(searchAsAgencyId),
                configurationProvider.getCiceroCatalogueAuthUsername(searchAsAgencyId),
                configurationProvider.getCiceroCatalogueAuthPassword(searchAsAgencyId),
                configurationProvider.getCiceroCatalogueBaseUrl(searchAsAgencyId),
                cqlQuery,
                cqlFilters,
                facetNames,
                searchInAgencyIds,
                fuzzyDistance);
    }

    /**
     * Passes offset and pageSize straight to searchV3 along with the indices for returnType; the
     * description string lists the query parameters but not the credentials. Catch order matters:
     * ClientErrorException (4xx) is a subclass of WebApplicationException, so it must be caught
     * first to become a BibliographicRecordAdapterException, while other HTTP errors become
     * BibliographicRecordServiceException. ProcessingException, raised for client-side processing
     * failures, also becomes a service exception carrying its cause.
     */
    @Override
    protected <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String fetchPage(CataloguePrepared prepared, Class<T> returnType, int offset, int pageSize) {
        try {
            String response = externalServiceCaller.callRestService(
                    getOperationName(),
                    String.format("searchAsAgencyId=%s, searchInAgencyIds=%s, cqlQuery=%s, facetNames=%s, pageSize=%s, offset=%s, fuzzyDistance=%s, cqlFilters=%s",
                            prepared.searchAsAgencyId, prepared.searchInAgencyIds, prepared.cqlQuery, prepared.facetNames, pageSize, offset, prepared.fuzzyDistance, prepared.cqlFilters),
                    () -> clientProxy.authenticateAndRequest(
                            prepared.clientId,
                            prepared.username,
                            prepared.password,
                            prepared.baseUrl,
                            "/search/rest",
                            SearchApi.class,
                            api -> api.searchV3(prepared.searchAsAgencyId, prepared.cqlQuery, prepared.facetNames, prepared.searchInAgencyIds,
                                    prepared.cqlFilters, getIndices(returnType), prepared.fuzzyDistance, pageSize, offset)));
            // The full response body is written only at debug level.
            getLogger().debug("Response from catalogue:\n {}", response);
            return response;
        } catch (ClientErrorException e) {
            String errorMessage = CiceroCatalogueErrorMessageExtractor.extract(e);
            getLogger().info(errorMessage);
            throw new BibliographicRecordAdapterException(errorMessage, e);
        } catch (WebApplicationException e) {
            String errorMessage = CiceroCatalogueErrorMessageExtractor.extract(e);
            getLogger().info(errorMessage);
            throw new BibliographicRecordServiceException(errorMessage, e);
        } catch (ProcessingException e) {
            throw new BibliographicRecordServiceException("Search call failed: " + e.getCause(), e);
        }
    }

    /**
     * The offset argument is not used here; the offset in the result comes from the response's
     * start field.
     */
    @Override
    protected <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchResponse<T> convertPage(CataloguePrepared prepared, Class<T> returnType, int offset, String response) {
        return buildResponse(prepared.searchAsAgencyId, returnType, response, buildFullCqlQuery(prepared.cqlQuery, prepared.cqlFilters));
    }

    /**
     * Maps each requested facet enum to this provider's facet field string, keeping the request's
     * order and duplicates.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<String> getRequestFacetNames(BibliographicSearchRequest<T> request) {
        return request.getFacetNames().stream()
                .map(facetEnum -> LogicalCQLMap.toFacetString(getProvider(), facetEnum))
                .collect(Collectors.toList());

    }

    /**
     * Merges requested and configured agencies through a HashSet, so duplicates drop out and order
     * is not kept; for example, request [A, B] plus configured [B, C] yields A, B and C in hash
     * order.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<String> getAllSearchInAgencyIds(BibliographicSearchRequest<T> request, Collection<String> additionalAgenciesToSearchIn) {
        Set<String> agenciesForHoldingsCqlQuery = new HashSet<>();
        agenciesForHoldingsCqlQuery.addAll(request.getSearchInAgencyIds());
        agenciesForHoldingsCqlQuery.addAll(additionalAgenciesToSearchIn);

        return new ArrayList<>(agenciesForHoldingsCqlQuery);
    }

    /**
     * Expects a top-level JSON object with a response member (docs, numFound, start) and an
     * optional facet_counts member. A JSON syntax error becomes
     * BibliographicRecordAdapterException, while a valid non-object top level makes
     * getAsJsonObject throw IllegalStateException.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchResponse<T> buildResponse(String searchAsAgencyId, Class<T> returnType, String response, String renderedCqlQuery) {
        JsonElement json;
        try {
            json = new JsonParser().parse(response);
        } catch (JsonSyntaxException e) {
            throw new BibliographicRecordAdapterException("Could not parse response as JSON.", e);
        }
        JsonObject jsonObject = json.getAsJsonObject();
        JsonObject jsonResponse = jsonObject.getAsJsonObject("response");
        JsonObject jsonFacetCounts = jsonObject.getAsJsonObject("facet_counts");

        List<T> results = getResults(returnType, jsonResponse);

        int totalCount = getResponseTotalCount(jsonResponse);
        int offset = getResponseOffset(jsonResponse);
        List<Facet> facetList = getResponseFacets(searchAsAgencyId, jsonFacetCounts);

        return new BibliographicSearchResponse<>(results, facetList, totalCount, offset, true, renderedCqlQuery);
    }

    /**
     * Converts every doc in array order, then sets its ids from the doc's own fields, so those ids
     * always come from id and agencyid whatever getConverted produced.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<T> getResults(Class<T> returnType, JsonObject jsonResponse) {
        JsonArray docs = jsonResponse.getAsJsonArray("docs");
        List<T> result = new ArrayList<>(docs.size());

        docs.forEach(doc -> {
            JsonObject obj = doc.getAsJsonObject();
            T converted = getConverted(obj, returnType);
            setRecordIds(obj, converted);
            result.add(converted);
        });
        return result;
    }

    /**
     * Either id may be null when the doc lacks the field or holds JSON null, and both nulls are
     * still passed to the codec.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> void setRecordIds(JsonObject obj, T converted) {
        String recordId = getAsStringOrNull(obj, "id");
        String agencyId = getAsStringOrNull(obj, "agencyid");
        String externalRecordId = codec.encode(agencyId, recordId);
        converted.setBibliographicRecordId(recordId);
        converted.setExternalBibliographicRecordId(externalRecordId);
    }

    /**
     * Treats a missing key and an explicit JSON null alike as null; any other value goes through
     * getAsString.
     */
    private String getAsStringOrNull(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        if (element == null) {
            return null;
        }
        return element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Returns an empty list when facet_counts is absent. Otherwise every key under facet_fields
     * becomes one Facet, its name mapped back to the enum via LogicalCQLMap, in the JSON object's
     * key order.
     */
    private List<Facet> getResponseFacets(String searchAsAgencyId, JsonObject jsonFacetCounts) {
        if (jsonFacetCounts == null) {
            return Collections.emptyList();
        }
        List<Facet> facetList = new ArrayList<>();
        JsonObject facetFields = jsonFacetCounts.getAsJsonObject("facet_fields");
        Set<String> facetFieldsString = facetFields.keySet();
        for (String facetName : facetFieldsString) {
            FacetName facetEnum = LogicalCQLMap.toFacetEnum(getProvider(), facetName);
            JsonArray facetValues = facetFields.getAsJsonArray(facetName);
            Facet facet = new Facet(facetEnum, getResponseFacetTerms(searchAsAgencyId, facetName, facetValues));
            facetList.add(facet);
        }
        return facetList;
    }

    /**
     * For example, values ["book", 12, "ebook", 3] give book with 12 and ebook with 3. The bound
     * size - 1 skips a trailing unpaired term and yields no terms for an empty array.
     */
    private List<FacetTerm> getResponseFacetTerms(String searchAsAgencyId, String facetName, JsonArray facetValues) {
        List<FacetTerm> facetTerms = new ArrayList<>();
        // Increment by 2, because pairs of term and frequency (count)
        for (int j = 0; j < facetValues.size() - 1; j += 2) {
            String facetTermString = facetValues.get(j).getAsString();
            int facetfrequency = facetValues.get(j + 1).getAsInt();
            // Builds a filter the caller can reuse, with the term in double quotes after the field
            // name, e.g. facet_type="book".
            String filterExpression = String.format("%s=\"%s\"", facetName, facetTermString);
            FacetTerm facetTerm = new FacetTerm(
                    facetTermString,
                    getDisplayNamesForFacet(searchAsAgencyId, facetName, facetTermString),
                    facetfrequency,
                    filterExpression);
            facetTerms.add(facetTerm);
        }
        return facetTerms;
    }

    /**
     * Both start and numFound must be present and numeric in the response object for getAsInt to
     * succeed.
     */
    private int getResponseOffset(JsonObject jsonResponse) {
        return jsonResponse.get("start").getAsInt();
    }

    private int getResponseTotalCount(JsonObject jsonResponse) {
        return jsonResponse.get("numFound").getAsInt();
    }

    /**
     * Query title=x with filters [a=1, b=2] yields title=x AND a=1 AND b=2; an empty filter list
     * joins to an empty string, so the query comes back unchanged.
     */
    private String buildFullCqlQuery(String query, List<String> cqlFilterList) {
        // Combines the query and its filters into one CQL query
        String cqlFilters = String.join(" AND ", cqlFilterList);
        if (!cqlFilters.isEmpty()) {
            return query + " AND " + cqlFilters;
        }
        return query;
    }

    /**
     * Immutable holder for everything a page fetch needs, built once per request so each page
     * reuses the same configuration and query; the lists are stored as given, not copied.
     */
    protected static class CataloguePrepared {

        final String searchAsAgencyId;
        final String clientId;
        final String username;
        final String password;
        final String baseUrl;
        final String cqlQuery;
        final List<String> cqlFilters;
        final List<String> facetNames;
        final List<String> searchInAgencyIds;
        final Fuzzy fuzzyDistance;

        CataloguePrepared(String searchAsAgencyId, String clientId, String username, String password, String baseUrl, String cqlQuery, List<String> cqlFilters, List<String> facetNames, List<String> searchInAgencyIds, Fuzzy fuzzyDistance) {
            this.searchAsAgencyId = searchAsAgencyId;
            this.clientId = clientId;
            this.username = username;
            this.password = password;
            this.baseUrl = baseUrl;
            this.cqlQuery = cqlQuery;
            this.cqlFilters = cqlFilters;
            this.facetNames = facetNames;
            this.searchInAgencyIds = searchInAgencyIds;
            this.fuzzyDistance = fuzzyDistance;
        }
    }
}
