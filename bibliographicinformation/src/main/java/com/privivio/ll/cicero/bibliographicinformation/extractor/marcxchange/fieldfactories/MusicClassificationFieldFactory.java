/*
 * Produces one space-joined string per row of the first data field, using what
 * allAfterSubfieldSameRow("a") returns; any further data fields are ignored.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MusicClassificationFieldFactory implements BibliographicRecordFieldFactory<List<String>> {
    @Override
    public List<String> create(List<ExtractionData> extractionDataList) {

        // Null or empty input gives a new, modifiable empty list.
        if (extractionDataList == null || extractionDataList.isEmpty()) {
            return new ArrayList<>();
        }

        ExtractionData data = extractionDataList.get(0);
        ExtractionData allSubfields = data.allAfterSubfieldSameRow("a");

        // Example: a row with the values "1" and "2" becomes "1 2".
        return allSubfields.getFieldValues().stream().map(list -> String.join(" ", list)).collect(Collectors.toList());
    }
}
