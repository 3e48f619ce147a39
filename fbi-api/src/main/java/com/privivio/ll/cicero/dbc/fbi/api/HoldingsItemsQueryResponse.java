package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class HoldingsItemsQueryResponse extends GraphQLResult<Map<String, HoldingsItemsQuery>> {

    /**
     * Must equal the data key of the holdingsItems field. Otherwise the getter returns null.
     */
    private static final String OPERATION_NAME = "holdingsItems";

    /**
     * Get the result of the holdingsItems query.
     *
     * @return the holdings items query result, or null if there is no data.
     */
    public HoldingsItemsQuery holdingsItems() {
        final Map<String, HoldingsItemsQuery> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
