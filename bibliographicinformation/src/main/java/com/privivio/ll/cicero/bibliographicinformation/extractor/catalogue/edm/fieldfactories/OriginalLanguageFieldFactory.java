/*
 * Extracts the original languages of the works realized by the manifestation's expressions. It
 * reads each work's language values and turns them into distinct Language objects.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class OriginalLanguageFieldFactory extends DocumentContentFieldFactory<List<Language>> {

    public OriginalLanguageFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }


    @Override
    protected List<Language> build(String documentContent) {
        // A missing path yields an empty list, so a record without works produces no languages
        // instead of failing.
        List<EdmValue> languageValues = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.language[*]", new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());

        return buildLanguages(languageValues);
    }

    /**
     * Duplicates are removed after mapping, by Language equality, keeping the first occurrence, so
     * a language listed on two works appears once.
     */
    private List<Language> buildLanguages(List<EdmValue> languageValues) {
        return languageValues.stream()
                .map(languageValue -> {
                    String valueId = languageValue.getValueId();
                    return new Language(valueId, languageValue.getTranslations());
                })
                .distinct()
                .collect(Collectors.toList());
    }
}
