/*
 * Builds the GraphQL selection set for a WorkTitles object. Each field method adds one response
 * field, optionally aliased, through add$ and returns this, so calls can be chained. all$ selects
 * every scalar title field and __typename, and also expands the nested tvSeries object when a
 * per-instance depth counter allows it. deepCopy$ duplicates the projection through the copy
 * constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Response projection for the WorkTitles type.</p>
 */
public class WorkTitlesResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per key, how many times all$ on this instance has expanded the nested tvSeries
     * field. Each constructor, including the copying ones, starts it empty, because a field
     * initializer runs for every constructor.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WorkTitlesResponseProjection() {
    }

    public WorkTitlesResponseProjection(WorkTitlesResponseProjection projection) {
        super(projection);
    }

    public WorkTitlesResponseProjection(List<WorkTitlesResponseProjection> projections) {
        super(projections);
    }

    /**
     * Recursively add all available fields with a default depth of 3.
     */
    public WorkTitlesResponseProjection all$() {
        // Delegates with a maximum depth of 3. On a fresh instance this expands tvSeries with a
        // nested depth of 2.
        return all$(3);
    }

    /**
     * Recursively add all available fields.
     *
     * @param maxDepth maximum recursive depth.
     */
    public WorkTitlesResponseProjection all$(int maxDepth) {
        // Scalar fields take no sub-projection, so they are simply added in a fixed order before
        // the nested object.
        main();
        full();
        parallel();
        sort();
        original();
        standard();
        titlePlusLanguage();
        translated();
        // tvSeries is expanded only while its counter is at most maxDepth, and the nested depth
        // shrinks as the counter grows. For example, with all$(3) on one instance, the first call
        // sets the counter to 1 and builds the sub-projection with depth 2. The fourth call sets
        // it to 4 and passes -1. A fifth call finds 4 > 3 and skips tvSeries.
        if (projectionDepthOnFields.getOrDefault("WorkTitlesResponseProjection.TvSeriesResponseProjection.tvSeries", 0) <= maxDepth) {
            projectionDepthOnFields.put("WorkTitlesResponseProjection.TvSeriesResponseProjection.tvSeries", projectionDepthOnFields.getOrDefault("WorkTitlesResponseProjection.TvSeriesResponseProjection.tvSeries", 0) + 1);
            tvSeries(new TvSeriesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WorkTitlesResponseProjection.TvSeriesResponseProjection.tvSeries", 0)));
        }
        // __typename is added last, after the nested object.
        typename();
        return this;
    }

    /**
     * <p>The main title of the work.</p>
     */
    public WorkTitlesResponseProjection main() {
        // Delegates with a null alias; the same pattern repeats for every field below.
        return main(null);
    }

    /**
     * <p>The main title of the work.</p>
     */
    public WorkTitlesResponseProjection main(String alias) {
        add$(new GraphQLResponseField("main").alias(alias));
        return this;
    }

    /**
     * <p>The full title of the work.</p>
     */
    public WorkTitlesResponseProjection full() {
        return full(null);
    }

    /**
     * <p>The full title of the work.</p>
     */
    public WorkTitlesResponseProjection full(String alias) {
        add$(new GraphQLResponseField("full").alias(alias));
        return this;
    }

    /**
     * <p>The parallel title of the work.</p>
     */
    public WorkTitlesResponseProjection parallel() {
        return parallel(null);
    }

    /**
     * <p>The parallel title of the work.</p>
     */
    public WorkTitlesResponseProjection parallel(String alias) {
        add$(new GraphQLResponseField("parallel").alias(alias));
        return this;
    }

    /**
     * <p>A title suitable for sorting on.</p>
     */
    public WorkTitlesResponseProjection sort() {
        return sort(null);
    }

    /**
     * <p>A title suitable for sorting on.</p>
     */
    public WorkTitlesResponseProjection sort(String alias) {
        add$(new GraphQLResponseField("sort").alias(alias));
        return this;
    }

    public WorkTitlesResponseProjection original() {
        return original(null);
    }

    public WorkTitlesResponseProjection original(String alias) {
        add$(new GraphQLResponseField("original").alias(alias));
        return this;
    }

    public WorkTitlesResponseProjection standard() {
        return standard(null);
    }

    public WorkTitlesResponseProjection standard(String alias) {
        add$(new GraphQLResponseField("standard").alias(alias));
        return this;
    }

    public WorkTitlesResponseProjection titlePlusLanguage() {
        return titlePlusLanguage(null);
    }

    public WorkTitlesResponseProjection titlePlusLanguage(String alias) {
        add$(new GraphQLResponseField("titlePlusLanguage").alias(alias));
        return this;
    }

    public WorkTitlesResponseProjection translated() {
        return translated(null);
    }

    public WorkTitlesResponseProjection translated(String alias) {
        add$(new GraphQLResponseField("translated").alias(alias));
        return this;
    }

    /**
     * tvSeries is an object field, so it needs a sub-projection that says which of its own fields
     * to select.
     */
    public WorkTitlesResponseProjection tvSeries(TvSeriesResponseProjection subProjection) {
        return tvSeries(null, subProjection);
    }

    public WorkTitlesResponseProjection tvSeries(String alias, TvSeriesResponseProjection subProjection) {
        // The sub-projection is attached to the field, so its selections are nested under tvSeries
        // in the query.
        add$(new GraphQLResponseField("tvSeries").alias(alias).projection(subProjection));
        return this;
    }

    public WorkTitlesResponseProjection typename() {
        return typename(null);
    }

    public WorkTitlesResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * The copy goes through the copy constructor, so it gets a fresh, empty depth-counter map.
     */
    @Override
    public WorkTitlesResponseProjection deepCopy$() {
        return new WorkTitlesResponseProjection(this);
    }
}
