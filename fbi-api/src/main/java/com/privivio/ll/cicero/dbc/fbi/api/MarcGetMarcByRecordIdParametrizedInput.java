/*
 * Carries the single recordId argument of the getMarcByRecordId field. MarcResponseProjection
 * attaches it to that field through parameters(input), and toString renders it in GraphQL argument
 * form.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Parametrised input for getMarcByRecordId field.
 */
public class MarcGetMarcByRecordIdParametrizedInput implements GraphQLParametrizedInput {

    /**
     * The record ID.
     */
    @NotNull
    private String recordId;

    public MarcGetMarcByRecordIdParametrizedInput() {
    }

    public MarcGetMarcByRecordIdParametrizedInput(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Fluent setter that returns this, so it can be chained; deepCopy relies on it.
     */
    public MarcGetMarcByRecordIdParametrizedInput recordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    @Override
    public MarcGetMarcByRecordIdParametrizedInput deepCopy() {
        // The copy can share the recordId reference because Java strings are immutable.
        MarcGetMarcByRecordIdParametrizedInput parametrizedInput = new MarcGetMarcByRecordIdParametrizedInput();
        parametrizedInput.recordId(recordId);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // A null recordId is left out, giving "()" rather than "(recordId: null)".
        if (this.recordId != null) {
            joiner.add("recordId: " + GraphQLRequestSerializer.getEntry(this.recordId));
        }
        return joiner.toString();
    }

}
