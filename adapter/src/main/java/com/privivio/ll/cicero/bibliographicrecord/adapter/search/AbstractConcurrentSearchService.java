package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicrecord.adapter.AbstractConcurrentCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jakarta.inject.Inject;

/**
 * Base for search services that can fan out a single request into multiple
 * concurrent provider queries and merge the results back into a single
 * {@link BibliographicSearchResponse}.
 *
 * <p>The first page is fetched directly; if more records are requested than the
 * provider returns per response, the remaining pages are fetched through the
 * {@link SearchConcurrentCaller} and merged. Implementations only need to
 * implement the protected hooks.
 *
 * @param <P> prepared request, reused for every page fetch
 * @param <R> provider-native result type
 */
public abstract class AbstractConcurrentSearchService<P, R> implements SearchService {

    @Inject
    private SearchConcurrentCaller searchConcurrentCaller;

    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            BibliographicSearchResponse<T> search(BibliographicSearchRequest<T> bibliographicSearch) {
        P prepared = prepareRequest(bibliographicSearch);
        Class<T> returnType = bibliographicSearch.getReturnType();
        int offset = bibliographicSearch.getOffset();
        int pageSize = bibliographicSearch.getPageSize();
        int maxRecordsPerRequest = nativeMaxPageSize();

        // The first page is capped at the provider maximum. For example, a pageSize of 2500 with a
        // maximum of 1000 fetches 1000 here.
        R initialResult = fetchPage(prepared, returnType, offset, Math.min(pageSize, maxRecordsPerRequest));
        BibliographicSearchResponse<T> firstResponse =
                convertPage(prepared, returnType, offset, initialResult);

        int totalCount = firstResponse.getTotalCount();
        // Only records that exist and were asked for count. For example, totalCount 5000, pageSize
        // 2500 and a maximum of 1000 give ceil(2.5) = 3 requests. With totalCount 1800, ceil(1.8)
        // = 2.
        int expectedNumberOfRequests = (int) Math.ceil(
                ((double) Math.min(totalCount, pageSize) / (double) maxRecordsPerRequest));
        // One page, or zero hits, needs no fan-out, so the first response is returned unchanged.
        if (expectedNumberOfRequests <= 1) {
            return firstResponse;
        }

        Collection<AbstractConcurrentCaller.Task<R>> tasks = new ArrayList<>();
        for (int i = 1; i < expectedNumberOfRequests; i++) {
            // Task i starts where the previous chunk ended. For example, with offset 0: 1000
            // records from 1000, then 500 from 2000.
            final int taskOffset = offset + (i * maxRecordsPerRequest);
            final int taskRecords = Math.min(maxRecordsPerRequest,
                    (pageSize - (i * maxRecordsPerRequest)));
            tasks.add(() -> fetchPage(prepared, returnType, taskOffset, taskRecords));
        }

        // Relies on the results coming back in the order the tasks were added, because index i-1
        // is matched to chunk i.
        List<R> additionalResults = searchConcurrentCaller.call(concurrencyOperationName(), tasks);
        List<T> combinedResults = new ArrayList<>(firstResponse.getResults());
        for (int i = 1; i < expectedNumberOfRequests; i++) {
            int recordOffset = offset + (i * maxRecordsPerRequest);
            BibliographicSearchResponse<T> responseFromChunk = convertPage(
                    prepared, returnType, recordOffset, additionalResults.get(i - 1));
            combinedResults.addAll(responseFromChunk.getResults());
        }

        // Facets, total count, offset, accuracy and rendered query come only from the first page.
        return new BibliographicSearchResponse<>(combinedResults, firstResponse.getFacets(),
                totalCount, firstResponse.getOffset(), firstResponse.isAccurate(),
                firstResponse.getRenderedCqlQuery());
    }

    /**
     * Pre-processes the inbound request into a form that is passed to every
     * page fetch, so the preparation only runs once.
     */
    protected abstract P prepareRequest(BibliographicSearchRequest<?> request);

    /**
     * Executes a single provider request for the given offset and number of
     * records. Called from the caller's thread for the first page, and through
     * the concurrent caller for each additional page.
     */
    protected abstract <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            R fetchPage(P preparedRequest, Class<T> returnType, int offset, int numberOfRecords);

    /**
     * Converts a provider-native result page into a standard
     * {@link BibliographicSearchResponse} containing records of the requested
     * return type.
     */
    protected abstract <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            BibliographicSearchResponse<T> convertPage(P preparedRequest, Class<T> returnType,
                    int offset, R providerResult);

    /**
     * Maximum number of records the provider will return in a single response.
     * Pages larger than this trigger concurrent fan-out.
     */
    protected abstract int nativeMaxPageSize();

    /**
     * Name of the operation passed to the concurrent caller.
     */
    protected abstract String concurrencyOperationName();
}
