/*
 * GraphQLParametrizedInput with no fields, so it passes no arguments along.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodQueriesMoodWorkRecommendParametrizedInput implements GraphQLParametrizedInput {

    public MoodQueriesMoodWorkRecommendParametrizedInput() {
    }

    /**
     * The deep copy is just a new instance, since nothing needs duplicating.
     */
    @Override
    public MoodQueriesMoodWorkRecommendParametrizedInput deepCopy() {
        return new MoodQueriesMoodWorkRecommendParametrizedInput();
    }
}
