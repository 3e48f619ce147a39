/*
 * Builds the GraphQL selection for a similar-periodical-article entry: a scalar sharedSubjects, a
 * nested work field selected through a WorkResponseProjection, and __typename. all$ descends into
 * work only while a per-instance counter stays within maxDepth. It hands the nested projection a
 * reduced depth, so the recursion through related types stops.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimilarPeriodicalArticleEntryResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ has descended on this instance. Nested
     * projections are new objects, so each one gets its own empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SimilarPeriodicalArticleEntryResponseProjection() {
        super();
    }

    public SimilarPeriodicalArticleEntryResponseProjection(SimilarPeriodicalArticleEntryResponseProjection projection) {
        super(projection);
    }

    public SimilarPeriodicalArticleEntryResponseProjection(List<SimilarPeriodicalArticleEntryResponseProjection> projections) {
        super(projections);
    }

    public SimilarPeriodicalArticleEntryResponseProjection all$() {
        return all$(3);
    }

    public SimilarPeriodicalArticleEntryResponseProjection all$(int maxDepth) {
        sharedSubjects();
        // Trace for all$(): the count starts at 0, and 0 <= 3 holds. The count becomes 1, and
        // WorkResponseProjection.all$(2) is called. A second all$ on the same instance passes 1. A
        // negative maxDepth skips work, since 0 <= -1 fails.
        if (projectionDepthOnFields.getOrDefault("SimilarPeriodicalArticleEntryResponseProjection.WorkResponseProjection.work", 0) <= maxDepth) {
            projectionDepthOnFields.put("SimilarPeriodicalArticleEntryResponseProjection.WorkResponseProjection.work", projectionDepthOnFields.getOrDefault("SimilarPeriodicalArticleEntryResponseProjection.WorkResponseProjection.work", 0) + 1);
            work(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SimilarPeriodicalArticleEntryResponseProjection.WorkResponseProjection.work", 0)));
        }
        typename();
        return this;
    }

    public SimilarPeriodicalArticleEntryResponseProjection sharedSubjects() {
        return sharedSubjects(null);
    }
    public SimilarPeriodicalArticleEntryResponseProjection sharedSubjects(String alias) {
        add$(new GraphQLResponseField("sharedSubjects").alias(alias));
        return this;
    }

    /**
     * work is an object field, so a sub-projection must supply its nested selection.
     */
    public SimilarPeriodicalArticleEntryResponseProjection work(WorkResponseProjection subProjection) {
        return work(null, subProjection);
    }
    public SimilarPeriodicalArticleEntryResponseProjection work(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("work").alias(alias).projection(subProjection));
        return this;
    }

    public SimilarPeriodicalArticleEntryResponseProjection typename() {
        return typename(null);
    }
    public SimilarPeriodicalArticleEntryResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SimilarPeriodicalArticleEntryResponseProjection deepCopy$() {
        return new SimilarPeriodicalArticleEntryResponseProjection(this);
    }
}
