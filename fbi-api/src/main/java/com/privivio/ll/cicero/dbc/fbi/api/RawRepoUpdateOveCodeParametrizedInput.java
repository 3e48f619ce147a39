/*
 * Holds the arguments of the updateOveCode field: a required bibliographic record id and an
 * optional dryRun flag. They are set by the constructor or chained setters, and toString renders
 * the non-null ones as a GraphQL argument list attached to that field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class RawRepoUpdateOveCodeParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Required by annotation only; a null id is accepted here and then simply omitted from
     * toString.
     */
    @NotNull
    private String bibliographicRecordId;

    /**
     * Left out of toString when null, so the request then carries no dryRun argument at all.
     */
    private Boolean dryRun;

    public RawRepoUpdateOveCodeParametrizedInput() {
    }

    public RawRepoUpdateOveCodeParametrizedInput(String bibliographicRecordId, Boolean dryRun) {
        this.bibliographicRecordId = bibliographicRecordId;
        this.dryRun = dryRun;
    }

    public RawRepoUpdateOveCodeParametrizedInput bibliographicRecordId(String bibliographicRecordId) {
        this.bibliographicRecordId = bibliographicRecordId;
        return this;
    }

    public RawRepoUpdateOveCodeParametrizedInput dryRun(Boolean dryRun) {
        this.dryRun = dryRun;
        return this;
    }

    public RawRepoUpdateOveCodeParametrizedInput deepCopy() {
        RawRepoUpdateOveCodeParametrizedInput copy = new RawRepoUpdateOveCodeParametrizedInput();
        copy.bibliographicRecordId(bibliographicRecordId);
        copy.dryRun(dryRun);
        return copy;
    }

    @Override
    public String toString() {
        // With both fields set the output is "(bibliographicRecordId: ..., dryRun: ...)"; with
        // only the id set it is "(bibliographicRecordId: ...)".
        StringJoiner retVal = new StringJoiner(", ", "(", ")");
        if (bibliographicRecordId != null) {
            retVal.add("bibliographicRecordId: " + GraphQLRequestSerializer.getEntry(bibliographicRecordId));
        }
        if (dryRun != null) {
            retVal.add("dryRun: " + GraphQLRequestSerializer.getEntry(dryRun));
        }
        return retVal.toString();
    }
}
