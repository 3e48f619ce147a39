/*
 * Empty argument set for a GraphQL field, usable wherever GraphQLParametrizedInput is expected.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodQueriesMoodRecommendKidsParametrizedInput implements GraphQLParametrizedInput {

    public MoodQueriesMoodRecommendKidsParametrizedInput() {
    }

    /**
     * No state exists, so a new instance is a complete copy.
     */
    @Override
    public MoodQueriesMoodRecommendKidsParametrizedInput deepCopy() {
        return new MoodQueriesMoodRecommendKidsParametrizedInput();
    }
}
