package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;

import java.util.List;

/**
 * The result type is chosen per request through returnType, so one adapter can return several
 * record classes. Available material types are resolved per agency.
 */
public interface SearchAdapter {

    /**
     * Searches for bibliographic records
     * @param searchRequest Search and returned bibliographic record information
     *
     *
     * @return The search response containing the type specified in searchRequest.returnType
     * */
    <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchResponse<T> search(BibliographicSearchRequest<T> searchRequest);

    /**
     * Checks which material types are available to the end-user
     *
     * @param agencyId The agencyId of the user
     * @return List of available material types
     * */
    List<MaterialType> getAvailableMaterialTypes(String agencyId);
}
