/*
 * Combines the shelf signature and the carrier types for automatic placement by running
 * ShelfSignatureFieldFactory and CarrierTypeFieldFactory on the same content. The signature
 * becomes a list of zero or one element, and each carrier type is reduced to its value string.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.AutoPlacement;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfSignature;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class AutoPlacementFieldFactory extends DocumentContentFieldFactory<AutoPlacement> {

    public AutoPlacementFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public AutoPlacement build(String documentContent) {
        List<ShelfSignature> shelfSignatures =  createSingleElementList(
                new ShelfSignatureFieldFactory(jsonPathExtractor).build(documentContent));
        List<String> carrierTypes = new CarrierTypeFieldFactory(jsonPathExtractor).build(documentContent)
                .stream().map(carrierType -> carrierType.getValue()).collect(Collectors.toList());
        return new AutoPlacement(shelfSignatures, carrierTypes);
    }

    private List<ShelfSignature> createSingleElementList(ShelfSignature value) {
        // A null signature gives an empty list; both branches return lists that cannot grow.
        return value == null ? Collections.emptyList() : Arrays.asList(value);
    }
}
