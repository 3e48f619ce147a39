/*
 * Returns the space-joined values of the first ExtractionData in the list that has at least one
 * field, so list order sets the priority; if none has fields the result is empty.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collections;
import java.util.List;

public class PrioritizedFieldFactory implements BibliographicRecordFieldFactory<List<String>> {
    @Override
    public List<String> create(List<ExtractionData> extractionDataList) {
        BibliographicRecordFieldFactory<List<String>> delegateBuilder = new SingleFieldSpaceFactory();
        for(ExtractionData data : extractionDataList) {
            if(data.getFieldCount() > 0) {
                // Wrapping the entry in a one-element list meets the delegate's exactly-one-entry
                // check.
                return delegateBuilder.create(Collections.singletonList(data));
            }
        }
        return Collections.emptyList();
    }
}
