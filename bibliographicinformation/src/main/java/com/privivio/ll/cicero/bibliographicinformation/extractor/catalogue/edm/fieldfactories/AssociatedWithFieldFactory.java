/*
 * Collects "associated with" notes from the manifestation and from its related expressions and
 * works. It splits multi-line values into separate entries and removes blanks and duplicates.
 * Manifestation values come first, then expression values, then work values, and the first
 * occurrence of a duplicate keeps its place.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AssociatedWithFieldFactory extends DocumentContentFieldFactory<List<String>> {

    private static final String MANIFESTATION_PATH = "$.edm.MANIFESTATION.content.associatedWith";
    /**
     * Both paths pass through every relation, so each can yield several values, and they are read
     * as lists.
     */
    private static final String[] RELATED_LEVEL_PATHS = {
            "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.associatedWith",
            "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.associatedWith"
    };
    private static final String LINE_SEPARATOR = "\n";

    public AssociatedWithFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        List<String> values = new ArrayList<>();
        jsonPathExtractor.read(documentContent, MANIFESTATION_PATH).ifPresent(values::add);
        Arrays.stream(RELATED_LEVEL_PATHS)
                .map(path -> jsonPathExtractor.readList(documentContent, path))
                .forEach(values::addAll);
        // Important to maintain the order of the elements
        Set<String> associations = new LinkedHashSet<>();
        for (String value:values) {
            // Example: the values "A\n B \n\nA" and "C" give [A, B, C]; trim also strips a
            // trailing carriage return from lines split off "\r\n" text.
            for(String line: value.split(LINE_SEPARATOR)) {
                String association = line.trim();
                if(!association.isEmpty()) {
                    associations.add(association);
                }
            }
        }
        return new ArrayList<>(associations);
    }

}
