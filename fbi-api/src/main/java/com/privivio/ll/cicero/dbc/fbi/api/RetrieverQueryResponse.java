/*
 * Reads a retriever query's result by looking up the "retriever" key in the result's data map.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RetrieverQueryResponse extends GraphQLResult<Map<String, RetrieverResponse>> {

    private static final String OPERATION_NAME = "retriever";

    public RetrieverResponse retriever() {
        Map<String, RetrieverResponse> data = getData();
        // Yields null both when the result has no data at all and when the data map lacks the key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
