/*
 * Holds a relation read from the API as a label string and an inverse string, both of which may be
 * null. Its getters and setters allow deserialization into it, and it is Serializable. toString
 * renders the fields in the GraphQL-style object notation of the library's request serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Relation described by a label and its inverse
 */
public class VipRelation implements Serializable {

    /**
     * Pins the serialized form version, so serialized instances stay compatible as long as the
     * field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Label of relation
     */
    private String rdfLabel;
    /**
     * Inverse of the relation
     */
    private String rdfInverse;

    public VipRelation() {
    }

    public VipRelation(String rdfLabel, String rdfInverse) {
        this.rdfLabel = rdfLabel;
        this.rdfInverse = rdfInverse;
    }

    public String getRdfLabel() {
        return rdfLabel;
    }

    public void setRdfLabel(String rdfLabel) {
        this.rdfLabel = rdfLabel;
    }

    public String getRdfInverse() {
        return rdfInverse;
    }

    public void setRdfInverse(String rdfInverse) {
        this.rdfInverse = rdfInverse;
    }

    @Override
    public String toString() {
        // Adds only the non-null fields, so a relation with both fields null prints as the prefix
        // plus suffix with nothing between them. Each value is formatted by
        // GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.rdfLabel != null) {
            joiner.add("rdfLabel: " + GraphQLRequestSerializer.getEntry(this.rdfLabel));
        }
        if (this.rdfInverse != null) {
            joiner.add("rdfInverse: " + GraphQLRequestSerializer.getEntry(this.rdfInverse));
        }
        return joiner.toString();
    }

}
