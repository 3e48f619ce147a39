/*
 * Serializable holder of one title string, printed by toString as { title: ... }, or "{  }" when
 * the title is null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Universe implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String title;

    public Universe() {
    }

    public Universe(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // getEntry formats the title value; a null title is omitted rather than printed as null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (title != null) {
            joiner.add("title: " + GraphQLRequestSerializer.getEntry(title));
        }
        return joiner.toString();
    }
}
