/*
 * Returns an AutoPlacement built from two empty lists in every case. The input list is never read,
 * so null is accepted.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.AutoPlacement;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collections;
import java.util.List;

public class AutoplacementFieldFactory implements BibliographicRecordFieldFactory<AutoPlacement> {
    @Override
    public AutoPlacement create(List<ExtractionData> extractionDataList) {
        return new AutoPlacement(Collections.emptyList(),
                Collections.emptyList());
    }
}
