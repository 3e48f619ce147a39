/*
 * Serializable result object holding the updateOveCode response returned by a rawrepo mutation,
 * with a plain getter and setter and a brace-delimited toString.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class RawRepo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required by annotation only; neither the constructor nor the setter checks for null.
     */
    @NotNull
    private UpdateOveCodeResponse updateOveCode;

    public RawRepo() {
    }

    public RawRepo(UpdateOveCodeResponse updateOveCode) {
        this.updateOveCode = updateOveCode;
    }

    public UpdateOveCodeResponse getUpdateOveCode() {
        return updateOveCode;
    }

    public void setUpdateOveCode(UpdateOveCodeResponse updateOveCode) {
        this.updateOveCode = updateOveCode;
    }

    @Override
    public String toString() {
        // Uses braces with inner spaces, so a null updateOveCode renders as "{  }", with two
        // spaces.
        StringJoiner retVal = new StringJoiner(", ", "{ ", " }");
        if (updateOveCode != null) {
            retVal.add("updateOveCode: " + GraphQLRequestSerializer.getEntry(updateOveCode));
        }
        return retVal.toString();
    }
}
