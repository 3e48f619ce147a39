/*
 * Reads every carrier type of the manifestation as an EdmValue and converts each into a
 * CarrierType with its URL and translations. A missing path or a failed read gives an empty list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.CarrierType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CarrierTypeFieldFactory extends DocumentContentFieldFactory<List<CarrierType>> {
    public CarrierTypeFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<CarrierType> build(String documentContent) {
        List<EdmValue> carrierTypes = jsonPathExtractor.read(documentContent,
                    "$.edm.MANIFESTATION.content.carrierType[*]",
                    new TypeRef<List<EdmValue>>(){})
                .orElse(Collections.emptyList());
        // distinct compares the raw EdmValue entries by their equals method before conversion,
        // keeping the first occurrence of each in its original order.
        return carrierTypes.stream().distinct()
                .map(this::buildCarrierType).collect(Collectors.toList());
    }

    private CarrierType buildCarrierType(EdmValue carrierType) {
        return new CarrierType(carrierType.getUrl(), carrierType.getTranslations());
    }
}
