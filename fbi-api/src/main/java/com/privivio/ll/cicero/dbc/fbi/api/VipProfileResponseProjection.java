/*
 * Declares which fields of a search profile a GraphQL query should return: profileName,
 * usePresentSources, a nested source selection and __typename. The scalar field methods add one
 * field each and return this. source attaches a VipSourceResponseProjection as the sub-selection
 * of the source field. all$ fills in every field and limits how deep the nested source selection
 * goes by counting, per instance, how often it has been expanded.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipProfileResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts per nested field how many times all$ has expanded it on this instance. The key is the
     * parent and child projection names joined with the field name.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public VipProfileResponseProjection() {
    }

    public VipProfileResponseProjection(VipProfileResponseProjection projection) {
        super(projection);
    }

    public VipProfileResponseProjection(List<VipProfileResponseProjection> projections) {
        super(projections);
    }

    public VipProfileResponseProjection all$() {
        // Uses 3 as the default depth for the nested source selection.
        return all$(3);
    }

    public VipProfileResponseProjection all$(int maxDepth) {
        profileName();
        usePresentSources();
        // Expands source only while its counter is at most maxDepth. For example, on a fresh
        // instance all$(3) reads 0, stores 1 and builds the source projection with all$(3 - 1 =
        // 2). A second call on the same instance reads 1, stores 2 and passes depth 1. Once the
        // counter goes above maxDepth, the source field is no longer added.
        if (projectionDepthOnFields.getOrDefault("VipProfileResponseProjection.VipSourceResponseProjection.source", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipProfileResponseProjection.VipSourceResponseProjection.source", projectionDepthOnFields.getOrDefault("VipProfileResponseProjection.VipSourceResponseProjection.source", 0) + 1);
            source(new VipSourceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipProfileResponseProjection.VipSourceResponseProjection.source", 0)));
        }
        typename();
        return this;
    }

    public VipProfileResponseProjection profileName() {
        return profileName(null);
    }

    public VipProfileResponseProjection profileName(String alias) {
        add$(new GraphQLResponseField("profileName").alias(alias));
        return this;
    }

    public VipProfileResponseProjection usePresentSources() {
        return usePresentSources(null);
    }

    public VipProfileResponseProjection usePresentSources(String alias) {
        add$(new GraphQLResponseField("usePresentSources").alias(alias));
        return this;
    }

    /**
     * The sub-projection decides which fields of source are returned. Without it, only the field
     * name would be sent.
     */
    public VipProfileResponseProjection source(VipSourceResponseProjection subProjection) {
        return source(null, subProjection);
    }

    public VipProfileResponseProjection source(String alias, VipSourceResponseProjection subProjection) {
        add$(new GraphQLResponseField("source").alias(alias).projection(subProjection));
        return this;
    }

    public VipProfileResponseProjection typename() {
        return typename(null);
    }

    public VipProfileResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public VipProfileResponseProjection deepCopy$() {
        // Builds a new instance through the copy constructor. The new instance starts with its own
        // empty depth counter map.
        return new VipProfileResponseProjection(this);
    }

}
