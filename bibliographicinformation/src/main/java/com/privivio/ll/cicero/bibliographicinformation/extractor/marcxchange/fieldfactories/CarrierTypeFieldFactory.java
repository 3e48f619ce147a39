/*
 * Turns each string produced by SingleFieldSpaceFactory from the record's fields into a
 * CarrierType with an empty map, keeping the order of those strings.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.CarrierType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CarrierTypeFieldFactory implements BibliographicRecordFieldFactory<List<CarrierType>> {

    @Override
    public List<CarrierType> create(List<ExtractionData> extractionDataList) {
        return
                new SingleFieldSpaceFactory()
                        .create(extractionDataList)
                        .stream()
                        .map(this::toCarrierType)
                        .collect(Collectors.toList());
    }

    /**
     * The empty map is the second CarrierType argument for every code, so no extra per-code data
     * is attached here.
     */
    private CarrierType toCarrierType(String code) {
        return new CarrierType(code, Collections.emptyMap());
    }
}
