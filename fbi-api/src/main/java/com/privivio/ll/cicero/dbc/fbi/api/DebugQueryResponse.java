/*
 * Unwraps the "debug" entry from the result's data map, returning null when the map is absent or
 * lacks that key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class DebugQueryResponse extends GraphQLResult<Map<String, Debug>> {

    private static final String OPERATION_NAME = "debug";
    
    public Debug debug() {
        Map<String, Debug> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
