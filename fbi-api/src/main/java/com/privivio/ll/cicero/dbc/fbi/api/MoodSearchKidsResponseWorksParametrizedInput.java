/*
 * Field-argument object holding no values, implementing GraphQLParametrizedInput.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodSearchKidsResponseWorksParametrizedInput implements GraphQLParametrizedInput {

    public MoodSearchKidsResponseWorksParametrizedInput() {
    }

    /**
     * Returns a fresh instance, because there are no fields to carry over.
     */
    @Override
    public MoodSearchKidsResponseWorksParametrizedInput deepCopy() {
        return new MoodSearchKidsResponseWorksParametrizedInput();
    }
}
