package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selects the Account fields provider, userIdType and userIdValue, plus __typename. Each selector
 * returns this, so calls chain.
 */
@SuppressWarnings("unused")
public class AccountResponseProjection extends GraphQLResponseProjection {
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

  public AccountResponseProjection() {
  }

  public AccountResponseProjection(AccountResponseProjection fromProjection) {
    super(fromProjection);
  }

  public AccountResponseProjection(List<AccountResponseProjection> fromProjections) {
    super(fromProjections);
  }

  /**
   * inline fragment primitives with depth 3 and depth limit 3
   * @return current projection object itself
   */
  public AccountResponseProjection all$() {
    return all$(3);
  }

  /**
   * inline fragment primitives with limited depth
   * if current depth is smaller than the depth limit
   * @param depth the depth limit to compare
   * @return current projection object itself
   */
  public AccountResponseProjection all$(int depth) {
    // All three fields are scalars, so depth is never consulted. Any depth selects the same four
    // fields.
    provider();
    userIdType();
    userIdValue();
    typename();
    return this;
  }

  /**
   * The provider of the account
   */
  public AccountResponseProjection provider() {
    return provider(null);
  }

  /**
   * The provider of the account
   */
  public AccountResponseProjection provider(String alias) {
    // A null alias selects the field under its own name. An alias renames the key in the response.
    add$(new GraphQLResponseField("provider").alias(alias));
    return this;
  }

  /**
   * Provider specified type of userIdValue
   */
  public AccountResponseProjection userIdType() {
    return userIdType(null);
  }

  /**
   * Provider specified type of userIdValue
   */
  public AccountResponseProjection userIdType(String alias) {
    add$(new GraphQLResponseField("userIdType").alias(alias));
    return this;
  }

  /**
   * Value of userIdType
   */
  public AccountResponseProjection userIdValue() {
    return userIdValue(null);
  }

  /**
   * Value of userIdType
   */
  public AccountResponseProjection userIdValue(String alias) {
    add$(new GraphQLResponseField("userIdValue").alias(alias));
    return this;
  }

  public AccountResponseProjection typename() {
    return typename(null);
  }

  public AccountResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }

  /**
   * The copy gets its own empty depth map.
   */
  @Override
  public AccountResponseProjection deepCopy$() {
    return new AccountResponseProjection(this);
  }
}
