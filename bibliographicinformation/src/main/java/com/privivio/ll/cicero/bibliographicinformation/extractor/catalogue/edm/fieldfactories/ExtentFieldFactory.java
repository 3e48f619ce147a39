/*
 * Builds the extent strings for a manifestation from three sources in a fixed order: its page
 * counts, its own extent and the extents of its embodied expressions.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ExtentFieldFactory extends DocumentContentFieldFactory<List<String>>{
    public ExtentFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        // All page count values are joined into one comma-separated string; when none are found
        // the join gives "", which the blank filter removes.
        String numberOfPagesOnManifestation = jsonPathExtractor.readList(documentContent,
                "$.edm.MANIFESTATION.content.specificProperties.numberOfPages")
                .stream().collect(
                Collectors.joining(","));
        // A missing extent gives null; Arrays.asList accepts it and isBlank treats null as blank.
        String extentOnManifestation = jsonPathExtractor.read(documentContent,
                "$.edm.MANIFESTATION.content.extent").orElse(null);
        // Extents from every embodied expression are joined into one string. Example: page counts
        // ["200"], no manifestation extent and expression extents ["1 vol", "ill."] give ["200",
        // "1 vol,ill."].
        String extentOnExpression = jsonPathExtractor.readList(documentContent,
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.extent[*]").stream().collect(
                Collectors.joining(","));

        // only return non-empty results
        return Arrays.asList(numberOfPagesOnManifestation, extentOnManifestation, extentOnExpression).stream().filter(
                s -> !StringUtils.isBlank(s)).collect(Collectors.toList());
    }
}
