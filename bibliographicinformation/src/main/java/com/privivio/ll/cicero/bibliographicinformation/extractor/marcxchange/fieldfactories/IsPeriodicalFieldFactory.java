/*
 * Reports whether a record is a periodical by reusing the result of SearchCodeTypeFieldFactory.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.SearchCodeType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;

public class IsPeriodicalFieldFactory implements BibliographicRecordFieldFactory<Boolean> {
    /**
     * Create a value.
     *
     * @param extractionDataList Input header.
     * @return A value.
     */
    @Override
    public Boolean create(List<ExtractionData> extractionDataList) {
        // A fresh delegate is built on each call; any result other than PERIODICUM, including
        // null, gives false.
        return new SearchCodeTypeFieldFactory().create(extractionDataList) == SearchCodeType.PERIODICUM;
    }
}
