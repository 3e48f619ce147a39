/*
 * Holds an agency id and a user id value as a serializable input, set through the constructors or
 * setters, and renders them as a GraphQL argument literal in toString.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * The "LocalUIDInput" type has the following members:
 * Field agencyId of type String
 * Field userIdValue of type String
 */
public class LocalUIDInput implements Serializable {

    private static final long serialVersionUID = 1L;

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
        // Produces text like { agencyId: ..., userIdValue: ... }, with each value formatted by
        // GraphQLRequestSerializer.getEntry; null fields are skipped, so with both null the result
        // is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (agencyId != null) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(agencyId));
        }
        if (userIdValue != null) {
            joiner.add("userIdValue: " + GraphQLRequestSerializer.getEntry(userIdValue));
        }
        return joiner.toString();
    }
}
