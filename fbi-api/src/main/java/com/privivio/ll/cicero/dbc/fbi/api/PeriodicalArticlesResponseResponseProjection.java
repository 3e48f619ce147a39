/*
 * Builds the selection set for an article-list result: a scalar hit count plus first and last
 * entries, each shaped by a work sub-projection. Field methods add one response field each and
 * return this for chaining. all$ selects hitcount and __typename without any check. It expands
 * first and last with fresh work projections under a shrinking depth budget, counted in a map held
 * by this instance.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodicalArticlesResponseResponseProjection extends GraphQLResponseProjection {

  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public PeriodicalArticlesResponseResponseProjection() {
  }

  public PeriodicalArticlesResponseResponseProjection(PeriodicalArticlesResponseResponseProjection projection) {
    super(projection);
  }

  public PeriodicalArticlesResponseResponseProjection(List<PeriodicalArticlesResponseResponseProjection> fragmentProjections) {
    super(fragmentProjections);
  }

  public PeriodicalArticlesResponseResponseProjection all$() {
    return all$(3);
  }

  public PeriodicalArticlesResponseResponseProjection all$(int maxDepth) {
    // hitcount is a leaf, so it is added before and apart from any depth check.
    hitcount();
    // first and last use the same child type but separate keys, so each is counted on its own.
    // With all$(), each gets a work projection built with all$(2).
    if(projectionDepthOnFields.getOrDefault("PeriodicalArticlesResponseResponseProjection.WorkResponseProjection.first", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalArticlesResponseResponseProjection.WorkResponseProjection.first", projectionDepthOnFields.getOrDefault("PeriodicalArticlesResponseResponseProjection.WorkResponseProjection.first", 0) + 1);
      first(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalArticlesResponseResponseProjection.WorkResponseProjection.first", 0)));
    }
    if(projectionDepthOnFields.getOrDefault("PeriodicalArticlesResponseResponseProjection.WorkResponseProjection.last", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalArticlesResponseResponseProjection.WorkResponseProjection.last", projectionDepthOnFields.getOrDefault("PeriodicalArticlesResponseResponseProjection.WorkResponseProjection.last", 0) + 1);
      last(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalArticlesResponseResponseProjection.WorkResponseProjection.last", 0)));
    }
    typename();
    return this;
  }

  public PeriodicalArticlesResponseResponseProjection hitcount() {
    return hitcount(null);
  }

  public PeriodicalArticlesResponseResponseProjection hitcount(String alias) {
    add$(new GraphQLResponseField("hitcount")
        .alias(alias));
    return this;
  }

  /**
   * Shorthand with a null alias. The two-argument form lets first appear under another name, for
   * example to request it twice with different sub-projections in one query.
   */
  public PeriodicalArticlesResponseResponseProjection first(WorkResponseProjection subProjection) {
    return first(null, subProjection);
  }

  public PeriodicalArticlesResponseResponseProjection first(String alias, WorkResponseProjection subProjection) {
    add$(new GraphQLResponseField("first")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalArticlesResponseResponseProjection last(WorkResponseProjection subProjection) {
    return last(null, subProjection);
  }

  public PeriodicalArticlesResponseResponseProjection last(String alias, WorkResponseProjection subProjection) {
    add$(new GraphQLResponseField("last")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalArticlesResponseResponseProjection typename() {
    return typename(null);
  }

  public PeriodicalArticlesResponseResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename")
        .alias(alias));
    return this;
  }

  @Override
  public PeriodicalArticlesResponseResponseProjection deepCopy$() {
    // The copy starts with an empty counter map, so all$ on it expands first and last again,
    // however often the source was expanded.
    return new PeriodicalArticlesResponseResponseProjection(this);
  }
}
