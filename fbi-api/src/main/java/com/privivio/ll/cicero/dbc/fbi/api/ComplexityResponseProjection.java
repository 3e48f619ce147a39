/*
 * Selects the fields of a complexity result in a GraphQL query: value, max, class and __typename.
 * Each method wraps a GraphQLResponseField, optionally aliased, adds it with add$ and returns this
 * so calls chain; all$ adds all four.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ComplexityResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public ComplexityResponseProjection() {}

    public ComplexityResponseProjection(ComplexityResponseProjection projection) {
        super(projection);
    }

    public ComplexityResponseProjection(List<ComplexityResponseProjection> projections) {
        super(projections);
    }

    public ComplexityResponseProjection all$() {
        return this.all$(3);
    }

    /**
     * All fields here are scalars, so maxDepth is not consulted and every call adds the same four
     * fields in this order.
     */
    public ComplexityResponseProjection all$(int maxDepth) {
        value();
        max();
        Class();
        typename();
        return this;
    }

    public ComplexityResponseProjection value() {
        return value(null);
    }

    public ComplexityResponseProjection value(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("value").alias(alias);
        add$(field);
        return this;
    }

    public ComplexityResponseProjection max() {
        return max(null);
    }

    public ComplexityResponseProjection max(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("max").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Named with a capital C because class is a Java keyword; the field sent in the query is still
     * the lowercase class.
     */
    public ComplexityResponseProjection Class() {
        return Class(null);
    }

    public ComplexityResponseProjection Class(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("class").alias(alias);
        add$(field);
        return this;
    }

    public ComplexityResponseProjection typename() {
        return typename(null);
    }

    public ComplexityResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public ComplexityResponseProjection deepCopy$() {
        // Copies via the copy constructor, which passes this projection to the superclass.
        return new ComplexityResponseProjection(this);
    }
}
