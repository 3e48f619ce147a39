/*
 * Returns the first work id found at the configured EDM work-id path. When the document lists
 * none, it returns an empty string, never null, and any further ids are ignored.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

public class WorkIdFieldFactory extends DocumentContentFieldFactory<String> {

  public WorkIdFieldFactory(final JsonPathExtractor jsonPathExtractor) {
    super(jsonPathExtractor);
  }

  @Override
  protected String build(final String documentContent) {
    return jsonPathExtractor.readList(documentContent, JsonPathFieldFactory.EdmPath.WORK_ID.getPath())
        .stream()
        .findFirst()
        .orElse("");
  }
}
