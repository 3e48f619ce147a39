/*
 * Carries one search result: the total hit count, the works found, two facet lists and spelling
 * suggestions, held as plain fields with bean accessors. Values go in through the all-arguments
 * constructor or the setters, and toString renders them through GraphQLRequestSerializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

/**
 * SearchResponse
 */
@SuppressWarnings("unused")
public class SearchResponse implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so it defaults to 0 when never set and cannot be absent, unlike the list fields.
     */
    private int hitcount;

    /**
     * The NotNull marks on this list and the others take effect only when a Bean Validation
     * validator checks the object; the constructor and setters accept null.
     */
    @javax.validation.constraints.NotNull
    private java.util.List<Work> works;

    @javax.validation.constraints.NotNull
    private java.util.List<FacetResult> facets;

    @javax.validation.constraints.NotNull
    private java.util.List<FacetResult> intelligentFacets;

    @javax.validation.constraints.NotNull
    private java.util.List<DidYouMean> didYouMean;

    public SearchResponse() {
    }

    /**
     * Stores each list reference as passed, without copying, so later changes to a caller's list
     * show through the getters.
     */
    public SearchResponse(int hitcount, java.util.List<Work> works, java.util.List<FacetResult> facets,
            java.util.List<FacetResult> intelligentFacets, java.util.List<DidYouMean> didYouMean) {
        this.hitcount = hitcount;
        this.works = works;
        this.facets = facets;
        this.intelligentFacets = intelligentFacets;
        this.didYouMean = didYouMean;
    }

    public int getHitcount() {
        return hitcount;
    }

    public void setHitcount(int hitcount) {
        this.hitcount = hitcount;
    }

    public java.util.List<Work> getWorks() {
        return works;
    }

    public void setWorks(java.util.List<Work> works) {
        this.works = works;
    }

    public java.util.List<FacetResult> getFacets() {
        return facets;
    }

    public void setFacets(java.util.List<FacetResult> facets) {
        this.facets = facets;
    }

    public java.util.List<FacetResult> getIntelligentFacets() {
        return intelligentFacets;
    }

    public void setIntelligentFacets(java.util.List<FacetResult> intelligentFacets) {
        this.intelligentFacets = intelligentFacets;
    }

    public java.util.List<DidYouMean> getDidYouMean() {
        return didYouMean;
    }

    public void setDidYouMean(java.util.List<DidYouMean> didYouMean) {
        this.didYouMean = didYouMean;
    }

    @Override
    public String toString() {
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        // Hitcount is always printed, even when 0. Each list that follows is skipped when null but
        // printed when empty.
        joiner.add("hitcount: " + GraphQLRequestSerializer.getEntry(hitcount));
        if (works != null) {
            joiner.add("works: " + GraphQLRequestSerializer.getEntry(works));
        }
        if (facets != null) {
            joiner.add("facets: " + GraphQLRequestSerializer.getEntry(facets));
        }
        if (intelligentFacets != null) {
            joiner.add("intelligentFacets: " + GraphQLRequestSerializer.getEntry(intelligentFacets));
        }
        if (didYouMean != null) {
            joiner.add("didYouMean: " + GraphQLRequestSerializer.getEntry(didYouMean));
        }
        return joiner.toString();
    }

}
