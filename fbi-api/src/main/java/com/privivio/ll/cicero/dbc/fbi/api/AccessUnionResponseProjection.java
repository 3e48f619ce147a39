package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * represents one or more different access types for an item
 */
@SuppressWarnings("unused")
public class AccessUnionResponseProjection extends GraphQLResponseProjection {
  /**
   * Counts, per union member, how many times all$ on this instance has selected that member. The
   * key text must be identical in the check, the put and the read. If it differs, the count is
   * lost and the member is never limited.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

  public AccessUnionResponseProjection() {
  }

  public AccessUnionResponseProjection(AccessUnionResponseProjection fromProjection) {
    super(fromProjection);
  }

  public AccessUnionResponseProjection(List<AccessUnionResponseProjection> fromProjections) {
    super(fromProjections);
  }

  /**
   * inline fragment primitives with depth 3 and depth limit 3
   * @return current projection object itself
   */
  public AccessUnionResponseProjection all$() {
    return all$(3);
  }

  /**
   * inline fragment primitives with limited depth
   * if current depth is smaller than the depth limit
   * @param depth the depth limit to compare
   * @return current projection object itself
   */
  public AccessUnionResponseProjection all$(int depth) {
    // Each member is added only while its count is at most depth. The count is raised before the
    // sub-projection is built, so the member receives depth minus the new count. For example,
    // all$() on a fresh instance finds 0 <= 3, stores 1, and builds the sub-projection with
    // all$(2). Repeated all$(3) calls on the same instance receive sub-depths 2, 1, 0 and -1. The
    // fifth call adds no member and only selects __typename. A negative depth skips every member
    // on the first call.
    if (projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.InfomediaServiceResponseProjection.onInfomediaService", 0) <= depth) {
      projectionDepthOnFields.put("AccessUnionResponseProjection.InfomediaServiceResponseProjection.onInfomediaService", 
        projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.InfomediaServiceResponseProjection.onInfomediaService", 0) + 1);
      onInfomediaService(
        new InfomediaServiceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection." +
        "InfomediaServiceResponseProjection.onInfomediaService", 0)));
    }

    if (projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.EreolResponseProjection.onEreol", 0) <= depth) {
      projectionDepthOnFields.put("AccessUnionResponseProjection.EreolResponseProjection.onEreol", 
        projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.EreolResponseProjection.onEreol", 0) + 1);
      onEreol(new EreolResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.EreolResponseProjection.onEreol", 0)));
    }

    if (projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.InterLibraryLoanResponseProjection.onInterLibraryLoan", 0) <= depth) {
      projectionDepthOnFields.put("AccessUnionResponseProjection.InterLibraryLoanResponseProjection.onInterLibraryLoan", 
        projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.InterLibraryLoanResponseProjection.onInterLibraryLoan", 0) + 1);
      onInterLibraryLoan(
        new InterLibraryLoanResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
        "AccessUnionResponseProjection.InterLibraryLoanResponseProjection.onInterLibraryLoan", 0)));
    }

    if (projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.DigitalArticleServiceResponseProjection.onDigitalArticleService", 0) <= depth) {
      projectionDepthOnFields.put("AccessUnionResponseProjection.DigitalArticleServiceResponseProjection.onDigitalArticleService", 
        projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.DigitalArticleServiceResponseProjection.onDigitalArticleService", 0) + 1);
      onDigitalArticleService(
        new DigitalArticleServiceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
        "AccessUnionResponseProjection.DigitalArticleServiceResponseProjection.onDigitalArticleService", 0)));
    }

    if (projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.AccessUrlResponseProjection.onAccessUrl", 0) <= depth) {
      projectionDepthOnFields.put("AccessUnionResponseProjection.AccessUrlResponseProjection.onAccessUrl", 
        projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.AccessUrlResponseProjection.onAccessUrl", 0) + 1);
      onAccessUrl(new AccessUrlResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection." +
      "AccessUrlResponseProjection.onAccessUrl", 0)));
    }

    if (projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.PublizonResponseProjection.onPublizon", 0) <= depth) {
      projectionDepthOnFields.put("AccessUnionResponseProjection.PublizonResponseProjection.onPublizon", 
        projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.PublizonResponseProjection.onPublizon", 0) + 1);
      onPublizon(new PublizonResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection." +
      "PublizonResponseProjection.onPublizon", 0)));
    }

    if (projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.RetrieverServiceResponseProjection.onRetrieverService", 0) <= depth) {
      projectionDepthOnFields.put("AccessUnionResponseProjection.RetrieverServiceResponseProjection.onRetrieverService", 
        projectionDepthOnFields.getOrDefault("AccessUnionResponseProjection.RetrieverServiceResponseProjection.onRetrieverService", 0) + 1);
      onRetrieverService(
        new RetrieverServiceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
        "AccessUnionResponseProjection.RetrieverServiceResponseProjection.onRetrieverService", 0)));
    }

    // __typename is the only thing in the response that tells which member type a union value
    // holds, so it is selected even when every member is skipped.
    typename();
    return this;
  }

  /**
   * Use this for Infomedia access i.e. Infomedia service type
   */
  public AccessUnionResponseProjection onInfomediaService(
      InfomediaServiceResponseProjection subProjection) {
    // A null alias leaves the fragment unaliased.
    return onInfomediaService(null, subProjection);
  }

  /**
   * Use this for Infomedia access i.e. Infomedia service type
   */
  public AccessUnionResponseProjection onInfomediaService(String alias,
      InfomediaServiceResponseProjection subProjection) {
    // This name is sent as an inline fragment. The text after "...on " must match the member's
    // type name in the schema, or the server rejects the query.
    add$(new GraphQLResponseField("...on InfomediaService").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * Use this for ereol access i.e. ereol type
   */
  public AccessUnionResponseProjection onEreol(EreolResponseProjection subProjection) {
    return onEreol(null, subProjection);
  }

  /**
   * Use this for ereol access i.e. ereol type
   */
  public AccessUnionResponseProjection onEreol(String alias, EreolResponseProjection subProjection) {
    add$(new GraphQLResponseField("...on Ereol").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * Use this for Inter Library Loan access i.e. Inter Library Loan service type
   */
  public AccessUnionResponseProjection onInterLibraryLoan(
      InterLibraryLoanResponseProjection subProjection) {
    return onInterLibraryLoan(null, subProjection);
  }

  /**
   * Use this for Inter Library Loan access i.e. Inter Library Loan service type
   */
  public AccessUnionResponseProjection onInterLibraryLoan(String alias,
      InterLibraryLoanResponseProjection subProjection) {
    add$(new GraphQLResponseField("...on InterLibraryLoan").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * Use this for Digital Article Service access i.e. Digital Article Service service type
   */
  public AccessUnionResponseProjection onDigitalArticleService(
      DigitalArticleServiceResponseProjection subProjection) {
    return onDigitalArticleService(null, subProjection);
  }

  /**
   * Use this for Digital Article Service access i.e. Digital Article Service service type
   */
  public AccessUnionResponseProjection onDigitalArticleService(String alias,
      DigitalArticleServiceResponseProjection subProjection) {
    add$(new GraphQLResponseField("...on DigitalArticleService").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * Use this for access by url i.e. url type
   */
  public AccessUnionResponseProjection onAccessUrl(AccessUrlResponseProjection subProjection) {
    return onAccessUrl(null, subProjection);
  }

  /**
   * Use this for access by url i.e. url type
   */
  public AccessUnionResponseProjection onAccessUrl(String alias,
      AccessUrlResponseProjection subProjection) {
    add$(new GraphQLResponseField("...on AccessUrl").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * Use this for Publizon access i.e. Publizon service type
   */
  public AccessUnionResponseProjection onPublizon(PublizonResponseProjection subProjection) {
    return onPublizon(null, subProjection);
  }

  /**
   * Use this for Publizon access i.e. Publizon service type
   */
  public AccessUnionResponseProjection onPublizon(String alias,
      PublizonResponseProjection subProjection) {
    add$(new GraphQLResponseField("...on Publizon").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * Use this for Retriever service access i.e. Retriever service type
   */
  public AccessUnionResponseProjection onRetrieverService(
      RetrieverServiceResponseProjection subProjection) {
    return onRetrieverService(null, subProjection);
  }

  /**
   * Use this for Retriever service access i.e. Retriever service type
   */
  public AccessUnionResponseProjection onRetrieverService(String alias,
      RetrieverServiceResponseProjection subProjection) {
    add$(new GraphQLResponseField("...on RetrieverService").alias(alias).projection(subProjection));
    return this;
  }

  public AccessUnionResponseProjection typename() {
    return typename(null);
  }

  public AccessUnionResponseProjection typename(String alias) {
    add$(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }

  /**
   * The copy starts with an empty depth map, so its member counts begin again at 0.
   */
  @Override
  public AccessUnionResponseProjection deepCopy$() {
    return new AccessUnionResponseProjection(this);
  }
}
