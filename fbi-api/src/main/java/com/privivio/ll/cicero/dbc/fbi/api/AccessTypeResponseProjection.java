package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selects fields of an access type: the display label, the code and __typename. Each selector adds
 * one field and returns this, so calls chain.
 */
@SuppressWarnings("unused")
public class AccessTypeResponseProjection extends GraphQLResponseProjection {
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

  public AccessTypeResponseProjection() {
  }

  public AccessTypeResponseProjection(AccessTypeResponseProjection fromProjection) {
    super(fromProjection);
  }

  public AccessTypeResponseProjection(List<AccessTypeResponseProjection> fromProjections) {
    super(fromProjections);
  }

  /**
   * inline fragment primitives with depth 3 and depth limit 3
   * @return current projection object itself
   */
  public AccessTypeResponseProjection all$() {
    return all$(3);
  }

  /**
   * inline fragment primitives with limited depth
   * if current depth is smaller than the depth limit
   * @param depth the depth limit to compare
   * @return current projection object itself
   */
  public AccessTypeResponseProjection all$(int depth) {
    // None of these fields has a sub-selection, so depth is never consulted. A call with depth 0
    // or below still selects all three fields.
    display();
    code();
    typename();
    return this;
  }

  /**
   * The label to show in the GUI.
   */
  public AccessTypeResponseProjection display() {
    // A null alias selects the field under its own name. Pass an alias to rename the key in the
    // response.
    return display(null);
  }

  /**
   * The label to show in the GUI.
   */
  public AccessTypeResponseProjection display(String alias) {
    add$(new GraphQLResponseField("display").alias(alias));
    return this;
  }

  /**
   * The code representing the access type
   */
  public AccessTypeResponseProjection code() {
    return code(null);
  }

  /**
   * The code representing the access type
   */
  public AccessTypeResponseProjection code(String alias) {
    add$(new GraphQLResponseField("code").alias(alias));
    return this;
  }

  public AccessTypeResponseProjection typename() {
    return typename(null);
  }

  public AccessTypeResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }

  /**
   * The copy gets a fresh, empty depth map of its own.
   */
  @Override
  public AccessTypeResponseProjection deepCopy$() {
    return new AccessTypeResponseProjection(this);
  }
}
