/*
 * Selects fields of a depth result for a GraphQL query: value, max and __typename, each added by
 * its own chainable method or all together by all$.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class DepthResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DepthResponseProjection() { }
    public DepthResponseProjection(DepthResponseProjection projection) {
        super(projection);
    }
    public DepthResponseProjection(List<DepthResponseProjection> projections) {
        super(projections);
    }

    public DepthResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field here is scalar, so the selection is the same for any maxDepth; the argument lets
     * a parent pass down its remaining budget without a check.
     */
    public DepthResponseProjection all$(int maxDepth) {
        value();
        max();
        typename();
        return this;
    }

    public DepthResponseProjection value() {
        // Passing a null alias selects the field under its plain name; the alias overload does the
        // adding.
        return value((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DepthResponseProjection value(String alias) {
        add$(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public DepthResponseProjection max() {
        return max((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DepthResponseProjection max(String alias) {
        add$(new GraphQLResponseField("max").alias(alias));
        return this;
    }

    public DepthResponseProjection typename() {
        return typename((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DepthResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public DepthResponseProjection deepCopy$() {
        // Builds the copy through the copy constructor, which hands this projection to the library
        // base class.
        return new DepthResponseProjection(this);
    }
}
