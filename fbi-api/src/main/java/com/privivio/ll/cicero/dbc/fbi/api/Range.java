/*
 * Holds the display text of a range, marked as required, and prints it in GraphQL style when
 * present.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Range implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String display;

    public Range() {
    }

    public Range(String display) {
        this.display = display;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * A null display yields the empty form "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (display != null) {
            joiner.add("display: " + GraphQLRequestSerializer.getEntry(display));
        }
        return joiner.toString();
    }
}
