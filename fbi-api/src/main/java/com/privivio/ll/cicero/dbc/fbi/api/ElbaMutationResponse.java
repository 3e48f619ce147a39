/*
 * Wraps the result of the elba mutation; elba() reads the entry keyed by the operation name and
 * returns null when the response carries no data.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class ElbaMutationResponse extends GraphQLResult<Map<String, ElbaServices>> {
    private static final String OPERATION_NAME = "elba";

    public ElbaServices elba() {
        Map<String, ElbaServices> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
