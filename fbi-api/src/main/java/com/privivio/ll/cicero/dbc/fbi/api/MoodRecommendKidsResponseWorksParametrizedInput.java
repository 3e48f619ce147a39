/*
 * Empty GraphQLParametrizedInput that can be handed to the library as field arguments without
 * setting any value.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodRecommendKidsResponseWorksParametrizedInput implements GraphQLParametrizedInput {

    public MoodRecommendKidsResponseWorksParametrizedInput() {
    }

    /**
     * With no state, a fresh instance equals a full copy.
     */
    @Override
    public MoodRecommendKidsResponseWorksParametrizedInput deepCopy() {
        return new MoodRecommendKidsResponseWorksParametrizedInput();
    }
}
