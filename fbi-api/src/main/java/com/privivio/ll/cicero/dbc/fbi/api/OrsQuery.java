/*
 * Holds the data of an OrsQuery result, whose only value is the itemOrder object deserialized into
 * an ItemIdResponse.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class OrsQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private ItemIdResponse itemOrder;

    public OrsQuery() {
    }

    public OrsQuery(ItemIdResponse itemOrder) {
        this.itemOrder = itemOrder;
    }

    public ItemIdResponse getItemOrder() {
        return this.itemOrder;
    }

    public void setItemOrder(ItemIdResponse itemOrder) {
        this.itemOrder = itemOrder;
    }

    @Override
    public String toString() {
        // Prints "{ itemOrder: ... }", or "{  }" when itemOrder is null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.itemOrder != null) {
            joiner.add("itemOrder: " + GraphQLRequestSerializer.getEntry(this.itemOrder));
        }
        return joiner.toString();
    }

}
