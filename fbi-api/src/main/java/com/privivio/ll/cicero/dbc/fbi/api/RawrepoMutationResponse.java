/*
 * Wraps a GraphQL result whose data map is keyed by operation name; rawrepo() returns the entry
 * under "rawrepo", or null when there is no data or no such key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RawrepoMutationResponse extends GraphQLResult<Map<String, RawRepo>> {
    private static final String OPERATION_NAME = "rawrepo";

    public RawRepo rawrepo() {
        Map<String, RawRepo> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
