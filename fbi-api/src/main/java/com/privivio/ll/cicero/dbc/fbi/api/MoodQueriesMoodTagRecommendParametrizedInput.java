/*
 * Argument object without any values that implements GraphQLParametrizedInput for field arguments.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodQueriesMoodTagRecommendParametrizedInput implements GraphQLParametrizedInput {

    public MoodQueriesMoodTagRecommendParametrizedInput() {
    }

    /**
     * A new empty instance is the whole copy, because there are no fields.
     */
    @Override
    public MoodQueriesMoodTagRecommendParametrizedInput deepCopy() {
        return new MoodQueriesMoodTagRecommendParametrizedInput();
    }
}
