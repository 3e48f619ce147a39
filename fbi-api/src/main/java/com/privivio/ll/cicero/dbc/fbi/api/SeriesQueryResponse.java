/*
 * Wraps a GraphQL result whose data maps names to Series; series() returns the "series" entry, or
 * null without data.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SeriesQueryResponse extends GraphQLResult<Map<String, Series>> {

    private static final String OPERATION_NAME = "series";

    public Series series() {
        Map<String, Series> data = getData();
        return data != null ? data.get("series") : null;
    }

}
