/*
 * Builds the selection for a response object that wraps a recommendation in a single result field.
 * result nests a RecommendationResponseProjection, and all$ selects that nested projection plus
 * __typename. A per-instance map counts descents into result to bound how deep all$ recurses.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendationResponseResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RecommendationResponseResponseProjection() {
    }

    public RecommendationResponseResponseProjection(RecommendationResponseResponseProjection base) {
        super(base);
    }

    public RecommendationResponseResponseProjection(List<RecommendationResponseResponseProjection> base) {
        super(base);
    }

    public RecommendationResponseResponseProjection all$() {
        return all$(3);
    }

    public RecommendationResponseResponseProjection all$(int depth) {

        // On a fresh instance all$(3) raises the result count from 0 to 1 and calls the nested
        // all$ with 2, which in turn hands 1 to the work and manifestation projections. all$ with
        // a negative depth adds only __typename.
        if (projectionDepthOnFields.getOrDefault("RecommendationResponseResponseProjection.RecommendationResponseProjection.result", 0) <= depth) {
            projectionDepthOnFields.put("RecommendationResponseResponseProjection.RecommendationResponseProjection.result",
                    projectionDepthOnFields.getOrDefault("RecommendationResponseResponseProjection.RecommendationResponseProjection.result", 0) + 1);
            result(new RecommendationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RecommendationResponseResponseProjection.RecommendationResponseProjection.result", 0)));
        }
        typename();

        return this;
    }

    public RecommendationResponseResponseProjection result(RecommendationResponseProjection subProjection) {
        return result(null, subProjection);
    }

    public RecommendationResponseResponseProjection result(String alias,
                                                           RecommendationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("result").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public RecommendationResponseResponseProjection typename() {
        return typename(null);
    }

    public RecommendationResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public RecommendationResponseResponseProjection deepCopy$() {
        return new RecommendationResponseResponseProjection(this);
    }
}
