/*
 * Stateless argument holder for a GraphQL field, typed as GraphQLParametrizedInput.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodSearchResponseWorksParametrizedInput implements GraphQLParametrizedInput {

    public MoodSearchResponseWorksParametrizedInput() {
    }

    /**
     * A new empty object is an exact copy of this one.
     */
    @Override
    public MoodSearchResponseWorksParametrizedInput deepCopy() {
        return new MoodSearchResponseWorksParametrizedInput();
    }
}
