/*
 * Selects fields of the kids mood-recommendation result, whose only object field is works, backed
 * by a work projection. Each field method adds a GraphQLResponseField through add$ and returns
 * this. all$ selects works up to a depth limit and always adds __typename. A per-instance depth
 * map bounds that recursion.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodRecommendKidsResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds one counter under the works key. It is incremented on each all$ expansion and
     * subtracted from maxDepth for the child work projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MoodRecommendKidsResponseResponseProjection() {}

    public MoodRecommendKidsResponseResponseProjection(MoodRecommendKidsResponseResponseProjection projection) {
        super(projection);
    }

    public MoodRecommendKidsResponseResponseProjection(List<MoodRecommendKidsResponseResponseProjection> projections) {
        super(projections);
    }

    public MoodRecommendKidsResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * With a fresh instance and maxDepth 3, the counter goes from 0 to 1 and works is built from
     * all$(2). With maxDepth 0, it still passes (0 <= 0) and the child gets all$(-1). A negative
     * maxDepth skips works and adds only __typename.
     */
    public MoodRecommendKidsResponseResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("MoodRecommendKidsResponseResponseProjection.WorkResponseProjection.works", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodRecommendKidsResponseResponseProjection.WorkResponseProjection.works", projectionDepthOnFields.getOrDefault("MoodRecommendKidsResponseResponseProjection.WorkResponseProjection.works", 0) + 1);
            works(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodRecommendKidsResponseResponseProjection.WorkResponseProjection.works", 0)));
        }
        typename();
        return this;
    }

    public MoodRecommendKidsResponseResponseProjection works(WorkResponseProjection subProjection) {
        // The cast chooses this overload over the parametrized-input one, which a bare null would
        // also match.
        return works((String) null, subProjection);
    }

    /**
     * Without an input, works is requested with no arguments; the other overload attaches
     * MoodRecommendKidsResponseWorksParametrizedInput via .parameters.
     */
    public MoodRecommendKidsResponseResponseProjection works(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodRecommendKidsResponseResponseProjection works(
        MoodRecommendKidsResponseWorksParametrizedInput input,
        WorkResponseProjection subProjection
    ) {
        return works(null, input, subProjection);
    }

    public MoodRecommendKidsResponseResponseProjection works(
        String alias,
        MoodRecommendKidsResponseWorksParametrizedInput input,
        WorkResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("works")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    public MoodRecommendKidsResponseResponseProjection typename() {
        return typename(null);
    }

    public MoodRecommendKidsResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * The copy is built by the copy constructor, so its depth map starts empty.
     */
    @Override
    public MoodRecommendKidsResponseResponseProjection deepCopy$() {
        return new MoodRecommendKidsResponseResponseProjection(this);
    }

}
