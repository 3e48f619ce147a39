/*
 * Stateless field-argument holder implementing GraphQLParametrizedInput.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class QueryRetrieverParametrizedInput implements GraphQLParametrizedInput {

    public QueryRetrieverParametrizedInput() {
    }

    /**
     * Returns a new instance, since no state needs copying.
     */
    @Override
    public QueryRetrieverParametrizedInput deepCopy() {
        return new QueryRetrieverParametrizedInput();
    }
}
