/*
 * Models a role as a function code plus its Translation, with getters, setters and a toString that
 * prints only non-null fields.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Round/role associated whith IInstance such as author, cotributer and
 * contributorTranslated.
 */
public class Role implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String functionCode;
    @NotNull
    private Translation function;

    public Role() {
    }

    public Role(String functionCode, Translation function) {
        this.functionCode = functionCode;
        this.function = function;
    }

    /**
     * Code representing a function such as author, cotributer and
     * contributorTranslated
     */
    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    /**
     * Translation of the functionCode
     */
    public Translation getFunction() {
        return function;
    }

    public void setFunction(Translation function) {
        this.function = function;
    }

    @Override
    public String toString() {
        // Null fields are skipped, so a Role built with the no-argument constructor prints as "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (functionCode != null) {
            joiner.add("functionCode: " + GraphQLRequestSerializer.getEntry(functionCode));
        }
        if (function != null) {
            joiner.add("function: " + GraphQLRequestSerializer.getEntry(function));
        }
        return joiner.toString();
    }

}
