/*
 * Collects the subtitle languages listed on a manifestation as Language values, keeping document
 * order and dropping duplicates; an absent subtitle array gives an empty list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class SubtitleLanguageFieldFactory extends DocumentContentFieldFactory<List<Language>> {

  public SubtitleLanguageFieldFactory(final JsonPathExtractor jsonPathExtractor) {
    super(jsonPathExtractor);
  }

  @Override
  protected List<Language> build(final String documentContent) {
    final List<EdmValue> languageValues = jsonPathExtractor
        .read(documentContent, "$.edm.MANIFESTATION.content.specificProperties.subtitles[*]",
            new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());
    // The valueId is passed where ShelfmarkFieldFactory passes the URL. distinct runs after
    // mapping, so duplicates are judged by Language equality.
    return languageValues.stream()
        .map(value -> new Language(
          value.getValueId(),
          value.getTranslations()))
        .distinct()
        .collect(Collectors.toList());
  }
}
