/*
 * Pairs an agency id with a user id value as a required two-field input, filled by the constructor
 * or setters and rendered by toString for a GraphQL request.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

public class LocalUIDInput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both ids are held as strings and marked NotNull, which only a Bean Validation run enforces;
     * nothing in this class checks them.
     */
    @NotNull
    private String agencyId;

    @NotNull
    private String userIdValue;

    public LocalUIDInput() {
    }

    public LocalUIDInput(String agencyId, String userIdValue) {
        this.agencyId = agencyId;
        this.userIdValue = userIdValue;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getUserIdValue() {
        return userIdValue;
    }

    public void setUserIdValue(String userIdValue) {
        this.userIdValue = userIdValue;
    }

    @Override
    public String toString() {
        // Entries appear in the order agencyId then userIdValue, each only when it is non-null; if
        // both are null, the result is { followed by two spaces and }.
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (this.agencyId != null) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(this.agencyId));
        }

        if (this.userIdValue != null) {
            joiner.add("userIdValue: " + GraphQLRequestSerializer.getEntry(this.userIdValue));
        }

        return joiner.toString();
    }
}
