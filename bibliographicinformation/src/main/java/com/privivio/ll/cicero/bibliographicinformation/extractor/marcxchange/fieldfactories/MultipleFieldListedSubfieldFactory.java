package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * FieldFactory that collects the subfield values of all given data fields into a single flat list.
 */
public class MultipleFieldListedSubfieldFactory implements BibliographicRecordFieldFactory<List<String>> {
    /**
     * Create a value.
     *
     * @param extractionDataList Input header.
     * @return A value.
     */
    @Override
    public List<String> create(final List<ExtractionData> extractionDataList) {
        // Each field contributes a collection of entries, each a collection of values, hence the
        // two flattenings. Order is fields, then entries, then values, and duplicates are kept.
        return extractionDataList.stream().map(ExtractionData::getFieldValues).flatMap(Collection::stream).flatMap(Collection::stream)
                .collect(Collectors.toList());
    }
}
