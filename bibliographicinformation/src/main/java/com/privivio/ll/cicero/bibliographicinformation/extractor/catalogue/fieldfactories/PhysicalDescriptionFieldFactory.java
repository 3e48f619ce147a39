/*
 * Wraps values as PhysicalDescription objects with empty maps. The index name comes from the
 * constructor.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.PhysicalDescription;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PhysicalDescriptionFieldFactory extends CatalogueFieldFactoryBase<List<PhysicalDescription>> {
    public PhysicalDescriptionFieldFactory(String physicalDescriptionField) {
        super(physicalDescriptionField);
    }

    @Override
    public List<PhysicalDescription> build(Map<String, List<String>> data) {
        // Every value under every key in the map is used, not only the configured index, in the
        // map's iteration order. An empty map gives an empty list.
        return data.values()
                .stream()
                .flatMap(Collection::stream)
                .map(value -> new PhysicalDescription(value, Collections.emptyMap()))
                .collect(Collectors.toList());
    }
}
