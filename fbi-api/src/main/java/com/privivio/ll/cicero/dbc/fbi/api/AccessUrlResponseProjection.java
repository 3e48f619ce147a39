package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains the url, the type, the note and the status of an access by url.
 */
@SuppressWarnings("unused")
public class AccessUrlResponseProjection extends GraphQLResponseProjection {
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

  public AccessUrlResponseProjection() {
  }

  public AccessUrlResponseProjection(AccessUrlResponseProjection fromProjection) {
    super(fromProjection);
  }

  public AccessUrlResponseProjection(List<AccessUrlResponseProjection> fromProjections) {
    super(fromProjections);
  }

  /**
   * inline fragment primitives with depth 3 and depth limit 3
   * @return current projection object itself
   */
  public AccessUrlResponseProjection all$() {
    return all$(3);
  }

  /**
   * inline fragment primitives with limited depth
   * if current depth is smaller than the depth limit
   * @param depth the depth limit to compare
   * @return current projection object itself
   */
  public AccessUrlResponseProjection all$(int depth) {
    // All seven fields are scalars, so depth is never consulted. Any depth, including 0 or a
    // negative one, selects the same fields plus __typename.
    origin();
    urlText();
    url();
    note();
    loginRequired();
    type();
    status();
    typename();
    return this;
  }

  /**
   * Origin of the link
   */
  public AccessUrlResponseProjection origin() {
    // Every no-argument selector delegates with a null alias, so the field is selected under its
    // own name. Pass an alias to rename the key in the response.
    return origin(null);
  }

  /**
   * Origin of the link
   */
  public AccessUrlResponseProjection origin(String alias) {
    add$(new GraphQLResponseField("origin").alias(alias));
    return this;
  }

  /**
   * utilized for client url display purposes
   */
  public AccessUrlResponseProjection urlText() {
    return urlText(null);
  }

  /**
   * utilized for client url display purposes
   */
  public AccessUrlResponseProjection urlText(String alias) {
    add$(new GraphQLResponseField("urlText").alias(alias));
    return this;
  }

  /**
   * url to use
   */
  public AccessUrlResponseProjection url() {
    return url(null);
  }

  /**
   * url to use
   */
  public AccessUrlResponseProjection url(String alias) {
    add$(new GraphQLResponseField("url").alias(alias));
    return this;
  }

  /**
   * A note about the url
   */
  public AccessUrlResponseProjection note() {
    return note(null);
  }

  /**
   * A note about the url
   */
  public AccessUrlResponseProjection note(String alias) {
    add$(new GraphQLResponseField("note").alias(alias));
    return this;
  }

  /**
   * Whether a login is required to use the url
   */
  public AccessUrlResponseProjection loginRequired() {
    return loginRequired(null);
  }

  /**
   * Whether a login is required to use the url
   */
  public AccessUrlResponseProjection loginRequired(String alias) {
    add$(new GraphQLResponseField("loginRequired").alias(alias));
    return this;
  }

  /**
   * The type of the url, see AccessUrlTypeEnum
   */
  public AccessUrlResponseProjection type() {
    return type(null);
  }

  /**
   * The type of the url, see AccessUrlTypeEnum
   */
  public AccessUrlResponseProjection type(String alias) {
    add$(new GraphQLResponseField("type").alias(alias));
    return this;
  }

  /**
   * status concerning how to handle url
   */
  public AccessUrlResponseProjection status() {
    return status(null);
  }

  /**
   * status concerning how to handle url
   */
  public AccessUrlResponseProjection status(String alias) {
    add$(new GraphQLResponseField("status").alias(alias));
    return this;
  }

  public AccessUrlResponseProjection typename() {
    return typename(null);
  }

  public AccessUrlResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }

  /**
   * The copy gets a fresh depth map rather than sharing this one.
   */
  @Override
  public AccessUrlResponseProjection deepCopy$() {
    return new AccessUrlResponseProjection(this);
  }
}
