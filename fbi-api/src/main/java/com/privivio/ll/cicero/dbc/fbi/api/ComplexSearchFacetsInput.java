/*
 * Serializable request input naming which facets a search should return, as
 * ComplexSearchFacetsEnum values, together with an int limit. toString includes facets when they
 * are present and always includes the limit.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ComplexSearchFacetsInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ComplexSearchFacetsEnum> facets;
    /**
     * Primitive int; if left unset it is 0, and it is still printed because toString always
     * includes it.
     */
    private int facetLimit;

    public ComplexSearchFacetsInput() {
    }

    /**
     * The facets list is kept by reference rather than copied.
     */
    public ComplexSearchFacetsInput(List<ComplexSearchFacetsEnum> facets, int facetLimit) {
        this.facets = facets;
        this.facetLimit = facetLimit;
    }

    public List<ComplexSearchFacetsEnum> getFacets() {
        return facets;
    }

    public void setFacets(List<ComplexSearchFacetsEnum> facets) {
        this.facets = facets;
    }

    public int getFacetLimit() {
        return facetLimit;
    }

    public void setFacetLimit(int facetLimit) {
        this.facetLimit = facetLimit;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null facets list is left out; an empty list is printed.
        if (facets != null) {
            joiner.add("facets: " + GraphQLRequestSerializer.getEntry(facets));
        }
        joiner.add("facetLimit: " + GraphQLRequestSerializer.getEntry(facetLimit));
        return joiner.toString();
    }
}
