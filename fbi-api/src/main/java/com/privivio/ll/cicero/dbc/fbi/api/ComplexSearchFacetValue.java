/*
 * Serializable pair of a required facet key and an int score, as listed inside a facet response.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ComplexSearchFacetValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String key;
    /**
     * Primitive int, so an unset score reads as 0 rather than null.
     */
    private int score;

    public ComplexSearchFacetValue() {
    }

    public ComplexSearchFacetValue(String key, int score) {
        this.key = key;
        this.score = score;
    }

    public String getKey() {
        return key;
    }

    /**
     * Accepts null even though key is marked required; only a Bean Validation run would catch it.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        // The score is always printed because a primitive cannot be null; for example, a default
        // instance prints only a score entry with 0.
        joiner.add("score: " + GraphQLRequestSerializer.getEntry(score));
        return joiner.toString();
    }
}
