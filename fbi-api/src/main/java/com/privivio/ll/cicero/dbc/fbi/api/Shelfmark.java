/*
 * Serializable holder for a shelfmark string and its postfix, filled through either constructor or
 * the setters. toString renders only the fields that are set, as a GraphQL-style object literal.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Shelfmark implements Serializable {

    private static final long serialVersionUID = 1L;
    private String postfix;
    @NotNull
    private String shelfmark;

    public Shelfmark() {
    }

    public Shelfmark(String postfix, String shelfmark) {
        this.postfix = postfix;
        this.shelfmark = shelfmark;
    }

    public String getPostfix() {
        return postfix;
    }

    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    public String getShelfmark() {
        return shelfmark;
    }

    public void setShelfmark(String shelfmark) {
        this.shelfmark = shelfmark;
    }

    @Override
    public String toString() {
        // Null fields are skipped, so with only shelfmark set the output is "{ shelfmark: ... }",
        // and with both null it is just "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (postfix != null) {
            joiner.add("postfix: " + GraphQLRequestSerializer.getEntry(postfix));
        }
        if (shelfmark != null) {
            joiner.add("shelfmark: " + GraphQLRequestSerializer.getEntry(shelfmark));
        }
        return joiner.toString();
    }
}
