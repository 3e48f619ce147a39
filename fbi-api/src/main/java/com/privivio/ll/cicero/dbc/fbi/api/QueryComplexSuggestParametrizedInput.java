/*
 * Argument object with no values set, typed as GraphQLParametrizedInput for field arguments.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class QueryComplexSuggestParametrizedInput implements GraphQLParametrizedInput {

    public QueryComplexSuggestParametrizedInput() {
    }

    /**
     * A new empty instance is the entire copy.
     */
    @Override
    public QueryComplexSuggestParametrizedInput deepCopy() {
        return new QueryComplexSuggestParametrizedInput();
    }
}
