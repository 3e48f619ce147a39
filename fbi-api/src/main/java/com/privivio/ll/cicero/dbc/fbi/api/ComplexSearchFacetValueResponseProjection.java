/*
 * Builds the selection set for one facet value: its key, score, traceId and __typename. all$
 * selects all four in that order. ComplexSearchFacetResponseResponseProjection uses it for its
 * nested values field. Every field here is a leaf, so any depth handed down from there, even zero
 * or negative, selects the same set. Each field method appends via add$ and returns this, and the
 * no-argument overloads pass a null alias.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplexSearchFacetValueResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ComplexSearchFacetValueResponseProjection() {
    }

    public ComplexSearchFacetValueResponseProjection(ComplexSearchFacetValueResponseProjection from) {
        super(from);
    }

    public ComplexSearchFacetValueResponseProjection(List<ComplexSearchFacetValueResponseProjection> projections) {
        super(projections);
    }

    public ComplexSearchFacetValueResponseProjection all$() {
        return all$(3);
    }

    public ComplexSearchFacetValueResponseProjection all$(int depth) {
        key();
        score();
        traceId();
        typename();
        return this;
    }

    /**
     * Actual facet value
     */
    public ComplexSearchFacetValueResponseProjection key() {
        return key(null);
    }
    public ComplexSearchFacetValueResponseProjection key(String alias) {
        // With an alias the server returns this field under that name instead of "key".
        add$(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public ComplexSearchFacetValueResponseProjection score() {
        return score(null);
    }

    public ComplexSearchFacetValueResponseProjection score(String alias) {
        add$(new GraphQLResponseField("score").alias(alias));
        return this;
    }

    public ComplexSearchFacetValueResponseProjection traceId() {
        return traceId(null);
    }

    public ComplexSearchFacetValueResponseProjection traceId(String alias) {
        add$(new GraphQLResponseField("traceId").alias(alias));
        return this;
    }

    public ComplexSearchFacetValueResponseProjection typename() {
        return typename(null);
    }

    public ComplexSearchFacetValueResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public ComplexSearchFacetValueResponseProjection deepCopy$() {
        return new ComplexSearchFacetValueResponseProjection(this);
    }

}
