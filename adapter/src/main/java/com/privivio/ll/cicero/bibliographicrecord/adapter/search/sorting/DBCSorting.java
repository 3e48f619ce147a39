/*
 * Maps each sort choice for this provider's searches to a fixed sort string, which getSortString
 * returns unchanged.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting;

/**
 * Sorting options for searching using DBC Services.
 */
public enum DBCSorting implements Sorting {
  /**
   * Null stands for relevance order, and the serializer then leaves out the sortString field.
   */
  RELEVANCE(null),
  /**
   * Each string joins a field name and a direction with an underscore, and some field names share
   * a common prefix. Media type is the only field with an ascending choice and no descending one.
   */
  MEDIA_TYPE_ASCENDING("solr_work_type_ascending"),
  DATE_ASCENDING("date_ascending"),
  DATE_DESCENDING("date_descending"),
  PUBLICATION_DATE_ASCENDING("solr_date_ascending"),
  PUBLICATION_DATE_DESCENDING("solr_date_descending"),
  DK5_ASCENDING("solr_dk5_ascending"),
  DK5_DESCENDING("solr_dk5_descending"),
  TITLE_ASCENDING("title_ascending"),
  TITLE_DESCENDING("title_descending"),
  AUTHOR_ASCENDING("solr_creator_ascending"),
  AUTHOR_DESCENDING("solr_creator_descending"),
  NUMBER_IN_SERIES_ASCENDING("solr_numberInSeries_ascending"),
  NUMBER_IN_SERIES_DESCENDING("solr_numberInSeries_descending");

  private final String sortString;

  DBCSorting(String sortString) {
    this.sortString = sortString;
  }

  @Override
  public String getSortString() {
    return sortString;
  }
}
