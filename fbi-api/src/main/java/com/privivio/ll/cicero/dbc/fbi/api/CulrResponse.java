/*
 * Carries an optional hasCulrAccount flag and a status object. It has plain getters and setters,
 * Java serialization support, and a toString that lists only the fields that are set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public class CulrResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    private Boolean hasCulrAccount;

    @NotNull
    private CulrResponseStatus responseStatus;

    public CulrResponse() {
    }

    public CulrResponse(Boolean hasCulrAccount, CulrResponseStatus responseStatus) {
        this.hasCulrAccount = hasCulrAccount;
        this.responseStatus = responseStatus;
    }

    public Boolean getHasCulrAccount() {
        return hasCulrAccount;
    }

    public void setHasCulrAccount(Boolean hasCulrAccount) {
        this.hasCulrAccount = hasCulrAccount;
    }

    public CulrResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(CulrResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // Null fields are left out. With both fields null, the output is just the prefix and
        // suffix: "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.hasCulrAccount != null) {
            joiner.add("hasCulrAccount: " + GraphQLRequestSerializer.getEntry(hasCulrAccount));
        }
        if (this.responseStatus != null) {
            joiner.add("responseStatus: " + GraphQLRequestSerializer.getEntry(responseStatus));
        }
        return joiner.toString();
    }
}
