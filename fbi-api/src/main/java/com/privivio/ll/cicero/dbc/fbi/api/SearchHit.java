/*
 * Holds one search hit as a single Manifestation value under the key match, with bean accessors
 * and a toString that prints that value through GraphQLRequestSerializer only when it is non-null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

/**
 * SearchHit
 */
@SuppressWarnings("unused")
public class SearchHit implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private com.privivio.ll.cicero.dbc.fbi.api.Manifestation match;

    public SearchHit() {
    }

    public SearchHit(com.privivio.ll.cicero.dbc.fbi.api.Manifestation match) {
        this.match = match;
    }

    public com.privivio.ll.cicero.dbc.fbi.api.Manifestation getMatch() {
        return match;
    }

    public void setMatch(com.privivio.ll.cicero.dbc.fbi.api.Manifestation match) {
        this.match = match;
    }

    @Override
    public String toString() {
        // With match null nothing is added, so the joiner still emits its prefix and suffix and
        // the result is "{  }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (match != null) {
            joiner.add("match: " + GraphQLRequestSerializer.getEntry(match));
        }
        return joiner.toString();
    }

}
