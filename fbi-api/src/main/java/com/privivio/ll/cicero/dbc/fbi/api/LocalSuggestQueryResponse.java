/*
 * Wraps a localSuggest query result and reads the LocalSuggestResponse stored under the
 * localSuggest key of its data map.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class LocalSuggestQueryResponse extends GraphQLResult<Map<String, LocalSuggestResponse>> {

    private static final String OPERATION_NAME = "localSuggest";

    public LocalSuggestResponse localSuggest() {
        Map<String, LocalSuggestResponse> data = getData();
        // Returns null when the response carried no data.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
