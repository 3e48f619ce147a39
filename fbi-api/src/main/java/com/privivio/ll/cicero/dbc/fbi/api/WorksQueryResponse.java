/*
 * Reads the result of a "works" query, where the data maps each response key to a list of Work
 * objects.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class WorksQueryResponse extends GraphQLResult<Map<String, List<Work>>> {

    private static final String OPERATION_NAME = "works";

    public List<Work> works() {
        Map<String, List<Work>> data = getData();
        // Returns null when the response has no data. Only the default "works" key is looked up,
        // so aliased results are not found here.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
