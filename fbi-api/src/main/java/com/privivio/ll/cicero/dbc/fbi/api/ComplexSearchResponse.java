/*
 * Serializable search result holding a hit count, optional facet results, the required list of
 * Work items and an optional error message. toString always writes hitcount first, then facets,
 * works and errorMessage only when they are non-null, each rendered by the GraphQL request
 * serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ComplexSearchResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so a response without a count reads as 0 rather than as absent.
     */
    private int hitcount;
    private List<ComplexSearchFacetResponse> facets;
    /**
     * works is marked required, yet neither the constructor nor the setter checks it; a null value
     * is only caught when Bean Validation runs.
     */
    @NotNull
    private List<Work> works;
    private String errorMessage;

    public ComplexSearchResponse() {
    }

    /**
     * All four values are stored exactly as passed, and both lists are kept by reference.
     */
    public ComplexSearchResponse(int hitcount, List<ComplexSearchFacetResponse> facets, List<Work> works, String errorMessage) {
        this.hitcount = hitcount;
        this.facets = facets;
        this.works = works;
        this.errorMessage = errorMessage;
    }

    public int getHitcount() {
        return hitcount;
    }

    public void setHitcount(int hitcount) {
        this.hitcount = hitcount;
    }

    public List<ComplexSearchFacetResponse> getFacets() {
        return facets;
    }

    public void setFacets(List<ComplexSearchFacetResponse> facets) {
        this.facets = facets;
    }

    public List<Work> getWorks() {
        return works;
    }

    public void setWorks(List<Work> works) {
        this.works = works;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // hitcount has no null check because it is a primitive, so it always appears, even as 0.
        joiner.add("hitcount: " + GraphQLRequestSerializer.getEntry(hitcount));
        if (facets != null) {
            joiner.add("facets: " + GraphQLRequestSerializer.getEntry(facets));
        }
        if (works != null) {
            joiner.add("works: " + GraphQLRequestSerializer.getEntry(works));
        }
        if (errorMessage != null) {
            joiner.add("errorMessage: " + GraphQLRequestSerializer.getEntry(errorMessage));
        }
        return joiner.toString();
    }
}
