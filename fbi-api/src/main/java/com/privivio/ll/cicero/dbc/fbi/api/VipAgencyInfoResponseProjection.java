/*
 * Builds the selection for a VipAgencyInfo object, whose only data field, pickupAgency, is filled
 * by a nested VipAgencyResponseProjection, plus __typename. pickupAgency appends the field with
 * its sub-projection and returns this. all$ expands it through the nested all$ with a reduced
 * depth, tracked by a counter map kept per instance.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipAgencyInfoResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often all$ on this object has expanded pickupAgency; a copy starts with an empty
     * map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public VipAgencyInfoResponseProjection() {
    }

    public VipAgencyInfoResponseProjection(VipAgencyInfoResponseProjection projection) {
        super(projection);
    }

    public VipAgencyInfoResponseProjection(List<VipAgencyInfoResponseProjection> projections) {
        super(projections);
    }

    public VipAgencyInfoResponseProjection all$() {
        return all$(3);
    }

    public VipAgencyInfoResponseProjection all$(int maxDepth) {
        // Fresh instance with maxDepth 3: the count reads 0 <= 3, becomes 1, and the nested all$
        // gets 2. With maxDepth -1 the check fails and only __typename is selected.
        if (projectionDepthOnFields.getOrDefault("VipAgencyInfoResponseProjection.VipAgencyResponseProjection.pickupAgency", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipAgencyInfoResponseProjection.VipAgencyResponseProjection.pickupAgency", projectionDepthOnFields.getOrDefault("VipAgencyInfoResponseProjection.VipAgencyResponseProjection.pickupAgency", 0) + 1);
            pickupAgency(new VipAgencyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipAgencyInfoResponseProjection.VipAgencyResponseProjection.pickupAgency", 0)));
        }
        typename();
        return this;
    }

    public VipAgencyInfoResponseProjection pickupAgency(VipAgencyResponseProjection subProjection) {
        return pickupAgency(null, subProjection);
    }

    public VipAgencyInfoResponseProjection pickupAgency(String alias, VipAgencyResponseProjection subProjection) {
        // The sub-projection supplies the fields selected inside pickupAgency, since that field
        // holds an object rather than a scalar.
        GraphQLResponseField field = new GraphQLResponseField("pickupAgency").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipAgencyInfoResponseProjection typename() {
        return typename(null);
    }

    public VipAgencyInfoResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public VipAgencyInfoResponseProjection deepCopy$() {
        // Copy goes through the library copy constructor; the depth counter map starts empty in
        // the copy.
        return new VipAgencyInfoResponseProjection(this);
    }

}
