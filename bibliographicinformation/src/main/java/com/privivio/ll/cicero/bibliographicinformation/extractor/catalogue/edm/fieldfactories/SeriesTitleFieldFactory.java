/*
 * Reads series titles at three levels in turn: the manifestation, its embodied expressions, and
 * the works those expressions realize. It returns the first level that yields any titles.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.List;

public class SeriesTitleFieldFactory extends DocumentContentFieldFactory<List<String>> {

    public SeriesTitleFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        // For the manifestation and expression levels, the title comes from a
        // COLLECTION_EXPRESSION target. For the work level, it comes from a COLLECTION_WORK
        // target.
        List<String> manifestationSeriesTitles =
                getExpressionSeriesTitlesRelativeTo(documentContent, "$.edm.MANIFESTATION");
        if (!manifestationSeriesTitles.isEmpty()) {
            return manifestationSeriesTitles;
        }

        List<String> expressionSeriesTitles =
                getExpressionSeriesTitlesRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION");
        if (!expressionSeriesTitles.isEmpty()) {
            return expressionSeriesTitles;
        }

        // Reached only when the first two levels found nothing. Whatever this returns, including
        // an empty list, is the result.
        return getWorkSeriesTitlesRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK");
    }

    private List<String> getExpressionSeriesTitlesRelativeTo(String documentContent, String path) {
        return jsonPathExtractor.readList(documentContent, path + ".relations[*].IS_PART_OF.COLLECTION_EXPRESSION.content.preferredTitle.title");
    }

    private List<String> getWorkSeriesTitlesRelativeTo(String documentContent, String path) {
        // The target node differs from the expression helper: at the work level the series is a
        // COLLECTION_WORK.
        return jsonPathExtractor.readList(documentContent, path + ".relations[*].IS_PART_OF.COLLECTION_WORK.content.preferredTitle.title");
    }
}
