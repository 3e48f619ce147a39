/*
 * Wraps the result of a linkCheck GraphQL query, whose data maps operation names to their results.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class LinkCheckQueryResponse extends GraphQLResult<Map<String, LinkCheckService>> {

    private static final String OPERATION_NAME = "linkCheck";

    public LinkCheckService linkCheck() {
        Map<String, LinkCheckService> data = getData();
        // Null data yields null here instead of a NullPointerException.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
