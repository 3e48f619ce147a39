/*
 * Typed result of the submitOrder mutation, whose data map holds the payload under the operation
 * name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SubmitOrderMutationResponse extends GraphQLResult<Map<String, SubmitOrder>> {

    private static final String OPERATION_NAME = "submitOrder";

    public SubmitOrder submitOrder() {
        Map<String, SubmitOrder> data = getData();
        // Yields null when the response carried no data, instead of failing on the missing map.
        return data != null ? data.get(SubmitOrderMutationResponse.OPERATION_NAME) : null;
    }

}
