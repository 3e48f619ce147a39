/*
 * Builds the selection set for a recommendation object in a GraphQL query. Each field method
 * appends one response field to the projection inherited from GraphQLResponseProjection and
 * returns this so calls chain, and work and manifestation nest the sub-projection passed in. all$
 * selects everything, recursing into the nested projections with a shrinking depth that is tracked
 * per instance in a map keyed by field path. deepCopy$ rebuilds the projection through the copy
 * constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendationResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ has descended into each nested field on this instance. It starts
     * empty, including in copies, because the copy constructors pass only the base to the
     * superclass.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RecommendationResponseProjection() {
    }

    public RecommendationResponseProjection(RecommendationResponseProjection base) {
        super(base);
    }

    public RecommendationResponseProjection(List<RecommendationResponseProjection> base) {
        super(base);
    }

    public RecommendationResponseProjection all$() {
        return all$(3);
    }

    public RecommendationResponseProjection all$(int depth) {

        // The descent runs while the stored count is no greater than depth, and the count is
        // raised before the sub-projection is built, so the child gets depth minus the new count.
        // On a fresh instance all$(3) stores 1 and calls the work projection with 2, while
        // all$(-1) skips work entirely.
        if (projectionDepthOnFields.getOrDefault("RecommendationResponseProjection.WorkResponseProjection.work", 0) <= depth) {
            projectionDepthOnFields.put("RecommendationResponseProjection.WorkResponseProjection.work",
                    projectionDepthOnFields.getOrDefault("RecommendationResponseProjection.WorkResponseProjection.work", 0) + 1);
            work(new WorkResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RecommendationResponseProjection.WorkResponseProjection.work", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RecommendationResponseProjection.ManifestationResponseProjection.manifestation", 0) <= depth) {
            projectionDepthOnFields.put("RecommendationResponseProjection.ManifestationResponseProjection.manifestation",
                    projectionDepthOnFields.getOrDefault("RecommendationResponseProjection.ManifestationResponseProjection.manifestation", 0) + 1);
            manifestation(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RecommendationResponseProjection.ManifestationResponseProjection.manifestation", 0)));
        }
        // reader and __typename carry no sub-projection, so they are added at every depth, even
        // when both nested fields were skipped.
        reader();

        typename();

        return this;
    }

    public RecommendationResponseProjection work(WorkResponseProjection subProjection) {
        return work(null, subProjection);
    }

    public RecommendationResponseProjection work(String alias,
                                                 WorkResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("work").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public RecommendationResponseProjection manifestation(ManifestationResponseProjection subProjection) {
        return manifestation(null, subProjection);
    }

    public RecommendationResponseProjection manifestation(String alias,
                                                          ManifestationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("manifestation").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public RecommendationResponseProjection reader() {
        return reader(null);
    }

    public RecommendationResponseProjection reader(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("reader").alias(alias);
        add$(field);
        return this;
    }

    public RecommendationResponseProjection typename() {
        return typename(null);
    }

    public RecommendationResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public RecommendationResponseProjection deepCopy$() {
        return new RecommendationResponseProjection(this);
    }
}
