/*
 * Stateless GraphQLParametrizedInput that passes no arguments.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class PeriodicalIssuesParametrizedInput implements GraphQLParametrizedInput {

    public PeriodicalIssuesParametrizedInput() {
    }

    /**
     * Returns a new instance, as there are no fields to copy.
     */
    @Override
    public PeriodicalIssuesParametrizedInput deepCopy() {
        return new PeriodicalIssuesParametrizedInput();
    }
}
