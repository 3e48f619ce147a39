/*
 * Carries the list of link-check results returned by the linkCheck query, and renders itself in
 * GraphQL input syntax through toString.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class LinkCheckService implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Bean Validation reports a null checks list when the object is validated; the no-arg
     * constructor leaves it null until it is set.
     */
    @NotNull
    private List<LinkCheckResponse> checks;

    public LinkCheckService() {
    }

    public LinkCheckService(List<LinkCheckResponse> checks) {
        this.checks = checks;
    }

    public List<LinkCheckResponse> getChecks() {
        return checks;
    }

    public void setChecks(List<LinkCheckResponse> checks) {
        this.checks = checks;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is left out, which gives an empty pair of braces.
        if (checks != null) {
            joiner.add("checks: " + GraphQLRequestSerializer.getEntry(this.checks));
        }
        return joiner.toString();
    }
}
