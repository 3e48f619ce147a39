/*
 * Extracts a ris query's result, a plain string, from the data map under the "ris" key. It returns
 * null if there is no data or no such key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RisQueryResponse extends GraphQLResult<Map<String, String>> {

    private static final String OPERATION_NAME = "ris";

    public String ris() {
        Map<String, String> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
