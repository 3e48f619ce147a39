/*
 * Selects fields of a SuggestionResponse: traceId, type and term as plain fields, work with a
 * nested WorkResponseProjection, and __typename. Every method adds its field and returns this, and
 * all$ adds all of them in that order, limiting how far the work subtree expands by the depth it
 * is given.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for "SuggestionResponse"
 */
public class SuggestionResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter of how many times all$ has expanded work; it persists across calls on
     * this object and starts empty in each copy.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SuggestionResponseProjection() {
    }

    public SuggestionResponseProjection(SuggestionResponseProjection projection) {
        super(projection);
    }

    public SuggestionResponseProjection(List<SuggestionResponseProjection> projections) {
        super(projections);
    }

    public SuggestionResponseProjection all$() {
        return all$(3);
    }

    public SuggestionResponseProjection all$(int maxDepth) {
        traceId();
        type();
        term();
        // Compares the work count with maxDepth before raising it. When reached from
        // SuggestResponseResponseProjection.all$() with maxDepth 2, the count goes 0 to 1 and
        // WorkResponseProjection.all$ gets 2 - 1 = 1; with maxDepth -1, 0 <= -1 fails and work is
        // left out, which is how negative depths stop the nesting.
        if (projectionDepthOnFields.getOrDefault("SuggestionResponseProjection.WorkResponseProjection.work", 0) <= maxDepth) {
            projectionDepthOnFields.put("SuggestionResponseProjection.WorkResponseProjection.work", projectionDepthOnFields.getOrDefault("SuggestionResponseProjection.WorkResponseProjection.work", 0) + 1);
            work(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SuggestionResponseProjection.WorkResponseProjection.work", 0)));
        }
        typename();
        return this;
    }

    public SuggestionResponseProjection traceId() {
        return traceId(null);
    }

    public SuggestionResponseProjection traceId(String alias) {
        add$(new GraphQLResponseField("traceId").alias(alias));
        return this;
    }

    public SuggestionResponseProjection type() {
        return type(null);
    }

    public SuggestionResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public SuggestionResponseProjection term() {
        return term(null);
    }

    public SuggestionResponseProjection term(String alias) {
        add$(new GraphQLResponseField("term").alias(alias));
        return this;
    }

    public SuggestionResponseProjection work(WorkResponseProjection subProjection) {
        return work(null, subProjection);
    }

    public SuggestionResponseProjection work(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("work").alias(alias).projection(subProjection));
        return this;
    }

    public SuggestionResponseProjection typename() {
        return typename(null);
    }

    public SuggestionResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SuggestionResponseProjection deepCopy$() {
        return new SuggestionResponseProjection(this);
    }
}
