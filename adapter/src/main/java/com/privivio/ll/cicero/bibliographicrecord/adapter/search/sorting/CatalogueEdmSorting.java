/*
 * Maps each sort choice for catalogue searches over EDM to the fixed string sent in the request,
 * and getSortString returns that string unchanged.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting;

/**
 * Sorting options for searching using the Cicero Catalogue using EDM.
 */
public enum CatalogueEdmSorting implements Sorting {
  /**
   * Null means relevance order, which SortingSerializer writes as an empty object.
   */
  RELEVANCE(null),
  /**
   * Every other string has the form field/sort.direction, for example
   * sorting_title/sort.ascending.
   */
  PUBLICATION_DATE_ASCENDING("sorting_publication_year/sort.ascending"),
  PUBLICATION_DATE_DESCENDING("sorting_publication_year/sort.descending"),
  CLASSIFICATION_ASCENDING("sorting_classification/sort.ascending"),
  CLASSIFICATION_DESCENDING("sorting_classification/sort.descending"),
  TITLE_ASCENDING("sorting_title/sort.ascending"),
  TITLE_DESCENDING("sorting_title/sort.descending"),
  AUTHOR_ASCENDING("sorting_author/sort.ascending"),
  AUTHOR_DESCENDING("sorting_author/sort.descending");

  private final String sortString;

  CatalogueEdmSorting(String sortString) {
    this.sortString = sortString;
  }

  @Override
  public String getSortString() {
    return sortString;
  }
}
