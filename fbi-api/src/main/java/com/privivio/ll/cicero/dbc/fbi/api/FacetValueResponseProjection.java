/*
 * Builds the selection set for a facet value in a GraphQL query. Each field method appends one
 * response field, optionally under an alias, and returns this so calls chain. all$ selects every
 * field at once, and deepCopy$ copies through the superclass copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacetValueResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public FacetValueResponseProjection() {
    }

    public FacetValueResponseProjection(FacetValueResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public FacetValueResponseProjection(List<FacetValueResponseProjection> projections) {
        super(projections);
    }

    public FacetValueResponseProjection all$() {
        // The no-argument form always uses a depth limit of 3, the same default the other
        // projections here use.
        return all$(3);
    }

    /**
     * Selects key, term, score, traceId and __typename in that order; none of them takes a
     * sub-projection.
     */
    public FacetValueResponseProjection all$(int maxDepth) {
        key();
        term();
        score();
        traceId();
        typename();
        return this;
    }

    public FacetValueResponseProjection key() {
        // Delegates with a null alias so the field is requested under its schema name.
        return key(null);
    }

    public FacetValueResponseProjection key(String alias) {
        add$(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public FacetValueResponseProjection term() {
        return term(null);
    }

    public FacetValueResponseProjection term(String alias) {
        add$(new GraphQLResponseField("term").alias(alias));
        return this;
    }

    public FacetValueResponseProjection score() {
        return score(null);
    }

    public FacetValueResponseProjection score(String alias) {
        add$(new GraphQLResponseField("score").alias(alias));
        return this;
    }

    public FacetValueResponseProjection traceId() {
        return traceId(null);
    }

    public FacetValueResponseProjection traceId(String alias) {
        add$(new GraphQLResponseField("traceId").alias(alias));
        return this;
    }

    public FacetValueResponseProjection typename() {
        return typename(null);
    }

    public FacetValueResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field that returns the concrete type name of the
        // object.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public FacetValueResponseProjection deepCopy$() {
        return new FacetValueResponseProjection(this);
    }

}
