/*
 * Builds the selection for an AutoIllParamsResponse in a GraphQL query. automationParams attaches
 * a child AutomationParamsResponseProjection that names which automation fields to fetch, and
 * typename adds __typename. Each call appends one field through add$ and returns this for
 * chaining. all$ selects both, recursing into automationParams only while its depth counter stays
 * within maxDepth.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoIllParamsResponseResponseProjection extends GraphQLResponseProjection {
  /**
   * Counts how deep each nested field has been projected, so that all$ stops
   * recursing once the maximum depth is reached.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public AutoIllParamsResponseResponseProjection() {}

  /**
   * The superclass copies the selected fields, while projectionDepthOnFields is a fresh empty map,
   * so all$ on the copy starts with the full depth budget.
   */
  public AutoIllParamsResponseResponseProjection(AutoIllParamsResponseResponseProjection projection) {
    super(projection);
  }

  public AutoIllParamsResponseResponseProjection(List<AutoIllParamsResponseResponseProjection> projections) {
    super(projections);
  }

  public AutoIllParamsResponseResponseProjection all$() {
    return all$(3);
  }

  public AutoIllParamsResponseResponseProjection all$(int maxDepth) {
    // On a fresh instance the counter is 0, so all$(3) records 1 and builds the child with all$(3
    // - 1) = all$(2). With a negative maxDepth, such as the -1 a parent at depth 0 passes down,
    // the check fails and only __typename is selected.
    if (projectionDepthOnFields.getOrDefault("AutoIllParamsResponseResponseProjection.AutomationParamsResponseProjection.automationParams", 0) <= maxDepth) {
      projectionDepthOnFields.put("AutoIllParamsResponseResponseProjection.AutomationParamsResponseProjection.automationParams", projectionDepthOnFields.getOrDefault("AutoIllParamsResponseResponseProjection.AutomationParamsResponseProjection.automationParams", 0) + 1);
      automationParams(new AutomationParamsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AutoIllParamsResponseResponseProjection.AutomationParamsResponseProjection.automationParams", 0)));
    }
    typename();
    return this;
  }

  public AutoIllParamsResponseResponseProjection automationParams(AutomationParamsResponseProjection subProjection) {
    return automationParams(null, subProjection);
  }

  public AutoIllParamsResponseResponseProjection automationParams(String alias, AutomationParamsResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("automationParams").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AutoIllParamsResponseResponseProjection typename() {
    return typename(null);
  }

  public AutoIllParamsResponseResponseProjection typename(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
    add$(field);
    return this;
  }

  @Override
  public AutoIllParamsResponseResponseProjection deepCopy$() {
    // Builds the copy through the copy constructor, so its depth counter starts empty.
    return new AutoIllParamsResponseResponseProjection(this);
  }
}
