/*
 * Holds the facets argument for the facets field of SearchResponse and prints it in GraphQL
 * argument form, so that a projection can attach it to that field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

/**
 * Input parameters for field 'facets' in type "SearchResponse"
 */
@SuppressWarnings("unused")
public class SearchResponseFacetsParametrizedInput implements GraphQLParametrizedInput {

    @javax.validation.constraints.NotNull
    private java.util.List<FacetFieldEnum> facets;

    public SearchResponseFacetsParametrizedInput() {
    }

    public SearchResponseFacetsParametrizedInput(java.util.List<FacetFieldEnum> facets) {
        this.facets = facets;
    }

    public SearchResponseFacetsParametrizedInput facets(java.util.List<FacetFieldEnum> facets) {
        this.facets = facets;
        return this;
    }

    @Override
    public SearchResponseFacetsParametrizedInput deepCopy() {
        // Builds the copy through the chaining setter, which stores the same list reference, so
        // both instances share one list.
        SearchResponseFacetsParametrizedInput copy = new SearchResponseFacetsParametrizedInput();
        copy.facets(facets);
        return copy;
    }

    @Override
    public String toString() {
        // Uses parentheses rather than braces because this text becomes an argument list; with
        // facets null the result is "()".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "(", ")");
        if (facets != null) {
            joiner.add("facets: " + GraphQLRequestSerializer.getEntry(facets));
        }
        return joiner.toString();
    }

}
