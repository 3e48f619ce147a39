/*
 * Holds the arguments for a search query field: a required query object, optional filters and an
 * exact-match flag. Values come in through the constructor or the chainable setters, and toString
 * renders only the non-null ones as a parenthesised argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QuerySearchParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Marked required for Bean Validation, but nothing in this class checks it; a null q is simply
     * left out of toString.
     */
    @NotNull
    private SearchQueryInput q;

    private SearchFiltersInput filters;

    private Boolean search_exact;

    public QuerySearchParametrizedInput() {
    }

    public QuerySearchParametrizedInput(SearchQueryInput q, SearchFiltersInput filters, Boolean search_exact) {
        this.q = q;
        this.filters = filters;
        this.search_exact = search_exact;
    }

    public QuerySearchParametrizedInput q(SearchQueryInput q) {
        this.q = q;
        return this;
    }

    public QuerySearchParametrizedInput filters(SearchFiltersInput filters) {
        this.filters = filters;
        return this;
    }

    public QuerySearchParametrizedInput search_exact(Boolean search_exact) {
        this.search_exact = search_exact;
        return this;
    }

    /**
     * The copy receives the same q and filters object references, so a change made to one of those
     * objects is seen through both instances.
     */
    public QuerySearchParametrizedInput deepCopy() {
        QuerySearchParametrizedInput copy = new QuerySearchParametrizedInput();
        copy.q(q);
        copy.filters(filters);
        copy.search_exact(search_exact);
        return copy;
    }

    @Override
    public String toString() {
        // The prefix and suffix are added even when there are no entries, so an instance with
        // every field null renders as "()".
        StringJoiner retVal = new StringJoiner(", ", "(", ")");
        if (q != null) {
            retVal.add("q: " + GraphQLRequestSerializer.getEntry(q));
        }
        if (filters != null) {
            retVal.add("filters: " + GraphQLRequestSerializer.getEntry(filters));
        }
        if (search_exact != null) {
            retVal.add("search_exact: " + GraphQLRequestSerializer.getEntry(search_exact));
        }
        return retVal.toString();
    }
}
