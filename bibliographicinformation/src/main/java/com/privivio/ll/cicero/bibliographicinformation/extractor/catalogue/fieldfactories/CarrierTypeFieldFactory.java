/*
 * Turns every value of a caller-chosen carrier-type index into a CarrierType with an empty map.
 * The index name comes from the constructor, so one class can serve whichever field the caller
 * names.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.CarrierType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CarrierTypeFieldFactory extends CatalogueFieldFactoryBase<List<CarrierType>> {

    /**
     * Creates a {@link CarrierTypeFieldFactory}.
     *
     * @param carrierTypeField The field name of the carrier type index
     */
    public CarrierTypeFieldFactory(String carrierTypeField) {
        super(carrierTypeField);
    }

    @Override
    public List<CarrierType> build(Map<String, List<String>> data) {
        // Values from all map entries are flattened, not just the configured index, so any other
        // entry in the map would also be converted. Input order and duplicates are kept, and an
        // empty map yields an empty list.
        return data.values().stream().flatMap(Collection::stream)
                .map(value -> new CarrierType(value, Collections.emptyMap()))
                .collect(Collectors.toList());
    }
}
