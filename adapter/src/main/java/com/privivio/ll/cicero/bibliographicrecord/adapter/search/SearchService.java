package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;

/**
 * Interface defining a simple search method to be implemented by the services selected by
 * {@link SearchAdapterImpl}
 */
public interface SearchService {

    /**
     * Perform a search using the provided search query.
     *
     * @param bibliographicSearchRequest request to perform
     * @param <T>                        request return type
     * @return generated response based on request
     */
    <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchResponse<T> search(
            BibliographicSearchRequest<T> bibliographicSearchRequest);
}
