/*
 * Holds one CQL filter string as input for a complex search request, with toString writing it in
 * GraphQL input-object form.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * CQL filter input for complex search queries
 */
public class ComplexSearchCQLFiltersInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cqlfilterquery;

    public ComplexSearchCQLFiltersInput() {
    }

    /**
     * @param cqlfilterquery the filter to add to the query
     */
    public ComplexSearchCQLFiltersInput(String cqlfilterquery) {
        this.cqlfilterquery = cqlfilterquery;
    }

    public String getCqlfilterquery() {
        return this.cqlfilterquery;
    }

    public void setCqlfilterquery(String cqlfilterquery) {
        this.cqlfilterquery = cqlfilterquery;
    }

    @Override
    public String toString() {
        // A null field is left out, so an unset object renders as the bare prefix and suffix, "{
        // }"; a set one gives "{ cqlfilterquery: ... }" with the value formatted by getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (cqlfilterquery != null) {
                    joiner.add("cqlfilterquery: " + GraphQLRequestSerializer.getEntry(cqlfilterquery));
        }
        return joiner.toString();
    }
}
