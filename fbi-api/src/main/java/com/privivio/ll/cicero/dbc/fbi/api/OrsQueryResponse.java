/*
 * Response wrapper whose data map holds the OrsQuery result under the operation name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response object for querying an order.
 */
public class OrsQueryResponse extends GraphQLResult<Map<String, OrsQuery>> {

    private static final String OPERATION_NAME = "ors";

    public OrsQuery ors() {
        Map<String, OrsQuery> data = getData();
        // Returns null when the response carries no data.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
