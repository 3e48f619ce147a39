/*
 * Builds the selection set for an article result, where all three fields are objects that need
 * their own sub-projections. Each field method wraps the given child projection in a response
 * field, adds it, and returns this for chaining. all$ fills every field by creating a fresh child
 * projection and calling its all$ with a smaller depth, so the walk through linked projection
 * types stops once the budget runs out.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodicalArticleResponseProjection extends GraphQLResponseProjection {

  /**
   * Counts, per key of owning class, child projection type and field name, how many times all$ on
   * this instance has expanded that field. Only all$ touches it, and the copy constructor does not
   * carry it over, so every new or copied projection starts from zero.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public PeriodicalArticleResponseProjection() {
  }

  public PeriodicalArticleResponseProjection(PeriodicalArticleResponseProjection projection) {
    super(projection);
  }

  public PeriodicalArticleResponseProjection(List<PeriodicalArticleResponseProjection> fragmentProjections) {
    super(fragmentProjections);
  }

  public PeriodicalArticleResponseProjection all$() {
    return all$(3);
  }

  public PeriodicalArticleResponseProjection all$(int maxDepth) {
    // The field is expanded while its count is at most maxDepth, and the count is raised before
    // the child call, so on a fresh instance the child gets maxDepth minus one. From all$() the
    // child depths go 2, 1, 0 and then -1, where a fresh child's check 0 <= -1 fails and it stops
    // selecting nested objects.
    if(projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.WorkResponseProjection.parentPeriodical", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalArticleResponseProjection.WorkResponseProjection.parentPeriodical", projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.WorkResponseProjection.parentPeriodical", 0) + 1);
      parentPeriodical(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.WorkResponseProjection.parentPeriodical", 0)));
    }
    // Same pattern under its own key, so parentIssue is counted apart from parentPeriodical.
    // Calling all$ twice on one instance gives the second pass a count of 1 and a child depth of
    // maxDepth minus two.
    if(projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.PeriodicalIssueResponseProjection.parentIssue", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalArticleResponseProjection.PeriodicalIssueResponseProjection.parentIssue", projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.PeriodicalIssueResponseProjection.parentIssue", 0) + 1);
      parentIssue(new PeriodicalIssueResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.PeriodicalIssueResponseProjection.parentIssue", 0)));
    }
    if(projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.SimilarPeriodicalArticleEntryResponseProjection.similarArticles", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalArticleResponseProjection.SimilarPeriodicalArticleEntryResponseProjection.similarArticles", projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.SimilarPeriodicalArticleEntryResponseProjection.similarArticles", 0) + 1);
      similarArticles(new SimilarPeriodicalArticleEntryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalArticleResponseProjection.SimilarPeriodicalArticleEntryResponseProjection.similarArticles", 0)));
    }
    typename();
    return this;
  }

  public PeriodicalArticleResponseProjection parentPeriodical(WorkResponseProjection subProjection) {
    return parentPeriodical(null, subProjection);
  }

  public PeriodicalArticleResponseProjection parentPeriodical(String alias, WorkResponseProjection subProjection) {
    add$(new GraphQLResponseField("parentPeriodical")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalArticleResponseProjection parentIssue(PeriodicalIssueResponseProjection subProjection) {
    return parentIssue(null, subProjection);
  }

  public PeriodicalArticleResponseProjection parentIssue(String alias, PeriodicalIssueResponseProjection subProjection) {
    add$(new GraphQLResponseField("parentIssue")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalArticleResponseProjection similarArticles(SimilarPeriodicalArticleEntryResponseProjection subProjection) {
    return similarArticles(null, subProjection);
  }

  public PeriodicalArticleResponseProjection similarArticles(String alias,
      SimilarPeriodicalArticleEntryResponseProjection subProjection) {
    add$(new GraphQLResponseField("similarArticles")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalArticleResponseProjection typename() {
    return typename(null);
  }

  public PeriodicalArticleResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename")
        .alias(alias));
    return this;
  }

  @Override
  public PeriodicalArticleResponseProjection deepCopy$() {
    // The copy gets a fresh counter map, because only the superclass state is passed to it.
    return new PeriodicalArticleResponseProjection(this);
  }
}
