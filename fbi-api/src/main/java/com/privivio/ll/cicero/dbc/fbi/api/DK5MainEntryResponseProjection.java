/*
 * Builds the selection for a DK5 main entry, made of three scalar fields (display, code and
 * dk5Heading) plus __typename. Each method appends one field and returns this, so selections
 * chain, and all$ takes every field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class DK5MainEntryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DK5MainEntryResponseProjection() {
    }

    public DK5MainEntryResponseProjection(DK5MainEntryResponseProjection projection) {
        super(projection);
    }

    public DK5MainEntryResponseProjection(List<DK5MainEntryResponseProjection> projections) {
        super(projections);
    }

    public DK5MainEntryResponseProjection all$() {
        return all$(3);
    }

    /**
     * No field nests, so maxDepth has no effect: all$(0) selects the same four fields as all$(3).
     */
    public DK5MainEntryResponseProjection all$(int maxDepth) {
        display();
        code();
        dk5Heading();
        typename();
        return this;
    }


    public DK5MainEntryResponseProjection display() {
        return display(null);
    }

    /**
     * Passing an alias makes the response carry this field under that name, while null keeps the
     * schema name. Aliases let the same field be requested under different keys.
     */
    public DK5MainEntryResponseProjection display(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("display").alias(alias);
        add$(field);
        return this;
    }

    public DK5MainEntryResponseProjection code() {
        return code(null);
    }

    public DK5MainEntryResponseProjection code(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("code").alias(alias);
        add$(field);
        return this;
    }

    public DK5MainEntryResponseProjection dk5Heading() {
        return dk5Heading(null);
    }

    public DK5MainEntryResponseProjection dk5Heading(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("dk5Heading").alias(alias);
        add$(field);
        return this;
    }

    public DK5MainEntryResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename reports the GraphQL object type of the entry.
     */
    public DK5MainEntryResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Returns a new projection built from this one by the base-class copy constructor, typed as
     * DK5MainEntryResponseProjection so further calls can chain.
     */
    @Override
    public DK5MainEntryResponseProjection deepCopy$() {
        return new DK5MainEntryResponseProjection(this);
    }
}
