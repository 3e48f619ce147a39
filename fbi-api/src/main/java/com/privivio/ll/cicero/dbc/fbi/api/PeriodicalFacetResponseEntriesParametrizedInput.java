/*
 * Empty GraphQLParametrizedInput that supplies no arguments but fits wherever field arguments are
 * expected.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class PeriodicalFacetResponseEntriesParametrizedInput implements GraphQLParametrizedInput {

    public PeriodicalFacetResponseEntriesParametrizedInput() {
    }

    /**
     * A fresh instance is a full copy, since there is no state.
     */
    @Override
    public PeriodicalFacetResponseEntriesParametrizedInput deepCopy() {
        return new PeriodicalFacetResponseEntriesParametrizedInput();
    }
}
