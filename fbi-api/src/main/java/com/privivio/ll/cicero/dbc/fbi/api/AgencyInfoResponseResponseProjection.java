/*
 * Builds the selection set for an agency info response: a nested result object projected through a
 * VIP agency info sub-projection, a status field and __typename. Each method adds one field
 * through add$ and returns this, so calls can be chained. all$ picks every field, and a
 * per-instance counter map bounds how far the nested result is expanded.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class AgencyInfoResponseResponseProjection extends GraphQLResponseProjection {
  /**
   * Counts, per instance, how many times all$ has expanded the result field; deepCopy$ and the
   * list constructor start with an empty map.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

  public AgencyInfoResponseResponseProjection() {
  }

  public AgencyInfoResponseResponseProjection(AgencyInfoResponseResponseProjection fromProjection) {
    super(fromProjection);
  }

  public AgencyInfoResponseResponseProjection(
      List<AgencyInfoResponseResponseProjection> fromProjections) {
    super(fromProjections);
  }

  /**
   * inline fragment primitives with depth 3 and depth limit 3
   * @return current projection object itself
   */
  public AgencyInfoResponseResponseProjection all$() {
    return all$(3);
  }

  /**
   * inline fragment primitives with limited depth
   * if current depth is smaller than the depth limit
   * @param depth the depth limit to compare
   * @return current projection object itself
   */
  public AgencyInfoResponseResponseProjection all$(int depth) {
    // The counter starts at 0, so with depth 3 the first call passes (0 <= 3); repeated all$(3)
    // calls on the same instance keep passing until the counter reaches 4, after which result is
    // no longer added.
    if (projectionDepthOnFields.getOrDefault("AgencyInfoResponseResponseProjection.VipAgencyInfoResponseProjection.result", 0) <= depth) {
      // The counter is raised before the sub-projection is built, so the depth handed down already
      // subtracts this level.
      projectionDepthOnFields.put("AgencyInfoResponseResponseProjection.VipAgencyInfoResponseProjection.result", projectionDepthOnFields.getOrDefault("AgencyInfoResponseResponseProjection.VipAgencyInfoResponseProjection.result", 
        0) + 1);
      // The sub-projection gets depth minus the updated counter: a first all$(3) call gives the
      // counter 1 and hands depth 2 to the VIP agency info projection.
      result(new VipAgencyInfoResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AgencyInfoResponseResponseProjection." +
      "VipAgencyInfoResponseProjection.result", 0)));
    }

    // status and __typename are scalar fields, added on every call whatever the depth.
    status();
    typename();
    return this;
  }

  public AgencyInfoResponseResponseProjection result(VipAgencyInfoResponseProjection subProjection) {
    return result(null, subProjection);
  }

  public AgencyInfoResponseResponseProjection result(String alias,
      VipAgencyInfoResponseProjection subProjection) {
    add$(new GraphQLResponseField("result").alias(alias).projection(subProjection));
    return this;
  }

  public AgencyInfoResponseResponseProjection status() {
    return status(null);
  }

  public AgencyInfoResponseResponseProjection status(String alias) {
    add$(new GraphQLResponseField("status").alias(alias));
    return this;
  }

  public AgencyInfoResponseResponseProjection typename() {
    return typename(null);
  }

  public AgencyInfoResponseResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }

  @Override
  public AgencyInfoResponseResponseProjection deepCopy$() {
    return new AgencyInfoResponseResponseProjection(this);
  }
}
