/*
 * Serializable holder of one general material type code, an enum value, with a toString that
 * prints the code through the GraphQL request serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class GeneralMaterialType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required for Bean Validation only; the constructors and the setter accept null.
     */
    @NotNull
    private GeneralMaterialTypeCodeEnum code;

    public GeneralMaterialType() {
    }

    public GeneralMaterialType(GeneralMaterialTypeCodeEnum code) {
        this.code = code;
    }

    public GeneralMaterialTypeCodeEnum getCode() {
        return code;
    }

    public void setCode(GeneralMaterialTypeCodeEnum code) {
        this.code = code;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null code yields just the braces.
        if (code != null) {
            joiner.add("code: " + GraphQLRequestSerializer.getEntry(code));
        }
        return joiner.toString();
    }
}
