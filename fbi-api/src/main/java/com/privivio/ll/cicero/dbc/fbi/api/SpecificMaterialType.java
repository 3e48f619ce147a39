/*
 * Serializable pair of a code and its display text, both marked required, printed by toString in a
 * GraphQL-literal-like form.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SpecificMaterialType implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String code;
    @NotNull
    private String display;

    public SpecificMaterialType() {
    }

    public SpecificMaterialType(String code, String display) {
        this.code = code;
        this.display = display;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    @Override
    public String toString() {
        // Each non-null field is appended in order, code first: new SpecificMaterialType("a",
        // null) gives { code: "a" }, and with both fields null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (code != null) {
            joiner.add("code: " + GraphQLRequestSerializer.getEntry(code));
        }
        if (display != null) {
            joiner.add("display: " + GraphQLRequestSerializer.getEntry(display));
        }
        return joiner.toString();
    }
}
