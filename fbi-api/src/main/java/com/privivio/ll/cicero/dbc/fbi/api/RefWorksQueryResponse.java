/*
 * Pulls the string stored under refWorks from a GraphQL result's data map, or returns null when
 * the data or that entry is absent.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RefWorksQueryResponse extends GraphQLResult<Map<String, String>> {

    private static final String OPERATION_NAME = "refWorks";

    public String refWorks() {
        Map<String, String> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
