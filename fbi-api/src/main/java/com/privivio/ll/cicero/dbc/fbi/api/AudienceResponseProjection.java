/*
 * Builds the selection set for an audience object in a GraphQL query, one field at a time. Each
 * field method appends one requested field through add$, optionally under an alias, and returns
 * this so calls chain. Scalar fields such as generalAudience, let and lix take no sub-selection.
 * Object-valued fields such as ages, pegi or players need a child projection that names which of
 * their fields to fetch. all$ selects every field with __typename last, building the child
 * projections itself and limiting recursion through a per-instance depth counter.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudienceResponseProjection extends GraphQLResponseProjection {
  /**
   * Counts how deep each nested field has been projected, so that all$ stops
   * recursing once the maximum depth is reached.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public AudienceResponseProjection() {}

  /**
   * The superclass copies the selected fields, while projectionDepthOnFields is a fresh empty map,
   * so all$ on the copy starts with the full budget again.
   */
  public AudienceResponseProjection(AudienceResponseProjection projection) {
    super(projection);
  }

  /**
   * Builds one projection from several through the superclass; the result's depth counter starts
   * empty.
   */
  public AudienceResponseProjection(List<AudienceResponseProjection> projections) {
    super(projections);
  }

  /**
   * The default budget is 3, so each nested child selected here is built with all$(2).
   */
  public AudienceResponseProjection all$() {
    return all$(3);
  }

  public AudienceResponseProjection all$(int maxDepth) {
    // Scalar fields are added directly, in the same order as the fields of Audience, while
    // object-valued ones go through the depth check below.
    generalAudience();
    // Reads the counter for ages, which is 0 on a fresh instance, and compares it with maxDepth,
    // then increments it and passes maxDepth minus the new count to the child. For example,
    // all$(3) leads to RangeResponseProjection().all$(2). At maxDepth 0 the check still passes and
    // the child gets all$(-1); at a negative maxDepth the check fails and ages is not selected at
    // all.
    if (projectionDepthOnFields.getOrDefault("AudienceResponseProjection.RangeResponseProjection.ages", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceResponseProjection.RangeResponseProjection.ages", projectionDepthOnFields.getOrDefault("AudienceResponseProjection.RangeResponseProjection.ages", 0) + 1);
      ages(new RangeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceResponseProjection.RangeResponseProjection.ages", 0)));
    }
    libraryRecommendation();
    // Follows the same check, increment and recurse pattern as ages. Each nested field keys its
    // own counter, so the budget is tracked separately for each field rather than shared among
    // them.
    if (projectionDepthOnFields.getOrDefault("AudienceResponseProjection.LevelForAudienceResponseProjection.levelForChildren8to12", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceResponseProjection.LevelForAudienceResponseProjection.levelForChildren8to12", projectionDepthOnFields.getOrDefault("AudienceResponseProjection.LevelForAudienceResponseProjection.levelForChildren8to12", 0) + 1);
      levelForChildren8to12(new LevelForAudienceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceResponseProjection.LevelForAudienceResponseProjection.levelForChildren8to12", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("AudienceResponseProjection.ChildOrAdultResponseProjection.childrenOrAdults", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceResponseProjection.ChildOrAdultResponseProjection.childrenOrAdults", projectionDepthOnFields.getOrDefault("AudienceResponseProjection.ChildOrAdultResponseProjection.childrenOrAdults", 0) + 1);
      childrenOrAdults(new ChildOrAdultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceResponseProjection.ChildOrAdultResponseProjection.childrenOrAdults", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("AudienceResponseProjection.SchoolUseResponseProjection.schoolUse", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceResponseProjection.SchoolUseResponseProjection.schoolUse", projectionDepthOnFields.getOrDefault("AudienceResponseProjection.SchoolUseResponseProjection.schoolUse", 0) + 1);
      schoolUse(new SchoolUseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceResponseProjection.SchoolUseResponseProjection.schoolUse", 0)));
    }
    // These three are scalars, so they are selected whatever maxDepth is, even when every nested
    // field is skipped.
    primaryTarget();
    let();
    lix();
    if (projectionDepthOnFields.getOrDefault("AudienceResponseProjection.PlayersResponseProjection.players", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceResponseProjection.PlayersResponseProjection.players", projectionDepthOnFields.getOrDefault("AudienceResponseProjection.PlayersResponseProjection.players", 0) + 1);
      players(new PlayersResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceResponseProjection.PlayersResponseProjection.players", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("AudienceResponseProjection.PEGIResponseProjection.pegi", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceResponseProjection.PEGIResponseProjection.pegi", projectionDepthOnFields.getOrDefault("AudienceResponseProjection.PEGIResponseProjection.pegi", 0) + 1);
      pegi(new PEGIResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceResponseProjection.PEGIResponseProjection.pegi", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("AudienceResponseProjection.MediaCouncilAgeRestrictionResponseProjection.mediaCouncilAgeRestriction", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceResponseProjection.MediaCouncilAgeRestrictionResponseProjection.mediaCouncilAgeRestriction", projectionDepthOnFields.getOrDefault("AudienceResponseProjection.MediaCouncilAgeRestrictionResponseProjection.mediaCouncilAgeRestriction", 0) + 1);
      mediaCouncilAgeRestriction(new MediaCouncilAgeRestrictionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceResponseProjection.MediaCouncilAgeRestrictionResponseProjection.mediaCouncilAgeRestriction", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("AudienceResponseProjection.AudienceGeneralResponseProjection.audienceGeneral", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceResponseProjection.AudienceGeneralResponseProjection.audienceGeneral", projectionDepthOnFields.getOrDefault("AudienceResponseProjection.AudienceGeneralResponseProjection.audienceGeneral", 0) + 1);
      audienceGeneral(new AudienceGeneralResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceResponseProjection.AudienceGeneralResponseProjection.audienceGeneral", 0)));
    }
    // __typename is added on every call, even when maxDepth is negative and all nested fields were
    // skipped.
    typename();
    return this;
  }

  public AudienceResponseProjection generalAudience() {
    return generalAudience(null);
  }

  /**
   * The no-argument overload routes here with a null alias, so the field is requested under its
   * own name; a non-null alias makes it appear under that alias in the query.
   */
  public AudienceResponseProjection generalAudience(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("generalAudience").alias(alias);
    add$(field);
    return this;
  }

  public AudienceResponseProjection ages(RangeResponseProjection subProjection) {
    return ages(null, subProjection);
  }

  /**
   * Object-valued fields must carry a sub-projection, which is attached to the field so the
   * child's selected fields become this field's selection set.
   */
  public AudienceResponseProjection ages(String alias, RangeResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("ages").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AudienceResponseProjection libraryRecommendation() {
    return libraryRecommendation(null);
  }

  public AudienceResponseProjection libraryRecommendation(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("libraryRecommendation").alias(alias);
    add$(field);
    return this;
  }

  /**
   * Recommendation for 8-12 year olds.
   */
  public AudienceResponseProjection levelForChildren8to12(LevelForAudienceResponseProjection subProjection) {
    // Passes a null alias, so the field is requested under its own name.
    return levelForChildren8to12(null, subProjection);
  }

  /**
   * Recommendation for 8-12 year olds.
   */
  public AudienceResponseProjection levelForChildren8to12(String alias, LevelForAudienceResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("levelForChildren8to12").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AudienceResponseProjection childrenOrAdults(ChildOrAdultResponseProjection subProjection) {
    return childrenOrAdults(null, subProjection);
  }

  public AudienceResponseProjection childrenOrAdults(String alias, ChildOrAdultResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("childrenOrAdults").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AudienceResponseProjection schoolUse(SchoolUseResponseProjection subProjection) {
    return schoolUse(null, subProjection);
  }

  public AudienceResponseProjection schoolUse(String alias, SchoolUseResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("schoolUse").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AudienceResponseProjection primaryTarget() {
    return primaryTarget(null);
  }

  public AudienceResponseProjection primaryTarget(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("primaryTarget").alias(alias);
    add$(field);
    return this;
  }

  public AudienceResponseProjection let() {
    return let(null);
  }

  public AudienceResponseProjection let(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("let").alias(alias);
    add$(field);
    return this;
  }

  public AudienceResponseProjection lix() {
    return lix(null);
  }

  public AudienceResponseProjection lix(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("lix").alias(alias);
    add$(field);
    return this;
  }

  /**
   * Amount of recommended players for this game.
   */
  public AudienceResponseProjection players(PlayersResponseProjection subProjection) {
    return players(null, subProjection);
  }

  /**
   * Amount of recommended players for this game.
   */
  public AudienceResponseProjection players(String alias, PlayersResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("players").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AudienceResponseProjection pegi(PEGIResponseProjection subProjection) {
    return pegi(null, subProjection);
  }

  public AudienceResponseProjection pegi(String alias, PEGIResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("pegi").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AudienceResponseProjection mediaCouncilAgeRestriction(MediaCouncilAgeRestrictionResponseProjection subProjection) {
    return mediaCouncilAgeRestriction(null, subProjection);
  }

  public AudienceResponseProjection mediaCouncilAgeRestriction(String alias, MediaCouncilAgeRestrictionResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("mediaCouncilAgeRestriction").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AudienceResponseProjection audienceGeneral(AudienceGeneralResponseProjection subProjection) {
    return audienceGeneral(null, subProjection);
  }

  public AudienceResponseProjection audienceGeneral(String alias, AudienceGeneralResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("audienceGeneral").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  /**
   * Adds the GraphQL meta field __typename rather than a field of the audience type itself.
   */
  public AudienceResponseProjection typename() {
    return typename(null);
  }

  public AudienceResponseProjection typename(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
    add$(field);
    return this;
  }

  @Override
  public AudienceResponseProjection deepCopy$() {
    // Builds the copy through the copy constructor, so its depth counters start empty.
    return new AudienceResponseProjection(this);
  }
}
