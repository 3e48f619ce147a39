/*
 * Field-argument holder that carries no values and satisfies GraphQLParametrizedInput.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodQueriesMoodSuggestParametrizedInput implements GraphQLParametrizedInput {

    public MoodQueriesMoodSuggestParametrizedInput() {
    }

    /**
     * Copying only means building another empty instance, as no state exists.
     */
    @Override
    public MoodQueriesMoodSuggestParametrizedInput deepCopy() {
        return new MoodQueriesMoodSuggestParametrizedInput();
    }
}
