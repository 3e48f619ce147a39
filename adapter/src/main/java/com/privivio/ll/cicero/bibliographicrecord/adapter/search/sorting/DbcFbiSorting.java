/*
 * Keeps each sort choice as an index name and an order, which getSortString joins with a colon,
 * while getIndex and getOrder return the two parts separately.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting;

/**
 * Sorting options for searching using DBC FBI Services.
 */
public enum DbcFbiSorting implements Sorting {
  /**
   * There is no null-valued relevance constant here, and every constant sets both parts, so the
   * sort string is never null.
   */
  DATE_DESCENDING("sort.latestpublicationdate", "DESC"),
  DATE_ASCENDING("sort.latestpublicationdate", "ASC"),
  TITLE_ASCENDING("sort.title", "ASC"),
  TITLE_DESCENDING("sort.title", "DESC"),
  CREATOR_ASCENDING("sort.creator", "ASC"),
  CREATOR_DESCENDING("sort.creator", "DESC"),
  DK5_ASCENDING("sort.dk5", "ASC"),
  DK5_DESCENDING("sort.dk5", "DESC");

  private final String index;
  private final String order;

  DbcFbiSorting(String index, String order) {
    this.index = index;
    this.order = order;

  }

  @Override
  public String getSortString() {
    // For example, TITLE_ASCENDING yields sort.title:ASC.
    return index + ":" + order;
  }

  public String getIndex() {
    return index;
  }

  public String getOrder() {
    return order;
  }
}
