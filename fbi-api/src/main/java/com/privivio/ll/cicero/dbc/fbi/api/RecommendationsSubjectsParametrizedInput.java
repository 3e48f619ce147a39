/*
 * Argument holder with no values, usable wherever GraphQLParametrizedInput is expected.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class RecommendationsSubjectsParametrizedInput implements GraphQLParametrizedInput {

    public RecommendationsSubjectsParametrizedInput() {
    }

    /**
     * A new empty instance is a complete copy, since there is no state.
     */
    @Override
    public RecommendationsSubjectsParametrizedInput deepCopy() {
        return new RecommendationsSubjectsParametrizedInput();
    }
}
