package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds a string list from multiple fields in the order defined by their index list. The first field present in the
 * data will be used.
 * <p>
 * For example, an index list ({aaa, bbb, ccc}) will return the result from field "bbb" if "aaa" is not present.
 */
public class PrioritizedFieldFactory extends CatalogueFieldFactoryBase<List<String>> {
    public PrioritizedFieldFactory(String firstIndex, String... subsequentIndices) {
        super(firstIndex, subsequentIndices);
    }

    @Override
    public List<String> build(Map<String, List<String>> data) {
        // Uses containsKey, so a present key with an empty list still wins and stops the search.
        // The stored list is returned as is.
        return getIndices()
                .stream()
                .filter(data::containsKey)
                .findFirst()
                .map(data::get)
                .orElse(Collections.emptyList());
    }
}
