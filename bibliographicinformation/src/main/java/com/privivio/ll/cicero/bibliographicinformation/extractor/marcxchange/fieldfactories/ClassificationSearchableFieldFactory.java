/*
 * Builds the searchable classification by joining, across all rows of a field, every m value
 * followed by every o value with single spaces. Field 652 is tried first, then 654, and the result
 * is null when both give blank text.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class ClassificationSearchableFieldFactory implements BibliographicRecordFieldFactory<String> {

    @Override
    public String create(List<ExtractionData> extractionDataList) {
        ExtractionData field652 = getFieldData(extractionDataList, "652");
        ExtractionData field654 = getFieldData(extractionDataList, "654");

        String field652Value = extractSubfieldValues(field652);
        // A 652 that has mapped values but no m or o joins to "", which is blank, so 654 is tried
        // next.
        if (StringUtils.isNotBlank(field652Value)) {
            return field652Value;
        }

        String field654Value = extractSubfieldValues(field654);

        if (StringUtils.isNotBlank(field654Value)) {
            return field654Value;
        }

        return null;
    }

    /**
     * This method returns null for a null or empty field. Example: m values "86" and "87" with o
     * "sk" give "86 87 sk", because all m values come before all o values whatever their row
     * order.
     */
    private String extractSubfieldValues(ExtractionData data) {
        if (!hasMappedFieldValues(data)) {
            return null;
        }

        List<String> m = getSubFields(data, "m");
        List<String> o = getSubFields(data, "o");

        return Stream.concat(m.stream(), o.stream())
                .collect(Collectors.joining(" "));
    }
}
