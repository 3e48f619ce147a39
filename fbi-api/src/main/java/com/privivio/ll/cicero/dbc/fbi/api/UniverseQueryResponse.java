/*
 * Wraps the result of the universe query and returns the Universe stored under the key "universe"
 * in the data map, or null when the response carried no data.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UniverseQueryResponse extends GraphQLResult<Map<String, Universe>> {

    private static final String OPERATION_NAME = "universe";

    public Universe universe() {
        Map<String, Universe> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
