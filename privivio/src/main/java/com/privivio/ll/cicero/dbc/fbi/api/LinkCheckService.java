/*
 * Wraps a required list of link check responses as a serializable value, with a getter, a setter
 * and a GraphQL-style toString.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

public class LinkCheckService implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private List<com.privivio.ll.cicero.dbc.fbi.api.LinkCheckResponse> checks;

    public LinkCheckService() {
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getChecks and toString.
     */
    public LinkCheckService(List<com.privivio.ll.cicero.dbc.fbi.api.LinkCheckResponse> checks) {
        this.checks = checks;
    }

    public List<com.privivio.ll.cicero.dbc.fbi.api.LinkCheckResponse> getChecks() {
        return checks;
    }

    public void setChecks(List<com.privivio.ll.cicero.dbc.fbi.api.LinkCheckResponse> checks) {
        this.checks = checks;
    }

    @Override
    public String toString() {
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        // A null list is left out entirely, while an empty list is still added as an entry
        // rendered by getEntry.
        if (this.checks != null) {
            joiner.add("checks: " + GraphQLRequestSerializer.getEntry(this.checks));
        }

        return joiner.toString();
    }
}
