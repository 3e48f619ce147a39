/*
 * Holds one mood tag recommendation: a recommended Work together with an optional similarity
 * score. It offers a no-argument constructor and setters for filling it, and a toString that lists
 * only the non-null fields.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MoodTagRecommendResponse implements Serializable {
    
    private static final long serialVersionUID = 1L;

    
    /**
     * The NotNull constraint applies only when a validator runs; nothing in this class rejects a
     * null work.
     */
    @NotNull
    private Work work;

    
    /**
     * The similarity is a boxed Double, so an absent score stays null rather than becoming 0.0,
     * and toString skips it.
     */
    private Double similarity;

    
    public MoodTagRecommendResponse() {
    }

    public MoodTagRecommendResponse(Work work, Double similarity) {
        this.work = work;
        this.similarity = similarity;
    }

    public Work getWork() {
        return work;
    }

    public void setWork(Work work) {
        this.work = work;
    }

    public Double getSimilarity() {
        return similarity;
    }

    public void setSimilarity(Double similarity) {
        this.similarity = similarity;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (work != null) {
            joiner.add("work: " + GraphQLRequestSerializer.getEntry(work));
        }
        if (similarity != null) {
            joiner.add("similarity: " + GraphQLRequestSerializer.getEntry(similarity));
        }
        return joiner.toString();
    }

}
