/*
 * Argument object with no values set; it implements GraphQLParametrizedInput so it can serve as
 * field arguments.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MoodQueriesMoodSearchKidsParametrizedInput implements GraphQLParametrizedInput {

    public MoodQueriesMoodSearchKidsParametrizedInput() {
    }

    /**
     * A fresh empty instance serves as the deep copy.
     */
    @Override
    public MoodQueriesMoodSearchKidsParametrizedInput deepCopy() {
        return new MoodQueriesMoodSearchKidsParametrizedInput();
    }
}
