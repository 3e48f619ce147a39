/*
 * Reads the recommend field out of a GraphQL result: data is a map keyed by operation name, and
 * recommend() returns the "recommend" entry, or null when data is missing.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RecommendQueryResponse extends GraphQLResult<Map<String, RecommendationResponse>> {
    private static final String OPERATION_NAME = "recommend";

    public RecommendationResponse recommend() {
        Map<String, RecommendationResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
