/*
 * Returns the subjects under the all-subjects path that do not also appear under the
 * verified-subjects path, without duplicates and in first-seen order.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Finds all subjects that are not DBC verified (controlled) subjects.
 */
public class FbiUncontrolledSubjectsFieldFactory extends JsonPathBackedFieldFactory<List<String>> {

    public FbiUncontrolledSubjectsFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<String> build(FbiDocument document) {
        // The verified list is read once and checked with contains for each subject, so matching
        // is exact and case-sensitive.
        List<String> controlledSubjects = readAsList(document, FbiPath.SUBJECTS_DBC_VERIFIED);
        // Example: all ["cats", "dogs", "cats", "birds"] with verified ["dogs"] gives ["cats",
        // "birds"].
        return readAsList(document, FbiPath.SUBJECTS_ALL).stream()
                .filter(subject -> !controlledSubjects.contains(subject))
                .distinct()
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.SUBJECTS_ALL, FbiPath.SUBJECTS_DBC_VERIFIED);
    }
}
