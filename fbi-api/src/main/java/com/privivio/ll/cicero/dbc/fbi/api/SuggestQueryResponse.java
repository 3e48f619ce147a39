/*
 * Wraps the suggest query result; suggest() reads the data map's "suggest" entry and returns null
 * when the data or that entry is absent.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GraphQL generated response for Query "suggest"
 */
public class SuggestQueryResponse extends GraphQLResult<Map<String, SuggestResponse>> {

    private static final String OPERATION_NAME = "suggest";

    /**
     * Predictive search
     */
    public SuggestResponse suggest() {
        Map<String, SuggestResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
