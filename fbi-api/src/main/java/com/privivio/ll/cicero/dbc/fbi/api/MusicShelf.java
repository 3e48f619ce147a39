/*
 * Pairs a sort key with a display string for a music shelf, both optional, and renders whichever
 * are set as GraphQL-style text.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MusicShelf implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sort;
    private String display;

    public MusicShelf() {
    }

    public MusicShelf(String sort, String display) {
        this.sort = sort;
        this.display = display;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * Emits sort before display and drops nulls; sort "a" with display null gives { sort: "a" },
     * and with both null the result is "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (sort != null) {
            joiner.add("sort: " + GraphQLRequestSerializer.getEntry(sort));
        }
        if (display != null) {
            joiner.add("display: " + GraphQLRequestSerializer.getEntry(display));
        }
        return joiner.toString();
    }
}
