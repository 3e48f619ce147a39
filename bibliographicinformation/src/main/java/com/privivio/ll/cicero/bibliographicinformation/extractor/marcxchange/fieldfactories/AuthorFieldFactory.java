/*
 * Builds a list of authors from the 100 (person) and 110 (corporation) fields, reading only the
 * first repetition of each. Each Author has a display value and an alphabetized value, built the
 * same way from the matching SubfieldData getters. Blank authors and repeated authors are skipped,
 * and the input order is kept.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Author;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class AuthorFieldFactory implements BibliographicRecordFieldFactory<List<Author>> {

    private static final String PERSON_NAME_ARRANGEMENT_FIELD = "100";
    private static final String CORPORATION_NAME_ARRANGEMENT_FIELD = "110";
    private static final String SUBFIELD_LAST_NAME = "a";
    private static final String SUBFIELD_FIRST_NAMES = "h";
    private static final String SUBFIELD_CORPORATION_NAME = "a";

    @Override
    public List<Author> create(List<ExtractionData> extractionDataList) {
        List<Author> result = new ArrayList<>();

        for (ExtractionData data : extractionDataList) {
            // Data with a field count of zero is skipped before getFirst reads entry 0.
            if (data.getFieldCount() > 0) {
                Author author;

                // Any other tag maps to Author.NULL_AUTHOR.
                switch (data.getDatafieldTag()) {
                    case PERSON_NAME_ARRANGEMENT_FIELD:
                        author = buildPersonName(getFirst(data));
                        break;

                    case CORPORATION_NAME_ARRANGEMENT_FIELD:
                        author = buildCorporationAuthor(getFirst(data));
                        break;

                    default:
                        author = Author.NULL_AUTHOR;
                        break;
                }

                // Add any non empty author once:
                if (StringUtils.isNotBlank(author.getValue()) && !result.contains(author)) {
                    result.add(author);
                }
            }
        }

        return result;
    }

    /**
     * Gives "last, first". Example: $a "Hansen" and $h "Peter" give "Hansen, Peter". With only $a
     * present, the result is "Hansen".
     */
    private Author buildPersonName(Collection<SubfieldData> subfields) {
        String displayValue = join(getSubfieldValue(subfields, SUBFIELD_LAST_NAME),
                getSubfieldValue(subfields, SUBFIELD_FIRST_NAMES));

        String alphabetizedValue = join(getAlphabetizedSubfieldValue(subfields, SUBFIELD_LAST_NAME),
                getAlphabetizedSubfieldValue(subfields, SUBFIELD_FIRST_NAMES));

        return new Author(displayValue, alphabetizedValue);
    }

    /**
     * Takes the first $a subfield. With none, it returns NULL_AUTHOR.
     */
    private Author buildCorporationAuthor(Collection<SubfieldData> subfields) {
        return subfields.stream()
                .filter(subfieldData -> SUBFIELD_CORPORATION_NAME.equals(subfieldData.getSubfieldCode()))
                .map(subfieldData -> new Author(subfieldData.getSubfieldValue(), subfieldData.getAlphabetizedSubfieldValue()))
                .findFirst()
                .orElse(Author.NULL_AUTHOR);
    }

    /**
     * Returns the first matching subfield's value, or null when absent. join then drops the null.
     */
    private String getSubfieldValue(Collection<SubfieldData> subfields, String subfieldCode) {
        return subfields.stream()
                .filter(subfieldData -> subfieldCode.equals(subfieldData.getSubfieldCode()))
                .map(SubfieldData::getSubfieldValue)
                .findFirst()
                .orElse(null);
    }

    private String getAlphabetizedSubfieldValue(Collection<SubfieldData> subfields, String subfieldCode) {
        return subfields.stream()
                .filter(subfieldData -> subfieldCode.equals(subfieldData.getSubfieldCode()))
                .map(SubfieldData::getAlphabetizedSubfieldValue)
                .findFirst()
                .orElse(null);
    }

    /**
     * Null and blank parts are filtered out, so no stray ", " appears.
     */
    private String join(String left, String right) {
        return Stream.of(left, right)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.joining(", "));
    }

    /**
     * Only the first repetition is used, and any later ones are ignored.
     */
    private Collection<SubfieldData> getFirst(ExtractionData data) {
        return data.getMappedFieldValues().get(0);
    }

}
