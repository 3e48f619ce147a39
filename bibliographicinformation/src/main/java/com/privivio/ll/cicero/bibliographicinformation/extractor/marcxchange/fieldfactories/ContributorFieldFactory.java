/*
 * Builds Contributor objects from person fields (700) and corporation fields (710). create walks
 * every extraction entry, skips entries with no fields, and ignores other tags. For a matching
 * tag, the repetitions are sorted by their numeric "å" subfield, and one contributor is built from
 * each. Both builders collect "4" subfields as contributor types and pair each type with a display
 * value from TranslatedDisplayValues. A repetition without a usable name is dropped.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Contributor;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ContributorType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ContributorFieldFactory implements BibliographicRecordFieldFactory<List<Contributor>> {
    private static final String PERSON_NAME_ARRANGEMENT_FIELD = "700";
    private static final String CORPORATION_NAME_ARRANGEMENT_FIELD = "710";
    private static final String SUBFIELD_LAST_NAME = "a";
    private static final String SUBFIELD_FIRST_NAMES = "h";
    private static final String SUBFIELD_CORPORATION_NAME = "a";
    private static final String SUBFIELD_ORDERING = "å";

    private final static String SUBFIELD_CONTRIBUTOR_TYPE = "4";

    @Override
    public List<Contributor> create(List<ExtractionData> extractionDataList) {
        final List<Contributor> result = new ArrayList<>();

        for (ExtractionData data : extractionDataList) {
            // Entries whose field count is zero or negative contribute nothing.
            if (data.getFieldCount() <= 0) {
                continue;
            }

            switch (data.getDatafieldTag()) {
                case PERSON_NAME_ARRANGEMENT_FIELD:
                    final List<Contributor> personContributors =
                            extractContributors(data.getMappedFieldValues(), ContributorFieldFactory::buildPersonContributor);
                    result.addAll(personContributors);
                    break;
                case CORPORATION_NAME_ARRANGEMENT_FIELD:
                    final List<Contributor> corporationContributors =
                            extractContributors(data.getMappedFieldValues(), ContributorFieldFactory::buildCorporationContributor);
                    result.addAll(corporationContributors);
                    break;
            }
        }

        return result;
    }

    /**
     * Stream.sorted is stable on this ordered stream, so repetitions with equal or missing order
     * values keep their input order; å=2, none, å=1 sorts to 1, 2, none.
     */
    private static List<Contributor> extractContributors(List<List<SubfieldData>> mappedFieldValues, Function<Iterable<SubfieldData>, Contributor> contributorExtractor) {
        return mappedFieldValues.stream()
                .sorted(ContributorFieldFactory::compareSubfieldOrdering)
                .map(contributorExtractor)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private static Contributor buildPersonContributor(Iterable<SubfieldData> subfields) {
        String firstNames = null;
        String lastName = null;
        List<String> types = new ArrayList<>();
        for (SubfieldData subfield : subfields) {
            switch (subfield.getSubfieldCode()) {
                case SUBFIELD_LAST_NAME:
                    lastName = subfield.getSubfieldValue();
                    break;
                case SUBFIELD_FIRST_NAMES:
                    firstNames = subfield.getSubfieldValue();
                    break;
                case SUBFIELD_CONTRIBUTOR_TYPE:
                    // Only one trailing period is removed, so "aut." becomes "aut".
                    types.add(StringUtils.removeEndIgnoreCase(subfield.getSubfieldValue(), "."));
                    break;
            }
        }

        // Last name "L" with first names "F" gives "L, F". Blank first names give the last name
        // alone. A missing last name gives a blank name even if first names exist, so that
        // repetition is dropped.
        final String name = StringUtils.isNotBlank(firstNames) && StringUtils.isNotBlank(lastName) ?
                String.format("%s, %s", lastName, firstNames) :
                lastName;
        if (StringUtils.isBlank(name)) {
            return null;
        }

        // A contributor with no "4" subfield still gets one type, with a null code.
        if (types.isEmpty()) {
            types.add(null);
        }

        return new Contributor(
                types.stream()
                    .map(type -> new ContributorType(
                        type,
                        TranslatedDisplayValues.getForContributorType(type)))
                    .collect(Collectors.toList()),
                name);
    }

    private static Contributor buildCorporationContributor(Iterable<SubfieldData> subfields) {
        String name = null;
        List<String> types = new ArrayList<>();

        for (SubfieldData subfield : subfields) {
            switch (subfield.getSubfieldCode()) {
                // A later "a" replaces an earlier one, so the last corporation name wins.
                case SUBFIELD_CORPORATION_NAME:
                    name = subfield.getSubfieldValue();
                    break;
                case SUBFIELD_CONTRIBUTOR_TYPE:
                    types.add(StringUtils.removeEndIgnoreCase(subfield.getSubfieldValue(), "."));
            }
        }

        if (StringUtils.isBlank(name)) {
            return null;
        }

        if (types.isEmpty()) {
            types.add(null);
        }

        return new Contributor(
                types.stream()
                    .map(type -> new ContributorType(
                        type,
                        TranslatedDisplayValues.getForContributorType(type)))
                    .collect(Collectors.toList()),
                name);
    }

    private static int compareSubfieldOrdering(Collection<SubfieldData> left, Collection<SubfieldData> right) {
        final Integer sortLeft = tryParseSortValue(left);
        final Integer sortRight = tryParseSortValue(right);
        // nullsLast places repetitions without a parsable order value after all numbered ones.
        return Comparator.nullsLast((Integer a, Integer b) -> Integer.compare(a, b)).compare(sortLeft, sortRight);
    }

    /**
     * Uses the first "å" value that parses as an integer; "x" then "3" yields 3, and no parsable
     * value yields null.
     */
    private static Integer tryParseSortValue(Collection<SubfieldData> subfields) {
        return subfields.stream()
                .filter(subfield -> SUBFIELD_ORDERING.equals(subfield.getSubfieldCode()))
                .map(subfield -> {
                    try {
                        return Integer.valueOf(subfield.getSubfieldValue());
                    }
                    catch (NumberFormatException e) {
                        return null;
                    }})
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(null);
    }
}
