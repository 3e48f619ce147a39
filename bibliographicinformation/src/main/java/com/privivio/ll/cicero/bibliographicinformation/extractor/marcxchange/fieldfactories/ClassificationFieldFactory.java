/*
 * Produces the plain DK5 classification value from 652, or from 654 when 652 has no mapped values.
 * It pairs a class number (subfield m, or o instead) with the values of subfield a, or b instead,
 * taken from a single row view of that field.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;

/*
    This is the field factory that will extract the classification string from the MarcXchange record.
    It only uses one field (tag), and extracts the wanted subfields from this, following the
    custom rules.
 */
public class ClassificationFieldFactory implements BibliographicRecordFieldFactory<String> {

    @Override
    public String create(List<ExtractionData> extractionDataList) {
        ExtractionData field652 = getFieldData(extractionDataList, "652");
        ExtractionData field654 = getFieldData(extractionDataList, "654");
        return getStandardClassification(field652, field654);
    }

    /**
     * The null returned when neither field has mapped values is the case that
     * ClassificationFactory counts as blank.
     */
    private String getStandardClassification(ExtractionData field652, ExtractionData field654) {
        if (hasMappedFieldValues(field652)) {
            return constructResult(field652);
        } else if (hasMappedFieldValues(field654)) {
            return constructResult(field654);
        } else {
            return null;
        }
    }

    private String constructResult(ExtractionData field) {
        // A row view found from m is preferred. Only when that view has no mapped values is a view
        // found from o used instead.
        ExtractionData rowData = field.allAfterSubfieldSameRow("m");
        if (rowData.getMappedFieldValues().isEmpty()) {
            rowData = field.allAfterSubfieldSameRow("o");
        }
        List<String> mSubFields = getSubFields(rowData, "m");
        List<String> oSubFields = getSubFields(rowData, "o");
        List<String> aSubFields = getSubFields(rowData, "a");
        List<String> bSubFields = getSubFields(rowData, "b");
        String result = "";

        // At most one of m or o and one of a or b contribute. Every value is followed by a space,
        // and the final trim removes the last one. Example: m "86" with a "Hansen" gives "86
        // Hansen". With no m or a but o "sk" and b "x", the result is "sk x".
        if (!mSubFields.isEmpty()) {
            result = appendFields(result, mSubFields);
        } else if (!oSubFields.isEmpty()) {
            result = appendFields(result, oSubFields);
        }

        if (!aSubFields.isEmpty()) {
            result = appendFields(result, aSubFields);
        } else if (!bSubFields.isEmpty()) {
            result = appendFields(result, bSubFields);
        }

        return result.trim();
    }
}
