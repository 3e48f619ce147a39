/*
 * Turns the repetitions of field 530 into ContentNote objects. create looks up the 530 data and
 * builds one note per repetition. Each note takes its description from the first "a" subfield,
 * label and reference pairs from "y" and "u", and detail information from the remaining codes.
 * Detail information is split into groups, each starting at an "i" subfield, or at a "g" subfield
 * when the repetition has no "i". Each group is split again into title entries, each starting at a
 * "t". Repetitions that yield no description, reference or detail information are dropped.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.ContentNote;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ContentNoteDetailInformation;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ContentNoteDetailInformationSubfields;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Class to create ContentNotes from 530@ fields
 */

public class ContentNoteFieldFactory implements BibliographicRecordFieldFactory<List<ContentNote>> {
    private final static String CONTENT_NOTE_FIELD = "530";
    private static final String DESCRIPTION_FIELD_CODE_A = "a";
    protected static final String INTRODUCTORY_TEXT_FIELD_CODE_I = "i";
    protected static final String SUBHEADING_FIELD_CODE_G = "g";
    protected static final String COPYRIGHT_STATEMENT_FIELD_CODE_E = "e";
    protected static final String TITLE_FIELD_CODE_T = "t";
    protected static final String SUBTITLE_FIELD_CODE_C = "c";
    protected static final String PARALLEL_TITLE_FIELD_CODE_P = "p";
    protected static final String REFERENCE_FIELD_CODE_U = "u";
    protected static final String LABEL_FIELD_CODE_Y = "y";

    @Override
    public List<ContentNote> create(List<ExtractionData> extractionDataList) {
        // A null list is rejected outright instead of producing an empty result.
        if (extractionDataList == null) {
            throw new IllegalArgumentException("No field found");
        }

        ExtractionData contentNoteData = getFieldData(extractionDataList, CONTENT_NOTE_FIELD);

        // When the 530 lookup has no mapped values, an empty immutable list is returned.
        if (!hasMappedFieldValues(contentNoteData)) {
            return Collections.emptyList();
        }

        // Each inner list is one repetition of the field; extractContentNote returns null for
        // repetitions with nothing in them, and those are filtered out.
        return contentNoteData.getMappedFieldValues()
                .stream()
                .map(this::extractContentNote)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private ContentNote extractContentNote(List<SubfieldData> subfields) {
        final String description = DescriptionDelegateBuilder.fromFirstOccurrence(DESCRIPTION_FIELD_CODE_A).parseDescription(subfields);
        final List<LabeledReference> labeledReferences = extractLabeledReferenceList(subfields);
        final List<ContentNoteDetailInformation> detailInformation = extractDetailInformationList(subfields);

        // Whether detail information counts as empty depends on
        // ContentNoteDetailInformation.isEmpty, since empty groups were already skipped in
        // extractDetailInformationList.
        final boolean noContent = description == null && labeledReferences.isEmpty() && detailInformation.isEmpty();
        return noContent ? null : new ContentNote(description, detailInformation, labeledReferences);
    }

    /**
     * A pair is emitted as soon as both a label and a reference have been seen, in either order,
     * and both are then cleared. A later value of the same code replaces the pending one, so y=A,
     * y=B, u=X gives (B, X), and u=X, y=A gives (A, X); an unpaired value at the end is dropped.
     */
    private List<LabeledReference> extractLabeledReferenceList(Collection<SubfieldData> subfields) {
        final List<LabeledReference> labeledReferences = new ArrayList<>();
        String label = null;
        String reference = null;
        for (SubfieldData subfield : subfields) {
            String subfieldCode = subfield.getSubfieldCode();
            String subfieldValue = subfield.getSubfieldValue();

            if (subfieldCode.equals(LABEL_FIELD_CODE_Y)) {
                label = subfieldValue;
            } else if (subfieldCode.equals(REFERENCE_FIELD_CODE_U)) {
                reference = subfieldValue;
            }

            if (reference != null && label != null) {
                labeledReferences.add(new LabeledReference(label, reference));
                label = null;
                reference = null;
            }
        }
        return labeledReferences;
    }

    private List<ContentNoteDetailInformation> extractDetailInformationList(List<SubfieldData> subfields) {
        final List<ContentNoteDetailInformation> detailInformationList = new ArrayList<>();

        final boolean containsI = subfields
                .stream()
                .anyMatch(subfield -> subfield.getSubfieldCode().equals(INTRODUCTORY_TEXT_FIELD_CODE_I));
        final boolean containsG = subfields
                .stream()
                .anyMatch(subfield -> subfield.getSubfieldCode().equals(SUBHEADING_FIELD_CODE_G));

        // For example i, t, c, i, t splits into two groups at each "i". With neither "i" nor "g"
        // present, the whole repetition is one group. When splitting by "i" or "g", subfields
        // before the first delimiter belong to no group.
        final List<List<SubfieldData>> subfieldGroups;
        if (containsI) {
            subfieldGroups = getSubfieldGroupsByDelimiter(subfields, INTRODUCTORY_TEXT_FIELD_CODE_I);
        } else if (!containsI && containsG) {
            subfieldGroups = getSubfieldGroupsByDelimiter(subfields, SUBHEADING_FIELD_CODE_G);
        } else {
            subfieldGroups = Arrays.asList(subfields);
        }

        for (List<SubfieldData> subfieldGroup : subfieldGroups) {
            ContentNoteDetailInformation detailInformation = extractDetailInformation(subfieldGroup);
            if (!detailInformation.isEmpty()) {
                detailInformationList.add(detailInformation);
            }
        }


        return detailInformationList;
    }

    /**
     * An "i" group can still carry a "g" subheading, because both codes are handled here whatever
     * the delimiter was. Every other code is passed on to the title grouping.
     */
    private ContentNoteDetailInformation extractDetailInformation(List<SubfieldData> subfields) {
        final ContentNoteDetailInformation detailInformation = new ContentNoteDetailInformation();
        final List<SubfieldData> detailInformationSubfields = new ArrayList<>();

        for (SubfieldData subfield : subfields) {
            String subfieldCode = subfield.getSubfieldCode();
            String subfieldValue = subfield.getSubfieldValue();

            if (subfieldCode.equals(INTRODUCTORY_TEXT_FIELD_CODE_I)) {
                detailInformation.setIntroductoryText(subfieldValue);
            } else if (subfieldCode.equals(SUBHEADING_FIELD_CODE_G)) {
                detailInformation.setSubheading(subfieldValue);
            } else {
                detailInformationSubfields.add(subfield);
            }
        }

        detailInformation.setDetailInformationSubFields(extractDetailInformationSubfieldsList(detailInformationSubfields));

        return detailInformation;
    }

    private List<ContentNoteDetailInformationSubfields> extractDetailInformationSubfieldsList(List<SubfieldData> subfields) {
        final List<ContentNoteDetailInformationSubfields> detailInformationSubfields = new ArrayList<>();

        // Subfields before the first "t" fall into no group, so a "c", "p" or "e" that is not
        // preceded by a "t" produces no entry.
        final List<List<SubfieldData>> subfieldGroups = getSubfieldGroupsByDelimiter(subfields, TITLE_FIELD_CODE_T);

        for (List<SubfieldData> subfieldGroup : subfieldGroups) {
            detailInformationSubfields.add(extractDetailInformationSubfields(subfieldGroup));
        }

        return detailInformationSubfields;
    }

    private ContentNoteDetailInformationSubfields extractDetailInformationSubfields(List<SubfieldData> subfields) {
        final ContentNoteDetailInformationSubfields contentNoteDetailInformationSubfields = new ContentNoteDetailInformationSubfields();

        for (SubfieldData subfield : subfields) {
            String subfieldCode = subfield.getSubfieldCode();
            String subfieldValue = subfield.getSubfieldValue();

            // Each group holds exactly one "t", because every "t" opens a new group; codes such as
            // "a", "u" or "y" are ignored here.
            switch (subfieldCode) {
                case ContentNoteFieldFactory.TITLE_FIELD_CODE_T:
                    contentNoteDetailInformationSubfields.setTitle(subfieldValue);
                    break;
                case ContentNoteFieldFactory.SUBTITLE_FIELD_CODE_C:
                    contentNoteDetailInformationSubfields.setSubtitle(subfieldValue);
                    break;
                case ContentNoteFieldFactory.PARALLEL_TITLE_FIELD_CODE_P:
                    contentNoteDetailInformationSubfields.setParallelTitle(subfieldValue);
                    break;
                case ContentNoteFieldFactory.COPYRIGHT_STATEMENT_FIELD_CODE_E:
                    contentNoteDetailInformationSubfields.setCopyrightStatement(subfieldValue);
                    break;
            }
        }

        return contentNoteDetailInformationSubfields;
    }

    /**
     * Splits the list at every occurrence of delimitingCode, so each group begins with its
     * delimiter. Elements before the first delimiter are discarded, and input without the
     * delimiter yields an empty list. For example a, t1, c, t2 split by "t" gives [t1, c] and
     * [t2].
     */
    public static List<List<SubfieldData>> getSubfieldGroupsByDelimiter(List<SubfieldData> subfields, String delimitingCode) {
        final List<List<SubfieldData>> subfieldGroups = new ArrayList<>();
        List<SubfieldData> subfieldGroup = new ArrayList<>();

        for (SubfieldData subfield : subfields) {
            if (subfield.getSubfieldCode().equals(delimitingCode)) {
                if (!subfieldGroup.isEmpty()) {
                    subfieldGroups.add(subfieldGroup);
                }
                subfieldGroup = new ArrayList<>();
                subfieldGroup.add(subfield);
            } else if (!subfieldGroup.isEmpty()) {
                subfieldGroup.add(subfield);
            }
        }

        // Flushes the last open group, which the loop only adds when it meets the next delimiter.
        if (!subfieldGroup.isEmpty()) {
            subfieldGroups.add(subfieldGroup);
        }

        return subfieldGroups;
    }
}
