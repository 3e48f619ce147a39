/*
 * Serializable wrapper around a single Work; toString nests the work's own rendering from
 * GraphQLRequestSerializer.getEntry under a work key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class Suggestion implements Serializable {

    private static final long serialVersionUID = 1L;

    private Work work;

    public Suggestion() {
    }

    public Suggestion(Work work) {
        this.work = work;
    }

    public Work getWork() {
        return work;
    }

    public void setWork(Work work) {
        this.work = work;
    }

    @Override
    public String toString() {
        // A null work yields "{  }", the empty joiner between its prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (work != null) {
            joiner.add("work: " + GraphQLRequestSerializer.getEntry(work));
        }
        return joiner.toString();
    }
}
