/*
 * Wraps an optional publication year and renders it as GraphQL-style text when it is set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PublicationYear implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer year;

    public PublicationYear() {
    }

    public PublicationYear(Integer year) {
        this.year = year;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * A null year leaves the braces empty, as "{  }"; a set year prints as the single entry year:
     * followed by its formatted value. Because year is an Integer, no range check is made here.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (year != null) {
            joiner.add("year: " + GraphQLRequestSerializer.getEntry(year));
        }
        return joiner.toString();
    }
}
