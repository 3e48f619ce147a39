/*
 * Builds the field selection for an object with provider and materials. all$ picks provider, then
 * materials through a depth-limited MaterialsResponseProjection, then __typename, in that order.
 * Each selector appends one GraphQLResponseField via add$ and returns this for chaining. The alias
 * overloads let a caller rename a field in the query. The depth map is the only per-instance
 * state, and only all$ changes it.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutomationParamsResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter of how many times all$ has expanded materials on this object. A fresh
     * instance, including one made by deepCopy$, starts at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AutomationParamsResponseProjection() {
    }

    public AutomationParamsResponseProjection(AutomationParamsResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public AutomationParamsResponseProjection(List<AutomationParamsResponseProjection> fieldProjections) {
        super(fieldProjections);
    }

    public AutomationParamsResponseProjection all$() {
        return all$(3);
    }

    public AutomationParamsResponseProjection all$(int depth) {
        provider();
        // With the default depth 3, the counter goes from 0 to 1 and materials is expanded with
        // all$(2). A second all$ on the same object passes all$(1) instead. Because the test uses
        // <=, even depth 0 expands once and hands -1 to the child.
        if (projectionDepthOnFields.getOrDefault("AutomationParamsResponseProjection.MaterialsResponseProjection.materials", 0) <= depth) {
            projectionDepthOnFields.put("AutomationParamsResponseProjection.MaterialsResponseProjection.materials", projectionDepthOnFields.getOrDefault("AutomationParamsResponseProjection.MaterialsResponseProjection.materials", 0) + 1);
            this.materials(new MaterialsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AutomationParamsResponseProjection.MaterialsResponseProjection.materials", 0)));
        }

        typename();

        return this;
    }

    public AutomationParamsResponseProjection provider() {
        return provider(null);
    }

    public AutomationParamsResponseProjection provider(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("provider").alias(alias);
        this.add$(field);

        return this;
    }

    public AutomationParamsResponseProjection materials(MaterialsResponseProjection subProjection) {
        return materials(null, subProjection);
    }

    public AutomationParamsResponseProjection materials(String alias, MaterialsResponseProjection subProjection) {
        // Unlike provider, materials carries a nested projection, and that projection decides
        // which subfields are requested.
        GraphQLResponseField field = new GraphQLResponseField("materials").alias(alias).projection(subProjection);
        this.add$(field);

        return this;
    }

    public AutomationParamsResponseProjection typename() {
        return typename(null);
    }

    public AutomationParamsResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.add$(field);

        return this;
    }

    @Override
    public AutomationParamsResponseProjection deepCopy$() {
        // Copies through the superclass constructor. The depth map is not carried over.
        return new AutomationParamsResponseProjection(this);
    }

}
