/*
 * Reads the dubbing values of the manifestation and turns each into a Language built from its
 * value id and translations, removing repeats while keeping document order.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Extracts the languages for the dubbing field from the edm document.
 */
public class DubbingLanguageFieldFactory extends DocumentContentFieldFactory<List<Language>> {

    public DubbingLanguageFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<Language> build(String documentContent) {
        // An absent dubbing array yields an empty list, so the result is then empty rather than
        // null.
        List<EdmValue> languageValues = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.content.specificProperties.dubbing[*]", new TypeRef<List<EdmValue>>() {
        })
                .orElse(Collections.emptyList());

        // distinct compares Language values by equals and keeps the first occurrence, so repeated
        // dubbing entries collapse into one.
        return languageValues.stream()
                .map(value -> new Language(value.getValueId(), value.getTranslations()))
                .distinct()
                .collect(Collectors.toList());
    }
}
