package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;

/**
 * Builds the minimum loaner age for a given bibliographic record.
 */
public class MinimumLoanerAgeFieldFactory implements BibliographicRecordFieldFactory<Integer> {
    /**
     * Create a value.
     *
     * @param extractionDataList Input header.
     * @return A value.
     */
    @Override
    public Integer create(List<ExtractionData> extractionDataList) {
        // Returns 0 whenever 006 is missing, has no $d, or its first $d is not a plain integer.
        // For example, "15" gives 15, while "15+" or " 15" give 0.
        final ExtractionData field006 = getFieldData(extractionDataList, "006");

        if (hasMappedFieldValues(field006) && hasSubField(field006, "d")) {

            final List<String> field006DSubFields = getSubFields(field006, "d");

            try {
                return Integer.valueOf(field006DSubFields.get(0));
            } catch (NumberFormatException e) {
                // suppress this exception
            }
        }

        return 0;
    }
}
