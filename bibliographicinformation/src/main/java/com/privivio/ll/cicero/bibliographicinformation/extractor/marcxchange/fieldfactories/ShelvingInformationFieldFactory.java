/*
 * Derives shelving information from classifications: ClassificationFactory turns the input into
 * Classification objects, and each one is copied into a ShelvingInformation. The copy takes its
 * display value, alphabetized display value and CQL query, and the order is kept.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelvingInformation;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;
import java.util.stream.Collectors;

public class ShelvingInformationFieldFactory implements BibliographicRecordFieldFactory<List<ShelvingInformation>> {
    @Override
    public List<ShelvingInformation> create(List<ExtractionData> extractionDataList) {
        final List<Classification> classifications = new ClassificationFactory().create(extractionDataList);
        return classifications.stream().map(cl -> new ShelvingInformation(cl.getDisplayValue(), cl.getAlphabetizedDisplayValue(), cl.getCqlQuery())).collect(Collectors.toList());
    }
}
