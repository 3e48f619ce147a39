/*
 * Turns the single 795 field into sorted display lines. Each repetition of the field becomes one
 * line. Its $a titles are joined with "; " after the search indicator is removed, and its $7
 * values are inserted verbatim as group delimiters. A line is dropped when $y is "0". $å, or a
 * non-excluding $y, sets the priority. The lines are sorted by priority and then by text, and only
 * their text is returned.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Retrieves data from a (795) section.
 */
public class AnalyticalTitleFieldFactory implements BibliographicRecordFieldFactory<List<String>> {
    private static final String SEARCH_INDICATOR = "¤";
    private static final String EXCLUSION_EFFECTIVE_VALUE = "0";


    public static final String FIELD_EXCLUSION   = "y";
    public static final String FIELD_PRIORITY    = "å";
    public static final String FIELD_TITLE       = "a";
    public static final String FIELD_SEPARATOR   = "7";

    public static final String SEPARATOR = "; ";
    public static final String SPACING = " ";

    @Override
    public List<String> create(List<ExtractionData> extractionDataList) {
        // Rejects null input and any list whose size is not exactly one.
        if (extractionDataList == null || extractionDataList.size() != 1) {
            throw new IllegalArgumentException("Unable to extract analytical title, if not exactly one (795) field.");
        }

        List<Line> result = new ArrayList<>();

        ExtractionData targetField = extractionDataList.get(0);
        for (List<SubfieldData> entry : targetField.getMappedFieldValues()) {
            buildLine(entry).ifPresent(result::add);
        }

        // Ascending by priority. Lines with no parsable priority keep -1 and sort before
        // priorities of 0 or more.
        return result.stream()
                .sorted()
                .map(line -> line.content)
                .collect(Collectors.toList());
    }

    /**
     * Returns empty when the entry is excluded; otherwise returns the built line with its
     * priority. Codes not handled by the switch are ignored.
     */
    private Optional<Line> buildLine(Iterable<SubfieldData> entry) {
        int priority = -1;
        boolean hasAField = false;
        boolean inGrouping = false; // Represent the 7: Subfield group.

        StringBuilder sb = new StringBuilder();
        for (SubfieldData subfieldData : entry) {
            String code  = subfieldData.getSubfieldCode();
            String value = subfieldData.getSubfieldValue();

            switch (code) {
                case FIELD_TITLE:
                    // Adds a separator between consecutive titles. Example: $a "A" then $a "B"
                    // gives "A; B".
                    if (hasAField) {
                        sb.append(SEPARATOR);
                    }
                    sb.append(value.replace(SEARCH_INDICATOR, ""));
                    hasAField = true;
                    break;
                case FIELD_EXCLUSION:
                    // Exclusion ends the whole line at once, even if titles were already added.
                    if (EXCLUSION_EFFECTIVE_VALUE.equals(value)) {
                        return Optional.empty();
                    }
                    // Falls through: a non-excluding value is also read as the priority.
                case FIELD_PRIORITY:
                    try {
                        // A later priority value overwrites an earlier one.
                        priority = Integer.parseInt(value);
                    } catch (NumberFormatException ex) {
                        // Not a number. Keep the current priority.
                    }
                    break;
                case FIELD_SEPARATOR:
                    // Example: $a "X", $7 "(", $a "Y", $7 ")" gives "X(Y)". Opening a group clears
                    // hasAField, so "Y" gets no separator. A further $a after the group gets "; "
                    // again.
                    if (!inGrouping) {
                        // Entering a $7 group: the next $a is appended without a separator.
                        hasAField = false;
                    }
                    sb.append(value);
                    inGrouping = !inGrouping;
                    break;
            }
        }

        return Optional.of(new Line(priority, sb.toString()));
    }

    private static class Line implements Comparable<Line> {
        private final int priority;
        private final String content;

        public Line(int priority, String content) {
            this.priority = priority;
            this.content = content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Line)) return false;
            Line line = (Line) o;
            return priority == line.priority && Objects.equals(content, line.content);
        }

        @Override
        public int hashCode() {
            return Objects.hash(priority, content);
        }

        @Override
        public int compareTo(Line other) {
            // Compares by priority difference, so the lower priority sorts first.
            int order = this.priority - other.priority;
            if (order == 0) {
                // Ties are broken by the natural String order of the text, so the result does not
                // depend on input order.
                order = this.content.compareTo(other.content);
            }
            return order;
        }
    }
}
