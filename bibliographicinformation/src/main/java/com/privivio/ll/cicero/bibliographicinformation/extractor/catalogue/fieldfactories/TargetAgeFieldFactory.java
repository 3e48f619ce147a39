/*
 * Wraps values as TargetAge objects with empty maps. The index name comes from the constructor.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.TargetAge;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TargetAgeFieldFactory extends CatalogueFieldFactoryBase<List<TargetAge>> {
    public TargetAgeFieldFactory(String targetAgeIndex) {
        super(targetAgeIndex);
    }

    @Override
    public List<TargetAge> build(Map<String, List<String>> data) {
        // Every value under every key in the map is used, in the map's iteration order. An empty
        // map gives an empty list.
        return data.values()
                .stream()
                .flatMap(Collection::stream)
                .map(value -> new TargetAge(value, Collections.emptyMap()))
                .collect(Collectors.toList());
    }
}
