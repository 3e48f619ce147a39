/*
 * Builds the field selection for a debug object in a GraphQL query. Each call adds one field to
 * the projection and returns it for chaining, and all$ selects the complexity and depth
 * sub-objects plus __typename in one go. A per-instance depth map limits how many times all$ may
 * nest a sub-projection for each field, so repeated calls on the same instance stop adding nested
 * selections once the count passes maxDepth.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class DebugResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per field key, how many times all$ on this instance has nested a sub-projection; it
     * starts empty, so every key first reads 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DebugResponseProjection() { }
    public DebugResponseProjection(DebugResponseProjection projection) {
        super(projection);
    }
    public DebugResponseProjection(List<DebugResponseProjection> projections) {
        super(projections);
    }

    public DebugResponseProjection all$() {
        return all$(3);
    }

    public DebugResponseProjection all$(int maxDepth) {
        // With all$() the count is 0 <= 3, so it becomes 1 and the nested projection is built with
        // 3 - 1 = 2; a negative maxDepth fails the check at once and leaves complexity out, while
        // __typename is still added.
        if (projectionDepthOnFields.getOrDefault("DebugResponseProjection.ComplexityResponseProjection.complexity", 0) <= maxDepth) {
            projectionDepthOnFields.put("DebugResponseProjection.ComplexityResponseProjection.complexity", projectionDepthOnFields.getOrDefault("DebugResponseProjection.ComplexityResponseProjection.complexity", 0) + 1);
            complexity(new ComplexityResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DebugResponseProjection.ComplexityResponseProjection.complexity", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DebugResponseProjection.DepthResponseProjection.depth", 0) <= maxDepth) {
            projectionDepthOnFields.put("DebugResponseProjection.DepthResponseProjection.depth", projectionDepthOnFields.getOrDefault("DebugResponseProjection.DepthResponseProjection.depth", 0) + 1);
            depth(new DepthResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DebugResponseProjection.DepthResponseProjection.depth", 0)));
        }
        typename();
        return this;
    }

    public DebugResponseProjection complexity(ComplexityResponseProjection subProjection) {
        // A null alias keeps the field under its own name in the query.
        return complexity((String) null, subProjection);
    }

    public DebugResponseProjection complexity(String alias, ComplexityResponseProjection subProjection) {
        add$(new GraphQLResponseField("complexity").alias(alias)
            .projection(subProjection)
        );
        return this;
    }

    public DebugResponseProjection depth(DepthResponseProjection subProjection) {
        return depth((String) null, subProjection);
    }

    public DebugResponseProjection depth(String alias, DepthResponseProjection subProjection) {
        add$(new GraphQLResponseField("depth").alias(alias)
            .projection(subProjection)
        );
        return this;
    }

    public DebugResponseProjection typename() {
        return typename((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DebugResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public DebugResponseProjection deepCopy$() {
        return new DebugResponseProjection(this);
    }
}
