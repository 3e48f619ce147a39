/*
 * Wraps a GraphQL result whose data maps operation names to SearchResponse values. search()
 * returns the entry under "search", or null when either data or that entry is absent.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

public class SearchQueryResponse extends GraphQLResult<java.util.Map<String, com.privivio.ll.cicero.dbc.fbi.api.SearchResponse>> {
    private static final String OPERATION_NAME = "search";

   public com.privivio.ll.cicero.dbc.fbi.api.SearchResponse search() {
        final java.util.Map<String, com.privivio.ll.cicero.dbc.fbi.api.SearchResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
