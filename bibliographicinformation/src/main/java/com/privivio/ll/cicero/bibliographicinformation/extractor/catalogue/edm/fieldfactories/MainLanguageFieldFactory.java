/*
 * Collects the languages of the expressions embodied by a manifestation from three places (text,
 * spoken and intermediate language entries) and returns them as one list. Each JSONPath read falls
 * back to an empty list when nothing matches. buildLanguages turns each group into Language
 * objects, and build concatenates the three groups and removes duplicates.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Factory that extracts the text, spoken and intermediate languages of the material.
 */
public class MainLanguageFieldFactory extends DocumentContentFieldFactory<List<Language>> {

    /**
     * Main language factory field constructor.
     *
     * @param jsonPathExtractor class that handles JSONpath extraction.
     */
    public MainLanguageFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<Language> build(String documentContent) {
        List<EdmValue> textLanguageValues = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.textLanguage[*]", new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());

        List<EdmValue> spokenLanguageValues = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.spokenLanguage[*]", new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());

        List<EdmValue> intermediateLanguageValues = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.intermediateLanguage[*]", new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());

        // Order is text, then spoken, then intermediate. distinct keeps the first occurrence by
        // Language equality, so text languages [da] and spoken languages [da, en] give [da, en].
        return Stream.of(buildLanguages(textLanguageValues), buildLanguages(spokenLanguageValues), buildLanguages(intermediateLanguageValues))
                .flatMap(Collection::stream)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Maps each value id and its translations into a Language without deduplicating; duplicates
     * are removed once, across all three groups, in build.
     */
    private List<Language> buildLanguages(List<EdmValue> languageValues) {
        return languageValues.stream()
                .map(languageValue -> {
                    String valueId = languageValue.getValueId();
                    return new Language(valueId, languageValue.getTranslations());
                })
                .collect(Collectors.toList());
    }
}
