/*
 * Serializable pair of a sort index name and a sort order, which toString prints as a
 * GraphQL-style object literal.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SortInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String index;
    @NotNull
    private SortOrderEnum order;

    public SortInput() {
    }

    public SortInput(String index, SortOrderEnum order) {
        this.index = index;
        this.order = order;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public SortOrderEnum getOrder() {
        return order;
    }

    public void setOrder(SortOrderEnum order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // Nulls are skipped, so new SortInput("title", null) prints as { index: "title" }, with
        // the string quoted by getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (index != null) {
            joiner.add("index: " + GraphQLRequestSerializer.getEntry(index));
        }
        if (order != null) {
            joiner.add("order: " + GraphQLRequestSerializer.getEntry(order));
        }
        return joiner.toString();
    }
}
