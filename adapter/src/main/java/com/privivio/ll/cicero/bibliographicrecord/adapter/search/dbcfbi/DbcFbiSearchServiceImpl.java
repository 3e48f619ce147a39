/*
 * Translates a generic bibliographic search request into a GraphQL ComplexSearch call against the
 * FBI service and maps the answer back into the adapter's search response. prepareRequest
 * validates paging once and builds an immutable FbiPrepared holding the endpoint, the main CQL
 * (query plus facet filters), a separate holdings and circulation-rule filter, the sort list and
 * the facet request. fetchPage combines that prepared state with one offset and limit and performs
 * the remote call through ExternalServiceCaller. convertPage then rejects error responses and
 * turns works, facets and hit count into a BibliographicSearchResponse, marking when no further
 * results remain.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbcfbi;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLError;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiGraphQlQueryFactory;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.FacetName;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.LogicalCQLMap;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.AbstractConcurrentSearchService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.Facet;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.FacetTerm;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.dbc.fbi.DbcFbiGraphQLClient;
import com.privivio.ll.cicero.dbc.fbi.api.ComplexSearchFacetResponse;
import com.privivio.ll.cicero.dbc.fbi.api.ComplexSearchFacetsEnum;
import com.privivio.ll.cicero.dbc.fbi.api.ComplexSearchFacetsInput;
import com.privivio.ll.cicero.dbc.fbi.api.ComplexSearchQueryResponse;
import com.privivio.ll.cicero.dbc.fbi.api.ComplexSearchResponse;
import com.privivio.ll.cicero.dbc.fbi.api.SortInput;
import com.privivio.ll.cicero.dbc.fbi.api.SortOrderEnum;
import com.privivio.ll.cicero.dbc.fbi.api.Work;
import com.privivio.ll.cicero.dbc.fbi.variables.ComplexSearchVariables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

/**
 * Injected collaborators are the only instance fields; everything specific to a request lives in
 * FbiPrepared and is passed explicitly, so one application-scoped instance serves concurrent
 * searches.
 */
@ApplicationScoped
@Handles(value = Provider.DBC_FBI)
public class DbcFbiSearchServiceImpl
        extends AbstractConcurrentSearchService<DbcFbiSearchServiceImpl.FbiPrepared, ComplexSearchQueryResponse> {
    private static final Logger LOGGER = LOG.get();
    private static final String QUOTATION = "\"";
    private static final String ERR_PAGINATION_TEMPLATE =
            "Pagination error: Page offset must be greater than or equal to 0, was %d. Page size must be greater than 1, was %d.";

    static final String OPERATION_NAME = "DBC.FBI.ComplexSearch.search";
    /**
     * Sent as the facet limit in createPossibleFacets, capping how many terms are requested for
     * each facet.
     */
    static final int NUM_FACET_TERMS = 50;

    @Inject
    private SearchAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private DbcFbiGraphQLClient client;

    @Inject
    private DbcFbiResultParser resultParser;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    @Inject
    private FbiGraphQlQueryFactory queryFactory;

    @Override
    protected int nativeMaxPageSize() {
        // Largest page size this adapter reports to the base class for a single ComplexSearch
        // call.
        return 100;
    }

    @Override
    protected String concurrencyOperationName() {
        // Yields "DBC.FBI.ComplexSearch.search.batch", a name kept distinct from OPERATION_NAME,
        // which labels each individual remote call.
        return OPERATION_NAME + ".batch";
    }

    @Override
    protected FbiPrepared prepareRequest(BibliographicSearchRequest<?> request) {
        int pageOffset = request.getOffset();
        int pageSize = request.getPageSize();

        // Offset 0 with size 1 passes; offset -1 or size 0 throws here, before any agency mapping
        // or remote call happens.
        if (pageOffset < 0 || pageSize < 1) {
            String message = String.format(ERR_PAGINATION_TEMPLATE, pageOffset, pageSize);
            throw new BibliographicRecordAdapterException(message);
        }

        // Only the first entry of getSearchInAgencyIds is used, and an empty list makes get(0)
        // throw.
        String searchInAgencyIdAtDBC = mapToAgencyIdAtDBCOpenSearch(request);
        // Argument order matches the constructor: cql is the query with facet filters merged in,
        // cqlfilter is the holdings restriction, and the last value is the request's raw CQL,
        // echoed back unchanged in every response.
        return new FbiPrepared(
                request.getSearchAsAgencyId(),
                searchInAgencyIdAtDBC,
                request.getSearchProfile(),
                client.resolveEndpoint(request.getSearchAsAgencyId(), request.getSearchProfile()),
                resolveFullQuery(request),
                resolveHoldingsQuery(request, searchInAgencyIdAtDBC),
                buildSort(request),
                createPossibleFacets(request),
                request.getCqlQuery()
        );
    }

    @Override
    protected <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> ComplexSearchQueryResponse fetchPage(
            FbiPrepared prepared, Class<T> returnType, int offset, int pageSize) {
        // Only offset and limit vary between calls; query, filter, sort and facets come unchanged
        // from the prepared state.
        ComplexSearchVariables fbiVariables = ComplexSearchVariables.builder()
                .cql(prepared.cql)
                .offset(offset)
                .limit(pageSize)
                .cqlfilter(prepared.cqlfilter)
                .sort(prepared.sort)
                .facets(prepared.facets)
                .build();
        return callFbiComplexSearch(fbiVariables, prepared, returnType);
    }

    @Override
    protected <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchResponse<T> convertPage(
            FbiPrepared prepared, Class<T> returnType, int offset, ComplexSearchQueryResponse queryResponse) {
        // Must run before complexSearch() is used: a null result here guarantees complexSearch()
        // is non-null.
        String error = extractErrorMessage(queryResponse);
        if (StringUtils.isNotBlank(error)) {
            throw new BibliographicRecordAdapterException(error);
        }

        ComplexSearchResponse complexSearchResponse = queryResponse.complexSearch();
        List<Work> works = complexSearchResponse.getWorks();
        // With no works the response reports hitcount 0 and noMoreResults true, and any facets
        // returned by the service are discarded.
        if (works == null || works.isEmpty()) {
            return createEmptyResponse(prepared, offset);
        }

        List<T> results = resultParser.convertFbiWorks(
                prepared.searchInAgencyIdAtDBC, prepared.profile, returnType, works);

        int hitcount = complexSearchResponse.getHitcount();
        // Example: offset 90, 10 results, hitcount 100 gives 100 >= 100, so no more results;
        // offset 0, 10 results, hitcount 25 gives false.
        boolean noMoreResults = offset + results.size() >= hitcount;
        List<Facet> facets = convertFbiFacets(complexSearchResponse);

        return new BibliographicSearchResponse<>(results, facets, hitcount, offset, noMoreResults,
                prepared.renderedCqlQuery);
    }

    private ComplexSearchQueryResponse callFbiComplexSearch(
            ComplexSearchVariables variables,
            FbiPrepared prepared,
            Class<?> returnType) {
        try {
            String agencyId = prepared.searchAsAgencyId;

            // The operation name and the agencyId description are handed to ExternalServiceCaller;
            // the lambda builds the GraphQL query for the requested return type only when the
            // caller invokes it.
            ComplexSearchQueryResponse response = externalServiceCaller
                    .callRestService(OPERATION_NAME, String.format("agencyId=%s", agencyId),
                            () -> {
                                return client.authenticateAndRequestAtEndpoint(
                                        agencyId, prepared.endpoint, queryFactory.buildComplexSearchQuery(returnType), variables, ComplexSearchQueryResponse.class);
                            });

            // GraphQL errors are only logged here and the response is still returned; convertPage
            // turns them into an exception through extractErrorMessage.
            if (response.hasErrors()) {
                String errorMessage = response.getErrors().stream()
                        .map(GraphQLError::getMessage)
                        .collect(Collectors.joining("; "));
                LOGGER.warn("DBC ComplexSearch returned GraphQL errors: {}", errorMessage);
            }

            return response;
        } catch (Exception e) {
            throw new BibliographicRecordAdapterException("Error executing DBC ComplexSearch: " + e.getMessage(), e);
        }
    }

    /**
     * Checks run in order and the first match wins; null means the response is usable. Example:
     * errors "a" and "b" give "GraphQL errors: a; b".
     */
    private String extractErrorMessage(ComplexSearchQueryResponse response) {
        if (response.hasErrors()) {
            return "GraphQL errors: " + response.getErrors().stream()
                    .map(GraphQLError::getMessage)
                    .collect(Collectors.joining("; "));
        }

        ComplexSearchResponse complexSearchResponse = response.complexSearch();
        if (complexSearchResponse == null) {
            return "ComplexSearch returned null response";
        }

        String errorMessage = complexSearchResponse.getErrorMessage();
        if (StringUtils.isNotBlank(errorMessage)) {
            return "Search error: " + errorMessage;
        }

        return null;
    }

    /**
     * A null or empty facet list gives an empty list; facets whose names cannot be mapped become
     * null in convertFbiFacet and are filtered out.
     */
    private static List<Facet> convertFbiFacets(ComplexSearchResponse complexSearchResponse) {
        List<ComplexSearchFacetResponse> fbiFacets = complexSearchResponse.getFacets();

        if (fbiFacets == null || fbiFacets.isEmpty()) {
            return Collections.emptyList();
        }

        return fbiFacets.stream()
                .map(DbcFbiSearchServiceImpl::convertFbiFacet)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * fbiName may be null here; mapFbiNameToFacetName then returns null, so the replace call below
     * is only reached with a non-null name.
     */
    private static Facet convertFbiFacet(ComplexSearchFacetResponse fbiFacet) {
        String fbiName = fbiFacet.getName();
        FacetName facetName = mapFbiNameToFacetName(fbiName);
        if (facetName == null) {
            LOGGER.warn("Unknown DBC facet name: {}", fbiName);
            return null;
        }

        List<FacetTerm> terms = Collections.emptyList();
        if (fbiFacet.getValues() != null) {
            // Each term carries a ready-made CQL clause for filtering on it. Example: name
            // "facet.subject" and key say "hi" give phrase.subject="say \"hi\"". replace swaps
            // every occurrence of "facet.", not only a prefix.
            terms = fbiFacet.getValues().stream()
                    .map(v -> new FacetTerm(v.getKey(), v.getScore(),
                            String.format("%s=\"%s\"", fbiName.replace("facet.", "phrase."),
                                    escapeQuotes(v.getKey()))))
                    .collect(Collectors.toList());
        }

        return new Facet(facetName, terms);
    }

    private static FacetName mapFbiNameToFacetName(String fbiName) {
        if (fbiName == null) {
            return null;
        }
        // The null guard keeps a missing name from reaching LogicalCQLMap.
        return LogicalCQLMap.toFacetEnum(Provider.DBC_FBI, fbiName);
    }

    private static String escapeQuotes(String s) {
        // Example: a"b becomes a\"b; characters other than the double quote are left as they are.
        return s.replace(QUOTATION, "\\" + QUOTATION);
    }

    /**
     * Example: cql "a" and facet filter "(x)" give "(a) and ((x))". With only one non-blank part
     * it is returned without extra parentheses; with none, joining an empty stream yields "".
     */
    private static String resolveFullQuery(BibliographicSearchRequest<?> request) {
        List<String> accumulator = new ArrayList<>();
        String cqlQuery = request.getCqlQuery();
        String facetFilterCqlQuery = resolveFacetFilterQuery(request);

        addNotBlankToList(cqlQuery, accumulator);
        addNotBlankToList(facetFilterCqlQuery, accumulator);

        if (accumulator.size() == 1) {
            return accumulator.get(0);
        }

        return accumulator.stream()
                .map(q -> "(" + q + ")")
                .collect(Collectors.joining(" and "));
    }

    private static void addNotBlankToList(String query, List<String> accumulator) {
        if (StringUtils.isNotBlank(query)) {
            accumulator.add(query);
        }
    }

    /**
     * Each facet's filter list is ANDed inside parentheses and the groups are ANDed together,
     * skipping empty lists. Example: {subject: [s1, s2], type: [t1]} gives "(s1 and s2) and (t1)".
     * Group order follows the map's iteration order.
     */
    private static String resolveFacetFilterQuery(BibliographicSearchRequest<?> request) {
        return request.getFacetFilters().values().stream()
                .filter(filters -> !filters.isEmpty())
                .map(filters -> "(" + String.join(" and ", filters) + ")")
                .collect(Collectors.joining(" and "));
    }

    /**
     * Call order fixes the part order, and the online-false step must come last because it
     * inspects whether earlier steps added anything. trimToNull turns zero parts into null rather
     * than "".
     */
    private static String resolveHoldingsQuery(BibliographicSearchRequest<?> request,
                                               String searchInAgencyIdAtDBC) {
        List<String> queryParts = new ArrayList<>();

        addHoldingsAgencyOnlineParts(queryParts, request, searchInAgencyIdAtDBC);
        addCirculationRulesParts(queryParts, request);
        appendUseOnlineHoldingsFalseIfNeeded(queryParts, request);

        return StringUtils.trimToNull(String.join(" and ", queryParts));
    }

    private static void addHoldingsAgencyOnlineParts(List<String> queryParts,
                                                     BibliographicSearchRequest<?> request,
                                                     String searchInAgencyIdAtDBC) {
        String holdingsCqlQuery = request.getHoldingsCqlQuery();

        // Agency and online holdings together form a single combined clause
        if (request.searchInAgencyHolding() && request.searchForOnlineHolding()) {
            // Example: holdings query "h" and agency "X" give "((h AND agencyid=X) AND
            // useonlineholdings=true)". The early return keeps the separate branches below from
            // adding agencyid again.
            if (!StringUtils.isBlank(holdingsCqlQuery)) {
                queryParts.add("((" + holdingsCqlQuery + " AND agencyid=" + searchInAgencyIdAtDBC
                        + ") AND useonlineholdings=true)");
            } else {
                queryParts.add("(agencyid=" + searchInAgencyIdAtDBC + " AND useonlineholdings=true)");
            }
            return;
        }

        if (!StringUtils.isBlank(holdingsCqlQuery)) {
            queryParts.add(holdingsCqlQuery);
        }

        // When only online holdings are requested, the flag and the agency id become two separate
        // parts joined later with " and ".
        if (request.searchForOnlineHolding()) {
            queryParts.add("useonlineholdings=true");
            queryParts.add("agencyid=" + searchInAgencyIdAtDBC);
        }

        if (request.searchInAgencyHolding()) {
            queryParts.add("agencyid=" + searchInAgencyIdAtDBC);
        }
    }

    private static void addCirculationRulesParts(List<String> queryParts,
                                                 BibliographicSearchRequest<?> request) {
        // Bookable-material rules and general rules form two separate OR groups, which the caller
        // then ANDs together.
        if (!request.getCirculationRulesForBookableMaterials().isEmpty()) {
            queryParts.add(buildCirculationRulesQuery(request.getCirculationRulesForBookableMaterials()));
        }
        if (!request.getCirculationRules().isEmpty()) {
            queryParts.add(buildCirculationRulesQuery(request.getCirculationRules()));
        }
    }

    private static void appendUseOnlineHoldingsFalseIfNeeded(List<String> queryParts,
                                                             BibliographicSearchRequest<?> request) {
        // The false flag is added only when another restriction already exists and online holdings
        // were not requested. Example: only rule r gives (circulationrule="r") and
        // useonlineholdings=false; no restrictions at all leaves the list empty and the filter
        // null.
        if (!queryParts.isEmpty() && !request.searchForOnlineHolding()) {
            queryParts.add("useonlineholdings=false");
        }
    }

    private static String buildCirculationRulesQuery(List<String> circulationRules) {
        // Example: rules [a, b] give (circulationrule="a" OR circulationrule="b"); a single rule
        // still gets the outer parentheses.
        return "(" + circulationRules.stream()
                .map(circulationRule -> "circulationrule=" + wrapSearchExpressionInQuotations(circulationRule))
                .collect(Collectors.joining(" OR ")) + ")";
    }

    private static String wrapSearchExpressionInQuotations(String searchExpression) {
        return QUOTATION + searchExpression + QUOTATION;
    }

    private List<SortInput> buildSort(BibliographicSearchRequest<?> request) {
        if (request.getSortingOptions().isEmpty()) {
            return Collections.emptyList();
        }

        // Each option is field[:direction]. Example: "title:desc" gives index title with DESC,
        // "year" gives ASC, "a:b:c" uses only a and b, and blank options are dropped.
        return request.getSortingOptions().stream()
                .filter(StringUtils::isNotBlank)
                .map(sortOption -> {
                    String[] parts = sortOption.split(":");
                    String field = parts[0];
                    String direction = parts.length > 1 ? parts[1].toUpperCase() : "ASC";
                    SortOrderEnum orderEnum = convertToSortOrderEnum(direction);
                    SortInput sortInput = new SortInput();
                    sortInput.setIndex(field);
                    sortInput.setOrder(orderEnum);
                    return sortInput;
                })
                .collect(Collectors.toList());
    }

    /**
     * buildSort never passes null, but the guard also covers an empty direction such as "title:",
     * which maps to ASC. Unrecognised words like "up" are logged and treated as ASC.
     */
    private SortOrderEnum convertToSortOrderEnum(String direction) {
        if (direction == null || direction.isEmpty()) {
            return SortOrderEnum.ASC;
        }
        switch (direction.toUpperCase()) {
            case "ASC":
            case "ASCENDING":
                return SortOrderEnum.ASC;
            case "DESC":
            case "DESCENDING":
                return SortOrderEnum.DESC;
            default:
                LOGGER.warn("Unknown sort direction: {}, defaulting to ASC", direction);
                return SortOrderEnum.ASC;
        }
    }

    private static ComplexSearchFacetsInput createPossibleFacets(BibliographicSearchRequest<?> request) {
        // Returning null means facets are not requested at all. A name is dropped if LogicalCQLMap
        // has no string for it or the string matches no enum constant; if every name is dropped,
        // null is returned too.
        if (request.getFacetNames().isEmpty()) {
            return null;
        }

        List<ComplexSearchFacetsEnum> facetEnums = request.getFacetNames().stream()
                .map(facetEnum -> LogicalCQLMap.toFacetString(Provider.DBC_FBI, facetEnum))
                .filter(Objects::nonNull)
                .map(DbcFbiSearchServiceImpl::mapFacetStringToFbiEnum)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        if (facetEnums.isEmpty()) {
            return null;
        }

        ComplexSearchFacetsInput facetsInput = new ComplexSearchFacetsInput();
        facetsInput.setFacets(facetEnums);
        facetsInput.setFacetLimit(NUM_FACET_TERMS);
        return facetsInput;
    }

    private static ComplexSearchFacetsEnum mapFacetStringToFbiEnum(String facetString) {
        try {
            // Example: "facet.subject" becomes "SUBJECT" before valueOf; a string with no matching
            // constant throws IllegalArgumentException, which is logged and mapped to null.
            return ComplexSearchFacetsEnum.valueOf(facetString.replace("facet.", "").toUpperCase());
        } catch (IllegalArgumentException e) {
            LOGGER.warn("Facet string '{}' from properties file not mapped to DBC GraphQL enum", facetString);
            return null;
        }
    }

    private String mapToAgencyIdAtDBCOpenSearch(BibliographicSearchRequest<?> request) {
        // The configuration provider maps the first search-in agency id to the id used at DBC;
        // that value is reused for the agencyid clauses and for parsing results.
        return configurationProviderLazyLoader.getConfigurationProvider()
                .mapToAgencyIdAtDBCOpenSearch(request.getSearchInAgencyIds().get(0));
    }

    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchResponse<T> createEmptyResponse(
            FbiPrepared prepared, int offset) {
        // Reports zero hits and noMoreResults true while still echoing the request's CQL.
        return new BibliographicSearchResponse<>(Collections.emptyList(), Collections.emptyList(),
                0, offset, true, prepared.renderedCqlQuery);
    }

    /**
     * Immutable per-request state built once in prepareRequest and read by fetchPage and
     * convertPage.
     */
    protected static class FbiPrepared {
        final String searchAsAgencyId;
        final String searchInAgencyIdAtDBC;
        final String profile;
        final String endpoint;
        /**
         * Search query combined with the facet filters, as built by resolveFullQuery.
         */
        final String cql;
        /**
         * Holdings, online and circulation-rule restriction, or null when none applies.
         */
        final String cqlfilter;
        final List<SortInput> sort;
        final ComplexSearchFacetsInput facets;
        /**
         * The request's own CQL without facet filters, returned as-is in each response.
         */
        final String renderedCqlQuery;

        FbiPrepared(String searchAsAgencyId, String searchInAgencyIdAtDBC, String profile,
                    String endpoint, String cql, String cqlfilter,
                    List<SortInput> sort, ComplexSearchFacetsInput facets,
                    String renderedCqlQuery) {
            this.searchAsAgencyId = searchAsAgencyId;
            this.searchInAgencyIdAtDBC = searchInAgencyIdAtDBC;
            this.profile = profile;
            this.endpoint = endpoint;
            this.cql = cql;
            this.cqlfilter = cqlfilter;
            this.sort = sort;
            this.facets = facets;
            this.renderedCqlQuery = renderedCqlQuery;
        }
    }
}
