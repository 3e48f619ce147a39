/*
 * Reads a complexSearch result from the response data map by operation name; complexSearch()
 * returns null when data is absent or lacks that key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ComplexSearchQueryResponse extends GraphQLResult<Map<String, ComplexSearchResponse>> {
    private static final String OPERATION_NAME = "complexSearch";

    public ComplexSearchResponse complexSearch(){
        Map<String, ComplexSearchResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
