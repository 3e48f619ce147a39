/*
 * Reads series numbers (numberInCollection from the context of IS_PART_OF relations) from the
 * manifestation, then from its expressions, then from the works they realize. The first level with
 * any numbers wins.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.List;

public class SeriesNumberFieldFactory extends DocumentContentFieldFactory<List<String>> {

    public SeriesNumberFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        // The manifestation is checked first, so its numbers hide any found on its expressions or
        // works.
        List<String> manifestationSeriesNumbers =
                getExpressionSeriesNumbersRelativeTo(documentContent, "$.edm.MANIFESTATION");
        if (!manifestationSeriesNumbers.isEmpty()) {
            return manifestationSeriesNumbers;
        }

        List<String> expressionSeriesNumbers =
                getExpressionSeriesNumbersRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION");
        if (!expressionSeriesNumbers.isEmpty()) {
            return expressionSeriesNumbers;
        }

        // The work level is the last resort, and its list is returned as it is, even when empty.
        return getWorkSeriesNumbersRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK");
    }

    private List<String> getExpressionSeriesNumbersRelativeTo(String documentContent, String path) {
        // Appends the IS_PART_OF relation path to the given node path, e.g.
        // "$.edm.MANIFESTATION.relations[*].IS_PART_OF.context.numberInCollection".
        return jsonPathExtractor.readList(documentContent, path + ".relations[*].IS_PART_OF.context.numberInCollection");
    }

    private List<String> getWorkSeriesNumbersRelativeTo(String documentContent, String path) {
        return jsonPathExtractor.readList(documentContent, path + ".relations[*].IS_PART_OF.context.numberInCollection");
    }
}
