/*
 * Serializable pair of an edition string and a PublicationYear object, both optional. toString
 * prints each one that is non-null, with edition first.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class Edition implements Serializable {

    private static final long serialVersionUID = 1L;

    private String edition;
    /**
     * A nested object; the constructor and setter keep the reference passed in without copying it.
     */
    private PublicationYear publicationYear;

    public Edition() {
    }

    public Edition(String edition, PublicationYear publicationYear) {
        this.edition = edition;
        this.publicationYear = publicationYear;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public PublicationYear getPublicationYear() {
        return publicationYear;
    }

    public void setPublicationYear(PublicationYear publicationYear) {
        this.publicationYear = publicationYear;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (edition != null) {
            joiner.add("edition: " + GraphQLRequestSerializer.getEntry(edition));
        }
        if (publicationYear != null) {
            // The nested year is rendered by the GraphQL request serializer just like the string
            // field, so its printed form depends on that library.
            joiner.add("publicationYear: " + GraphQLRequestSerializer.getEntry(publicationYear));
        }
        return joiner.toString();
    }
}
