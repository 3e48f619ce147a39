package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/*
    This is an interface that will be used as the main object, which is used to create
    the bibliographic information classes. This has some generic methods to help these fields
    transform objects into the wanted information result object based on built-in rules.
 */
public interface BibliographicRecordFieldFactory<T> {

    char WHITESPACE = ' ';

    T create(List<ExtractionData> extractionDataList);

    /**
     * Helper method to fetch subfields from an {@see ExtractionData} object
     * @param subFieldCode Subfield to get
     * @return List of subfields
     */
    default List<String> getSubFields(ExtractionData field, String subFieldCode){
        List<String> subFields = new ArrayList<>();
        if (field == null) {
            return subFields;
        }
        // Matches are gathered from every mapped group in order, so a code that repeats yields
        // several entries. A null field gives an empty list.
        for (List<SubfieldData> sub : field.getMappedFieldValues()){
            subFields.addAll(
                    sub.stream().filter(value -> value.getSubfieldCode().equals(subFieldCode))
                            .map(SubfieldData::getSubfieldValue)
                            .collect(Collectors.toList()));
        }
        return subFields;
    }

    /**
     * Unlike getSubFields there is no null guard here, so the field must be non-null.
     */
    default List<String> getAlphabetizedSubFields(ExtractionData field, String subFieldCode) {
        List<String> subFields = new ArrayList<>();
        for (List<SubfieldData> sub : field.getMappedFieldValues()) {
            subFields.addAll(
                    sub.stream().filter(value -> value.getSubfieldCode().equals(subFieldCode))
                            .map(SubfieldData::getAlphabetizedSubfieldValue)
                            .collect(Collectors.toList()));
        }
        return subFields;
    }

    /**
     * Helper method to check if an {@see ExtractionData} object has mapped field values
     * @param dataField
     * @return true if it has mapped field values, false if not
     */
    default boolean hasMappedFieldValues(ExtractionData dataField) {
        return (dataField != null) && (!dataField.getMappedFieldValues().isEmpty());
    }

    /**
     * Helper method to fetch created {@see ExtractionData} objects
     */
    default ExtractionData getFieldData(List<ExtractionData> extractionDataList, String fieldCode) {
        // Only the first field with the tag is returned. Null list entries are skipped, and null
        // is returned when nothing matches.
        return extractionDataList
                .stream()
                .filter(data -> (data != null) && (data.getDatafieldTag().equals(fieldCode)))
                .findFirst()
                .orElse(null);
    }

    default boolean hasSubField(ExtractionData dataField, String fieldCode) {
        return !getSubFields(dataField, fieldCode).isEmpty();
    }

    /**
     * Every subfield is followed by one space. For example, "x" with ["a","b"] gives "xa b ", so a
     * non-empty list leaves a trailing space.
     */
    default String appendFields(String stringToAppendTo, List<String> subFields) {
        StringBuilder sb = new StringBuilder();
        sb.append(stringToAppendTo);
        for (String subField: subFields){
            sb.append(subField).append(WHITESPACE);
        }
        return sb.toString();
    }

}
