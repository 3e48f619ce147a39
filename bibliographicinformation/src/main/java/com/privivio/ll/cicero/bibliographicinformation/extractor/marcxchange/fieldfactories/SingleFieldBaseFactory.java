/*
 * Joins the subfield values of each field occurrence into one string per occurrence, using a
 * separator fixed by the subclass. create uses plain values and createAlphabetized uses
 * alphabetized ones. Both require exactly one ExtractionData.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public abstract class SingleFieldBaseFactory implements BibliographicRecordFieldFactory<List<String>> {

    /**
     * Package-private; set once by the constructor and read by every join.
     */
    String separator;

    SingleFieldBaseFactory(String separator) {
        this.separator = separator;
    }

    @Override
    public List<String> create(List<ExtractionData> extractionDataList) {
        return create(extractionDataList, ExtractionData::getFieldValues);
    }

    public List<String> createAlphabetized(List<ExtractionData> extractionDataList) {
        return create(extractionDataList, ExtractionData::getAlphabetizedFieldValues);
    }

    private List<String> create(List<ExtractionData> extractionDataList,
            Function<ExtractionData, List<List<String>>> extractionFunction) {
        if (extractionDataList == null || extractionDataList.size() != 1) {
            throw new IllegalArgumentException("wrong input size");
        }
        final ExtractionData data = extractionDataList.get(0);
        // With separator " ", field values [["a","b"],["c"]] give ["a b","c"]; an occurrence with
        // no subfields gives "".
        return extractionFunction.apply(data)
		        .stream()
		        .map(list ->
				        String.join(separator, list))
		        .collect(Collectors.toList());
    }
}
