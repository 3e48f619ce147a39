/*
 * Serializable typed identifier: a required IdentifierTypeEnum that says which kind of identifier
 * it is, and the required string value. toString lists type and then value, omitting either one
 * when null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Identifier implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private IdentifierTypeEnum type;
    @NotNull
    private String value;

    public Identifier() {
    }

    public Identifier(IdentifierTypeEnum type, String value) {
        this.type = type;
        this.value = value;
    }

    public IdentifierTypeEnum getType() {
        return type;
    }

    public void setType(IdentifierTypeEnum type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Type comes first in the output; for example, a set value with a null type prints only
        // the value entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }
}
