package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response class for GraphQL query response.
 * This topmost class is for deserialization of the response.
 */
public class VipQueryResponse extends GraphQLResult<Map<String, VipResponse>> {

    /**
     * Key of the result inside the data map. It must equal the query's field name.
     */
    private static final String OPERATION_NAME = "vip";

    /**
     * VIP response of the query, or null when there is no data
     */
    public VipResponse vip() {
        // Returns null when the response carried no data, or when the data holds no "vip" entry.
        Map<String, VipResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
