/*
 * Builds an AutoPlacement from a record's carrier types and shelf signatures. Carrier types come
 * straight from display_carrier_type. Shelf signatures come from a ShelfSignatureFieldFactory that
 * gets the same data map. The constructor lists three other index names besides
 * display_carrier_type, but build does not read them itself.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.AutoPlacement;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfSignature;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoPlacementFieldFactory extends CatalogueFieldFactoryBase<AutoPlacement> {

    private static final Logger logger = LoggerFactory.getLogger(AutoPlacementFieldFactory.class);

    public AutoPlacementFieldFactory() {
        super("display_shelfsignature_json", "display_material_category", "display_material_specific_designation", "display_carrier_type");
    }

    @Override
    public AutoPlacement build(Map<String, List<String>> data) {
        // A record without this index gets an empty list, so AutoPlacement is not handed null
        // carrier types from here.
        List<String> carrierTypes = Optional.ofNullable(data.get("display_carrier_type"))
                .orElse(new ArrayList<>());

        // A new factory is created on every call and receives the whole map, including entries
        // this class never reads.
        ShelfSignatureFieldFactory shelfSignatureFieldFactory = new ShelfSignatureFieldFactory();
        List<ShelfSignature> shelfSignatures = shelfSignatureFieldFactory.build(data);

        return new AutoPlacement(shelfSignatures, carrierTypes);
    }

    private static ObjectMapper createObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return mapper;
    }
}
