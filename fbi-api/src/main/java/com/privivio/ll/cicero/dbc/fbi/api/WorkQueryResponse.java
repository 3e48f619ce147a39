/*
 * Wraps a GraphQL result whose data maps response keys to Work objects; work() reads the entry
 * under "work".
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class WorkQueryResponse extends GraphQLResult<Map<String, Work>> {
    private static final String OPERATION_NAME = "work";

    public WorkQueryResponse() {
    }

    /**
     * Returns null when there is no data or no "work" key, as happens when the request used
     * another alias.
     */
    public Work work() {
        Map<String, Work> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
