/*
 * Holds the data returned for the elba services object, which has one field: the response to
 * placing a copy request.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ElbaServices implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The bean-validation constraint marks the field as required; the no-argument constructor and
     * the setter can still leave it null.
     */
    @NotNull
    private CopyRequestResponse placeCopyRequest;

    public ElbaServices() { }

    public ElbaServices(CopyRequestResponse placeCopyRequest) {
        this.placeCopyRequest = placeCopyRequest;
    }

    public CopyRequestResponse getPlaceCopyRequest() {
        return placeCopyRequest;
    }

    public void setPlaceCopyRequest(CopyRequestResponse placeCopyRequest) {
        this.placeCopyRequest = placeCopyRequest;
    }

    @Override
    public String toString() {
        StringJoiner builder = new StringJoiner(", ", "{ ", " }");
        // A null field is left out, so an object with nothing set prints as "{  }".
        if(this.placeCopyRequest != null) {
            builder.add("placeCopyRequest: " +
                    GraphQLRequestSerializer.getEntry(placeCopyRequest));
        }
        return builder.toString();
    }
}
