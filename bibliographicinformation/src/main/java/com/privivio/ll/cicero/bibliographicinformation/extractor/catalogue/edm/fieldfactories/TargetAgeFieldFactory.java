/*
 * Gathers the intended-audience values from a manifestation's expressions and from the works they
 * realize into one de-duplicated list of TargetAge values. Both paths use [*] wildcards, so every
 * embodied expression and every realized work contributes. Each read falls back to an empty list
 * when its path is missing.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.TargetAge;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class TargetAgeFieldFactory extends DocumentContentFieldFactory<List<TargetAge>> {

  public TargetAgeFieldFactory(final JsonPathExtractor jsonPathExtractor) {
    super(jsonPathExtractor);
  }

  @Override
  protected List<TargetAge> build(final String documentContent) {
    final List<EdmValue> expressionAudiences = jsonPathExtractor.read(documentContent,
        "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.intendedAudience[*]",
        new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());
    final List<EdmValue> workAudiences = jsonPathExtractor.read(documentContent,
        "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.intendedAudience[*]",
        new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());

    // Expression audiences come first, and distinct keeps the first occurrence, so an audience on
    // both an expression and its work appears once, at the expression's position. For example, [A,
    // B] and [B, C] give [A, B, C].
    return Stream.of(buildTargetAges(expressionAudiences), buildTargetAges(workAudiences))
        .flatMap(Collection::stream)
        .distinct()
        .collect(Collectors.toList());
  }

  private List<TargetAge> buildTargetAges(final List<EdmValue> intendedAudienceValues) {
    // Maps one value to one TargetAge, keeping input order and duplicates; de-duplication is left
    // to build.
    return intendedAudienceValues.stream()
        .map(intendedAudienceValue -> {
          final String valueId = intendedAudienceValue.getValueId();
          return new TargetAge(valueId, intendedAudienceValue.getTranslations());
        })
        .collect(Collectors.toList());
  }
}
