/*
 * Builds the list of connections from this manifestation, its expressions and their works to other
 * records; each connection is a description key plus title references. A fixed sequence of extract
 * methods appends to one shared accumulator, so the result order is prequel, sequel,
 * alternative.publication, is.reproduced.in, reproduction.of, is.part.of, has.part, then
 * is.associated.with. Each key reads one or more JsonPath title paths, concatenates the titles in
 * path order and adds one entry only when at least one title was found. Every title becomes a
 * reference that searches the title index for that exact quoted title.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferencesWithDisplayableValue;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.DisplayableValues;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Extracts connections to other works from the edm document.
 */
public class ConnectionToOtherWorksFactory extends DocumentContentFieldFactory<List<DescriptionAndReferencesWithDisplayableValue>> {

    /**
     * Prefix of each reference's search query; a title Foo yields term_title="Foo".
     */
    protected static final String TITLE_SEARCH_INDEX = "term_title=";
    /**
     * Levels whose relations are searched for associations. extractAssociations pairs each of them
     * with every entry of ASSOCIATION_LEVELS_ASSOCIATED_WITH.
     */
    private static final String[] ASSOCIATION_LEVELS = new String[]{
            "$.edm.MANIFESTATION",
            "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION",
            "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK"};

    /**
     * Entity types an association may point to; each one is appended to every level in
     * ASSOCIATION_LEVELS.
     */
    private static final String[] ASSOCIATION_LEVELS_ASSOCIATED_WITH = new String[]{
            "MANIFESTATION",
            "EXPRESSION",
            "WORK"
    };

    public ConnectionToOtherWorksFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<DescriptionAndReferencesWithDisplayableValue> build(String documentContent) {
        // Shared by all the extract methods; the order of the calls below is the order of entries
        // in the result.
        List<DescriptionAndReferencesWithDisplayableValue> accumulator = new ArrayList<>();

        extractPrequels(documentContent, accumulator);
        extractSequels(documentContent, accumulator);
        extractAlternatives(documentContent, accumulator);
        extractReproductions(documentContent, accumulator);
        extractHasPart(documentContent, accumulator);
        extractAssociations(documentContent, accumulator);

        return accumulator;
    }

    /**
     * A work or expression that SUCCEEDS another points at its prequel. Work-level titles come
     * before expression-level ones.
     */
    private void extractPrequels(String documentContent, List<DescriptionAndReferencesWithDisplayableValue> accumulator) {
        extractAndAdd(documentContent, "prequel", accumulator,
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.relations[*].SUCCEEDS.WORK.content.preferredTitle.title",
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].SUCCEEDS.EXPRESSION.content.preferredTitle.title");
    }

    /**
     * Mirror of extractPrequels: a PRECEDES relation points at the sequel, again with work-level
     * titles first.
     */
    private void extractSequels(String documentContent, List<DescriptionAndReferencesWithDisplayableValue> accumulator) {
        extractAndAdd(documentContent, "sequel", accumulator,
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.relations[*].PRECEDES.WORK.content.preferredTitle.title",
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].PRECEDES.EXPRESSION.content.preferredTitle.title");
    }

    private void extractAlternatives(String documentContent, List<DescriptionAndReferencesWithDisplayableValue> accumulator) {
        extractAndAdd(documentContent, "alternative.publication", accumulator,
                "$.edm.MANIFESTATION.relations[*].HAS_ALTERNATE.MANIFESTATION.content.preferredTitle.title");
    }

    /**
     * Two separate entries, one for each direction of the reproduction relation, each added only
     * if it has titles.
     */
    private void extractReproductions(String documentContent, List<DescriptionAndReferencesWithDisplayableValue> accumulator) {
        extractAndAdd(documentContent, "is.reproduced.in", accumulator,
                "$.edm.MANIFESTATION.relations[*].HAS_REPRODUCTION.MANIFESTATION.content.preferredTitle.title");

        extractAndAdd(documentContent, "reproduction.of", accumulator,
                "$.edm.MANIFESTATION.relations[*].IS_REPRODUCTION_OF.MANIFESTATION.content.preferredTitle.title");
    }

    /**
     * Two separate entries, one for the parent manifestation and one for its parts, each added
     * only if it has titles.
     */
    private void extractHasPart(String documentContent, List<DescriptionAndReferencesWithDisplayableValue> accumulator) {
        extractAndAdd(documentContent, "is.part.of", accumulator,
                "$.edm.MANIFESTATION.relations[*].IS_PART_OF.MANIFESTATION.content.preferredTitle.title");

        extractAndAdd(documentContent, "has.part", accumulator,
                "$.edm.MANIFESTATION.relations[*].HAS_PART.MANIFESTATION.content.preferredTitle.title");
    }

    /**
     * Builds 3 x 3 = 9 paths, level by level, for example
     * $.edm.MANIFESTATION.relations[*].IS_ASSOCIATED_WITH.WORK.content.preferredTitle.title, and
     * files all their titles under a single is.associated.with entry.
     */
    private void extractAssociations(String documentContent, List<DescriptionAndReferencesWithDisplayableValue> accumulator) {
        List<String> paths = new ArrayList<>();
        for (String associationLevel : ASSOCIATION_LEVELS) {
            for (String associatedWith : ASSOCIATION_LEVELS_ASSOCIATED_WITH) {
                paths.add(associationLevel + ".relations[*].IS_ASSOCIATED_WITH." + associatedWith + ".content.preferredTitle.title");
            }
        }
        extractAndAdd(documentContent, "is.associated.with", accumulator, paths.toArray(new String[0]));
    }

    /**
     * Titles are gathered in the order of prioritizedPaths, and within each path in document
     * order. Duplicates are kept, and every path is read even when an earlier one already gave
     * titles.
     */
    private void extractAndAdd(String documentContent, String description, List<DescriptionAndReferencesWithDisplayableValue> accumulator, String... prioritizedPaths) {
        List<String> titles = Arrays.stream(prioritizedPaths)
                .map(path -> jsonPathExtractor.readList(documentContent, path))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
        createDescriptionAndReferences(titles, description, accumulator);
    }

    private void createDescriptionAndReferences(List<String> titles, String description,
                                                List<DescriptionAndReferencesWithDisplayableValue> accumulator) {
        // The label is the title itself, and the query wraps that title in double quotes after the
        // title index prefix.
        List<LabeledReference> references = titles.stream()
                .map(title -> new LabeledReference(title, TITLE_SEARCH_INDEX + "\"" + title + "\""))
                .collect(Collectors.toList());
        // An empty title list adds nothing, so a connection type with no matches leaves no empty
        // entry.
        if (!references.isEmpty()) {
            // The description key serves both as the displayed value and as the key for looking up
            // its translations.
            accumulator.add(new DescriptionAndReferencesWithDisplayableValue(
                    new DisplayableValues(description, TranslatedDisplayValues.getForConnectionToOtherWork(description)),
                    references));
        }
    }
}
