/*
 * Stateless GraphQLParametrizedInput that supplies no arguments to its field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodQueriesMoodSearchParametrizedInput implements GraphQLParametrizedInput {

    public MoodQueriesMoodSearchParametrizedInput() {
    }

    /**
     * Returns a new instance, since with no fields there is nothing else to copy.
     */
    @Override
    public MoodQueriesMoodSearchParametrizedInput deepCopy() {
        return new MoodQueriesMoodSearchParametrizedInput();
    }
}
