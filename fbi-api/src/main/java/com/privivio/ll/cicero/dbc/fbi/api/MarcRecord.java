/*
 * Serializable record made of an agency id, a bibliographic record id and a content string, all
 * three marked required. toString prints them in that order, each only when it is non-null,
 * through the GraphQL request serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MarcRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String agencyId;
    @NotNull
    private String bibliographicRecordId;
    /**
     * content is kept as one opaque string; nothing in this class parses or checks it.
     */
    @NotNull
    private String content;

    public MarcRecord() {
    }

    public MarcRecord(String agencyId, String bibliographicRecordId, String content) {
        this.agencyId = agencyId;
        this.bibliographicRecordId = bibliographicRecordId;
        this.content = content;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getBibliographicRecordId() {
        return bibliographicRecordId;
    }

    public void setBibliographicRecordId(String bibliographicRecordId) {
        this.bibliographicRecordId = bibliographicRecordId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (agencyId != null) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(agencyId));
        }
        if (bibliographicRecordId != null) {
            joiner.add("bibliographicRecordId: " + GraphQLRequestSerializer.getEntry(bibliographicRecordId));
        }
        // content is passed whole to the serializer, so a long record produces an equally long
        // toString.
        if (content != null) {
            joiner.add("content: " + GraphQLRequestSerializer.getEntry(content));
        }
        return joiner.toString();
    }
}
