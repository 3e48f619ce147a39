/*
 * Produces shelf signatures for a record, but the input is never read and the result is always the
 * immutable empty list from Collections.emptyList.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfSignature;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collections;
import java.util.List;

public class ShelfSignatureFieldFactory implements BibliographicRecordFieldFactory<List<ShelfSignature>> {

    @Override
    public List<ShelfSignature> create(List<ExtractionData> extractionDataList) {
        return Collections.emptyList();
    }
}
