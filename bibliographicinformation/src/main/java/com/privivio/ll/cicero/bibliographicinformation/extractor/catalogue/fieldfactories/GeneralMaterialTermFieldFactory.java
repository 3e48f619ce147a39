/*
 * Maps every value of a caller-chosen general material term index to a WorkType with an empty map,
 * keeping input order and duplicates.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.WorkType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GeneralMaterialTermFieldFactory extends CatalogueFieldFactoryBase<List<WorkType>> {

    /**
     * Creates a {@link GeneralMaterialTermFieldFactory}.
     *
     * @param generalMaterialTermField The field name of the general material term index
     */
    public GeneralMaterialTermFieldFactory(String generalMaterialTermField) {
        super(generalMaterialTermField);
    }

    @Override
    public List<WorkType> build(Map<String, List<String>> data) {
        // All entries of the map are flattened, so values under any other key in the map would
        // also become WorkTypes. An empty map gives an empty list.
        return data.values().stream().flatMap(Collection::stream)
                .map(value -> new WorkType(value, Collections.emptyMap()))
                .collect(Collectors.toList());
    }
}
