package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;

/**
 * Field factory for {@code modificationTime} property.
 *
 * This field is not implemented; it always returns 0.
 */
public class ModificationTimeFieldFactory implements BibliographicRecordFieldFactory<Long> {
    /**
     * Create a value.
     *
     * @param extractionDataList Input header.
     * @return A value.
     */
    @Override
    public Long create(List<ExtractionData> extractionDataList) {
        // A constant. The input is never read, so even a null list gives 0.
        return 0L;
    }
}
