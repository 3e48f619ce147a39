/*
 * Builds the selection set for a listing result: a hit count, the issue entries and three facet
 * groups. Each field method registers one response field via add$ and returns this, so selections
 * chain, and entries can also carry query arguments through a parametrized input. all$ selects
 * hitcount and __typename directly. It fills every object field with a fresh child projection
 * whose own all$ gets a smaller depth, and it counts expansions per field in a map held by this
 * instance. Fields chosen by all$ never carry arguments.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodicalEntriesResponseResponseProjection extends GraphQLResponseProjection {

  /**
   * Keyed by owning class, child type and field name. Counts only grow, and only all$ reads or
   * writes them.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public PeriodicalEntriesResponseResponseProjection() {
  }

  public PeriodicalEntriesResponseResponseProjection(PeriodicalEntriesResponseResponseProjection projection) {
    super(projection);
  }

  public PeriodicalEntriesResponseResponseProjection(List<PeriodicalEntriesResponseResponseProjection> fragmentProjections) {
    super(fragmentProjections);
  }

  public PeriodicalEntriesResponseResponseProjection all$() {
    return all$(3);
  }

  /**
   * From all$(), entries and each facet field pass the check at 0 <= 3, are raised to 1, and get
   * children built with all$(2). Nesting continues until a child receives -1 and skips its own
   * object fields.
   */
  public PeriodicalEntriesResponseResponseProjection all$(int maxDepth) {
    hitcount();
    if(projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalIssueResponseProjection.entries", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalEntriesResponseResponseProjection.PeriodicalIssueResponseProjection.entries", projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalIssueResponseProjection.entries", 0) + 1);
      // entries is selected here without arguments. To pass arguments, call the parametrized
      // overload yourself.
      entries(new PeriodicalIssueResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalIssueResponseProjection.entries", 0)));
    }
    // subjects, publicationYears and publicationMonths share the facet projection type, so their
    // keys differ only in the field name and each keeps its own count.
    if(projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.subjects", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.subjects", projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.subjects", 0) + 1);
      subjects(new PeriodicalFacetResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.subjects", 0)));
    }
    if(projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.publicationYears", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.publicationYears", projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.publicationYears", 0) + 1);
      publicationYears(new PeriodicalFacetResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.publicationYears", 0)));
    }
    if(projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.publicationMonths", 0) <= maxDepth) {
      projectionDepthOnFields.put("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.publicationMonths", projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.publicationMonths", 0) + 1);
      publicationMonths(new PeriodicalFacetResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalEntriesResponseResponseProjection.PeriodicalFacetResponseResponseProjection.publicationMonths", 0)));
    }
    typename();
    return this;
  }

  public PeriodicalEntriesResponseResponseProjection hitcount() {
    return hitcount(null);
  }

  public PeriodicalEntriesResponseResponseProjection hitcount(String alias) {
    add$(new GraphQLResponseField("hitcount")
        .alias(alias));
    return this;
  }

  public PeriodicalEntriesResponseResponseProjection entries(PeriodicalIssueResponseProjection subProjection) {
    // The cast picks the alias overload. A bare null would match both two-argument forms,
    // entries(String, ...) and entries(PeriodicalEntriesResponseEntriesParametrizedInput, ...),
    // and would not compile as ambiguous.
    return entries((String) null, subProjection);
  }

  public PeriodicalEntriesResponseResponseProjection entries(String alias, PeriodicalIssueResponseProjection subProjection) {
    add$(new GraphQLResponseField("entries")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalEntriesResponseResponseProjection entries(PeriodicalEntriesResponseEntriesParametrizedInput input, PeriodicalIssueResponseProjection subProjection) {
    // No cast is needed here, since only one entries overload takes three arguments.
    return entries(null, input, subProjection);
  }

  public PeriodicalEntriesResponseResponseProjection entries(String alias,
      PeriodicalEntriesResponseEntriesParametrizedInput input, PeriodicalIssueResponseProjection subProjection) {
    // Alias, arguments and sub-projection all go on the same response field. One aliased call can
    // therefore select entries with its own arguments next to a plain entries selection.
    add$(new GraphQLResponseField("entries")
        .alias(alias)
        .parameters(input)
        .projection(subProjection));
    return this;
  }

  /**
   * The three facet selectors differ only in the field name they register. Each needs a facet
   * sub-projection because the field is an object.
   */
  public PeriodicalEntriesResponseResponseProjection subjects(
      PeriodicalFacetResponseResponseProjection subProjection) {
    return subjects(null, subProjection);
  }

  public PeriodicalEntriesResponseResponseProjection subjects(String alias,
      PeriodicalFacetResponseResponseProjection subProjection) {
    add$(new GraphQLResponseField("subjects")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalEntriesResponseResponseProjection publicationYears(
      PeriodicalFacetResponseResponseProjection subProjection) {
    return publicationYears(null, subProjection);
  }

  public PeriodicalEntriesResponseResponseProjection publicationYears(String alias,
      PeriodicalFacetResponseResponseProjection subProjection) {
    add$(new GraphQLResponseField("publicationYears")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalEntriesResponseResponseProjection publicationMonths(
      PeriodicalFacetResponseResponseProjection subProjection) {
    return publicationMonths(null, subProjection);
  }

  public PeriodicalEntriesResponseResponseProjection publicationMonths(String alias,
      PeriodicalFacetResponseResponseProjection subProjection) {
    add$(new GraphQLResponseField("publicationMonths")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public PeriodicalEntriesResponseResponseProjection typename() {
    return typename(null);
  }

  public PeriodicalEntriesResponseResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename")
        .alias(alias));
    return this;
  }

  @Override
  public PeriodicalEntriesResponseResponseProjection deepCopy$() {
    // Only the superclass state is passed to the copy, and its counter map starts empty.
    return new PeriodicalEntriesResponseResponseProjection(this);
  }
}
