/*
 * Reads the result of the manifestations query. manifestations() looks up that key in the response
 * data map and returns null when the data or the key is absent.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class ManifestationsQueryResponse extends GraphQLResult<Map<String, List<Manifestation>>> {

    private static final String OPERATION_NAME = "manifestations";

    public List<Manifestation> manifestations() {
        Map<String, List<Manifestation>> root = getData();
        return root != null ? root.get(OPERATION_NAME) : null;
    }

}
