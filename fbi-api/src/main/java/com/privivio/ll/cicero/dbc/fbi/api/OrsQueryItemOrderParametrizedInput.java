/*
 * Carries the itemId argument of the OrsQuery itemOrder field; toString renders it as a GraphQL
 * argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class OrsQueryItemOrderParametrizedInput implements GraphQLParametrizedInput {

    @NotNull
    private String itemId;


    public OrsQueryItemOrderParametrizedInput() {
    }

    public OrsQueryItemOrderParametrizedInput(String itemId) {
        this.itemId = itemId;
    }


    public OrsQueryItemOrderParametrizedInput itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    @Override
    public OrsQueryItemOrderParametrizedInput deepCopy() {
        // Strings are immutable, so copying the reference is enough for an independent copy.
        OrsQueryItemOrderParametrizedInput result = new OrsQueryItemOrderParametrizedInput();
        result.itemId(this.itemId);
        return result;
    }

    @Override
    public String toString() {
        // The result reads as "(itemId: ...)" with the value formatted by
        // GraphQLRequestSerializer.getEntry; a null itemId gives "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (this.itemId != null) {
            joiner.add("itemId: " + GraphQLRequestSerializer.getEntry(this.itemId));
        }
        return joiner.toString();
    }

}
