/*
 * Builds the selection for an audience-general object in a GraphQL query. Each field method
 * appends one requested field through add$, optionally under an alias, and returns this so calls
 * chain. all$ selects display, language with a nested language selection, and __typename, and it
 * recurses into language only while a per-instance depth counter allows.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudienceGeneralResponseProjection extends GraphQLResponseProjection {
  /**
   * Counts how deep each nested field has been projected, so that all$ stops
   * recursing once the maximum depth is reached.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public AudienceGeneralResponseProjection() {}

  /**
   * The superclass copies the selected fields, while projectionDepthOnFields is a fresh empty map,
   * so all$ on a copy starts again with the full depth budget.
   */
  public AudienceGeneralResponseProjection(AudienceGeneralResponseProjection projection) {
    super(projection);
  }

  public AudienceGeneralResponseProjection(List<AudienceGeneralResponseProjection> projections) {
    super(projections);
  }

  public AudienceGeneralResponseProjection all$() {
    return all$(3);
  }

  public AudienceGeneralResponseProjection all$(int maxDepth) {
    display();
    // On a fresh instance the language counter is 0, so all$(3) passes the check, records 1 and
    // builds the child with all$(3 - 1) = all$(2). With a negative maxDepth, as in all$(-1), the
    // check 0 <= -1 fails and language is left out, while display and __typename are still added.
    if (projectionDepthOnFields.getOrDefault("AudienceGeneralResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
      projectionDepthOnFields.put("AudienceGeneralResponseProjection.LanguageResponseProjection.language", projectionDepthOnFields.getOrDefault("AudienceGeneralResponseProjection.LanguageResponseProjection.language", 0) + 1);
      // Calling all$ twice on the same instance raises the counter to 2, so the second language
      // selection gets a budget two levels smaller.
      language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceGeneralResponseProjection.LanguageResponseProjection.language", 0)));
    }
    typename();
    return this;
  }

  public AudienceGeneralResponseProjection display() {
    return display(null);
  }

  public AudienceGeneralResponseProjection display(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("display").alias(alias);
    add$(field);
    return this;
  }

  public AudienceGeneralResponseProjection language(LanguageResponseProjection subProjection) {
    return language(null, subProjection);
  }

  public AudienceGeneralResponseProjection language(String alias, LanguageResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("language").alias(alias).projection(subProjection);
    add$(field);
    return this;
  }

  public AudienceGeneralResponseProjection typename() {
    return typename(null);
  }

  public AudienceGeneralResponseProjection typename(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
    add$(field);
    return this;
  }

  @Override
  public AudienceGeneralResponseProjection deepCopy$() {
    // Builds the copy through the copy constructor, so its depth counters start empty.
    return new AudienceGeneralResponseProjection(this);
  }
}
