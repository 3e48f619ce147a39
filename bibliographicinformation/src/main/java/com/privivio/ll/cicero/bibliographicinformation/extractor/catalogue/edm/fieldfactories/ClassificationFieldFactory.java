/*
 * Reads the classification entries of each work realized by the manifestation's expressions, drops
 * null and incomplete ones, and turns the rest into Classification values in a fixed order.
 * Entries are first sorted by classification number as strings, then split into main and other
 * entries by their isMainClassification flag. Without any main entry the number order is returned
 * as is. Otherwise the main entries come first, led by the lowest-numbered main entry and its
 * system, and the other entries follow grouped by system name. EdmClassification works out each
 * entry's system once, when it is built, and that system drives both validity and grouping.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Extracts the subject classification codes from the edm document.
 */
public class ClassificationFieldFactory extends DocumentContentFieldFactory<List<Classification>> {

    public ClassificationFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<Classification> build(String documentContent) {
        // The list is already filtered and in number order, and the grouping keeps that order
        // inside each type.
        List<EdmClassification> classifications = getClassifications(documentContent);
        Map<EdmClassification.ClassificationType, List<EdmClassification>> classificationsByType = groupClassificationsByType(classifications);

        // With no main entry the result is plain number order across all systems, with no grouping
        // by system; for example, OTHER entries (Y,"2") and (A,"1") give A1, Y2.
        if (!classificationsByType.containsKey(EdmClassification.ClassificationType.MAIN)) {
            return toClassifications(classifications);
        }

        return sortClassifications(classificationsByType);
    }

    /**
     * Invalid entries are removed before sorting, so every classification number compared is
     * non-empty and every system is non-null, which the comparator and the TreeMap keys depend on.
     * A missing path yields an empty list. String comparison means "10" sorts before "9".
     */
    private List<EdmClassification> getClassifications(String documentContent) {
        return jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.classification[*]", new TypeRef<List<EdmClassification>>() {
        })
                .orElse(Collections.emptyList())
                .stream()
                .filter(Objects::nonNull)
                .filter(EdmClassification::isValid)
                .sorted(Comparator.comparing(EdmClassification::getClassificationNumber))
                .collect(Collectors.toList());
    }

    /**
     * groupingBy only creates keys for types that occur, so a key that is present always maps to a
     * non-empty list.
     */
    private Map<EdmClassification.ClassificationType, List<EdmClassification>> groupClassificationsByType(List<EdmClassification> classifications) {
        return classifications.stream()
                .collect(Collectors.groupingBy(EdmClassification::getClassificationType));
    }

    /**
     * Reached only when MAIN is present. OTHER may be absent, which is why an empty list is its
     * default.
     */
    private List<Classification> sortClassifications(Map<EdmClassification.ClassificationType, List<EdmClassification>> classificationsByType) {
        List<Classification> result = new ArrayList<>();
        result.addAll(sortMainClassifications(classificationsByType.getOrDefault(EdmClassification.ClassificationType.MAIN, Collections.emptyList())));
        result.addAll(sortOtherClassifications(classificationsByType.getOrDefault(EdmClassification.ClassificationType.OTHER, Collections.emptyList())));
        return result;
    }

    private List<Classification> sortMainClassifications(List<EdmClassification> mainClassifications) {
        // The lowest-numbered main entry; taking it is possible because build only reaches this
        // point when the main list is non-empty.
        EdmClassification firstMainClassification = mainClassifications.get(0);
        // Groups the main entries by system in a TreeMap so systems come out in alphabetical
        // order. It then emits the first entry, the rest of that entry's system except entries
        // with its number, and then every other system in key order, each in number order.
        // Example: (Y,"100"), (A,"200"), (Y,"300"), (X,"510") give Y100, Y300, A200, X510.
        return mainClassifications.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.groupingBy(EdmClassification::getSystem, TreeMap::new, Collectors.toList()),
                        classificationBySystem -> {
                            List<Classification> result = new ArrayList<>();
                            result.add(firstMainClassification.toClassification());
                            // Every entry in the first system that shares the first entry's
                            // number, the first entry included, is skipped here, so repeats of
                            // that number within that system do not appear again.
                            classificationBySystem.get(firstMainClassification.getSystem()).stream()
                                    .filter(classification -> !Objects.equals(classification.getClassificationNumber(), firstMainClassification.getClassificationNumber()))
                                    .forEach(classification -> result.add(classification.toClassification()));
                            // The remaining systems follow in alphabetical order, and repeated
                            // numbers inside them are kept.
                            classificationBySystem
                                    .keySet()
                                    .stream()
                                    .filter(key -> !Objects.equals(key, firstMainClassification.getSystem()))
                                    .forEach(key -> result.addAll(toClassifications(classificationBySystem.get(key))));
                            return result;
                        }));
    }

    private List<Classification> sortOtherClassifications(List<EdmClassification> otherClassifications) {
        // Other entries are emitted system by system in alphabetical key order, keeping number
        // order within each system. Unlike the main path, no entry is placed first.
        return otherClassifications.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.groupingBy(EdmClassification::getSystem, TreeMap::new, Collectors.toList()),
                        classificationBySystem -> {
                            List<Classification> result = new ArrayList<>();
                            classificationBySystem.keySet()
                                    .stream()
                                    .forEach(key -> result.addAll(toClassifications(classificationBySystem.getOrDefault(key, Collections.emptyList()))));
                            return result;
                        }));
    }

    /**
     * Keeps the input order. It is used both for the case with no main entry and for each system
     * group.
     */
    private List<Classification> toClassifications(List<EdmClassification> classifications) {
        return classifications.stream()
                .map(EdmClassification::toClassification)
                .collect(Collectors.toList());
    }

    /**
     * Jackson-bound view of one classification entry. Its system is derived once in the
     * constructor and never recalculated.
     */
    private static class EdmClassification {

        /**
         * Not final because parseSystem assigns it during construction. It stays null when no
         * scheme is given, which makes the entry invalid.
         */
        private String system;
        private final String classificationNumber;
        private final EdmValue classificationScheme;
        private final ClassificationType classificationType;

        enum ClassificationType {
            MAIN,
            OTHER
        }

        @JsonCreator
        public EdmClassification(@JsonProperty("classificationNumber") String classificationNumber,
                                 @JsonProperty("classificationScheme") EdmValue classificationScheme,
                                 @JsonProperty("isMainClassification") Boolean isMainClassification) {

            this.classificationNumber = classificationNumber;
            this.classificationScheme = classificationScheme;
            // Only an explicit true marks a main entry; false or a missing flag gives OTHER.
            this.classificationType = ((isMainClassification != null) && isMainClassification) ? ClassificationType.MAIN : ClassificationType.OTHER;
            parseSystem();
        }

        /**
         * Prefers the first non-null external code that ClassificationSystem.fromValue recognises
         * and falls back to the scheme's value id. This order decides which system an entry is
         * grouped under.
         */
        private void parseSystem() {
            if (classificationScheme == null) {
                return;
            }

            Optional<String> externalCode = findMatchingExternalCode();
            if (externalCode.isPresent()) {
                this.system = externalCode.get();
                return;
            }

            this.system = classificationScheme.getValueId();
        }

        private Optional<String> findMatchingExternalCode() {
            return classificationScheme.getCiceroExternalCodes().stream()
                    .filter(Objects::nonNull)
                    .filter(externalCode -> Classification.ClassificationSystem.fromValue(externalCode) != null)
                    .findFirst();
        }

        public String getClassificationNumber() {
            return classificationNumber;
        }

        public ClassificationType getClassificationType() {
            return classificationType;
        }

        public String getSystem() {
            return system;
        }

        /**
         * The classification number fills all four trailing constructor arguments, and the system
         * string is mapped through ClassificationSystem.fromValue at conversion time.
         */
        public Classification toClassification() {
            return new Classification(
                    Classification.ClassificationSystem.fromValue(system),
                    "term_classifier",
                    classificationNumber,
                    classificationNumber,
                    classificationNumber,
                    classificationNumber);
        }

        /**
         * An entry counts only when its number, its scheme value id and its derived system are all
         * non-empty; an empty string counts as missing, just like null.
         */
        public boolean isValid() {
            return hasClassificationNumber() && hasClassificationScheme() && hasSystem();
        }

        private boolean hasSystem() {
            return !StringUtils.isEmpty(system);
        }

        private boolean hasClassificationNumber() {
            return !StringUtils.isEmpty(classificationNumber);
        }

        private boolean hasClassificationScheme() {
            return (classificationScheme != null) && !StringUtils.isEmpty(classificationScheme.getValueId());
        }
    }
}
