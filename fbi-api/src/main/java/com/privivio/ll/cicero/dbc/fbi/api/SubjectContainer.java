/*
 * Serializable container for two lists of SubjectInterface values, named all and dbcVerified, set
 * through either constructor or the setters. The lists are stored by reference as passed in.
 * toString renders whichever lists are non-null as a GraphQL-style object literal.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SubjectContainer implements Serializable {

    private static final long serialVersionUID = 1L;
    @NotNull
    private List<SubjectInterface> all;
    @NotNull
    private List<SubjectInterface> dbcVerified;

    public SubjectContainer() {
    }

    public SubjectContainer(List<SubjectInterface> all, List<SubjectInterface> dbcVerified) {
        this.all = all;
        this.dbcVerified = dbcVerified;
    }

    public List<SubjectInterface> getAll() {
        return all;
    }

    public void setAll(List<SubjectInterface> all) {
        this.all = all;
    }

    public List<SubjectInterface> getDbcVerified() {
        return dbcVerified;
    }

    public void setDbcVerified(List<SubjectInterface> dbcVerified) {
        this.dbcVerified = dbcVerified;
    }

    @Override
    public String toString() {
        // Each list is formatted by GraphQLRequestSerializer.getEntry, and a null list is omitted.
        // If both lists are null, the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (all != null) {
            joiner.add("all: " + GraphQLRequestSerializer.getEntry(all));
        }
        if (dbcVerified != null) {
            joiner.add("dbcVerified: " + GraphQLRequestSerializer.getEntry(dbcVerified));
        }
        return joiner.toString();
    }
}
