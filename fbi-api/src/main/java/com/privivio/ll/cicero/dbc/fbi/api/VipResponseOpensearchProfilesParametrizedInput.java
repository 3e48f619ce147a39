/*
 * Holds the arguments of the opensearchProfiles field of a vip query: a required agencyId and an
 * optional profileName. Fluent setters return this for chaining. toString renders the non-null
 * arguments as a GraphQL argument list, and deepCopy gives a separate instance.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import javax.validation.constraints.NotNull;

public class VipResponseOpensearchProfilesParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Marked required by Bean Validation. The setters and constructor still accept null, and
     * toString then leaves the argument out.
     */
    @NotNull
    private String agencyId;
    /**
     * Optional. When it is null, the argument is left out of the rendered list.
     */
    private String profileName;

    public VipResponseOpensearchProfilesParametrizedInput() {
    }

    public VipResponseOpensearchProfilesParametrizedInput(String agencyId, String profileName) {
        this.agencyId = agencyId;
        this.profileName = profileName;
    }

    public VipResponseOpensearchProfilesParametrizedInput agencyId(String agencyId) {
        this.agencyId = agencyId;
        return this;
    }

    public VipResponseOpensearchProfilesParametrizedInput profileName(String profileName) {
        this.profileName = profileName;
        return this;
    }

    @Override
    public VipResponseOpensearchProfilesParametrizedInput deepCopy() {
        // Both fields are immutable Strings, so copying them through the setters gives a fully
        // separate instance.
        VipResponseOpensearchProfilesParametrizedInput parametrizedInput = new VipResponseOpensearchProfilesParametrizedInput();
        parametrizedInput.agencyId(this.agencyId);
        parametrizedInput.profileName(this.profileName);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // Adds agencyId before profileName and skips any that are null. With both set, the result
        // is (agencyId: ..., profileName: ...), and with neither set it is ().
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "(", ")");
        if (this.agencyId != null) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(this.agencyId));
        }
        if (this.profileName != null) {
            joiner.add("profileName: " + GraphQLRequestSerializer.getEntry(this.profileName));
        }
        return joiner.toString();
    }

}
