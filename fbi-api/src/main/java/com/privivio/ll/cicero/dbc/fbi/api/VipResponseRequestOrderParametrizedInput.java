/*
 * Holds the single agencyId argument that VipResponseResponseProjection can attach to its
 * requestOrder field, settable through a constructor or the chainable agencyId setter.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class VipResponseRequestOrderParametrizedInput implements GraphQLParametrizedInput {

    @NotNull
    private String agencyId;

    public VipResponseRequestOrderParametrizedInput() {
    }

    public VipResponseRequestOrderParametrizedInput(String agencyId) {
        this.agencyId = agencyId;
    }

    public VipResponseRequestOrderParametrizedInput agencyId(String agencyId) {
        this.agencyId = agencyId;
        return this;
    }

    @Override
    public VipResponseRequestOrderParametrizedInput deepCopy() {
        VipResponseRequestOrderParametrizedInput parametrizedInput = new VipResponseRequestOrderParametrizedInput();
        parametrizedInput.agencyId(agencyId);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // This renders GraphQL argument syntax, giving "(agencyId: …)" with getEntry formatting
        // the value, or just "()" when agencyId is null.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (this.agencyId != null) {
            joiner.add(("agencyId: " + GraphQLRequestSerializer.getEntry(this.agencyId)));
        }
        return joiner.toString();
    }
}
