/*
 * Selects the fields of an automation-requester-params object for a GraphQL query. all$ adds
 * requester, then materials with a MaterialsResponseProjection built at a lower depth, then
 * __typename. AutoIllRequesterParamsResponseResponseProjection uses it as the sub-projection for
 * automationParams, and its all$(3) calls this class's all$(2). Every selector appends one field
 * through add$ and returns this so calls chain.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutomationRequesterParamsResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by a fixed string that names the materials expansion. The value is how many times all$
     * on this instance has expanded it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AutomationRequesterParamsResponseProjection() {
    }

    public AutomationRequesterParamsResponseProjection(AutomationRequesterParamsResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public AutomationRequesterParamsResponseProjection(List<AutomationRequesterParamsResponseProjection> fieldProjections) {
        super(fieldProjections);
    }

    public AutomationRequesterParamsResponseProjection all$() {
        return all$(3);
    }

    public AutomationRequesterParamsResponseProjection all$(int depth) {
        // requester is a leaf field, so all$ adds it whatever the depth.
        requester();
        // When reached from the parent with the default depth 2, the counter goes from 0 to 1 (0
        // <= 2) and materials gets all$(1). Called directly, all$() uses 3 and passes 2 to
        // materials.
        if (projectionDepthOnFields.getOrDefault("AutomationRequesterParamsResponseProjection.MaterialsResponseProjection.materials", 0) <= depth) {
            projectionDepthOnFields.put("AutomationRequesterParamsResponseProjection.MaterialsResponseProjection.materials", projectionDepthOnFields.getOrDefault("AutomationRequesterParamsResponseProjection.MaterialsResponseProjection.materials", 0) + 1);
            this.materials(new MaterialsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AutomationRequesterParamsResponseProjection.MaterialsResponseProjection.materials", 0)));
        }

        typename();

        return this;
    }

    public AutomationRequesterParamsResponseProjection requester() {
        return requester(null);
    }

    public AutomationRequesterParamsResponseProjection requester(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("requester").alias(alias);
        this.add$(field);

        return this;
    }

    public AutomationRequesterParamsResponseProjection materials(MaterialsResponseProjection subProjection) {
        return materials(null, subProjection);
    }

    public AutomationRequesterParamsResponseProjection materials(String alias, MaterialsResponseProjection subProjection) {
        // The sub-projection is the nested selection for materials. alias is null when the call
        // comes through the one-argument overload.
        GraphQLResponseField field = new GraphQLResponseField("materials").alias(alias).projection(subProjection);
        this.add$(field);

        return this;
    }

    public AutomationRequesterParamsResponseProjection typename() {
        return typename(null);
    }

    public AutomationRequesterParamsResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.add$(field);

        return this;
    }

    @Override
    public AutomationRequesterParamsResponseProjection deepCopy$() {
        // The new instance gets an empty depth map, so its all$ counts start over.
        return new AutomationRequesterParamsResponseProjection(this);
    }

}
