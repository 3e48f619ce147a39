/*
 * Joins up to three free-text descriptions into one description of contents: the first work
 * abstract, the first expression description and the manifestation description, in that order, one
 * per line. Blank parts are left out, and when all three are blank the result is null rather than
 * an empty description.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferences;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Creates the description of contents from the edm document.
 */
public class DescriptionOfContentsFieldFactory extends DocumentContentFieldFactory<DescriptionAndReferences> {

    public DescriptionOfContentsFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public DescriptionAndReferences build(String documentContent) {
        List<String> workAbstracts = jsonPathExtractor.readList(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.abstract");
        // Only the first abstract is kept when several are found; later ones are ignored, and the
        // same holds for expression descriptions below.
        String workAbstract = workAbstracts.isEmpty() ? null : workAbstracts.get(0);

        List<String> expressionDescriptions = jsonPathExtractor.readList(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.description");
        String expressionDescription = expressionDescriptions.isEmpty() ? null : expressionDescriptions.get(0);

        String manifestationDescription = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.content.description").orElse(null);

        // For example, a work abstract "A", a blank expression description and a manifestation
        // description "M" give "A", the platform line separator, then "M".
        String descriptionOfContents =  Arrays.asList(workAbstract, expressionDescription, manifestationDescription)
                .stream()
                .filter(s -> !StringUtils.isBlank(s))
                .collect(Collectors.joining(System.lineSeparator()));

        // The joined text is blank only when every part was blank, because non-blank parts are
        // never dropped.
        return StringUtils.isBlank(descriptionOfContents) ? null : new DescriptionAndReferences(descriptionOfContents);
    }
}
