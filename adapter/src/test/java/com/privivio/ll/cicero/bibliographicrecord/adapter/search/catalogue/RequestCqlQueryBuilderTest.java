/*
 * Checks that a request to search one agency's own holdings and online holdings at once produces
 * only a single filter query, a holding clause on that agency's id, when no further filter queries
 * are passed.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchRequest;

import java.util.List;

import org.junit.jupiter.api.Test;

class RequestCqlQueryBuilderTest {

    @Test
    void searchInTheAgencysOwnAndOnlineHoldingsKeepsToTheAgency() {
        BibliographicSearchRequest<?> request = BibliographicSearchRequest.build(r -> {
            r.setSearchInAgencyIds(List.of("710100"));
            r.setSearchInAgencyHolding(true);
            r.setSearchForOnlineHolding(true);
        });

        assertEquals(List.of("holding.agencyid=710100"), new RequestCqlQueryBuilder<>(request, List.of()).buildCqlFilterQueries());
    }
}
