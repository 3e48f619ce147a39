/*
 * GraphQLParametrizedInput with no fields, so it carries no arguments for its field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class MutationSubmitOrderParametrizedInput implements GraphQLParametrizedInput {

    public MutationSubmitOrderParametrizedInput() {
    }

    /**
     * With no state, a freshly created instance is the complete copy.
     */
    @Override
    public MutationSubmitOrderParametrizedInput deepCopy() {
        return new MutationSubmitOrderParametrizedInput();
    }
}
