/*
 * Reads the complexSuggest result from the response data map by operation name; complexSuggest()
 * returns null when there is no data or no such key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ComplexSuggestQueryResponse extends GraphQLResult<Map<String, ComplexSuggestResponse>> {
    private static final String OPERATION_NAME = "complexSuggest";

    public ComplexSuggestResponse complexSuggest(){
        Map<String, ComplexSuggestResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
