/*
 * Holds the outcome of one search: a page of results, facets, total hit count, offset, an accuracy
 * flag and the rendered CQL query.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import java.util.ArrayList;
import java.util.List;

public class BibliographicSearchResponse<T> {

    private final List<T> results;
    private final List<Facet> facets;
    private final int totalCount;
    private final int offset;

    /**
     * Signals if the search was accurate.
     * */
    private final boolean isAccurate;

    private final String renderedCqlQuery;

    /**
     * Copies results and facets into new ArrayLists, so later changes to the caller's lists do not
     * show here. A null list throws NullPointerException. The copies handed out by the getters are
     * still mutable.
     */
    public BibliographicSearchResponse(List<T> results, List<Facet> facets, int totalCount, int offset, boolean isAccurate, String renderedCqlQuery) {
        this.results = new ArrayList<>(results);
        this.facets = new ArrayList<>(facets);
        this.totalCount = totalCount;
        this.offset = offset;
        this.isAccurate = isAccurate;
        this.renderedCqlQuery = renderedCqlQuery;
    }

    public List<T> getResults() {
        return results;
    }

    public List<Facet> getFacets() {
        return facets;
    }

    public int getTotalCount() {
        return totalCount;
    }


    public int getOffset() {
        return offset;
    }

    public boolean isAccurate() {
        return isAccurate;
    }

    public String getRenderedCqlQuery() {
        return renderedCqlQuery;
    }
}
