/*
 * Argument holder with no values, implementing GraphQLParametrizedInput so it can be passed as
 * field arguments.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class PeriodicalEntriesResponseEntriesParametrizedInput implements GraphQLParametrizedInput {

    public PeriodicalEntriesResponseEntriesParametrizedInput() {
    }

    /**
     * Nothing to duplicate, so a new empty instance is returned.
     */
    @Override
    public PeriodicalEntriesResponseEntriesParametrizedInput deepCopy() {
        return new PeriodicalEntriesResponseEntriesParametrizedInput();
    }
}
