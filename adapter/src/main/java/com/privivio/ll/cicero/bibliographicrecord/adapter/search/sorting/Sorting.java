package com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

/**
 * A Sorting object holds a value for a sorting order for a search request.
 */
@JsonSerialize(using = SortingSerializer.class)
@JsonDeserialize(using = SortingDeserializer.class)
public interface Sorting {

  /**
   * Gets the Sort String for the Sorting object.
   *
   * @return a sort string.
   */
  String getSortString();

  /**
   * Gets a list of the supported Sorting for a Provider.
   *
   * @param provider the Provider.
   * @return a list of supported sorting.
   */
  @Deprecated
  static List<Sorting> forProvider(Provider provider) {
    // A null provider throws NullPointerException here, before any case is tried.
    switch (provider) {
      case DBC:
      case DBC_FBI:
        // Arrays.asList gives a fixed-size list, while the catalogue cases below return a
        // resizable ArrayList.
        return Arrays.asList(DBCSorting.values());
      case CICERO_CATALOGUE:
        return new ArrayList<>(EnumSet.of(CatalogueSorting.RELEVANCE));
      case CICERO_CATALOGUE_EDM:
        return new ArrayList<>(EnumSet.of(CatalogueSorting.RELEVANCE));
    }
    // Reached only if Provider gains a constant with no case above; it also lets the method
    // compile without a default branch.
    throw new IllegalStateException("inexhaustive switch");
  }
}
