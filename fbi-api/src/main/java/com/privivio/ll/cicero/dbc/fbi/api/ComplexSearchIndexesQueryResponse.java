/*
 * Wraps the result of the complexSearchIndexes query; complexSearchIndexes() reads the list stored
 * under that operation name in the data map.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class ComplexSearchIndexesQueryResponse extends GraphQLResult<Map<String, List<ComplexSearchIndex>>> {

    private static final String OPERATION_NAME = "complexSearchIndexes";

    public List<ComplexSearchIndex> complexSearchIndexes() {
        Map<String, List<ComplexSearchIndex>> data = getData();
        // Null when the response has no data or no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
