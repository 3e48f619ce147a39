/*
 * Unwraps the "culr" entry from the result's data map. culr() returns null when the map is absent
 * or lacks that key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class CulrQueryResponse extends GraphQLResult<Map<String, CulrQuery>> {

    private static final String OPERATION_NAME = "culr";
    
    public CulrQuery culr() {
        Map<String, CulrQuery> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
