/*
 * Parametrized input with no parameters; deepCopy returns a fresh empty instance, which is a full
 * copy because there are no fields.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class CulrQueryHasCulrAccountParametrizedInput implements GraphQLParametrizedInput {

    public CulrQueryHasCulrAccountParametrizedInput() {
    }

    @Override
    public CulrQueryHasCulrAccountParametrizedInput deepCopy() {
        return new CulrQueryHasCulrAccountParametrizedInput();
    }
}
