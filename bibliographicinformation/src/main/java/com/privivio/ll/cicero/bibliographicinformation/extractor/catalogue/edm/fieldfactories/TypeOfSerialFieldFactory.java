/*
 * Reports the serial type as a one-element list holding "p" when IsPeriodicalFieldFactory judges
 * the document a periodical, and as an empty list otherwise.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;

public class TypeOfSerialFieldFactory extends DocumentContentFieldFactory<List<String>> {

  public TypeOfSerialFieldFactory(final JsonPathExtractor jsonPathExtractor) {
    super(jsonPathExtractor);
  }

  @Override
  protected List<String> build(final String documentContent) {
    // A new periodical factory is created on each call and shares this extractor.
    return new IsPeriodicalFieldFactory(jsonPathExtractor).build(documentContent)
        ? Collections.singletonList("p")
        : Collections.emptyList();
  }
}
