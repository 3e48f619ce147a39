/*
 * Reads the "mood" entry from the result's data map and returns null when the response carries no
 * data.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class MoodQueryResponse extends GraphQLResult<Map<String, MoodQueries>> {

    private static final String OPERATION_NAME = "mood";

    public MoodQueries mood() {
        Map<String, MoodQueries> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
