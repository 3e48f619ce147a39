/*
 * Builds the selection set for a holdings-items mutation response by recording which of the three
 * mutation fields to request, each with an optional alias, arguments and a nested
 * HoldingsItemsStatusResponseProjection. Every field method appends through add$ and returns this,
 * so calls chain. all$ selects all three fields plus __typename and bounds nested expansion with a
 * per-instance counter map keyed by a field-path string. deepCopy$ builds its copy via the copy
 * constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HoldingsItemsMutationResponseProjection extends GraphQLResponseProjection {

  /**
   * Counts, per field path, how many times all$ on this instance has expanded that field; the
   * count is subtracted from maxDepth before recursing. As a field initializer it starts empty in
   * every instance, including those made by either copy constructor.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public HoldingsItemsMutationResponseProjection() {
    super();
  }

  public  HoldingsItemsMutationResponseProjection(HoldingsItemsMutationResponseProjection projection) {
    super(projection);
  }

  public HoldingsItemsMutationResponseProjection(List<HoldingsItemsMutationResponseProjection> projections) {
    super(projections);
  }

  /**
   * Selects everything with a default depth budget of 3.
   */
  public HoldingsItemsMutationResponseProjection all$() {
    return all$(3);
  }

  /**
   * A field is expanded only while its counter is at most maxDepth; the counter is then
   * incremented, and the nested projection gets maxDepth minus the new count. On a fresh instance
   * all$(3) sets each counter to 1 and calls all$(2) on each sub-projection; a second all$(3) on
   * the same instance raises the counters to 2 and passes 1. The fifth call on one instance skips
   * all three fields, and so does any call with a negative maxDepth such as all$(-1).
   */
  public HoldingsItemsMutationResponseProjection all$(int maxDepth) {
    if (projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.updateAllHoldingsItems", 0) <= maxDepth) {
      projectionDepthOnFields.put("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.updateAllHoldingsItems", projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.updateAllHoldingsItems", 0)+1);
      updateAllHoldingsItems(new HoldingsItemsStatusResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.updateAllHoldingsItems", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.updateSingleHoldingsItem", 0) <= maxDepth) {
      projectionDepthOnFields.put("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.updateSingleHoldingsItem", projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.updateSingleHoldingsItem", 0)+1);
      updateSingleHoldingsItem(new HoldingsItemsStatusResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.updateSingleHoldingsItem", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.removeAllHoldingsItems", 0) <= maxDepth) {
      projectionDepthOnFields.put("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.removeAllHoldingsItems", projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.removeAllHoldingsItems", 0)+1);
      removeAllHoldingsItems(new HoldingsItemsStatusResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("HoldingsItemsMutationResponseProjection.HoldingsItemsStatusResponseProjection.removeAllHoldingsItems", 0)));
    }
    // __typename is added on every all$ call, even when no field passed its depth check.
    typename();
    return this;
  }

  public HoldingsItemsMutationResponseProjection updateAllHoldingsItems(HoldingsItemsStatusResponseProjection subProjection) {
    // The (String) cast is required because a bare null would match both the alias overload and
    // the parametrized-input overload, making the call ambiguous.
    return updateAllHoldingsItems((String) null, subProjection);
  }

  public HoldingsItemsMutationResponseProjection updateAllHoldingsItems(String alias, HoldingsItemsStatusResponseProjection subProjection) {
    // A null alias is passed straight to GraphQLResponseField.alias; this form attaches no
    // arguments to the field.
    add$(new GraphQLResponseField("updateAllHoldingsItems").alias(alias).projection(subProjection));
    return this;
  }

  public HoldingsItemsMutationResponseProjection updateAllHoldingsItems(HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput input, HoldingsItemsStatusResponseProjection subProjection) {
    // No cast is needed here because only one three-argument overload exists.
    return updateAllHoldingsItems(null, input, subProjection);
  }

  public HoldingsItemsMutationResponseProjection updateAllHoldingsItems(String alias, HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput input, HoldingsItemsStatusResponseProjection subProjection) {
    // Attaches the input as the field's parameters, alongside the alias and the nested selection.
    add$(new GraphQLResponseField("updateAllHoldingsItems").alias(alias).parameters(input).projection(subProjection));
    return this;
  }

  public HoldingsItemsMutationResponseProjection updateSingleHoldingsItem(HoldingsItemsStatusResponseProjection subProjection) {
    // As with updateAllHoldingsItems, the cast selects the alias overload over the input overload.
    return updateSingleHoldingsItem((String) null, subProjection);
  }

  public HoldingsItemsMutationResponseProjection updateSingleHoldingsItem(String alias, HoldingsItemsStatusResponseProjection subProjection) {
    add$(new GraphQLResponseField("updateSingleHoldingsItem").alias(alias).projection(subProjection));
    return this;
  }

  public HoldingsItemsMutationResponseProjection updateSingleHoldingsItem(HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput input, HoldingsItemsStatusResponseProjection subProjection) {
    return updateSingleHoldingsItem(null, input, subProjection);
  }

  public HoldingsItemsMutationResponseProjection updateSingleHoldingsItem(String alias, HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput input, HoldingsItemsStatusResponseProjection subProjection) {
    add$(new GraphQLResponseField("updateSingleHoldingsItem").alias(alias).parameters(input).projection(subProjection));
    return this;
  }

  public HoldingsItemsMutationResponseProjection removeAllHoldingsItems(HoldingsItemsStatusResponseProjection subProjection) {
    // The cast again selects the alias overload, since a bare null would also fit the input
    // overload.
    return removeAllHoldingsItems((String) null, subProjection);
  }

  public HoldingsItemsMutationResponseProjection removeAllHoldingsItems(String alias, HoldingsItemsStatusResponseProjection subProjection) {
    add$(new GraphQLResponseField("removeAllHoldingsItems").alias(alias).projection(subProjection));
    return this;
  }

  public HoldingsItemsMutationResponseProjection removeAllHoldingsItems(HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput input, HoldingsItemsStatusResponseProjection subProjection) {
    return removeAllHoldingsItems(null, input, subProjection);
  }

  public HoldingsItemsMutationResponseProjection removeAllHoldingsItems(String alias, HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput input, HoldingsItemsStatusResponseProjection subProjection) {
    add$(new GraphQLResponseField("removeAllHoldingsItems").alias(alias).parameters(input).projection(subProjection));
    return this;
  }

  /**
   * Adds the __typename meta-field with no alias.
   */
  public HoldingsItemsMutationResponseProjection typename() {
    return typename((String) null);
  }

  public HoldingsItemsMutationResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }

  /**
   * Passes this to the copy constructor, which delegates to the superclass; the depth-counter map
   * is not carried over, so all$ on the copy starts counting from zero.
   */
  @Override
  public HoldingsItemsMutationResponseProjection deepCopy$() {
    return new HoldingsItemsMutationResponseProjection(this);
  }

}
