/*
 * Stand-in for DBC OpenSearch (not part of the library): the SOAP operations search (CQL, facets, sort, paging),
 * getObject (records by identifier or local identifier, as MarcXchange) and info (the raw repository and its indexes),
 * served by jaxws-rt from the stubs' OpensearchPortType at {base}/opensearch. The authentication (group, user,
 * password) of search and getObject is checked against standin/credentials.properties.
 */
package standin;

import dk.dbc.oss.ns.opensearch.Authentication;
import dk.dbc.oss.ns.opensearch.Collection;
import dk.dbc.oss.ns.opensearch.CqlIndex;
import dk.dbc.oss.ns.opensearch.Facet;
import dk.dbc.oss.ns.opensearch.FacetResult;
import dk.dbc.oss.ns.opensearch.FacetTerm;
import dk.dbc.oss.ns.opensearch.GetObjectRequest;
import dk.dbc.oss.ns.opensearch.InfoRepositories;
import dk.dbc.oss.ns.opensearch.InfoRepository;
import dk.dbc.oss.ns.opensearch.InfoRequest;
import dk.dbc.oss.ns.opensearch.InfoResponse;
import dk.dbc.oss.ns.opensearch.OpensearchPortType;
import dk.dbc.oss.ns.opensearch.Result;
import dk.dbc.oss.ns.opensearch.SearchRequest;
import dk.dbc.oss.ns.opensearch.SearchResponse;
import dk.dbc.oss.ns.opensearch.SearchResult;

import jakarta.jws.WebService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@WebService(endpointInterface = "dk.dbc.oss.ns.opensearch.OpensearchPortType", serviceName = "OpensearchService",
        portName = "OpensearchPort", targetNamespace = "http://oss.dbc.dk/ns/opensearch")
public class OpenSearch implements OpensearchPortType {

    private static final String RAW_REPOSITORY = "rawrepo";
    private static final List<String> RAW_REPOSITORY_INDEXES = List.of("rec.id", "rawrec.id");

    private final DbcRecords records;

    OpenSearch(DbcRecords records) {
        this.records = records;
    }

    @Override
    public SearchResponse search(SearchRequest request) {
        if (!authenticated(request.getAuthentication())) {
            return error("authentication_error");
        }
        RecordIndex<DbcRecords.DbcRecord> index = records.index();
        try {
            List<RecordIndex.Entry<DbcRecords.DbcRecord>> hits = index.search(request.getQuery(), List.of(), 0, entry -> true);
            index.sort(hits, sortKeys(request.getSort()));
            int start = request.getStart().intValue();
            int stepValue = request.getStepValue();
            Result result = new Result();
            result.setHitCount(hits.size());
            List<RecordIndex.Entry<DbcRecords.DbcRecord>> page = hits.subList(Math.min(start - 1, hits.size()),
                    Math.min(start - 1 + stepValue, hits.size()));
            result.setCollectionCount(page.size());
            result.setMore(start - 1 + page.size() < hits.size());
            for (int i = 0; i < page.size(); i++) {
                result.getSearchResult().add(searchResult(start + i, page.get(i).payload()));
            }
            if (request.getFacets() != null && !request.getFacets().getFacetName().isEmpty()) {
                result.setFacetResult(facets(hits, request));
            }
            SearchResponse response = new SearchResponse();
            response.setResult(result);
            return response;
        } catch (Cql.CqlException e) {
            return error("Error: " + e.getMessage());
        }
    }

    private static List<Cql.SortKey> sortKeys(List<String> sorts) {
        List<Cql.SortKey> keys = new ArrayList<>();
        for (String sort : sorts) {
            keys.add(new Cql.SortKey("sort." + sort.substring(0, sort.lastIndexOf('_')), sort.endsWith("_descending")));
        }
        return keys;
    }

    private FacetResult facets(List<RecordIndex.Entry<DbcRecords.DbcRecord>> hits, SearchRequest request) {
        int numberOfTerms = request.getFacets().getNumberOfTerms();
        int minCount = request.getFacets().getFacetMinCount().intValue();
        FacetResult facetResult = new FacetResult();
        for (String facetName : request.getFacets().getFacetName()) {
            Facet facet = new Facet();
            facet.setFacetName(facetName);
            for (Map.Entry<String, Integer> count : records.index().facet(hits, facetName, numberOfTerms).entrySet()) {
                if (count.getValue() >= minCount) {
                    FacetTerm term = new FacetTerm();
                    term.setTerm(count.getKey());
                    term.setFrequence(count.getValue());
                    facet.getFacetTerm().add(term);
                }
            }
            facetResult.getFacet().add(facet);
        }
        return facetResult;
    }

    @Override
    public SearchResponse getObject(GetObjectRequest request) {
        if (!authenticated(request.getAuthentication())) {
            return error("authentication_error");
        }
        List<DbcRecords.DbcRecord> found = new ArrayList<>();
        request.getIdentifier().stream().map(records::byIdentifier).filter(Objects::nonNull).forEach(found::add);
        request.getLocalIdentifier().stream().map(records::byFaust).filter(Objects::nonNull).forEach(found::add);
        Result result = new Result();
        result.setHitCount(found.size());
        result.setCollectionCount(found.size());
        result.setMore(false);
        for (int i = 0; i < found.size(); i++) {
            result.getSearchResult().add(searchResult(i + 1, found.get(i)));
        }
        SearchResponse response = new SearchResponse();
        response.setResult(result);
        return response;
    }

    /** Info: the raw repository and its indexes (a query on one of them makes the library search that repository). */
    @Override
    public InfoResponse info(InfoRequest request) {
        InfoRepository repository = new InfoRepository();
        repository.setRepository(RAW_REPOSITORY);
        for (String indexName : RAW_REPOSITORY_INDEXES) {
            CqlIndex cqlIndex = new CqlIndex();
            cqlIndex.setIndexName(indexName);
            repository.getCqlIndex().add(cqlIndex);
        }
        InfoRepositories repositories = new InfoRepositories();
        repositories.getInfoRepository().add(repository);
        InfoResponse response = new InfoResponse();
        response.setInfoRepositories(repositories);
        return response;
    }

    private static SearchResult searchResult(int position, DbcRecords.DbcRecord record) {
        dk.dbc.oss.ns.opensearch.Object object = new dk.dbc.oss.ns.opensearch.Object();
        object.getAny().add(record.collection());
        object.setIdentifier(record.identifier());
        Collection collection = new Collection();
        collection.setResultPosition(position);
        collection.setNumberOfObjects(1);
        collection.getObject().add(object);
        SearchResult searchResult = new SearchResult();
        searchResult.getCollection().add(collection);
        return searchResult;
    }

    private static boolean authenticated(Authentication authentication) {
        return authentication != null
                && StandIns.credential("dbc.opensearch.group").equals(authentication.getGroupIdAut())
                && StandIns.credential("dbc.opensearch.user").equals(authentication.getUserIdAut())
                && StandIns.credential("dbc.opensearch.password").equals(authentication.getPasswordAut());
    }

    private static SearchResponse error(String message) {
        SearchResponse response = new SearchResponse();
        response.setError(message);
        return response;
    }
}
