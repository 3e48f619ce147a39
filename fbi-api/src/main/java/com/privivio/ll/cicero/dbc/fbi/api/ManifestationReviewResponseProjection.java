package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManifestationReviewResponseProjection extends GraphQLResponseProjection {

    public ManifestationReviewResponseProjection() {
    }

    public ManifestationReviewResponseProjection(ManifestationReviewResponseProjection fragment) {
        super(fragment);
    }

    public ManifestationReviewResponseProjection(List<ManifestationReviewResponseProjection> fragments) {
        super(fragments);
    }

    /**
     * Includes all fields in the GraphQL response, with child object projections nested up to 3 levels.
     */
    public ManifestationReviewResponseProjection all$() {
            // With 3, the nested reviewByLibrarians projection is built with all$(2).
            return all$(3);
    }

    /**
     * Includes all fields in the GraphQL response, with child object projections nested up to the given depth.
     *
     * @param maxNestingLevel Allowed nesting depth for child object projections.
     */
    public ManifestationReviewResponseProjection all$(int maxNestingLevel) {
            rating();

                // The counter belongs to this instance and grows by one on each all$ call. A
                // second call on the same object gives the child one level less. Once the count
                // exceeds maxNestingLevel the field is skipped, and a negative maxNestingLevel
                // skips it on the first call.
                if (projectionDepthOnFields.getOrDefault("ManifestationReviewResponseProjection.ReviewElementResponseProjection.reviewByLibrarians", 0) <= maxNestingLevel) {
                    projectionDepthOnFields.put("ManifestationReviewResponseProjection.ReviewElementResponseProjection.reviewByLibrarians", projectionDepthOnFields.getOrDefault("ManifestationReviewResponseProjection.ReviewElementResponseProjection.reviewByLibrarians", 0) + 1);
                    // The counter is read after the increment, so on the first call the child gets
                    // maxNestingLevel minus one. With 0 it gets -1.
                    reviewByLibrarians(new ReviewElementResponseProjection().all$(maxNestingLevel - projectionDepthOnFields.getOrDefault("ManifestationReviewResponseProjection.ReviewElementResponseProjection.reviewByLibrarians", 0)));
                }

            // __typename is added whatever the depth.
            typename();
            return this;
    }

    public ManifestationReviewResponseProjection rating() {
        return rating(null);
    }

    public ManifestationReviewResponseProjection rating(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("rating").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Review by librarians
     */
    public ManifestationReviewResponseProjection reviewByLibrarians(ReviewElementResponseProjection subProjection) {
        return reviewByLibrarians(null, subProjection);
    }

    /**
     * Review by librarians
     */
    public ManifestationReviewResponseProjection reviewByLibrarians(String alias, ReviewElementResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("reviewByLibrarians").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Requests the {@code __typename} field, the name of the type of the object in context.
     */
    public ManifestationReviewResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests the {@code __typename} field, the name of the type of the object in context.
     */
    public ManifestationReviewResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public ManifestationReviewResponseProjection deepCopy$() {
        // The copy starts with an empty depth counter, because the copy constructor does not copy
        // projectionDepthOnFields.
        return new ManifestationReviewResponseProjection(this);
    }

    /**
     * Counts how many times all$ has nested each child projection on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();
}
