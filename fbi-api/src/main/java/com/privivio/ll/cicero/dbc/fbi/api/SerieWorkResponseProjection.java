/*
 * Builds the selection set for a SerieWork in a GraphQL query, with each method adding one field
 * through add$ and returning this for chaining. all$ adds numberInSeries, work as a
 * WorkResponseProjection, both reading-order flags and __typename. It limits the work nesting with
 * a per-instance counter map, so expansion ends at the requested depth.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
 * SerieWork
 */
@SuppressWarnings("unused")
public class SerieWorkResponseProjection extends GraphQLResponseProjection {
    /**
     * Only all$ writes here, under the single key for work; the value counts how many times this
     * instance has expanded that field.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public SerieWorkResponseProjection() {
        super();
    }

    public SerieWorkResponseProjection(SerieWorkResponseProjection projection) {
        super(projection);
    }

    public SerieWorkResponseProjection(java.util.List<SerieWorkResponseProjection> projections) {
        super(projections);
    }

    /**
     * Add fields in the object SerieWork with respect to max depth.
     *
     * @return self
     */
    public SerieWorkResponseProjection all$() {
        // Default depth 3, which gives the WorkResponseProjection for work a depth of 2 on a fresh
        // instance.
        return all$(3);
    }

    /**
     * Add fields in the object SerieWork with respect to max depth.
     *
     * @param depth the maximum depth to a field can appear (avoid cycles and long queries)
     * @return self
     */
    public SerieWorkResponseProjection all$(int depth) {
        numberInSeries();
        // With depth 3, the first call finds 0, stores 1 and calls all$(2) on the new child. With
        // depth 0 the child still gets all$(-1), and with a negative depth work is left out.
        if (projectionDepthOnFields.getOrDefault("SerieWorkResponseProjection.WorkResponseProjection.work", 0) <= depth) {
            projectionDepthOnFields.put("SerieWorkResponseProjection.WorkResponseProjection.work", projectionDepthOnFields.getOrDefault("SerieWorkResponseProjection.WorkResponseProjection.work", 0) + 1);
            work(new WorkResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SerieWorkResponseProjection.WorkResponseProjection.work", 0)));
        }
        // The scalar flags are added on every all$ call, with no depth limit.
        readThisFirst();
        readThisWhenever();
        typename();
        return this;
    }

    public SerieWorkResponseProjection numberInSeries() {
        return numberInSeries(null);
    }

    public SerieWorkResponseProjection numberInSeries(String alias) {
        add$(new GraphQLResponseField("numberInSeries").alias(alias));
        return this;
    }

    public SerieWorkResponseProjection work(WorkResponseProjection subProjection) {
        // Passes a null alias so the field is requested under its own name.
        return work((String) null,subProjection);
    }

    public SerieWorkResponseProjection work(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("work").alias(alias).projection(subProjection));
        return this;
    }

    public SerieWorkResponseProjection readThisFirst() {
        return readThisFirst(null);
    }

    public SerieWorkResponseProjection readThisFirst(String alias) {
        add$(new GraphQLResponseField("readThisFirst").alias(alias));
        return this;
    }

    public SerieWorkResponseProjection readThisWhenever() {
        return readThisWhenever(null);
    }

    public SerieWorkResponseProjection readThisWhenever(String alias) {
        add$(new GraphQLResponseField("readThisWhenever").alias(alias));
        return this;
    }

    public SerieWorkResponseProjection typename() {
        return typename(null);
    }

    public SerieWorkResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SerieWorkResponseProjection deepCopy$() {
        return new SerieWorkResponseProjection(this);
    }
}
