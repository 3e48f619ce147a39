/*
 * Selects the fields of a SubjectWithRating for a GraphQL query. type, display, local, rating and
 * __typename are plain fields, and language is a nested Language projection. all$ emits them in
 * that order and uses a per-instance counter to bound how often and how deep language is expanded.
 * The interface projection uses this class for its SubjectWithRating inline fragment.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectWithRatingResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ on this instance has expanded language. A new, empty map comes
     * with every instance, including the copies deepCopy$ makes.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SubjectWithRatingResponseProjection() {
    }

    public SubjectWithRatingResponseProjection(SubjectWithRatingResponseProjection projection) {
        super(projection);
    }

    public SubjectWithRatingResponseProjection(List<SubjectWithRatingResponseProjection> projections) {
        super(projections);
    }

    public SubjectWithRatingResponseProjection all$() {
        // Default depth of 3, so the first expansion hands language all$(2).
        return all$(3);
    }

    /**
     * Worked example: called as all$(2) from the interface projection, the check 0 <= 2 passes,
     * the counter becomes 1, and language gets all$(1). Repeating all$(2) on this instance gives
     * language all$(0), then all$(-1). After that, 3 <= 2 fails and language is skipped.
     */
    public SubjectWithRatingResponseProjection all$(int maxDepth) {
        type();
        display();
        if (projectionDepthOnFields.getOrDefault("SubjectWithRatingResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectWithRatingResponseProjection.LanguageResponseProjection.language",
                projectionDepthOnFields.getOrDefault("SubjectWithRatingResponseProjection.LanguageResponseProjection.language", 0) + 1);
            // The subtraction reads the counter after it has been raised, which is what makes each
            // level one shallower than its parent.
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectWithRatingResponseProjection.LanguageResponseProjection.language", 0)));
        }
        local();
        // rating is the only field this projection adds beyond the SubjectText projection's set;
        // it is requested as a plain field without a sub-projection.
        rating();
        typename();
        return this;
    }

    public SubjectWithRatingResponseProjection type() {
        return type(null);
    }

    public SubjectWithRatingResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public SubjectWithRatingResponseProjection display() {
        return display(null);
    }

    public SubjectWithRatingResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public SubjectWithRatingResponseProjection language(LanguageResponseProjection subProjection) {
        return language(null, subProjection);
    }

    public SubjectWithRatingResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        // Attaches the sub-projection so the nested language fields are chosen by that projection.
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectWithRatingResponseProjection local() {
        return local(null);
    }

    public SubjectWithRatingResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    public SubjectWithRatingResponseProjection rating() {
        return rating(null);
    }

    public SubjectWithRatingResponseProjection rating(String alias) {
        add$(new GraphQLResponseField("rating").alias(alias));
        return this;
    }

    public SubjectWithRatingResponseProjection typename() {
        return typename(null);
    }

    public SubjectWithRatingResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SubjectWithRatingResponseProjection deepCopy$() {
        // Copies through the copy constructor; the language counter of the copy starts at zero.
        return new SubjectWithRatingResponseProjection(this);
    }
}
