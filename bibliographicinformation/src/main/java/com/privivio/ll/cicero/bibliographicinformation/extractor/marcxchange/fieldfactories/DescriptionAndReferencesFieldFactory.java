/*
 * Builds one DescriptionAndReferences per field entry through the fromSubfields hook of
 * ObjectPerEntryFieldFactory. Instances come only from the nested builder. One of the static
 * with... methods starts the builder and fixes how the description is parsed, or that there is
 * none. Label and reference codes and the optional advanced parser are then set on the builder.
 * The simple parser pairs label and reference subfields. The advanced parser collects text from
 * "i", "a", "b" and "t" into the label that precedes each reference.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferences;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Class for creating Description objects with referencedata
 */
public class DescriptionAndReferencesFieldFactory extends ObjectPerEntryFieldFactory<DescriptionAndReferences> {
    /**
     * Null when the builder was started with withNoDescription, in which case no description is
     * parsed.
     */
    private final DescriptionDelegateBuilder descriptionDelegate;
    private final String referenceSubfieldCode;
    /**
     * May be null; the simple parser then emits references without labels.
     */
    private final String labelSubfieldCode;
    private final boolean useAdvancedReferenceParser;

    private DescriptionAndReferencesFieldFactory(DescriptionDelegateBuilder descriptionDelegate, String referenceSubfieldCode, String labelSubfieldCode,
                                                 boolean useAdvancedReferenceParser) {
        // The check runs at build time, so withReferenceCode must be called before build.
        if (referenceSubfieldCode == null) {
            throw new IllegalArgumentException("A subfield code for reference must be provided");
        }
        this.descriptionDelegate = descriptionDelegate;
        this.referenceSubfieldCode = referenceSubfieldCode;
        this.labelSubfieldCode = labelSubfieldCode;
        this.useAdvancedReferenceParser = useAdvancedReferenceParser;
    }

    public static DescriptionAndReferencesFieldFactoryBuilder withDescriptionFromSingleField(String field) {
        return withDescription(DescriptionDelegateBuilder.fromFirstOccurrence(field));
    }

    public static DescriptionAndReferencesFieldFactoryBuilder withDescriptionFromEitherField(String... fields) {
        return withDescription(DescriptionDelegateBuilder.fromAnyOccurrence(fields));
    }

    public static DescriptionAndReferencesFieldFactoryBuilder withDescription(DescriptionDelegateBuilder descriptionDelegate) {
        return new DescriptionAndReferencesFieldFactoryBuilder(descriptionDelegate);
    }

    public static DescriptionAndReferencesFieldFactoryBuilder withNoDescription() {
        return new DescriptionAndReferencesFieldFactoryBuilder(null);
    }

    @Override
    protected DescriptionAndReferences fromSubfields(List<SubfieldData> subfieldDataList) {
        final String description = descriptionDelegate == null ? null : descriptionDelegate.parseDescription(subfieldDataList);
        List<LabeledReference> references;
        if (useAdvancedReferenceParser) {
            references = advancedExtractReferences(subfieldDataList, description);
        } else {
            references = extractReferences(subfieldDataList);
        }
        // An entry with neither a description nor any reference yields null.
        boolean noContent = description == null && references.isEmpty();
        return noContent ? null : new DescriptionAndReferences(description, references);
    }

    /**
     * To retrieve correct label information, various subfields are joined with a parser that isn't a simple key/value approach. It is based on
     * the notion that labels in the subfields come before the corresponding reference.
     *
     * @param subfieldDataList fields with label and reference data
     * @param description a key used in some references which is stripped out of the label. The label is formatted: '{description}: {label}.
     *        '
     */
    private List<LabeledReference> advancedExtractReferences(Iterable<SubfieldData> subfieldDataList, String description) {
        List<LabeledReference> referenceList = new ArrayList<>();
        final List<String> labelCodes = Arrays.asList("i", "a", "b", "t");
        StringBuilder label = new StringBuilder();
        // The description keyword is stripped only from the label before the first reference.
        boolean firstField = true;
        // A "b" value such as ". Part 2" loses this prefix and becomes "Part 2".
        String machineCode = ". ";
        for (SubfieldData subfieldData : subfieldDataList) {
            if (referenceSubfieldCode.equals(subfieldData.getSubfieldCode())) {
                if (firstField) {
                    // With description "D", label "D: Intro Name" loses its first three characters
                    // and becomes "Intro Name".
                    label = removeKeyword(label, description);
                    firstField = false;
                }
                referenceList.add(new LabeledReference(label.toString(), subfieldData.getSubfieldValue()));
                label = new StringBuilder();
            } else if (labelCodes.contains(subfieldData.getSubfieldCode())) {
                // Label parts are joined by single spaces, in subfield order.
                if (label.length() > 0) {
                    label.append(' ');
                }
                // .b is formatted ". {value}"
                if (subfieldData.getSubfieldCode().equals("b")) {
                    label.append(subfieldData.getSubfieldValue().startsWith(machineCode)
                            ? subfieldData.getSubfieldValue().substring(machineCode.length()) : subfieldData.getSubfieldValue());
                } else {
                    label.append(subfieldData.getSubfieldValue());
                }
            }
        }
        // Label text with no reference at all becomes one entry with a null reference. Label text
        // after the last reference is otherwise dropped.
        if (referenceList.isEmpty() && label.length() > 0) {
            referenceList.add(new LabeledReference(label.toString(), null));
        }
        return referenceList;
    }

    private StringBuilder removeKeyword(StringBuilder label, String description) {
        String keywordSeperator = ": ";
        if (label.indexOf(description + keywordSeperator) >= 0) {
            label = label.replace(0, description.length() + keywordSeperator.length(), "");
        }
        return label;
    }

    private List<LabeledReference> extractReferences(Collection<SubfieldData> subfields) {
        List<LabeledReference> references = new ArrayList<>();
        boolean useLabels = labelSubfieldCode != null;
        // Counts each code so labels are used only when the label and reference counts match; with
        // no label code, the lookup is null and differs from any reference count.
        Map<String, Long> subfieldCount = subfields.stream().collect(Collectors.groupingBy(SubfieldData::getSubfieldCode, Collectors.counting()));
        // Ensure label and reference are paired correctly.
        if (!Objects.equals(subfieldCount.get(labelSubfieldCode), subfieldCount.get(referenceSubfieldCode))) {
            // With mismatched counts, a label that precedes a reference is still attached, but a
            // reference no longer waits for a label. For example y=A, y=B, u=X gives (B, X).
            useLabels = false;
        }
        String label = null;
        String reference = null;
        for (SubfieldData subfield : subfields) {
            String subfieldCode = subfield.getSubfieldCode();
            String subfieldValue = subfield.getSubfieldValue();

            if (subfieldCode.equals(labelSubfieldCode)) {
                label = subfieldValue;
            } else if (subfieldCode.equals(referenceSubfieldCode)) {
                reference = subfieldValue;
            }

            // With labels in use, u=X, y=A waits for the label and emits (A, X) at the "y".
            if (reference != null && (!useLabels || label != null)) {
                references.add(new LabeledReference(label, reference));
                label = null;
                reference = null;
            }
        }
        return references;
    }

    /**
     * Collects the settings for the factory; the label code defaults to null and the advanced
     * parser to off.
     */
    public static class DescriptionAndReferencesFieldFactoryBuilder {
        private final DescriptionDelegateBuilder descriptionDelegate;
        private String labelSubfieldCode;
        private String referenceSubfieldCode;
        private boolean useAdvancedReferenceParser;

        public DescriptionAndReferencesFieldFactoryBuilder(DescriptionDelegateBuilder descriptionDelegate) {
            this.descriptionDelegate = descriptionDelegate;
        }

        public DescriptionAndReferencesFieldFactoryBuilder withLabelCode(String labelSubfieldCode) {
            this.labelSubfieldCode = labelSubfieldCode;
            return this;
        }

        public DescriptionAndReferencesFieldFactoryBuilder withReferenceCode(String referenceSubfieldCode) {
            this.referenceSubfieldCode = referenceSubfieldCode;
            return this;
        }

        public DescriptionAndReferencesFieldFactoryBuilder useAdvancedReferenceParser() {
            this.useAdvancedReferenceParser = true;
            return this;
        }

        /**
         * Throws IllegalArgumentException if no reference code was set.
         */
        public DescriptionAndReferencesFieldFactory build() {
            return new DescriptionAndReferencesFieldFactory(descriptionDelegate, referenceSubfieldCode, labelSubfieldCode, useAdvancedReferenceParser);
        }
    }
}
