/*
 * Turns the single input field into PhysicalDescription values: SingleFieldCommaFactory joins each
 * occurrence's subfield values with ", ", and each joined string becomes one description with an
 * empty map.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.PhysicalDescription;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class PhysicalDescriptionFieldFactory implements BibliographicRecordFieldFactory<List<PhysicalDescription>> {
    @Override
    public List<PhysicalDescription> create(List<ExtractionData> extractionDataList) {

        // The delegate throws IllegalArgumentException unless the list holds exactly one entry.
        return new SingleFieldCommaFactory().create(extractionDataList).
                stream().
                map(this::toPhysicalDescription).
                collect(Collectors.toList());
    }

    private PhysicalDescription toPhysicalDescription(String code) {
        return new PhysicalDescription(code, Collections.emptyMap());
    }
}
