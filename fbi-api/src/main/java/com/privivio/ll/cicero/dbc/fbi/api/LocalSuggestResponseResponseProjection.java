package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalSuggestResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field, how many times all$ has descended into it on this instance; this
     * caps recursion between types that nest each other.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LocalSuggestResponseResponseProjection() {
    }

    public LocalSuggestResponseResponseProjection(LocalSuggestResponseResponseProjection projection) {
        super(projection);
    }

    public LocalSuggestResponseResponseProjection(List<LocalSuggestResponseResponseProjection> projections) {
        super(projections);
    }

    /**
     * Project all fields, recursing into nested types.
     *
     * The default maximum depth of projection is 3 levels into the nested type "SuggestionResponse"
     * in order to prevent endless recursion in case of mutual nested types.
     * If you need deeper projection then use method `all$(int maxDepth)` instead.
     */
    public LocalSuggestResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Project all fields, recursing into nested types.
     *
     * @param maxDepth maximum depth for recursive fields projection.
     */
    public LocalSuggestResponseResponseProjection all$(int maxDepth) {
        // Each call bumps the counter, and the nested projection gets the remaining depth. For
        // example, a first all$(3) sets the count to 1 and calls all$(2) on SuggestionResponse.
        if (projectionDepthOnFields.getOrDefault("LocalSuggestResponseResponseProjection.SuggestionResponseProjection.result", 0) <=
            maxDepth) {
            projectionDepthOnFields.put("LocalSuggestResponseResponseProjection.SuggestionResponseProjection.result",
                projectionDepthOnFields.getOrDefault("LocalSuggestResponseResponseProjection.SuggestionResponseProjection.result", 0) + 1);
            result(new SuggestionResponseProjection()
                .all$(maxDepth -
                    projectionDepthOnFields.getOrDefault("LocalSuggestResponseResponseProjection.SuggestionResponseProjection.result", 0)));
        }
        // __typename is always projected, even when the depth limit skips the nested field.
        typename();
        return this;
    }

    public LocalSuggestResponseResponseProjection result(SuggestionResponseProjection subProjection) {
        // Passing a null alias projects the field under its own name.
        return result(null, subProjection);
    }

    public LocalSuggestResponseResponseProjection result(String alias, SuggestionResponseProjection subProjection) {
        add$(new GraphQLResponseField("result").alias(alias).projection(subProjection));
        return this;
    }

    public LocalSuggestResponseResponseProjection typename() {
        return typename(null);
    }

    public LocalSuggestResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public LocalSuggestResponseResponseProjection deepCopy$() {
        return new LocalSuggestResponseResponseProjection(this);
    }

}
