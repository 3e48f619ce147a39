/*
 * Selects which fields of a SuggestResponse a query asks for: each method adds one field, and all$
 * adds result, with a nested SuggestionResponseProjection, plus __typename. Methods return this so
 * calls can be chained.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for "SuggestResponse"
 */
public class SuggestResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field, how many times all$ on this instance has expanded it; the copy
     * constructors start with a new empty map, so counts are not carried over.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SuggestResponseResponseProjection() {
    }

    public SuggestResponseResponseProjection(SuggestResponseResponseProjection projection) {
        super(projection);
    }

    public SuggestResponseResponseProjection(List<SuggestResponseResponseProjection> projections) {
        super(projections);
    }

    public SuggestResponseResponseProjection all$() {
        return all$(3);
    }

    public SuggestResponseResponseProjection all$(int maxDepth) {
        // Expands result while its count is at most maxDepth and hands the nested projection
        // maxDepth minus the new count. From all$(), the count goes 0 to 1 and the nested all$
        // gets 3 - 1 = 2; a second all$() on the same instance gets 3 - 2 = 1. With maxDepth 0, 0
        // <= 0 still holds and the nested call gets -1.
        if (projectionDepthOnFields.getOrDefault("SuggestResponseResponseProjection.SuggestionResponseProjection.result", 0) <= maxDepth) {
            projectionDepthOnFields.put("SuggestResponseResponseProjection.SuggestionResponseProjection.result", projectionDepthOnFields.getOrDefault("SuggestResponseResponseProjection.SuggestionResponseProjection.result", 0) + 1);
            result(new SuggestionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SuggestResponseResponseProjection.SuggestionResponseProjection.result", 0)));
        }
        typename();
        return this;
    }

    public SuggestResponseResponseProjection result(SuggestionResponseProjection subProjection) {
        return result(null, subProjection);
    }

    public SuggestResponseResponseProjection result(String alias, SuggestionResponseProjection subProjection) {
        add$(new GraphQLResponseField("result").alias(alias).projection(subProjection));
        return this;
    }

    public SuggestResponseResponseProjection typename() {
        return typename(null);
    }

    public SuggestResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SuggestResponseResponseProjection deepCopy$() {
        return new SuggestResponseResponseProjection(this);
    }
}
