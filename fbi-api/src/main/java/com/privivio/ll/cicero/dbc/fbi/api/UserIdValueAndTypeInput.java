/*
 * Carries a user identifier as a type plus a value, for use as a GraphQL input object. It has
 * getters and setters, and toString renders it as an object literal.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UserIdValueAndTypeInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private UserIdTypesEnum userIdType;

    @NotNull
    private String userIdValue;

    public UserIdValueAndTypeInput() {
    }

    public UserIdValueAndTypeInput(UserIdTypesEnum userIdType, String userIdValue) {
        this.userIdType = userIdType;
        this.userIdValue = userIdValue;
    }

    public UserIdTypesEnum getUserIdType() {
        return userIdType;
    }

    public void setUserIdType(UserIdTypesEnum userIdType) {
        this.userIdType = userIdType;
    }

    public String getUserIdValue() {
        return userIdValue;
    }

    public void setUserIdValue(String userIdValue) {
        this.userIdValue = userIdValue;
    }

    @Override
    public String toString() {
        // Braces with inner spaces wrap the entries, giving for example { userIdType: …,
        // userIdValue: … }. If both fields are null, the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (userIdType != null) {
            joiner.add("userIdType: " + GraphQLRequestSerializer.getEntry(userIdType));
        }
        if (userIdValue != null) {
            joiner.add("userIdValue: " + GraphQLRequestSerializer.getEntry(userIdValue));
        }
        return joiner.toString();
    }

}
