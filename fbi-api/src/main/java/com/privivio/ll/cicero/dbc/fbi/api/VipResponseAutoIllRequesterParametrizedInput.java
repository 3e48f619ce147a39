/*
 * Holds the single optional agencyId argument of the autoIllRequester field of a vip query.
 * Setting it with the fluent setter returns this for chaining. deepCopy gives a separate instance,
 * and toString renders the argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

public class VipResponseAutoIllRequesterParametrizedInput implements GraphQLParametrizedInput {

    private String agencyId;

    public VipResponseAutoIllRequesterParametrizedInput() {
    }

    public VipResponseAutoIllRequesterParametrizedInput(String agencyId) {
        this.agencyId = agencyId;
    }

    public VipResponseAutoIllRequesterParametrizedInput agencyId(String agencyId) {
        this.agencyId = agencyId;
        return this;
    }

    @Override
    public VipResponseAutoIllRequesterParametrizedInput deepCopy() {
        VipResponseAutoIllRequesterParametrizedInput parametrizedInput = new VipResponseAutoIllRequesterParametrizedInput();
        parametrizedInput.agencyId(this.agencyId);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // With agencyId unset, this returns (), and the argument is left out; otherwise it returns
        // (agencyId: ...) with the value formatted by getEntry.
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "(", ")");
        if (this.agencyId != null) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(this.agencyId));
        }
        return joiner.toString();
    }

}
