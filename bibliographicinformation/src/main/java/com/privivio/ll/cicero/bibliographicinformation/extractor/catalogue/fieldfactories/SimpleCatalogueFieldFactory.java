package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Simple catalogue field factory gathering the string values from one or more index fields.
 */
public class SimpleCatalogueFieldFactory extends CatalogueFieldFactoryBase<List<String>> {
    public SimpleCatalogueFieldFactory(String firstIndex, String... subsequentIndices) {
        super(firstIndex, subsequentIndices);
    }

    @Override
    public List<String> build(Map<String, List<String>> data) {
        // Collects every value under every key in the map, in the map's iteration order.
        // Duplicates are kept.
        return data.values()
                .stream()
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }
}
