package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The data extracted for one {@link ExtractionIdentifier}: a row per occurrence of the data field in the record, holding the
 * wanted subfields in record order. Occurrences without any wanted subfield are left out.
 */
public class ExtractionData {
    /**
     * Tag of the data field this data was extracted for. It is copied from the identifier even
     * when no occurrence was found.
     */
    private final String datafieldTag;
    private final List<List<SubfieldData>> mappedFieldValues;

    public ExtractionData(String datafieldTag, List<List<SubfieldData>> mappedFieldValues) {
        this.datafieldTag = datafieldTag;
        // The row list is stored as passed, not copied. Callers of getMappedFieldValues and
        // instances derived from this one share its rows.
        this.mappedFieldValues = mappedFieldValues;
    }

    public String getDatafieldTag() {
        return datafieldTag;
    }

    public int getFieldCount() {
        return mappedFieldValues.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= row < getFieldCount().
     */
    public int getSubFieldCount(int row) {
        return mappedFieldValues.get(row).size();
    }

    public String get(int row, int subfieldIndex) {
        return mappedFieldValues.get(row).get(subfieldIndex).getSubfieldValue();
    }

    public List<List<SubfieldData>> getMappedFieldValues() {
        return mappedFieldValues;
    }

    public List<List<String>> getFieldValues() {
        return mapRows(SubfieldData::getSubfieldValue);
    }

    public List<List<String>> getAlphabetizedFieldValues() {
        return mapRows(SubfieldData::getAlphabetizedSubfieldValue);
    }

    /**
     * Values of every subfield with the code across all rows, in row order and then record order.
     * The list is empty, never null, when there are none.
     */
    public List<String> getSubfieldValues(String subfieldCode) {
        return getSubfieldValues(subfieldCode, SubfieldData::getSubfieldValue);
    }

    public List<String> getAlphabetizedSubfieldValues(String subfieldCode) {
        return getSubfieldValues(subfieldCode, SubfieldData::getAlphabetizedSubfieldValue);
    }

    /**
     * Keeps, in each row, the subfields from the first occurrence of the given subfield code to the end of the row.
     * Rows without the subfield code are left out.
     */
    public ExtractionData allAfterSubfieldSameRow(String subfieldCode) {
        // Rows without the code are filtered out before indexOf runs, so its -1 is never used
        // here. Example: row [a, b, c] with code b becomes [b, c]. The result may have zero rows
        // but is never null. The new rows are subList views of these rows.
        return new ExtractionData(datafieldTag, mappedFieldValues.stream()
                .filter(row -> row.stream().anyMatch(subfield -> subfield.getSubfieldCode().equals(subfieldCode)))
                .map(row -> row.subList(indexOf(row, subfieldCode), row.size()))
                .collect(Collectors.toList()));
    }

    /**
     * Leaves out the subfields with the given codes.
     *
     * @return the remaining data, or null if no subfield remains.
     */
    public ExtractionData filterOutSubfields(Collection<String> subfieldCodes) {
        // Rows left empty by the filter are dropped. The result is therefore null both when every
        // subfield was removed and when there were no rows to begin with, and callers must check
        // for null.
        List<List<SubfieldData>> rows = mappedFieldValues.stream()
                .map(row -> row.stream().filter(subfield -> !subfieldCodes.contains(subfield.getSubfieldCode())).collect(Collectors.toList()))
                .filter(row -> !row.isEmpty())
                .collect(Collectors.toList());
        return rows.isEmpty() ? null : new ExtractionData(datafieldTag, rows);
    }

    private List<List<String>> mapRows(Function<SubfieldData, String> valueExtractor) {
        return mappedFieldValues.stream()
                .map(row -> row.stream().map(valueExtractor).collect(Collectors.toList()))
                .collect(Collectors.toList());
    }

    private List<String> getSubfieldValues(String subfieldCode, Function<SubfieldData, String> valueExtractor) {
        return mappedFieldValues.stream()
                .flatMap(List::stream)
                .filter(subfield -> subfield.getSubfieldCode().equals(subfieldCode))
                .map(valueExtractor)
                .collect(Collectors.toList());
    }

    /**
     * Position of the first subfield with the code, or -1 when the row has none.
     */
    private static int indexOf(List<SubfieldData> row, String subfieldCode) {
        for (int i = 0; i < row.size(); i++) {
            if (row.get(i).getSubfieldCode().equals(subfieldCode)) {
                return i;
            }
        }
        return -1;
    }
}
