/*
 * Pairs a message string with an ItemOrderEntity as a result object. Either part may be null, and
 * toString prints only the parts that are set, each through GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Type ItemIdResponse
 */
public class ItemIdResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    /**
     * Held by reference, so the getter returns the same object that the constructor or setter
     * received.
     */
    private ItemOrderEntity itemOrderEntity;

    public ItemIdResponse() {
    }

    public ItemIdResponse(String message, ItemOrderEntity itemOrderEntity) {
        this.message = message;
        this.itemOrderEntity = itemOrderEntity;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ItemOrderEntity getItemOrderEntity() {
        return this.itemOrderEntity;
    }

    public void setItemOrderEntity(ItemOrderEntity itemOrderEntity) {
        this.itemOrderEntity = itemOrderEntity;
    }

    @Override
    public String toString() {
        // If only message is set the output has one entry, and if neither field is set the output
        // is just "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        if (itemOrderEntity != null) {
            joiner.add("itemOrderEntity: " + GraphQLRequestSerializer.getEntry(itemOrderEntity));
        }
        return joiner.toString();
    }
}
