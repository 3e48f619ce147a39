/*
 * Selects the fields of a subject recommendation for a GraphQL query: subject, traceId and
 * __typename. Each one is appended by a chained method that returns this.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectRecommendationResponseProjection extends GraphQLResponseProjection {
    /**
     * Kept for symmetry with the other projections; no method in this class reads or writes it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SubjectRecommendationResponseProjection() {
    }

    public SubjectRecommendationResponseProjection(SubjectRecommendationResponseProjection projection) {
        super(projection);
    }

    public SubjectRecommendationResponseProjection(List<SubjectRecommendationResponseProjection> projections) {
        super(projections);
    }

    /**
     * Passes depth 3, although the depth has no effect on what this class selects.
     */
    public SubjectRecommendationResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is never read, because subject is added as a plain field with no sub-projection.
     * Any depth, including zero or a negative one, yields the same three fields in the same order.
     */
    public SubjectRecommendationResponseProjection all$(int maxDepth) {
        subject();
        traceId();
        typename();
        return this;
    }

    public SubjectRecommendationResponseProjection subject() {
        return subject(null);
    }

    /**
     * Appends subject under the given alias with no nested projection attached.
     */
    public SubjectRecommendationResponseProjection subject(String alias) {
        add$(new GraphQLResponseField("subject").alias(alias));
        return this;
    }

    public SubjectRecommendationResponseProjection traceId() {
        return traceId(null);
    }

    public SubjectRecommendationResponseProjection traceId(String alias) {
        add$(new GraphQLResponseField("traceId").alias(alias));
        return this;
    }

    public SubjectRecommendationResponseProjection typename() {
        return typename(null);
    }

    public SubjectRecommendationResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SubjectRecommendationResponseProjection deepCopy$() {
        // Returns a new instance built by the copy constructor; its unused depth map starts empty.
        return new SubjectRecommendationResponseProjection(this);
    }
}
