/*
 * Holds the single optional agencyId argument of the autoIll field of a vip query. The fluent
 * setter returns this, deepCopy gives a separate instance and toString renders the argument in
 * parentheses for the request.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

public class VipResponseAutoIllParametrizedInput implements GraphQLParametrizedInput {

    private String agencyId;

    public VipResponseAutoIllParametrizedInput() {
    }

    public VipResponseAutoIllParametrizedInput(String agencyId) {
        this.agencyId = agencyId;
    }

    public VipResponseAutoIllParametrizedInput agencyId(String agencyId) {
        this.agencyId = agencyId;
        return this;
    }

    @Override
    public VipResponseAutoIllParametrizedInput deepCopy() {
        VipResponseAutoIllParametrizedInput parametrizedInput = new VipResponseAutoIllParametrizedInput();
        parametrizedInput.agencyId(this.agencyId);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // A null agencyId gives (), so the argument is simply left out of the request.
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "(", ")");
        if (this.agencyId != null) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(this.agencyId));
        }
        return joiner.toString();
    }

}
