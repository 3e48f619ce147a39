package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Generated response holder for root query Marc
 */
@javax.annotation.Generated("by http://github.com/kobylynskyi/graphql-java-codegen")
public class MarcQueryResponse extends GraphQLResult<Map<String, Marc>> {

    private static final String OPERATION_NAME = "marc";


    public Marc marc() {
        Map<String, Marc> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
