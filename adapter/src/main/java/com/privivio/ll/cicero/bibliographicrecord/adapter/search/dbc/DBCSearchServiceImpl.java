/*
 * Runs bibliographic searches against DBC OpenSearch by filling in the three hooks of
 * AbstractConcurrentSearchService. prepareRequest checks the paging values and does the work that
 * is the same for every page. It resolves the agency at DBC, the credentials, an optional raw
 * repository, the combined CQL query, the facet request and the SOAP port, and stores them in an
 * immutable DBCPrepared. fetchPage turns that object plus one offset and page size into a SOAP
 * SearchRequest and sends it through ExternalServiceCaller. convertPage turns the SearchResponse
 * into a BibliographicSearchResponse, with the records parsed by ResultParser and the facets
 * parsed by ParseUtil.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.LogicalCQLMap;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.AbstractConcurrentSearchService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.Facet;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProviderLazyLoader;

import dk.dbc.oss.ns.opensearch.Authentication;
import dk.dbc.oss.ns.opensearch.CollectionTypeType;
import dk.dbc.oss.ns.opensearch.FacetSortType;
import dk.dbc.oss.ns.opensearch.Facets;
import dk.dbc.oss.ns.opensearch.OpensearchPortType;
import dk.dbc.oss.ns.opensearch.Result;
import dk.dbc.oss.ns.opensearch.SearchRequest;
import dk.dbc.oss.ns.opensearch.SearchResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@ApplicationScoped
@Handles(Provider.DBC)
public class DBCSearchServiceImpl extends AbstractConcurrentSearchService<DBCSearchServiceImpl.DBCPrepared, SearchResponse> {
    private static final String QUOTATION = "\"";
    private static final String SEARCH_RESULT_FORMAT = "marcxchange";
    private static final String ERR_PAGINATION_TEMPLATE = "Pagination error: Page offset must be greater than or equal to 0, was %d. Page size must be greater than 1, was %d.";
    /**
     * Used as the operation name for each SOAP call, and with ".batch" added as the concurrency
     * operation name, giving "DBC.OpenSearch.search.batch".
     */
    static final String OPERATION_NAME = "DBC.OpenSearch.search";
    /**
     * The number of terms asked for per facet in createPossibleFacets.
     */
    static final int NUM_FACET_TERMS = 100;
    @Inject
    private SearchAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;
    @Inject
    private OpenSearchPortFactory portFactory;
    @Inject
    private ResultParser resultParser;
    @Inject
    private ExternalServiceCaller externalServiceCaller;
    @Inject
    private RawRepositoryInfoFetcher rawRepositoryInfoFetcher;

    /**
     * The largest page size that one DBC call is declared to support, as reported to the base
     * class.
     */
    @Override
    protected int nativeMaxPageSize() {
        return 200;
    }

    @Override
    protected String concurrencyOperationName() {
        return OPERATION_NAME + ".batch";
    }

    @Override
    protected DBCPrepared prepareRequest(BibliographicSearchRequest<?> request) {
        int pageOffset = request.getOffset();
        int pageSize = request.getPageSize();
        // A negative offset or a page size below 1 is rejected before any configuration is read or
        // any remote call is made.
        if (pageOffset < 0 || pageSize < 1) {
            throw new BibliographicRecordAdapterException(String.format(ERR_PAGINATION_TEMPLATE, pageOffset, pageSize));
        }

        SearchAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();
        String searchAsAgencyId = request.getSearchAsAgencyId();
        // Only the first search-in agency is used, mapped to its DBC OpenSearch id; an empty list
        // makes get(0) throw IndexOutOfBoundsException.
        String searchInAgencyIdAtDBC = configurationProvider.mapToAgencyIdAtDBCOpenSearch(request.getSearchInAgencyIds().get(0));
        String repository = null;
        // A raw repository is chosen only when raw repositories are configured for the search-as
        // agency and the CQL query contains one of its raw repository index names as a plain
        // substring. Otherwise repository stays null and fetchPage leaves it unset.
        if (!configurationProvider.getDBCOpenSearchRawRepositories(searchAsAgencyId).isEmpty()) {
            RawRepositoryInfoFetcher.RawRepositoryInfo rawRepositoryInfo = rawRepositoryInfoFetcher.getRawRepositoryInfo(searchAsAgencyId);
            boolean shouldSearchInRawRepository = rawRepositoryInfo.getRawRepositoryIndexes().stream()
                    .anyMatch(index -> request.getCqlQuery().contains(index));
            if (shouldSearchInRawRepository) {
                repository = rawRepositoryInfo.getRawRepository();
            }
        }

        return new DBCPrepared(searchInAgencyIdAtDBC,
                getOpenSearchAuthentication(configurationProvider, searchAsAgencyId),
                request.getSearchProfile(),
                resolveFullQuery(request, searchInAgencyIdAtDBC),
                createPossibleFacets(request),
                repository,
                request.getSortingOptions(),
                portFactory.getPort(searchAsAgencyId));
    }

    /**
     * Builds a fresh SearchRequest for each page, so the shared DBCPrepared is only read here, and
     * each call gets its own random tracking id.
     */
    @Override
    protected <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> SearchResponse fetchPage(DBCSearchServiceImpl.DBCPrepared prepared, Class<T> returnType, int offset, int pageSize) {
        SearchRequest dbcRequest = new dk.dbc.oss.ns.opensearch.SearchRequest();
        dbcRequest.setAgency(prepared.searchInAgencyIdAtDBC);
        dbcRequest.setAuthentication(prepared.authentication);
        dbcRequest.getProfile().add(prepared.profile);
        if (prepared.repository != null) {
            dbcRequest.setRepository(prepared.repository);
        }
        dbcRequest.setQuery(prepared.query);
        dbcRequest.setFacets(prepared.facets);
        dbcRequest.getObjectFormat().add(SEARCH_RESULT_FORMAT);
        dbcRequest.setTrackingId(UUID.randomUUID().toString());
        // DBC counts start at 1 while offsets here start at 0, so offset 0 becomes start 1 and
        // offset 200 becomes start 201; adding 1L makes the sum a long, so it cannot overflow int.
        dbcRequest.setStart(BigInteger.valueOf(offset + 1L));
        dbcRequest.setStepValue(pageSize);

        // Blank sort options are dropped; the rest are passed on in their given order.
        prepared.sortingOptions.stream()
                .filter(StringUtils::isNotBlank)
                .forEach(dbcRequest.getSort()::add);
        dbcRequest.setCollectionType(CollectionTypeType.MANIFESTATION);

        return callDBCOpenSearch(dbcRequest, prepared.port);
    }

    /**
     * Takes the total from DBC's hit count while more results exist. On the last page it uses
     * offset plus the records actually parsed, e.g. offset 40 with 7 parsed records gives a total
     * of 47.
     */
    @Override
    protected <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchResponse<T> convertPage(DBCSearchServiceImpl.DBCPrepared prepared, Class<T> returnType, int offset, SearchResponse searchResponse) {
        // A non-blank error text in the response becomes a BibliographicRecordAdapterException
        // before the result is read.
        String error = searchResponse.getError();
        if (StringUtils.isNotBlank(error)) {
            throw new BibliographicRecordAdapterException(error);
        }

        Result result = searchResponse.getResult();
        List<T> data = resultParser.parseAndExtractSearchResult(prepared.searchInAgencyIdAtDBC, prepared.profile, returnType, searchResponse);
        boolean noMoreResults = !result.isMore();
        int total = result.getHitCount();
        if (noMoreResults) {
            total = data.size() + offset;
        }
        List<Facet> facets = ParseUtil.parseFacetResults(result);
        return new BibliographicSearchResponse<>(data, facets, total, offset, noMoreResults, prepared.query);
    }


    /**
     * Passes the operation name, a description with the query, agency, profile, repository and
     * tracking id (the credentials are not included), the SOAP call itself, and an error handler
     * that rethrows any exception wrapped as a BibliographicRecordServiceException.
     */
    private SearchResponse callDBCOpenSearch(SearchRequest dbcRequest, OpensearchPortType port) {
        return externalServiceCaller.callSOAPService(OPERATION_NAME,
                String.format("query=%s, agency=%s, profile=%s, repository=%s, trackingId=%s",
                        dbcRequest.getQuery(), dbcRequest.getAgency(), dbcRequest.getProfile(),
                        dbcRequest.getRepository(), dbcRequest.getTrackingId()),
                () -> port.search(dbcRequest),
                e -> {
                    throw new BibliographicRecordServiceException("OpenSearch terminated with Exception", e);
                });
    }
    /**
     * Combines the user's CQL, the holdings part and the facet-filter part, skipping any that are
     * blank.
     */
    private static String resolveFullQuery(BibliographicSearchRequest<?> request, String searchInAgencyIdAtDBC) {
        List<String> accumulator = new ArrayList<>();

        String cqlQuery = request.getCqlQuery();
        String holdingsCqlQuery = resolveHoldingsQuery(request, searchInAgencyIdAtDBC);
        String facetFilterCqlQuery = resolveFacetFilterQuery(request);
        addNotBlankToList(cqlQuery, accumulator);
        addNotBlankToList(holdingsCqlQuery, accumulator);
        addNotBlankToList(facetFilterCqlQuery, accumulator);

        // A single remaining part is returned without extra parentheses. Two or more are each
        // wrapped and joined, e.g. "title=x" and "bai=A" give "(title=x) and (bai=A)". When all
        // three are blank the joining of an empty stream yields "".
        if (accumulator.size() == 1) {
            return accumulator.get(0);
        }
        return accumulator.stream().map(q -> "(" + q + ")").collect(Collectors.joining(" and "));
    }

    private static void addNotBlankToList(String query, List<String> accumulator) {
        if (StringUtils.isNotBlank(query)) {
            accumulator.add(query);
        }
    }

    /**
     * Each facet's filter list is ANDed inside parentheses and the groups are ANDed together, e.g.
     * [x, y] and [z] give "(x and y) and (z)". Empty lists are skipped, and no filters at all give
     * "".
     */
    private static String resolveFacetFilterQuery(BibliographicSearchRequest<?> request) {
        return request.getFacetFilters().values().stream()
                .filter(filters -> !filters.isEmpty())
                .map(filters -> "(" + String.join(" and ", filters) + ")")
                .collect(Collectors.joining(" and "));
    }

    /**
     * With agency A, both flags set and holdings query H, the first part is "((H AND bai=A) OR
     * (term.accessType=online AND bai=A))". With no flags, only H is kept, if it is non-blank.
     */
    private static String resolveHoldingsQuery(BibliographicSearchRequest<?> request, String searchInAgencyIdAtDBC) {
        // A complete holdings-query has two parts, which should be joined with an and:
        // First part: (holdings-cql-query and bai=library) or (term.accessType=online and bai=library)
        // Second part: (ma=(* NOT xe) and circulationRules)
        // Bur part is sent to DBC in the holdings query
        List<String> queryParts = new ArrayList<>();

        String holdingsCqlQuery = request.getHoldingsCqlQuery();
        // When both flags are set, online material only needs bai=A, so it is ORed against the
        // holdings query rather than ANDed with it.
        if (request.searchInAgencyHolding() && request.searchForOnlineHolding()) {
            if (!StringUtils.isBlank(holdingsCqlQuery)) {
                queryParts.add("((" + holdingsCqlQuery + " AND bai=" + searchInAgencyIdAtDBC + ") OR (term.accessType=online AND bai=" + searchInAgencyIdAtDBC + "))");
            } else {
                queryParts.add("bai=" + searchInAgencyIdAtDBC);
            }
        } else {
            // In this branch at most one flag is true. With only the online flag,
            // "term.accessType=online" and "bai=A" are added as separate ANDed parts. With only
            // the agency flag, "bai=A" is added.
            if (!StringUtils.isBlank(holdingsCqlQuery)) {
                queryParts.add(holdingsCqlQuery);
            }
            if (request.searchForOnlineHolding()) {
                queryParts.add("term.accessType=online");
                queryParts.add("bai=" + searchInAgencyIdAtDBC);
            }

            if (request.searchInAgencyHolding() && !request.searchForOnlineHolding()) {
                queryParts.add("bai=" + searchInAgencyIdAtDBC);
            }
        }
        // Rules for bookable materials apply only to material types other than xe; the other
        // circulation rules are added as their own ANDed group below.
        if (!request.getCirculationRulesForBookableMaterials().isEmpty()) {
            queryParts.add("(ma=(* NOT xe) and " + buildCirculationRulesQuery(request.getCirculationRulesForBookableMaterials()) + ")");
        }
        if ( !request.getCirculationRules().isEmpty()) {
            queryParts.add(buildCirculationRulesQuery(request.getCirculationRules()));
        }
        // All parts are ANDed; if none were added the result is "", which resolveFullQuery then
        // drops.
        return String.join(" and ", queryParts);
    }

    /**
     * Each rule becomes a quoted bur term and the terms are ORed in one group, e.g. [r1, r2] gives
     * (bur="r1" OR bur="r2"). Both callers check first that the list is not empty.
     */
    private static String buildCirculationRulesQuery(List<String> circulationRules) {
        return "(" + circulationRules.stream()
                .map(circulationRule -> "bur=" + wrapSearchExpressionInQuotations(circulationRule))
                .collect(Collectors.joining(" OR ")) + ")";
    }


    private static String wrapSearchExpressionInQuotations(String searchExpression) {
        return QUOTATION + searchExpression + QUOTATION;
    }

    /**
     * The group id, user name and password are looked up per search-as agency, so different
     * agencies can authenticate with different accounts.
     */
    private Authentication getOpenSearchAuthentication(SearchAdapterConfigurationProvider configurationProvider, String agencyId) {
        Authentication authentication = new Authentication();
        authentication.setGroupIdAut(configurationProvider.getDBCOpenSearchAuthGroupId(agencyId));
        authentication.setUserIdAut(configurationProvider.getDBCOpenSearchAuthUsername(agencyId));
        authentication.setPasswordAut(configurationProvider.getDBCOpenSearchAuthPassword(agencyId));
        return authentication;
    }

    /**
     * Returns null when no facets are requested, so fetchPage sends no facet block. Otherwise each
     * facet enum is mapped to its DBC name, and DBC is asked for up to 100 terms per facet with at
     * least one hit each, sorted by count.
     */
    private static Facets createPossibleFacets(BibliographicSearchRequest<?> request) {
        if (request.getFacetNames().isEmpty()) {
            return null;
        }

        Facets facets = new Facets();
        facets.getFacetName().addAll(request.getFacetNames().stream()
                .map(facetEnum -> LogicalCQLMap.toFacetString(Provider.DBC, facetEnum))
                .collect(Collectors.toList()));
        facets.setNumberOfTerms(NUM_FACET_TERMS);
        facets.setFacetMinCount(BigInteger.ONE);
        facets.setFacetSort(FacetSortType.COUNT);
        return facets;
    }

    /**
     * Holds the per-search values computed once by prepareRequest. Every field is final, so the
     * same instance can be passed to each fetchPage and convertPage call for that search.
     */
    protected static class DBCPrepared {
        final String searchInAgencyIdAtDBC;
        final Authentication authentication;
        final String profile;
        final String query;
        final Facets facets;
        final String repository;
        final List<String> sortingOptions;
        final OpensearchPortType port;


        DBCPrepared(String searchInAgencyIdAtDBC, Authentication authentication, String profile, String query, Facets facets, String repository, List<String> sortingOptions, OpensearchPortType port) {
            this.searchInAgencyIdAtDBC = searchInAgencyIdAtDBC;
            this.authentication = authentication;
            this.profile = profile;
            this.query = query;
            this.facets = facets;
            this.repository = repository;
            this.sortingOptions = sortingOptions;
            this.port = port;
        }
    }


}
