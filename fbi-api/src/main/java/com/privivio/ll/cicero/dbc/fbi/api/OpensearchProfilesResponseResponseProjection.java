/*
 * Builds the selection set a GraphQL request asks for on an OpensearchProfilesResponse object,
 * adding one field at a time through the library's add$ method, with each method returning this so
 * calls can be chained. all$ selects result, status and __typename in one go. For result it builds
 * a fresh VipProfileResponseProjection one level deeper, and the per-instance counter map caps how
 * often this object expands that nested field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpensearchProfilesResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Keyed by this class, the nested projection type and the field name, it counts how many times
     * all$ has expanded that field on this instance. Each new object, copies included, starts with
     * an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();


    public OpensearchProfilesResponseResponseProjection() {
    }

    public OpensearchProfilesResponseResponseProjection(
            OpensearchProfilesResponseResponseProjection projection) {
        super(projection);
    }

    public OpensearchProfilesResponseResponseProjection(
            List<OpensearchProfilesResponseResponseProjection> projections) {
        super(projections);
    }

    @SuppressWarnings("unchecked")
    public OpensearchProfilesResponseResponseProjection all$() {
        // With the default limit of 3, the first expansion of result records a count of 1 and
        // passes 3 - 1 = 2 to VipProfileResponseProjection.all$.
        return all$(3);
    }

    /**
     * Build projection for all available fields on `OpensearchProfilesResponse` type.
     *
     * @param maxCircularTypeDepth max number of that a specific GraphQL type can be encountered in the query path trace from the root of the query
     * @return this response projection object to continue building the response projection
     */
    @SuppressWarnings("unchecked")
    public OpensearchProfilesResponseResponseProjection all$(int maxCircularTypeDepth) {
        // Result is expanded while its count is at most the limit, so a limit of 0 still includes
        // it (the nested call gets -1) but a negative limit skips it. Calling all$ again on the
        // same instance raises the count and calls result again.
        if (projectionDepthOnFields.getOrDefault("OpensearchProfilesResponseResponseProjection.VipProfileResponseProjection.result", 0) <= maxCircularTypeDepth) {
            projectionDepthOnFields.put("OpensearchProfilesResponseResponseProjection.VipProfileResponseProjection.result", projectionDepthOnFields.getOrDefault("OpensearchProfilesResponseResponseProjection.VipProfileResponseProjection.result", 0) + 1);
            result(new VipProfileResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("OpensearchProfilesResponseResponseProjection.VipProfileResponseProjection.result", 0)));
        }
        status();
        typename();
        return this;
    }

    public OpensearchProfilesResponseResponseProjection result(
            VipProfileResponseProjection subProjection) {
        return result(null, subProjection);
    }

    public OpensearchProfilesResponseResponseProjection result(String alias,
                                                               VipProfileResponseProjection subProjection) {
        add$(new GraphQLResponseField("result").alias(alias).projection(subProjection));
        return this;
    }

    public OpensearchProfilesResponseResponseProjection status() {
        return status(null);
    }

    public OpensearchProfilesResponseResponseProjection status(String alias) {
        add$(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public OpensearchProfilesResponseResponseProjection typename() {
        return typename(null);
    }

    public OpensearchProfilesResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Copies through the base-class copy constructor; the depth map is not copied, so all$ on the
     * copy counts from zero.
     */
    @Override
    public OpensearchProfilesResponseResponseProjection deepCopy$() {
        return new OpensearchProfilesResponseResponseProjection(this);
    }

}
