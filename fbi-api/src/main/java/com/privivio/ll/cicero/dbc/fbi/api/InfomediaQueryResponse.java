package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class InfomediaQueryResponse extends GraphQLResult<Map<String, InfomediaResponse>> {

    /**
     * Lookup key into the data map. Renaming it makes infomedia() return null.
     */
    private static final String OPERATION_NAME = "infomedia";

    /**
     * Get the result of the infomedia query.
     *
     * @return the infomedia response, or null if there is no data.
     */
    public InfomediaResponse infomedia() {
        final Map<String, InfomediaResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
