/*
 * Holds one optional minimum age as a serializable value object, and its toString renders the age
 * in GraphQL-style braces when it is set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MediaCouncilAgeRestriction implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer minimumAge;

    public MediaCouncilAgeRestriction() {
    }

    public MediaCouncilAgeRestriction(Integer minimumAge) {
        this.minimumAge = minimumAge;
    }

    public Integer getMinimumAge() {
        return minimumAge;
    }

    public void setMinimumAge(Integer minimumAge) {
        this.minimumAge = minimumAge;
    }

    /**
     * A null age is skipped, so an unset object prints as "{  }" (the prefix plus the suffix),
     * while an age of 15 prints as { minimumAge: 15 }.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (minimumAge != null) {
            joiner.add("minimumAge: " + GraphQLRequestSerializer.getEntry(minimumAge));
        }
        return joiner.toString();
    }
}
