/*
 * Reads the recommendations entry from a GraphQL result's data map and returns null when there is
 * no data or no entry under that key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RecommendationsQueryResponse extends GraphQLResult<Map<String, Recommendations>> {

    private static final String OPERATION_NAME = "recommendations";

    public Recommendations recommendations() {
        Map<String, Recommendations> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
