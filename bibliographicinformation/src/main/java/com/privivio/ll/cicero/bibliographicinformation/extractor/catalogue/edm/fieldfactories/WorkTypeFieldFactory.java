/*
 * Lists the work types declared on every work realized by the manifestation's expressions,
 * converted to WorkType values; absent data yields an empty list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.WorkType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class WorkTypeFieldFactory extends DocumentContentFieldFactory<List<WorkType>> {

  public WorkTypeFieldFactory(final JsonPathExtractor jsonPathExtractor) {
    super(jsonPathExtractor);
  }

  @Override
  protected List<WorkType> build(final String documentContent) {
    final List<EdmValue> workTypes = jsonPathExtractor.read(documentContent,
        "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.workType[*]",
        new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());
    // distinct runs on the raw EdmValue items before mapping, so duplicates are judged by EdmValue
    // equality, not WorkType equality.
    return workTypes.stream().distinct()
        .map(this::buildWorkType)
        .collect(Collectors.toList());
  }

  private WorkType buildWorkType(final EdmValue workType) {
    // The valueId becomes the type identifier, paired with the value's translations.
    final String typeInEdm = workType.getValueId();
    return new WorkType(typeInEdm, workType.getTranslations());
  }
}
