package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Holds the MarcRecord fetched for a given record id.
 */
@javax.annotation.Generated("by http://github.com/kobylynskyi/graphql-java-codegen")
public class Marc implements Serializable {

    private static final long serialVersionUID = 1L;

    private MarcRecord getMarcByRecordId;

    public Marc() {
    }

    public Marc(MarcRecord getMarcByRecordId) {
        this.getMarcByRecordId = getMarcByRecordId;
    }

    public MarcRecord getGetMarcByRecordId() {
        return getMarcByRecordId;
    }

    public void setGetMarcByRecordId(MarcRecord getMarcByRecordId) {
        this.getMarcByRecordId = getMarcByRecordId;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.getMarcByRecordId != null) {
            joiner.add("getMarcByRecordId: " + GraphQLRequestSerializer.getEntry(this.getMarcByRecordId));
        }
        return joiner.toString();
    }

}
