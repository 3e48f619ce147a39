/*
 * Selects fields of a TimePeriodResponse: type, display and local as plain fields, period with a
 * nested RangeResponseProjection, language with a nested LanguageResponseProjection, and
 * __typename. all$ adds them in that order, and each nested field has its own depth counter, so
 * the period and language subtrees are limited independently. Methods return this for chaining,
 * and deepCopy$ builds a copy through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for "TimePeriodResponse"
 */
public class TimePeriodResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds one count per nested field key, period and language; a key missing from the map counts
     * as zero, and a copy made by deepCopy$ starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TimePeriodResponseProjection() {
    }

    public TimePeriodResponseProjection(TimePeriodResponseProjection projection) {
        super(projection);
    }

    public TimePeriodResponseProjection(List<TimePeriodResponseProjection> projections) {
        super(projections);
    }

    public TimePeriodResponseProjection all$() {
        return all$(3);
    }

    public TimePeriodResponseProjection all$(int maxDepth) {
        type();
        // Period is expanded while its count is at most maxDepth. From all$(), the count becomes 1
        // and RangeResponseProjection.all$ gets 3 - 1 = 2; the counter rises on each all$ call on
        // this instance, so the fourth call passes 3 - 4 = -1 and a fifth finds 4 > 3 and skips
        // period.
        if (projectionDepthOnFields.getOrDefault("TimePeriodResponseProjection.RangeResponseProjection.period", 0) <= maxDepth) {
            projectionDepthOnFields.put("TimePeriodResponseProjection.RangeResponseProjection.period", projectionDepthOnFields.getOrDefault("TimePeriodResponseProjection.RangeResponseProjection.period", 0) + 1);
            period(new RangeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TimePeriodResponseProjection.RangeResponseProjection.period", 0)));
        }
        display();
        // Uses a separate key from period, so expanding period does not reduce the depth given to
        // language; both get the same value from the same maxDepth.
        if (projectionDepthOnFields.getOrDefault("TimePeriodResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            projectionDepthOnFields.put("TimePeriodResponseProjection.LanguageResponseProjection.language", projectionDepthOnFields.getOrDefault("TimePeriodResponseProjection.LanguageResponseProjection.language", 0) + 1);
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TimePeriodResponseProjection.LanguageResponseProjection.language", 0)));
        }
        local();
        typename();
        return this;
    }

    public TimePeriodResponseProjection type() {
        return type(null);
    }

    public TimePeriodResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public TimePeriodResponseProjection period(RangeResponseProjection subProjection) {
        return period(null, subProjection);
    }

    public TimePeriodResponseProjection period(String alias, RangeResponseProjection subProjection) {
        add$(new GraphQLResponseField("period").alias(alias).projection(subProjection));
        return this;
    }

    public TimePeriodResponseProjection display() {
        return display(null);
    }

    public TimePeriodResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public TimePeriodResponseProjection language(LanguageResponseProjection subProjection) {
        return language(null, subProjection);
    }

    public TimePeriodResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    public TimePeriodResponseProjection local() {
        return local(null);
    }

    public TimePeriodResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    public TimePeriodResponseProjection typename() {
        return typename(null);
    }

    public TimePeriodResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public TimePeriodResponseProjection deepCopy$() {
        return new TimePeriodResponseProjection(this);
    }
}
