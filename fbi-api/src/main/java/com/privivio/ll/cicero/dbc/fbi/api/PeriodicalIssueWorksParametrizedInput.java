/*
 * Field-argument holder with no values, implementing GraphQLParametrizedInput.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class PeriodicalIssueWorksParametrizedInput implements GraphQLParametrizedInput {

    public PeriodicalIssueWorksParametrizedInput() {
    }

    /**
     * Copying only creates another empty instance, since no state exists.
     */
    @Override
    public PeriodicalIssueWorksParametrizedInput deepCopy() {
        return new PeriodicalIssueWorksParametrizedInput();
    }
}
