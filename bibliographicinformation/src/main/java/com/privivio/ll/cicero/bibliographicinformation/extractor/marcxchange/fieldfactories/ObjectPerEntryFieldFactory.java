package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * ObjectPerEntryFieldFactory maps a single entry into a single object of a given type.
 * <p>
 * Any entry that produces a "null" object is ignored.
 */
public abstract class ObjectPerEntryFieldFactory<T> implements BibliographicRecordFieldFactory<List<T>> {
    /**
     * Converts a entry from a extraction data to a value.
     * <p>
     * This factory functions as a filter, only non-null values are added to the result.
     * <p>
     * Example; A data entry containing just a label is not representative of a labeled reference, and is therefore filtered from the result.
     *
     * @param subfieldData entry from extraction data.
     * @return A value, or null if a value represented from the entry could not be generated.
     */
    abstract protected T fromSubfields(List<SubfieldData> subfieldData);

    /**
     * Create a value.
     *
     * @param extractionDataList Input header.
     * @return A value.
     */
    @Override
    public final List<T> create(List<ExtractionData> extractionDataList) {
        if (extractionDataList == null || extractionDataList.size() != 1) {
            throw new IllegalArgumentException("No field found");
        }

        List<List<SubfieldData>> subfieldValues = extractionDataList.get(0).getMappedFieldValues();

        return subfieldValues.stream().map(this::fromSubfields).filter(Objects::nonNull).collect(Collectors.toList());
    }
}
