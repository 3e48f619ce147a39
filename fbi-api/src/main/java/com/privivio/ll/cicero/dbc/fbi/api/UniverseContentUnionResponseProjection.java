/*
 * Builds the GraphQL selection for a union whose members are Series and Work, as inline fragments
 * plus __typename. Callers pick fragments one at a time with onSeries and onWork, which append a
 * field and return this for chaining. Alternatively, all$ selects both fragments and fills each
 * through the nested projection's own all$ with a shrinking depth budget. The per-instance counter
 * map records how often all$ on this object has expanded each fragment.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniverseContentUnionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per fragment key, how many times all$ on this instance has expanded that fragment.
     * The field initializer runs for every instance, so the copy constructors also start with an
     * empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UniverseContentUnionResponseProjection() {
    }

    public UniverseContentUnionResponseProjection(UniverseContentUnionResponseProjection projection) {
        super(projection);
    }

    public UniverseContentUnionResponseProjection(List<UniverseContentUnionResponseProjection> projections) {
        super(projections);
    }

    public UniverseContentUnionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Example with maxDepth 3 on a fresh instance: the counter reads 0 <= 3, is stored as 1, and
     * SeriesResponseProjection.all$ receives 3 - 1 = 2; Work follows the same steps with its own
     * counter. A negative maxDepth fails the 0 <= check, so both fragments are skipped and only
     * __typename is added. That meta field is what lets a response say whether it holds a Series
     * or a Work.
     */
    public UniverseContentUnionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("UniverseContentUnionResponseProjection.SeriesResponseProjection.onSeries", 0) <= maxDepth) {
            projectionDepthOnFields.put("UniverseContentUnionResponseProjection.SeriesResponseProjection.onSeries", projectionDepthOnFields.getOrDefault("UniverseContentUnionResponseProjection.SeriesResponseProjection.onSeries", 0) + 1);
            onSeries(new SeriesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UniverseContentUnionResponseProjection.SeriesResponseProjection.onSeries", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("UniverseContentUnionResponseProjection.WorkResponseProjection.onWork", 0) <= maxDepth) {
            projectionDepthOnFields.put("UniverseContentUnionResponseProjection.WorkResponseProjection.onWork", projectionDepthOnFields.getOrDefault("UniverseContentUnionResponseProjection.WorkResponseProjection.onWork", 0) + 1);
            onWork(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UniverseContentUnionResponseProjection.WorkResponseProjection.onWork", 0)));
        }
        typename();
        return this;
    }

    /**
     * Data object for a series
     */
    public UniverseContentUnionResponseProjection onSeries(SeriesResponseProjection subProjection) {
        return onSeries(null, subProjection);
    }

    /**
     * Data object for a series
     */
    public UniverseContentUnionResponseProjection onSeries(String alias, SeriesResponseProjection subProjection) {
        // The field name is the literal fragment text "...on Series", so the sub-projection's
        // fields are written inside that inline fragment rather than under a named field.
        GraphQLResponseField field = new GraphQLResponseField("...on Series").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Data object for a work
     */
    public UniverseContentUnionResponseProjection onWork(WorkResponseProjection subProjection) {
        return onWork(null, subProjection);
    }

    /**
     * Data object for a work
     */
    public UniverseContentUnionResponseProjection onWork(String alias, WorkResponseProjection subProjection) {
        // Same inline-fragment form as onSeries, for the Work member of the union.
        GraphQLResponseField field = new GraphQLResponseField("...on Work").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public UniverseContentUnionResponseProjection typename() {
        return typename(null);
    }

    public UniverseContentUnionResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public UniverseContentUnionResponseProjection deepCopy$() {
        // Hands this to the library copy constructor; the new object gets its own empty depth
        // counters.
        return new UniverseContentUnionResponseProjection(this);
    }

}
