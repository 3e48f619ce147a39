/*
 * Wraps a GraphQL result whose data maps names to Manifestation objects. manifestation() returns
 * the entry under "manifestation", or null when data is absent.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ManifestationQueryResponse extends GraphQLResult<Map<String, Manifestation>> {

    private static final String OPERATION_NAME = "manifestation";

    public Manifestation manifestation() {
        Map<String, Manifestation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
