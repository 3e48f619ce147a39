/*
 * Serializable holder of one access type code, an AccessTypeCodeEnum value, whose toString renders
 * the code through the GraphQL request serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AccessType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked required for Bean Validation only; the constructors and the setter still accept null
     * without any check.
     */
    @NotNull
    private AccessTypeCodeEnum code;

    public AccessType() {
    }

    public AccessType(AccessTypeCodeEnum code) {
        this.code = code;
    }

    public AccessTypeCodeEnum getCode() {
        return code;
    }

    public void setCode(AccessTypeCodeEnum code) {
        this.code = code;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null code is left out, so the result is just the braces.
        if (code != null) {
            joiner.add("code: " + GraphQLRequestSerializer.getEntry(code));
        }
        return joiner.toString();
    }
}
