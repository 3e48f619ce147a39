/*
 * Pairs a facet name with its list of terms in an immutable holder; the list reference is stored
 * as passed, without a copy.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.FacetName;

import java.util.List;

public class Facet {
    private final FacetName name;
    private final List<FacetTerm> terms;

    public Facet(FacetName name, List<FacetTerm> terms) {
        this.name = name;
        this.terms = terms;
    }

    public FacetName getName() {
        return name;
    }

    public List<FacetTerm> getTerms() {
        return terms;
    }
}
