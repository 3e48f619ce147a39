/*
 * Assembles a ShelfSignature from the shelfmark fields of an EDM document. Each part is read from
 * its own path in JsonPathFieldFactory.EdmPath. The language part is bound into an EdmValue, and a
 * missing part becomes null. A signature is built only when there is a classification or a
 * language. It is then returned with a generated CQL query attached, and otherwise the method
 * returns null.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfSignature;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ShelfSignatureFieldFactory extends DocumentContentFieldFactory<ShelfSignature> {
    public ShelfSignatureFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public ShelfSignature build(String documentContent) {
        String classification = jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_CLASSIFICATION.getPath()).orElse(null);
        // A TypeRef is needed here because the language node is an object to bind into EdmValue,
        // not a plain string like the other parts.
        EdmValue languages = jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_LANGUAGE.getPath(), new TypeRef<EdmValue>() {
        }).orElse(null);
        String keyword = jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_KEYWORD.getPath()).orElse(null);
        String sortValue = jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_SORT_VALUE.getPath()).orElse(null);
        String age = jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_AGE.getPath()).orElse(null);
        String genre = jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_GENRE.getPath()).orElse(null);
        String volume = jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_VOLUME.getPath()).orElse(null);
        // Keyword, sort value, age, genre and volume alone are not enough. If both classification
        // and language are absent, the result is null even when those others are present.
        return classification == null && languages == null ? null : new ShelfSignature(classification, buildLanguages(languages), keyword, sortValue, age, genre, volume).withGeneratedCqlQuery();
    }

    /**
     * Wraps the single EdmValue in a list of one Language, carrying its URL, translations and
     * value id. A null value gives an empty list.
     */
    private List<Language> buildLanguages(EdmValue languageValue) {

        if (languageValue == null) {
            return Collections.emptyList();
        } else {
            return Stream.of(languageValue)
                    .map(language -> {
                        String url = language.getUrl();
                        return new Language(url, language.getTranslations()).withValueId(language.getValueId());
                    })
                    .collect(Collectors.toList());
        }
    }
}
