/*
 * Holds a manifestation's rating and its list of librarian reviews as a serializable value. It is
 * filled either by the no-argument constructor plus setters or by the two-argument constructor.
 * toString renders only the non-null fields, each passed through
 * GraphQLRequestSerializer.getEntry, as "{ name: value, ... }".
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ManifestationReview implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String rating;
    private List<ReviewElement> reviewByLibrarians;

    public ManifestationReview() {
    }

    public ManifestationReview(String rating, List<ReviewElement> reviewByLibrarians) {
        this.rating = rating;
        this.reviewByLibrarians = reviewByLibrarians;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public List<ReviewElement> getReviewByLibrarians() {
        return reviewByLibrarians;
    }

    public void setReviewByLibrarians(List<ReviewElement> reviewByLibrarians) {
        this.reviewByLibrarians = reviewByLibrarians;
    }

    @Override
    public String toString() {
        // With both fields null nothing is added, so the result is just the prefix and suffix, "{
        // }". With only rating set, one entry appears and no separator is printed.
        StringJoiner result = new StringJoiner(", ", "{ ", " }");

        if (this.rating != null) {
            result.add("rating: " + GraphQLRequestSerializer.getEntry(rating));
        }

        if (this.reviewByLibrarians != null) {
            result.add("reviewByLibrarians: " + GraphQLRequestSerializer.getEntry(reviewByLibrarians));
        }

        return result.toString();
    }

}
