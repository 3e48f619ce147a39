/*
 * Input object that pairs an identifier type with its value for a GraphQL request; toString
 * renders the pair in GraphQL input-object syntax for the request text.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class GlobalUIDInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private GlobalUidTypesEnum uidType;

    @NotNull
    private String uidValue;

    public GlobalUIDInput() {}

    public GlobalUIDInput(
            GlobalUidTypesEnum uidType,
            String uidValue) {
        this.uidType = uidType;
        this.uidValue = uidValue;
    }

    public GlobalUidTypesEnum getUidType() {
        return this.uidType;
    }

    public void setUidType(GlobalUidTypesEnum uidType) {
        this.uidType = uidType;
    }

    public String getUidValue() {
        return this.uidValue;
    }

    public void setUidValue(String uidValue) {
        this.uidValue = uidValue;
    }

    @Override
    public String toString() {
        // Null fields are left out: with only uidType set the result is "{ uidType: ... }", and
        // with neither set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.uidType != null){
            joiner.add("uidType: " + GraphQLRequestSerializer.getEntry(this.uidType));
        }
        if (this.uidValue != null){
            joiner.add("uidValue: " + GraphQLRequestSerializer.getEntry(this.uidValue));
        }

        return joiner.toString();
    }

}
