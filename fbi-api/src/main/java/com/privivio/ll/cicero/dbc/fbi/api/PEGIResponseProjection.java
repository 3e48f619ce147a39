/*
 * Builds the GraphQL selection for a PEGI result. Each field method registers one response field
 * through add$ and returns this, so calls can be chained, and all$ selects every field at once. No
 * field here takes a sub-projection, so the depth argument is never consulted.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PEGIResponseProjection extends GraphQLResponseProjection {

  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public PEGIResponseProjection() {
  }

  public PEGIResponseProjection(PEGIResponseProjection projection) {
    super(projection);
  }

  public PEGIResponseProjection(List<PEGIResponseProjection> fragmentProjections) {
    super(fragmentProjections);
  }

  public PEGIResponseProjection all$() {
    return all$(3);
  }

  /**
   * maxDepth is ignored because nothing here nests, so all$() and all$(5) select the same three
   * fields.
   */
  public PEGIResponseProjection all$(int maxDepth) {
    minimumAge();
    display();
    typename();
    return this;
  }

  public PEGIResponseProjection minimumAge() {
    return minimumAge(null);
  }

  /**
   * The no-argument form passes a null alias here, and any alias given is set on the field before
   * it is added.
   */
  public PEGIResponseProjection minimumAge(String alias) {
    add$(new GraphQLResponseField("minimumAge")
        .alias(alias));
    return this;
  }

  public PEGIResponseProjection display() {
    return display(null);
  }

  public PEGIResponseProjection display(String alias) {
    add$(new GraphQLResponseField("display")
        .alias(alias));
    return this;
  }

  public PEGIResponseProjection typename() {
    return typename(null);
  }

  /**
   * __typename is the standard GraphQL meta-field that returns the concrete type name of the
   * object alongside the data.
   */
  public PEGIResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename")
        .alias(alias));
    return this;
  }

  @Override
  public PEGIResponseProjection deepCopy$() {
    return new PEGIResponseProjection(this);
  }
}
