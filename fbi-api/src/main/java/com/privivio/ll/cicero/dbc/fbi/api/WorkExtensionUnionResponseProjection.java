/*
 * Builds the field selection for a union by adding inline fragments and __typename through add$,
 * and each call returns this so calls can be chained. all$ selects both fragments plus __typename
 * and fills each fragment with a fresh sub-projection built with a smaller depth. A per-instance
 * counter for each fragment limits how many times all$ may expand it.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkExtensionUnionResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each fragment key, how many times all$ on this instance has expanded it. The
     * copy constructors do not carry these counts over, so each copy starts at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public WorkExtensionUnionResponseProjection() {
        super();
    }

    public WorkExtensionUnionResponseProjection(WorkExtensionUnionResponseProjection projection) {
        super(projection);
    }

    public WorkExtensionUnionResponseProjection(List<WorkExtensionUnionResponseProjection> projections) {
        super(projections);
    }

    /**
     * Uses a default depth budget of 3.
     */
    public WorkExtensionUnionResponseProjection all$() {
        return all$(3);
    }

    /**
     * For each fragment, the counter is checked against maxDepth, then incremented, and the
     * sub-projection gets maxDepth minus the new count. On a fresh instance with maxDepth 3, the
     * first call passes 2 down, the second passes 1, the third 0 and the fourth -1, and from the
     * fifth call on the fragment is skipped. Repeated calls add the fragment again each time.
     */
    public WorkExtensionUnionResponseProjection all$(int maxDepth) {
        if (this.projectionDepthOnFields.getOrDefault("WorkExtensionUnionResponseProjection.PeriodicalResponseProjection.onPeriodical", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("WorkExtensionUnionResponseProjection.PeriodicalResponseProjection.onPeriodical", this.projectionDepthOnFields.getOrDefault("WorkExtensionUnionResponseProjection.PeriodicalResponseProjection.onPeriodical", 0) + 1);
            onPeriodical(new PeriodicalResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("WorkExtensionUnionResponseProjection.PeriodicalResponseProjection.onPeriodical", 0)));
        }
        if (this.projectionDepthOnFields.getOrDefault("WorkExtensionUnionResponseProjection.PeriodicalArticleResponseProjection.onPeriodicalArticle", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("WorkExtensionUnionResponseProjection.PeriodicalArticleResponseProjection.onPeriodicalArticle", this.projectionDepthOnFields.getOrDefault("WorkExtensionUnionResponseProjection.PeriodicalArticleResponseProjection.onPeriodicalArticle", 0) + 1);
            onPeriodicalArticle(new PeriodicalArticleResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("WorkExtensionUnionResponseProjection.PeriodicalArticleResponseProjection.onPeriodicalArticle", 0)));
        }
        // Always requests the concrete type name, so the response tells which fragment's type was
        // returned.
        typename();
        return this;
    }

    public WorkExtensionUnionResponseProjection onPeriodical(PeriodicalResponseProjection subProjection) {
        // Passes a null alias to the two-argument form.
        return onPeriodical(null, subProjection);
    }

    public WorkExtensionUnionResponseProjection onPeriodical(String alias, PeriodicalResponseProjection subProjection) {
        // The "...on Periodical" name makes the field an inline fragment in GraphQL, so its
        // sub-selection applies only when the result is a Periodical.
        add$(new GraphQLResponseField("...on Periodical").alias(alias).projection(subProjection));
        return this;
    }

    public WorkExtensionUnionResponseProjection onPeriodicalArticle(PeriodicalArticleResponseProjection subProjection) {
        return onPeriodicalArticle(null, subProjection);
    }

    public WorkExtensionUnionResponseProjection onPeriodicalArticle(String alias, PeriodicalArticleResponseProjection subProjection) {
        add$(new GraphQLResponseField("...on PeriodicalArticle").alias(alias).projection(subProjection));
        return this;
    }

    public WorkExtensionUnionResponseProjection typename() {
        return typename(null);
    }

    public WorkExtensionUnionResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public WorkExtensionUnionResponseProjection deepCopy$() {
        return new WorkExtensionUnionResponseProjection(this);
    }
}
