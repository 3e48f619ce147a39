/*
 * Maps each sort choice for catalogue searches to the fixed string sent in the request, and
 * getSortString returns that string unchanged. Next to the choices of the EDM variant, it splits
 * classification into three separate schemes and adds sorting by number in series.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting;

/**
 * Sorting options for searching using the Cicero Catalogue.
 */
public enum CatalogueSorting implements Sorting {

  /**
   * A null sort string means relevance order, which SortingSerializer writes as an object with no
   * sortString field.
   */
  RELEVANCE(null),
  PUBLICATION_DATE_ASCENDING("sorting_publication_year/sort.ascending"),
  PUBLICATION_DATE_DESCENDING("sorting_publication_year/sort.descending"),
  SAB_ASCENDING("sorting_classification_sab/sort.ascending"),
  SAB_DESCENDING("sorting_classification_sab/sort.descending"),
  DDC_ASCENDING("sorting_classification_ddc/sort.ascending"),
  DDC_DESCENDING("sorting_classification_ddc/sort.descending"),
  /**
   * The UDC pair uses the field name sorting_classification_udk exactly as written here.
   */
  UDC_ASCENDING("sorting_classification_udk/sort.ascending"),
  UDC_DESCENDING("sorting_classification_udk/sort.descending"),
  TITLE_ASCENDING("sorting_title/sort.ascending"),
  TITLE_DESCENDING("sorting_title/sort.descending"),
  AUTHOR_ASCENDING("sorting_author/sort.ascending"),
  AUTHOR_DESCENDING("sorting_author/sort.descending"),
  NUMBER_IN_SERIES_ASCENDING("sorting_number_in_series/sort.ascending"),
  NUMBER_IN_SERIES_DESCENDING("sorting_number_in_series/sort.descending");

  private final String sortString;

  CatalogueSorting(String sortString) {
    this.sortString = sortString;
  }

  @Override
  public String getSortString() {
    return sortString;
  }
}
